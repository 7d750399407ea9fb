package velrino;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.io.Serializable;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.Legend;
import org.jfree.chart.TextTitle;
import org.jfree.chart.axis.HorizontalCategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PersistenceListener;

/**
 * A chart control backed by JFreeChart. Its axis, label, tick, range, margin,
 * background and legend properties are pushed into the underlying plot.
 *
 * Chart type codes: 0 and 1 use a category plot, 2 is a pie chart,
 * 3 and 4 use an XY plot.
 */
public class Chart
   extends JPanel
   implements Serializable, Cloneable, DesignMode, BeanContextChild,
   PersistenceListener, ListenablePropertyOwner, NewInstanceListener
{

  /////////////////////////////////////////////////////////////////////////////
  // Member Data
  /////////////////////////////////////////////////////////////////////////////

  /** Encapsulates the properties of the chart. */
  private ChartProperties chartProperties_;

  /** Indicates if the chart is in the process of initializing. */
    private boolean initializing_;

  /** The PPTChartPanel instance associated with this control. */
  private PPTChartPanel chartPanel_;

  /**
   * Sets the insets of the chart's plot.
   */
  public void setChartInsets(Insets insets)
  {
    // The insets are applied to the plot only and are not stored in chartProperties_.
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
    return getSize().width;
  }

  /**
   * Sets the width of the control.
   */
  public void setControlWidth(int width)
    {
      Dimension oldDim = getSize();
      Dimension dim = new Dimension(width, oldDim.height);
      super.setSize(dim);
      chartPanel_.setPreferredSize(dim);

      // Both the generic "size" event and the specific "controlWidth" event are fired, so
      // listeners bound to either name see the change.
      super.firePropertyChange("size", oldDim, dim);
      super.firePropertyChange("controlWidth", oldDim.width, width);

       if (chartProperties_.getUseControlLimits())
       {
         // The markers depend on the laid-out axis area, which only settles after the new size is
         // processed. Deferring to the event queue runs the update after the resize instead of
         // against the old geometry.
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

      // Both the generic "size" event and the "controlHeight" event are fired, as in
      // setControlWidth.
      super.firePropertyChange("size", oldDim, dim);
      super.firePropertyChange("controlHeight", oldDim.height, height);

      if (chartProperties_.getUseControlLimits())
       {
         // Deferred for the same reason as in setControlWidth, so the markers use the new height.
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
      Point oldValue = this.getLocation();
      Point newValue = new Point(x, oldValue.y);
      super.setLocation(newValue);

      // Fires the generic "location" event as well as "controlX", so listeners bound to either
      // name are notified.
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

      // Fires the generic "location" event as well as "controlY", so listeners bound to either
      // name are notified.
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
    // A null title is replaced by an empty string so the stored value and the chart title text
    // never hold null.
    if (newData == null)
    {
      newData = new String();
    }

    chartProperties_.setTitleText(newData);

    // use JFreeChart API to set the text of the existing title
    TextTitle current = chartPanel_.getChart().getTitle();
    // The old text is read from the chart's title rather than from chartProperties_. The stored
    // value has already been overwritten two lines above.
    String oldValue = current.getText();
    current.setText(newData);
    // Setting the same title object back on the chart triggers a redraw; changing the text alone
    // may not.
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
    chartProperties_.setTitleColor(newData);

    TextTitle current = chartPanel_.getChart().getTitle();
    // The title object is changed in place and then set back on the chart, so the chart redraws.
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

    HorizontalCategoryAxis xAxisLabels;
    switch (chartProperties_.getChartType())
    {
    case 0:
    case 1:
      {
         // The cast assumes category chart types 0 and 1 always build their domain axis as a
         // HorizontalCategoryAxis.
         xAxisLabels = (HorizontalCategoryAxis)chartPanel_.getChart().
           getCategoryPlot().getDomainAxis();
         // When labels are vertical they are all drawn, because skipping is turned off. When
         // labels are horizontal, labels that do not fit are skipped.
         xAxisLabels.setSkipCategoryLabelsToFit(!vertical);
         xAxisLabels.setVerticalTickLabels(vertical);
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setVisible(newData);
      break;
    case 3:
    case 4:
      chartPanel_.getChart().getXYPlot().getDomainAxis().setVisible(newData);
      break;
    default:
      // no-op for other chart types
      break;
    }

    if (chartProperties_.getUseControlLimits())
     {
        // Hiding or showing the domain axis changes the plot area's height, so the markers are
        // recomputed after layout.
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setLabel(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setLabelPaint(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setLabelFont(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setVisible(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setLabel(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setLabelPaint(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setLabelFont(newData);
      break;
    case 3:
    case 4:
      chartPanel_.getChart().getXYPlot().getRangeAxis().setLabelFont(newData);
      break;
    // Pie charts have no y axis, so the y label font is reused for the pie section labels.
    case 2:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setTickLabelsVisible(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setTickLabelPaint(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getDomainAxis().setTickLabelFont(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setTickLabelsVisible(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setTickLabelPaint(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setTickLabelFont(newData);
      break;
    case 3:
    case 4:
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
    case 3:
    case 4:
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

    if (chartProperties_.getChartType() == 4)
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

    if (chartProperties_.getChartType() == 3)
    {
      XYPlot plot = chartPanel_.getChart().getXYPlot();
      ValueAxis axis = plot.getDomainAxis();

      // Unlike setXRange, the trend range is passed through unscaled, so it is in the domain
      // axis's own units. Only chart type 3 applies it.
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

    // While auto range is on, the value is only stored. setXAutoRange(false) applies it later.
    if (chartProperties_.getXAutoRange())
    {
      return;
    }

    switch (chartProperties_.getChartType())
    {
    case 3:
    case 4:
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
    case 3:
    case 4:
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
    case 0:
    case 1:
      // Category types 0 and 1 apply the auto range to the range axis. No other shown setter
      // applies x auto range to a category plot.
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setAutoRange(newData);

      // update min / max values in the chart object
      if (!newData)
      {
        // apply the stored min / max values to the chart
        setYMinValue(chartProperties_.getYMinValue());
        setYMaxValue(chartProperties_.getYMaxValue());
      }
      // Range markers are skipped while initializing_ is set. This avoids reading axis bounds
      // before the remaining properties have been applied.
      if (!initializing_ && chartProperties_.getUseControlLimits())
      {
        updateRangeMarkers();
      }
      break;
    case 3:
    case 4:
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

    // While auto range is on, the value is only stored. setYAutoRange(false) applies it later.
    if (chartProperties_.getYAutoRange())
    {
      return;
    }

    // The stored minimum is written before this call, so setYRange always sees the new value
    // paired with the current stored maximum. Setting min above the old max leaves the axis
    // unchanged until a larger max arrives.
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

    // An empty or inverted range (min equal to or above max) is never pushed to the axis. The plot
    // keeps its last valid range while the stored properties hold the new, unusable pair.
    if (chartProperties_.getYMinValue() >=
      chartProperties_.getYMaxValue())
    {
      return;
    }

    switch (chartProperties_.getChartType())
    {
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().getRangeAxis().setRange(
        chartProperties_.getYMinValue(), chartProperties_.getYMaxValue());
      break;
    case 3:
    case 4:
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
    chartProperties_.setXLowerMargin(newData);

    switch (chartProperties_.getChartType())
    {
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().
        getDomainAxis().setLowerMargin(newData);
      break;
    case 3:
    case 4:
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
    case 0:
    case 1:
      chartPanel_.getChart().getCategoryPlot().
        getDomainAxis().setUpperMargin(newData);
      break;
    case 3:
    case 4:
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
   // Category margin applies only to the category chart types 0 and 1.
   chartProperties_.setCategoryMargin(newData);

   switch (chartProperties_.getChartType())
   {
    case 0:
    case 1:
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
    chartProperties_.setChartBackgroundColor(newData);
    updateChartBackground();
  }

  /**
   * Helper function to update the background color of the chart.
   */
  private void updateChartBackground()
  {
    // Transparency overrides opacity on both this panel and the inner chart panel. If either
    // stayed opaque, Swing would paint over the see-through background.
    super.setOpaque(!chartProperties_.getChartTransparency());
    chartPanel_.setOpaque(!chartProperties_.getChartTransparency());

    int r = chartProperties_.getChartBackgroundColor().getRed();
    int g = chartProperties_.getChartBackgroundColor().getGreen();
    int b = chartProperties_.getChartBackgroundColor().getBlue();

    int a;
    if (chartProperties_.getChartTransparency())
    {
      // Alpha 0 makes the background fully see-through whatever the stored color's alpha is. The
      // stored color itself is left unchanged, so turning transparency off restores its alpha.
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
    if (chartProperties_.getPlotTransparency())
    {
      // Alpha 0 forces the plot background to be see-through, while the stored plot color keeps
      // its own alpha.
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
    // Legend visibility is derived from the position alone: position 4 means no legend, and every
    // other value counts as visible.
    if (getLegendPosition() == 4)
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
    chartProperties_.setLegendPosition(newData);

    // a position of 4 means no legend is displayed
    JFreeChart currentChart = chartPanel_.getChart();
    if (newData == 4) {
        // Removing the legend discards the legend object. Its settings are lost, and a later non-4
        // position creates a fresh default instance.
        currentChart.setLegend(null);
    }
    else {
        JFreeChart chart = chartPanel_.getChart();
        Legend chartLegend = chart.getLegend();
        // A legend exists only when it was not removed earlier by position 4, so it is recreated
        // on demand here.
        if (chartLegend == null) {
            Legend newLegend = Legend.createInstance(chartPanel_.getChart());
            newLegend.setAnchor(newData);
            chart.setLegend(newLegend);   
        } else {
            chartLegend.setAnchor(newData);
        }
    }
  }
}
