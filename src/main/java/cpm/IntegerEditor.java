/*
 * Implements a java.beans PropertyEditor for one Integer property, edited only through a modal
 * dialog. getCustomEditor builds the inner IntegerEditorDialog from the current value and blocks
 * while it is shown. It then passes any confirmed result to setValue, which stores it and notifies
 * the single registered listener. Text display formats the value with the integer NumberFormat for
 * Localizer's locale, and the dialog parses input with the same format.
 */
package cpm;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class IntegerEditor implements PropertyEditor
{
	private String title_;	
	private String property_;	
	private String message_;	
	/**
	 * value_ stays null until setValue receives an Integer. getAsText and getCustomEditor
	 * dereference it, so a value must be set before either is called.
	 */
	private Integer value_;
	/**
	 * Only one listener is held, and adding a listener replaces any earlier one.
	 */
	private PropertyChangeListener listener_;

	public IntegerEditor(String title, String property, String message)
	{
		title_ = title;
		property_ = property;
		message_ = message;
	}

	public String[] getTags()
	{
		return null;
	}

	public String getJavaInitializationString()
	{
		return "";	
	}

	/**
	 * Anything that is not an Integer, null included, is ignored and fires no event. An event is
	 * fired even when the new value equals the old one.
	 */
	public void setValue(Object o)
	{
		if(o instanceof Integer)
		{
			Integer oldValue = value_;
			value_ = (Integer)o;
				
			if(listener_ != null)
			{
				listener_.propertyChange(new PropertyChangeEvent(this, property_, oldValue, value_));
			}
		}
	}

	public Object getValue()
	{
		return value_;
	}

	/**
	 * Text input is accepted and discarded; the value changes only through setValue or the dialog.
	 */
	public void setAsText(String text) throws IllegalArgumentException
	{
	}

	/**
	 * The number is formatted with the locale's grouping, so 12345 may show as "12,345" under an
	 * English locale.
	 */
	public String getAsText()
	{
		NumberFormat numberFormatter = NumberFormat.getIntegerInstance(Localizer.getLocale());
		int i = value_.intValue();
		return numberFormatter.format(i);

	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listener_ = listener;
	}

	/**
	 * Clears the single slot, whatever listener is passed.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listener_ = null;
	}

	public boolean isPaintable()
	{
		return false;
	}

	public void paintValue(Graphics gfx, Rectangle box)
	{
	}

	public boolean supportsCustomEditor()
	{
		return true;
	}

	/**
	 * The dialog is modal, so setVisible blocks until OK or Cancel disposes it. A null result
	 * means the user cancelled, and the value is left untouched with no event fired. The method
	 * returns null instead of a component because the editing has already happened here.
	 */
	public Component getCustomEditor()
	{
		IntegerEditorDialog integerDialog = new IntegerEditorDialog(value_);
		integerDialog.setVisible(true);
		if (integerDialog.getValue() != null)
			setValue(integerDialog.getValue());
		return null;
	}

	class IntegerEditorDialog extends JDialog 
	{
		private Integer integerValue_;
		private JLabel valueLabel_ = new JLabel();
		private JTextField valueText_  = new JTextField();
		private JLabel messageLabel_ = new JLabel();
		private JButton okButton_ = new JButton();
		private JButton cancelButton_ = new JButton();
		
		/**
		 * value must be non-null, because its intValue is read to fill the text field. The
		 * dialog's owner is a new, never-shown JFrame.
		 */
		IntegerEditorDialog(Integer value)
		{
			super(new JFrame(), title_, true);
			integerValue_ = value;
			getContentPane().setLayout(new GridBagLayout());

			setResizable(false);

			valueText_.setPreferredSize(new Dimension(50,20));
			NumberFormat numberFormatter = NumberFormat.getIntegerInstance(Localizer.getLocale());
			int i = value.intValue();
			valueText_.setText(numberFormatter.format(i));

			valueLabel_.setText(property_ + ":");
			messageLabel_.setText(message_);
			
			okButton_.setText(Localizer.getString("OK"));
			okButton_.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					okButton();
				}
			});

			cancelButton_.setText(Localizer.getString("Cancel"));
			cancelButton_.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					cancelButton();
				}
			});
			// Lets Enter on the cancel button cancel the dialog
			cancelButton_.addKeyListener(new KeyAdapter()
			{
				public void keyPressed(KeyEvent e) 
				{
		 			if (e.getKeyCode() == KeyEvent.VK_ENTER)
						cancelButton();
				}
			});
			addWindowListener(new WindowAdapter() 
			{
				public void windowOpened ( WindowEvent e )
				{
					// Focus is requested on a later event-queue turn, so it lands once the opened
					// window can receive it.
					SwingUtilities.invokeLater(new Runnable() 
					{
						public void run() 
						{
							valueText_.requestFocusInWindow();
						}
					});
				}

				// Closing through the window frame counts as cancel, so getValue returns null.
				public void windowClosing(WindowEvent e) 
				{
					cancelButton();
				}
	       	});

			valueText_.addKeyListener(new KeyAdapter()
			{
				public void keyPressed(KeyEvent e) 
				{
		 			if (e.getKeyCode() == KeyEvent.VK_ENTER)
						okButton();
		 			else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
						cancelButton();
				}
			});

			GridBagConstraints gridBagConstraints;
		
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(15, 15, 0, 0);
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			getContentPane().add(valueLabel_, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			// The negative left inset pulls the text field 40 pixels toward the label column. The
			// message below uses the same shift so it stays aligned with the field.
			gridBagConstraints.insets = new Insets(15, -40, 0, 55);
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			getContentPane().add(valueText_, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(0, -40, 0, 0);
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			getContentPane().add(messageLabel_, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(15, 10, 15, 5);
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			getContentPane().add(okButton_, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(15, 5, 15, 15);
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			getContentPane().add(cancelButton_, gridBagConstraints);
			
			pack();
			// The fixed size replaces the packed size, and the dialog is centred: on a 1920 by
			// 1080 screen it sits at (850, 465).
			setSize(220, 150);
			Dimension dlgSize = getSize();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation((screenSize.width - dlgSize.width) / 2,
						(screenSize.height - dlgSize.height) / 2);
			getContentPane().repaint();

		}

		public Integer getValue() 
		{
			return integerValue_;
		}

		private void okButton() 
		{
			try
			{
				NumberFormat numberFormatter = NumberFormat.getIntegerInstance(Localizer.getLocale());
				// parse reads the longest valid leading number, so "42abc" gives 42, and with this
				// integer-only format "3.7" gives 3. Text with no leading digits throws
				// ParseException and keeps the dialog open. intValue wraps values outside the int
				// range, so 3,000,000,000 becomes -1294967296.
				Number number = numberFormatter.parse(valueText_.getText());
				integerValue_ = new Integer(number.intValue());
				dispose();
			}
			catch (Exception e)
			{
				// On any failure an error box is shown, and the text is then selected so the user
				// can retype it.
				Object[] options = { Localizer.getString("OK")};
				JOptionPane.showOptionDialog(this, Localizer.getString("Integer_Format_Error_Message"),
					Localizer.getString("Error_Title"), JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE, null, options, options[0]);

				valueText_.requestFocusInWindow();
				valueText_.selectAll();
			}


		}
	
		private void cancelButton() 
		{
			// null signals a cancel to getCustomEditor, which then skips setValue.
			integerValue_ = null;
			dispose();
		}

	}


}
