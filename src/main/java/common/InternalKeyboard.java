package common;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

import de.t68.utils.keyboard.LanguageMap;
import de.t68.utils.keyboard.VKeyboard;

/**
 * The suite's on-screen keyboard, shown in a window of its own with the keyboard layout of
 * the current locale. Modal, it edits a copy of a text field: Enter puts the copy's text
 * into the field, Escape leaves the field as it was. Modeless, it types into whichever
 * text field has the focus until it is closed. This class is a singleton; use getInstance.
 */
public class InternalKeyboard implements Keyboard
{
	private static InternalKeyboard instance_;

	private JDialog dialog_;

	private VKeyboard keyboard_;

	private KeyboardOwner owner_;

	private InternalKeyboard()
	{
	}

	/**
	 * @return the keyboard
	 */
	public static synchronized InternalKeyboard getInstance()
	{
		if (instance_ == null)
		{
			instance_ = new InternalKeyboard();
		}
		return instance_;
	}

	public synchronized boolean isKeyboardOpen()
	{
		// dialog_ is cleared only after the window has closed, so the visibility check also covers
		// a window that is built but not yet shown.
		return dialog_ != null && dialog_.isVisible();
	}

	public void closeKeyboard()
	{
		// Read once into a local so that a close clearing dialog_ between the check and the call
		// cannot cause a null dispose. Disposing fires windowClosed, which clears the state.
		JDialog dialog = dialog_;
		if (dialog != null)
		{
			dialog.dispose();
		}
	}

	/**
	 * Opens the keyboard modally on a copy of the field; returns when it is closed.
	 *
	 * @param field the field to edit
	 * @param numericOnly whether only the characters of numbers are accepted
	 */
	public void createModal(final JTextComponent field, boolean numericOnly)
	{
		// A password field gets a password copy, so the text stays masked while it is edited.
		final JTextField copy = (field instanceof JPasswordField) ? new JPasswordField() : new JTextField();
		copy.setText(field.getText());
		if (numericOnly)
		{
			((AbstractDocument) copy.getDocument()).setDocumentFilter(new NumericFilter_());
		}
		JDialog dialog = createDialog(field, copy, true);
		// keyboard_ is the keyboard createDialog has just set, so this listener belongs to this
		// dialog.
		keyboard_.setEnterOrEscapeListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The event id is the key code: 10 Enter, 27 Escape
				if (e.getID() == KeyEvent.VK_ENTER)
				{
					field.setText(copy.getText());
				}
				closeKeyboard();
			}
		});
		// The dialog is application modal, so this call blocks until Enter, Escape or the close
		// button ends it.
		dialog.setVisible(true);
	}

	/**
	 * Opens the keyboard without a modal wait; it types into the focused text field. The
	 * owner is told when it is closed.
	 *
	 * @param owner the control that opened the keyboard
	 */
	public void createModeless(KeyboardOwner owner)
	{
		owner_ = owner;
		JDialog dialog = createDialog(null, null, false);
		// The window never takes the focus, so the focus stays in the text field the keys go to.
		dialog.setFocusableWindowState(false);
		dialog.setVisible(true);
	}

	private synchronized JDialog createDialog(JTextComponent field, JTextField copy, boolean modal)
	{
		Window owner = (field == null) ? null : javax.swing.SwingUtilities.getWindowAncestor(field);
		final JDialog dialog = new JDialog(owner, Localizer.getString("Keyboard_Control_Name"),
			modal ? JDialog.ModalityType.APPLICATION_MODAL : JDialog.ModalityType.MODELESS);
		final VKeyboard keyboard = new VKeyboard(LanguageMap.getInstance().getKeyboardLayoutForCurrentLocale(), copy);
		dialog.getContentPane().add(keyboard, BorderLayout.CENTER);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosed(WindowEvent e)
			{
				keyboard.destruct();
				// Passing this dialog lets keyboardClosed ignore a window that a newer keyboard
				// has already replaced.
				keyboardClosed(dialog);
			}
		});
		dialog.pack();
		dialog.setLocationRelativeTo(field);
		// Any earlier dialog is replaced here without being closed.
		dialog_ = dialog;
		keyboard_ = keyboard;
		return dialog;
	}

	/**
	 * Forgets the closed window and tells the owner of a modeless keyboard.
	 */
	private void keyboardClosed(JDialog dialog)
	{
		KeyboardOwner owner = null;
		synchronized (this)
		{
			// Only the current window clears the state. A stale window that closes late leaves a
			// newer keyboard alone.
			if (dialog_ == dialog)
			{
				dialog_ = null;
				keyboard_ = null;
				owner = owner_;
				owner_ = null;
			}
		}
		// The owner is called outside the lock. owner_ is set only by createModeless.
		if (owner != null)
		{
			owner.keyboardClosed();
		}
	}

	/**
	 * Accepts only the characters of numbers: digits, signs, decimal separators and
	 * exponent marks.
	 */
	private static class NumericFilter_ extends DocumentFilter
	{
		private static boolean isNumeric(String text)
		{
			// null counts as numeric, so deletions pass. A rejected insert is dropped whole: "12a"
			// adds nothing, while "1.5e-3" is accepted.
			return text == null || text.matches("[0-9+\\-.,eE]*");
		}

		public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
			throws BadLocationException
		{
			if (isNumeric(text))
			{
				super.insertString(fb, offset, text, attr);
			}
		}

		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
			throws BadLocationException
		{
			if (isNumeric(text))
			{
				super.replace(fb, offset, length, text, attrs);
			}
		}
	}
}
