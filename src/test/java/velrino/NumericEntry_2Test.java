/*
 * Drives a real-number NumericEntry_2 on the Swing event thread, typing text into it and firing
 * its action as Enter would, then asserts outside that thread on the values the lambda stored in
 * an array.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class NumericEntry_2Test
{
	/** A real entry keeps its range: a value outside is refused, one inside is taken, shown at the precision and reported. */
	@Test
	void realEntryValidatesRangeAndPrecision() throws Exception
	{
		// Slots 0 and 1 hold the value and the error flag after the refused text, slots 2 and 3
		// the same after the accepted text, slot 4 the change count and slot 5 the text shown.
		Object[] result = new Object[6];
		SwingUtilities.invokeAndWait(() ->
		{
			NumericEntry_2 entry = new NumericEntry_2();
			// Popups are turned off, so the refused value shows no window during the test.
			entry.setSuppressPopups(true);
			entry.setNumberType(NumericEntry_2.REAL_NUMBER);
			entry.setPrecision(2);
			entry.setMinValue(0);
			entry.setMaxValue(10);
			int[] changed = new int[1];
			entry.addValueChangedEventListener(e -> changed[0]++);

			entry.setText("12.5");
			// postActionEvent runs the field's action listeners as Enter does, and that is what
			// makes the entry parse and check the text.
			entry.postActionEvent();
			result[0] = entry.getRealValue();
			result[1] = entry.getValueError();

			entry.setText("3.14159");
			entry.postActionEvent();
			result[2] = entry.getRealValue();
			result[3] = entry.getValueError();
			result[4] = changed[0];
			result[5] = entry.getText();
		});
		// 12.5 lies above the maximum of 10, so the value reads back as 0.0 with the error flag
		// set.
		assertEquals(0.0, (Double)result[0]);
		assertTrue((Boolean)result[1]);
		// The stored value keeps its full precision; only the shown text is cut to two places.
		assertEquals(3.14159, (Double)result[2], 1e-9);
		assertEquals("3.14", result[5]);
		assertFalse((Boolean)result[3]);
		assertTrue((Integer)result[4] >= 1);
	}
}
