package velrino;
import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JPanel;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.XYSeries;
import org.jfree.data.time.TimeSeries;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;

public class Chart extends javax.swing.JPanel
	implements Serializable, Cloneable, DesignMode, BeanContextChild, PersistenceListener, ListenablePropertyOwner, NewInstanceListener {

	private ChartProperties chartProperties_;
	private ChartDataProperty chartData1Property_;
	private ChartDataProperty chartData2Property_;
	private ChartDataProperty chartData3Property_;
	private ChartDataProperty chartData4Property_;
	private ChartDataProperty chartData5Property_;
	private ChartDataProperty chartData6Property_;
	private boolean runOnDataChange_;
	private boolean runRequestQueued_;
	private boolean newlyRestored_;
	private boolean designTime_;
	transient BeanContextChildSupport beanContextChildSupport_;
	private transient ArrayList chartDataChangeListeners_;
	private PPTPropertyDescriptor[] pptPds_;
	private PPTChartPanel chartPanel_;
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
	private int seriesXYCount_;
	private int series2XYCount_;
	private int series3XYCount_;
	private int series4XYCount_;
	private int series5XYCount_;
	private int series6XYCount_;
	private boolean persisting_;

	/**
	 * Maps a data value to a vertical Java2D pixel coordinate within dataArea. With range 0..100,
	 * minY 10, maxY 210 and a non-inverted axis, value 25 gives 210 - 0.25*200 = 160. A
	 * zero-length range divides by zero and yields NaN or infinity.
	 */
	private double chartTranslateValueToJava2D(ValueAxis vva, double value, Rectangle2D dataArea) {

		double axisMin = vva.getRange().getLowerBound();
		double axisMax = vva.getRange().getUpperBound();
		double maxY = dataArea.getMaxY();
		double minY = dataArea.getMinY();
		// An inverted axis grows downward from the top edge, so the offset is added to minY
		// instead of subtracted from maxY.
		if (vva.isInverted()) {
			return minY + (((value - axisMin) / (axisMax - axisMin)) * (maxY - minY));
		}
		else {
			return maxY - (((value - axisMin) / (axisMax - axisMin)) * (maxY - minY));
		}
	}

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
		// Both the stroke and the paint are cleared so that no outline is drawn at all.
		chartPanel_.getChart().getPlot().setOutlineStroke(null);
		chartPanel_.getChart().getPlot().setOutlinePaint(null);
	}

	public void setPieChartLabelFont(Font font) {
		// Only chart type 2 has a PiePlot, so the cast is done only for that type and the call
		// does nothing for other types.
		if (chartProperties_.getChartType() == 2) {
			((org.jfree.chart.plot.PiePlot)(chartPanel_.getChart().getPlot())).setSectionLabelFont(font);
		}
	}


	public boolean getRunOnDataChange() {
		return runOnDataChange_;
	}
	public void setRunOnDataChange(boolean newValue) {
		runOnDataChange_ = newValue;
	}

	/**
	 * The queued flag is cleared only after the chart has been updated, so a request that arrives
	 * during the update is treated as already queued.
	 */
	public void run() {
		updateChart();
		runRequestQueued_ = false;
	}

	/**
	 * The persisting flag is set for the whole save or restore and cleared when it completes.
	 */
	public void persistenceStarting() {
		persisting_ = true;
	}
	public void persistenceComplete() {
		persisting_ = false;
	}
	/**
	 * Marks the chart as just restored from storage.
	 */
	public void restoredFromStorage() {
		newlyRestored_ = true;
	}

	/**
	 * A newly created chart is set to update whenever its data changes.
	 */
	public void newInstanceComplete() {
		setRunOnDataChange(true);
	}

	/**
	 * Copying is done by the copy constructor, not by Object.clone, so the result does not share
	 * this chart's fields through a shallow copy.
	 */
	public Object clone()
		throws CloneNotSupportedException {

		Chart clonedChart = new Chart(this);
		return clonedChart;
	}

	////////////////////
	// Bean Context Methods
	// Chart handles these by deferring to its beanContextChildSupport_.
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
	 * Leaving design time drops any pending run request.
	 */
	public void setDesignTime(boolean designTime) {
		designTime_ = designTime;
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
		// Chart type 3 has an XY plot whose domain axis is reset to the configured auto-range
		// settings before the data is cleared; other types skip this because their plot is not an
		// XYPlot.
		if (chartProperties_.getChartType() == 3) {
	        XYPlot plot = chartPanel_.getChart().getXYPlot();
        	ValueAxis axis = plot.getDomainAxis();
        	axis.setAutoRange(chartProperties_.getXAutoRange());
			axis.setFixedAutoRange(chartProperties_.getXTrendRange());
		}
		// Each XY series is cleared together with its own count so the two stay in step;
		// fireSeriesChanged lets listeners such as the plot redraw the emptied series.
		if (seriesXY_ != null) {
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
		// TimeSeries.delete takes an inclusive start and end index, so the last index is count-1;
		// the count check keeps an empty series from calling delete(0,-1).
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
	 * Synchronized so that adding and removing listeners do not interleave on the shared list.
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
		dataSeries.setType(type);
		// Changing a series type alters its descriptor, so the cached descriptor array is dropped.
		pptPds_ = null;
	}
	void propertyTypeChanging(ChartDataProperty prop) {
		pptPds_ = null; // Drop the cached descriptors.
		// Tells listeners that this series' descriptor has changed, passing the new descriptor as
		// the new value.
		firePropertyChange("BasicToolPropChange", null, prop.getDescriptor());
	}

	/**
	 * Accessors for the data series properties.
	 */
	public ChartDataProperty getData1Property() { return chartData1Property_; }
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
		String dataList = null;
		return dataList;
	}
	public void setIntegerList(int[] list) { /* Nothing to do */ }
	public int[] getIntegerList() {
		int[] dataList = null;
		return dataList;
	}
	public void setRealList(double[] list) { /* Nothing to do */ }
	public double[] getRealList() {
		double[] dataList = null;
		return dataList;
	}

}
