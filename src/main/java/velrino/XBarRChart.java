/*
 * Plots a running series of samples on a JFreeChart inside a Swing panel, one candlestick per
 * sample built from its minimum, mean and maximum, with dashed lower and upper control-limit lines
 * and two fixed range-marker lines. Every appearance setting is written into an
 * XBarRChartProperties object and then copied onto the live chart objects, and the getters read
 * back from that object. Raw samples arrive through setDataSeriesData, setData or the listenable
 * data property. updateData parses them, adds a point to the rolling dataset, rescales the axes,
 * redraws the control limits, fires property-change events and notifies the registered listeners.
 * getPPTPropertyDescriptors builds the bean property descriptors for the prinerio framework once
 * by reflection and caches them until a data-type change clears the cache.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.IntrospectionException;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JPanel;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.title.TextTitle;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.ui.Layer;
import org.jfree.chart.renderer.xy.CandlestickRenderer;
import org.jfree.data.general.CombinedDataset;
import org.jfree.data.general.SubSeriesDataset;
import org.jfree.data.xy.XYDataset;

import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.PPTPropertyDescriptor;

/**
 * Bean-context support is delegated to beanContextChildSupport_, and DesignMode only stores a
 * flag. Cloning goes through the copy constructor rather than Object.clone, so each clone gets its
 * own chart, dataset and empty listener lists.
 */
