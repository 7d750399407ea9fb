package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.image.BufferedImage;
import java.util.Collection;

import javax.swing.SwingUtilities;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.ui.Layer;
import org.junit.jupiter.api.Test;

class ChartTest
{
	/** The bar chart takes its series colours from the renderer, plots the series a panel sets and draws the enabled minimum range marker. */
	@Test
	void barChartPlotsSeriesWithRangeMarker() throws Exception
	{
		Object[] result = new Object[4];
		SwingUtilities.invokeAndWait(() ->
		{
			Chart chart = new Chart();
			result[3] = chart.getDataSeries1Color();
			chart.setDataSeries1Data("4,9,16");
			chart.run();
			chart.setRangeMarkerMin(5);
			chart.setEnableMinRangeMarker(true);
			JFreeChart jfree = ((PPTChartPanel)chart.getComponent(0)).getChart();
			CategoryPlot plot = jfree.getCategoryPlot();
			result[0] = plot.getDataset().getValue(0, 2);
			result[1] = plot.getRangeMarkers(Layer.FOREGROUND);
			result[2] = jfree.createBufferedImage(400, 200);
		});
		assertEquals(16.0, ((Number)result[0]).doubleValue());
		Collection markers = (Collection)result[1];
		assertEquals(1, markers.size());
		assertEquals(5.0, ((ValueMarker)markers.iterator().next()).getValue());
		assertNotNull((BufferedImage)result[2]);
		assertNotNull(result[3]);
	}

	/** A subgroup whose maximum lies above the upper range marker is plotted and reported out of range. */
	@Test
	void xBarRChartPlotsAndFiresOutOfRange() throws Exception
	{
		int[] outOfRange = new int[1];
		Object[] result = new Object[2];
		SwingUtilities.invokeAndWait(() ->
		{
			XBarRChart chart = new XBarRChart();
			chart.setRunOnDataChange(true);
			chart.setDataDelimiter(",");
			chart.addChartDataOutOfRangeEventListener(e -> outOfRange[0]++);
			chart.setData("40,50,60");
			chart.setData("45,55,75");
			JFreeChart jfree = ((PPTChartPanel)chart.getComponent(0)).getChart();
			result[0] = jfree.getXYPlot().getDataset().getItemCount(0);
			result[1] = jfree.createBufferedImage(400, 200);
		});
		assertEquals(2, result[0]);
		assertEquals(1, outOfRange[0]);
		assertNotNull(result[1]);
	}
}
