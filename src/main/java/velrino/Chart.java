/*
 * Provides a Swing bean that draws up to six numeric series as a bar, line, pie, x-y trend or time
 * trend JFreeChart inside a PPTChartPanel. Each setter stores its value in ChartProperties and
 * then pushes it onto the current plot; a type change builds a new chart and replays the stored
 * appearance through copyChartProperties(this). Data setters flag changes and may queue one run on
 * the event thread. Run calls updateChart, which reloads category or pie data or appends trend
 * points, rebuilds limit bands when the axis bounds move, and notifies
 * ChartDataChangeEventListeners once. Bean descriptors are built by reflection on demand and
 * cached.
 */
package velrino;
import java.awt.Color;
import java.awt.Graphics;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.Serializable;

import javax.swing.JPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;

import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;
import common.ConsoleUtils;
import java.awt.Font;
import java.util.ArrayList;
import javax.swing.SwingUtilities;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.general.SeriesException;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.data.time.TimeSeriesCollection;
import java.awt.Dimension;
import java.awt.Insets;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;
import org.jfree.chart.plot.PiePlot;
import java.awt.Point;
import org.jfree.chart.Legend;
import org.jfree.chart.title.TextTitle;
import java.awt.BasicStroke;
import java.awt.geom.Rectangle2D;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.ValueMarker;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.IntrospectionException;
import java.lang.reflect.Method;

/**
 * A Swing panel that wraps a JFreeChart in a PPTChartPanel and exposes up to six data series as
 * bean properties. Series 1 and 2 start with three sample values each, and series 3 to 6 start
 * empty. Each series carries its data, a changed flag, a name, a category and a color.
 *
 * The Chart component is used to display up to six data series.
 * The plot can be defined as a vertical bar chart, vertical line chart,
 * pie chart, x-y trend or time trend plot.
 *
 * A chart control backed by JFreeChart. Its axis, label, tick, range, margin,
 * background and legend properties are pushed into the underlying plot.
 *
 * Chart type codes: 0 and 1 use a category plot, 2 is a pie chart,
 * 3 and 4 use an XY plot.
 *
 * A Swing panel bean that wraps a chart panel. Its property values live in chartProperties_, and
 * each setter stores the value there first, then pushes the change onto the live plot.
 */
