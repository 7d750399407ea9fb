package velrino;

import java.awt.Color;

/**
 * Represents the set of configurable properties for an XBarR Chart control.
 */
public class XBarRChartProperties extends ChartProperties
{

	/**
	 * Stores the number of visible data points.
	 */
	private int visibleDataPoints_ = 30;

	/**
	 * Stores the color of the range marker.
	 */
	private Color rangeMarkerColor_;

	/**
	 * Stores the color of the XBar data series.
	 */
	private Color xBarColor_;

	/**
	 * Stores the color of the control limit marker.
	 */
	private Color clMarkerColor_;

	/**
	 * Stores the precision of the y-axis ticks.
	 */
	private int yAxisTickPrecision_;

    /**
	 * Default ctor.
	 */
	public XBarRChartProperties()
	{
		super();

		// The chart title defaults to the localized control name. Callers can still replace it
		// through the inherited setter.
		super.setTitleText(Localizer.getString("XBarRChart_Control_Name"));

		//Special case to override the default ChartProperties for XBR R charts specifically
		super.setTitleColor(Color.BLACK);
		// The title and Y label are forced to black here because the ChartProperties defaults do
		// not suit this chart. These calls must come after super() or the base defaults would win.
		super.setYLabelColor(Color.BLACK);
		super.setYLabelText(Localizer.getString("XBarRChart_Control_Units"));

    	// These colors are the defaults for a new chart. The copy constructor carries over
    	// whatever values the source holds instead.
    	this.rangeMarkerColor_ = Color.BLUE;
    	this.xBarColor_ = new Color(132, 0, 0);
    	this.clMarkerColor_ = Color.GREEN;
    	this.yAxisTickPrecision_ = 1;
	}

    /**
     * Copy constructor.
     * @param copy The source for the copy.
     */
	public XBarRChartProperties(XBarRChartProperties copy)
	{
		// The base copy runs first so the shared chart settings match the source. The fields below
		// add only the XBarR-specific state.
		super(copy);

		// The colors are copied by reference. java.awt.Color is immutable, so the copy and the
		// source cannot affect each other through these fields.
		this.visibleDataPoints_ = copy.getNumVisibleDataPoints();
		this.rangeMarkerColor_ = copy.getRangeMarkerColor();
		this.xBarColor_ = copy.getXBarColor();
		this.clMarkerColor_ = copy.getControlLimitMarkerColor();
		this.yAxisTickPrecision_ = copy.getYAxisTickPrecision();
	}

	/**
	 * Returns the number of visible data points.
	 * @return The number of visible data points.
	 */
	public int getNumVisibleDataPoints()
	{
		return visibleDataPoints_;
	}

	/**
	 * Sets the number of visible data points.
	 * @param num The number of visible data points.
	 */
	public void setNumVisibleDataPoints(int num)
	{
		// No range check is made, so zero or negative counts are stored as given.
		visibleDataPoints_ = num;
	}

	/**
	 * Returns the range marker color.
	 * @return The range marker color.
	 */
	public Color getRangeMarkerColor()
	{
		return rangeMarkerColor_;
	}

	/**
	 * Sets the range marker color.
	 * @param color The range marker color.
	 */
	public void setRangeMarkerColor(Color color)
	{
		this.rangeMarkerColor_ = color;
	}

	/**
	 * Returns the color of the Xbar series.
	 * @return The color of the Xbar series.
	 */
	public Color getXBarColor()
	{
		return xBarColor_;
	}

	/**
	 * Sets the color of the Xbar series.
	 * @param color The color of the Xbar series.
	 */
	public void setXBarColor(Color color)
	{
		this.xBarColor_ = color;
	}

	/**
	 * Returns the control limit marker color.
	 * @return The control limit marker color.
	 */
	public Color getControlLimitMarkerColor()
	{
		return clMarkerColor_;
	}

	/**
	 * Sets the control limit marker color.
	 * @param color The control limit marker color.
	 */
	public void setControlLimitMarkerColor(Color color)
	{
		this.clMarkerColor_ = color;
	}

	/**
	 * Returns the precision of the y-axis ticks.
	 * @return The precision of the y-axis ticks.
	 */
	public int getYAxisTickPrecision()
	{
		return yAxisTickPrecision_;
	}

	/**
	 * Sets the precision of the y-axis ticks.
	 * @param num The precision of the y-axis ticks.
	 */
	public void setYAxisTickPrecision(int num)
	{
		// The value is stored unchecked, so zero or negative precision reaches whatever formats
		// the ticks.
		yAxisTickPrecision_ = num;
	}
}
