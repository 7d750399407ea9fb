package common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Shows an error message in a modal dialog from a thread of its own, so the caller (often
 * a listener of the field in error) is not held up. With a text field, the field's text is
 * first set back to its previous value. The action listeners are told when the dialog has
 * been closed.
 */
public class DisplayModalMessage extends Thread
{
	private JTextField textField_;
	private String prevValue_;
	private String message_;
	private String title_;
	private ArrayList<ActionListener> listeners_ = new ArrayList<ActionListener>();

	/**
	 * @param message the message
	 * @param title the dialog title
	 */
	public DisplayModalMessage(String message, String title)
	{
		this(null, null, message, title);
	}

	/**
	 * @param textField the field in error, or null
	 * @param prevValue the text the field is set back to
	 * @param message the message
	 * @param title the dialog title
	 */
	public DisplayModalMessage(JTextField textField, String prevValue, String message, String title)
	{
		textField_ = textField;
		prevValue_ = prevValue;
		message_ = message;
		title_ = title;
	}

	/**
	 * @param listener told when the dialog has been closed
	 */
	public void addActionListener(ActionListener listener)
	{
		listeners_.add(listener);
	}

	public void run()
	{
		try
		{
			// This blocks until the dialog is closed, so listeners are told only after that. Call
			// start, not run, from the event thread, because invokeAndWait cannot run on the event
			// thread.
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					if (textField_ != null)
					{
						textField_.setText(prevValue_);
					}
					// With the field as parent the dialog is placed over it. With no field it has
					// no owner component.
					JOptionPane.showMessageDialog(textField_, message_, title_, JOptionPane.ERROR_MESSAGE);
					if (textField_ != null)
					{
						textField_.requestFocus();
					}
				}
			});
		}
		catch (Exception e)
		{
		}

		// Listeners are called on this thread, not the event thread, and are called even when the
		// dialog step threw.
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "closed");
		for (ActionListener listener : listeners_)
		{
			listener.actionPerformed(event);
		}
	}
}
