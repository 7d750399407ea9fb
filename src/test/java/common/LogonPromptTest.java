/*
 * Drives a LogonPrompt through the Swing event thread with a one-user list, types a password,
 * presses the logon button, then polls for the callbacks the prompt makes. The prompt is built
 * with invokeAndWait so prompt_ is set before use, but it is shown and clicked with invokeLater,
 * so the test thread stays free to poll even when a show or a following error dialog blocks. The
 * listener and the failure callback write into two AtomicReferences that the test thread reads
 * through waitFor. After each test every open window is disposed, so one test's dialogs cannot be
 * found by the next.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LogonPromptTest
{
	/**
	 * Written by userLoggedOn on the event thread and read by the test thread, hence the
	 * AtomicReference; stays null until the prompt reports a logon or a refusal.
	 */
	private final AtomicReference<LogonPromptEvent> logon_ = new AtomicReference<>();
	/**
	 * Written by the failure callback handed to the constructor; a right password leaves it null.
	 */
	private final AtomicReference<LogonPromptFailedEvent> failed_ = new AtomicReference<>();
	private LogonPrompt prompt_;

	/** One user, "admin" with password "secret", passwords required. */
	private static UserList users()
	{
		// History holds one list per user, here one empty list for the single user.
		ArrayList<ArrayList<String>> history = new ArrayList<>();
		history.add(new ArrayList<String>());
		// Each per-user array has exactly one entry, matching the one name "admin".
		UserList list = new UserList(new String[] {"admin"}, new String[] {"The admin"}, new String[] {""},
			new String[] {"secret"}, new int[] {4}, new int[] {4}, history, new int[] {0}, new long[] {0},
			new long[] {0}, 0, null, new boolean[] {true}, new boolean[] {false}, new boolean[] {true}, 5);
		list.setAllUserConstraints(1, 12, 1, 12, true, new String[] {"1", "2", "3", "4", "5"}, false, 5, 30, 30,
			false, 60, false, false, false);
		return list;
	}

	private void open() throws Exception
	{
		LogonPromptListener listener = new LogonPromptListener()
		{
			public void userLoggedOn(LogonPromptEvent e)
			{
				logon_.set(e);
			}

			public void userClickedPasswordField()
			{
			}
		};
		// users() is built inside the event-thread job, so the whole prompt and its data are
		// created on that thread.
		SwingUtilities.invokeAndWait(() -> prompt_ = new LogonPrompt(null, users(), listener, e -> failed_.set(e),
			false, false, null, null, null));
		// Shown later rather than waited for, so the test thread can go on to poll isShowing.
		SwingUtilities.invokeLater(() -> prompt_.setVisible(true));
		waitFor(() -> prompt_.isShowing());
	}

	/** Types the password and presses the logon button; a modal error may follow, so it does not wait. */
	private void logOnWith(String password) throws Exception
	{
		// Waited for, so the password is in the field before the click below is queued.
		SwingUtilities.invokeAndWait(() -> find(prompt_, JPasswordField.class, null).setText(password));
		// The button is found by its localized label, so the test follows whatever text the bundle
		// gives it.
		JButton logonButton = find(prompt_, JButton.class, Localizer.getString("Log_On_Button_Label"));
		SwingUtilities.invokeLater(() -> logonButton.doClick());
	}

	@Test
	void rightPasswordLogsOn() throws Exception
	{
		open();
		logOnWith("secret");
		waitFor(() -> logon_.get() != null);
		assertTrue(logon_.get().isLogon());
		assertEquals("admin", logon_.get().getUserName());
		// The 4 is the access level given to admin in users().
		assertEquals(4, logon_.get().getAccessLevel());
		assertEquals(null, failed_.get());
		// After a logon the prompt disposes itself, which isDisplayable reports as false.
		waitFor(() -> !prompt_.isDisplayable());
	}

	@Test
	void wrongPasswordFails() throws Exception
	{
		open();
		logOnWith("guess");
		// A wrong password reports the failure first, carrying the user it was tried for, and no
		// logon event.
		waitFor(() -> failed_.get() != null);
		assertEquals("admin", failed_.get().getUser().getUserName());
		assertEquals(null, logon_.get());

		// The error asks whether to try again; No leaves the prompt without a logon.
		AtomicReference<JDialog> error = new AtomicReference<>();
		// Any showing JDialog other than the prompt counts as the error dialog; if several show,
		// the last in getWindows order is kept.
		waitFor(() -> {
			for (Window w : Window.getWindows())
			{
				if (w instanceof JDialog && w != prompt_ && w.isShowing())
				{
					error.set((JDialog) w);
				}
			}
			return error.get() != null;
		});
		JButton no = find(error.get(), JButton.class, Localizer.getString("No"));
		SwingUtilities.invokeLater(() -> no.doClick());
		// Answering No ends the prompt with a logon event whose isLogon is false.
		waitFor(() -> logon_.get() != null);
		assertFalse(logon_.get().isLogon());
	}

	@AfterEach
	void close() throws Exception
	{
		// Runs on the event thread and catches windows left open by a failed assertion too.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
			{
				w.dispose();
			}
		});
	}

	/**
	 * Depth-first search in component order that returns the first match, or null if none. A
	 * non-null text is compared through a JButton cast, so text must be null for any type other
	 * than JButton.
	 */
	private static <T extends Component> T find(Container root, Class<T> type, String text)
	{
		for (Component c : root.getComponents())
		{
			if (type.isInstance(c) && (text == null || text.equals(((JButton) c).getText())))
			{
				return type.cast(c);
			}
			if (c instanceof Container)
			{
				T found = find((Container) c, type, text);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Polls up to 200 times at 25 ms, about 5 s, then checks the condition once more so a timeout
	 * fails the test instead of passing silently.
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