public class Chart extends JPanel implements  Serializable, Cloneable, 
                                              DesignMode, BeanContextChild,
                                              PersistenceListener, ListenablePropertyOwner, NewInstanceListener
{

   /*****************************************************************************
    *                               Constants                                   *
    ****************************************************************************/    
    
   public static final int VERTICAL_BAR = 0;
   /**
    * A code outside 0 to 4 makes createNewChart return null, and the per-type switches in the
    * setters then take their empty default branch. setChartType compares against the stored code,
    * so setting the current code again does not rebuild the chart.
    */
   public static final int VERTICAL_LINE = 1;
   public static final int PIE_CHART = 2;
   public static final int XY_TREND = 3;
   public static final int TIME_TREND = 4;

   /**
    * Legend codes share numeric values with the chart types but are a separate set. Only
    * LEGEND_NONE (4) is tested: setLegendPosition removes the legend and getLegendVisible reports
    * false. The codes 0 to 3 are passed unchanged to the legend's setAnchor.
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
    // Properties (saved/loaded)
    /////////////////////////////////////////////////////////////////////////////
    // Member Data
    /////////////////////////////////////////////////////////////////////////////
    //internal
    /**
     * Holds the chart settings. Most getters and setters delegate to it, and it must be non-null
     * before any of them is used.
     *
     * Encapsulates the properties of the chart.
     */
    private ChartProperties chartProperties_;
    /**
     * Declared as Object, but both constructors always fill it with a double array. The matching
     * ChartDataProperty object holds the listenable copy.
     *
     * Series data is held as Object and converted to a double array only when a dataset is built.
     */
    private Object dataSeries1Data_;
    /**
     * Set to true by setDataSeries1Data when it stores a different value. After redrawing,
     * updateChart reads all six such flags, sends one ChartDataChangeEvent if any is set and then
     * clears them all. The flag stays set while updateChart returns early because the chart is
     * disabled or persisting.
     */
    private boolean dataSeries1DataChanged_;
    /**
     * Series key used by the datasets. The name setter turns null into an empty string. An empty
     * name stops the x-y and time builders from creating the series up front, and makes the pie
     * builder substitute a localized default.
     */
    private String dataSeries1Name_;
    /**
     * Delimiter-separated labels for the data points. addToCategoryDataset splits it with the data
     * delimiter, and for series 1 createDefaultPieDataset tokenizes it into slice names. Unlike
     * the name, it may be null.
     */
    private String dataSeries1Category_;
    /**
     * Paint for this series. The constructor reads it from renderer index 0 of the first chart,
     * and setDataSeries1Color writes it back to index 0 of whichever plot is current.
     */
    private Color dataSeries1Color_;

    /**
     * Series 2 to 6 use the same five fields with the same roles. The numeric suffix also fixes
     * the renderer or pie section index (suffix minus one) that the matching color setter writes
     * to.
     */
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

    /**
     * Listenable mirrors of the six data values, returned by getListenableProperties in series
     * order. Each data setter pushes an accepted value into its mirror after storing it. The data
     * descriptors in getPPTPropertyDescriptors come from these objects.
     */
    private ChartDataProperty chartData1Property_;
    private ChartDataProperty chartData2Property_;
    private ChartDataProperty chartData3Property_;
    private ChartDataProperty chartData4Property_;
    private ChartDataProperty chartData5Property_;
    private ChartDataProperty chartData6Property_;

    /**
     * Backing value for the overridden getToolTipText, so the bean reports what was set here. The
     * setter also forwards it to the inner chart panel.
     */
    private String toolTipText_;
    /**
     * Passed as the tooltips flag to each ChartFactory call, so it only affects charts built after
     * it changes. As a boolean field it starts false.
     */
    private boolean chartToolTips_;
    /**
     * When true, each accepted data change calls queueRun so the chart redraws on the event
     * thread. When false, data is stored and flagged but nothing is drawn until run is called. It
     * starts false; newInstanceComplete turns it on, and the copy constructor takes the source
     * chart's value.
     */
    private boolean runOnDataChange_;
    // Set while a run request is waiting on the event queue.
    private boolean runRequestQueued_;
    /**
     * True only while setChartProperties applies its values.
     *
     * Indicates if the chart is in the process of initializing.
     */
    private boolean initializing_;
    /**
     * Set by restoredFromStorage. The paint override of the panel built by the first constructor
     * clears it after the next draw and calls updateRangeMarkers once, when the rendering info
     * holds the restored layout's data area.
     */
    private boolean newlyRestored_;

    // The control is enabled by default.
    private boolean enabled_;
    /**
     * Reported by isDesignTime. Switching it off also clears runRequestQueued_, so a later data
     * change can queue a fresh run.
     */
    private boolean designTime_;

    // Support for event listening.
    transient BeanContextChildSupport beanContextChildSupport_;
    // Properties (not saved/loaded)
    private transient java.util.ArrayList chartDataChangeListeners_;

    // Other variables
    private Class timeClass_ = Millisecond.class;

    // Used to set an initial state for range markers in paint.
    private boolean updatingRangeMarkers_;
    /**
     * Set by the category branch of updateRangeMarkers when a band's computed pixel width is zero
     * or negative. paint then calls updateRangeMarkers once more and clears it. The XY branch
     * never sets it.
     */
    private boolean noRangeMarkersDrawn_;

    /**
     * Cached descriptor array built by getPPTPropertyDescriptors; null means the next call builds
     * it. setType and propertyTypeChanging reset it so that a changed series type is picked up,
     * and a failed build leaves it null.
     */
    private PPTPropertyDescriptor[] pptPds_;
    /**
     * Class searched by reflection for the getter and setter pairs in getPPTPropertyDescriptors.
     * getMethod only finds public methods, so each pair listed there must stay public.
     */
    private Class beanClass_ = Chart.class;

    //data
    /**
     * The PPTChartPanel instance associated with this control.
     */
    private PPTChartPanel chartPanel_;

    // Chart data models
    private DefaultCategoryDataset defaultCategoryDataset_;
    /**
     * createDefaultCategoryDataset and createDefaultPieDataset replace these datasets with new
     * objects on every update. Category and pie charts therefore show only the current data
     * values, not a history.
     */
    private DefaultPieDataset defaultPieDataset_;
    /**
     * One time series per data series. createTimeTrendChart creates it when the name is non-empty;
     * otherwise createSeriesTimeIfNeeded creates it later. Each run appends one timestamped point,
     * so these hold history until deleteOutOfRangeData or resetChart removes it.
     */
    private TimeSeries seriesTime_;
    private TimeSeries seriesTime2_;
    private TimeSeries seriesTime3_;
    private TimeSeries seriesTime4_;
    private TimeSeries seriesTime5_;
    private TimeSeries seriesTime6_;
    /**
     * One x-y series per data series. createXYTrendChart creates it for named series and
     * addToXYChart creates it lazily for the rest. Points are appended on every run and are pruned
     * by addAndDeleteOutOfRangeData or cleared by resetChart.
     */
    private XYSeries seriesXY_;
    private XYSeries series2XY_;
    private XYSeries series3XY_;
    private XYSeries series4XY_;
    private XYSeries series5XY_;
    private XYSeries series6XY_;
    /**
     * Next x value for each x-y series when out-of-range deletion is on.
     * addAndDeleteOutOfRangeData post-increments it for each point, so x keeps rising after old
     * points are deleted. resetChart sets it back to zero.
     */
    private int seriesXYCount_;
    private int series2XYCount_;
    private int series3XYCount_;
    private int series4XYCount_;
    private int series5XYCount_;
    private int series6XYCount_;
    /**
     * True between persistenceStarting and persistenceComplete; updateChart returns at once while
     * it is set.
     */
    private boolean persisting_;

    /*****************************************************************************
     *                            Constructors                                   *
     ****************************************************************************/  
    public Chart() {
        // Builds the default control: two three-point sample series, four empty ones, a vertical
        // bar chart, and property values copied from that chart's own defaults so that the getters
        // match what is drawn.
        super();
 
        // The listener list and the bean context support are created before anything can fire an
        // event or reach the bean context methods.
        chartDataChangeListeners_ = new java.util.ArrayList();
        
        beanContextChildSupport_ = new BeanContextChildSupport(this);

        // Must exist before createNewChart or any setter runs, since both read the chart type and
        // settings from it.
        chartProperties_ = new ChartProperties();
              
        // Default data set for vertical bar and vertical line charts - 2 series w/same cats.
        dataSeries1Data_ = new double[] { 9.0, 25.0, 14.0 };       
        // Series names come from Localizer. The x-y and time builders create series up front only
        // for names that are non-empty.
        dataSeries1Name_ = Localizer.getString("Chart_Control_Series_1");
        // Both sample series get the same category string, so after splitting, their values fall
        // into the same labelled columns and are drawn side by side.
        dataSeries1Category_ = Localizer.getString("Chart_Control_Default_Cat");

        dataSeries2Data_ = new double[] { 20.0, 33.0, 7.0 };
        dataSeries2Name_ = Localizer.getString("Chart_Control_Series_2");
        dataSeries2Category_ = Localizer.getString("Chart_Control_Default_Cat");

        // Empty arrays rather than null, because the data setters ignore any update while the
        // current value is null. An empty array adds no rows or points.
        dataSeries3Data_ = new double[0];
        dataSeries3Name_ = Localizer.getString("Chart_Control_Series_3");
        // An empty category splits to a single empty label. This series' first point therefore
        // gets the key "0", and later points get formatted indexes.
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
        // The six listenable mirrors start empty rather than holding the sample arrays. Until a
        // data setter runs, they differ from series 1 and 2 above.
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
        // Written straight into chartProperties_, not through the Chart setters, because no chart
        // exists yet for those setters to update. createNewChart reads these values next.
        chartProperties_.setXLabelText(Localizer.getString("Chart_Control_X_Label"));
        chartProperties_.setYLabelText(Localizer.getString("Chart_Control_Y_Label"));
        chartProperties_.setTitleText(Localizer.getString("Chart_Control_Chart_Title"));
        // LEGEND_NONE makes getLegendVisible return false, so the first chart is built without a
        // legend.
        chartProperties_.setLegendPosition(LEGEND_NONE);

        // updateChart does nothing unless this is true.
        enabled_ = true;
        
        // Make a new chart with the above properties.
        JFreeChart newChart = createNewChart();
        // Anonymous subclass whose paint runs the marker refresh once after a restore. Marker
        // bands are sized from the data area in the rendering info, which is only meaningful after
        // the panel has drawn, so the refresh follows super.paint.
        chartPanel_ = new PPTChartPanel(newChart, false, false, false, false, true) {
            /**
             * Necessary to be able to reinitialize marker locations on call of paint.
             */
            public void paint(java.awt.Graphics g) {
                super.paint(g);
                if (Chart.this.newlyRestored_){
                    // Cleared before updateRangeMarkers, so any repaint caused by the new markers
                    // does not repeat the refresh.
                    Chart.this.newlyRestored_ = false;
                    Chart.this.updateRangeMarkers();

                }
            }
        };
        // The outer JPanel keeps its default FlowLayout, which sizes the inner panel by its
        // preferred size. setBounds, setControlWidth and setControlHeight therefore update this
        // value when the control resizes.
        chartPanel_.setPreferredSize(new java.awt.Dimension(400, 200));
        
        // Get references to the newly created chart's default options
        CategoryPlot plot = newChart.getCategoryPlot();
        // Valid only because the first chart is a VERTICAL_BAR category chart; the pie and XY
        // types would not give a category plot here.
        CategoryAxis xAxis = plot.getDomainAxis();
        ValueAxis yAxis = plot.getRangeAxis();

        // Match the control's private chart properties with defaults of chart just created.
        chartProperties_.setChartBackgroundColor((Color)newChart.getBackgroundPaint());
        chartProperties_.setTitleColor((Color)newChart.getTitle().getPaint());
        chartProperties_.setTitleFont(newChart.getTitle().getFont());
        chartProperties_.setXLabelVertical(xAxis.isVerticalCategoryLabels());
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
        // One stored color covers both gridline directions. It is read from the domain gridline
        // paint, and setGridlinesColor later applies it to domain and range lines alike.
        chartProperties_.setGridlinesColor((Color)plot.getDomainGridlinePaint());
        // In this vertical orientation, horizontal lines are the range-axis gridlines and vertical
        // lines the domain-axis ones. The bar builder hid both, so both start false.
        chartProperties_.setGridlinesHorzVisible(plot.isRangeGridlinesVisible());
        chartProperties_.setGridlinesVertVisible(plot.isDomainGridlinesVisible());
        // Renderer indices 0 to 5 correspond to series 1 to 6, the same indices the color setters
        // write to.
        dataSeries1Color_ = (Color)plot.getRenderer().getSeriesPaint(0);
        dataSeries2Color_ = (Color)plot.getRenderer().getSeriesPaint(1);
        dataSeries3Color_ = (Color)plot.getRenderer().getSeriesPaint(2);
        dataSeries4Color_ = (Color)plot.getRenderer().getSeriesPaint(3);
        dataSeries5Color_ = (Color)plot.getRenderer().getSeriesPaint(4);
        dataSeries6Color_ = (Color)plot.getRenderer().getSeriesPaint(5);
        // Both backgrounds start opaque. updateChartBackground and updatePlotBackground force
        // alpha 0 only when these flags are true.
        chartProperties_.setChartTransparency(false);
        chartProperties_.setPlotTransparency(false);
        
        // Set all default ranges.
        chartProperties_.setXAutoRange(true);
        // XRange is only stored here; it reaches the axis through setXRange, which multiplies it
        // by 60000 for time trend charts. After a switch to TIME_TREND, copyChartProperties
        // replays it, so 1.0 becomes a 60000 ms window in place of the builder's hour.
        chartProperties_.setXRange(1.0);
        // Matches the fixed auto range of 100 x units that createXYTrendChart sets, so replaying
        // it on a switch to XY_TREND keeps that window.
        chartProperties_.setXTrendRange(100.0);

        // Y bounds are seeded from the bar chart's current range axis. With YAutoRange true,
        // setYRange ignores them until auto range is switched off.
        chartProperties_.setYMinValue(chartPanel_.getChart().getCategoryPlot().getRangeAxis().getMinimumAxisValue());
        chartProperties_.setYMaxValue(chartPanel_.getChart().getCategoryPlot().getRangeAxis().getMaximumAxisValue());
        chartProperties_.setYAutoRange(true);

        // Use the configured default separator.
        chartProperties_.setDataDelimiter(Localizer.getString("Chart_Control_Default_Data_Separator"));

        // With deletion on, x-y points are added through addAndDeleteOutOfRangeData, and time
        // points are pruned after each add.
        chartProperties_.setDeleteOutOfRangeData(true);
        // Band colors used by updateRangeMarkers: yellow for control limits and red for spec
        // limits.
        chartProperties_.setControlLimitsColor(Color.YELLOW);
        chartProperties_.setSpecLimitsColor(Color.RED);
 
        // The inner panel is added only after it is fully configured.
        this.add(chartPanel_);

        // Descriptors are built on first request by getPPTPropertyDescriptors.
        pptPds_ = null;

    }

    /**
     * Copy constructor used by clone. It builds the same defaults as the no-argument constructor,
     * then replays the source chart's type, appearance, limits and data through the public
     * setters, so both the stored properties and the live plot match.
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
        // Unlike the first constructor, this panel has no paint override, so newlyRestored_ does
        // not trigger a marker refresh on a copy.
        chartPanel_ = new PPTChartPanel(newChart, false, false, false, false, true);

        // Now match the chart panel's properties with those of the chart being copied.
        copyChartProperties(toCopy);
        // setChartType returns without rebuilding here, because the type was already stored above.
        // copyChartProperties has just pushed the appearance settings onto the new chart.
        setChartType(toCopy.getChartType());
        // Each limit and marker setter below calls updateRangeMarkers as it goes, because
        // initializing_ is false during construction.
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
        // The source's data property is copied, then re-owned so that events from the copy name
        // this chart.
        ChartDataProperty data1Prop = new ChartDataProperty(toCopy.getData1Property());
        data1Prop.setOwner(this);
        setData1Property(data1Prop);
        // The source's current value object is stored as is, not copied. It counts as a change
        // because this chart's default array is a different object (array equals compares
        // identity). The changed flag is therefore set and the mirror updated, but no run is
        // queued because runOnDataChange_ is still false.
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
        // For series 3 to 6 the field and mirror are set directly first. The setter call that
        // follows then sees an equal value and does nothing, so these series' changed flags stay
        // false.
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
        // Same steps as for series 3 and 4 in a different order. The outcome is identical because
        // setData5Property only replaces the mirror reference.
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
        // The delimiter is only stored; it takes effect at the next conversion of string data.
        setDataDelimiter(toCopy.getDataDelimiter());
        // Copied last, so none of the data setters above queued a run.
        setRunOnDataChange(toCopy.getRunOnDataChange());

        // The panel is added only after every setting has been applied.
        this.add(chartPanel_);

        pptPds_ = null;
    }

    /**
     * Returns a new array on each call, holding the six current data mirrors with index 0 for
     * series 1. Replacing a mirror through a setDataNProperty method changes what later calls
     * return.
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

		// The chart is drawn first, so the rendering info used by updateRangeMarkers describes
		// this draw.
		super.paint(g);
		
		// Retries the band layout only when control limits are on, a previous category pass
		// produced a band with no width, and no refresh is already in progress. The reentrancy
		// flag keeps the refresh from starting again from within itself.
		if (this.chartProperties_.getUseControlLimits() && !updatingRangeMarkers_ && noRangeMarkersDrawn_) {
		
			updatingRangeMarkers_ = true;
			updateRangeMarkers();
			updatingRangeMarkers_ = false;
			// Cleared after the call, overriding any value the retry set. Each time the flag is
			// raised, at most one retry follows.
			noRangeMarkersDrawn_ = false;
			
		}

    }
    /**
	 * Simply copies the given chart's properties to this one.
	 */
	private void copyChartProperties( Chart chartToCopy ) {
		
        // General chart settings.
        this.setTitleText( chartToCopy.getTitleText() );
        // When called with this, as setChartType does after building a new chart, each get/set
        // pair reapplies the stored value to the new chart. This is how a type switch keeps the
        // appearance.
        this.setTitleColor( chartToCopy.getTitleColor() );
        this.setTitleFont( chartToCopy.getTitleFont() );
        // Written straight into the properties rather than through setChartType, so copying never
        // rebuilds the chart. The copy constructor calls setChartType separately.
        this.chartProperties_.setChartType( chartToCopy.getChartType() );
        // The legend goes through its setter, which removes, creates or re-anchors the legend on
        // the current chart.
        this.setLegendPosition( chartToCopy.getLegendPosition() );
        this.setChartBackgroundColor( chartToCopy.getChartBackgroundColor() );
        this.setPlotBackgroundColor( chartToCopy.getPlotBackgroundColor() );
        this.setChartTransparency( chartToCopy.getChartTransparency() );
        this.setPlotTransparency( chartToCopy.getPlotTransparency() );
        
        // X-Axis attributes.
        this.setXLabelVertical(chartToCopy.getXLabelVertical());
        // The x-axis setters act only on category or XY plots; on a pie chart they only store the
        // value.
        this.setXLabelVisible(chartToCopy.getXLabelVisible());
        this.setXLabelText( chartToCopy.getXLabelText() );
        this.setXLabelColor( chartToCopy.getXLabelColor());
        this.setXLabelFont( chartToCopy.getXLabelFont() );
        
        // Y-Axis attributes.
        this.setYLabelVisible( chartToCopy.getYLabelVisible() );
        this.setYLabelText(chartToCopy.getYLabelText());
        this.setYLabelColor(chartToCopy.getYLabelColor());
        // On a pie chart, setYLabelFont also sets the pie label font.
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
		// Gridline settings are stored for every type but reach only category and XY plots.
		this.setGridlinesHorzVisible(chartToCopy.getGridlinesHorzVisible());
		this.setGridlinesVertVisible(chartToCopy.getGridlinesVertVisible());
		
		// XY values
		this.setXAutoRange(chartToCopy.getXAutoRange());
		// setXRange and setXTrendRange each touch the axis only for their own chart type: time
		// trend and x-y trend respectively.
		this.setXRange(chartToCopy.getXRange());
        this.setXTrendRange(chartToCopy.getXTrendRange());
		this.setXMinValue(chartToCopy.getXMinValue());
        this.setXMaxValue( chartToCopy.getXMaxValue());
		// Y bounds are set before the Y auto-range flag. While this chart is still auto-ranged
		// they are only stored, and setYAutoRange(false) below applies them.
		this.setYMinValue( chartToCopy.getYMinValue());
		this.setYMaxValue( chartToCopy.getYMaxValue());
        // Applies the stored pair once both are in place. It does nothing while auto range is on
        // or when min is not below max.
        this.setYRange();
		// If the source is auto-ranged, this turns auto range back on and the stored bounds stay
		// unused.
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
		// On an x-y trend chart this setter also calls resetChart, so copying clears the existing
		// x-y points and restarts their x counters.
		this.setDeleteOutOfRangeData( chartToCopy.getDeleteOutOfRangeData());

        
    }
    
    /**
     * Dispatches on the stored chart type, which must be set in chartProperties_ before the call.
     * An unknown code returns null.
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

    /**
     * Updates and refreshes the chart.
     */
    private void updateChart()
	{
        // Returns without touching the plot when disabled or while persisting. The changed flags
        // stay set, so the next run that gets through still sends the data change event.
        if(!(enabled_ == true && persisting_ == false))
            return;
        
        // Obtain the chart
        JFreeChart chart = chartPanel_.getChart();
        
        // Snapshot the current upper and lower bounds if applicable
        org.jfree.data.Range range;
        double        upperAxisBoundsPrev, lowerAxisBoundsPrev;
        
        // Every plotted branch snapshots the range axis bounds before loading data and compares
        // them afterwards. The marker layout then runs only when auto ranging actually moved the
        // axis.
        switch(chartProperties_.getChartType())
        {
            case VERTICAL_BAR: // Vertical bar chart
            case VERTICAL_LINE: // Vertical line chart
                // Snapshot the bounds
                range               = chartPanel_.getChart().getCategoryPlot().getRangeAxis().getRange();
                // Bounds are read from the live chart before the dataset changes.
                upperAxisBoundsPrev = range.getUpperBound();
                lowerAxisBoundsPrev = range.getLowerBound();

                // Create the category dataset and set it on the plot
                createDefaultCategoryDataset();
                // The new dataset replaces the previous one whole, so the bar or line chart shows
                // only the current values.
                chart.getCategoryPlot().setDataset(defaultCategoryDataset_);
                // Read again after the dataset is set, so an auto-ranged axis reflects the new
                // values.
                range               = chart.getCategoryPlot().getRangeAxis().getRange();
                
                // Only update control limits if they have changed
                if(chartProperties_.getUseControlLimits())
                {
                    double upperAxisBoundsCurr = range.getUpperBound();
                    double lowerAxisBoundsCurr = range.getLowerBound();
                    // A change in either bound moves the pixel position of every band, so the
                    // markers are rebuilt. Example: new data raises the top from 40 to 50, and
                    // every band must be recomputed for the new scale.
                    if(  (upperAxisBoundsPrev != upperAxisBoundsCurr)
                       || (lowerAxisBoundsPrev != lowerAxisBoundsCurr))
                    {
                        updateRangeMarkers();
                    }
                }
                break;
                
            // Pie charts have no range axis or markers, so only the dataset is replaced.
            case PIE_CHART: // Pie chart
                // Pie charts ignore bounds
                createDefaultPieDataset();
                ((PiePlot)chart.getPlot()).setDataset(defaultPieDataset_);
                break;
                
            // For x-y and time charts, data is appended to the existing series rather than
            // replacing them, so the series grow with each run.
            case XY_TREND: // X-Y trend chart
                // Snapshot the bounds
                range               = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange();
                upperAxisBoundsPrev = range.getUpperBound();
                lowerAxisBoundsPrev = range.getLowerBound();

                // Create/Set the data
                updateSeriesXY();
                range               = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange();
                
                // Only update control limits if they have changed
                if(chartProperties_.getUseControlLimits())
                {
                    double upperAxisBoundsCurr = range.getUpperBound();
                    double lowerAxisBoundsCurr = range.getLowerBound();
                    if(  (upperAxisBoundsPrev != upperAxisBoundsCurr)
                       || (lowerAxisBoundsPrev != lowerAxisBoundsCurr))
                    {
                        updateRangeMarkers();
                    }
                }
                break;
                
            // Time trends add at most one point per series per run, stamped with the current
            // millisecond.
            case TIME_TREND: // Time trend chart
                // Snapshot the bounds
                range               = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange();
                upperAxisBoundsPrev = range.getUpperBound();
                lowerAxisBoundsPrev = range.getLowerBound();

                // Create/Set the data
                updateSeriesTime();
                range               = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange();
                
                // Only update control limits if they have changed
                if(chartProperties_.getUseControlLimits())
                {
                    double upperAxisBoundsCurr = range.getUpperBound();
                    double lowerAxisBoundsCurr = range.getLowerBound();
                    if(  (upperAxisBoundsPrev != upperAxisBoundsCurr)
                       || (lowerAxisBoundsPrev != lowerAxisBoundsCurr))
                    {
                        updateRangeMarkers();
                    }
                }
                break;

            // An unknown chart type returns before the notification block, leaving the changed
            // flags set.
            default:
                // Invalid setting, do nothing
                return;
        }
       
        // Handle data change event
        if(  dataSeries1DataChanged_ || dataSeries2DataChanged_ || dataSeries3DataChanged_
           || dataSeries4DataChanged_ || dataSeries5DataChanged_ || dataSeries6DataChanged_)
        {
            // Create the event
            ChartDataChangeEvent event = new ChartDataChangeEvent(this);

            // Send out notifications
            for(int i = chartDataChangeListeners_.size(); i > 0; i--)
            {
                // Listeners are called from the last registered to the first, all with the same
                // event.
                ChartDataChangeEventListener listener = (ChartDataChangeEventListener)chartDataChangeListeners_.get(i-1);
                listener.chartDataChange(event);
            }
            
            // Reset the flags
            dataSeries1DataChanged_ = false;
            // All six flags are cleared together after notification, so several series changing
            // before one run produce a single event.
            dataSeries2DataChanged_ = false;
            dataSeries3DataChanged_ = false;
            dataSeries4DataChanged_ = false;
            dataSeries5DataChanged_ = false;
            dataSeries6DataChanged_ = false;
        }
	}

	/**
	 * Create a vertical bar chart.
	 * 
	 * @return	The chart.
	 */
	private JFreeChart createVerticalBarChart() 
	{
		// Create the dataset
        createDefaultCategoryDataset();
        
		// Create the chart
        JFreeChart newChart;
		// Title, axis labels and legend visibility come from the stored properties. The final
		// false asks the factory for no URL generator.
		newChart = ChartFactory.createBarChart(getTitleText(),
													   getXLabelText(),
													   getYLabelText(),
													   defaultCategoryDataset_,
													   PlotOrientation.VERTICAL,
													   getLegendVisible(),
													   chartToolTips_,
													   false);
        
        // Obtain the plot
        CategoryPlot plot = newChart.getCategoryPlot();
        
        // -------
        // Now that we have a blank chart, set up
        // the default look on the chart
        // -------
        
        // No-data message
        plot.setNoDataMessage(Localizer.getString("Chart_Control_No_Data_Msg"));
        // JFreeChart shows this message in red italic when the dataset holds no values, for
        // example when every series is empty.
        plot.setNoDataMessageFont(new Font("Serif", Font.ITALIC, 14));
        plot.setNoDataMessagePaint(Color.red);  

        // Hide gridlines
        plot.setDomainGridlinesVisible(false);
        // Both gridlines start hidden; the constructor reads these values back into the stored
        // gridline flags.
        plot.setRangeGridlinesVisible(false);
        
        // Set up X-Axis labels
        CategoryAxis xAxisLabels = plot.getDomainAxis();
        xAxisLabels.setVisible(true);
        xAxisLabels.setTickLabelsVisible(true);
        // Crowded category labels are skipped instead of overlapping. setXLabelVertical turns this
        // off when labels are rotated.
        xAxisLabels.setSkipCategoryLabelsToFit(true);
        
        // Set up Y-Axis labels
        ValueAxis yAxisLabels = plot.getRangeAxis();
        yAxisLabels.setVisible(true);
        yAxisLabels.setTickLabelsVisible(true);
        
        return newChart;
	}
	
	/**
	 * Create a vertical line chart.
	 * 
	 * @return	The chart.
	 */
	private JFreeChart createVerticalLineChart() 
	{
        // Create the dataset
        createDefaultCategoryDataset();
        
		// Create the chart
        JFreeChart newChart;
        // Same setup as the bar chart, using a line renderer over the same category dataset; only
        // the factory call differs.
        newChart = ChartFactory.createLineChart(getTitleText(),            
						                        getXLabelText(),           
						                        getYLabelText(),           
                                                defaultCategoryDataset_, 
                                                PlotOrientation.VERTICAL,
						                        getLegendVisible(),
						                        chartToolTips_,
						                        false);
        // Obtain the plot
        CategoryPlot plot = newChart.getCategoryPlot();
        
        // -------
        // Now that we have a blank chart, set up
        // the default look on the chart
        // -------
        
        // No-data message
        plot.setNoDataMessage(Localizer.getString("Chart_Control_No_Data_Msg"));
        plot.setNoDataMessageFont(new Font("Serif", Font.ITALIC, 14));
        plot.setNoDataMessagePaint(Color.red);  

        // Hide gridlines
        plot.setDomainGridlinesVisible(false);
        plot.setRangeGridlinesVisible(false);
        
        // Set up X-Axis labels
        CategoryAxis xAxisLabels = plot.getDomainAxis();
        xAxisLabels.setVisible(true);
        xAxisLabels.setTickLabelsVisible(true);
        xAxisLabels.setSkipCategoryLabelsToFit(true);
        
        // Set up Y-Axis labels
        ValueAxis yAxisLabels = plot.getRangeAxis();
        yAxisLabels.setVisible(true);
        yAxisLabels.setTickLabelsVisible(true);
        
        return newChart;
	}
	
	/**
	 * Create a pie chart.
	 * 
	 * @return	The chart.
	 */
	private JFreeChart createPieChart() 
	{
		// Save the current category
		String oldCat = getDataSeries1Category();
		
		// Create the dataset
        createDefaultPieDataset();
        
		// Create the chart
        JFreeChart newChart;
        // Only series 1 feeds the pie, and the factory takes no axis labels. Afterwards, a
        // category change event compares the category saved before createDefaultPieDataset with
        // the current one; no event results when they are equal.
        newChart = ChartFactory.createPieChart(getTitleText(),            
				                               defaultPieDataset_,
						                       getLegendVisible(),
						                       chartToolTips_,
						                       false);
        
        // Notify listeners of a possible change of the first category
        super.firePropertyChange("dataSeries1Category", oldCat, getDataSeries1Category());
        return newChart;
	}
	
	/**
	 * Create an x-y trend chart.
	 * 
	 * @return	The chart.
	 */
	private JFreeChart createXYTrendChart() 
	{
		// Init local vars
		XYSeriesCollection xyDataset = new XYSeriesCollection();
		// Series of an earlier chart are dropped, so an unnamed series is created in this dataset.
		seriesXY_ = series2XY_ = series3XY_ = series4XY_ = series5XY_ = series6XY_ = null;
		
		// Add the series only if the user has provided a name
		// ---------
		// Series 1
		// ---------
		if((getDataSeries1Name() != null) && (getDataSeries1Name().length() > 0))
		{
			// Create the series
			seriesXY_ = new XYSeries(getDataSeries1Name());
			// Series are added in number order and unnamed ones are skipped, so the collection
			// index can differ from the series number. With series 1 unnamed, series 2 sits at
			// index 0 and is painted with the series 1 color stored at renderer index 0.
			xyDataset.addSeries(seriesXY_);
		}
		// ---------
		// Series 2
		// ---------
        if((getDataSeries2Name() != null) && (getDataSeries2Name().length() > 0))
        {
            // Create the series
            series2XY_ = new XYSeries(getDataSeries2Name());
            xyDataset.addSeries(series2XY_);
        }
        // ---------
        // Series 3
        // ---------
        if((getDataSeries3Name() != null) && (getDataSeries3Name().length() > 0))
        {
            // Create the series
            series3XY_ = new XYSeries(getDataSeries3Name());
            xyDataset.addSeries(series3XY_);
        }
        // ---------
        // Series 4
        // ---------
        if((getDataSeries4Name() != null) && (getDataSeries4Name().length() > 0))
        {
            // Create the series
            series4XY_ = new XYSeries(getDataSeries4Name());
            xyDataset.addSeries(series4XY_);
        }
        // ---------
        // Series 5
        // ---------
        if((getDataSeries5Name() != null) && (getDataSeries5Name().length() > 0))
        {
            // Create the series
            series5XY_ = new XYSeries(getDataSeries5Name());
            xyDataset.addSeries(series5XY_);
        }
        // ---------
        // Series 6
        // ---------
        if((getDataSeries6Name() != null) && (getDataSeries6Name().length() > 0))
        {
            // Create the series
            series6XY_ = new XYSeries(getDataSeries6Name());
            xyDataset.addSeries(series6XY_);
        }
		
		// Create the chart
        JFreeChart newChart;
        // Built with vertical orientation, a legend according to the stored position, and no URLs.
        newChart = ChartFactory.createXYLineChart(getTitleText(),            
		                                          getXLabelText(),           
		                                          getYLabelText(),           
												  xyDataset, 
												  PlotOrientation.VERTICAL,
		                                          getLegendVisible(),
		                                          chartToolTips_,
		                                          false);
        
        // Set the auto scroll/range adjust values
        XYPlot   plot = newChart.getXYPlot();
        ValueAxis axis = plot.getDomainAxis();
        axis.setAutoRange(true);
        // The domain axis shows a fixed window of 100 x units that follows the newest point.
        // addAndDeleteOutOfRangeData uses that window length to decide when to drop the oldest
        // point, and setXTrendRange changes it.
        axis.setFixedAutoRange(100.0);
        
        // Set auto range adjust on range
        axis = plot.getRangeAxis();
        // The y-axis scales itself to the data; setYAutoRange can switch this off.
        axis.setAutoRange(true);
        
        return newChart;
	}
	
	/**
	 * Convert an object representation of numeric data 
	 * to a double array
	 * 
	 * @param   object Object to convert.
	 * @return  Converted array.
	 */
	private double[] convertObjectToArrayData(Object object)
	{
	   // Init local vars
	   double[] data = null;
	    
	   // Determine the type of the incoming object
	   if(object instanceof String)
	   {
		  // Value is a string, attempt to convert the string to 
          // double[] using the user selected delimiter
          String[] splitData = ((String)object).split(chartProperties_.getDataDelimiter());
          // Example with delimiter ",": "9,25,,14" yields [9.0, 25.0, 0.0, 14.0], because an empty
          // token leaves its slot at the array default. String.split drops trailing empty tokens,
          // so "9,25," yields two values. A NumberFormatException from any token discards the
          // whole series by returning null.
          try
          {  
             // Convert the string data to numeric
             data = new double[splitData.length];
             // Numbers are parsed by ConsoleUtils.getNumberFromText; a null result stores 0.0
             // instead of failing.
             ConsoleUtils utils = ConsoleUtils.getInstance();
             for(int i = 0; i < splitData.length; i++)
             {
                if(splitData[i].length() > 0)
                {
                    Number val = utils.getNumberFromText(splitData[i], false);
                    if(val != null)
                        data[i] = val.doubleValue();
                    else
                       data[i] = 0.0;
                }
             }
          }
          catch(NumberFormatException nfe)
          {
             // Error, return null
             return(null);
          }
	   }
	   else if(object.getClass() == int[].class)
	   {
           // Cast to a int[]
           int[] intData = (int[])object;
           
           // Create the data and convert to double format
           data = new double[intData.length];
           // Each int is widened to double, and the result is a new array.
           for(int i = 0; i < intData.length; i++)
                data[i] = intData[i];
	   }
	   else if(object.getClass() == double[].class)
	   {
		  // Cast the data
		  data = (double[])object;
	   }
	  
	   // A double array is returned as the same object, not a copy. Any other type, such as a
	   // boxed number or a list, falls through and returns null, which callers treat as no data.
	   return(data);
	}
	
	/**
	 * Updated the x-y trend series data.
	 */
	private void updateSeriesXY()
	{
	    // -------
	    // Perform the update
	    // -------
        
	    // --------
	    // Series 1
	    // --------
	    addToXYChart(seriesXY_, dataSeries1Data_, 1, getDataSeries1Name());
        
        // --------
        // Series 2
        // --------
        addToXYChart(series2XY_, dataSeries2Data_, 2, getDataSeries2Name());
            
        // --------
        // Series 3
        // --------
        addToXYChart(series3XY_, dataSeries3Data_, 3, getDataSeries3Name());
            
        // --------
        // Series 4
        // --------
        addToXYChart(series4XY_, dataSeries4Data_, 4, getDataSeries4Name());
            
        // --------
        // Series 5
        // --------
        addToXYChart(series5XY_, dataSeries5Data_, 5, getDataSeries5Name());
            
        // --------
        // Series 6
        // --------
        addToXYChart(series6XY_, dataSeries6Data_, 6, getDataSeries6Name());
	}
	
	/**
	 * Add existing data to the x-y trend series data.
	 * 
	 * @param xySeries
	 * @param dataSeries
	 * @param seriesNum
	 * @param seriesName
	 */
	private void addToXYChart(XYSeries xySeries, Object dataSeries, int seriesNum, String seriesName)
	{
        // Only update the series if there is data
        if(dataSeries != null)
        {
            // Init local vars
            XYSeriesCollection xyDataset = (XYSeriesCollection)chartPanel_.getChart().getXYPlot().getDataset();
            
            // Create the series if needed
            if(xySeries == null)
            {
                // A series created here is added to the plot's dataset and kept in the
                // matching series field.
                xySeries = new XYSeries(seriesName);
                // Series whose names were empty when the chart was built are created here on the
                // first run with data, after the named ones, and carry an empty key.
                xyDataset.addSeries(xySeries);
                // The parameter is only a local reference, so the new series is stored back into
                // the field for its series number. Without this, the next run would create yet
                // another series.
                switch(seriesNum)
                {
                    case 1: seriesXY_ = xySeries; break;
                    case 2: series2XY_ = xySeries; break;
                    case 3: series3XY_ = xySeries; break;
                    case 4: series4XY_ = xySeries; break;
                    case 5: series5XY_ = xySeries; break;
                    case 6: series6XY_ = xySeries; break;
                    default: break;
                }
            }
            else
            {
                // Keep the series name current
                xySeries.setName(seriesName);
            }
            
            // Attempt conversion
            double[] newData = convertObjectToArrayData(dataSeries);
            // A series whose data cannot be converted is left unchanged for this run.
            if(newData != null)
            {
                // Store the new data
                // Get the current setting for deleting out-of-range data
                boolean deleteOORdata = getDeleteOutOfRangeData();
                // Every value of the current data is appended on every call, so the same array is
                // added again at each run. Example: data {9, 25, 14} run twice gives six points.
                for(int i = 0; i < newData.length; i++)
                {
                    // With deletion off, x is one more than the current item count, so an empty
                    // series gets x values 1, 2 and 3 for three values. With deletion on, x comes
                    // from the per-series counter, and old points are dropped to fit the axis
                    // window.
                    if(deleteOORdata)
                        addAndDeleteOutOfRangeData(xySeries, seriesNum, newData[i]);
                    else
                        xySeries.add(xySeries.getItemCount() + 1, newData[i]);
                }
            }
        }
	}
	
	/**
	 * Create an time trend chart.
	 * 
	 * @return	The chart.
	 */
	private JFreeChart createTimeTrendChart() 
	{
        // Init local vars
		TimeSeriesCollection timeDataset = new TimeSeriesCollection();
		// Series of an earlier chart are dropped, so an unnamed series is created in this dataset.
		seriesTime_ = seriesTime2_ = seriesTime3_ = seriesTime4_ = seriesTime5_ = seriesTime6_ = null;
		
		// Now add the series only if the user has provided a name
		// ---------
		// Series 1
		// ---------
		if((getDataSeries1Name() != null) && (getDataSeries1Name().length() > 0))
		{
			// Create the series
			seriesTime_ = new TimeSeries(getDataSeries1Name(), timeClass_);
			// Time series use timeClass_, Millisecond, as their period type, so each point
			// occupies one millisecond period.
			timeDataset.addSeries(seriesTime_);
		}
		// ---------
		// Series 2
		// ---------
        if((getDataSeries2Name() != null) && (getDataSeries2Name().length() > 0))
        {
            // Create the series
            seriesTime2_ = new TimeSeries(getDataSeries2Name(), timeClass_);
            timeDataset.addSeries(seriesTime2_);
        }
        // ---------
        // Series 3
        // ---------
        if((getDataSeries3Name() != null) && (getDataSeries3Name().length() > 0))
        {
            // Create the series
            seriesTime3_ = new TimeSeries(getDataSeries3Name(), timeClass_);
            timeDataset.addSeries(seriesTime3_);
        }
        // ---------
        // Series 4
        // ---------
        if((getDataSeries4Name() != null) && (getDataSeries4Name().length() > 0))
        {
            // Create the series
            seriesTime4_ = new TimeSeries(getDataSeries4Name(), timeClass_);
            timeDataset.addSeries(seriesTime4_);
        }
        // ---------
        // Series 5
        // ---------
        if((getDataSeries5Name() != null) && (getDataSeries5Name().length() > 0))
        {
            // Create the series
            seriesTime5_ = new TimeSeries(getDataSeries5Name(), timeClass_);
            timeDataset.addSeries(seriesTime5_);
        }
        // ---------
        // Series 6
        // ---------
        if((getDataSeries6Name() != null) && (getDataSeries6Name().length() > 0))
        {
            // Create the series
            seriesTime6_ = new TimeSeries(getDataSeries6Name(), timeClass_);
            timeDataset.addSeries(seriesTime6_);
        }
        
		// Create the chart
        JFreeChart newChart;
        // The time axis is the domain axis; this factory takes no orientation argument.
        newChart = ChartFactory.createTimeSeriesChart(getTitleText(),            
                                                      getXLabelText(),           
                                                      getYLabelText(),           
                                                      timeDataset, 
                                                      getLegendVisible(),
                                                      chartToolTips_,
                                                      false);
        
        // Set the auto scroll/range adjust values (one hour in milliseconds)
        XYPlot   plot = newChart.getXYPlot();
        ValueAxis axis = plot.getDomainAxis();
        axis.setAutoRange(true);
        axis.setFixedAutoRange(3.6E06);
        
        // Set auto range adjust on y-axis
        axis = plot.getRangeAxis();
        axis.setAutoRange(true);
        
        return newChart;
	}
	
	/**
	 * Update the time series data.
	 */
	private void updateSeriesTime()
	{
	    // One SeriesException aborts the whole update, so series after the failing one get no
	    // point in that run. TimeSeries.add raises it when a period is already present, for
	    // example when two runs fall in the same millisecond.
	    try
	    {
    	    // -------
    	    // Perform the update
    	    // -------
    	    
    	    // --------
    	    // Series 1
    	    // --------
    	    seriesTime_ = createSeriesTimeIfNeeded(seriesTime_, dataSeries1Data_, getDataSeries1Name());
    	    // The series is created before the point is added, so a series whose name was empty at
    	    // build time exists by then.
    	    addToSeriesTime(dataSeries1Data_, seriesTime_, getDataSeries1Name());
    	    
            // --------
            // Series 2
            // --------
            seriesTime2_ = createSeriesTimeIfNeeded(seriesTime2_, dataSeries2Data_, getDataSeries2Name());
            addToSeriesTime(dataSeries2Data_, seriesTime2_, getDataSeries2Name());
                
            // --------
            // Series 3
            // --------
            seriesTime3_ = createSeriesTimeIfNeeded(seriesTime3_, dataSeries3Data_, getDataSeries3Name());
            addToSeriesTime(dataSeries3Data_, seriesTime3_, getDataSeries3Name());
                
            // --------
            // Series 4
            // --------
            seriesTime4_ = createSeriesTimeIfNeeded(seriesTime4_, dataSeries4Data_, getDataSeries4Name());
            addToSeriesTime(dataSeries4Data_, seriesTime4_, getDataSeries4Name());
                
            // --------
            // Series 5
            // --------
            seriesTime5_ = createSeriesTimeIfNeeded(seriesTime5_, dataSeries5Data_, getDataSeries5Name());
            addToSeriesTime(dataSeries5Data_, seriesTime5_, getDataSeries5Name());
                
            // --------
            // Series 6
            // --------
            seriesTime6_ = createSeriesTimeIfNeeded(seriesTime6_, dataSeries6Data_, getDataSeries6Name());
            addToSeriesTime(dataSeries6Data_, seriesTime6_, getDataSeries6Name());
            
	    }
	    catch(SeriesException se) { /* Ignore */ }
	}

	/**
	 * Creates a time series and adds it to the plot's dataset when data exists but no series does.
	 */
	private TimeSeries createSeriesTimeIfNeeded(TimeSeries seriesTime, Object seriesData, String seriesName)
	{
	    // The caller must store the result. A newly created series is attached to the plot's
	    // current dataset.
	    if(seriesTime == null && seriesData != null)
	    {
	        seriesTime = new TimeSeries(seriesName, timeClass_);
	        ((TimeSeriesCollection)chartPanel_.getChart().getXYPlot().getDataset()).addSeries(seriesTime);
	    }
	    return seriesTime;
	}
	
	/**
	 * Add a value to the time series data.
	 * 
	 * @param seriesData
	 * @param seriesTime
	 * @param seriesName
	 */
    private void addToSeriesTime(Object seriesData, TimeSeries seriesTime, String seriesName)
	{
    	// TimeSeries data is one point at a time.
    	boolean successful = false;
    	// Holds the single value taken from the data, so a time series gains at most one point per
    	// call.
    	double values = 0.0;
    	
    	// Cast the data
    	TimeSeriesCollection timeDataset = (TimeSeriesCollection)chartPanel_.getChart().getXYPlot().getDataset();
    	
    	// A null value adds nothing and leaves the name unchanged.
    	if(seriesData != null)
    	{
        	// Determine data type and obtain a single point
        	if(seriesData instanceof String)
        	{
        	    // Series
        	    if(seriesTime == null)
        	    {
        	        seriesTime = new TimeSeries(seriesName, timeClass_);
        	        timeDataset.addSeries(seriesTime);
        	    }
        	    else
        	    {
        	        // An empty string blanks the series name until a point is added below.
        	        if(((String)seriesData).length() > 0)
        	            seriesTime.setName(seriesName);
        	        else
        	            seriesTime.setName("");
        	    }
        	    
        	    // Value
				// Split the string; only the first value is used
				String[] splitData = ((String)seriesData).split(chartProperties_.getDataDelimiter());
				
				// Convert the first value; give up if it is not a number
				Number num = ConsoleUtils.getInstance().getNumberFromText(splitData[0], false);

                // A parse failure ends the call with no point added and no pruning.
                if (num == null)
                    return;

				    // Only the first token counts: with delimiter ";", "5;7;9" adds the single
				    // value 5.
				    values = num.doubleValue();
	    			successful = true;
        	}
			else if(seriesData.getClass() == int[].class)
			{
				// Cast the data
				int []intData = (int[])seriesData;
                // For arrays the first element is used, and an empty array adds nothing.
                if(intData.length > 0)
                {
                    values = intData[0];
                    successful = true;
    			}
			}
			else if(seriesData.getClass() == double[].class)
			{
				// Cast the data
				double []doubleData = (double[])seriesData;
		    	if(doubleData.length > 0)
		        {
		    		values = doubleData[0];
		            successful = true;
				}
			}
			
			// The point is stamped with the current millisecond, and the name is set again in case
			// the empty-string branch blanked it.
			if(successful == true)
			{
                // Add the data point
				seriesTime.add(new Millisecond(), values);
				seriesTime.setName(seriesName);
				
				// Delete out-of-range data if enabled
				if(getDeleteOutOfRangeData())
				{
				    // Delete the data out of range
				    final TimeSeries seriesTimeFinal = seriesTime;
				    // Pruning is posted to the event queue, so it runs after the add has been
				    // processed and uses the axis range in effect at that time.
				    SwingUtilities.invokeLater(new Runnable() 
	                {
	                    public void run() 
	                    {
	                        deleteOutOfRangeData(seriesTimeFinal); 
	                    }
	                });
				}
			}
    	}
    }
    
    /**
     * Delete data that is out of range.
     * 
     * @param seriesTime
     */
    private void deleteOutOfRangeData(TimeSeries seriesTime)
    {
        // Series with two or fewer points are never pruned.
        if(seriesTime.getItemCount() > 2)
        {
            // Obtain the x axis
            ValueAxis xAxis = chartPanel_.getChart().getXYPlot().getDomainAxis();
            
            // Get the value of the beginning of the bounds
            double lowerBound = xAxis.getRange().getLowerBound();
            
            // Loop through the data to see if the beginning point is within the bounds
            int deleteIndex = -1;
            for(int i = 0; i < seriesTime.getItemCount(); i++)
            {
                // The cast relies on each series here being created with timeClass_, Millisecond.
                Millisecond zeroTime = (Millisecond)seriesTime.getTimePeriod(i);
                if(zeroTime.getStart().getTime() < lowerBound)
                {
                    // Counts the leading points whose start time lies left of the axis lower
                    // bound; the loop stops at the first point inside the window, leaving
                    // deleteIndex at that count minus one. The deletion then removes indexes 0 to
                    // deleteIndex - 1 and keeps the last outside point. Example: with four points
                    // outside, deleteIndex is 3 and three are removed.
                    deleteIndex++;
                    continue;
                }
                else
                    break;
            }
            
            // Delete the points before the bounds, keeping the last one of them
            if(deleteIndex >= 0)
                seriesTime.delete(0, deleteIndex - 1);
        }
    }

    /**
     * Adds and maintains out of range data.
     * 
     * @param seriesXY
     * @param seriesNum
     * @param value
     */
    private void addAndDeleteOutOfRangeData(XYSeries seriesXY, int seriesNum, double value)
    {
        // The xy plot does not have a concept of time so we need to work
        // with the number of samples.
        ValueAxis xAxis = chartPanel_.getChart().getXYPlot().getDomainAxis();
        
        // Get the length of the axis range
        double range = xAxis.getRange().getLength();
        
        // Determine if the samples have gone past the range
        boolean delete = (seriesXY.getItemCount() + 1 > range) ? true : false;
            
        // Delete the first value
        if(delete) seriesXY.delete(0, 0);
        
        // Add the new value
        switch(seriesNum)
        {
            // Cases 1 to 6 use the counter of the matching series; the first point of a series
            // after a reset gets x 0.
            case 1:
                seriesXY.add(seriesXYCount_++, value);
                break;
                
            case 2:
                seriesXY.add(series2XYCount_++, value);
                break;
                
            case 3:
                seriesXY.add(series3XYCount_++, value);
                break;
                
            case 4:
                seriesXY.add(series4XYCount_++, value);
                break;
                
            case 5:
                seriesXY.add(series5XYCount_++, value);
                break;
                
            case 6:
                seriesXY.add(series6XYCount_++, value);
                break;

            default:
                break;
        }
            
        // Fire series changed to update the range
        if(delete)
        {
            // After a deletion, the domain axis is pinned from the x of the first remaining point
            // to that x plus the item count. Example with a 100-unit window and 100 points at x 0
            // to 99: the next add sees 101 > 100, deletes x 0, adds x 100 and sets the range to 1
            // to 101.
            xAxis.setRange(seriesXY.getX(0).doubleValue(), seriesXY.getX(0).doubleValue() + seriesXY.getItemCount());
            // Notifies the dataset listeners so the chart redraws with the new range.
            seriesXY.fireSeriesChanged();
        }
    }
    
	/**
	 * Creates a dataset from the current data values.
     */
    private void createDefaultCategoryDataset()
    {
	    // Create the dataset
        defaultCategoryDataset_ = new DefaultCategoryDataset();
        
	    // Add data series
		// ---------
		// Series 1
		// ---------
        addToCategoryDataset(dataSeries1Data_, dataSeries1Name_, dataSeries1Category_, defaultCategoryDataset_);            
    
        // ---------
        // Series 2
        // ---------
        addToCategoryDataset(dataSeries2Data_, dataSeries2Name_, dataSeries2Category_, defaultCategoryDataset_);
            
        // ---------
        // Series 3
        // ---------
        addToCategoryDataset(dataSeries3Data_, dataSeries3Name_, dataSeries3Category_, defaultCategoryDataset_);
        
        // ---------
        // Series 4
        // ---------
        addToCategoryDataset(dataSeries4Data_, dataSeries4Name_, dataSeries4Category_, defaultCategoryDataset_);
            
        // ---------
        // Series 5
        // ---------
        addToCategoryDataset(dataSeries5Data_, dataSeries5Name_, dataSeries5Category_, defaultCategoryDataset_);
            
        // ---------
        // Series 6
        // ---------
        addToCategoryDataset(dataSeries6Data_, dataSeries6Name_, dataSeries6Category_, defaultCategoryDataset_);
    	
    }

    /**
     * Adds one value per point to the shared category dataset, keyed by the series name and a
     * column label. Labels come from splitting the category with the data delimiter, and each used
     * label gets its index appended. Points beyond the labels get the index formatted for the
     * default locale. Example with delimiter ",", category "A,B" and data {9, 25, 14}: the columns
     * are "A0", "B1" and "2".
     */
    private void addToCategoryDataset(Object dataSeries, String seriesName, String category,
                                      DefaultCategoryDataset dataSet) {
        // Default-locale formatting can group large indexes; for example, 1000 may become "1,000".
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        double[] newData;
        // A null category leaves this empty, so every column label is a formatted index.
        String[] categories  = new String[0];

        // Data that cannot be converted adds no values.
        newData= convertObjectToArrayData(dataSeries) ;
        if (newData != null){
            if (category != null){
                categories = category.split(chartProperties_.getDataDelimiter());
            }

            // Update the dataset.
            String strCat;
            for (int i=0;i<newData.length;i++){
                if (i<categories.length){
                    strCat = categories[i];
                    // Appending the index stops a repeated label from merging two points into one
                    // column: "A,A" gives "A0" and "A1".
                    strCat=strCat + i;
                }
                else strCat = numberFormatter.format(i);
                // Series that have the same label at the same index share a column, which is how
                // series 1 and 2 line up by default.
                dataSet.addValue(newData[i],seriesName,strCat);
            }
        }
    }

    /**
     * Builds the pie from series 1 alone, with one slice per value. A missing name or category is
     * first replaced with a localized default through the setters, which fire change events.
     */
    private void createDefaultPieDataset(){
        defaultPieDataset_ = new DefaultPieDataset();

        // An empty name is replaced here, so the pie series always has a name.
        if (getDataSeries1Name().length() == 0) setDataSeries1Name(Localizer.getString("Chart_Control_Default_Set"));
        if (getDataSeries1Category() == null || getDataSeries1Category().length()== 0) setDataSeries1Category(Localizer.getString("Chart_Control_Default_Cat"));
        double[] newData ;
        newData= convertObjectToArrayData(dataSeries1Data_) ;
        if (newData != null){

            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            // Slice names come from a StringTokenizer on the localized default separator, not the
            // configured delimiter. Each character of the separator splits, empty tokens are
            // skipped, and each token is trimmed.
            StringTokenizer st = new StringTokenizer(dataSeries1Category_,
                                  Localizer.getString("Chart_Control_Default_Data_Separator"));
            String[] catName = new String[st.countTokens()];
            String pieSliceName;
            int num = 0;
            while (st.hasMoreTokens()) catName[num++]=st.nextToken().trim();
            // One slice per value; labels beyond the number of values are ignored.
            for (int i=0;i<newData.length;i++){
                // Values without a label are named with the localized default category plus a
                // locale-formatted index.
                pieSliceName=Localizer.getString("Chart_Control_Default_Cat")+numberFormatter.format(i);
                if (i<catName.length){
                    pieSliceName = catName[i];
                    // A label already in use gets a leading space, so it becomes its own slice
                    // instead of replacing the earlier value: "A,A" gives slices "A" and " A".
                    if(defaultPieDataset_.getValue(pieSliceName) != null){
                        pieSliceName = " "+pieSliceName;
                    }
                }
                // setValue replaces a slice that already has this name.
                defaultPieDataset_.setValue(pieSliceName,newData[i]);
            }
        }
    }    

    //--------------------
    // ChartProperties
    //--------------------
    /**
     * Get the value of chartProperties.
     * @return  public ChartProperties
     */
    public ChartProperties getChartProperties() {
        // Returns the live object, not a copy. Changing it directly skips the plot updates that
        // the setters perform.
        return chartProperties_;
    }

    /**
     * Set the value of chartProperties.
     * @param newValue: ChartProperties.
     */
    public void setChartProperties(ChartProperties newValue) {
        /* Start initialization. */
        initializing_ = true;

        /* Set all the property values. */
        setLegendPosition(newValue.getLegendPosition());
        // Applied early so that the marker setters below see the new mode. While initializing_ is
        // set, the guarded limit setters skip updateRangeMarkers, and the layout is done once near
        // the end.
        setUseControlLimits(newValue.getUseControlLimits());
        // Runs after the legend position, so a rebuilt chart already has the right legend
        // visibility. A type change rebuilds the chart and replays the old stored settings onto it
        // before the calls below overwrite them.
        setChartType(newValue.getChartType());
        setTitleText(newValue.getTitleText());
        setTitleFont(newValue.getTitleFont());
        setTitleColor(newValue.getTitleColor());
        setXLabelVertical(newValue.getXLabelVertical());
        setXLabelVisible(newValue.getXLabelVisible());
        setXLabelText(newValue.getXLabelText());
        setXLabelFont(newValue.getXLabelFont());
        setXLabelColor(newValue.getXLabelColor());
        setYLabelVisible(newValue.getYLabelVisible());
        setYLabelText(newValue.getYLabelText());
        setYLabelFont(newValue.getYLabelFont());
        setYLabelColor(newValue.getYLabelColor());
        setXTickVisible(newValue.getXTickVisible());
        setXTickColor(newValue.getXTickColor());
        setXTickFont(newValue.getXTickFont());
        setYTickVisible(newValue.getYTickVisible());
        setYTickColor(newValue.getYTickColor());
        setYTickFont(newValue.getYTickFont());
        setGridlinesHorzVisible(newValue.getGridlinesHorzVisible());
        setGridlinesVertVisible(newValue.getGridlinesVertVisible());
        setGridlinesColor(newValue.getGridlinesColor());
        setChartBackgroundColor(newValue.getChartBackgroundColor());
        setChartTransparency(newValue.getChartTransparency());
        setPlotBackgroundColor(newValue.getPlotBackgroundColor());
        setPlotTransparency(newValue.getPlotTransparency());
        // The X and Y auto-range flags are set before their bounds, so the bound setters
        // themselves apply the bounds of a non-auto axis.
        setXAutoRange(newValue.getXAutoRange());
        setXMinValue(newValue.getXMinValue());
        setXMaxValue(newValue.getXMaxValue());
        setXRange(newValue.getXRange());
        setXTrendRange(newValue.getXTrendRange());
        setYAutoRange(newValue.getYAutoRange());
        setYMinValue(newValue.getYMinValue());
        setYMaxValue(newValue.getYMaxValue());
        // Applies the final Y pair once both bounds are stored.
        setYRange();
        // The plain range marker setters are not guarded by initializing_, and each one rebuilds
        // the markers immediately.
        setEnableMinRangeMarker(newValue.getEnableMinRangeMarker());
        setEnableMaxRangeMarker(newValue.getEnableMaxRangeMarker());
        setEnableNomRangeMarker(newValue.getEnableNomRangeMarker());
        setRangeMarkerMin(newValue.getRangeMarkerMin());
        setRangeMarkerMax(newValue.getRangeMarkerMax());
        setRangeMarkerNom(newValue.getRangeMarkerNom());
        setEnableUpperSpecLimits(newValue.getEnableUpperSpecLimits());
        setEnableLowerSpecLimits(newValue.getEnableLowerSpecLimits());
        setEnableUpperControlLimits(newValue.getEnableUpperControlLimits());
        setEnableLowerControlLimits(newValue.getEnableLowerControlLimits());
        setEnableMedian(newValue.getEnableMedian());
        setUpperSpecLimit(newValue.getUpperSpecLimit());
        setLowerSpecLimit(newValue.getLowerSpecLimit());
        setUpperControlLimit(newValue.getUpperControlLimit());
        setLowerControlLimit(newValue.getLowerControlLimit());
        setMedianValue(newValue.getMedianValue());
        setControlLimitsColor(newValue.getControlLimitsColor());
        setSpecLimitsColor(newValue.getSpecLimitsColor());
        // One band layout after every limit value is in place, since the guarded setters above
        // skipped theirs.
        updateRangeMarkers();
        setDataDelimiter(newValue.getDataDelimiter());
        // The closing chartProperties event uses null as the old value, so it is delivered even
        // when nothing changed.
        setDeleteOutOfRangeData(newValue.getDeleteOutOfRangeData());

        /* End initialization. */
        initializing_ = false;

        /* Fire property change event. */
        super.firePropertyChange ("chartProperties", null, newValue);
    }

    //--------------------
    // ChartType
    //--------------------
    /**
     * Get the value of chartType.
     * @return  public int
     */
    public int getChartType() {
        return chartProperties_.getChartType();
    }

    /**
     * Set the value of chartType.
     * @param newData: int.
     */
    public void setChartType(int newData) {
        // We need to delete a chart and replace it.
        if (chartProperties_.getChartType() != newData) {
            // Stored first because createNewChart builds from the stored type.
            chartProperties_.setChartType(newData);
            // The old chart and its datasets are dropped. The x-y or time builder resets the
            // cached series fields, so accumulated trend points do not carry over.
            chartPanel_.setChart(createNewChart());
            // Replays the stored appearance settings onto the new chart, because the builders
            // apply only factory defaults.
            copyChartProperties(this);
            if (chartProperties_.getUseControlLimits()) {
                // The marker layout is deferred to the event queue so that it runs after the new
                // chart has been laid out, since it needs the new plot's data area.
                SwingUtilities.invokeLater(
                new Runnable()
                {
                    public void run()
                    {
                        updateRangeMarkers();
                        chartPanel_.revalidate();
                    }
                });
            }
        }
    }

    //--------------------
    // DataSeries1Data
    //--------------------
    /**
     * Get the value of dataSeries1Data.
     * @return  public Object
     */
    public Object getDataSeries1Data() {
         return dataSeries1Data_;
    }

    /**
     * Set the value of dataSeries1Data.
     * @param newData: String.
     */
    public void setDataSeries1Data(String newData) {
        // The cast selects the Object overload; without it, this call would resolve to itself.
        setDataSeries1Data((Object)newData);
    }

    /**
     * Set the value of dataSeries1Data.
     * @param newData: Object
     */
    public void setDataSeries1Data(Object newData) {
        // If the data has changed, set the property and run...
        if (newData != null && dataSeries1Data_ != null && !newData.equals(dataSeries1Data_)) {
            // Set a flag to indicate the change of data.
            dataSeries1DataChanged_ = true;

            // Set the property.
            dataSeries1Data_ = newData;

            // Only run if the runOnDataChange flag is true.
            if (runOnDataChange_ == true) {
                // A value counts as new when equals says so. Strings compare by content and arrays
                // by identity, so a fresh array holding the same numbers is still a change. A null
                // new value, or a null current value, is ignored. queueRun coalesces repeated
                // changes into one run.
                queueRun();
            }

            // The mirror is updated last, after the field, so its listeners read the new value.
            chartData1Property_.setValue(newData);
        }
    }

    // Queues a single run on the event dispatch thread; returns false if one is already pending.
    private boolean queueRun() {
        // A run is already pending and will draw this change. run clears the flag only after
        // updateChart returns.
        if (runRequestQueued_) {
            return false;
        }
        runRequestQueued_ = true;
        // Posted to the Swing event queue, so the plot is changed on the event dispatch thread.
        SwingUtilities.invokeLater(
                new Runnable()
                {
                    public void run()
                    {
                        Chart.this.run();
                    }
                });
        return true;
    }

    //--------------------
    // DataSeries1Name
    //--------------------
    public String getDataSeries1Name() {
        return dataSeries1Name_;
    }

    public void setDataSeries1Name(String newData) {
        String oldValue = this.dataSeries1Name_;
        // Null becomes an empty string, so the getter does not return null after a set.
        if (newData == null) {
            newData = new String();
        }

        // Set the property.
        this.dataSeries1Name_ = newData;

        // Fire property change event.
        this.firePropertyChange ("dataSeries1Name", oldValue, newData);
    }

    //--------------------
    // DataSeries1Category
    //--------------------
    public String getDataSeries1Category() {
        return dataSeries1Category_;
    }

    /**
     * Null is accepted and kept; addToCategoryDataset then uses index labels, and the pie builder
     * substitutes a default.
     */
    public void setDataSeries1Category(String newData) {
        String oldValue = this.dataSeries1Category_;

        // Set the property.
        this.dataSeries1Category_ = newData;

        // Fire property change event.
        this.firePropertyChange ("dataSeries1Category", oldValue, newData);
    }

    public Color getDataSeries1Color() {
        return dataSeries1Color_;
    }

    public void setDataSeries1Color(Color newData) {
        Color oldValue = this.dataSeries1Color_;

        this.dataSeries1Color_ = newData;

        // Index 0 is the first series of the current plot. For x-y and time charts that is the
        // first named series; for category charts it is the first series that added a value.
        switch (chartProperties_.getChartType()) {
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(0, newData);
                break;
            case PIE_CHART:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                // On a pie chart the color goes to section 0, the first slice.
                plot.setSectionPaint(0, newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().getRenderer().setSeriesPaint(0, newData);
                break;
            default:
                break;
        }

        // Fire property change event.
        this.firePropertyChange ("dataSeries1Color", oldValue, newData);
    }

    //--------------------
    // DataSeries2Data
    //--------------------
    /**
     * Get the value of dataSeries2Data.
     * @return  public Object
     */
    public Object getDataSeries2Data() {
         return dataSeries2Data_;
    }

    /**
     * Set the value of dataSeries2Data.
     * @param newData: String.
     */
    public void setDataSeries2Data(String newData) {
        setDataSeries2Data((Object)newData);
    }

    /**
     * Set the value of dataSeries2Data.
     * @param newData: Object
     */
    public void setDataSeries2Data(Object newData) {
        if (newData != null && dataSeries2Data_ != null && !newData.equals(dataSeries2Data_)) {
            // Set a flag to indicate the change of data.
            dataSeries2DataChanged_ = true;

            // Set the property.
            dataSeries2Data_ = newData;

            // Only run if the runOnDataChange flag is true.
            if (runOnDataChange_ == true) {
                queueRun();
            }

            chartData2Property_.setValue(newData);
        }
    }

    //--------------------
    // DataSeries2Name
    //--------------------
    public String getDataSeries2Name() {
        return dataSeries2Name_;
    }

    public void setDataSeries2Name(String newData) {
        String oldValue = this.dataSeries2Name_;
        if (newData == null) {
            newData = new String();
        }

        // Set the property.
        this.dataSeries2Name_ = newData;

        // Fire property change event.
        this.firePropertyChange ("dataSeries2Name", oldValue, newData);
    }

    //--------------------
    // DataSeries2Category
    //--------------------
    public String getDataSeries2Category() {
        return dataSeries2Category_;
    }

    public void setDataSeries2Category(String newData) {
        String oldValue = this.dataSeries2Category_;
        // Set the property.
        this.dataSeries2Category_ = newData;
        // Fire property change event.
        this.firePropertyChange ("dataSeries2Category", oldValue, newData);
    }

    public Color getDataSeries2Color() {
        return dataSeries2Color_;
    }

    public void setDataSeries2Color(Color newData) {
        Color oldValue = this.dataSeries2Color_;
        this.dataSeries2Color_ = newData;
        switch (chartProperties_.getChartType()) {
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                // This is row 1 only when series 1 also added values. If series 1 is empty, series
                // 2 becomes row 0 and is painted with the series 1 color.
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(1, newData);
                break;
            case PIE_CHART:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                // Sections follow slice order in the pie built from series 1, so this colors the
                // second slice.
                plot.setSectionPaint(1, newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().getRenderer().setSeriesPaint(1, newData);
                break;
            default:
                break;
        }
        // Fire property change event.
        this.firePropertyChange ("dataSeries2Color", oldValue, newData);
    }

    //--------------------
    // DataSeries3Data
    //--------------------
    /**
     * Get the value of dataSeries3Data.
     * @return  public Object
     */
    public Object getDataSeries3Data() {
         return dataSeries3Data_;
    }

    /**
     * Set the value of dataSeries3Data.
     * @param newData: String.
     */
    public void setDataSeries3Data(String newData) {
        setDataSeries3Data((Object)newData);
    }

    /**
     * Set the value of dataSeries3Data.
     * @param newData: Object
     */
    public void setDataSeries3Data(Object newData) {
        if (newData != null && dataSeries3Data_ != null && !newData.equals(dataSeries3Data_)) {
            // Set a flag to indicate the change of data.
            dataSeries3DataChanged_ = true;

            // Set the property.
            dataSeries3Data_ = newData;

            // Only run if the runOnDataChange flag is true.
            if (runOnDataChange_ == true) {
                queueRun();
            }

            chartData3Property_.setValue(newData);
        }
    }

    //--------------------
    // DataSeries3Name
    //--------------------
    public String getDataSeries3Name() {
        return dataSeries3Name_;
    }

    public void setDataSeries3Name(String newData) {
        String oldValue = this.dataSeries3Name_;
        if (newData == null) {
            newData = new String();
        }

        // Set the property.
        this.dataSeries3Name_ = newData;

        // Fire property change event.
        this.firePropertyChange("dataSeries3Name", oldValue, newData);
    }

    //--------------------
    // DataSeries3Category
    //--------------------
    public String getDataSeries3Category() {
        return dataSeries3Category_;
    }

    public void setDataSeries3Category(String newData) {
        String oldValue = this.dataSeries3Category_;
        // Set the property.
        this.dataSeries3Category_ = newData;
        // Fire property change event.
        this.firePropertyChange ("dataSeries3Category", oldValue, newData);
    }

    public Color getDataSeries3Color() {
        return dataSeries3Color_;
    }

    public void setDataSeries3Color(Color newData) {
        Color oldValue = this.dataSeries3Color_;
        this.dataSeries3Color_ = newData;
        switch (chartProperties_.getChartType()) {
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                // Same index rule as series 2: index 2, shifted down by one for each earlier
                // series that added no values.
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(2, newData);
                break;
            case PIE_CHART:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setSectionPaint(2, newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().getRenderer().setSeriesPaint(2, newData);
                break;
            default:
                break;
        }
        // Fire property change event.
        this.firePropertyChange ("dataSeries3Color", oldValue, newData);
    }

    //--------------------
    // DataSeries4Data
    //--------------------
    /**
     * Get the value of dataSeries4Data.
     * @return  public Object
     */
    public Object getDataSeries4Data() {
         return dataSeries4Data_;
    }

    /**
     * Set the value of dataSeries4Data.
     * @param newData: String.
     */
    public void setDataSeries4Data(String newData) {
        setDataSeries4Data((Object)newData);
    }

    /**
     * Set the value of dataSeries4Data.
     * @param newData: Object
     */
    public void setDataSeries4Data(Object newData) {
        if (newData != null && dataSeries4Data_ != null && !newData.equals(dataSeries4Data_)) {
            // Set a flag to indicate the change of data.
            dataSeries4DataChanged_ = true;

            // Set the property.
            dataSeries4Data_ = newData;

            // Only run if the runOnDataChange flag is true.
            if (runOnDataChange_ == true) {
                queueRun();
            }

            chartData4Property_.setValue(newData);
        }
    }

    //--------------------
    // DataSeries4Name
    //--------------------
    public String getDataSeries4Name() {
        return dataSeries4Name_;
    }

    public void setDataSeries4Name(String newData) {
        String oldValue = this.dataSeries4Name_;

        if (newData == null) {
            newData = new String();
        }

        // Set the property.
        this.dataSeries4Name_ = newData;

        // Fire property change event.
        this.firePropertyChange ("dataSeries4Name", oldValue, newData);
    }

    //--------------------
    // DataSeries4Category
    //--------------------
    public String getDataSeries4Category() {
        return dataSeries4Category_;
    }

    public void setDataSeries4Category(String newData) {
        String oldValue = this.dataSeries4Category_;
        // Set the property.
        this.dataSeries4Category_ = newData;
        // Fire property change event.
        this.firePropertyChange ("dataSeries4Category", oldValue, newData);
    }

    public Color getDataSeries4Color() {
        return dataSeries4Color_;
    }

    public void setDataSeries4Color(Color newData) {
        Color oldValue = this.dataSeries4Color_;
        this.dataSeries4Color_ = newData;
        switch (chartProperties_.getChartType()) {
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(3, newData);
                break;
            case PIE_CHART:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setSectionPaint(3, newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().getRenderer().setSeriesPaint(3, newData);
                break;
            default:
                break;
        }
        // Fire property change event.
        this.firePropertyChange ("dataSeries4Color", oldValue, newData);
    }

    //--------------------
    // DataSeries5Data
    //--------------------
    /**
     * Get the value of dataSeries5Data.
     * @return  public Object
     */
    public Object getDataSeries5Data() {
         return dataSeries5Data_;
    }

    /**
     * Set the value of dataSeries5Data.
     * @param newData: String.
     */
    public void setDataSeries5Data(String newData) {
        setDataSeries5Data((Object)newData);
    }

    /**
     * Set the value of dataSeries5Data.
     * @param newData: Object
     */
    public void setDataSeries5Data(Object newData) {
        if (newData != null && dataSeries5Data_ != null && !newData.equals(dataSeries5Data_)) {
            // Set a flag to indicate the change of data.
            dataSeries5DataChanged_ = true;

            // Set the property.
            dataSeries5Data_ = newData;

            // Only run if the runOnDataChange flag is true.
            if (runOnDataChange_ == true) {
                queueRun();
            }

            chartData5Property_.setValue(newData);
        }
    }

    //--------------------
    // DataSeries5Name
    //--------------------
    public String getDataSeries5Name() {
        return dataSeries5Name_;
    }

    public void setDataSeries5Name(String newData) {
        String oldValue = this.dataSeries5Name_;
        if (newData == null) {
            newData = new String();
        }

        // Set the property.
        this.dataSeries5Name_ = newData;

        // Fire property change event.
        this.firePropertyChange ("dataSeries5Name", oldValue, newData);
    }

    //--------------------
    // DataSeries5Category
    //--------------------
    public String getDataSeries5Category() {
        return dataSeries5Category_;
    }

    public void setDataSeries5Category(String newData) {
        String oldValue = this.dataSeries5Category_;
        // Set the property.
        this.dataSeries5Category_ = newData;
        // Fire property change event.
        this.firePropertyChange ("dataSeries5Category", oldValue, newData);
    }

    public Color getDataSeries5Color() {
        return dataSeries5Color_;
    }

    public void setDataSeries5Color(Color newData) {
        Color oldValue = this.dataSeries5Color_;
        this.dataSeries5Color_ = newData;
        switch (chartProperties_.getChartType()) {
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(4, newData);
                break;
            case PIE_CHART:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setSectionPaint(4, newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().getRenderer().setSeriesPaint(4, newData);
                break;
            default:
                break;
        }
        // Fire property change event.
        this.firePropertyChange ("dataSeries5Color", oldValue, newData);
    }

    //--------------------
    // DataSeries6Data
    //--------------------
    /**
     * Get the value of dataSeries6Data.
     * @return  public Object
     */
    public Object getDataSeries6Data() {
         return dataSeries6Data_;
    }

    /**
     * Set the value of dataSeries6Data.
     * @param newData: String.
     */
    public void setDataSeries6Data(String newData) {
        setDataSeries6Data((Object)newData);
    }

    /**
     * Set the value of dataSeries6Data.
     * @param newData: Object
     */
    public void setDataSeries6Data(Object newData) {
        if (newData != null && dataSeries6Data_ != null && !newData.equals(dataSeries6Data_)) {
            // Set a flag to indicate the change of data.
            dataSeries6DataChanged_ = true;

            // Set the property.
            dataSeries6Data_ = newData;

            // Only run if the runOnDataChange flag is true.
            if (runOnDataChange_ == true) {
                queueRun();
            }
            chartData6Property_.setValue(newData);
        }
    }

    //--------------------
    // DataSeries6Name
    //--------------------
    public String getDataSeries6Name() {
        return dataSeries6Name_;
    }

    public void setDataSeries6Name(String newData) {
        String oldValue = this.dataSeries6Name_;
        if (newData == null) {
            newData = new String();
        }
        // Set the property.
        this.dataSeries6Name_ = newData;

        // Fire property change event.
        this.firePropertyChange ("dataSeries6Name", oldValue, newData);
    }

    //--------------------
    // DataSeries6Category
    //--------------------
    public String getDataSeries6Category() {
        return dataSeries6Category_;
    }

    public void setDataSeries6Category(String newData) {
        String oldValue = this.dataSeries6Category_;
        // Set the property.
        this.dataSeries6Category_ = newData;
        // Fire property change event.
        this.firePropertyChange ("dataSeries6Category", oldValue, newData);
    }

    public Color getDataSeries6Color() {
        return dataSeries6Color_;
    }

    public void setDataSeries6Color(Color newData) {
        Color oldValue = this.dataSeries6Color_;
        this.dataSeries6Color_ = newData;
        switch (chartProperties_.getChartType()) {
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(5, newData);
                break;
            case PIE_CHART:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setSectionPaint(5, newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().getRenderer().setSeriesPaint(5, newData);
                break;
            default:
                break;
        }
        // Fire property change event.
        this.firePropertyChange ("dataSeries6Color", oldValue, newData);
    }
    
    /**
     * Enable/disable the chart.
     * @param newData: boolean
     */
    public void setEnabled(boolean newData) {
        // enabled_ is the flag updateChart checks; the inner panel and this component are disabled
        // along with it.
        this.enabled_ = newData;
        chartPanel_.setEnabled(newData);
        super.setEnabled(newData);
    }

    //--------------------
    // Visible
    //--------------------
    /**
     * Make the chart visible/invisible.
     * @param newData: boolean
     */
    public void setVisible(boolean newData) {
        // The inner panel and this component change visibility together; showChart and hideChart
        // call this.
        chartPanel_.setVisible(newData);
        super.setVisible(newData);
    }

    //--------------------
    // Bounds
    //--------------------
    /**
     * Set component bounds, the same as setLocation and setSize.
     * @param x: int, y: int, width: int, height: int
     */
    public void setBounds(int x, int y, int width, int height) {
        // The inner panel's preferred size follows the new bounds so that the FlowLayout resizes
        // it. The markers are then rebuilt from the panel's current rendering info before
        // revalidating.
        Dimension dim = new Dimension(width, height);

        // Call main setBounds().
        super.setBounds(x, y, width, height);

        chartPanel_.setPreferredSize(dim);
        updateRangeMarkers();
        chartPanel_.revalidate();        
    }

    //--------------------
    // ChartInsets
    //--------------------
    /**
     * Read only property, get the chart plot insets.
     * @return Insets
     */
    public Insets getChartInsets() {
        // Reads the insets of whatever plot the current chart holds.
        return chartPanel_.getChart().getPlot().getInsets();
    }

  /**
   * Sets the insets of the chart's plot.
   */
  public void setChartInsets(Insets insets)
  {
    chartPanel_.getChart().getPlot().setInsets(insets);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Implementation
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Gets the width of the control.
   */
  public int getControlWidth()
  {
    // Width and height come from the component's current size, not from the stored properties.
    return getSize().width;
  }

  /**
   * Sets the width of the control.
   */
  public void setControlWidth(int width)
    {
      // Only the width changes; the old size is kept for the events.
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(width, oldDim.height);
      super.setSize(dim);
      chartPanel_.setPreferredSize(dim);

      // A generic size event and a controlWidth event are both fired, the second with int values.
      super.firePropertyChange("size", oldDim, dim);
      super.firePropertyChange("controlWidth", oldDim.width, width);

       // With control limits on, the bands are recomputed later on the event queue, after the new
       // size has been applied.
       if (chartProperties_.getUseControlLimits())
       {
         SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
               Chart.this.updateRangeMarkers();
               chartPanel_.revalidate();
            }
         });
       }
    }

  /**
   * Gets the height of the control.
   */
  public int getControlHeight()
  {
    return getSize().height;
  }

  /**
   * Sets the height of the control.
   */
  public void setControlHeight(int height)
    {
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(oldDim.width, height);
      super.setSize(dim);
      chartPanel_.setPreferredSize(dim);

      super.firePropertyChange("size", oldDim, dim);
      super.firePropertyChange("controlHeight", oldDim.height, height);

      if (chartProperties_.getUseControlLimits())
       {
         SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
               Chart.this.updateRangeMarkers();
               chartPanel_.revalidate();
            }
         });
       }
    }

  /**
   * Gets the X (horizontal) coordinate of the control.
   */
  public int getControlX()
  {
    return getLocation().x;
  }

  /**
   * Sets the X (horizontal) coordinate of the control.
   */
  public void setControlX(int x)
    {
      // Moves the control while keeping y, then fires location and controlX events.
      Point oldValue = this.getLocation();
      Point newValue = new Point(x, oldValue.y);
      super.setLocation(newValue);

      super.firePropertyChange("location", oldValue, newValue);
      super.firePropertyChange("controlX", oldValue.x, x);
    }

  /**
   * Gets the Y (vertical) coordinate of the control.
   */
  public int getControlY()
  {
    return getLocation().y;
  }

  /**
   * Sets the Y (vertical) coordinate of the control.
   */
  public void setControlY(int y)
    {
      Point oldValue = this.getLocation();
      Point newValue = new Point(oldValue.x, y);
      super.setLocation(newValue);

      super.firePropertyChange("location", oldValue, newValue);
      super.firePropertyChange("controlY", oldValue.y, y);
    }

  /**
   * Gets the title text displayed at the top of the chart.
   */
  public String getTitleText()
  {
    return chartProperties_.getTitleText();
  }

  /**
   * Sets the title text displayed at the top of the chart.
   */
  public void setTitleText(String newData)
  {
    // Null becomes an empty string before it is stored.
    if (newData == null)
    {
      newData = new String();
    }

    chartProperties_.setTitleText(newData);

    // use JFreeChart API to set the text of the existing title
    TextTitle current = chartPanel_.getChart().getTitle();
    // The old value is the text currently on the chart, which is what the change event reports.
    String oldValue = current.getText();
    current.setText(newData);
    // The same title object is set again so that the chart is told it changed.
    chartPanel_.getChart().setTitle(current);

    super.firePropertyChange("titleText", oldValue, newData);
  }

  /**
   * Gets the color of the chart's title.
   */
  public Color getTitleColor()
  {
    return chartProperties_.getTitleColor();
  }

  /**
   * Sets the color of the chart's title.
   */
  public void setTitleColor(Color newData)
  {
    // Unlike setTitleText, this fires no property change event.
    chartProperties_.setTitleColor(newData);

    TextTitle current = chartPanel_.getChart().getTitle();
    current.setPaint(newData);
    chartPanel_.getChart().setTitle(current);
  }

  /**
   * Gets the font of the chart's title.
   */
  public Font getTitleFont()
  {
    return chartProperties_.getTitleFont();
  }

  /**
   * Sets the font of the chart's title.
   */
  public void setTitleFont(Font newData)
  {
    chartProperties_.setTitleFont(newData);

    TextTitle current = chartPanel_.getChart().getTitle();
    current.setFont(newData);
    chartPanel_.getChart().setTitle(current);
  }

  /**
   * Gets whether the x-axis labels should be rotated vertically.
   */
  public boolean getXLabelVertical()
  {
    return chartProperties_.getXLabelVertical();
  }

  /**
   * Sets whether the x-axis labels should be rotated vertically.
   */
  public void setXLabelVertical(boolean vertical)
  {
    chartProperties_.setXLabelVertical(vertical);

    CategoryAxis xAxisLabels;
    // Only category axes rotate labels; on other types the value is only stored.
    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      {
         xAxisLabels = chartPanel_.getChart().
           getCategoryPlot().getDomainAxis();
         // Skipping labels to fit is turned off when labels are vertical and on when they are
         // horizontal.
         xAxisLabels.setSkipCategoryLabelsToFit(!vertical);
         xAxisLabels.setVerticalCategoryLabels(vertical);
      }
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets whether the x-axis labels are visible or not.
   */
  public boolean getXLabelVisible()
  {
    return chartProperties_.getXLabelVisible();
  }

  /**
   * Sets whether the x-axis labels are visible or not.
   */
  public void setXLabelVisible(boolean newData)
  {
    chartProperties_.setXLabelVisible(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setVisible(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getDomainAxis().setVisible(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }

    // Showing or hiding an axis changes the data area, so the bands are recomputed after the
    // change has been laid out.
    if (chartProperties_.getUseControlLimits())
     {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
               Chart.this.updateRangeMarkers();
               chartPanel_.revalidate();
            }
         });
    }
  }

  /**
   * Gets the text of the chart's x-axis label.
   */
  public String getXLabelText()
  {
    return chartProperties_.getXLabelText();
  }

  /**
   * Sets the text of the chart's x-axis label.
   */
  public void setXLabelText(String newData)
  {
    chartProperties_.setXLabelText(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setLabel(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getDomainAxis().setLabel(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the color of the chart's x-axis label.
   */
  public Color getXLabelColor()
  {
    return chartProperties_.getXLabelColor();
  }

  /**
   * Sets the color of the chart's x-axis label.
   */
  public void setXLabelColor(Color newData)
  {
    chartProperties_.setXLabelColor(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setLabelPaint(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getDomainAxis().setLabelPaint(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the font of the chart's x-axis label.
   */
  public Font getXLabelFont()
  {
    return chartProperties_.getXLabelFont();
  }

  /**
   * Sets the font of the chart's x-axis label.
   */
  public void setXLabelFont(Font newData)
  {
    chartProperties_.setXLabelFont(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setLabelFont(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getDomainAxis().setLabelFont(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets whether the y-axis label is visible or not.
   */
  public boolean getYLabelVisible()
  {
    return chartProperties_.getYLabelVisible();
  }

  /**
   * Sets whether the y-axis label is visible or not.
   */
  public void setYLabelVisible(boolean newData)
  {
    chartProperties_.setYLabelVisible(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setVisible(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setVisible(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the text of the chart's y-axis label.
   */
  public String getYLabelText()
  {
    return chartProperties_.getYLabelText();
  }

  /**
   * Sets the text of the chart's y-axis label.
   */
  public void setYLabelText(String newData)
  {
    chartProperties_.setYLabelText(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setLabel(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setLabel(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the color of the chart's y-axis label.
   */
  public Color getYLabelColor()
  {
    return chartProperties_.getYLabelColor();
  }

  /**
   * Sets the color of the chart's y-axis label.
   */
  public void setYLabelColor(Color newData)
  {
    chartProperties_.setYLabelColor(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setLabelPaint(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setLabelPaint(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the font of the chart's y-axis label.
   */
  public Font getYLabelFont()
  {
    return chartProperties_.getYLabelFont();
  }

  /**
   * Sets the font of the chart's y-axis label.
   */
  public void setYLabelFont(Font newData)
  {
    chartProperties_.setYLabelFont(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setLabelFont(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setLabelFont(newData);
      break;
    // On a pie chart the y label font is reused as the slice label font.
    case PIE_CHART:
      // use the "y" font for the labels in the pie chart
      setPieChartLabelFont(newData);
      break;
    }
  }

  /**
   * Gets whether the x-axis tick labels are visible or not.
   */
  public boolean getXTickVisible()
  {
    return chartProperties_.getXTickVisible();
  }

  /**
   * Sets whether the x-axis tick labels are visible or not.
   */
  public void setXTickVisible(boolean newData)
  {
    chartProperties_.setXTickVisible(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setTickLabelsVisible(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getDomainAxis().setTickLabelsVisible(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the color of the chart's x-axis tick labels.
   */
  public Color getXTickColor()
  {
    return chartProperties_.getXTickColor();
  }

  /**
   * Sets the color of the chart's x-axis tick labels.
   */
  public void setXTickColor(Color newData)
  {
    chartProperties_.setXTickColor(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setTickLabelPaint(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getDomainAxis().setTickLabelPaint(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the font of the chart's x-axis tick labels.
   */
  public Font getXTickFont()
  {
    return chartProperties_.getXTickFont();
  }

  /**
   * Sets the font of the chart's x-axis tick labels.
   */
  public void setXTickFont(Font newData)
  {
    chartProperties_.setXTickFont(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setTickLabelFont(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getDomainAxis().setTickLabelFont(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets whether the y-axis tick labels are visible or not.
   */
  public boolean getYTickVisible()
  {
    return chartProperties_.getYTickVisible();
  }

  /**
   * Sets whether the y-axis tick labels are visible or not.
   */
  public void setYTickVisible(boolean newData)
  {
    chartProperties_.setYTickVisible(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setTickLabelsVisible(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setTickLabelsVisible(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the color of the chart's y-axis tick labels.
   */
  public Color getYTickColor()
  {
    return chartProperties_.getYTickColor();
  }

  /**
   * Sets the color of the chart's y-axis tick labels.
   */
  public void setYTickColor(Color newData)
  {
    chartProperties_.setYTickColor(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setTickLabelPaint(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setTickLabelPaint(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the font of the chart's y-axis tick labels.
   */
  public Font getYTickFont()
  {
    return chartProperties_.getYTickFont();
  }

  /**
   * Sets the font of the chart's y-axis tick labels.
   */
  public void setYTickFont(Font newData)
  {
    chartProperties_.setYTickFont(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setTickLabelFont(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setTickLabelFont(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets whether the x-axis should automatically set the scale range.
   */
  public boolean getXAutoRange()
  {
    return chartProperties_.getXAutoRange();
  }

  /**
   * Sets whether the x-axis should automatically set the scale range.
   */
  public void setXAutoRange(boolean newData)
  {
    chartProperties_.setXAutoRange(newData);

    switch (chartProperties_.getChartType())
    {
    case XY_TREND:
    case TIME_TREND:
      // Only x-y and time domain axes auto-range here. Turning auto range off applies the stored
      // min and max, which the bound setters only stored while it was on.
      chartPanel_.getChart().getXYPlot().getDomainAxis().setAutoRange(newData);

      // update min / max values in the chart object
      if (!newData)
      {
        // apply the stored min / max values to the chart
        setXMinValue(chartProperties_.getXMinValue());
        setXMaxValue(chartProperties_.getXMaxValue());
      }
      break;

    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the size of the x-axis's time window.
   */
  public double getXRange()
  {
    return chartProperties_.getXRange();
  }

  /**
   * Sets the size of the x-axis's time window.
   */
  public void setXRange(double range)
  {
    chartProperties_.setXRange(range);

    // Example: 2.5 gives a 150000 ms window. Other chart types only store the value.
    if (chartProperties_.getChartType() == TIME_TREND)
    {
      XYPlot plot = chartPanel_.getChart().getXYPlot();
      ValueAxis axis = plot.getDomainAxis();

      // range is in minutes, the axis works in milliseconds
      axis.setFixedAutoRange(chartProperties_.getXRange() * 60000.0);
    }
  }

  /**
   * Gets the size of the x-axis's data window.
   */
  public double getXTrendRange()
  {
    return chartProperties_.getXTrendRange();
  }

  /**
   * Sets the size of the x-axis's data window.
   */
  public void setXTrendRange(double range)
  {
    chartProperties_.setXTrendRange(range);

    // The window is in x units, which for x-y trends count samples. addAndDeleteOutOfRangeData
    // reads the resulting axis length.
    if (chartProperties_.getChartType() == XY_TREND)
    {
      XYPlot plot = chartPanel_.getChart().getXYPlot();
      ValueAxis axis = plot.getDomainAxis();

      axis.setFixedAutoRange(chartProperties_.getXTrendRange());
    }
  }

  /**
   * Gets the minimum value of the x-axis.
   */
  public double getXMinValue()
  {
    return chartProperties_.getXMinValue();
  }

  /**
   * Sets the minimum value of the x-axis.
   */
  public void setXMinValue(double newData)
  {
    chartProperties_.setXMinValue(newData);

    // While auto range is on, the value is only stored; setXAutoRange(false) applies it later.
    if (chartProperties_.getXAutoRange())
    {
      return;
    }

    // Category and pie types keep no x bound.
    switch (chartProperties_.getChartType())
    {
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().
        getDomainAxis().setMinimumAxisValue(newData);
      break;

    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the max value of the x-axis.
   */
  public double getXMaxValue()
  {
    return chartProperties_.getXMaxValue();
  }

  /**
   * Sets the max value of the x-axis.
   */
  public void setXMaxValue(double newData)
  {
    chartProperties_.setXMaxValue(newData);

    if (chartProperties_.getXAutoRange())
    {
      return;
    }

    switch (chartProperties_.getChartType())
    {
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().
        getDomainAxis().setMaximumAxisValue(newData);
      break;

    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets whether the y-axis should automatically set the scale range.
   */
  public boolean getYAutoRange()
  {
    return chartProperties_.getYAutoRange();
  }

  /**
   * Sets whether the y-axis should automatically set the scale range.
   */
  public void setYAutoRange(boolean newData)
  {
    chartProperties_.setYAutoRange(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      // Category and XY range axes both auto-range. Turning auto range off applies the stored
      // bounds through the bound setters.
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setAutoRange(newData);

      // update min / max values in the chart object
      if (!newData)
      {
        // apply the stored min / max values to the chart
        setYMinValue(chartProperties_.getYMinValue());
        setYMaxValue(chartProperties_.getYMaxValue());
      }
      // Skipped during setChartProperties, which lays out the markers once at the end.
      if (!initializing_ && chartProperties_.getUseControlLimits())
      {
        updateRangeMarkers();
      }
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setAutoRange(newData);

      if (!newData)
      {
        // apply the stored min / max values to the chart
        setYMinValue(chartProperties_.getYMinValue());
        setYMaxValue(chartProperties_.getYMaxValue());
      }
      if (!initializing_ && chartProperties_.getUseControlLimits())
      {
        updateRangeMarkers();
      }
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the minimum value of the y-axis.
   */
  public double getYMinValue()
  {
    return chartProperties_.getYMinValue();
  }

  /**
   * Sets the minimum value of the y-axis.
   */
  public void setYMinValue(double newData)
  {
    chartProperties_.setYMinValue(newData);

    // While auto range is on, only the stored value changes and no marker refresh happens.
    if (chartProperties_.getYAutoRange())
    {
      return;
    }

    // The axis changes only if min is below max. Example: setting min to 50 while max is 40 leaves
    // the axis unchanged until max is raised.
    setYRange();
    if (!initializing_ && chartProperties_.getUseControlLimits())
    {
       updateRangeMarkers();
    }
  }

  /**
   * Gets the max value of the y-axis.
   */
  public double getYMaxValue()
  {
    return chartProperties_.getYMaxValue();
  }

  /**
   * Sets the max value of the y-axis.
   */
  public void setYMaxValue(double newData)
  {
    chartProperties_.setYMaxValue(newData);

    if (chartProperties_.getYAutoRange())
    {
      return;
    }

    setYRange();
    if (!initializing_ && chartProperties_.getUseControlLimits())
    {
       updateRangeMarkers();
    }
  }

  /**
   * Helper function to set the range of the Y axis based on the values of
   * YMinValue and YMaxValue. This does nothing if either YAutoRange is true
   * or if YMinValue is greater than or equal to YMaxValue.
   */
  private void setYRange()
  {
    if (chartProperties_.getYAutoRange())
    {
      return;
    }

    // Equal or inverted bounds are ignored, because the axis range needs its lower bound below the
    // upper one.
    if (chartProperties_.getYMinValue() >=
      chartProperties_.getYMaxValue())
    {
      return;
    }

    // Pie charts have no range axis and fall through.
    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setRange(
        chartProperties_.getYMinValue(), chartProperties_.getYMaxValue());
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setRange(
        chartProperties_.getYMinValue(), chartProperties_.getYMaxValue());
      break;
    }
  }

  /**
   * Gets the lower margin of the x-axis: the fraction of the available
   * drawing space that should be reserved on the low end of the axis. This
   * reserved area is used to provide spacing between the edge of the plot area
   * and the first data value.
   */
  public double getXLowerMargin()
  {
    return chartProperties_.getXLowerMargin();
  }

  /**
   * Sets the lower margin of the x-axis.
   */
  public void setXLowerMargin(double newData)
  {
    // The fraction goes to the domain axis of category or XY plots; pie charts only store it.
    chartProperties_.setXLowerMargin(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().
        getDomainAxis().setLowerMargin(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().
        getDomainAxis().setLowerMargin(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the upper margin of the x-axis: the fraction of the available
   * drawing space that should be reserved on the high end of the axis. This
   * reserved area is used to provide spacing between the edge of the plot area
   * and the last data value.
   */
  public double getXUpperMargin()
  {
    return chartProperties_.getXUpperMargin();
  }

  /**
   * Sets the upper margin of the x-axis.
   */
  public void setXUpperMargin(double newData)
  {
    chartProperties_.setXUpperMargin(newData);

    switch (chartProperties_.getChartType())
    {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().
        getDomainAxis().setUpperMargin(newData);
      break;
    case XY_TREND:
    case TIME_TREND:
      chartPanel_.getChart().getXYPlot().
        getDomainAxis().setUpperMargin(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the margin to set between categories.
   */
  public double getCategoryMargin()
  {
    return chartProperties_.getCategoryMargin();
  }

  /**
   * Sets the margin to set between categories.
   */
  public void setCategoryMargin(double newData)
  {
   // The category margin applies to category plots only.
   chartProperties_.setCategoryMargin(newData);

   switch (chartProperties_.getChartType())
   {
    case VERTICAL_BAR:
    case VERTICAL_LINE:
      chartPanel_.getChart().getCategoryPlot().
        getDomainAxis().setCategoryMargin(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }
  }

  /**
   * Gets the color of the chart's background.
   */
  public Color getChartBackgroundColor()
  {
    return chartProperties_.getChartBackgroundColor();
  }

  /**
   * Sets the color of the chart's background.
   */
  public void setChartBackgroundColor(Color newData)
  {
    // Stored first; updateChartBackground rebuilds the paint from the stored color and
    // transparency.
    chartProperties_.setChartBackgroundColor(newData);
    updateChartBackground();
  }

  /**
   * Helper function to update the background color of the chart.
   */
  private void updateChartBackground()
  {
    // A transparent chart makes both this component and the inner panel non-opaque, so whatever
    // lies behind them shows through.
    super.setOpaque(!chartProperties_.getChartTransparency());
    chartPanel_.setOpaque(!chartProperties_.getChartTransparency());

    int r = chartProperties_.getChartBackgroundColor().getRed();
    int g = chartProperties_.getChartBackgroundColor().getGreen();
    int b = chartProperties_.getChartBackgroundColor().getBlue();

    // Alpha is 0 when transparency is on and the stored color's own alpha otherwise. Example:
    // opaque white with transparency on becomes (255, 255, 255, 0).
    int a;
    if (chartProperties_.getChartTransparency())
    {
      a = 0;
    }
    else
    {
      a = chartProperties_.getChartBackgroundColor().getAlpha();
    }

    // fully transparent when chart transparency is on
    Color newColor = new java.awt.Color(r, g, b, a);

    // set the color and transparency of the Swing container
    super.setBackground(newColor);

    // set the chart background
    chartPanel_.getChart().setBackgroundPaint(newColor);
  }

  /**
   * Gets the color of the chart's plot background.
   */
  public Color getPlotBackgroundColor()
  {
    return chartProperties_.getPlotBackgroundColor();
  }

  /**
   * Sets the color of the chart's plot background.
   */
  public void setPlotBackgroundColor(Color newData)
  {
    chartProperties_.setPlotBackgroundColor(newData);
    updatePlotBackground();
  }

  /**
   * Helper function to update the background color of the chart's plot.
   */
  private void updatePlotBackground()
  {
    int r = chartProperties_.getPlotBackgroundColor().getRed();
    int g = chartProperties_.getPlotBackgroundColor().getGreen();
    int b = chartProperties_.getPlotBackgroundColor().getBlue();

    int a;
    // The plot area follows the same alpha rule, using the plot transparency flag.
    if (chartProperties_.getPlotTransparency())
    {
      a = 0;
    }
    else
    {
      a = chartProperties_.getPlotBackgroundColor().getAlpha();
    }

    // fully transparent when plot transparency is on
    Color newColor = new java.awt.Color(r, g, b, a);

    // set the plot background
    chartPanel_.getChart().getPlot().setBackgroundPaint(newColor);
  }

  /**
   * Gets the visibility of the legend on the chart.
   */
  public boolean getLegendVisible()
  {
    // Only LEGEND_NONE hides the legend; any other stored position, including values outside 0 to
    // 4, counts as visible.
    if (getLegendPosition() == LEGEND_NONE)
    {
      return false;
    }

    return true;
  }

  /**
   * Gets the position of the chart's legend.
   */
  public int getLegendPosition()
  {
    return chartProperties_.getLegendPosition();
  }

  /**
   * Sets the position of the chart's legend. Any other value than 4 is
   * used as the legend's anchor.
   */
  public void setLegendPosition(int newData)
  {
    // Stored before the chart changes, so getLegendVisible reports the new state to any later
    // chart build.
    chartProperties_.setLegendPosition(newData);

    // a position of 4 means no legend is displayed
    JFreeChart currentChart = chartPanel_.getChart();
    // LEGEND_NONE removes the legend object from the chart.
    if (newData == LEGEND_NONE) {
        currentChart.setLegend(null);
    }
    else {
        JFreeChart chart = chartPanel_.getChart();
        Legend chartLegend = chart.getLegend();
        // A chart built without a legend has none to move, so one is created and anchored;
        // otherwise the existing legend is re-anchored. The code value goes to setAnchor
        // unchanged.
        if (chartLegend == null) {
            Legend newLegend = Legend.createInstance(chartPanel_.getChart());
            newLegend.setAnchor(newData);
            chart.setLegend(newLegend);   
        } else {
            chartLegend.setAnchor(newData);
        }
    }
  }
    
    //--------------------
    //Properties    
    //--------------------    
    /**
     * Specify the delimiter used for the data.
     */
    public String getDataDelimiter()
    {
        return chartProperties_.getDataDelimiter();
    }

    /**
     * Specify the delimiter used for the data.
     */
    public void setDataDelimiter(String newValue)
    {
        // Only stored; it takes effect at the next conversion. Because the conversions use
        // String.split, regular-expression characters have special meaning: "|" or "." must be
        // escaped to match the literal character.
        chartProperties_.setDataDelimiter(newValue);
    }
    
    /**
     * Specify whether out of range data is actually removed from the data set.
     */
    public boolean getDeleteOutOfRangeData()
    {
        return chartProperties_.getDeleteOutOfRangeData();
    }

    /**
     * Specify whether out of range data is actually removed from the data set.
     */
    public void setDeleteOutOfRangeData(boolean del)
    {
        chartProperties_.setDeleteOutOfRangeData(del);
        // On an x-y trend chart, changing this clears all x-y points and restarts their x counters
        // through resetChart, so the two x numbering schemes do not mix in one series.
        if(chartProperties_.getChartType() == XY_TREND)
            resetChart();
    }

    
    /**
     * The text displayed as hover-text on the control.
     */
    @Override
    public String getToolTipText() 
    {
        return toolTipText_;
    }
    
    /**
     * The text displayed as hover-text on the control.
     */
    @Override
    public void setToolTipText(String newData) 
    {
        // Stored here for the overridden getter, forwarded to the inner panel, and announced
        // together with the previous stored value.
        String oldValue = this.toolTipText_;
        
        this.toolTipText_ = newData;
        
        this.chartPanel_.setToolTipText(newData);
        
        super.firePropertyChange("toolTipText", oldValue, newData);
    }
    
    /**
     * Specifies the color used for grid lines.
     */
    public Color getGridlinesColor()
    {
        return(chartProperties_.getGridlinesColor());
    }
    /**
     * Specifies the color used for grid lines.
     */
    public void setGridlinesColor(Color newData)
    {
        chartProperties_.setGridlinesColor(newData);
        // Domain and range gridlines share the one color.
        switch(chartProperties_.getChartType()){
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                chartPanel_.getChart().getCategoryPlot().setDomainGridlinePaint(newData);
                chartPanel_.getChart().getCategoryPlot().setRangeGridlinePaint(newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().setDomainGridlinePaint(newData);
                chartPanel_.getChart().getXYPlot().setRangeGridlinePaint(newData);
                break;
        }
    }
    
    /**
     * Whether or not the horizontal gridlines are visible.
     */
    public boolean getGridlinesHorzVisible()
    {
        return(chartProperties_.getGridlinesHorzVisible());
    }
    /**
     * Whether or not the horizontal gridlines are visible.
     */
    public void setGridlinesHorzVisible(boolean newData)
    {
        chartProperties_.setGridlinesHorzVisible(newData);
        // In these vertical plots the horizontal gridlines are the range-axis lines.
        switch(chartProperties_.getChartType()){
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                chartPanel_.getChart().getCategoryPlot().setRangeGridlinesVisible(newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().setRangeGridlinesVisible(newData);
                break;
        }

    }
    
    /**
     * Whether or not the vertical gridlines are visible.
     */
    public boolean getGridlinesVertVisible()
    {
        return(chartProperties_.getGridlinesVertVisible());
    }
    /**
     * Whether or not the vertical gridlines are visible.
     */
    public void setGridlinesVertVisible(boolean newData)
    {
        chartProperties_.setGridlinesVertVisible(newData);
        // The vertical gridlines are the domain-axis lines.
        switch(chartProperties_.getChartType()){
            case VERTICAL_BAR:
            case VERTICAL_LINE:
                chartPanel_.getChart().getCategoryPlot().setDomainGridlinesVisible(newData);
                break;
            case XY_TREND:
            case TIME_TREND:
                chartPanel_.getChart().getXYPlot().setDomainGridlinesVisible(newData);
                break;
        }
    }
    
    /**
     * Chart background transparency.
     */
    public boolean getChartTransparency()
    {
        return(chartProperties_.getChartTransparency());
    }
    /**
     * Chart background transparency.
     */
    public void setChartTransparency(boolean newData)
    {
        chartProperties_.setChartTransparency(newData);
        // Rebuilds the chart background from the stored color with the new transparency.
        updateChartBackground();
    }   

    /**
     * Plot background transparency.
     */
    public boolean getPlotTransparency()
    {
        return(chartProperties_.getPlotTransparency());
    }
    /**
     * Plot background transparency.
     */
    public void setPlotTransparency(boolean newData)
    {
        chartProperties_.setPlotTransparency(newData);
        updatePlotBackground();
    }   
    
    /**
     * Range plot markers property minimum value.
     */
    public double getRangeMarkerMin()
    {
        return(chartProperties_.getRangeMarkerMin());
    }
    /**
     * Range plot markers property minimum value.
     */
    public void setRangeMarkerMin(double newValue)
    {
        chartProperties_.setRangeMarkerMin(newValue);
        // These plain markers are drawn only while control limits are off. The setter refreshes
        // the markers at once, even during setChartProperties.
        updateRangeMarkers();
    }    
    /**
     * Range plot markers property nominal value.
     */
    public double getRangeMarkerNom()
    {
        return(chartProperties_.getRangeMarkerNom());
    }
    /**
     * Range plot markers property nominal value.
     */
    public void setRangeMarkerNom(double newValue)
    {
        chartProperties_.setRangeMarkerNom(newValue);
        updateRangeMarkers();
    }    
    /**
     * Range plot markers property maximum value.
     */
    public double getRangeMarkerMax()
    {
        return(chartProperties_.getRangeMarkerMax());
    }
    /**
     * Range plot markers property maximum value.
     */
    public void setRangeMarkerMax(double newValue)
    {
        chartProperties_.setRangeMarkerMax(newValue);
        updateRangeMarkers();
    }    
    
    /**
     * Enables range plot markers minimum value.
     */
    public boolean getEnableMinRangeMarker()
    {
        return(chartProperties_.getEnableMinRangeMarker());
    }
    /**
     * Enables range plot markers minimum value.
     */
    public void setEnableMinRangeMarker(boolean newValue)
    {
        chartProperties_.setEnableMinRangeMarker(newValue);
        // Turning a plain marker on or off rebuilds the whole marker set of the current plot.
        updateRangeMarkers();
    }        
    /**
     * Enables range plot markers nominal value.
     */
    public boolean getEnableNomRangeMarker()
    {
        return(chartProperties_.getEnableNomRangeMarker());
    }
    /**
     * Enables range plot markers nominal value.
     */
    public void setEnableNomRangeMarker(boolean newValue)
    {
        chartProperties_.setEnableNomRangeMarker(newValue);
        updateRangeMarkers();
    }        
    /**
     * Enables range plot markers maximum value.
     */
    public boolean getEnableMaxRangeMarker()
    {
        return(chartProperties_.getEnableMaxRangeMarker());
    }
    /**
     * Enables range plot markers maximum value.
     */
    public void setEnableMaxRangeMarker(boolean newValue)
    {
        chartProperties_.setEnableMaxRangeMarker(newValue);
        updateRangeMarkers();
    }
    
    //--------------------
    //Control and Spec Lines
    public boolean getUseControlLimits()
    {
        return(chartProperties_.getUseControlLimits());
    }
    public void setUseControlLimits(boolean newValue)
    {
        // Switches updateRangeMarkers between the band layout for control and spec limits and the
        // three plain markers.
        chartProperties_.setUseControlLimits(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public boolean getEnableUpperSpecLimits()
    {
        return(chartProperties_.getEnableUpperSpecLimits());
    }
    public void setEnableUpperSpecLimits(boolean newValue)
    {
        // Like every limit setter below, this skips the band layout while setChartProperties is
        // applying values.
        chartProperties_.setEnableUpperSpecLimits(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public boolean getEnableLowerSpecLimits()
    {
        return(chartProperties_.getEnableLowerSpecLimits());
    }
    public void setEnableLowerSpecLimits(boolean newValue)
    {
        chartProperties_.setEnableLowerSpecLimits(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public double getUpperSpecLimit()
    {
        return(chartProperties_.getUpperSpecLimit());
    }
    public void setUpperSpecLimit(double newValue)
    {
        chartProperties_.setUpperSpecLimit(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public double getLowerSpecLimit()
    {
        return(chartProperties_.getLowerSpecLimit());
    }
    public void setLowerSpecLimit(double newValue)
    {
        chartProperties_.setLowerSpecLimit(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }    
    public boolean getEnableUpperControlLimits()
    {
        return(chartProperties_.getEnableUpperControlLimits());
    }
    public void setEnableUpperControlLimits(boolean newValue)
    {
        chartProperties_.setEnableUpperControlLimits(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public boolean getEnableLowerControlLimits()
    {
        return(chartProperties_.getEnableLowerControlLimits());
    }
    public void setEnableLowerControlLimits(boolean newValue)
    {
        chartProperties_.setEnableLowerControlLimits(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public double getUpperControlLimit()
    {
        return(chartProperties_.getUpperControlLimit());
    }
    public void setUpperControlLimit(double newValue)
    {
        chartProperties_.setUpperControlLimit(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public double getLowerControlLimit()
    {
        return(chartProperties_.getLowerControlLimit());
    }
    public void setLowerControlLimit(double newValue)
    {
        chartProperties_.setLowerControlLimit(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }    
    public boolean getEnableMedian()
    {
        return(chartProperties_.getEnableMedian());
    }
    public void setEnableMedian(boolean newValue)
    {
        chartProperties_.setEnableMedian(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public double getMedianValue()
    {
        return(chartProperties_.getMedianValue());
    }
    public void setMedianValue(double newValue)
    {
        chartProperties_.setMedianValue(newValue);
        if(!initializing_){
            updateRangeMarkers();
        }        
    }
    public Color getSpecLimitsColor()
    {
        return(chartProperties_.getSpecLimitsColor());
    }
    public void setSpecLimitsColor(Color newValue)
    {
        // A color change needs a full rebuild, because each band is a separate marker carrying its
        // own paint.
        chartProperties_.setSpecLimitsColor(newValue);  
        if(!initializing_){
            updateRangeMarkers();
        }         
    }    
    public Color getControlLimitsColor()
    {
        return(chartProperties_.getControlLimitsColor());
    }
    public void setControlLimitsColor(Color newValue)
    {
        chartProperties_.setControlLimitsColor(newValue); 
        if(!initializing_){
            updateRangeMarkers();
        }        
    }    
    
    //----------------------------
    
    //this function sets up range markers for the charts
    void updateRangeMarkers()
    {
        // Clears and rebuilds all range markers of the current category or XY plot. In
        // control-limit mode, each enabled limit becomes a half-transparent band: a marker at the
        // middle of the band's value span, whose stroke width equals the span's height in pixels,
        // so the stroke fills the space from the limit to its neighbour. Otherwise up to three
        // plain line markers are drawn.
        double upperSpec, upperControl, median, lowerSpec, lowerControl;
        double upperAxisBounds, lowerAxisBounds;
        double maxAxisPix, minUpperSpecBoundsPix, minUpperControlBoundsPix, maxLowerControlBoundsPix, maxLowerSpecBoundsPix, minAxisPix;
        double strokeStart;
        int strokeWidth;
        Rectangle2D dataArea;
        ValueAxis vva;
        
        // Pie and unknown types have no case and get no markers.
        switch(chartProperties_.getChartType()){
        case VERTICAL_BAR:
        case VERTICAL_LINE:
            if(chartProperties_.getUseControlLimits()){
                upperSpec = chartProperties_.getUpperSpecLimit();
                upperControl = chartProperties_.getUpperControlLimit();                
                median = chartProperties_.getMedianValue(); 
                lowerControl = chartProperties_.getLowerControlLimit();
                lowerSpec = chartProperties_.getLowerSpecLimit();  
                // All markers, plain ones included, are removed first, so nothing remains from the
                // other mode or from an older scale.
                chartPanel_.getChart().getCategoryPlot().clearRangeMarkers(); //erase all current markers
                
                upperAxisBounds = chartPanel_.getChart().getCategoryPlot().getRangeAxis().getRange().getUpperBound();
                lowerAxisBounds = chartPanel_.getChart().getCategoryPlot().getRangeAxis().getRange().getLowerBound();
                
                // Pixel positions come from the data area of the panel's last draw; callers that
                // change the layout run this again after drawing.
                dataArea = chartPanel_.getChartRenderingInfo().getPlotInfo().getDataArea();
                vva = chartPanel_.getChart().getCategoryPlot().getRangeAxis();
                if (vva != null) 
                {
                   // Values are cast to float before translation, so positions carry only float
                   // precision.
                   maxAxisPix = chartTranslateValueToJava2D(vva,(float) upperAxisBounds,dataArea);
                   minUpperSpecBoundsPix = chartTranslateValueToJava2D(vva,(float) upperSpec,dataArea);
                   minUpperControlBoundsPix = chartTranslateValueToJava2D(vva,(float) upperControl,dataArea);
                   maxLowerControlBoundsPix = chartTranslateValueToJava2D(vva,(float) lowerControl,dataArea);
                   maxLowerSpecBoundsPix  = chartTranslateValueToJava2D(vva,(float) lowerSpec,dataArea);                   
                   minAxisPix = chartTranslateValueToJava2D(vva,(float) lowerAxisBounds,dataArea);
                   strokeWidth = 0;
                   strokeStart = 0.0d;
                   if(chartProperties_.getEnableUpperSpecLimits()){
                       // Pixel y grows downward, so the band height is the spec line's y minus the
                       // axis top's y. Example: axis 0 to 100, data area y 10 to 210, upper spec
                       // 90. The spec y is 30 and the top y is 10, giving width 20. The marker
                       // sits at 95, midway between 90 and 100, and its 20-pixel stroke covers
                       // that span.
                       strokeWidth = (int)(minUpperSpecBoundsPix - maxAxisPix +0.5);
                       strokeStart = ((upperAxisBounds - upperSpec) / 2.0d) + upperSpec;
                       // A spec at or above the top of the axis gives no width, so no band is
                       // drawn and paint is asked to retry.
                       if(strokeWidth > 0){
                            // Stroke cap and join 0 are BasicStroke.CAP_BUTT and JOIN_MITER, so
                            // the band ends flush at the line ends; 0.5 is the marker alpha.
                            chartPanel_.getChart().getCategoryPlot().addRangeMarker(new ValueMarker(strokeStart, 
                                chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), 0.5f));                   
                       }else{
                            noRangeMarkersDrawn_ = true;
                       }
                   }
                   // The upper control band reaches up to the upper spec line when that band is
                   // on, or to the axis top otherwise. Continuing the example with control 80: the
                   // control y is 50, the width is 50 - 30 = 20, and the centre is 85.
                   if(chartProperties_.getEnableUpperControlLimits()){
                       if(chartProperties_.getEnableUpperSpecLimits()){
                            strokeWidth = (int)(minUpperControlBoundsPix - minUpperSpecBoundsPix + 0.5);
                            strokeStart = ((upperSpec - upperControl) / 2.0d) + upperControl;
                       }else{
                            strokeWidth = (int)(minUpperControlBoundsPix - maxAxisPix +0.5);
                            strokeStart = ((upperAxisBounds - upperControl) / 2.0d) + upperControl;
                       }
                       if(strokeWidth > 0){
                            chartPanel_.getChart().getCategoryPlot().addRangeMarker(new ValueMarker(strokeStart, 
                                chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), 0.5f));                   
                        }else{
                            noRangeMarkersDrawn_ = true;
                        }
                   }
                   // The median is a plain default marker line, not a band.
                   if(chartProperties_.getEnableMedian()){
                        chartPanel_.getChart().getCategoryPlot().addRangeMarker(new ValueMarker(median));
                   }
                   // The lower control band reaches down to the lower spec line when that band is
                   // on, or to the axis bottom otherwise; widths are measured downward from the
                   // control line.
                   if(chartProperties_.getEnableLowerControlLimits()){
                       if(chartProperties_.getEnableLowerSpecLimits()){
                            strokeWidth = (int)(maxLowerSpecBoundsPix - maxLowerControlBoundsPix + 0.5);
                            strokeStart = ((lowerControl - lowerSpec) / 2.0d) + lowerSpec;
                       }else{
                            strokeWidth = (int)(minAxisPix - maxLowerControlBoundsPix + 0.5);
                            strokeStart = ((lowerControl - lowerAxisBounds) / 2.0d) + lowerAxisBounds;                          
                       }
                        if(strokeWidth > 0){
                            chartPanel_.getChart().getCategoryPlot().addRangeMarker(new ValueMarker(strokeStart, 
                                chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), 0.5f)); 
                        }else{
                            noRangeMarkersDrawn_ = true;
                        }                        
                   }
                   // The lower spec band runs from the lower spec line to the axis bottom. Example
                   // on the 0 to 100 axis with lower spec 10: the spec y is 190 and the bottom y
                   // is 210, giving width 20 and centre 5.
                   if(chartProperties_.getEnableLowerSpecLimits()){
                        strokeWidth = (int)(minAxisPix - maxLowerSpecBoundsPix + 0.5);
                        strokeStart = ((lowerSpec - lowerAxisBounds) / 2.0d) + lowerAxisBounds;
                        if(strokeWidth > 0){
                            chartPanel_.getChart().getCategoryPlot().addRangeMarker(new ValueMarker(strokeStart, 
                                chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), 0.5f));
                        }else{
                            noRangeMarkersDrawn_ = true;
                        }                                               
                   }                      
                }                
            }else{
                // Plain mode: each enabled marker is a default line at its stored value.
                chartPanel_.getChart().getCategoryPlot().clearRangeMarkers(); //erase all current markers
                if(chartProperties_.getEnableMinRangeMarker())
                    chartPanel_.getChart().getCategoryPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMin()));
                if(chartProperties_.getEnableNomRangeMarker())
                    chartPanel_.getChart().getCategoryPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerNom()));
                if(chartProperties_.getEnableMaxRangeMarker())
                    chartPanel_.getChart().getCategoryPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMax()));                 
            }
            break;
            // XY and time plots use the same geometry on the XY range axis, but a band with no
            // width is simply skipped. noRangeMarkersDrawn_ is not set here, so paint does not
            // retry for these types.
            case XY_TREND:
            case TIME_TREND:
            if(chartProperties_.getUseControlLimits()){
                upperSpec = chartProperties_.getUpperSpecLimit();
                upperControl = chartProperties_.getUpperControlLimit();                
                median = chartProperties_.getMedianValue(); 
                lowerControl = chartProperties_.getLowerControlLimit();
                lowerSpec = chartProperties_.getLowerSpecLimit();  
                chartPanel_.getChart().getXYPlot().clearRangeMarkers(); //erase all current markers
                
                upperAxisBounds = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange().getUpperBound();
                lowerAxisBounds = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange().getLowerBound();
                
                dataArea = chartPanel_.getChartRenderingInfo().getPlotInfo().getDataArea();
                vva = chartPanel_.getChart().getXYPlot().getRangeAxis();
                if (vva != null) 
                {
                   maxAxisPix = chartTranslateValueToJava2D(vva,(float) upperAxisBounds,dataArea);
                   minUpperSpecBoundsPix = chartTranslateValueToJava2D(vva,(float) upperSpec,dataArea);
                   minUpperControlBoundsPix = chartTranslateValueToJava2D(vva,(float) upperControl,dataArea);
                   maxLowerControlBoundsPix = chartTranslateValueToJava2D(vva,(float) lowerControl,dataArea);
                   maxLowerSpecBoundsPix  = chartTranslateValueToJava2D(vva,(float) lowerSpec,dataArea);                   
                   minAxisPix = chartTranslateValueToJava2D(vva,(float) lowerAxisBounds,dataArea);
                   strokeWidth = 0;
                   strokeStart = 0.0d;
                   if(chartProperties_.getEnableUpperSpecLimits()){
                       strokeWidth = (int)(minUpperSpecBoundsPix - maxAxisPix + 0.5);
                       if(strokeWidth > 0){
                            strokeStart = ((upperAxisBounds - upperSpec) / 2.0d) + upperSpec;                        
                            chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(strokeStart, 
                                chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), 0.5f));                   
                       }
                   }
                   if(chartProperties_.getEnableUpperControlLimits()){
                       if(chartProperties_.getEnableUpperSpecLimits()){
                            strokeWidth = (int)(minUpperControlBoundsPix - minUpperSpecBoundsPix + 0.5);
                            strokeStart = ((upperSpec - upperControl) / 2.0d) + upperControl;
                       }else{
                            strokeWidth = (int)(minUpperControlBoundsPix - maxAxisPix +0.5);
                            strokeStart = ((upperAxisBounds - upperControl) / 2.0d) + upperControl;
                       }
                       if(strokeWidth > 0){
                            chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(strokeStart, 
                                chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), 0.5f));                   
                       }
                   }
                   if(chartProperties_.getEnableMedian()){
                        chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(median));
                   }
                   if(chartProperties_.getEnableLowerControlLimits()){
                       if(chartProperties_.getEnableLowerSpecLimits()){
                            strokeWidth = (int)(maxLowerSpecBoundsPix - maxLowerControlBoundsPix + 0.5);
                            strokeStart = ((lowerControl - lowerSpec) / 2.0d) + lowerSpec;
                       }else{
                            strokeWidth = (int)(minAxisPix - maxLowerControlBoundsPix + 0.5);
                            strokeStart = ((lowerControl - lowerAxisBounds) / 2.0d) + lowerAxisBounds;                          
                       }
                        if(strokeWidth > 0){
                            chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(strokeStart, 
                                chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), 0.5f));                        
                        }
                   }
                   if(chartProperties_.getEnableLowerSpecLimits()){
                        strokeWidth = (int)(minAxisPix - maxLowerSpecBoundsPix + 0.5);
                        strokeStart = ((lowerSpec - lowerAxisBounds) / 2.0d) + lowerAxisBounds;
                        if(strokeWidth > 0){
                            chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(strokeStart, 
                                chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), 0.5f));                        
                        }
                   }                      
                }
            }else{
                chartPanel_.getChart().getXYPlot().clearRangeMarkers(); //erase all current markers
                if(chartProperties_.getEnableMinRangeMarker())
                    chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMin()));
                if(chartProperties_.getEnableNomRangeMarker())
                    chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerNom()));
                if(chartProperties_.getEnableMaxRangeMarker())
                    chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMax()));   
            }
            break;               
        }
    }

	/**
	 * Maps an axis value linearly to a Java2D y coordinate between the data area's bottom and top,
	 * flipping the direction for an inverted axis. Example: range 0 to 100, data area y 10 to 210,
	 * value 90 gives 210 - 0.9 * 200 = 30.
	 */
	private double chartTranslateValueToJava2D(ValueAxis vva, double value, Rectangle2D dataArea) {

		double axisMin = vva.getRange().getLowerBound();
		double axisMax = vva.getRange().getUpperBound();
		double maxY = dataArea.getMaxY();
		double minY = dataArea.getMinY();
		if (vva.isInverted()) {
			// An inverted axis puts the lower bound at the top of the area.
			return minY + (((value - axisMin) / (axisMax - axisMin)) * (maxY - minY));
		}
		else {
			return maxY - (((value - axisMin) / (axisMax - axisMin)) * (maxY - minY));
		}
	}

	/**
	 * The four draw-size setters pass straight through to the panel.
	 */
	public void setMinimumDrawHeight(int min) {
		chartPanel_.setMinimumDrawHeight(min);
	}
	public void setMinimumDrawWidth(int min) {
		chartPanel_.setMinimumDrawWidth(min);
	}
	public void setMaximumDrawHeight(int max) {
		chartPanel_.setMaximumDrawHeight(max);
	}
	public void setMaximumDrawWidth(int max) {
		chartPanel_.setMaximumDrawWidth(max);
	}

	// Removes the outline drawn around the plot.
	public void eraseChartOutline() {
		// A null stroke and paint leave the plot without an outline. A chart built later by a type
		// change gets the factory outline again.
		chartPanel_.getChart().getPlot().setOutlineStroke(null);
		chartPanel_.getChart().getPlot().setOutlinePaint(null);
	}

	/**
	 * Acts only while the current chart is a pie; otherwise the font is dropped, although
	 * setYLabelFont keeps its own stored copy.
	 */
	public void setPieChartLabelFont(Font font) {
		if (chartProperties_.getChartType() == PIE_CHART) {
			((org.jfree.chart.plot.PiePlot)(chartPanel_.getChart().getPlot())).setLabelFont(font);
		}
	}


	public boolean getRunOnDataChange() {
		return runOnDataChange_;
	}
	public void setRunOnDataChange(boolean newValue) {
		runOnDataChange_ = newValue;
	}

	/**
	 * The pending flag is cleared after updateChart. Data set by a listener during the update
	 * therefore queues no new run; it is stored and waits for the next run.
	 */
	public void run() {
		updateChart();
		runRequestQueued_ = false;
	}

	public void persistenceStarting() {
		persisting_ = true;
	}
	public void persistenceComplete() {
		persisting_ = false;
	}
	public void restoredFromStorage() {
		newlyRestored_ = true;
	}

	public void newInstanceComplete() {
		// A newly created instance redraws on every data change; before this, data changes are
		// only stored.
		setRunOnDataChange(true);
	}

	public Object clone()
		throws CloneNotSupportedException {

		// Built with the copy constructor instead of Object.clone, so the copy gets its own panel,
		// chart and listener list. Data value objects are shared wherever the copy constructor
		// stores the source's objects.
		Chart clonedChart = new Chart(this);
		return clonedChart;
	}

	////////////////////
	// Bean Context Methods
	// Chart handles these by deferring to its beanContextChildSupport_.
	public void setBeanContext(BeanContext bc) throws PropertyVetoException {
		// Bean context calls go to beanContextChildSupport_, which was created with this chart as
		// its peer.
		beanContextChildSupport_.setBeanContext(bc);
	}
	public BeanContext getBeanContext() {
		return beanContextChildSupport_.getBeanContext();
	}
	public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
		beanContextChildSupport_.addVetoableChangeListener(name, vcl);
	}
	public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
		beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
	}


	public void setDesignTime(boolean designTime) {
		designTime_ = designTime;
		// Leaving design time clears the pending-run flag, so the next data change can queue a run
		// even while an earlier request is still marked pending.
		if (! designTime_) {
			runRequestQueued_ = false;
		}
	}
	public boolean isDesignTime() {
		return designTime_;
	}

	// Convenience methods for showing and hiding the chart.
	public void showChart() {
		setVisible(true);
	}
	public void hideChart() {
		setVisible(false);
	}

	/**
	* Clears all the data series of the time series and x-y series in the chart.
	*/
	public void resetChart() {
		// For x-y trends, the domain axis gets the stored auto-range flag and trend window again.
		if (chartProperties_.getChartType() == XY_TREND) {
	        XYPlot plot = chartPanel_.getChart().getXYPlot();
        	ValueAxis axis = plot.getDomainAxis();
        	axis.setAutoRange(chartProperties_.getXAutoRange());
			axis.setFixedAutoRange(chartProperties_.getXTrendRange());
		}
		if (seriesXY_ != null) {
			// Each existing x-y series is emptied and its x counter restarted; listeners are then
			// told, so the chart redraws.
			seriesXY_.clear();
			seriesXYCount_ = 0;
			seriesXY_.fireSeriesChanged();
		}
		if (series2XY_ != null) {
			series2XY_.clear();
			series2XYCount_ = 0;
			series2XY_.fireSeriesChanged();
		}
		if (series3XY_ != null) {
			series3XY_.clear();
			series3XYCount_ = 0;
			series3XY_.fireSeriesChanged();
		}
		if (series4XY_ != null) {
			series4XY_.clear();
			series4XYCount_ = 0;
			series4XY_.fireSeriesChanged();
		}
		if (series5XY_ != null) {
			series5XY_.clear();
			series5XYCount_ = 0;
			series5XY_.fireSeriesChanged();
		}
		if (series6XY_ != null) {
			series6XY_.clear();
			series6XYCount_ = 0;
			series6XY_.fireSeriesChanged();
		}
		// Time series are emptied by deleting indexes 0 to count - 1; missing or empty ones are
		// skipped.
		if ((seriesTime_ != null) && (seriesTime_.getItemCount() > 0)) {
			seriesTime_.delete(0,seriesTime_.getItemCount()-1);
		}
		if ((seriesTime2_ != null) && (seriesTime2_.getItemCount() > 0)) {
			seriesTime2_.delete(0,seriesTime2_.getItemCount()-1);
		}
		if ((seriesTime3_ != null) && (seriesTime3_.getItemCount() > 0)) {
			seriesTime3_.delete(0,seriesTime3_.getItemCount()-1);
		}
		if ((seriesTime4_ != null) && (seriesTime4_.getItemCount() > 0)) {
			seriesTime4_.delete(0,seriesTime4_.getItemCount()-1);
		}
		if ((seriesTime5_ != null) && (seriesTime5_.getItemCount() > 0)) {
			seriesTime5_.delete(0,seriesTime5_.getItemCount()-1);
		}
		if ((seriesTime6_ != null) && (seriesTime6_.getItemCount() > 0)) {
			seriesTime6_.delete(0,seriesTime6_.getItemCount()-1);
		}
	}

	public void enableChart() {
		setEnabled(true);
	}

	public void disableChart() {
		setEnabled(false);
	}

	/**
	 * Listeners are kept in registration order; updateChart calls them in reverse order.
	 */
	public synchronized void addChartDataChangeEventListener(ChartDataChangeEventListener listener) {
		chartDataChangeListeners_.add(listener);
	}

	public synchronized void removeChartDataChangeEventListener(ChartDataChangeEventListener listener) {
		chartDataChangeListeners_.remove(listener);
	}


	/**
	 * Changes the expected type of a data series and drops the cached property descriptors.
	 */
	public void setType(Class type, ChartDataProperty dataSeries) {
		// Changes the value type of one series property and drops the cached descriptors, so the
		// next request rebuilds them with the new type.
		dataSeries.setType(type);
		pptPds_ = null;
	}
	/**
	 * Drops the cached descriptors, then fires BasicToolPropChange with the changing property's
	 * descriptor and a null old value.
	 */
	void propertyTypeChanging(ChartDataProperty prop) {
		pptPds_ = null; // Drop the cached descriptors.
		firePropertyChange("BasicToolPropChange", null, prop.getDescriptor());
	}

	/**
	 * Accessors for the data series properties.
	 */
	public ChartDataProperty getData1Property() { return chartData1Property_; }
	/**
	 * Replacing a mirror changes what getListenableProperties returns and which object the data
	 * setters update. The copy constructor uses these setters after re-owning a copied property.
	 */
	public void setData1Property(ChartDataProperty prop) { chartData1Property_ = prop; }
	public ChartDataProperty getData2Property() { return chartData2Property_; }
	public void setData2Property(ChartDataProperty prop) { chartData2Property_ = prop; }
	public ChartDataProperty getData3Property() { return chartData3Property_; }
	public void setData3Property(ChartDataProperty prop) { chartData3Property_ = prop; }
	public ChartDataProperty getData4Property() { return chartData4Property_; }
	public void setData4Property(ChartDataProperty prop) { chartData4Property_ = prop; }
	public ChartDataProperty getData5Property() { return chartData5Property_; }
	public void setData5Property(ChartDataProperty prop) { chartData5Property_ = prop; }
	public ChartDataProperty getData6Property() { return chartData6Property_; }
	public void setData6Property(ChartDataProperty prop) { chartData6Property_ = prop; }

	/**
	* Placeholder list properties; the setters store nothing and the getters return null.
	*/
	public void setStringList(String list) { /* Nothing to do */ }
	public String getStringList() {
		return null;
	}
	public void setIntegerList(int[] list) { /* Nothing to do */ }
	public int[] getIntegerList() {
		return null;
	}
	public void setRealList(double[] list) { /* Nothing to do */ }
	public double[] getRealList() {
		return null;
	}
    
    // Builds the descriptors lazily; an accessor that cannot be found by reflection is passed as null
    public PPTPropertyDescriptor[] getPPTPropertyDescriptors()
    {
        // Built once and cached. Each accessor is looked up by name, and a missing one is passed
        // to the descriptor as null rather than failing.
        if(pptPds_ == null)
        {
            try
            {
            	// Parameter lists for getMethod. Primitive setters need Boolean.TYPE, Integer.TYPE
            	// and Double.TYPE, because the wrapper classes would not match.
            	Class[] strArg = new Class[] {String.class};
            	Class[] colorArg = new Class[] {Color.class};
            	Class[] fontArg = new Class[] {Font.class};
            	Class[] boolArg = new Class[] {Boolean.TYPE};
            	Class[] intArg = new Class[] {Integer.TYPE};
            	Class[] doubleArg = new Class[] {Double.TYPE};
                
                Method getMethod = null;
                // Passing null as the parameter list looks up the no-argument getter.
                try{ getMethod = beanClass_.getMethod("getChartProperties", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                Method setMethod = null;
                try
                {
                    Class[] chartPropArg = new Class[]{ChartProperties.class};
                    setMethod = beanClass_.getMethod("setChartProperties", chartPropArg);
                }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // The whole ChartProperties object is one bound property, edited with
                // ChartPropertyEditor.
                PPTPropertyDescriptor pdsChartProperties = new PPTPropertyDescriptor("chartProperties", getMethod, setMethod);
                pdsChartProperties.setDisplayName(Localizer.getString("Chart_Control_Chart_Setup"));
                pdsChartProperties.setBound(true);
                pdsChartProperties.setPropertyEditorClass(ChartPropertyEditor.class);
                // Marked transient and nonbindable through descriptor attributes.
                pdsChartProperties.setValue("transient", Boolean.TRUE);
                pdsChartProperties.setValue("nonbindable", new Boolean(true));
                
                try{ getMethod = beanClass_.getMethod("getChartType", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setChartType", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor chartType = new PPTPropertyDescriptor("chartType", getMethod, setMethod);
                // Hidden and unbound; the type still changes through the chartProperties
                // descriptor, since setChartProperties calls setChartType.
                chartType.setHidden(true);
                chartType.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getLegendPosition", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setLegendPosition", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor legendPosition = new PPTPropertyDescriptor("legendPosition", getMethod, setMethod);
                legendPosition.setHidden(true);
                legendPosition.setBound(false);

                // Data descriptors come from the series' ChartDataProperty objects, so their type
                // reflects the last setType; only binding and display name are set here.
                PPTPropertyDescriptor data1 = chartData1Property_.getDescriptor();
                data1.setBound(true);
                data1.setDisplayName(Localizer.getString("Chart_Control_Series_1_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries1Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries1Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // The name, category and color of each series are bound, visible properties.
                PPTPropertyDescriptor data1Name = new PPTPropertyDescriptor("dataSeries1Name", getMethod, setMethod);
                data1Name.setBound(true);
                data1Name.setDisplayName(Localizer.getString("Chart_Control_Series_1_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries1Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries1Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data1Category = new PPTPropertyDescriptor("dataSeries1Category", getMethod, setMethod);
                data1Category.setBound(true);
                data1Category.setDisplayName(Localizer.getString("Chart_Control_Series_1_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries1Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries1Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data1Color = new PPTPropertyDescriptor("dataSeries1Color", getMethod, setMethod);
                data1Color.setBound(true);
                data1Color.setDisplayName(Localizer.getString("Chart_Control_Series_1_Color"));
                
                PPTPropertyDescriptor data2 = chartData2Property_.getDescriptor();
                data2.setBound(true);
                data2.setDisplayName(Localizer.getString("Chart_Control_Series_2_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries2Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries2Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data2Name = new PPTPropertyDescriptor("dataSeries2Name", getMethod, setMethod);
                data2Name.setBound(true);
                data2Name.setDisplayName(Localizer.getString("Chart_Control_Series_2_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries2Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries2Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data2Category = new PPTPropertyDescriptor("dataSeries2Category", getMethod, setMethod);
                data2Category.setBound(true);
                data2Category.setDisplayName(Localizer.getString("Chart_Control_Series_2_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries2Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries2Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data2Color = new PPTPropertyDescriptor("dataSeries2Color", getMethod, setMethod);
                data2Color.setBound(true);
                data2Color.setDisplayName(Localizer.getString("Chart_Control_Series_2_Color"));
                
                PPTPropertyDescriptor data3 = chartData3Property_.getDescriptor();
                data3.setBound(true);
                data3.setDisplayName(Localizer.getString("Chart_Control_Series_3_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries3Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries3Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data3Name = new PPTPropertyDescriptor("dataSeries3Name", getMethod, setMethod);
                data3Name.setBound(true);
                data3Name.setDisplayName(Localizer.getString("Chart_Control_Series_3_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries3Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries3Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data3Category = new PPTPropertyDescriptor("dataSeries3Category", getMethod, setMethod);
                data3Category.setBound(true);
                data3Category.setDisplayName(Localizer.getString("Chart_Control_Series_3_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries3Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries3Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data3Color = new PPTPropertyDescriptor("dataSeries3Color", getMethod, setMethod);
                data3Color.setBound(true);
                data3Color.setDisplayName(Localizer.getString("Chart_Control_Series_3_Color"));
                
                PPTPropertyDescriptor data4 = chartData4Property_.getDescriptor();
                data4.setBound(true);
                data4.setDisplayName(Localizer.getString("Chart_Control_Series_4_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries4Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries4Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data4Name = new PPTPropertyDescriptor("dataSeries4Name", getMethod, setMethod);
                data4Name.setBound(true);
                data4Name.setDisplayName(Localizer.getString("Chart_Control_Series_4_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries4Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries4Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data4Category = new PPTPropertyDescriptor("dataSeries4Category", getMethod, setMethod);
                data4Category.setBound(true);
                data4Category.setDisplayName(Localizer.getString("Chart_Control_Series_4_Category"));

                try{ getMethod = beanClass_.getMethod("getDataSeries4Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries4Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data4Color = new PPTPropertyDescriptor("dataSeries4Color", getMethod, setMethod);
                data4Color.setBound(true);
                data4Color.setDisplayName(Localizer.getString("Chart_Control_Series_4_Color"));
                
                PPTPropertyDescriptor data5 = chartData5Property_.getDescriptor();
                data5.setBound(true);
                data5.setDisplayName(Localizer.getString("Chart_Control_Series_5_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries5Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries5Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data5Name = new PPTPropertyDescriptor("dataSeries5Name", getMethod, setMethod);
                data5Name.setBound(true);
                data5Name.setDisplayName(Localizer.getString("Chart_Control_Series_5_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries5Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries5Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data5Category = new PPTPropertyDescriptor("dataSeries5Category", getMethod, setMethod);
                data5Category.setBound(true);
                data5Category.setDisplayName(Localizer.getString("Chart_Control_Series_5_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries5Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries5Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data5Color = new PPTPropertyDescriptor("dataSeries5Color", getMethod, setMethod);
                data5Color.setBound(true);
                data5Color.setDisplayName(Localizer.getString("Chart_Control_Series_5_Color"));
                
                PPTPropertyDescriptor data6 = chartData6Property_.getDescriptor();
                data6.setBound(true);
                data6.setDisplayName(Localizer.getString("Chart_Control_Series_6_Data"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries6Name", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries6Name", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data6Name = new PPTPropertyDescriptor("dataSeries6Name", getMethod, setMethod);
                data6Name.setBound(true);
                data6Name.setDisplayName(Localizer.getString("Chart_Control_Series_6_Name"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries6Category", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries6Category", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data6Category = new PPTPropertyDescriptor("dataSeries6Category", getMethod, setMethod);
                data6Category.setBound(true);
                data6Category.setDisplayName(Localizer.getString("Chart_Control_Series_6_Category"));
                
                try{ getMethod = beanClass_.getMethod("getDataSeries6Color", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataSeries6Color", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor data6Color = new PPTPropertyDescriptor("dataSeries6Color", getMethod, setMethod);
                data6Color.setBound(true);
                data6Color.setDisplayName(Localizer.getString("Chart_Control_Series_6_Color"));
                
                // isVisible, isEnabled and getToolTipText resolve to public methods inherited from
                // Component or overridden here, which getMethod finds on this class.
                try{ getMethod = beanClass_.getMethod("isVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor visible = new PPTPropertyDescriptor("visible", getMethod, setMethod);
                visible.setBound(true);
                visible.setDisplayName(Localizer.getString("Visible"));
                
                try{ getMethod = beanClass_.getMethod("getControlWidth", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlWidth", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // Size and position are exposed through the control width, height, x and y
                // accessors, which fire their own change events.
                PPTPropertyDescriptor width = new PPTPropertyDescriptor("controlWidth", getMethod, setMethod);
                width.setBound(true);
                width.setDisplayName(Localizer.getString("Width"));
                
                try{ getMethod = beanClass_.getMethod("getControlHeight", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlHeight", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor height = new PPTPropertyDescriptor("controlHeight", getMethod, setMethod);
                height.setBound(true);
                height.setDisplayName(Localizer.getString("Height"));
                
                try{ getMethod = beanClass_.getMethod("getControlX", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlX", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xpos = new PPTPropertyDescriptor("controlX", getMethod, setMethod);
                xpos.setBound(true);
                xpos.setDisplayName(Localizer.getString("X"));
                
                try{ getMethod = beanClass_.getMethod("getControlY", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlY", intArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor ypos = new PPTPropertyDescriptor("controlY", getMethod, setMethod);
                ypos.setBound(true);
                ypos.setDisplayName(Localizer.getString("Y"));
                
                try{ getMethod = beanClass_.getMethod("isEnabled", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnabled", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enabled = new PPTPropertyDescriptor("enabled", getMethod, setMethod);
                enabled.setBound(true);
                enabled.setDisplayName(Localizer.getString("Enabled"));
                
                try{ getMethod = beanClass_.getMethod("getToolTipText", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setToolTipText", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor toolTip = new PPTPropertyDescriptor("toolTipText", getMethod, setMethod);
                toolTip.setBound(true);
                toolTip.setDisplayName(Localizer.getString("ToolTip_Text"));

                try{ getMethod = beanClass_.getMethod("getTitleText", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setTitleText", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor titleText = new PPTPropertyDescriptor("titleText", getMethod, setMethod);
                titleText.setBound(true);
                titleText.setDisplayName(Localizer.getString("Chart_Control_Chart_Title"));

                try{ getMethod = beanClass_.getMethod("getTitleColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setTitleColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // Most appearance settings from here on are hidden and unbound. Y tick visibility,
                // the Y range values, the plain range markers, run-on-data-change and the limit
                // and median values stay visible.
                PPTPropertyDescriptor titleColor = new PPTPropertyDescriptor("titleColor", getMethod, setMethod);
                titleColor.setHidden(true);
                titleColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getTitleFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setTitleFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor titleFont = new PPTPropertyDescriptor("titleFont", getMethod, setMethod);
                titleFont.setHidden(true);
                titleFont.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXLabelVertical", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelVertical", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelVertical = new PPTPropertyDescriptor("xLabelVertical", getMethod, setMethod);
                xLabelVertical.setHidden(true);
                xLabelVertical.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getXLabelVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelVisible = new PPTPropertyDescriptor("xLabelVisible", getMethod, setMethod);
                xLabelVisible.setHidden(true);
                xLabelVisible.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXLabelText", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelText", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelText = new PPTPropertyDescriptor("xLabelText", getMethod, setMethod);
                xLabelText.setHidden(true);
                xLabelText.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXLabelColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelColor = new PPTPropertyDescriptor("xLabelColor", getMethod, setMethod);
                xLabelColor.setHidden(true);
                xLabelColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXLabelFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLabelFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLabelFont = new PPTPropertyDescriptor("xLabelFont", getMethod, setMethod);
                xLabelFont.setHidden(true);
                xLabelFont.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getYLabelVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYLabelVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yLabelVisible = new PPTPropertyDescriptor("yLabelVisible", getMethod, setMethod);
                yLabelVisible.setHidden(true);
                yLabelVisible.setBound(false);

                try{ getMethod = beanClass_.getMethod("getYLabelText", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYLabelText", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yLabelText = new PPTPropertyDescriptor("yLabelText", getMethod, setMethod);
                yLabelText.setHidden(true);
                yLabelText.setBound(false);

                try{ getMethod = beanClass_.getMethod("getYLabelColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYLabelColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yLabelColor = new PPTPropertyDescriptor("yLabelColor", getMethod, setMethod);
                yLabelColor.setHidden(true);
                yLabelColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getYLabelFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYLabelFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yLabelFont = new PPTPropertyDescriptor("yLabelFont", getMethod, setMethod);
                yLabelFont.setHidden(true);
                yLabelFont.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getXTickVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXTickVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xTickVisible = new PPTPropertyDescriptor("xTickVisible", getMethod, setMethod);
                xTickVisible.setHidden(true);
                xTickVisible.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXTickColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXTickColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xTickColor = new PPTPropertyDescriptor("xTickColor", getMethod, setMethod);
                xTickColor.setHidden(true);
                xTickColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXTickFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXTickFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xTickFont = new PPTPropertyDescriptor("xTickFont", getMethod, setMethod);
                xTickFont.setHidden(true);
                xTickFont.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getYTickVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYTickVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yTickVisible = new PPTPropertyDescriptor("yTickVisible", getMethod, setMethod);
                // Y tick visibility is one of the few axis settings left visible, with a display
                // name.
                yTickVisible.setBound(false);
                yTickVisible.setDisplayName(Localizer.getString("Chart_Control_Y_Axis_Ticks_Visible"));

                try{ getMethod = beanClass_.getMethod("getYTickColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYTickColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yTickColor = new PPTPropertyDescriptor("yTickColor", getMethod, setMethod);
                yTickColor.setHidden(true);
                yTickColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getYTickFont", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYTickFont", fontArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yTickFont = new PPTPropertyDescriptor("yTickFont", getMethod, setMethod);
                yTickFont.setHidden(true);
                yTickFont.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getXLowerMargin", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXLowerMargin", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xLowerMargin = new PPTPropertyDescriptor("xLowerMargin", getMethod, setMethod);
                xLowerMargin.setHidden(true);
                xLowerMargin.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXUpperMargin", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXUpperMargin", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xUpperMargin = new PPTPropertyDescriptor("xUpperMargin", getMethod, setMethod);
                xUpperMargin.setHidden(true);
                xUpperMargin.setBound(false);

                try{ getMethod = beanClass_.getMethod("getCategoryMargin", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setCategoryMargin", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor categoryMargin = new PPTPropertyDescriptor("categoryMargin", getMethod, setMethod);
                categoryMargin.setHidden(true);
                categoryMargin.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getChartBackgroundColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setChartBackgroundColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor chartBackColor = new PPTPropertyDescriptor("chartBackgroundColor", getMethod, setMethod);
                chartBackColor.setHidden(true);
                chartBackColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getPlotBackgroundColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setPlotBackgroundColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor plotBackColor = new PPTPropertyDescriptor("plotBackgroundColor", getMethod, setMethod);
                plotBackColor.setHidden(true);
                plotBackColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getGridlinesColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setGridlinesColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor gridlineColor = new PPTPropertyDescriptor("gridlinesColor", getMethod, setMethod);
                gridlineColor.setHidden(true);
                gridlineColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getGridlinesHorzVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setGridlinesHorzVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor horzGridlinesVisible = new PPTPropertyDescriptor("gridlinesHorzVisible", getMethod, setMethod);
                horzGridlinesVisible.setHidden(true);
                horzGridlinesVisible.setBound(false);

                try{ getMethod = beanClass_.getMethod("getGridlinesVertVisible", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setGridlinesVertVisible", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor vertGridlinesVisible = new PPTPropertyDescriptor("gridlinesVertVisible", getMethod, setMethod);
                vertGridlinesVisible.setHidden(true);
                vertGridlinesVisible.setBound(false);
       
                try{ getMethod = beanClass_.getMethod("getChartTransparency", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setChartTransparency", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor chartTransparency = new PPTPropertyDescriptor("chartTransparency", getMethod, setMethod);
                chartTransparency.setHidden(true);
                chartTransparency.setBound(false);

                try{ getMethod = beanClass_.getMethod("getPlotTransparency", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setPlotTransparency", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor plotTransparency = new PPTPropertyDescriptor("plotTransparency", getMethod, setMethod);
                plotTransparency.setHidden(true);
                plotTransparency.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXAutoRange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXAutoRange", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xAutoRange = new PPTPropertyDescriptor("xAutoRange", getMethod, setMethod);
                xAutoRange.setHidden(true);
                xAutoRange.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXMinValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXMinValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xMinValue = new PPTPropertyDescriptor("xMinValue", getMethod, setMethod);
                xMinValue.setHidden(true);
                xMinValue.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXMaxValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXMaxValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xMaxValue = new PPTPropertyDescriptor("xMaxValue", getMethod, setMethod);
                xMaxValue.setHidden(true);
                xMaxValue.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXRange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXRange", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xRangeValue = new PPTPropertyDescriptor("xRange", getMethod, setMethod);
                xRangeValue.setHidden(true);
                xRangeValue.setBound(false);

                try{ getMethod = beanClass_.getMethod("getXTrendRange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setXTrendRange", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor xTrendRangeValue = new PPTPropertyDescriptor("xTrendRange", getMethod, setMethod);
                xTrendRangeValue.setHidden(true);
                xTrendRangeValue.setBound(false);
                
                try{ getMethod = beanClass_.getMethod("getYAutoRange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYAutoRange", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // The Y auto range and bounds are visible, unbound properties.
                PPTPropertyDescriptor yAutoRange = new PPTPropertyDescriptor("yAutoRange", getMethod, setMethod);
                yAutoRange.setBound(false);
                yAutoRange.setDisplayName(Localizer.getString("Chart_Control_Y_Axis_Auto_Range_Enabled"));

                try{ getMethod = beanClass_.getMethod("getYMinValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYMinValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yMinValue = new PPTPropertyDescriptor("yMinValue", getMethod, setMethod);
                yMinValue.setBound(false);
                yMinValue.setDisplayName(Localizer.getString("Chart_Control_Y_Axis_Minimum"));

                try{ getMethod = beanClass_.getMethod("getYMaxValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setYMaxValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor yMaxValue = new PPTPropertyDescriptor("yMaxValue", getMethod, setMethod);
                yMaxValue.setBound(false);
                yMaxValue.setDisplayName(Localizer.getString("Chart_Control_Y_Axis_Maximum"));

                try{ getMethod = beanClass_.getMethod("getRangeMarkerMin", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setRangeMarkerMin", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // The three plain range markers and their enable flags are visible, unbound
                // properties.
                PPTPropertyDescriptor rangeMarkerMin = new PPTPropertyDescriptor("rangeMarkerMin", getMethod, setMethod);
                rangeMarkerMin.setBound(false);
                rangeMarkerMin.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_1"));

                try{ getMethod = beanClass_.getMethod("getRangeMarkerNom", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setRangeMarkerNom", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor rangeMarkerNom = new PPTPropertyDescriptor("rangeMarkerNom", getMethod, setMethod);
                rangeMarkerNom.setBound(false);
                rangeMarkerNom.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_2"));

                try{ getMethod = beanClass_.getMethod("getRangeMarkerMax", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setRangeMarkerMax", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor rangeMarkerMax = new PPTPropertyDescriptor("rangeMarkerMax", getMethod, setMethod);
                rangeMarkerMax.setBound(false);
                rangeMarkerMax.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_3"));

                try{ getMethod = beanClass_.getMethod("getEnableMinRangeMarker", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableMinRangeMarker", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableMinRangeMarker = new PPTPropertyDescriptor("enableMinRangeMarker", getMethod, setMethod);
                enableMinRangeMarker.setBound(false);
                enableMinRangeMarker.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_1_Enabled"));

                try{ getMethod = beanClass_.getMethod("getEnableNomRangeMarker", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableNomRangeMarker", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableNomRangeMarker = new PPTPropertyDescriptor("enableNomRangeMarker", getMethod, setMethod);
                enableNomRangeMarker.setBound(false);
                enableNomRangeMarker.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_2_Enabled"));

                try{ getMethod = beanClass_.getMethod("getEnableMaxRangeMarker", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableMaxRangeMarker", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableMaxRangeMarker = new PPTPropertyDescriptor("enableMaxRangeMarker", getMethod, setMethod);
                enableMaxRangeMarker.setBound(false);
                enableMaxRangeMarker.setDisplayName(Localizer.getString("Chart_Control_Range_Marker_3_Enabled"));
                
                try{ getMethod = beanClass_.getMethod("getRunOnDataChange", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setRunOnDataChange", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor runOnChange = new PPTPropertyDescriptor("runOnDataChange", getMethod, setMethod);
                runOnChange.setDisplayName(Localizer.getString("Chart_Control_Run_On_Data_Change"));
                runOnChange.setBound(false);
                // Run-on-data-change is visible but marked nonbindable, like the chartProperties
                // descriptor.
                runOnChange.setValue("nonbindable", new Boolean(true));

                try{ getMethod = beanClass_.getMethod("getDataDelimiter", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDataDelimiter", strArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor dataDelimiter = new PPTPropertyDescriptor("dataDelimiter", getMethod, setMethod);
                dataDelimiter.setHidden(true);
                dataDelimiter.setBound(false);

                try{ getMethod = beanClass_.getMethod("getDeleteOutOfRangeData", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setDeleteOutOfRangeData", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor dataDelete = new PPTPropertyDescriptor("deleteOutOfRangeData", getMethod, setMethod);
                dataDelete.setHidden(true);
                dataDelete.setBound(false);

                try{ getMethod = beanClass_.getMethod("getUseControlLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setUseControlLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                // Control-limit flags and colors are hidden, while the limit and median values
                // below stay visible.
                PPTPropertyDescriptor useControlLimits = new PPTPropertyDescriptor("useControlLimits", getMethod, setMethod);
                useControlLimits.setHidden(true);
                useControlLimits.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableUpperSpecLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableUpperSpecLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableUpperSpec = new PPTPropertyDescriptor("enableUpperSpecLimits", getMethod, setMethod);
                enableUpperSpec.setHidden(true);
                enableUpperSpec.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableLowerSpecLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableLowerSpecLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableLowerSpec = new PPTPropertyDescriptor("enableLowerSpecLimits", getMethod, setMethod);
                enableLowerSpec.setHidden(true);
                enableLowerSpec.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableUpperControlLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableUpperControlLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableUpperControl = new PPTPropertyDescriptor("enableUpperControlLimits", getMethod, setMethod);
                enableUpperControl.setHidden(true);
                enableUpperControl.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableLowerControlLimits", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableLowerControlLimits", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableLowerControl = new PPTPropertyDescriptor("enableLowerControlLimits", getMethod, setMethod);
                enableLowerControl.setHidden(true);
                enableLowerControl.setBound(false);

                try{ getMethod = beanClass_.getMethod("getEnableMedian", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setEnableMedian", boolArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor enableMedian = new PPTPropertyDescriptor("enableMedian", getMethod, setMethod);
                enableMedian.setHidden(true);
                enableMedian.setBound(false);

                try{ getMethod = beanClass_.getMethod("getUpperSpecLimit", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setUpperSpecLimit", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor upperSpecLimit = new PPTPropertyDescriptor("upperSpecLimit", getMethod, setMethod);
                upperSpecLimit.setBound(false);
                upperSpecLimit.setDisplayName(Localizer.getString("Chart_Control_Spec_Range_Upper_Limit"));

                try{ getMethod = beanClass_.getMethod("getLowerSpecLimit", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setLowerSpecLimit", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor lowerSpecLimit = new PPTPropertyDescriptor("lowerSpecLimit", getMethod, setMethod);
                lowerSpecLimit.setBound(false);
                lowerSpecLimit.setDisplayName(Localizer.getString("Chart_Control_Spec_Range_Lower_Limit"));

                try{ getMethod = beanClass_.getMethod("getUpperControlLimit", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setUpperControlLimit", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor upperControlLimit = new PPTPropertyDescriptor("upperControlLimit", getMethod, setMethod);
                upperControlLimit.setBound(false);
                upperControlLimit.setDisplayName(Localizer.getString("Chart_Control_Control_Range_Upper_Limit"));

                try{ getMethod = beanClass_.getMethod("getLowerControlLimit", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setLowerControlLimit", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor lowerControlLimit = new PPTPropertyDescriptor("lowerControlLimit", getMethod, setMethod);
                lowerControlLimit.setBound(false);
                lowerControlLimit.setDisplayName(Localizer.getString("Chart_Control_Control_Range_Lower_Limit"));

                try{ getMethod = beanClass_.getMethod("getMedianValue", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setMedianValue", doubleArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor medianValue = new PPTPropertyDescriptor("medianValue", getMethod, setMethod);
                medianValue.setBound(false);
                medianValue.setDisplayName(Localizer.getString("Chart_Control_Median_Value"));

                try{ getMethod = beanClass_.getMethod("getControlLimitsColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setControlLimitsColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor controlLimitsColor = new PPTPropertyDescriptor("controlLimitsColor", getMethod, setMethod);
                controlLimitsColor.setHidden(true);
                controlLimitsColor.setBound(false);

                try{ getMethod = beanClass_.getMethod("getSpecLimitsColor", (Class[])null); }
                catch(NoSuchMethodException ex){ getMethod = null; }
                try{ setMethod = beanClass_.getMethod("setSpecLimitsColor", colorArg); }
                catch(NoSuchMethodException ex){ setMethod = null; }
                PPTPropertyDescriptor specLimitsColor = new PPTPropertyDescriptor("specLimitsColor", getMethod, setMethod);
                specLimitsColor.setHidden(true);
                specLimitsColor.setBound(false);

                // Callers receive descriptors in this order: chart setup and legend first, then
                // each series' data, name, category and color, then layout and appearance, then
                // range and limit settings.
                pptPds_ = new PPTPropertyDescriptor[]
                {
                	pdsChartProperties, chartType, legendPosition, 
                	data1, data1Name, data1Category, data1Color,
                	data2, data2Name, data2Category, data2Color,
                	data3, data3Name, data3Category, data3Color,
                	data4, data4Name, data4Category, data4Color,
                	data5, data5Name, data5Category, data5Color,
                	data6, data6Name, data6Category, data6Color,
                	visible, width, height, xpos, ypos, enabled, toolTip,
                	titleText, titleColor, titleFont, 
                	xLabelVertical, xLabelVisible,
                	xLabelText, xLabelColor, xLabelFont,
                	yLabelVisible,
                	yLabelText, yLabelColor, yLabelFont,
                	xTickVisible, xTickColor, xTickFont,
                	yTickVisible, yTickColor, yTickFont,
                	chartBackColor, plotBackColor, gridlineColor, 
                	horzGridlinesVisible, vertGridlinesVisible,
                	chartTransparency, plotTransparency,
                	xAutoRange, xMinValue, xMaxValue, xRangeValue, xTrendRangeValue,
                	yAutoRange, yMinValue, yMaxValue,
                	rangeMarkerMin, rangeMarkerNom, rangeMarkerMax,
                	enableMinRangeMarker, enableNomRangeMarker, enableMaxRangeMarker,
                	runOnChange, dataDelimiter, dataDelete, 
                	useControlLimits, enableUpperSpec, enableLowerSpec,
                	enableUpperControl, enableLowerControl, enableMedian,
                	upperSpecLimit, lowerSpecLimit, upperControlLimit, lowerControlLimit,
                	medianValue, controlLimitsColor, specLimitsColor
                };
            }
            catch(IntrospectionException ex)
            {
                // On an introspection failure, the error is reported and null is returned. The
                // cache stays empty, so the next call tries again.
                ConsoleUtils.viewError(ex, (Localizer.getString("Chart_Control_Exception")));
                pptPds_ = null;
            }
        }
        
        return pptPds_;
    }
}
