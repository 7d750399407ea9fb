/*
 * Drives a Password control and the dialogs it opens by finding buttons, lists and fields inside
 * showing windows and operating them on the Swing event thread. Modal dialogs are opened with
 * invokeLater, and helpers poll Window.getWindows until such a dialog shows, because a call that
 * opens a modal dialog does not return until it closes. The tests cover logging on and off with
 * level checks, an expired password that must be changed, a user name restored without a logon,
 * and deleting users in the editor.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import common.LogonPrompt;

import org.junit.jupiter.api.Test;

class PasswordTest
{
	/**
	 * Depth-first search of the whole component tree; a matching container is added and still
	 * searched, so nested matches are found too.
	 */
	private static <T extends Component> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container)child, type));
		}
		return found;
	}

	/**
	 * Polls 100 times at 50 ms, about five seconds in all; returns null if no showing window of
	 * the type appears, which the callers then report through assertNotNull.
	 */
	private static JDialog showing(Class<?> type) throws Exception
	{
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows())
				if (type.isInstance(window) && window.isShowing())
					return (JDialog)window;
			Thread.sleep(50);
		}
		return null;
	}

	/** The dialog with the given title, once it shows. */
	private static JDialog titled(String title) throws Exception
	{
		// Same polling as showing, matched on the dialog title instead of the class.
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog)window).getTitle()))
					return (JDialog)window;
			Thread.sleep(50);
		}
		return null;
	}

	/** Presses the button with the given text, later: the button may open a modal dialog. */
	private static void press(Container c, String text)
	{
		SwingUtilities.invokeLater(() ->
		{
			// Every button inside c with that text is clicked, not only the first one.
			for (JButton button : find(c, JButton.class))
				if (text.equals(button.getText()))
					button.doClick();
		});
	}

	/** A control set up with two users at run time, as a panel has it after loading. */
	private static Password password() throws Exception
	{
		Password[] password = new Password[1];
		SwingUtilities.invokeAndWait(() ->
		{
			// Users, passwords and levels are parallel arrays: index 0 is anna with level 0, index
			// 1 is bob with level 2.
			Password p = new Password();
			p.setUsers(new String[] {"anna", "bob"});
			p.setPasswords(new String[] {"a1", "b2"});
			p.setUserLevels(new int[] {0, 2});
			p.setPasswordRequired(true);
			p.restoredFromStorage();
			p.setDesignTime(false);
			password[0] = p;
		});
		return password[0];
	}

	/** Fills the logon prompt the control opens with a user and password and presses log on. */
	private static void logOn(Password password, String user, String secret) throws Exception
	{
		// Queued later, because the click opens the modal logon prompt, and invokeAndWait would
		// not return while that prompt stays open.
		SwingUtilities.invokeLater(() -> password.doClick());
		JDialog prompt = showing(LogonPrompt.class);
		assertNotNull(prompt);
		// The fields are filled and waited for, so the log on press queued after them sees the
		// values.
		SwingUtilities.invokeAndWait(() ->
		{
			// The first combo box and the first password field of the prompt are taken as the user
			// and password inputs.
			find(prompt, JComboBox.class).get(0).setSelectedItem(user);
			find(prompt, JPasswordField.class).get(0).setText(secret);
		});
		// Later, not and-wait: the button may open a further modal prompt.
		SwingUtilities.invokeLater(() ->
		{
			for (JButton button : find(prompt, JButton.class))
				if (common.Localizer.getString("Log_On_Button_Label").equals(button.getText()))
					button.doClick();
		});
	}

	/** A user logs on with the user's level and logs off again, with both events. */
	@Test
	void logsOnWithLevelAndOff() throws Exception
	{
		Password password = password();
		AtomicInteger on = new AtomicInteger();
		AtomicInteger off = new AtomicInteger();
		password.addLoggedOnEventListener(e -> on.incrementAndGet());
		password.addLoggedOffEventListener(e -> off.incrementAndGet());

		logOn(password, "bob", "b2");
		// The logon finishes on the event thread after the queued press, so this polls for up to
		// about five seconds.
		for (int i = 0; i < 100 && !password.isLoggedOn(); i++)
			Thread.sleep(50);
		assertTrue(password.isLoggedOn());
		assertEquals("bob", password.getUserLoggedOn());
		// bob's stored level 2 reads back as level number 3, so the level 3 check is true and the
		// level 2 check is false.
		assertEquals(3, password.getLoggedOnLevelNumber());
		assertFalse(password.isLoggedOnUserLevel2());
		assertTrue(password.isLoggedOnUserLevel3());
		assertEquals(1, on.get());

		// A second click while logged on logs off; because the click ran through invokeAndWait,
		// the state can be checked straight after.
		SwingUtilities.invokeAndWait(() -> password.doClick());
		assertFalse(password.isLoggedOn());
		assertEquals(0, password.getLoggedOnLevelNumber());
		assertEquals(1, off.get());
	}

	/** A user whose password has expired must change it; cancelling the change leaves nobody logged on. */
	@Test
	void expiredPasswordMustBeChanged() throws Exception
	{
		Password password = password();
		SwingUtilities.invokeAndWait(() ->
		{
			password.setPasswordExpirationEnabled(true);
			password.setPasswordExpiration(5);
			// Ten days in milliseconds is 10 × 24 × 60 × 60 × 1000 = 864,000,000; the L suffix
			// makes the product a long before it is subtracted from the clock.
			long tenDaysAgo = System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000;
			// One start time per user, both ten days back, which is past the 5-day expiration set
			// just above.
			password.setPasswordExpiredStarts(new long[] {tenDaysAgo, tenDaysAgo});
		});

		logOn(password, "anna", "a1");
		JDialog change = null;
		// Looks for a showing dialog that holds password fields and is not the logon prompt, which
		// is the change-password dialog.
		for (int i = 0; i < 100 && change == null; i++) {
			for (Window window : Window.getWindows())
				if (window.isShowing() && window instanceof JDialog && !(window instanceof LogonPrompt)
						&& !find((JDialog)window, JPasswordField.class).isEmpty())
					change = (JDialog)window;
			Thread.sleep(50);
		}
		assertNotNull(change);
		JDialog shown = change;
		assertEquals(3, find(shown, JPasswordField.class).size());
		SwingUtilities.invokeAndWait(() ->
		{
			for (JButton button : find(shown, JButton.class))
				if (common.Localizer.getString("Cancel").equals(button.getText()))
					button.doClick();
		});
		// An empty invokeAndWait returns only after the events queued by the cancel have run, so
		// the state is read after them.
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(password.isLoggedOn());
	}

	/** A logged-on user name kept in a saved app grants no level rights until a user logs on. */
	@Test
	void aRestoredUserNameGrantsNoLevelWithoutLogon() throws Exception
	{
		Password[] password = new Password[1];
		SwingUtilities.invokeAndWait(() ->
		{
			Password p = new Password();
			p.setUsers(new String[] {"anna", "bob"});
			p.setPasswords(new String[] {"a1", "b2"});
			p.setUserLevels(new int[] {0, 2});
			// The logged-on name is set as if read from a saved app, with no password entered.
			p.setUserLoggedOn("bob");
			p.restoredFromStorage();
			password[0] = p;
		});
		assertFalse(password[0].isLoggedOn());
		assertFalse(password[0].isLoggedOnUserLevel3());
		assertFalse(password[0].isLoggedOnUserLevel5());
		assertEquals(0, password[0].getLoggedOnLevelNumber());
	}

	/** Deleting two users that are not next to each other in the user editor deletes those two only. */
	@Test
	void deletesOnlyTheSelectedUsers() throws Exception
	{
		Password[] password = new Password[1];
		SwingUtilities.invokeAndWait(() ->
		{
			Password p = new Password();
			p.setUsers(new String[] {"anna", "bob", "carl"});
			p.setPasswords(new String[] {"a1", "b2", "c3"});
			p.setUserLevels(new int[] {0, 0, 2});
			p.restoredFromStorage();
			p.setDesignTime(false);
			password[0] = p;
		});

		// Queued later, because the user editor is a modal dialog.
		SwingUtilities.invokeLater(() -> password[0].displayUserEditor());
		JDialog editor = titled(common.Localizer.getString("Password_User_Editor_Edit_Users"));
		assertNotNull(editor);
		// Selects indices 0 and 2, anna and carl, which are not next to each other and leave bob
		// between them.
		SwingUtilities.invokeAndWait(() -> find(editor, JList.class).get(0).setSelectedIndices(new int[] {0, 2}));
		// press queues the click later, since Delete opens a modal confirm dialog.
		press(editor, common.Localizer.getString("Password_User_Editor_Delete_User"));
		JDialog confirm = titled(common.Localizer.getString("Password_User_Editor_Confirm_Delete"));
		assertNotNull(confirm);
		press(confirm, common.Localizer.getString("Yes"));
		// Waits until the confirm dialog has closed before pressing OK in the editor.
		for (int i = 0; i < 100 && confirm.isShowing(); i++)
			Thread.sleep(50);
		press(editor, common.Localizer.getString("OK"));
		for (int i = 0; i < 100 && editor.isShowing(); i++)
			Thread.sleep(50);
		// Lets the events queued by OK run before the users are read.
		SwingUtilities.invokeAndWait(() -> { });
		assertArrayEquals(new String[] {"bob"}, password[0].getUsers(), Arrays.toString(password[0].getUsers()));
	}
}
