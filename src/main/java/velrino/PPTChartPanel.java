package velrino;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * The panel the chart controls draw their JFreeChart in. The flags are handed on to the chart
 * panel as they are: properties, save and print entries of the pop-up menu, zoom, and tool tips.
 */
@SuppressWarnings("serial")
public class PPTChartPanel extends ChartPanel
{
	/**
	 * @param chart The chart to draw.
	 * @param properties True to offer the chart properties in the pop-up menu.
	 * @param save True to offer saving the chart in the pop-up menu.
	 * @param print True to offer printing the chart in the pop-up menu.
	 * @param zoom True to offer zooming.
	 * @param tooltips True to show the chart's tool tips.
	 */
	public PPTChartPanel(JFreeChart chart, boolean properties, boolean save, boolean print,
			boolean zoom, boolean tooltips)
	{
		// The flags go to ChartPanel in its own order: properties, save, print, zoom, tool tips.
		// Swapping two arguments switches the wrong feature.
		super(chart, properties, save, print, zoom, tooltips);
	}
}