public class XBarRChart extends JPanel
        implements Serializable, Cloneable, DesignMode, BeanContextChild, ListenablePropertyOwner {
    /**
     * Mirrors the last setEnabled value. run and setDataSeriesData test this field, not the
     * component's own enabled state.
     */
    private boolean enabled_;
    private boolean designTime_;
    /**
     * Kept apart from JComponent's tooltip because getToolTipText is overridden to return this
     * field.
     */
    private String toolTipText_;
    /**
     * Transient, so it is not written out with the serialized panel; both constructors create it
     * before anything else uses it.
     */
    transient BeanContextChildSupport beanContextChildSupport_;
    /**
     * Changed only through the synchronized add and remove methods. updateData walks both lists by
     * index to notify listeners.
     */
    private transient ArrayList chartDataChangeListeners_;
    private transient ArrayList chartDataOutOfRangeListeners_;

    /**
     * The panel's only child. Every chart object (title, plot, axes, renderers, markers) is
     * reached through chartPanel_.getChart().
     */
    private PPTChartPanel chartPanel_;
    /**
     * Holds every appearance value. Setters store here first and then push to the chart, so this
     * object and the chart stay in step.
     */
    private XBarRChartProperties chartProperties_;
    /**
     * Holds the plotted samples and supplies the mean, extremes, deviations and control limits. It
     * is created with numVisibleDataPoints as its size, resized by setNumVisibleDataPoints and
     * replaced outright by resetChart.
     */
    private XBarHighLowDataset dataset_;
    /**
     * The most recent raw sample: a String, an int[] or a double[]. updateData reads its first
     * three entries as minimum, mean and maximum; any other type is held but never plotted.
     */
    private Object dataSeriesData_;
    /**
     * The listenable wrapper handed to prinerio. setDataSeriesData copies each accepted new value
     * into it.
     */
    private XBarRChartDataProperty chartDataProperty_;
    /**
     * Dash pattern of 8 units drawn and 8 units skipped, used only for the control-limit markers.
     */
    private BasicStroke dashStroke_;

    /**
     * When true, an accepted change of data is plotted at once; when false, nothing is plotted
     * until run is called.
     */
    private boolean runOnDataChange_;
    /**
     * Lazily built descriptor cache; null means the next getPPTPropertyDescriptors call rebuilds
     * it.
     */
    private PPTPropertyDescriptor[] pptPds_;
    /**
     * All reflective getter and setter lookups are made against XBarRChart.class itself, not
     * against getClass().
     */
    private Class beanClass_ = XBarRChart.class;
    /**
     * Passed to CandlestickRenderer as the width of each drawn bar.
     */
    private static final int MEAN_MARKER_WIDTH = 4;

    /**
     * The order matters: chartProperties_ and dataset_ must exist before createChart, which reads
     * both. After the chart exists, its default title, axis and plot styling is copied back into
     * chartProperties_ so the getters report what is actually drawn.
     */
    public XBarRChart() {
        chartDataChangeListeners_ = new ArrayList();
        chartDataOutOfRangeListeners_ = new ArrayList();
        beanContextChildSupport_ = new BeanContextChildSupport((BeanContextChild) this);

        chartProperties_ = new XBarRChartProperties();
        // The dashed stroke keeps the default stroke's width, end cap, join and miter limit, and
        // adds only the dash array and a zero phase.
        BasicStroke defaultStroke = new BasicStroke();
        dashStroke_ = new BasicStroke(
            defaultStroke.getLineWidth(), defaultStroke.getEndCap(),
            defaultStroke.getLineJoin(), defaultStroke.getMiterLimit(),
            new float[] {8.0f, 8.0f}, 0.0f);
        // The series key comes from a text lookup by key. The size argument is read from the
        // freshly created properties, before createChart changes any of them.
        dataset_ = new XBarHighLowDataset(Localizer.getString("XBarRChart_Control_Series1"), chartProperties_.getNumVisibleDataPoints());

        // createChart also overwrites properties as a side effect: Y auto-range off, Y range 20 to
        // 80, range markers at 30 and 70.
        JFreeChart newChart = createChart();
        chartPanel_ = new PPTChartPanel(newChart, false, false, false, false, true);
        // Starting size of the inner chart panel. setBounds and the control width and height
        // setters replace it later.
        chartPanel_.setPreferredSize((new Dimension(400, 200)));

        enabled_ = true;
        // An empty array has fewer than three entries, so run before any real data adds no point.
        dataSeriesData_ = new double[0];
        chartDataProperty_ = new XBarRChartDataProperty(this, "DataSeriesData", new double[0]);
        
        // Each cast assumes the chart's default paint is a Color; any other Paint would raise
        // ClassCastException here.
        chartProperties_.setChartBackgroundColor((Color) newChart.getBackgroundPaint());
        chartProperties_.setTitleColor((Color) newChart.getTitle().getPaint());
        chartProperties_.setTitleFont(newChart.getTitle().getFont());
        chartProperties_.setYLabelFont(newChart.getXYPlot().getRangeAxis().getLabelFont());
        chartProperties_.setYLabelColor((Color) newChart.getXYPlot().getRangeAxis().getLabelPaint());
        chartProperties_.setYTickFont(newChart.getXYPlot().getRangeAxis().getTickLabelFont());
        chartProperties_.setYTickColor((Color) newChart.getXYPlot().getRangeAxis().getTickLabelPaint());
        chartProperties_.setPlotBackgroundColor((Color) newChart.getXYPlot().getBackgroundPaint());
        chartProperties_.setChartTransparency(false);
        chartProperties_.setPlotTransparency(false);
        
        // Default separator for String samples, taken from a text lookup by key. updateData hands
        // it to String.split as a regular expression.
        chartProperties_.setDataDelimiter(Localizer.getString("XBarRChart_Control_Delimeter"));
        
        add(chartPanel_);
        pptPds_ = null;
    }

    /**
     * Builds a fresh chart exactly as the default constructor does, then copies toCopy's state
     * through the public setters so every value also reaches the new chart. Listeners and the bean
     * context are not copied; the new lists start empty.
     */
    public XBarRChart(XBarRChart toCopy) {
        beanContextChildSupport_ = new BeanContextChildSupport((BeanContextChild) this);
        chartDataChangeListeners_ = new ArrayList();
        chartDataOutOfRangeListeners_ = new ArrayList();

        chartProperties_ = new XBarRChartProperties();
        BasicStroke defaultStroke = new BasicStroke();
        dashStroke_ = new BasicStroke(
            defaultStroke.getLineWidth(), defaultStroke.getEndCap(),
            defaultStroke.getLineJoin(), defaultStroke.getMiterLimit(),
            new float[] {8.0f, 8.0f}, 0.0f);
        dataset_ = new XBarHighLowDataset(Localizer.getString("XBarRChart_Control_Series1"), chartProperties_.getNumVisibleDataPoints());

        JFreeChart newChart = createChart();
        chartPanel_ = new PPTChartPanel(newChart, false, false, false, false, true);
        chartPanel_.setPreferredSize((new Dimension(400, 200)));
        dataSeriesData_ = new double[0];
        enabled_ = true;

        // setChartProperties copies each field into this chart's own properties object, so the two
        // charts share no properties instance.
        setChartProperties(toCopy.getChartProperties());
        setRunOnDataChange(toCopy.getRunOnDataChange());

        // The copied data property is pointed at this chart with setOwner before it replaces the
        // one made earlier in this constructor.
        XBarRChartDataProperty dataProp = new XBarRChartDataProperty(toCopy.getDataProperty());
        dataProp.setOwner(this);
        setDataProperty(dataProp);

        // The same object reference as toCopy's sample is assigned; the array or String is not
        // duplicated here.
        dataSeriesData_ = toCopy.getDataSeriesData();
        chartDataProperty_.setValue(dataSeriesData_);

        add(chartPanel_);
        pptPds_ = null;
    }

    /**
     * Delegates to the copy constructor, so this body never throws the declared
     * CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException {
        XBarRChart clonedChart = new XBarRChart(this);
        return clonedChart;
    }

    /**
     * Only the data property can be listened to. It is exposed here to the prinerio
     * framework.
     */
    public ListenableProperty[] getListenableProperties() {
        // A new one-element array on each call, always wrapping the current chartDataProperty_.
        return new ListenableProperty[]{chartDataProperty_};
    }

    /**
     * These four bean-context methods forward straight to the support object created in the
     * constructors.
     */
    public void setBeanContext(BeanContext bc) throws PropertyVetoException {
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

    /**
     * Only stored and returned; nothing else in this class reads the flag.
     */
    public void setDesignTime(boolean newValue) {
        designTime_ = newValue;
    }

    public boolean isDesignTime() {
        return designTime_;
    }

    /**
     * Synchronized on this chart. ArrayList allows duplicates, so a listener added twice is
     * notified twice per sample and needs two removals.
     */
    public synchronized void addChartDataChangeEventListener(ChartDataChangeEventListener listener) {
        chartDataChangeListeners_.add(listener);
    }

    public synchronized void removeChartDataChangeEventListener(ChartDataChangeEventListener listener) {
        chartDataChangeListeners_.remove(listener);
    }

    public synchronized void addChartDataOutOfRangeEventListener(ChartDataOutOfRangeEventListener listener) {
        chartDataOutOfRangeListeners_.add(listener);
    }

    public synchronized void removeChartDataOutOfRangeEventListener(ChartDataOutOfRangeEventListener listener) {
        chartDataOutOfRangeListeners_.remove(listener);
    }

    /**
     * Sets enabled_, the inner chart panel and JComponent's own flag together, so isEnabled and
     * the gate in run agree.
     */
    public void setEnabled(boolean newData) {
        enabled_ = newData;
        chartPanel_.setEnabled(newData);
        super.setEnabled(newData);
    }

    /**
     * The inner panel is hidden or shown along with this one.
     */
    public void setVisible(boolean newData) {
        chartPanel_.setVisible(newData);
        super.setVisible(newData);
    }
    
    /**
     * The inner chart panel is given the full new size as its preferred size and revalidated, so
     * the chart follows the outer bounds.
     */
    public void setBounds(int x, int y, int width, int height){
         Dimension dim = new Dimension(width, height);
        super.setBounds(x, y, width, height);
        chartPanel_.setPreferredSize(dim);
        chartPanel_.revalidate();

    }
    
    /**
     * The control X, Y, width and height properties exist so the descriptors can expose position
     * and size as separate int properties.
     */
    public int getControlWidth(){
        return super.getSize().width;
    }
    
    /**
     * Keeps the current height. For example, resizing 400x200 to width 500 fires "size" from
     * 400x200 to 500x200, then "controlWidth" from 400 to 500. The int event is skipped when the
     * width does not change.
     */
    public void setControlWidth(int width){
        Dimension oldDim = super.getSize();
        Dimension dim = new Dimension (width, oldDim.height);
        super.setSize(dim);
        chartPanel_.setPreferredSize(dim);
       
        super.firePropertyChange ("size", oldDim, dim);
        super.firePropertyChange ("controlWidth", oldDim.width, width);
    }
    
    public int getControlHeight(){
        return super.getSize().height;
    }
    
    /**
     * Same as setControlWidth with the roles swapped: the width is kept, and "size" then
     * "controlHeight" are fired.
     */
    public void setControlHeight(int height){
        Dimension oldDim = super.getSize();
        Dimension dim = new Dimension (oldDim.width, height);
        super.setSize(dim);
        chartPanel_.setPreferredSize(dim);
       
        super.firePropertyChange ("size", oldDim, dim);
        super.firePropertyChange ("controlHeight", oldDim.height, height);
    }

    public int getControlX(){
        return super.getLocation().x;
    }
    
    /**
     * Keeps the current y and fires both a generic "location" event and a "controlX" event.
     */
    public void setControlX(int x){
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);
       
        super.firePropertyChange ("location", oldValue, newValue);
        super.firePropertyChange ("controlX", oldValue.x, x);
    }
    
    public int getControlY(){
        return super.getLocation().y;
    }
    
    /**
     * Keeps the current x and fires "location" and "controlY".
     */
    public void setControlY(int y){
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
       
        super.firePropertyChange ("location", oldValue, newValue);
        super.firePropertyChange ("controlY", oldValue.y, y);
    }

    /**
     * Returns the stored field, so the value set through setToolTipText is what the descriptor
     * reads back.
     */
    public String getToolTipText() {
        return toolTipText_;
    }

    /**
     * The old value for the event is read from the inner chart panel, the component that actually
     * shows the tooltip.
     */
    public void setToolTipText(String newData) {
        String oldValue = chartPanel_.getToolTipText();
        toolTipText_ = newData;
        chartPanel_.setToolTipText(toolTipText_);
        firePropertyChange("toolTipText", oldValue, toolTipText_);
    }

    public String getTitleText() {
        return chartProperties_.getTitleText();
    }

    /**
     * null is turned into an empty string before it reaches the properties or the TextTitle. The
     * null/null event is always delivered, since PropertyChangeSupport only suppresses events
     * whose old and new values are equal and non-null.
     */
    public void setTitleText(String newData) {
        if (null == newData) {
            newData = new String();
        }
        chartProperties_.setTitleText(newData);
        // The same TextTitle object is changed and then assigned back to the chart.
        TextTitle current = chartPanel_.getChart().getTitle();
        current.setText(newData);
        chartPanel_.getChart().setTitle(current);
        firePropertyChange("titleText", null, null);
    }

    public double getRangeMarkerMin(){
        return chartProperties_.getRangeMarkerMin();
    }
    
    /**
     * The two range-marker lines are plain ValueMarkers: 0.5-width line and outline in the
     * range-marker colour, alpha 0.8. Both lines are removed and rebuilt from the stored minimum
     * and maximum, so changing either end redraws both.
     */
    public void setRangeMarkerMin(double newValue){
        double oldValue = chartProperties_.getRangeMarkerMin();
        chartProperties_.setRangeMarkerMin(newValue);
        chartPanel_.getChart().getXYPlot().clearRangeMarkers();
        chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMin(), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), 0.8f));
        chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMax(), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), 0.8f));
        super.firePropertyChange("rangeMarkerMin", oldValue, newValue);
    }
    
    public double getRangeMarkerMax(){
        return chartProperties_.getRangeMarkerMax();
    }
    
    /**
     * Mirror of setRangeMarkerMin: stores the new maximum, rebuilds both lines, then fires
     * "rangeMarkerMax" with the old and new value.
     */
    public void setRangeMarkerMax(double newValue){
        double oldValue = chartProperties_.getRangeMarkerMax();
        chartProperties_.setRangeMarkerMax(newValue);
        chartPanel_.getChart().getXYPlot().clearRangeMarkers();
        chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMin(), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), 0.8f));
        chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMax(), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), 0.8f));
        super.firePropertyChange("rangeMarkerMax", oldValue, newValue);
    }
    
    public XBarRChartDataProperty getDataProperty() {
        return chartDataProperty_;
    }

    /**
     * Replaces the reference only. dataSeriesData_ and the cached descriptors are left unchanged.
     */
    public void setDataProperty(XBarRChartDataProperty prop) {
        chartDataProperty_ = prop;
    }

    public Object getDataSeriesData() {
        return dataSeriesData_;
    }

    /**
     * A value is accepted only when both the new and the current value are non-null and not equal.
     * Strings compare by text, so sending "1;2;3" twice plots once. Arrays compare by identity, so
     * a new array holding the same numbers counts as a change. A null argument is ignored. The
     * data property is updated even when plotting is off, and only after updateData has run.
     */
    public void setDataSeriesData(Object newData) {
        boolean runUpdate = false;
        if ((null != newData) && (null != dataSeriesData_)) {
            if (!newData.equals(dataSeriesData_)) {
                runUpdate = true;
            }
        }
        if (runUpdate) {
            dataSeriesData_ = newData;
            if ((runOnDataChange_) && (enabled_)) {
                updateData();
            }
            chartDataProperty_.setValue(newData);
        }
    }

    /**
     * String-typed entry point that goes through the same change test as setDataSeriesData.
     */
    public void setData(String data){
        setDataSeriesData(data);
    }

    public XBarRChartProperties getChartProperties() {
        return chartProperties_;
    }

    /**
     * newValue itself is not stored; each field is pushed through its setter so the chart is
     * updated too. A null argument throws NullPointerException at the first getter. The order
     * matters: auto-range is set before the Y minimum and maximum so those two setters know
     * whether to apply a fixed range, and the marker colour is set before the marker positions so
     * the rebuilt lines use it. A single "chartProperties" event follows at the end.
     */
    public void setChartProperties(XBarRChartProperties newValue) {
        setTitleText(newValue.getTitleText());
        setTitleFont(newValue.getTitleFont());
        setTitleColor(newValue.getTitleColor());
        setChartBackgroundColor(newValue.getChartBackgroundColor());
        setChartTransparency(newValue.getChartTransparency());
        
        setYLabelText(newValue.getYLabelText());
        setYLabelFont(newValue.getYLabelFont());
        setYLabelColor(newValue.getYLabelColor());

        setYTickColor(newValue.getYTickColor());
        setYTickFont(newValue.getYTickFont());
        setYAxisTickPrecision(newValue.getYAxisTickPrecision());
        setYAutoRange(newValue.getYAutoRange());
        setYMinValue(newValue.getYMinValue());
        setYMaxValue(newValue.getYMaxValue());

        setPlotBackgroundColor(newValue.getPlotBackgroundColor());
        setPlotTransparency(newValue.getPlotTransparency());
        
        setRangeMarkerColor(newValue.getRangeMarkerColor());
        setControlLimitMarkerColor(newValue.getControlLimitMarkerColor());
        setXBarColor(newValue.getXBarColor());
        
        setRangeMarkerMin(newValue.getRangeMarkerMin());
        setRangeMarkerMax(newValue.getRangeMarkerMax());

        setDataDelimiter(newValue.getDataDelimiter());
        setNumVisibleDataPoints(newValue.getNumVisibleDataPoints());

        firePropertyChange("chartProperties", null, null);
    }

    public Color getTitleColor() {
        return chartProperties_.getTitleColor();
    }

    /**
     * Updates the stored colour and the chart's title paint; no property event is fired. The
     * hidden descriptor for this property is marked unbound.
     */
    public void setTitleColor(Color newData) {
        chartProperties_.setTitleColor(newData);
        TextTitle current = chartPanel_.getChart().getTitle();
        current.setPaint(newData);
        chartPanel_.getChart().setTitle(current);
    }

    public Font getTitleFont() {
        return chartProperties_.getTitleFont();
    }

    /**
     * Same pattern as setTitleColor, for the title font.
     */
    public void setTitleFont(Font newData) {
        chartProperties_.setTitleFont(newData);
        TextTitle current = chartPanel_.getChart().getTitle();
        current.setFont(newData);
        chartPanel_.getChart().setTitle(current);
    }

    public Color getChartBackgroundColor() {
        return chartProperties_.getChartBackgroundColor();
    }

    /**
     * Goes through updateChartBackground, which combines this colour with the transparency flag.
     */
    public void setChartBackgroundColor(Color newData) {
        chartProperties_.setChartBackgroundColor(newData);
        updateChartBackground();
    }

    public boolean getChartTransparency () {
        return chartProperties_.getChartTransparency();
    }
    
    /**
     * Goes through updateChartBackground, so the stored colour keeps its alpha and is reused when
     * transparency is switched off again.
     */
    public void setChartTransparency(boolean newData) {
        chartProperties_.setChartTransparency(newData);
        updateChartBackground();
    }

    public Color getPlotBackgroundColor() {
        return chartProperties_.getPlotBackgroundColor();
    }

    /**
     * Goes through updatePlotBackground, which combines this colour with the plot transparency
     * flag.
     */
    public void setPlotBackgroundColor(Color newData) {
        chartProperties_.setPlotBackgroundColor(newData);
        updatePlotBackground();
    }

    public boolean getPlotTransparency () {
        return chartProperties_.getPlotTransparency();
    }
    
    /**
     * Only the plot area's paint is affected; the panels' opacity is left as it is.
     */
    public void setPlotTransparency(boolean newData) {
        chartProperties_.setPlotTransparency(newData);
        updatePlotBackground();
    }

    public String getYLabelText() {
        return chartProperties_.getYLabelText();
    }
    
    /**
     * The label is set on the primary range axis only; the second range axis built in createChart
     * keeps an empty label.
     */
    public void setYLabelText(String newData) {
        chartProperties_.setYLabelText(newData);
        chartPanel_.getChart().getXYPlot().getRangeAxis().setLabel(newData);
    }
    
    public Font getYLabelFont() {
        return chartProperties_.getYLabelFont();
    }

    /**
     * As with the label text, only the primary range axis is styled here and in the tick setters
     * below.
     */
    public void setYLabelFont(Font newData) {
        chartProperties_.setYLabelFont(newData);
        chartPanel_.getChart().getXYPlot().getRangeAxis().setLabelFont(newData);
    }

    public Color getYLabelColor() {
        return chartProperties_.getYLabelColor();
    }

    public void setYLabelColor(Color newData) {
        chartProperties_.setYLabelColor(newData);
        chartPanel_.getChart().getXYPlot().getRangeAxis().setLabelPaint(newData);
    }
    
    public Color getYTickColor() {
        return chartProperties_.getYTickColor();
    }

    public void setYTickColor(Color newData) {
        chartProperties_.setYTickColor(newData);
        chartPanel_.getChart().getXYPlot().getRangeAxis().setTickLabelPaint(newData);
    }

    public Font getYTickFont() {
        return chartProperties_.getYTickFont();
    }

    public void setYTickFont(Font newData) {
        chartProperties_.setYTickFont(newData);
        chartPanel_.getChart().getXYPlot().getRangeAxis().setTickLabelFont(newData);
    }
    
    public Color getRangeMarkerColor() {
        return chartProperties_.getRangeMarkerColor();
    }
    
    /**
     * Rebuilds both range-marker lines at the stored minimum and maximum in the new colour.
     */
    public void setRangeMarkerColor(Color newData) {
        chartProperties_.setRangeMarkerColor(newData);
        chartPanel_.getChart().getXYPlot().clearRangeMarkers();
        chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMin(), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), 0.8f));
        chartPanel_.getChart().getXYPlot().addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMax(), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), 0.8f));
    }

    public Color getControlLimitMarkerColor() {
        return chartProperties_.getControlLimitMarkerColor();
    }
    
    /**
     * Only marker layer index 1, which pairs with the second range axis, is cleared, so the
     * range-marker lines on index 0 stay. The lower and upper lines are taken from the dataset's
     * current control limits and drawn dashed at alpha 0.6 in the foreground.
     */
    public void setControlLimitMarkerColor(Color newData) {
        chartProperties_.setControlLimitMarkerColor(newData);
        chartPanel_.getChart().getXYPlot().clearRangeMarkers(1);
        Marker lclMark = new ValueMarker(dataset_.getLowerControlLimit(), chartProperties_.getControlLimitMarkerColor(), dashStroke_, chartProperties_.getControlLimitMarkerColor(), dashStroke_, 0.6f);
        Marker uclMark = new ValueMarker(dataset_.getUpperControlLimit(), chartProperties_.getControlLimitMarkerColor(), dashStroke_, chartProperties_.getControlLimitMarkerColor(), dashStroke_, 0.6f);
        chartPanel_.getChart().getXYPlot().addRangeMarker(1, lclMark, Layer.FOREGROUND);
        chartPanel_.getChart().getXYPlot().addRangeMarker(1, uclMark, Layer.FOREGROUND);
    }

    public Color getXBarColor() {
        return chartProperties_.getXBarColor();
    }
    
    /**
     * Sets the series paint and both the up and down paints to one colour, so every bar looks the
     * same whatever its direction. The casts rely on renderer 0 being the CandlestickRenderer that
     * createChart installs.
     */
    public void setXBarColor(Color newData) {
        chartProperties_.setXBarColor(newData);
        chartPanel_.getChart().getXYPlot().getRenderer().setSeriesPaint(0, chartProperties_.getXBarColor());
        ((CandlestickRenderer)chartPanel_.getChart().getXYPlot().getRenderer()).setUpPaint(chartProperties_.getXBarColor());
        ((CandlestickRenderer)chartPanel_.getChart().getXYPlot().getRenderer()).setDownPaint(chartProperties_.getXBarColor());
    }
    
    public int getYAxisTickPrecision() {
        return chartProperties_.getYAxisTickPrecision();
    }

    /**
     * Builds the tick-label pattern from the precision. Precision 2 gives "00.00", so 3.14159 is
     * shown as "03.14". Zero or a negative value gives "00", so 5 is shown as "05".
     */
    public void setYAxisTickPrecision(int num) {
        chartProperties_.setYAxisTickPrecision(num);
        String formatStr = "00.";
        if (chartProperties_.getYAxisTickPrecision() > 0) {
            for (int i = 0; i < chartProperties_.getYAxisTickPrecision(); i++) {
                formatStr = formatStr + "0";
            }
        } else {
            formatStr = "00";
        }
        DecimalFormat format = new DecimalFormat(formatStr);
        ((NumberAxis)chartPanel_.getChart().getXYPlot().getRangeAxis()).setNumberFormatOverride(format);
    }

    public String getDataDelimiter() {
        return chartProperties_.getDataDelimiter();
    }

    /**
     * Only stored. Since updateData passes it to String.split, it is a regular expression, and
     * characters such as "." or "|" need escaping to be taken literally.
     */
    public void setDataDelimiter(String newValue) {
        chartProperties_.setDataDelimiter(newValue);
    }
    
    public int getNumVisibleDataPoints() {
        return chartProperties_.getNumVisibleDataPoints();
    }

    /**
     * changeNum is the old count minus the new one, so a positive value means a smaller window.
     * rangeShifted records whether the dataset already held more points than the old window.
     * Example: shrinking 20 to 15 gives changeNum 5; when shifted, the lower bound rises by 5,
     * otherwise the axis starts one unit before the first point and the upper bound drops by 3.
     * Growing 15 to 20 gives -5 and widens the upper bound by 5. A changeNum of 0 leaves the axis
     * unchanged.
     */
    public void setNumVisibleDataPoints(int num) {
        // Computed before the properties are updated, because the old count is read from the same
        // properties object.
        int changeNum = chartProperties_.getNumVisibleDataPoints() - num;
        boolean rangeShifted = false;
        if (dataset_.getNumberOfPoints() > chartProperties_.getNumVisibleDataPoints()) {
            rangeShifted = true;
        }
        chartProperties_.setNumVisibleDataPoints(num);
        dataset_.setRollingMaxPoints(num);
        double ll = chartPanel_.getChart().getXYPlot().getDomainAxis().getRange().getLowerBound();
        double ul = chartPanel_.getChart().getXYPlot().getDomainAxis().getRange().getUpperBound();
        if (changeNum > 0) {
            if (true == rangeShifted) {
                chartPanel_.getChart().getXYPlot().getDomainAxis().setRange(ll + changeNum, ul);
            } else {
                if (dataset_.getNumberOfPoints() >= 0) {
                    chartPanel_.getChart().getXYPlot().getDomainAxis().setRange(dataset_.getXValue(0,0) - 1, ul - (changeNum - 2));
                } else {
                    chartPanel_.getChart().getXYPlot().getDomainAxis().setRange(ll, ul - (changeNum - 2));
                }
            }
        } else if (changeNum < 0) {
            if (dataset_.getNumberOfPoints() >= 0){
                chartPanel_.getChart().getXYPlot().getDomainAxis().setRange(dataset_.getXValue(0,0)  - 1, ul + Math.abs(changeNum));
            } else {
                chartPanel_.getChart().getXYPlot().getDomainAxis().setRange(ll, ul + Math.abs(changeNum));
            }
        }
    }
    
    /**
     * This getter and the others down to getLowerControlLimit read straight from the dataset, so
     * they change only when updateData adds a point or resetChart replaces the dataset.
     */
    public double getMean() {
        return dataset_.getMeanOfAllMeans();
    }
    
    public double getMinimum() {
        return dataset_.getMinOfAllMins();
    }
    
    public double getMaximum() {
        return dataset_.getMaxOfAllMaxs();
    }
    
    public double getDeviationMean() {
        return dataset_.getStandardDeviationOfAllMeans();
    }
    
    public double getDeviationMin() {
        return dataset_.getStandardDeviationOfAllMins();
    }
    
    public double getDeviationMax() {
        return dataset_.getStandardDeviationOfAllMaxs();
    }
    
    public double getUpperControlLimit() {
        return dataset_.getUpperControlLimit();
    }
    
    public double getLowerControlLimit() {
        return dataset_.getLowerControlLimit();
    }

    public boolean getRunOnDataChange() {
        return runOnDataChange_;
    }

    /**
     * Takes effect on the next accepted change; data already held is not plotted by this call.
     */
    public void setRunOnDataChange(boolean newValue) {
        runOnDataChange_ = newValue;
    }
    
    public boolean getYAutoRange () {
        return chartProperties_.getYAutoRange();
    }
    
    /**
     * Switching auto-range off applies the stored Y minimum and maximum at once. Switching it on
     * changes nothing until the next updateData recomputes the range.
     */
    public void setYAutoRange (boolean newData) {
        chartProperties_.setYAutoRange(newData);
        if (false == chartProperties_.getYAutoRange()) {
            setYRange();
        }
    }
    
    public double getYMinValue () {
        return chartProperties_.getYMinValue();
    }

    /**
     * The value is always stored but reaches the axes only while auto-range is off.
     */
    public void setYMinValue (double newData) {
        chartProperties_.setYMinValue(newData);
        if (chartProperties_.getYAutoRange()) { return; }
        setYRange();
    }
    
    public double getYMaxValue () {
        return chartProperties_.getYMaxValue();
    }

    public void setYMaxValue (double newData) {
        chartProperties_.setYMaxValue(newData);
        if (chartProperties_.getYAutoRange()) { return; }
        setYRange();
    }

    /**
     * The explicit null/null "visible" event is always delivered to property listeners.
     */
    public void showChart() {
        setVisible(true);
        firePropertyChange("visible", null, null);
    }

    public void hideChart() {
        setVisible(false);
        firePropertyChange("visible", null, null);
    }

    public void enableChart() {
        setEnabled(true);
    }

    public void disableChart() {
        setEnabled(false);
    }

    /**
     * Plots the current sample whether or not it changed, so calling run twice with the same data
     * adds the same point twice.
     */
    public void run() {
        if (enabled_) {
            updateData();
        }
    }

    /**
     * Swaps in an empty dataset wrapped the same way createChart does: a CombinedDataset exposed
     * as its series 0. Axes, markers, properties and listeners are left as they are, and the
     * statistics getters now read the new, empty dataset.
     */
    public void resetChart() {
        dataset_ = new XBarHighLowDataset(Localizer.getString("XBarRChart_Control_Series1"), chartProperties_.getNumVisibleDataPoints());

        CombinedDataset combinedData = new CombinedDataset();
        combinedData.add(dataset_);
        XYDataset meanSeries = new SubSeriesDataset(combinedData, 0);
        chartPanel_.getChart().getXYPlot().setDataset(meanSeries);
    }

    /**
     * Applies the fixed range to both range axes so the control-limit lines on axis 1 line up with
     * the bars on axis 0. When the minimum exceeds the maximum, both axes keep their current
     * range.
     */
    private void setYRange() {
        if (chartProperties_.getYAutoRange()) { return; }
        double yAxisLL = chartProperties_.getYMinValue();
        double yAxisUL = chartProperties_.getYMaxValue();
        if (yAxisLL <= yAxisUL) {
            chartPanel_.getChart().getXYPlot().getRangeAxis().setRange(yAxisLL, yAxisUL);
            chartPanel_.getChart().getXYPlot().getRangeAxis(1).setRange(yAxisLL, yAxisUL);
        }
    }
    
    /**
     * Returns early on null data; a sample that cannot be parsed leaves the dataset, axes, markers
     * and listeners untouched.
     */
    private void updateData() {

        boolean successful = false;
        double min = 0;
        double mean = 0;
        double max = 0;

        if (dataSeriesData_ == null) { return; }
        if (dataSeriesData_ instanceof String) {
            // The delimiter is a regular expression. With ";" the text "12;15;19" gives minimum
            // 12, mean 15 and maximum 19; fields after the third are ignored.
            String[] splitData =
                ((String)dataSeriesData_).split(chartProperties_.getDataDelimiter());
            if (splitData.length > 2)   {
                // The parser's result is checked for null; if any of the three fields does not
                // parse, no point is added.
                Number num0 = ConsoleUtils.getInstance().getNumberFromText(splitData[0], false);
                Number num1 = ConsoleUtils.getInstance().getNumberFromText(splitData[1], false);
                Number num2 = ConsoleUtils.getInstance().getNumberFromText(splitData[2], false);
                if ((null != num0) && (null != num1) && (null != num2)) {
                    min = num0.doubleValue();
                    mean = num1.doubleValue();
                    max = num2.doubleValue();
                    successful = true;
                }
            }
        } else if (dataSeriesData_.getClass() == int[].class) {
            int[] intData = (int[])dataSeriesData_;
            if (intData.length > 2)  {
                min = intData[0];
                mean = intData[1];
                max = intData[2];
                successful = true;
            }
        } else if (dataSeriesData_.getClass() == double[].class) {  // todo, float, long, wide types, etc
            double[] doubleData = (double[])dataSeriesData_;
            if (doubleData.length > 2)  {
                min = doubleData[0];
                mean = doubleData[1];
                max = doubleData[2];
                successful = true;
            }
        }

        if (successful) {

            // yMin and yMax only size the bar drawn at the mean. In auto-range they are widened to
            // the dataset's extremes from before this point is added; otherwise the fixed axis
            // limits are used.
            double yMin = min;
            double yMax = max;

            if (chartProperties_.getYAutoRange()) {
                if (dataset_.getNumberOfPoints() >= 0) {
                    if (min > dataset_.getMinOfAllMins()) {
                        yMin = dataset_.getMinOfAllMins();
                    }
                    if (max < dataset_.getMaxOfAllMaxs()) {
                        yMax = dataset_.getMaxOfAllMaxs();
                    }
                }
            } else {
                yMin = chartProperties_.getYMinValue();
                yMax = chartProperties_.getYMaxValue();
            }
            
            // The height is 2% of that span. With the fixed 20 to 80 range it is 60 × 0.02 = 1.2.
            double xBarHeight = (yMax - yMin ) * 0.02;
            
            // The arguments go in the order high, low, mean, height, not in the order they were
            // parsed.
            dataset_.add(max,min,mean,xBarHeight);

            // The dataset is wrapped again and set on the plot, so the plot shows the new point as
            // series 0.
            CombinedDataset combinedData = new CombinedDataset();
            combinedData.add(dataset_);
            XYDataset meanSeries = new SubSeriesDataset(combinedData, 0);
            chartPanel_.getChart().getXYPlot().setDataset(meanSeries);

            // With 20 visible points xRange is 18, giving the axis -1 to 19, the same span
            // createChart sets up.
            int xRange = chartProperties_.getNumVisibleDataPoints() - 2;

            if (dataset_.getNumberOfPoints() == 0) {
                chartPanel_.getChart().getXYPlot().getDomainAxis().setRange(-1, xRange + 1);
            } else if (dataset_.getNumberOfPoints() > xRange) {
                chartPanel_.getChart().getXYPlot().getDomainAxis().getRange().getLowerBound();
                double ul = chartPanel_.getChart().getXYPlot().getDomainAxis().getRange().getUpperBound();
                chartPanel_.getChart().getXYPlot().getDomainAxis().setRange(dataset_.getXValue(0,0) - 1, ul + 1);
            }

            // Pads the combined extremes by 10% of their span on each side. For example, minimum
            // 10 and maximum 50 give a span of 40, a pad of 4 and an axis from 6 to 54. Both range
            // axes get the same range.
            if (chartProperties_.getYAutoRange()) {
                double minMin = dataset_.getMinOfAllMins();
                double maxMax = dataset_.getMaxOfAllMaxs();
                double yAxisLL = minMin - (maxMax - minMin) * 0.1;
                double yAxisUL = maxMax + (maxMax - minMin) * 0.1;
                chartPanel_.getChart().getXYPlot().getRangeAxis().setRange(yAxisLL, yAxisUL);
                chartPanel_.getChart().getXYPlot().getRangeAxis(1).setRange(yAxisLL, yAxisUL);
            }

        // The control limits are read after the point is added, so they include this sample.
        Marker lclMark = new ValueMarker(dataset_.getLowerControlLimit(), chartProperties_.getControlLimitMarkerColor(), 
            dashStroke_, chartProperties_.getControlLimitMarkerColor(), dashStroke_, 0.6f);
        Marker uclMark = new ValueMarker(dataset_.getUpperControlLimit(), chartProperties_.getControlLimitMarkerColor(), 
            dashStroke_, chartProperties_.getControlLimitMarkerColor(), dashStroke_, 0.6f);
        // Clearing layer 1 first stops markers from piling up across samples; the range-marker
        // lines on layer 0 are untouched.
        chartPanel_.getChart().getXYPlot().clearRangeMarkers(1);
        chartPanel_.getChart().getXYPlot().addRangeMarker(1, lclMark, Layer.FOREGROUND);
        chartPanel_.getChart().getXYPlot().addRangeMarker(1, uclMark, Layer.FOREGROUND);

            // Only "data" carries a value. The rest are null/null so they are always delivered,
            // and their names match the read-only descriptors, which are marked bound.
            firePropertyChange("data", null, dataSeriesData_);
            firePropertyChange("lowerControlLimit", null, null);
            firePropertyChange("upperControlLimit", null, null);
            firePropertyChange("mean", null, null);
            firePropertyChange("minimum", null, null);
            firePropertyChange("maximum", null, null);
            firePropertyChange("maxDeviation", null, null);
            firePropertyChange("minDeviation", null, null);
            firePropertyChange("meanDeviation", null, null);
            
            // One event object is shared by every listener. The walk runs from the last index
            // down, so a listener that removes itself during its callback does not make the next
            // one be skipped. A listener added during the walk is first called on the next sample.
            ChartDataChangeEvent changeEvent = new ChartDataChangeEvent(this);
            
            int i = chartDataChangeListeners_.size();
            while (0 < i) {
                ChartDataChangeEventListener listener = (ChartDataChangeEventListener)chartDataChangeListeners_.get(i - 1);
                listener.chartDataChange(changeEvent);
                i--;
            }
            
            // Only the sample's own minimum and maximum are checked against the range markers, and
            // the bounds are inclusive. With markers at 30 and 70, the sample (25, 40, 60)
            // triggers the event and (30, 50, 70) does not.
            if ((min < chartProperties_.getRangeMarkerMin()) || (max > chartProperties_.getRangeMarkerMax())) {
                ChartDataOutOfRangeEvent rangeEvent = new ChartDataOutOfRangeEvent(this);
                
                int j = chartDataOutOfRangeListeners_.size();
                while (0 < j) {
                    ChartDataOutOfRangeEventListener listener = (ChartDataOutOfRangeEventListener)chartDataOutOfRangeListeners_.get(j - 1);
                    listener.chartDataOutOfRange(rangeEvent);
                    j--;
                }
            }

        }    
    }

    /**
     * When transparency is on, both panels become non-opaque and the colour keeps its RGB with
     * alpha 0. When it is off, the stored colour's own alpha is kept. The same colour is used for
     * the Swing background and the chart background.
     */
    private void updateChartBackground() {
        super.setOpaque(!chartProperties_.getChartTransparency());
        chartPanel_.setOpaque(!chartProperties_.getChartTransparency());
        int r = chartProperties_.getChartBackgroundColor().getRed();
        int g = chartProperties_.getChartBackgroundColor().getGreen();
        int b = chartProperties_.getChartBackgroundColor().getBlue();
        int a = chartProperties_.getChartTransparency() ? 0 : chartProperties_.getChartBackgroundColor().getAlpha();
        Color newColor = new Color(r, g, b, a);
        super.setBackground(newColor);
        chartPanel_.getChart().setBackgroundPaint(newColor);
    }

    /**
     * Same rule as updateChartBackground, for the plot area only.
     */
    private void updatePlotBackground() {
        int r = chartProperties_.getPlotBackgroundColor().getRed();
        int g = chartProperties_.getPlotBackgroundColor().getGreen();
        int b = chartProperties_.getPlotBackgroundColor().getBlue();
        int a = chartProperties_.getPlotTransparency() ? 0 : chartProperties_.getPlotBackgroundColor().getAlpha();
        Color newColor = new Color(r, g, b, a);
        chartPanel_.getChart().getPlot().setBackgroundPaint(newColor);
    }
    
    /**
     * Reads dataset_ and chartProperties_, so both must already exist. It also writes defaults
     * into the properties object: auto-range off, Y range 20 to 80 and range markers at 30 and 70.
     */
    private JFreeChart createChart() {

        CombinedDataset combinedData = new CombinedDataset();
        combinedData.add(dataset_);
        XYDataset meanSeries = new SubSeriesDataset(combinedData, 0);

        NumberAxis xAxis = new NumberAxis("");

        xAxis.setTickLabelsVisible(false);

        // Same span rule that updateData uses for an empty dataset: one unit of margin on each
        // side of numVisibleDataPoints minus 2.
        int xRange = chartProperties_.getNumVisibleDataPoints() - 2;
        xAxis.setRange(-1, xRange + 1);

        NumberAxis valueAxis = new NumberAxis(chartProperties_.getYLabelText());
        chartProperties_.setYAutoRange(false);
        chartProperties_.setYMinValue(20);
        chartProperties_.setYMaxValue(80);
        valueAxis.setRange(chartProperties_.getYMinValue(), chartProperties_.getYMaxValue());

        // Same pattern construction as setYAxisTickPrecision, applied to the new axis before any
        // setter can run.
        String formatStr = "00.";
        if (chartProperties_.getYAxisTickPrecision() > 0){
            for (int i = 0; i < chartProperties_.getYAxisTickPrecision(); i++){
                formatStr = formatStr + "0";
            }
        } else {
            formatStr = "00";
        }

        DecimalFormat format = new DecimalFormat(formatStr);
        valueAxis.setNumberFormatOverride(format);

        // A second range axis with the same range but no ticks or labels; setYRange and updateData
        // keep it matched to the primary axis.
        NumberAxis limitAxis = new NumberAxis("");
        limitAxis.setRange(chartProperties_.getYMinValue(), chartProperties_.getYMaxValue());
        limitAxis.setTickMarksVisible(false);
        limitAxis.setTickLabelsVisible(false);

        chartProperties_.setRangeMarkerMin(30);
        chartProperties_.setRangeMarkerMax(70);

        XYPlot plot = new XYPlot(meanSeries, xAxis, valueAxis, null);

        // Renderer 0 draws the samples as candlesticks; index 1 gets a StandardXYItemRenderer
        // paired with the hidden axis.
        plot.setRenderer(new CandlestickRenderer(MEAN_MARKER_WIDTH));
        plot.setRangeAxis(1, limitAxis);
        plot.setRenderer(1, new StandardXYItemRenderer());

        plot.addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMin(), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), 0.8f));
        plot.addRangeMarker(new ValueMarker(chartProperties_.getRangeMarkerMax(), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), chartProperties_.getRangeMarkerColor(), new BasicStroke(0.5f), 0.8f));
        
        plot.getRenderer().setSeriesPaint(0, chartProperties_.getXBarColor());
        ((CandlestickRenderer)plot.getRenderer()).setUpPaint(chartProperties_.getXBarColor());
        ((CandlestickRenderer)plot.getRenderer()).setDownPaint(chartProperties_.getXBarColor());

        // Uses the library's default title font, and the final false means no legend is created.
        JFreeChart chart = new JFreeChart(chartProperties_.getTitleText(), JFreeChart.DEFAULT_TITLE_FONT, plot, false);

        return chart;
    }

    /**
     * Changes the type on whichever data property is passed in, then drops the descriptor cache so
     * the next request rebuilds it.
     */
    public void setType(Class type, ChartDataProperty dataSeries) {
        dataSeries.setType(type);
        pptPds_ = null;
    }

    /**
     * Package-private. It drops the cache and fires "BasicToolPropChange" with the property's
     * descriptor as the new value.
     */
    void propertyTypeChanging(XBarRChartDataProperty prop) {
        pptPds_ = null;
        firePropertyChange("BasicToolPropChange", null, prop.getDescriptor());
    }

    /**
     * Built once and cached. Each descriptor's getter and setter are found by reflection, and a
     * missing method becomes null instead of an error. An IntrospectionException from any
     * descriptor is shown to the user and leaves the cache null, so the next call tries again.
     */
    public PPTPropertyDescriptor[] getPPTPropertyDescriptors() {

        if (null == pptPds_) {
            try {
                Class[] strArg = new Class[1];
                Class[] colorArg = new Class[1];
                Class[] fontArg = new Class[1];
                Class[] boolArg = new Class[1];
                Class[] intArg = new Class [1];
                Class[] doubleArg = new Class [1];
                
                strArg[0] = String.class;
                colorArg[0] = Color.class;
                fontArg[0] = Font.class;
                boolArg[0] = boolean.class;
                intArg[0] = int.class;
                doubleArg[0] = double.class;
                
                Method getMethod = null;
                Method setMethod = null;

                try {
                    // Passing null as the parameter types looks up the no-argument getter.
                    getMethod = beanClass_.getMethod("getChartProperties", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    Class[] chartPropArg = new Class[1];
                    chartPropArg[0] = XBarRChartProperties.class;
                    setMethod = beanClass_.getMethod("setChartProperties", chartPropArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor pdsChartProperties = new PPTPropertyDescriptor(
                    "chartProperties", 
                    getMethod, 
                    setMethod);
                pdsChartProperties.setDisplayName(Localizer.getString("XBarRChart_Control_Chart_Setup"));
                pdsChartProperties.setBound(true);
                pdsChartProperties.setPropertyEditorClass(XBarRChartPropertyEditor.class);
                // "transient" set to TRUE is the java.beans attribute that makes an Encoder skip
                // this property; the individual settings are stored through their own descriptors
                // instead.
                pdsChartProperties.setValue("transient", Boolean.TRUE);
                pdsChartProperties.setValue("nonbindable", new Boolean (true));

                try {
                    getMethod = beanClass_.getMethod("getToolTipText", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setToolTipText", strArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor pdsTTText = new PPTPropertyDescriptor(
                    "toolTipText", 
                    getMethod, 
                    setMethod);
                pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
                pdsTTText.setBound(true);

                try {
                    getMethod = beanClass_.getMethod("isEnabled", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setEnabled", boolArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor(
                    "enabled", 
                    getMethod, 
                    setMethod);
                pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
                pdsEnabled.setBound(true);

                try {
                    getMethod = beanClass_.getMethod("isVisible", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setVisible", boolArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor(
                    "visible", 
                    getMethod, 
                    setMethod);
                pdsVisible.setDisplayName(Localizer.getString("Visible"));
                pdsVisible.setBound(true);
                // Visibility is explicitly marked non-transient so it is saved.
                pdsVisible.setValue("transient", new Boolean(false));
                
                
                try {
                    getMethod = beanClass_.getMethod("getControlWidth", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setControlWidth", intArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor(
                    "controlWidth", 
                    getMethod, 
                    setMethod);
                pdsWidth.setDisplayName(Localizer.getString("Width"));
                pdsWidth.setBound(true);
                
                try {
                    getMethod = beanClass_.getMethod("getControlHeight", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setControlHeight", intArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor(
                    "controlHeight", 
                    getMethod, 
                    setMethod);
                pdsHeight.setDisplayName(Localizer.getString("Height"));
                pdsHeight.setBound(true);
                
                try {
                    getMethod = beanClass_.getMethod("getControlX", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setControlX", intArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor(
                    "controlX", 
                    getMethod, 
                    setMethod);
                pdsX.setDisplayName(Localizer.getString("X"));
                pdsX.setBound(true);
                
                try {
                    getMethod = beanClass_.getMethod("getControlY", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setControlY", intArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor(
                    "controlY", 
                    getMethod, 
                    setMethod);
                pdsY.setDisplayName(Localizer.getString("Y"));
                pdsY.setBound(true);

                try {
                    getMethod = beanClass_.getMethod("getTitleText", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setTitleText", strArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor titleText = new PPTPropertyDescriptor(
                    "titleText", 
                    getMethod, 
                    setMethod);
                titleText.setBound(true);
                titleText.setDisplayName(Localizer.getString("XBarRChart_Control_Chart_Title"));

                try {
                    getMethod = beanClass_.getMethod("getRangeMarkerMin", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setRangeMarkerMin", doubleArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor minRange = new PPTPropertyDescriptor(
                    "rangeMarkerMin", 
                    getMethod, 
                    setMethod);
                minRange.setBound(true);
                minRange.setDisplayName(Localizer.getString("XBarRChart_Control_Minimum_Range_Marker"));

                try {
                    getMethod = beanClass_.getMethod("getRangeMarkerMax", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setRangeMarkerMax", doubleArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor maxRange = new PPTPropertyDescriptor(
                    "rangeMarkerMax", 
                    getMethod, 
                    setMethod);
                maxRange.setBound(true);
                maxRange.setDisplayName(Localizer.getString("XBarRChart_Control_Maximum_Range_Marker"));

                // This descriptor comes from the data property itself instead of a reflective
                // lookup, and it is given a display name and the bound flag here.
                PPTPropertyDescriptor data = chartDataProperty_.getDescriptor();
                data.setBound(true);
                data.setDisplayName(Localizer.getString("XBarRChart_Control_Data"));

                /*
                 *  Hidden properties
                 */
                
                try {
                    getMethod = beanClass_.getMethod("getTitleColor", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setTitleColor", colorArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor titleColor = new PPTPropertyDescriptor(
                    "titleColor", 
                    getMethod, 
                    setMethod);
                // This and the following hidden descriptors are unbound and carry no display name;
                // they are still listed so each appearance value can be read and set on its own.
                titleColor.setHidden(true);
                titleColor.setBound(false);

                try {
                    getMethod = beanClass_.getMethod("getTitleFont", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setTitleFont", fontArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor titleFont = new PPTPropertyDescriptor(
                    "titleFont", 
                    getMethod, 
                    setMethod);
                titleFont.setHidden(true);
                titleFont.setBound(false);

                try {
                    getMethod = beanClass_.getMethod("getChartBackgroundColor", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setChartBackgroundColor", colorArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor chartBackColor = new PPTPropertyDescriptor(
                    "chartBackgroundColor", 
                    getMethod, 
                    setMethod);
                chartBackColor.setHidden(true);
                chartBackColor.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getChartTransparency", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setChartTransparency", boolArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor chartTransparency = new PPTPropertyDescriptor(
                    "chartTransparency", 
                    getMethod, 
                    setMethod);
                chartTransparency.setHidden(true);
                chartTransparency.setBound(false);
                
                
                try {
                    getMethod = beanClass_.getMethod("getPlotBackgroundColor", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setPlotBackgroundColor", colorArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor plotBackColor = new PPTPropertyDescriptor(
                    "plotBackgroundColor", 
                    getMethod, 
                    setMethod);
                plotBackColor.setHidden(true);
                plotBackColor.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getPlotTransparency", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setPlotTransparency", boolArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor plotTransparency = new PPTPropertyDescriptor(
                    "plotTransparency", 
                    getMethod, 
                    setMethod);
                plotTransparency.setHidden(true);
                plotTransparency.setBound(false);
                
                
                try {
                    getMethod = beanClass_.getMethod("getYLabelText", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYLabelText", strArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yLabelText = new PPTPropertyDescriptor(
                    "yLabelText", 
                    getMethod, 
                    setMethod);
                yLabelText.setHidden(true);
                yLabelText.setBound(false);

                try {
                    getMethod = beanClass_.getMethod("getYLabelColor", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYLabelColor", colorArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yLabelColor = new PPTPropertyDescriptor(
                    "yLabelColor", 
                    getMethod, 
                    setMethod);
                yLabelColor.setHidden(true);
                yLabelColor.setBound(false);

                try {
                    getMethod = beanClass_.getMethod("getYLabelFont", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYLabelFont", fontArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yLabelFont = new PPTPropertyDescriptor(
                    "yLabelFont", 
                    getMethod, 
                    setMethod);
                yLabelFont.setHidden(true);
                yLabelFont.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getYTickColor", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYTickColor", colorArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yTickColor = new PPTPropertyDescriptor(
                    "yTickColor", 
                    getMethod, 
                    setMethod);
                yTickColor.setHidden(true);
                yTickColor.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getYTickFont", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYTickFont", fontArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yTickFont = new PPTPropertyDescriptor(
                    "yTickFont", 
                    getMethod, 
                    setMethod);
                yTickFont.setHidden(true);
                yTickFont.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getYAxisTickPrecision", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYAxisTickPrecision", intArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yTickPrecision = new PPTPropertyDescriptor(
                    "yAxisTickPrecision", 
                    getMethod, 
                    setMethod);
                yTickPrecision.setHidden(true);
                yTickPrecision.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getRangeMarkerColor", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setRangeMarkerColor", colorArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor rangeColor = new PPTPropertyDescriptor(
                    "rangeMarkerColor", 
                    getMethod, 
                    setMethod);
                rangeColor.setHidden(true);
                rangeColor.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getControlLimitMarkerColor", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setControlLimitMarkerColor", colorArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor clColor = new PPTPropertyDescriptor(
                    "controlLimitMarkerColor", 
                    getMethod, 
                    setMethod);
                clColor.setHidden(true);
                clColor.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getXBarColor", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setXBarColor", colorArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor xBarColor = new PPTPropertyDescriptor(
                    "xBarColor", 
                    getMethod, 
                    setMethod);
                xBarColor.setHidden(true);
                xBarColor.setBound(false);

                try {
                    getMethod = beanClass_.getMethod("getRunOnDataChange", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setRunOnDataChange", boolArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor runOnChange = new PPTPropertyDescriptor(
                    "runOnDataChange", 
                    getMethod, 
                    setMethod);
                // Unlike its neighbours, this one stays visible with a display name and carries
                // the "nonbindable" attribute.
                runOnChange.setDisplayName(Localizer.getString("XBarRChart_Control_Run_Data_Change"));
                runOnChange.setBound(false);
                runOnChange.setValue("nonbindable", new Boolean (true));
                
                try {
                    getMethod = beanClass_.getMethod("getDataDelimiter", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setDataDelimiter", strArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor dataDelimiter = new PPTPropertyDescriptor(
                    "dataDelimiter", 
                    getMethod, 
                    setMethod);
                dataDelimiter.setHidden(true);
                dataDelimiter.setBound(false);

                
                try {
                    getMethod = beanClass_.getMethod("getNumVisibleDataPoints", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setNumVisibleDataPoints", intArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor displayPoints = new PPTPropertyDescriptor(
                    "numVisibleDataPoints", 
                    getMethod, 
                    setMethod);
                displayPoints.setHidden(true);
                displayPoints.setBound(false);
                
                try {
                    getMethod = beanClass_.getMethod("getYAutoRange", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYAutoRange", boolArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yAutoRange = new PPTPropertyDescriptor(
                    "yAutoRange", 
                    getMethod, 
                    setMethod);
                    // The Y auto-range, minimum and maximum descriptors are visible with display
                    // names but unbound.
                    yAutoRange.setBound(false);
                    yAutoRange.setDisplayName(Localizer.getString("XBarRChart_Control_Y_Axis_Auto_Range_Enabled"));
                
                try {
                    getMethod = beanClass_.getMethod("getYMinValue", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYMinValue", doubleArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yMinValue = new PPTPropertyDescriptor(
                    "yMinValue", 
                    getMethod, 
                    setMethod);
                yMinValue.setBound(false);
                yMinValue.setDisplayName(Localizer.getString("XBarRChart_Control_Y_Axis_Minimum"));

                try {
                    getMethod = beanClass_.getMethod("getYMaxValue", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                try {
                    setMethod = beanClass_.getMethod("setYMaxValue", doubleArg);
                } catch (NoSuchMethodException ex) {
                    setMethod = null;
                }
                PPTPropertyDescriptor yMaxValue = new PPTPropertyDescriptor(
                    "yMaxValue", 
                    getMethod, 
                    setMethod);
                yMaxValue.setBound(false);
                yMaxValue.setDisplayName(Localizer.getString("XBarRChart_Control_Y_Axis_Maximum"));

                /*
                 *  Read-only properties
                 */
                
                
                try {
                    getMethod = beanClass_.getMethod("getMean", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                // Read-only: the setter is passed as null. This and the other statistics
                // descriptors are bound because updateData fires an event under each of their
                // names.
                PPTPropertyDescriptor pdsMean = new PPTPropertyDescriptor(
                    "mean", 
                    getMethod, 
                    null);
                pdsMean.setDisplayName(Localizer.getString("XBarRChart_Control_Mean"));
                pdsMean.setBound(true);

                try {
                    getMethod = beanClass_.getMethod("getMinimum", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                PPTPropertyDescriptor pdsMin = new PPTPropertyDescriptor(
                    "minimum", 
                    getMethod, 
                    null);
                pdsMin.setDisplayName(Localizer.getString("XBarRChart_Control_Minimum"));
                pdsMin.setBound(true);

                try {
                    getMethod = beanClass_.getMethod("getMaximum", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                PPTPropertyDescriptor pdsMax = new PPTPropertyDescriptor(
                    "maximum", 
                    getMethod, 
                    null);
                pdsMax.setDisplayName(Localizer.getString("XBarRChart_Control_Maximum"));
                pdsMax.setBound(true);
                
                try {
                    getMethod = beanClass_.getMethod("getDeviationMean", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                PPTPropertyDescriptor pdsMeanDev = new PPTPropertyDescriptor(
                    "meanDeviation", 
                    getMethod, 
                    null);
                pdsMeanDev.setDisplayName(Localizer.getString("XBarRChart_Control_Deviation_Means"));
                pdsMeanDev.setBound(true);

                try {
                    getMethod = beanClass_.getMethod("getDeviationMin", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                PPTPropertyDescriptor pdsMinDev = new PPTPropertyDescriptor(
                    "minDeviation", 
                    getMethod, 
                    null);
                pdsMinDev.setDisplayName(Localizer.getString("XBarRChart_Control_Deviation_Minimums"));
                pdsMinDev.setBound(true);

                try {
                    getMethod = beanClass_.getMethod("getDeviationMax", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                PPTPropertyDescriptor pdsMaxDev = new PPTPropertyDescriptor(
                    "maxDeviation", 
                    getMethod, 
                    null);
                pdsMaxDev.setDisplayName(Localizer.getString("XBarRChart_Control_Deviation_Maximums"));                
                pdsMaxDev.setBound(true);
                
                try {
                    getMethod = beanClass_.getMethod("getUpperControlLimit", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                PPTPropertyDescriptor pdsUCL = new PPTPropertyDescriptor(
                    "upperControlLimit", 
                    getMethod, 
                    null);
                pdsUCL.setDisplayName(Localizer.getString("XBarRChart_Control_Upper_Control_Limit"));
                pdsUCL.setBound(true);

                try {
                    getMethod = beanClass_.getMethod("getLowerControlLimit", (Class[])null);
                } catch (NoSuchMethodException ex) {
                    getMethod = null;
                }
                PPTPropertyDescriptor pdsLCL = new PPTPropertyDescriptor(
                    "lowerControlLimit", 
                    getMethod, 
                    null);
                pdsLCL.setDisplayName(Localizer.getString("XBarRChart_Control_Lower_Control_Limit"));
                pdsLCL.setBound(true);
                
                // Every descriptor built above goes into the cache in this order; the hidden and
                // visible ones are mixed, not grouped.
                pptPds_ = new PPTPropertyDescriptor[]{
                    plotTransparency,
                    plotBackColor,
                    chartTransparency,
                    dataDelimiter,
                    chartBackColor,
                    titleFont,
                    titleColor,
                    pdsChartProperties,
                    pdsTTText,
                    rangeColor,
                    displayPoints,
                    pdsX,
                    pdsY,
                    pdsWidth,
                    pdsHeight,
                    pdsEnabled,
                    pdsVisible,
                    titleText,
                    clColor,
                    xBarColor,
                    minRange,
                    maxRange,
                    data,
                    yLabelText,
                    yLabelColor,
                    yLabelFont,
                    runOnChange,
                    yTickPrecision,
                    yTickColor,
                    yTickFont,
                    pdsMean,
                    pdsMin,
                    pdsMax,
                    pdsMeanDev,
                    pdsMinDev,
                    pdsMaxDev,
                    pdsUCL,
                    pdsLCL,
                    yAutoRange,
                    yMinValue,
                    yMaxValue
                };
            } catch (IntrospectionException ex) {
                // Shows the error with a message taken from a text lookup by key. The exception is
                // not rethrown, so callers get null.
                ConsoleUtils.viewError(ex, Localizer.getString("Chart_Control_Exception"));
                
                pptPds_ = null;
            }
        }
        
        return pptPds_;
    }
}
