package velrino;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.DefaultCategoryDataset;
import org.jfree.data.DefaultPieDataset;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

public class Chart extends JPanel implements Serializable, Cloneable, DesignMode,
                                    BeanContextChild, PersistenceListener,
                                    ListenablePropertyOwner, NewInstanceListener {
    /**
     * Holds the chart settings. Most getters and setters delegate to it, and it must be non-null
     * before any of them is used.
     */
    private ChartProperties chartProperties_;
    /**
     * Series data is held as Object and converted to a double array only when a dataset is built.
     */
    private Object dataSeries1Data_;
    /**
     * Set whenever this series' data is replaced.
     */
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

    /**
     * When true, each accepted data change queues a run on the event thread.
     */
    private boolean runOnDataChange_;

    // Set while a run request is waiting on the event queue.
    private boolean runRequestQueued_;

    /**
     * True only while setChartProperties applies its values.
     */
    private boolean initializing_;
    private boolean enabled_;
    private PPTChartPanel chartPanel_;
    /**
     * Rebuilt from series 1 by createDefaultPieDataset.
     */
    private DefaultPieDataset defaultPieDataset_;

    /**
     * Adds every value of one series to the given category dataset under seriesName. When the data
     * cannot be converted to a double array (null result), the dataset is left unchanged.
     */
    private void addToCategoryDataset(Object dataSeries, String seriesName, String category,
                                      DefaultCategoryDataset dataSet) {
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        double[] newData;
        String[] categories  = new String[0];

        newData= convertObjectToArrayData(dataSeries) ;
        if (newData != null){
            if (category != null){
                // The split uses the delimiter from the chart properties as a regular expression,
                // so any regex metacharacters in it are treated as regex syntax.
                categories = category.split(chartProperties_.getDataDelimiter());
            }

            // Update the dataset.
            String strCat;
            // Each value becomes one column of the series; values past the last category label
            // fall back to the index formatted in the default locale.
            for (int i=0;i<newData.length;i++){
                if (i<categories.length){
                    strCat = categories[i];
                    // The index is appended to the label, so a label that repeats still yields a
                    // distinct column key. For example, with delimiter "," the categories "A,B,A"
                    // become keys "A0", "B1" and "A2" instead of the third value overwriting the
                    // first.
                    strCat=strCat + i;
                }
                else strCat = numberFormatter.format(i);
                dataSet.addValue(newData[i],seriesName,strCat);
            }
        }
    }

    /**
     * Rebuilds the pie dataset from series 1 only; the other series play no part in a pie chart.
     * An empty name or category is first replaced by the localized defaults.
     */
    private void createDefaultPieDataset(){
        defaultPieDataset_ = new DefaultPieDataset();

        if (getDataSeries1Name().length() == 0) setDataSeries1Name(Localizer.getString("Chart_Control_Default_Set"));
        if (getDataSeries1Category().length()== 0) setDataSeries1Category(Localizer.getString("Chart_Control_Default_Cat"));
        double[] newData ;
        newData= convertObjectToArrayData(dataSeries1Data_) ;
        if (newData != null){

            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            // Pie categories are split with the localized separator and trimmed. This differs from
            // the category chart, which splits on the configurable data delimiter.
            StringTokenizer st = new StringTokenizer(dataSeries1Category_,
                                  Localizer.getString("Chart_Control_Default_Data_Separator"));
            String[] catName = new String[st.countTokens()];
            String pieSliceName;
            int num = 0;
            while (st.hasMoreTokens()) catName[num++]=st.nextToken().trim();
            for (int i=0;i<newData.length;i++){
                // The default slice name is the localized default category followed by the index,
                // used for values beyond the supplied labels.
                pieSliceName=Localizer.getString("Chart_Control_Default_Cat")+numberFormatter.format(i);
                if (i<catName.length){
                    pieSliceName = catName[i];
                    // A pie dataset keys slices by name, so a repeated label gets a leading space
                    // to keep both slices. For example, labels "X,Y,X" give slices "X", "Y" and "
                    // X". A third repeat would still collide with " X".
                    if(defaultPieDataset_.getValue(pieSliceName) != null){
                        pieSliceName = " "+pieSliceName;
                    }
                }
                // Assigning a value to an existing key replaces that slice rather than adding
                // another one.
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
        setUseControlLimits(newValue.getUseControlLimits());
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
        setXAutoRange(newValue.getXAutoRange());
        setXMinValue(newValue.getXMinValue());
        setXMaxValue(newValue.getXMaxValue());
        setXRange(newValue.getXRange());
        setXTrendRange(newValue.getXTrendRange());
        setYAutoRange(newValue.getYAutoRange());
        setYMinValue(newValue.getYMinValue());
        setYMaxValue(newValue.getYMaxValue());
        // The Y range is recomputed from the min and max values that were just set, so this call
        // must follow them.
        setYRange();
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
        // Markers are rebuilt only after all limit, marker and color values are set, so they are
        // drawn from one consistent set of values.
        updateRangeMarkers();
        setDataDelimiter(newValue.getDataDelimiter());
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
            chartProperties_.setChartType(newData);
            chartPanel_.setChart(createNewChart());
            copyChartProperties(this);
            // Range markers are rebuilt later on the event thread, after the new chart is
            // installed and laid out, because they depend on the new plot.
            if (chartProperties_.getUseControlLimits()) {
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
        // The cast selects the Object overload; without it, this call would recurse into itself.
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
                queueRun();
            }

            // The data property object is updated after the run request is queued. The queued run
            // executes later on the event thread, so it sees the value assigned here.
            chartData1Property_.setValue(newData);
        }
    }

    // Queues a single run on the event dispatch thread; returns false if one is already pending.
    private boolean queueRun() {
        if (runRequestQueued_) {
            // Only one run is queued at a time, so a burst of data changes across several series
            // collapses into a single call to run() on the event dispatch thread.
            return false;
        }
        runRequestQueued_ = true;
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
        // Null is stored as an empty string, so callers such as createDefaultPieDataset can call
        // length() on the name without a null check.
        String oldValue = this.dataSeries1Name_;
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

    public void setDataSeries1Category(String newData) {
        // Unlike the name, the category is stored as given, including null.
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

        // The series index passed to the renderer is zero-based, so series 1 is index 0. Types 0
        // and 1 use a category plot, type 2 a pie plot and types 3 and 4 an XY plot; any other
        // type only stores the color.
        switch (chartProperties_.getChartType()) {
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(0, newData);
                break;
            case 2:
                // For a pie, index 0 colors the first slice rather than a series, because a pie
                // draws a single series.
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setPaint(0, newData);
                break;
            case 3:
            case 4:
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
        // Same rule as series 1: the data is replaced only when both the old and new values are
        // non-null and not equal.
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
        // Series 2 maps to index 1 on the renderer, or to the second slice on a pie.
        switch (chartProperties_.getChartType()) {
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(1, newData);
                break;
            case 2:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setPaint(1, newData);
                break;
            case 3:
            case 4:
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
        // Same rule as series 1: the data is replaced only when both the old and new values are
        // non-null and not equal.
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
        // Series 3 maps to index 2 on the renderer, or to the third slice on a pie.
        switch (chartProperties_.getChartType()) {
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(2, newData);
                break;
            case 2:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setPaint(2, newData);
                break;
            case 3:
            case 4:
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
        // Same rule as series 1: the data is replaced only when both the old and new values are
        // non-null and not equal.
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
        // Series 4 maps to index 3 on the renderer, or to the fourth slice on a pie.
        switch (chartProperties_.getChartType()) {
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(3, newData);
                break;
            case 2:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setPaint(3, newData);
                break;
            case 3:
            case 4:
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
        // Same rule as series 1: the data is replaced only when both the old and new values are
        // non-null and not equal.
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
        // Series 5 maps to index 4 on the renderer, or to the fifth slice on a pie.
        switch (chartProperties_.getChartType()) {
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(4, newData);
                break;
            case 2:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setPaint(4, newData);
                break;
            case 3:
            case 4:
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
        // Same rule as series 1: the data is replaced only when both the old and new values are
        // non-null and not equal.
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
        // Series 6 maps to index 5 on the renderer, or to the sixth slice on a pie.
        switch (chartProperties_.getChartType()) {
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().getRenderer().setSeriesPaint(5, newData);
                break;
            case 2:
                PiePlot plot = (PiePlot)chartPanel_.getChart().getPlot();
                plot.setPaint(5, newData);
                break;
            case 3:
            case 4:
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
        // The inner chart panel is kept in step with this container, so enabling or disabling it
        // reaches the drawn chart too.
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
        // The inner chart panel is shown or hidden together with this container.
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
        Dimension dim = new Dimension(width, height);

        // Call main setBounds().
        super.setBounds(x, y, width, height);

        // The inner panel's preferred size follows the new bounds, and markers are recomputed
        // because their placement depends on the plot size.
        chartPanel_.setPreferredSize(dim);
        updateRangeMarkers();
        // revalidate makes the layout pick up the new preferred size.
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
        // The returned insets come from the current plot, so they change when the chart type is
        // replaced.
        return chartPanel_.getChart().getPlot().getInsets();
    }
}
