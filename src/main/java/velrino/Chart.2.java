package velrino;

import common.ConsoleUtils;
import java.awt.Color;
import java.awt.Font;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.HorizontalCategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.DefaultCategoryDataset;
import org.jfree.data.DefaultPieDataset;
import org.jfree.data.SeriesException;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

/**
 * The Chart component is used to display up to six data series.
 * The plot can be defined as a vertical bar chart, vertical line chart,
 * pie chart, x-y trend or time trend plot.
 */
public class Chart extends JPanel implements Serializable, Cloneable, DesignMode, BeanContextChild, PersistenceListener, ListenablePropertyOwner, NewInstanceListener
{
    // Properties (saved/loaded)
	private ChartProperties        chartProperties_;
	private Object                 dataSeries1Data_;
	private boolean                dataSeries1DataChanged_;
	private String                 dataSeries1Name_;
	private String                 dataSeries1Category_;
    private Object                 dataSeries2Data_;
    private boolean                dataSeries2DataChanged_;
    private String                 dataSeries2Name_;
    private String                 dataSeries2Category_;
    private Object                 dataSeries3Data_;
    private boolean                dataSeries3DataChanged_;
    private String                 dataSeries3Name_;
    private String                 dataSeries3Category_;
    private Object                 dataSeries4Data_;
    private boolean                dataSeries4DataChanged_;
    private String                 dataSeries4Name_;
    private String                 dataSeries4Category_;
    private Object                 dataSeries5Data_;
    private boolean                dataSeries5DataChanged_;
    private String                 dataSeries5Name_;
    private String                 dataSeries5Category_;
    private Object                 dataSeries6Data_;
    private boolean                dataSeries6DataChanged_;
    private String                 dataSeries6Name_;
    private String                 dataSeries6Category_;
    private boolean                chartToolTips_;
    private boolean                enabled_;
    
	// Properties (not saved/loaded)
    private transient ArrayList  chartDataChangeListeners_;
	
	// Other variables
	private Class                  timeClass_                          = Millisecond.class;
    private PPTChartPanel          chartPanel_;
    private DefaultCategoryDataset defaultCategoryDataset_;
    private DefaultPieDataset      defaultPieDataset_;
    private TimeSeries             seriesTime_;
    private TimeSeries             seriesTime2_;
    private TimeSeries             seriesTime3_;
    private TimeSeries             seriesTime4_;
    private TimeSeries             seriesTime5_;
    private TimeSeries             seriesTime6_;
    private XYSeries               seriesXY_;
    private XYSeries               series2XY_;
    private XYSeries               series3XY_;
    private XYSeries               series4XY_;
    private XYSeries               series5XY_;
    private XYSeries               series6XY_;
    private int                    seriesXYCount_;
    private int                    series2XYCount_;
    private int                    series3XYCount_;
    private int                    series4XYCount_;
    private int                    series5XYCount_;
    private int                    series6XYCount_;
    private boolean                persisting_          = false;

