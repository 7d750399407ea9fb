package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.data.xy.XYDataset;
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

	/** With control limits on, the upper spec band is rebuilt when new data rescales the range axis, so it still reaches the axis top. */
	@Test
	void controlLimitBandFollowsRescaledAxis() throws Exception
	{
		Object[] result = new Object[2];
		SwingUtilities.invokeAndWait(() ->
		{
			Chart chart = new Chart();
			PPTChartPanel panel = (PPTChartPanel)chart.getComponent(0);
			panel.setSize(400, 200);
			panel.paint(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB).getGraphics());
			chart.setUpperSpecLimit(30);
			chart.setEnableUpperSpecLimits(true);
			chart.setUseControlLimits(true);
			chart.setDataSeries1Data("4,9,200");
			chart.run();
			CategoryPlot plot = panel.getChart().getCategoryPlot();
			result[0] = plot.getRangeAxis().getUpperBound();
			result[1] = plot.getRangeMarkers(Layer.FOREGROUND);
		});
		Collection markers = (Collection)result[1];
		assertEquals(1, markers.size());
		assertEquals(((Double)result[0] - 30) / 2 + 30, ((ValueMarker)markers.iterator().next()).getValue(), 1e-9);
	}

	/** A time trend series that had no name when the chart was built is plotted from array data, in one series however often it is updated. */
	@Test
	void timeTrendPlotsUnnamedSeriesInOneSeries() throws Exception
	{
		Object[] result = new Object[3];
		SwingUtilities.invokeAndWait(() ->
		{
			Chart chart = new Chart();
			chart.setDataSeries1Name("");
			chart.setChartType(Chart.TIME_TREND);
			XYDataset dataset = ((PPTChartPanel)chart.getComponent(0)).getChart().getXYPlot().getDataset();
			result[0] = dataset.getSeriesCount();
			for (double value : new double[] {5, 7})
			{
				chart.setDataSeries1Data(new double[] {value});
				chart.run();
				try { Thread.sleep(5); } catch (InterruptedException e) { }
			}
			dataset = ((PPTChartPanel)chart.getComponent(0)).getChart().getXYPlot().getDataset();
			result[1] = dataset.getSeriesCount();
			result[2] = dataset.getItemCount(dataset.getSeriesCount() - 1);
		});
		assertEquals((Integer)result[0] + 1, result[1]);
		assertEquals(2, result[2]);
	}

	/** After the number of visible points is raised, new subgroups fill the larger window. */
	@Test
	void xBarRChartWindowGrowsToNewLimit() throws Exception
	{
		int[] count = new int[2];
		SwingUtilities.invokeAndWait(() ->
		{
			XBarRChart chart = new XBarRChart();
			chart.setRunOnDataChange(true);
			chart.setDataDelimiter(",");
			chart.setNumVisibleDataPoints(2);
			chart.setData("40,50,60");
			chart.setData("41,51,61");
			chart.setData("42,52,62");
			JFreeChart jfree = ((PPTChartPanel)chart.getComponent(0)).getChart();
			count[0] = jfree.getXYPlot().getDataset().getItemCount(0);
			chart.setNumVisibleDataPoints(4);
			chart.setData("43,53,63");
			chart.setData("44,54,64");
			count[1] = jfree.getXYPlot().getDataset().getItemCount(0);
		});
		assertEquals(2, count[0]);
		assertEquals(4, count[1]);
	}

	private static JButton button(Container c, String text)
	{
		for (Component child : c.getComponents()) {
			if (child instanceof JButton && text.equals(((JButton)child).getText()))
				return (JButton)child;
			if (child instanceof Container) {
				JButton found = button((Container)child, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** A user-defined data delimiter and margin are kept when the XBarR chart editor is opened and closed with OK. */
	@Test
	void xBarRChartEditorKeepsUserDefinedDelimiterAndMargin() throws Exception
	{
		XBarRChartPropertyEditor editor = new XBarRChartPropertyEditor();
		SwingUtilities.invokeAndWait(() ->
		{
			XBarRChartProperties properties = new XBarRChartProperties(new XBarRChart().getChartProperties());
			properties.setDataDelimiter(";");
			properties.setXLowerMargin(0.1);
			editor.setValue(properties);
		});
		// the editor is modal, so OK is pressed from another thread once it shows
		Thread pressOk = new Thread(() ->
		{
			try {
				for (int i = 0; i < 100; i++) {
					Thread.sleep(100);
					JButton[] ok = new JButton[1];
					SwingUtilities.invokeAndWait(() ->
					{
						for (Window w : Window.getWindows())
							if (w.isShowing() && w instanceof JDialog)
								ok[0] = button(((JDialog)w).getContentPane(), Localizer.getString("OK"));
					});
					if (ok[0] != null) {
						SwingUtilities.invokeAndWait(ok[0]::doClick);
						return;
					}
				}
				// no OK found: close the editor so the test ends
				SwingUtilities.invokeAndWait(() ->
				{
					for (Window w : Window.getWindows())
						if (w instanceof JDialog)
							w.dispose();
				});
			}
			catch (Exception e) {
			}
		});
		pressOk.start();
		SwingUtilities.invokeAndWait(editor::getCustomEditor);
		assertEquals(";", ((XBarRChartProperties)editor.getValue()).getDataDelimiter());
		assertEquals(0.1, ((XBarRChartProperties)editor.getValue()).getXLowerMargin());
	}
}
