/*
 * Opens the InternalKeyboard for a field with invokeLater, which returns at once so the test
 * thread can poll for the keyboard's dialog while the call runs on the event thread. The test then
 * edits the text field inside the dialog, checks that the original field is unchanged, and clicks
 * Enter. After that, the keyboard must report closed, the field must hold the edited text and the
 * dialog must be disposed.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class InternalKeyboardTest
{
	/** The modal keyboard edits a copy of the field; Enter puts the copy's text into the field. */
	@Test
	void enterPutsTheTypedTextIntoTheField() throws Exception
	{
		// The initial "x" lets the test check that the copy starts out with the field's text.
		JTextField field = new JTextField("x");
		InternalKeyboard kb = InternalKeyboard.getInstance();
		SwingUtilities.invokeLater(() -> kb.createModal(field, false));
		AtomicReference<JDialog> dialog = new AtomicReference<>();
		waitFor(() -> {
			for (Window w : Window.getWindows())
			{
				if (w instanceof JDialog && w.isShowing())
				{
					dialog.set((JDialog) w);
				}
			}
			return dialog.get() != null;
		});
		assertTrue(kb.isKeyboardOpen());
		// The character keys type into the copy, the field above the keys
		SwingUtilities.invokeAndWait(() -> {
			JTextField copy = findField(dialog.get());
			assertEquals("x", copy.getText());
			copy.setText("xa");
		});
		// Until Enter is pressed, only the copy holds the edit and the field keeps its old text.
		assertEquals("x", field.getText());
		// doClick(0) presses and releases the button without the usual hold time.
		SwingUtilities.invokeAndWait(() -> find(dialog.get(), "Enter").doClick(0));
		waitFor(() -> !kb.isKeyboardOpen());
		assertEquals("xa", field.getText());
		assertFalse(dialog.get().isDisplayable());
	}

	/**
	 * Returns the first button, searching depth first, whose text equals the given text exactly,
	 * or null when there is none.
	 */
	private static AbstractButton find(Container root, String text)
	{
		for (Component c : root.getComponents())
		{
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
			{
				return (AbstractButton) c;
			}
			if (c instanceof Container)
			{
				AbstractButton found = find((Container) c, text);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Takes the first JTextField found depth first as the keyboard's copy of the field.
	 */
	private static JTextField findField(Container root)
	{
		for (Component c : root.getComponents())
		{
			if (c instanceof JTextField)
			{
				return (JTextField) c;
			}
			if (c instanceof Container)
			{
				JTextField found = findField((Container) c);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Polls every 25 ms for up to 200 tries, about 5 seconds, then asserts once more so that a
	 * timeout fails the test.
	 */
	private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception
	{
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(25);
		}
		assertTrue(condition.getAsBoolean());
	}
}