    /**
     * Updates and refreshes the chart.
     */
    private void updateChart()
	{
        // Nothing is redrawn while the control is disabled or while persisting_ is set. Data that
        // arrives in that time stays in the dataSeriesN fields, and the changed flags stay set
        // until a later update runs.
        if(!(enabled_ == true && persisting_ == false))
            return;
        
        // Obtain the chart
        JFreeChart chart = chartPanel_.getChart();
        
        // Snapshot the current upper and lower bounds if applicable
        org.jfree.data.Range range;
        double        upperAxisBoundsPrev, lowerAxisBoundsPrev;
        
        // The case numbers must match the chart types built by the create methods. 0 and 1 share
        // the category dataset, 2 is the pie, 3 is the x-y trend and 4 is the time trend. Any
        // other value returns early, so the changed flags are not reset and no listener is told.
        switch(chartProperties_.getChartType())
        {
            // Bar and line charts rebuild their whole category dataset on each update. The x-y and
            // time charts instead append to their existing series.
            case 0: // Vertical bar chart
            case 1: // Vertical line chart
                // Snapshot the bounds
                range               = chartPanel_.getChart().getCategoryPlot().getRangeAxis().getRange();
                // The bounds are read before the new dataset is set. The later comparison then
                // sees what the axis held before this update.
                upperAxisBoundsPrev = range.getUpperBound();
                lowerAxisBoundsPrev = range.getLowerBound();

                // Create the category dataset and set it on the plot
                createDefaultCategoryDataset();
                // The dataset is replaced with a new object rather than changed in place, so the
                // plot always shows exactly the current values of all six series.
                chart.getCategoryPlot().setDataset(defaultCategoryDataset_);
                
                // Only update control limits if they have changed
                if(chartProperties_.getUseControlLimits())
                {
                    double upperAxisBoundsCurr = range.getUpperBound();
                    double lowerAxisBoundsCurr = range.getLowerBound();
                    if(  (upperAxisBoundsPrev != upperAxisBoundsCurr)
                       || (lowerAxisBoundsPrev != lowerAxisBoundsCurr))
                    {
                        // Markers are only rebuilt when the bounds differ, which avoids redrawing
                        // them on every data update.
                        updateRangeMarkers();
                    }
                }
                break;
                
            case 2: // Pie chart
                // Pie charts ignore bounds
                createDefaultPieDataset();
                // getPlot() is used here because a pie plot has no category or x-y accessor.
                chart.getPlot().setDataset(defaultPieDataset_);
                break;
                
            case 3: // X-Y trend chart
                // Snapshot the bounds
                range               = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange();
                // The same snapshot is taken on the x-y plot's range axis for types 3 and 4.
                upperAxisBoundsPrev = range.getUpperBound();
                lowerAxisBoundsPrev = range.getLowerBound();

                // Create/Set the data
                updateSeriesXY();
                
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
                
            case 4: // Time trend chart
                // Snapshot the bounds
                range               = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange();
                upperAxisBoundsPrev = range.getUpperBound();
                lowerAxisBoundsPrev = range.getLowerBound();

                // Create/Set the data
                updateSeriesTime();
                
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
                // Listeners are walked from last to first. If a listener removes itself from the
                // list during its callback, the entries not yet visited keep their positions.
                ChartDataChangeEventListener listener = (ChartDataChangeEventListener)chartDataChangeListeners_.get(i-1);
                listener.chartDataChange(event);
            }
            
            // Reset the flags
            dataSeries1DataChanged_ = false;
            // All six flags are cleared together, so one event stands for every series that
            // changed since the last update.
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
		// The final false turns off URL generation. Tooltips follow chartToolTips_ and the legend
		// follows the legend property.
		newChart = ChartFactory.createVerticalBarChart(getTitleText(),
													   getXLabelText(),
													   getYLabelText(),
													   defaultCategoryDataset_,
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
        HorizontalCategoryAxis xAxisLabels = (HorizontalCategoryAxis)plot.getDomainAxis();
        xAxisLabels.setVisible(true);
        xAxisLabels.setTickLabelsVisible(true);
        // With many categories, some axis labels are skipped instead of overlapping.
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
        newChart = ChartFactory.createLineChart(getTitleText(),            
						                        getXLabelText(),           
						                        getYLabelText(),           
                                                defaultCategoryDataset_, 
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
        HorizontalCategoryAxis xAxisLabels = (HorizontalCategoryAxis)plot.getDomainAxis();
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
        // The pie chart takes only the title and no axis labels, because a pie has no axes.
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
		
		// Add the series only if the user has provided a name
		// ---------
		// Series 1
		// ---------
		if((getDataSeries1Name() != null) && (getDataSeries1Name().length() > 0))
		{
			// Create the series
			seriesXY_ = new XYSeries(getDataSeries1Name());
			// A series is only created when it has a non-empty name. Unnamed series stay null here
			// and may be created later by addToXYChart once data arrives.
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
        newChart = ChartFactory.createLineXYChart(getTitleText(),            
		                                          getXLabelText(),           
		                                          getYLabelText(),           
												  xyDataset, 
		                                          getLegendVisible(),
		                                          chartToolTips_,
		                                          false);
        
        // Set the auto scroll/range adjust values
        XYPlot   plot = newChart.getXYPlot();
        ValueAxis axis = plot.getDomainAxis();
        axis.setAutoRange(true);
        // The x axis shows a window 100 units wide, and on this chart one unit is one sample. With
        // 250 samples appended, the axis shows roughly the last 100.
        axis.setFixedAutoRange(100.0);
        
        // Set auto range adjust on range
        axis = plot.getRangeAxis();
        // The y axis rescales to fit whatever values are currently visible.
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
          // String.split treats the delimiter as a regular expression, and trailing empty fields
          // are dropped. For example, "1,,3" with "," gives ["1", "", "3"], and "1,2," gives ["1",
          // "2"].
          try
          {  
             // Convert the string data to numeric
             data = new double[splitData.length];
             ConsoleUtils utils = ConsoleUtils.getInstance();
             for(int i = 0; i < splitData.length; i++)
             {
                // Empty fields are left at the array default of 0.0. Text that getNumberFromText
                // cannot read also becomes 0.0, so "1,,x" with "," gives [1.0, 0.0, 0.0].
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
           // Each int widens to a double exactly, so {3, 7} becomes {3.0, 7.0}.
           for(int i = 0; i < intData.length; i++)
                data[i] = intData[i];
	   }
	   else if(object.getClass() == double[].class)
	   {
		  // Cast the data
		  data = (double[])object;
	   }
	  
	   // For any type other than String, int[] or double[] the result is null, and callers then
	   // add nothing. A double[] is returned as the same array, not a copy.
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
                // A series created here is added to the plot's dataset but is held only in the
                // local variable.
                xySeries = new XYSeries(seriesName);
                xyDataset.addSeries(xySeries);
            }
            else
            {
                // Keep the series name current
                xySeries.setName(seriesName);
            }
            
            // Attempt conversion
            double[] newData = convertObjectToArrayData(dataSeries);
            // Every value in the array is appended, so one update can add many points to an x-y
            // series.
            if(newData != null)
            {
                // Store the new data
                // Get the current setting for deleting out-of-range data
                boolean deleteOORdata = getDeleteOutOfRangeData();
                for(int i = 0; i < newData.length; i++)
                {
                    // When deleting out-of-range data, x comes from a per-series counter that
                    // starts at 0. Otherwise x is the item count plus one, so the first point sits
                    // at x = 1, the next at 2, and so on.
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
		
		// Now add the series only if the user has provided a name
		// ---------
		// Series 1
		// ---------
		if((getDataSeries1Name() != null) && (getDataSeries1Name().length() > 0))
		{
			// Create the series
			seriesTime_ = new TimeSeries(getDataSeries1Name(), timeClass_);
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
        // 3.6E06 ms is 60 * 60 * 1000. The time axis always spans the latest hour of data.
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
	    // A SeriesException from any series stops the remaining series for this update only. The
	    // next update adds points again.
	    try
	    {
    	    // -------
    	    // Perform the update
    	    // -------
    	    
    	    // --------
    	    // Series 1
    	    // --------
    	    addToSeriesTime(dataSeries1Data_, seriesTime_, getDataSeries1Name());
    	    
            // --------
            // Series 2
            // --------
            addToSeriesTime(dataSeries2Data_, seriesTime2_, getDataSeries2Name());
                
            // --------
            // Series 3
            // --------
            addToSeriesTime(dataSeries3Data_, seriesTime3_, getDataSeries3Name());
                
            // --------
            // Series 4
            // --------
            addToSeriesTime(dataSeries4Data_, seriesTime4_, getDataSeries4Name());
                
            // --------
            // Series 5
            // --------
            addToSeriesTime(dataSeries5Data_, seriesTime5_, getDataSeries5Name());
                
            // --------
            // Series 6
            // --------
            addToSeriesTime(dataSeries6Data_, seriesTime6_, getDataSeries6Name());
            
	    }
	    catch(SeriesException se) { /* Ignore */ }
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
    	// A time series takes one point per update: the first value of the data. The rest of an
    	// array or delimited string is ignored.
    	double values = 0.0;
    	
    	// Cast the data
    	TimeSeriesCollection timeDataset = (TimeSeriesCollection)chartPanel_.getChart().getXYPlot().getDataset();
    	
    	if(seriesData != null)
    	{
        	// Determine data type and obtain a single point
        	if(seriesData instanceof String)
        	{
        	    // Series
        	    if(seriesTime == null)
        	    {
        	        // The new series goes into the plot's dataset but is held only in this local
        	        // variable.
        	        seriesTime = new TimeSeries(seriesName, timeClass_);
        	        timeDataset.addSeries(seriesTime);
        	    }
        	    else
        	    {
        	        // An empty string clears the legend name. A later successful add restores it.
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

                // An empty string splits to a single empty field. That field gives no number, so
                // no point is added.
                if (num == null)
                    return;

				    // From here on the value is taken as a valid number and is plotted.
				    values = num.doubleValue();
	    			successful = true;
        	}
			else if(seriesData.getClass() == int[].class)
			{
				// Cast the data
				int []intData = (int[])seriesData;
                if(intData.length > 0)
                {
                    // Only element 0 is plotted, and an empty array adds nothing.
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
			
			// When no value was found, the series is left as it is, apart from a name change made
			// above.
			if(successful == true)
			{
                // Add the data point
				seriesTime.add(new Millisecond(), values);
				// Each point is stamped with the current millisecond. Two adds within the same
				// millisecond to one series give a duplicate period, which TimeSeries.add rejects
				// with a SeriesException.
				seriesTime.setName(seriesName);
				
				// Delete out-of-range data if enabled
				if(getDeleteOutOfRangeData())
				{
				    // Delete the data out of range
				    final TimeSeries seriesTimeFinal = seriesTime;
				    // Trimming is queued on the Swing event thread, so it runs after the current
				    // update has finished and the axis has taken in the new point.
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
        // Series with two or fewer points are never trimmed.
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
                // The cast holds because every period added to these series is a Millisecond.
                Millisecond zeroTime = (Millisecond)seriesTime.getTimePeriod(i);
                // Points are counted from the start for as long as they begin before the visible
                // window. The first point inside the window ends the scan.
                if(zeroTime.getStart().getTime() < lowerBound)
                {
                    // Example: with the first three points before the lower bound, deleteIndex
                    // ends at 2. The delete then removes items 0 and 1 and keeps item 2, so the
                    // line still enters from the left edge.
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
            // Each series keeps its own x counter, so the series advance independently. A
            // seriesNum outside 1 to 6 adds nothing, even though the oldest point may already have
            // been deleted.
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
            // The axis is pinned to start at the oldest remaining x, with a width equal to the
            // item count. For example, 100 points starting at x = 37 give the range 37 to 137,
            // which keeps the window sliding one sample per add.
            xAxis.setRange(seriesXY.getXValue(0).doubleValue(), seriesXY.getXValue(0).doubleValue() + seriesXY.getItemCount());
            // Firing the change makes the plot redraw with the new window straight away.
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
    
}
