package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import velrino.ToleranceEvents.NominalActionUserEvent;
import velrino.ToleranceEvents.NominalActionUserListener;
import velrino.ToleranceEvents.PlusActionUserEvent;
import velrino.ToleranceEvents.PlusActionUserListener;
import velrino.ToleranceEvents.ToleranceActionUserEvent;
import velrino.ToleranceEvents.ToleranceActionUserListener;

class RangeToleranceTest
{
	private static List<JButton> buttons(Container c)
	{
		List<JButton> found = new ArrayList<JButton>();
		for (Component child : c.getComponents()) {
			if (child instanceof JButton)
				found.add((JButton)child);
			else if (child instanceof Container)
				found.addAll(buttons((Container)child));
		}
		return found;
	}

	/**
	 * Shows the control, puts the focus where focus says and presses the up step button the way a
	 * user's mouse does, letting go as soon as the first step is made.
	 */
	private static void stepUp(JComponent control, Runnable focus, BooleanSupplier stepped) throws Exception
	{
		JFrame[] frame = new JFrame[1];
		SwingUtilities.invokeAndWait(() ->
		{
			frame[0] = new JFrame();
			frame[0].add(control);
			frame[0].pack();
			frame[0].setVisible(true);
			frame[0].toFront();
		});
		try {
			for (int i = 0; i < 50 && !frame[0].isFocused(); i++)
				Thread.sleep(50);
			SwingUtilities.invokeAndWait(focus);
			Thread.sleep(300);
			JButton up = buttons(control).get(0);
			SwingUtilities.invokeAndWait(() -> up.dispatchEvent(new MouseEvent(up, MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1)));
			for (int i = 0; i < 1000 && !stepped.getAsBoolean(); i++)
				Thread.sleep(5);
			SwingUtilities.invokeAndWait(() -> up.dispatchEvent(new MouseEvent(up, MouseEvent.MOUSE_RELEASED,
					System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
			Thread.sleep(300);
		}
		finally {
			SwingUtilities.invokeAndWait(() -> frame[0].dispose());
		}
	}

	/** The up button steps the focused end of a range by the step value and fires the plus and tolerance events. */
	@Test
	void rangeStepsFocusedEnd() throws Exception
	{
		Range range = new Range();
		AtomicInteger plusUser = new AtomicInteger();
		AtomicInteger toleranceUser = new AtomicInteger();
		SwingUtilities.invokeAndWait(() ->
		{
			range.setStepButtonValue(2.5);
			range.setEndValue(10);
			range.addPlusActionUserListener(new PlusActionUserListener() {
				public void plusActionUserPerformed(PlusActionUserEvent e) { plusUser.incrementAndGet(); }
				public void actionPerformed(ActionEvent e) { }
			});
			range.addToleranceActionUserListener(new ToleranceActionUserListener() {
				public void toleranceActionUserPerformed(ToleranceActionUserEvent e) { toleranceUser.incrementAndGet(); }
				public void actionPerformed(ActionEvent e) { }
			});
		});
		stepUp(range, range::gainFocusEnd, () -> range.getEndValue() != 10);
		assertEquals(12.5, range.getEndValue());
		assertEquals(1, plusUser.get());
		assertEquals(1, toleranceUser.get());
	}

	/** The up button steps the focused nominal of a tolerance by the nominal step and fires the nominal event. */
	@Test
	void toleranceStepsFocusedNominal() throws Exception
	{
		Tolerance tolerance = new Tolerance();
		AtomicInteger nominalUser = new AtomicInteger();
		SwingUtilities.invokeAndWait(() ->
		{
			tolerance.setNominalStepButtonValue(0.5);
			tolerance.setNominalValue(4);
			tolerance.addNominalActionUserListener(new NominalActionUserListener() {
				public void nominalActionUserPerformed(NominalActionUserEvent e) { nominalUser.incrementAndGet(); }
				public void actionPerformed(ActionEvent e) { }
			});
		});
		stepUp(tolerance, tolerance::gainFocusNominal, () -> tolerance.getNominalValue() != 4);
		assertEquals(4.5, tolerance.getNominalValue());
		assertEquals(1, nominalUser.get());
	}

	/** A label font too wide for the field slots widens a horizontal range until labels of equal width fit. */
	@Test
	void rangeGrowsToFitEquallyWideLabels() throws Exception
	{
		int[] widths = new int[2];
		SwingUtilities.invokeAndWait(() ->
		{
			Range range = new Range();
			range.setStartLabelText("Limit");
			range.setEndLabelText("Limit");
			range.setLabelsFont(new Font("Dialog", Font.PLAIN, 40));
			widths[0] = (range.getWidth() - 15) / 3;
			widths[1] = range.getFontMetrics(range.getLabelsFont()).stringWidth("Limit");
		});
		assertTrue(widths[0] >= widths[1], widths[0] + " < " + widths[1]);
	}

	/** A start or end value beyond the field's limit is refused: the range keeps the values it shows. */
	@Test
	void rangeKeepsItsValuesWhenTheFieldRefusesOne() throws Exception
	{
		double[] values = new double[2];
		SwingUtilities.invokeAndWait(() ->
		{
			Range range = new Range();
			range.setStartValueMax(10);
			range.setEndValueMax(10);
			range.setStartValue(2);
			range.setEndValue(8);
			range.setStartValue(20);
			range.setEndValue(30);
			values[0] = range.getStartValue();
			values[1] = range.getEndValue();
		});
		// the refusal is shown in a message box from another thread; close it
		Thread.sleep(500);
		SwingUtilities.invokeAndWait(() ->
		{
			for (java.awt.Window window : java.awt.Window.getWindows())
				if (window instanceof javax.swing.JDialog)
					window.dispose();
		});
		assertEquals(2, values[0]);
		assertEquals(8, values[1]);
	}
}
