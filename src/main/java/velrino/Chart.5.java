package velrino;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

import org.jfree.chart.Marker;
import org.jfree.chart.axis.ValueAxis;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

/**
 * A Swing panel bean that wraps a chart panel. Its property values live in chartProperties_, and
 * each setter stores the value there first, then pushes the change onto the live plot.
 */
public class Chart extends javax.swing.JPanel implements Serializable, Cloneable, java.beans.DesignMode, java.beans.beancontext.BeanContextChild, PersistenceListener, ListenablePropertyOwner, NewInstanceListener
{
    //internal
    private ChartProperties chartProperties_;
    private String toolTipText_;    
    private boolean initializing_;
    private boolean noRangeMarkersDrawn_ = false;    
    //data    
    private PPTChartPanel chartPanel_;
    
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
        // Only chart type 3 is rebuilt when this flag changes. For other types the new value is
        // just stored.
        if(chartProperties_.getChartType() == 3)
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
        String oldValue = this.toolTipText_;
        
        this.toolTipText_ = newData;
        
        // The text goes to the inner chart panel, because that component covers this panel and
        // shows the hover-text. The property change is then fired with the old value so listeners
        // see the transition.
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
        // Gridline colour is applied to both domain and range gridlines of whichever plot kind the
        // chart type uses. Chart types other than 0, 1, 3 and 4 only store the value.
        switch(chartProperties_.getChartType()){
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().setDomainGridlinePaint(newData);
                chartPanel_.getChart().getCategoryPlot().setRangeGridlinePaint(newData);
                break;
            case 3:
            case 4:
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
        // Horizontal gridlines are the range-axis gridlines.
        switch(chartProperties_.getChartType()){
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().setRangeGridlinesVisible(newData);
                break;
            case 3:
            case 4:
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
        // Vertical gridlines are the domain-axis gridlines.
        switch(chartProperties_.getChartType()){
            case 0:
            case 1:
                chartPanel_.getChart().getCategoryPlot().setDomainGridlinesVisible(newData);
                break;
            case 3:
            case 4:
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
        // The stored flag must be set before updating, since the background is rebuilt from the
        // stored properties.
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
        // Setting any min, nominal or max marker value rebuilds the markers at once, even while
        // initializing_ is set, unlike the control-limit setters below.
        chartProperties_.setRangeMarkerMin(newValue);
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
        chartProperties_.setUseControlLimits(newValue);
        // While initializing_ is set, only the stored value changes and the markers are not
        // rebuilt. This avoids rebuilding them once per property while settings are being applied
        // one by one.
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
        // Control-limit mode draws shaded bands, from the outside in: upper spec, upper control,
        // median, lower control, lower spec. The other mode draws up to three single-line markers
        // (min, nominal, max) at fixed values.
        double upperSpec, upperControl, median, lowerSpec, lowerControl;
        double upperAxisBounds, lowerAxisBounds;
        double maxAxisPix, minUpperSpecBoundsPix, minUpperControlBoundsPix, maxLowerControlBoundsPix, maxLowerSpecBoundsPix, minAxisPix;
        double strokeStart;
        int strokeWidth;
        Rectangle2D dataArea;
        ValueAxis vva;
        
        // Chart types 0 and 1 use a category plot, and types 3 and 4 use an XY plot. Any other
        // type leaves the markers untouched.
        switch(chartProperties_.getChartType()){
        case 0:
        case 1:
            if(chartProperties_.getUseControlLimits()){
                upperSpec = chartProperties_.getUpperSpecLimit();
                upperControl = chartProperties_.getUpperControlLimit();                
                median = chartProperties_.getMedianValue(); 
                lowerControl = chartProperties_.getLowerControlLimit();
                lowerSpec = chartProperties_.getLowerSpecLimit();  
                // Every call rebuilds all markers from scratch, so bands from earlier axis ranges
                // or settings never linger.
                chartPanel_.getChart().getCategoryPlot().clearRangeMarkers(); //erase all current markers
                
                // The bands depend on the current axis range and data area. Any later zoom or
                // resize leaves them sized for the old layout until this method runs again.
                upperAxisBounds = chartPanel_.getChart().getCategoryPlot().getRangeAxis().getRange().getUpperBound();
                lowerAxisBounds = chartPanel_.getChart().getCategoryPlot().getRangeAxis().getRange().getLowerBound();
                
                // The data area comes from the last render. Before the panel has been drawn, the
                // pixel positions may not match the visible plot.
                dataArea = chartPanel_.getChartRenderingInfo().getDataArea();
                vva = chartPanel_.getChart().getCategoryPlot().getRangeAxis();
                if (vva != null) 
                {
                   // Each limit and both axis bounds are turned into Java2D coordinates so band
                   // thickness can be measured in pixels. Screen y grows downward, so a higher
                   // data value gives a smaller pixel value.
                   maxAxisPix = chartTranslateValueToJava2D(vva,(float) upperAxisBounds,dataArea);
                   minUpperSpecBoundsPix = chartTranslateValueToJava2D(vva,(float) upperSpec,dataArea);
                   minUpperControlBoundsPix = chartTranslateValueToJava2D(vva,(float) upperControl,dataArea);
                   maxLowerControlBoundsPix = chartTranslateValueToJava2D(vva,(float) lowerControl,dataArea);
                   maxLowerSpecBoundsPix  = chartTranslateValueToJava2D(vva,(float) lowerSpec,dataArea);                   
                   minAxisPix = chartTranslateValueToJava2D(vva,(float) lowerAxisBounds,dataArea);
                   strokeWidth = 0;
                   strokeStart = 0.0d;
                   if(chartProperties_.getEnableUpperSpecLimits()){
                       // Upper spec band thickness runs from the axis top down to the spec line,
                       // rounded to whole pixels by adding 0.5 before the int cast. For example,
                       // an axis top at pixel 20 and a spec line at pixel 60.3 give (int)(40.8) =
                       // 40.
                       strokeWidth = (int)(minUpperSpecBoundsPix - maxAxisPix +0.5);
                       // The marker is centred halfway between the spec value and the axis top, so
                       // a stroke of that width fills exactly the band. For example, an upper
                       // bound of 100 and an upper spec of 80 put the centre at 90.
                       strokeStart = ((upperAxisBounds - upperSpec) / 2.0d) + upperSpec;
                       // A width of zero or less means the spec value is at or above the visible
                       // top, or the band rounds to nothing, so no marker is added.
                       if(strokeWidth > 0){
                            // BasicStroke(width, 0, 0) uses butt caps and miter joins, so the band
                            // does not extend past the plot edges. Fill and outline share the spec
                            // colour at 0.5 alpha.
                            chartPanel_.getChart().getCategoryPlot().addRangeMarker(new Marker(strokeStart, 
                                chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getSpecLimitsColor(), 0.5f));                   
                       }else{
                            noRangeMarkersDrawn_ = true;
                       }
                   }
                   if(chartProperties_.getEnableUpperControlLimits()){
                       // When an upper spec band is also shown, the control band only covers the
                       // gap between control and spec. This keeps the two translucent bands from
                       // overlapping and doubling their opacity.
                       if(chartProperties_.getEnableUpperSpecLimits()){
                            strokeWidth = (int)(minUpperControlBoundsPix - minUpperSpecBoundsPix + 0.5);
                            strokeStart = ((upperSpec - upperControl) / 2.0d) + upperControl;
                       }else{
                            strokeWidth = (int)(minUpperControlBoundsPix - maxAxisPix +0.5);
                            strokeStart = ((upperAxisBounds - upperControl) / 2.0d) + upperControl;
                       }
                       if(strokeWidth > 0){
                            chartPanel_.getChart().getCategoryPlot().addRangeMarker(new Marker(strokeStart, 
                                chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getControlLimitsColor(), 0.5f));                   
                        }else{
                            noRangeMarkersDrawn_ = true;
                        }
                   }
                   // The median is a plain single-line marker at its own value, with no band
                   // width.
                   if(chartProperties_.getEnableMedian()){
                        chartPanel_.getChart().getCategoryPlot().addRangeMarker(new Marker(median));
                   }
                   if(chartProperties_.getEnableLowerControlLimits()){
                       // This mirrors the upper side. With a lower spec band, the lower control
                       // band spans from the control line down to the spec line. Otherwise it
                       // reaches the axis bottom. Pixel differences are taken bottom minus top,
                       // because lower values lie lower on screen.
                       if(chartProperties_.getEnableLowerSpecLimits()){
                            strokeWidth = (int)(maxLowerSpecBoundsPix - maxLowerControlBoundsPix + 0.5);
                            strokeStart = ((lowerControl - lowerSpec) / 2.0d) + lowerSpec;
                       }else{
                            strokeWidth = (int)(minAxisPix - maxLowerControlBoundsPix + 0.5);
                            strokeStart = ((lowerControl - lowerAxisBounds) / 2.0d) + lowerAxisBounds;                          
                       }
                        if(strokeWidth > 0){
                            chartPanel_.getChart().getCategoryPlot().addRangeMarker(new Marker(strokeStart, 
                                chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getControlLimitsColor(), 0.5f)); 
                        }else{
                            noRangeMarkersDrawn_ = true;
                        }                        
                   }
                   if(chartProperties_.getEnableLowerSpecLimits()){
                        // For example, an axis bottom at pixel 300 and a lower spec line at pixel
                        // 270 give a 30 pixel band. Its centre lies halfway between the lower
                        // bound and lowerSpec.
                        strokeWidth = (int)(minAxisPix - maxLowerSpecBoundsPix + 0.5);
                        strokeStart = ((lowerSpec - lowerAxisBounds) / 2.0d) + lowerAxisBounds;
                        if(strokeWidth > 0){
                            chartPanel_.getChart().getCategoryPlot().addRangeMarker(new Marker(strokeStart, 
                                chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getSpecLimitsColor(), 0.5f));
                        }else{
                            noRangeMarkersDrawn_ = true;
                        }                                               
                   }                      
                }                
            }else{
                // Without control limits, only the enabled min, nominal and max markers are drawn,
                // each as a thin line at its value.
                chartPanel_.getChart().getCategoryPlot().clearRangeMarkers(); //erase all current markers
                if(chartProperties_.getEnableMinRangeMarker())
                    chartPanel_.getChart().getCategoryPlot().addRangeMarker(new Marker(chartProperties_.getRangeMarkerMin()));
                if(chartProperties_.getEnableNomRangeMarker())
                    chartPanel_.getChart().getCategoryPlot().addRangeMarker(new Marker(chartProperties_.getRangeMarkerNom()));
                if(chartProperties_.getEnableMaxRangeMarker())
                    chartPanel_.getChart().getCategoryPlot().addRangeMarker(new Marker(chartProperties_.getRangeMarkerMax()));                 
            }
            break;
            case 3:
            case 4:
            if(chartProperties_.getUseControlLimits()){
                upperSpec = chartProperties_.getUpperSpecLimit();
                upperControl = chartProperties_.getUpperControlLimit();                
                median = chartProperties_.getMedianValue(); 
                lowerControl = chartProperties_.getLowerControlLimit();
                lowerSpec = chartProperties_.getLowerSpecLimit();  
                chartPanel_.getChart().getXYPlot().clearRangeMarkers(); //erase all current markers
                
                upperAxisBounds = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange().getUpperBound();
                lowerAxisBounds = chartPanel_.getChart().getXYPlot().getRangeAxis().getRange().getLowerBound();
                
                dataArea = chartPanel_.getChartRenderingInfo().getDataArea();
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
                       // Same band layout as the category-plot branch above, applied to the XY
                       // plot's range axis.
                       strokeWidth = (int)(minUpperSpecBoundsPix - maxAxisPix + 0.5);
                       if(strokeWidth > 0){
                            strokeStart = ((upperAxisBounds - upperSpec) / 2.0d) + upperSpec;                        
                            chartPanel_.getChart().getXYPlot().addRangeMarker(new Marker(strokeStart, 
                                chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getSpecLimitsColor(), 0.5f));                   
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
                            chartPanel_.getChart().getXYPlot().addRangeMarker(new Marker(strokeStart, 
                                chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getControlLimitsColor(), 0.5f));                   
                       }
                   }
                   if(chartProperties_.getEnableMedian()){
                        chartPanel_.getChart().getXYPlot().addRangeMarker(new Marker(median));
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
                            chartPanel_.getChart().getXYPlot().addRangeMarker(new Marker(strokeStart, 
                                chartProperties_.getControlLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getControlLimitsColor(), 0.5f));                        
                        }
                   }
                   if(chartProperties_.getEnableLowerSpecLimits()){
                        strokeWidth = (int)(minAxisPix - maxLowerSpecBoundsPix + 0.5);
                        strokeStart = ((lowerSpec - lowerAxisBounds) / 2.0d) + lowerAxisBounds;
                        if(strokeWidth > 0){
                            chartPanel_.getChart().getXYPlot().addRangeMarker(new Marker(strokeStart, 
                                chartProperties_.getSpecLimitsColor(), new BasicStroke(strokeWidth, 0, 0), chartProperties_.getSpecLimitsColor(), 0.5f));                        
                        }
                   }                      
                }
            }else{
                chartPanel_.getChart().getXYPlot().clearRangeMarkers(); //erase all current markers
                if(chartProperties_.getEnableMinRangeMarker())
                    chartPanel_.getChart().getXYPlot().addRangeMarker(new Marker(chartProperties_.getRangeMarkerMin()));
                if(chartProperties_.getEnableNomRangeMarker())
                    chartPanel_.getChart().getXYPlot().addRangeMarker(new Marker(chartProperties_.getRangeMarkerNom()));
                if(chartProperties_.getEnableMaxRangeMarker())
                    chartPanel_.getChart().getXYPlot().addRangeMarker(new Marker(chartProperties_.getRangeMarkerMax()));   
            }
            break;               
        }
    }
}
