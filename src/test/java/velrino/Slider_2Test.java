package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;


import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Slider_2Test
{
	/** A real slider keys its positions in steps of the precision and labels them with the value. */
	@Test
	void realSliderKeysPositionsByPrecision() throws Exception
	{
		Object[] result = new Object[3];
		SwingUtilities.invokeAndWait(() ->
		{
			Slider_2 slider = new Slider_2();
			slider.setNumberType(Slider_2.REAL_NUMBER);
			slider.setPrecision(1);
			slider.setMinimumValue(0);
			slider.setMaximumValue(100);
			slider.setMajorTickSpacingValue(20);
			slider.setFloatValue(37.25);
			result[0] = slider.getFloatValue();
			result[1] = slider.getValue();
			result[2] = ((JLabel)slider.getLabelTable().get(200)).getText();
		});
		assertEquals(37.3, (Double)result[0], 1e-9);
		assertEquals(373, result[1]);
		assertEquals("20.0", result[2]);
	}

	/** Moving the knob from the keyboard changes the value and fires changed-by-user and change-completed. */
	@Test
	void userMoveFiresActionAndUnselected() throws Exception
	{
		int[] events = new int[2];
		double[] value = new double[1];
		SwingUtilities.invokeAndWait(() ->
		{
			Slider_2 slider = new Slider_2();
			slider.addActionListener(e -> events[0]++);
			slider.addUnselectedEventListener(e -> events[1]++);
			slider.setIntegerValue(10);
			slider.getActionMap().get("positiveUnitIncrement").actionPerformed(
					new java.awt.event.ActionEvent(slider, 0, "positiveUnitIncrement"));
			value[0] = slider.getFloatValue();
		});
		assertEquals(11.0, value[0]);
		assertEquals(1, events[0]);
		assertEquals(1, events[1]);
	}

	/** A slider read back from its serialized form fires changed-by-user and change-completed once per move. */
	@Test
	void deserializedSliderFiresEachEventOnce() throws Exception
	{
		int[] events = new int[2];
		SwingUtilities.invokeAndWait(() ->
		{
			try
			{
				java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
				new java.io.ObjectOutputStream(bytes).writeObject(new Slider_2());
				Slider_2 slider = (Slider_2)new java.io.ObjectInputStream(
						new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
				slider.addActionListener(e -> events[0]++);
				slider.addUnselectedEventListener(e -> events[1]++);
				slider.getActionMap().get("positiveUnitIncrement").actionPerformed(
						new java.awt.event.ActionEvent(slider, 0, "positiveUnitIncrement"));
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		});
		assertEquals(1, events[0]);
		assertEquals(1, events[1]);
	}

	/** A slider with no major tick spacing keeps label painting on, shows no labels and still takes a new range. */
	@Test
	void sliderWithZeroMajorSpacingShowsNoLabels() throws Exception
	{
		Object[] result = new Object[4];
		SwingUtilities.invokeAndWait(() ->
		{
			Slider slider = new Slider();
			slider.setMajorTickSpacing(0);
			slider.setMaximum(200);
			slider.setMinimum(10);
			result[0] = slider.getPaintLabels();
			result[1] = slider.getLabelTable();
			result[2] = slider.getMinimum();
			result[3] = slider.getMaximum();
		});
		assertEquals(true, result[0]);
		assertNull(result[1]);
		assertEquals(10, result[2]);
		assertEquals(200, result[3]);
	}
}
