/*
 * Shows a modal logon dialog where a user picks or types a user name and enters a password, checks
 * them against a UserList and reports the result to a LogonPromptListener. The button, Enter-key,
 * Escape and window-close handlers all lead to logon() or cancel(). logon() applies the lockout,
 * password-expiration and forced-change rules, and opens the inner LogonPasswordChangePrompt when
 * a new password is needed. Each error message is a JOptionPane inside a modal dialog held in the
 * shared errorDialog_ field; createUndecoratedPrompt builds that dialog without a frame when the
 * user list disables closing. The focus and mouse handlers open a shared on-screen keyboard, and
 * the settingVisible_ and internalKeyboardDisplayed_ flags keep it from reopening on focus changes
 * that the dialog or the keyboard cause themselves.
 */
package common;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.text.JTextComponent;

/**
 * Password logon prompt dialog based on JDialog.
 */
public class LogonPrompt
	extends JDialog
	implements FocusListener
{
	/**
	 * Source of the user names, password rules and display flags. It is read throughout, and on
	 * logon it is updated through the User objects it returns: lockout start, failed-attempt
	 * count, password and history.
	 */
	private transient UserList userList_;

	/**
	 * Access and user levels copied in logon() once the password and expiration checks pass. Both
	 * stay 0 until then.
	 */
	private transient int accessLevel_;
	private transient int userLevel_;
	/**
	 * Name and password of the latest attempt. logon() sets both before any check, so they hold
	 * the last entry even when the attempt fails. password_ is replaced by the new password after
	 * a successful change.
	 */
	private transient String user_;
	private transient String password_;
	/**
	 * Localized texts for the wrong-password retry dialog and its Yes/No buttons, filled once in
	 * jbInit().
	 */
	private transient String invalidMsg_;
	private transient String invalidMsgTitle_;
	private transient String yes_;
	private transient String no_;
	/**
	 * Index of the chosen user among the combo items, which are added in UserList order. It is -1
	 * when a typed name matches no item, and it is passed on in the success and failure events.
	 */
	private int selectedUserIDIndex_;

	/**
	 * Set by setVisible() when the internal keyboard is in use. The next focusGained() call,
	 * caused by the dialog showing, is then consumed without opening the keyboard.
	 */
	private boolean settingVisible_;

	private transient JButton cancelButton_ = new JButton();
	private transient JButton logonButton_ = new JButton();
	private transient JLabel userLabel_ = new JLabel();
	private transient JPasswordField passwordText_ = new JPasswordField();
	private transient JLabel passwdLabel_ = new JLabel();
	/**
	 * Holds every user name and serves as the lookup table for typed names, even when
	 * userTextEntry_ is shown in its place.
	 */
	private transient JComboBox userCombo_ = new JComboBox();
	private transient JTextField userTextEntry_ = new JTextField();
	/**
	 * Most recent error dialog. The button listeners read this field when clicked instead of
	 * keeping their own dialog, so they dispose whichever dialog it holds at that moment.
	 */
	private JDialog errorDialog_;
	private transient LogonPromptListener logonPromptListener_;
	private transient LogonPromptFailedEventListener logonPromptFailedEventListener_;
	/**
	 * Selects the 26-point font and enlarged widgets here and in the change prompt. Only the
	 * nine-argument constructor sets it, so the three-argument form keeps the normal sizes.
	 */
	private transient boolean useLargeUIControls_;
	
	/**
	 * Cap on stored previous passwords. When the history holds exactly this many, validateOK()
	 * drops the oldest entry (index 0) before appending, so a 24-entry list stays at 24.
	 */
	public final static int MAX_PASSWORD_HISTORY_ENTRIES = 24;
		
	/**
	 * Running verdict of LogonPasswordChangePrompt.validateOK(); each check there runs only while
	 * this is still true.
	 */
	private boolean validateSuccess_;

	/**
	 * True once createInternalKeyboard() has opened the keyboard. While it is set, the mouse
	 * handlers do not open another one, and the next text-field focusGained() only clears it. The
	 * inner change prompt shares this flag.
	 */
	private boolean internalKeyboardDisplayed_;
	/**
	 * Set by the change prompt after it stores a new password; logon() copies it into the success
	 * event.
	 */
	private boolean passwordChanged_ = false;

	/**
	 * Optional images. When present they replace the text on the logon, OK/Yes and Cancel/No
	 * buttons, and each button is sized to the icon plus 10 pixels each way.
	 */
	private ImageIcon logonIcon_;
	private ImageIcon okIcon_;
	private ImageIcon cancelIcon_;


	/**
	 * Builds the dialog with no failed-logon listener, normal-sized controls and text buttons. The
	 * owner is the application frame from StaticInfo.
	 */
	public LogonPrompt(Frame frame, UserList userList, LogonPromptListener listener)
	{	
		super(StaticInfo.get().getApplicationFrame());
		userList_ = userList;
		logonPromptListener_ = listener;
		logonPromptFailedEventListener_ = null;

		setupPanel();
	}


	/**
	 * Adds the failed-logon listener, the large-control switch and the three button icons. All of
	 * these are stored before setupPanel() reads them.
	 */
	public LogonPrompt(Frame frame, UserList userList, LogonPromptListener logonListener, LogonPromptFailedEventListener logonFailedListener,
                  boolean useLargeUIControls, boolean isPromptCloseDisabled, ImageIcon logonIcon, ImageIcon okIcon, ImageIcon cancelIcon)
	{
		super(StaticInfo.get().getApplicationFrame());
		userList_ = userList;
		logonPromptListener_ = logonListener;
		logonPromptFailedEventListener_ = logonFailedListener;
		useLargeUIControls_ = useLargeUIControls;

		logonIcon_ = logonIcon;
		okIcon_ = okIcon;
		cancelIcon_ = cancelIcon;

		setupPanel();
	}

	/**
	 * Builds the components through jbInit(). Any exception is shown through
	 * ConsoleUtils.viewError and not rethrown.
	 */
	public void setupPanel()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			ConsoleUtils.viewError(e, "LogonPrompt Exception");
		}
	}

	/**
	 * Opens the shared on-screen keyboard for the given field only when the singleton reports no
	 * keyboard open. The flag is set before createModal, so the focus and mouse handlers already
	 * see it.
	 */
	private void createInternalKeyboard(JTextComponent field)
	{
		InternalKeyboard kb = InternalKeyboard.getInstance();
		if (!kb.isKeyboardOpen()) 
		{
			internalKeyboardDisplayed_ = true;
			kb.createModal(field, false);
		}
	}

	/**
	 * Name from the latest logon attempt, set even when that attempt failed; null before logon()
	 * runs.
	 */
	public String getUserName()
	{
		return user_;
	}

	/**
	 * Password as typed, or the newly stored one after a successful expired or forced change.
	 */
	public String getPassword()
	{
		return password_;
	}

	/**
	 * Zero until a logon passes the password and expiration checks.
	 */
	public int getAccessLevel()
	{
		return accessLevel_;
	}

	public int getUserLevel()
	{
		return userLevel_;
	}

	/**
	 * Builds and wires the whole dialog. The grid step near the end reads useTextEntryUserID() to
	 * choose which user widget to place. pack() at the end sizes the dialog from the preferred
	 * sizes set along the way, while the earlier setSize calls supply the size used for centring.
	 */
	private void jbInit() throws Exception
	{
		setModal(true);
		setTitle(Localizer.getString("Log_On_Title"));

		String passwordLabel = Localizer.getString("Enter_Password_Prompt") + ":";
		String userLabel = Localizer.getString("Select_User_Prompt") + ":";
		String logon = Localizer.getString("Log_On_Button_Label");
		String cancel = Localizer.getString("Cancel");
		
		invalidMsg_ = Localizer.getString("Password_Try_Again_Message");
		invalidMsgTitle_ = Localizer.getString("Error_Title");
		
		yes_ = Localizer.getString("Yes");
		no_ = Localizer.getString("No");

		passwdLabel_.setText(passwordLabel);
		passwdLabel_.setHorizontalAlignment(SwingConstants.RIGHT);
		userLabel_.setText(userLabel);
		userLabel_.setHorizontalAlignment(SwingConstants.RIGHT);

		// Text-entry mode only changes the label text here; the widget is chosen when the grid is
		// filled below.
		if(userList_.useTextEntryUserID())
		{
			userLabel_.setText(Localizer.getString("Enter_User_Prompt") + ":");
		}

		// Base size, grown by the icon height: a 32-pixel logon icon gives 340 x 222. A cancel
		// icon below sets the height again from its own icon, and large mode replaces the size
		// with 600 x 300.
		setSize(340, 190);

		if (logonIcon_ != null)
		{
			logonButton_.setIcon(logonIcon_);
			logonButton_.setPreferredSize(new Dimension(logonIcon_.getIconWidth() + 10,
				logonIcon_.getIconHeight() + 10));
			setSize(340, 190 + logonIcon_.getIconHeight());
		}
		else
		{
			logonButton_.setText(logon);
		}

		logonButton_.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				logonButton__actionPerformed(e);
			}
		});

		// Enter on a focused logon button submits, as Enter in the password field does.
		logonButton_.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent evt)
		    {
				if(evt.getKeyCode() == KeyEvent.VK_ENTER)
				{
					logon();
				}
		    }
		});
		
		if (cancelIcon_ != null)
		{
			cancelButton_.setIcon(cancelIcon_);
			cancelButton_.setPreferredSize(new Dimension(cancelIcon_.getIconWidth() + 10,
				cancelIcon_.getIconHeight() + 10));
			setSize(340, 190 + cancelIcon_.getIconHeight());
		}
		else
		{
			cancelButton_.setText(cancel);
		}

		cancelButton_.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cancelButton__actionPerformed(e);
			}
		});

		// Enter on a focused cancel button cancels, the same as a click.
		cancelButton_.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent evt)
		    {
				if(evt.getKeyCode() == KeyEvent.VK_ENTER)
				{
					cancel();
				}
		    }
		});

		Container pane = getContentPane();

		JPanel framePanel = new JPanel(new BorderLayout());
		pane.add(framePanel, BorderLayout.CENTER);
		// With closing disabled the dialog has no title bar, and FramelessBorder draws its edge
		// instead. setUndecorated has to run before the dialog is first shown.
		if (userList_.isPromptCloseDisabled())
		{
			setUndecorated(true);
			framePanel.setBorder(FramelessBorder.getInstance());
		}

		passwordText_.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent evt)
		    {
				passwordText__keyPressed(evt);
		    }
		});
		
		// If the automatic on-screen keyboard and the internal keyboard are both enabled, a click
		// opens the keyboard unless one is already shown. Otherwise the listener is told the field
		// was clicked.
		passwordText_.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent me)
			{
				if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
				{
					if(!internalKeyboardDisplayed_)
					{
						createInternalKeyboard(passwordText_);
					}
				}
				else
				{
					if (logonPromptListener_ != null)
					{
						logonPromptListener_.userClickedPasswordField();
					}
				}
			}
		});

		passwordText_.setRequestFocusEnabled(true);
		// Both text fields share this dialog's focusGained(), which decides whether to show the
		// keyboard.
		passwordText_.addFocusListener(this);

		// Same click rule as the password field, including the userClickedPasswordField() report
		// to the listener.
		userTextEntry_.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent me)
			{
				if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
				{
					if(!internalKeyboardDisplayed_)
					{
						createInternalKeyboard(userTextEntry_);
					}
				}
				else
				{
					if (logonPromptListener_ != null)
					{
						logonPromptListener_.userClickedPasswordField();
					}
				}
			}
		});
		
		userTextEntry_.addFocusListener(this);

		// FlowLayout keeps the logon and cancel buttons side by side in that order.
		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(logonButton_);
		buttonPanel.add(cancelButton_);

		// Large mode uses the 26-point Dialog font, a 600 x 300 start size, 150 x 60 text buttons
		// and 300 x 50 input widgets. Buttons with icons keep their icon-based size.
		if (useLargeUIControls_)
		{
			Font largeFont = new Font("Dialog", Font.PLAIN, 26);
			setSize(600, 300);

			passwdLabel_.setFont(largeFont);
			userLabel_.setFont(largeFont);
			logonButton_.setFont(largeFont);

			if (logonIcon_ == null)
			{
				logonButton_.setPreferredSize(new Dimension(150, 60));
			}

			cancelButton_.setFont(largeFont);

			if (cancelIcon_ == null)
			{
				cancelButton_.setPreferredSize(new Dimension(150, 60));
			}

			passwordText_.setFont(largeFont);
			passwordText_.setPreferredSize(new Dimension(300, 50));

			userTextEntry_.setFont(largeFont);
			userTextEntry_.setPreferredSize(new Dimension(300, 50));
			// Only in large mode does Enter in the user field check the typed name at once,
			// showing the unknown-user error before a password is entered.
			userTextEntry_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					handleUserIDEntry();
				}
			});

			userCombo_.setFont(largeFont);
			userCombo_.setPreferredSize(new Dimension(300, 50));

			//The pop down for the combobox is a different size than just setting the font size above.
			Object popup = userCombo_.getUI().getAccessibleChild(userCombo_, 0);
			((BasicComboPopup) popup).getList().setFixedCellHeight(50);
			// The popup fetched above is cast to BasicComboPopup and Container, so this relies on
			// a basic-derived look and feel. When its first child is a scroll pane, the vertical
			// scroll bar is widened to 50 pixels to match the 50-pixel rows.
			Component c = ((Container) popup).getComponent(0);

			if (c instanceof JScrollPane)
			{
				JScrollPane spane = (JScrollPane) c;
				JScrollBar scrollBar = spane.getVerticalScrollBar();
				Dimension scrollBarDim = new Dimension(50, scrollBar.getPreferredSize().height);
				scrollBar.setPreferredSize(scrollBarDim);
			}
		}
		else
		{
			// Normal mode sets every row to 22 pixels high and the input widgets to 150 wide;
			// labels keep their natural width.
			passwdLabel_.setPreferredSize(new Dimension(passwdLabel_.getPreferredSize().width, 22));
			passwordText_.setPreferredSize(new Dimension(150, 22));
			userLabel_.setPreferredSize(new Dimension(userLabel_.getPreferredSize().width, 22));
			userCombo_.setPreferredSize(new Dimension(150, 22));
			userTextEntry_.setPreferredSize(new Dimension(150, 22));
		}

		// Two-column grid: labels in column 0, inputs in column 1 with a 15-pixel left gap, and
		// the button row spanning both columns in row 2.
		framePanel.setLayout(new GridBagLayout());
		framePanel.add(userLabel_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.CENTER, new Insets(10, 0, 5, 0), 0, 0));

		// Only one of the two user widgets is added, so the other is never displayed even though
		// both are built and wired.
		if(userList_.useTextEntryUserID())
		{
			framePanel.add(userTextEntry_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 5, 0), 0, 0));
		}
		else
		{
			framePanel.add(userCombo_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 5, 0), 0, 0));
		}
		framePanel.add(passwdLabel_, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.CENTER, new Insets(10, 0, 5, 0), 0, 0));
		framePanel.add(passwordText_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 5, 0), 0, 0));
		framePanel.add(buttonPanel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
		GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 5, 0), 0, 0));

		// Centres using the size set so far. For a 1920 x 1080 screen and a 340 x 190 dialog, the
		// top-left corner lands at (790, 445).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dialogSize = getSize();
		setLocation((screenSize.width - dialogSize.width) / 2, (screenSize.height - dialogSize.height) / 2);

		userCombo_.setEditable(false);

		// Combo items follow UserList index order, so a combo index equals the matching UserList
		// index.
		int size = userList_.getSize();
		for (int i = 0; i < size; i++)
		{
			userCombo_.addItem(userList_.getUserAt(i).getUserName());
		}

		// With closing disabled, the window close request does nothing and no Escape binding is
		// added. The dialog's own buttons are the only way out.
		if (userList_.isPromptCloseDisabled())
		{
			setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			this.addWindowListener(new WindowAdapter() 
			{
				public void windowClosing(WindowEvent evt)
				{
				}

				public void windowClosed(WindowEvent evt)
				{
				}

				public void windowOpened(WindowEvent e)
				{
					// Deferred with invokeLater so the focus request runs after the window is
					// shown. When the internal keyboard is active, focus goes to the cancel button
					// so no text field opens the keyboard on show. Otherwise the user field (in
					// text-entry mode) or the password field gets focus.
					SwingUtilities.invokeLater(new Runnable() 
					{
						public void run() 
						{
							if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
							{
								cancelButton_.grabFocus();
							}
							else 
							{
								if(userList_.useTextEntryUserID())
								{
									userTextEntry_.requestFocusInWindow();
								}
								else
								{
									passwordText_.requestFocusInWindow();
								}
							}
						}
					});
				}
			});
		}
		else
		{
			// Closable variant: closing the window counts as cancel, so the listener still
			// receives a cancelled event.
			addWindowListener(new WindowAdapter()
			{
				public final void windowClosing(WindowEvent event)
				{
					cancel();
				}

				public void windowOpened(WindowEvent e)
				{
					SwingUtilities.invokeLater(new Runnable() 
					{
						public void run() 
						{
							if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())								
							{
								cancelButton_.grabFocus();
							}
							else 
							{
								if(userList_.useTextEntryUserID())
								{
									userTextEntry_.requestFocusInWindow();
								}
								else
								{
									passwordText_.requestFocusInWindow();
								}
							}
						}
					});
				}
			});

			// Escape triggers cancel() whenever focus is anywhere inside the dialog, through the
			// root pane's ancestor-of-focused input map.
			KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			Action escapeAction = new AbstractAction()
			{
				public void actionPerformed(ActionEvent e)
				{
					cancel();
				}
			};

			getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
			getRootPane().getActionMap().put("ESCAPE", escapeAction);
		}

		// Resizes the dialog to its layout's preferred size, after the location was already set.
		pack();
	}

	/**
	 * Nothing is needed when a field loses focus; only gaining focus can open the keyboard.
	 */
	public void focusLost(FocusEvent evt)
	{
	}

	/**
	 * When the internal keyboard is in use, raises settingVisible_ before the call, for hide calls
	 * as well, so the focus event caused by the change is swallowed by focusGained(). Because the
	 * dialog is modal, super.setVisible(true) returns only after it is hidden or disposed.
	 */
	public void setVisible(boolean b)
	{
		if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() 
			&& ConsoleUtils.getInstance().getUseInternalOSK())
		{
			settingVisible_ = true;
		}

		super.setVisible(b);
	}

	/**
	 * Finds which text field now has focus and, when the internal keyboard is enabled, opens the
	 * keyboard for it. The first call after setVisible() only clears settingVisible_. A call while
	 * internalKeyboardDisplayed_ is set only clears that flag. Focus on any other component leaves
	 * field null and does nothing.
	 */
	public void focusGained(FocusEvent evt)
	{
		JTextComponent field = null;
		if(!this.settingVisible_)
		{
			if(userTextEntry_.hasFocus())
			{
				field = userTextEntry_;
			}
			else if(passwordText_.hasFocus())
			{
				field = passwordText_;
			}
		}
		else
		{
			this.settingVisible_ = false;
		}

		if(null == field)
		{
			return;
		}

		if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK()) 
		{
			if(internalKeyboardDisplayed_)
			{
				//The internal keyboard is setting the focus on the app after it is closed. 
				internalKeyboardDisplayed_ = false;
			}
			else
			{
				createInternalKeyboard(field);
			}
		}
	}
	
	/**
	 * Checks a typed user name against the combo items by exact, case-sensitive equals and records
	 * the index. Example: with items [admin, operator], the text operator gives index 1, while
	 * Admin gives -1, shows a modal error and returns false. When the cancel button has focus,
	 * true is returned without reading the field.
	 */
	private boolean handleUserIDEntry()
	{
		boolean validUser = true;

		//If Cancel has the focus we return and do nothing
		if(this.cancelButton_.hasFocus())
		{
			return validUser;
		}

		// user_ is set from the field before the lookup, so an unknown name still ends up in
		// user_.
		user_ = userTextEntry_.getText();
		selectedUserIDIndex_ = -1;

		for(int i = 0; i < this.userCombo_.getItemCount(); i++)
		{
			String item = (String) this.userCombo_.getItemAt(i);
			if(item.equals(user_))
			{
				selectedUserIDIndex_ = i;
				break;
			}
		}

		//Check to see if the selectedID is valid.
		if(selectedUserIDIndex_ < 0)
		{
			validUser = false;

			// The custom OK button replaces JOptionPane's own buttons, so its listener below, not
			// the option pane, closes the dialog.
			Object[] options = new JButton[1];
			JButton okButton = new JButton(Localizer.getString("OK"));
			options[0] = okButton;
			JLabel messageLabel = new JLabel();
			if (okIcon_ != null)
			{
				okButton.setText("");
				okButton.setIcon(okIcon_);
				okButton.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10,
					okIcon_.getIconHeight() + 10));
			}

			// The error's large layout follows userList_.isLargeUIEnabled(), not the
			// useLargeUIControls_ flag used for the main dialog.
			if (userList_.isLargeUIEnabled())
			{
				Font largeFont = new Font("Dialog", Font.PLAIN, 26);
				okButton.setFont(largeFont);
				okButton.setPreferredSize(new Dimension(100, 60));

				messageLabel.setFont(largeFont);

				messageLabel.setBorder(new EmptyBorder(10, 5, 10, 5));
			}

			messageLabel.setText(Localizer.getString("Password_Logon_User_ID_Entry_Error"));

			JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
			null, options, options[0]);

			// The error dialog is owned by this dialog in both branches. The decorated form gets a
			// localized title and is always on top and modal, so setVisible below blocks until OK
			// disposes it.
			if (userList_.isPromptCloseDisabled())
			{
				errorDialog_ = createUndecoratedPrompt(pane);
			}
			else
			{
				JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_User_ID"));
				tempDialog.setAlwaysOnTop(true);
				tempDialog.setModal(true);

				errorDialog_ = tempDialog;
			}

			// OK returns the user to the name field, either by reopening the internal keyboard on
			// it or by selecting its text and focusing it.
			okButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					errorDialog_.dispose();

					if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
					{
						createInternalKeyboard(userTextEntry_);
					}
					else
					{
						userTextEntry_.selectAll();
						userTextEntry_.requestFocusInWindow();
					}
				}
			});
			//Show the prompt
			errorDialog_.setVisible(true);
		}
		
		return validUser;
	}
	
	/**
	 * Reports a cancelled logon to the listener, if any, using an event with null names, 0 and
	 * false, then disposes this dialog. The cancel button, Enter on it, Escape and the close
	 * button all use this.
	 */
	private void cancel()
	{
		if (logonPromptListener_ != null)
		{
			logonPromptListener_.userLoggedOn(new LogonPromptEvent(this, null, null, 0, false));
		}

		dispose();
	}

	private void cancelButton__actionPerformed(ActionEvent e)
	{	
		cancel();
	}

	private void logonButton__actionPerformed(ActionEvent e)
	{
		logon();
	}

	/**
	 * Resolves the user, applies any running lockout, verifies the password, then handles expiry
	 * and forced change before sending the success event and disposing. A wrong password either
	 * starts a lockout or offers a retry. The lockout start and failed-attempt count live on the
	 * User object, so changes made here persist in userList_.
	 */
	private void logon()
	{
		// In combo mode the selection is taken as it is; in text mode the typed name must first
		// match an item.
		if (userList_.useTextEntryUserID())
		{
			//if a invalid user id was selected then the following method will warn the user and return and not proceed.
			if(!handleUserIDEntry()) 
			{
				return;
			}
		}
		else
		{
			user_ = (String) userCombo_.getSelectedItem();
			selectedUserIDIndex_ = userCombo_.getSelectedIndex();
		}

		// getPassword() returns a char array, turned into a String for the UserList checks.
		password_ = new String(passwordText_.getPassword());

		// normalFail selects the retry dialog at the end. checkPassword is cleared while a lockout
		// is still running, so the password is not tested during it.
		boolean normalFail = false;
		boolean checkPassword = true;

		// A non-zero start time marks a lockout in progress. Example: a 15-minute duration begun
		// 420000 ms ago gives elapsedMinutes 7, so 8 remaining minutes are shown. At 15 or more
		// minutes the start time and failed-attempt count are reset to 0 and the password is
		// checked normally.
		if (userList_.isMaxFailedLogonsEnabled() && userList_.getUserAt(user_).getDisabledDurationStartTime() != 0)
        {
			int durationMin = userList_.getDisabledLogonDuration();
            long startTime = userList_.getUserAt(user_).getDisabledDurationStartTime();
            long currTime = System.currentTimeMillis();
            long elapsedTime = currTime - startTime;
            long elapsedMinutes = elapsedTime / 60000;
            
            if(elapsedMinutes < durationMin)        
            {
                long remainingTime = durationMin - elapsedMinutes;              
                displayDisabledPrompt((int) remainingTime);                
                checkPassword = false;
            }
            else if(elapsedMinutes >= durationMin)
            {
                userList_.getUserAt(user_).setDisabledDurationStartTime(0);
                userList_.getUserAt(user_).setCurrentFailedLogonAttempts(0);
            }                      
        } 

		if(checkPassword)
		{
			if (userList_.isValidUser(user_, password_))
			{
				boolean expired = false;
				
				// Expiry applies only when expiration and passwords are both required and the user
				// is not exempt. A start time of 0 or less skips it.
				if(userList_.isPasswordExpirationEnabled() && userList_.isPasswordRequired() 
					&& !userList_.getUserAt(user_).getPasswordNeverExpires())
				{
	                long startTIme = userList_.getUserAt(user_).getPasswordExpirationStartTime();
					
					//Just in case the user logs on BEFORE Password Expiration start time has been set in any way 
					if(startTIme > 0)
					{
		                long currTime = System.currentTimeMillis();
		                long elapsedTime = currTime - startTIme;
		                long elapsedMinutes = elapsedTime / 60000;
		                long elapsedHours = elapsedMinutes / 60;
		                
		                // Whole days by integer division: 100 elapsed hours give 4 days, which
		                // expires the password when the configured expiration is 4 days or fewer.
		                int elapsedDays = ((int)elapsedHours)/24;
		                
		                if(elapsedDays >= userList_.getPasswordExpiration())
		                {
		        			expired = true;
		        			// The change prompt is modal, so setVisible blocks until it closes. On
		        			// success the stored new password replaces password_; otherwise this
		        			// dialog is disposed and the success path below is skipped.
		        			LogonPasswordChangePrompt expirationPrompt = new LogonPasswordChangePrompt(userList_.getUserAt(user_), Localizer.getString("Password_Logon_Password_Expired"), Localizer.getString("Password_Logon_Expired_Prompt"));
		    				expirationPrompt.setVisible(true);
		    				
		    				if(expirationPrompt.isNewPasswordSuccessful())
		    				{
		    					password_ = userList_.getUserAt(user_).getPassword();
		    					expired = false;
		    				}
		    				else
		    				{
		    					dispose();
		    				}
		                }
					}
				}

				if(!expired)
				{
					boolean readyToLogon = true;
					
					// A forced change is asked for only when the user is flagged for it and
					// getFirstTimeUserLogon() is false. A successful change clears the flag. A
					// declined change skips the success event but still reaches dispose() below.
					if(userList_.getUserAt(user_).getForceChangePasswordOnLogon()
							&& !userList_.getUserAt(user_).getFirstTimeUserLogon())
					{
						LogonPasswordChangePrompt changePrompt = new LogonPasswordChangePrompt(userList_.getUserAt(user_), Localizer.getString("Password_Logon_Change_Password"), Localizer.getString("Password_Logon_Change_Prompt"));
						changePrompt.setVisible(true);
	    				
	    				if(changePrompt.isNewPasswordSuccessful())
	    				{
	    					password_ = userList_.getUserAt(user_).getPassword();
	    					
	    					userList_.getUserAt(user_).setForceChangePasswordOnLogon(false);
	    				}
	    				else
	    				{
	    					readyToLogon = false;
	    				}
					}
					
					// The levels are copied even when the change was declined, before the
					// readyToLogon check.
					accessLevel_ = userList_.getUserAt(user_).getAccessLevelAsInt();
					userLevel_ = userList_.getUserAt(user_).getUserLevel();
	
					if (readyToLogon && logonPromptListener_ != null)
					{
						// Set before the event is built. Once true, the forced-change condition
						// above no longer matches for this user.
						userList_.getUserAt(user_).setFirstTimeUserLogon(true);
						
						// Carries the user's description, history, expiration start and flags
						// along with the chosen index. passwordChanged_ is attached separately
						// just after.
						LogonPromptEvent event = new LogonPromptEvent(this, user_, userList_.getUserAt(user_)
							.getUserDescription(), password_, accessLevel_, true, userLevel_,
							selectedUserIDIndex_, userList_.getUserAt(user_).getPasswordHistory(), true,
							userList_.getUserAt(user_).getPasswordExpirationStartTime(), userList_.getUserAt(user_).getForceChangePasswordOnLogon(),
							userList_.getUserAt(user_).getPasswordNeverExpires());
						
						event.setPasswordChanged(passwordChanged_);
						logonPromptListener_.userLoggedOn(event);
							
					}
					
					dispose();
				}
			}
			else
	        {
	            // Wrong password. With the limit enabled and the stored count at or above
	            // getMaxFailedLogons(), a lockout starts (only if none is recorded) and the full
	            // duration is shown; below the limit it is an ordinary failure. This method reads
	            // the count but does not increase it.
	            if (userList_.isMaxFailedLogonsEnabled())
	            {
	                if (userList_.getUserAt(user_).getCurrentFailedLogonAttempts() >= userList_.getMaxFailedLogons())
	                {                  
	                    if (userList_.getUserAt(user_).getDisabledDurationStartTime() == 0)
	                    {
	                        userList_.getUserAt(user_).setDisabledDurationStartTime(System.currentTimeMillis());
	                    }
	
	                    long remainingTime = userList_.getDisabledLogonDuration();
	
	                    displayDisabledPrompt((int) remainingTime);
	                }
	                else
	                {
	                    normalFail = true;
	                }
	            }
	            else
	            {
	                normalFail = true;
	            }
	        }
	
	        // Ordinary failure: the failed-logon listener is told first, then a Yes/No retry
	        // dialog is shown.
	        if (normalFail)
	        {
	            if (logonPromptFailedEventListener_ != null)
	            {
	                logonPromptFailedEventListener_.logonFailed(new LogonPromptFailedEvent(this, userList_.getUserAt(user_),
	                selectedUserIDIndex_));
	            }
	
				// Yes and No are custom buttons, so each needs its own listener below to close the
				// dialog.
				Object[] options = new JButton[2];
				JButton yesButton = new JButton(yes_);
				JButton noButton = new JButton(no_);
			
				//Load the buttons
				options[0] = yesButton;
				options[1] = noButton;
	
				if (okIcon_ != null)
				{
					yesButton.setText("");
					yesButton.setIcon(okIcon_);
					yesButton.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10,
						okIcon_.getIconHeight() + 10));
				}
	
				if (cancelIcon_ != null)
				{
					noButton.setText("");
					noButton.setIcon(cancelIcon_);
					noButton.setPreferredSize(new Dimension(cancelIcon_.getIconWidth() + 10,
						cancelIcon_.getIconHeight() + 10));
				}
	
				JLabel messageLabel = new JLabel(invalidMsg_);
	
				if (userList_.isLargeUIEnabled())
				{
					Font largeFont = new Font("Dialog", Font.PLAIN, 26);
	
					yesButton.setFont(largeFont);
					noButton.setFont(largeFont);
					yesButton.setPreferredSize(new Dimension(100, 60));
					noButton.setPreferredSize(new Dimension(100, 60));
	
					messageLabel.setFont(largeFont);
	
					messageLabel.setBorder(new EmptyBorder(10, 5, 10, 5));
				}
	
				JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
					null, options, options[0]);
	
				if (userList_.isPromptCloseDisabled())
				{
					errorDialog_ = createUndecoratedPrompt(pane);
				}
				else
				{
					JDialog tempDialog = pane.createDialog(this, invalidMsgTitle_);
					tempDialog.setAlwaysOnTop(true);
					tempDialog.setModal(true);
	
					errorDialog_ = tempDialog;
				}
	
				// Yes keeps the logon dialog open and either reopens the internal keyboard on the
				// password field or selects the whole password for retyping.
				yesButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						errorDialog_.dispose();
	
						if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
						{
							createInternalKeyboard(passwordText_);
						}
						else
						{
							passwordText_.setSelectionStart(0);
							passwordText_.setSelectionEnd(passwordText_.getPassword().length);
							passwordText_.requestFocusInWindow();
						}
					}
				});
	
				// No ends the logon as a cancel: it reports a cancelled event, then disposes the
				// error dialog and this dialog.
				noButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						if (logonPromptListener_ != null)
						{
							logonPromptListener_.userLoggedOn(new LogonPromptEvent(this, null, null, 0, false));
						}
	
						errorDialog_.dispose();
						dispose();
					}
				});
	
				//Show the prompt
				errorDialog_.setVisible(true);
	        }
		}
	}
	
	/**
	 * Wraps an option pane in a modal, undecorated, non-resizable dialog owned by this logon
	 * dialog, framed by FramelessBorder and centred on it. Window-close requests are ignored, so
	 * only the pane's own buttons can dispose it. When the change prompt calls this, the owner is
	 * still the outer dialog.
	 */
	private JDialog createUndecoratedPrompt(JOptionPane pane)
	{
		Window window = this;
	    // A JDialog is a Dialog, so this cast always succeeds.
	    JDialog tempDialog = new JDialog((Dialog) window, "", true);

	    tempDialog.setComponentOrientation(pane.getComponentOrientation());

	    Container contentPane = tempDialog.getContentPane();
	    tempDialog.setResizable(false);
	    tempDialog.setUndecorated(true);
	    tempDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

	    tempDialog.addWindowListener(new WindowAdapter() 
	    {
			public void windowClosing(WindowEvent evt)
			{
				//No-op
			}
	
			public void windowClosed(WindowEvent evt)
			{
				//No-op
			}
	    });

		pane.setBorder(new EmptyBorder(10, 10, 10, 10));
	    JPanel framePanel = new JPanel(new BorderLayout());
	    framePanel.add(pane, BorderLayout.CENTER);
	    framePanel.setBorder(FramelessBorder.getInstance());
	    contentPane.setLayout(new BorderLayout());
	    contentPane.add(framePanel, BorderLayout.CENTER);
	    tempDialog.pack();
	    tempDialog.setLocationRelativeTo(window);
	    tempDialog.setAlwaysOnTop(true);
	    tempDialog.setModal(true);
		return tempDialog;
	}
	
	/**
	 * Shows the lockout message with the minutes left; time 8 gives the first message text, then
	 * 8, then the second text. Its OK button ends the logon by notifying the failed-logon
	 * listener, then sending a cancelled event to the logon listener, then disposing both dialogs.
	 */
	private void displayDisabledPrompt(int time)
	{
		Object[] options = new JButton[1];
		JButton okButton = new JButton(Localizer.getString("OK"));
		options[0] = okButton;

		if (okIcon_ != null)
		{
			okButton.setText("");
			okButton.setIcon(okIcon_);
			okButton.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10,
				okIcon_.getIconHeight() + 10));
		}

		JLabel messageLabel = new JLabel();
		if (userList_.isLargeUIEnabled())
		{
			Font largeFont = new Font("Dialog", Font.PLAIN, 26);

			okButton.setFont(largeFont);
			okButton.setPreferredSize(new Dimension(100, 60));

			messageLabel.setFont(largeFont);

			messageLabel.setBorder(new EmptyBorder(10, 5, 10, 5));
		}

		messageLabel.setText(Localizer.getString("Password_Logon_Max_Failed_Attempts_Error1") + " " +
				 new Integer(time).toString() + " " + Localizer.getString("Password_Logon_Max_Failed_Attempts_Error2"));

		JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
			null, options, options[0]);

		if (userList_.isPromptCloseDisabled())
		{
			errorDialog_ = createUndecoratedPrompt(pane);
		}
		else
		{
			JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_Password_Entry"));
			tempDialog.setAlwaysOnTop(true);
			tempDialog.setModal(true);

			errorDialog_ = tempDialog;
		}

		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (logonPromptFailedEventListener_ != null)
				{
					logonPromptFailedEventListener_.logonFailed(new LogonPromptFailedEvent(this, userList_.getUserAt(user_),
							selectedUserIDIndex_));
				}

				if (logonPromptListener_ != null)
				{
					logonPromptListener_.userLoggedOn(new LogonPromptEvent(this, null, null, 0, false));
				}

				errorDialog_.dispose();
				dispose();
			}
		});
		
		errorDialog_.setVisible(true);
	}

	/**
	 * Enter in the password field submits; other keys are left to the field.
	 */
	private void passwordText__keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			logon();
		}
	}
	
	/**
	 * Modal prompt for choosing a new password, opened by logon() for expired and forced changes.
	 * OK runs validateOK(), which stores the password on success and disposes the prompt; cancel()
	 * sends a cancelled event. As a non-static inner class it reads the outer dialog's user list,
	 * icons, flags and errorDialog_ directly.
	 */
	class LogonPasswordChangePrompt
	    	extends JDialog
	    	implements FocusListener
	{
		private JPanel mainPanel_ = new JPanel();
		private JPanel buttonPanel_ = new JPanel();
		private FlowLayout buttonPanelLayout_ = new FlowLayout();
		/**
		 * Shadows the outer cancelButton_ within this class.
		 */
		private JButton cancelButton_ = new JButton();
		private JButton okButton_ = new JButton();
		private BorderLayout mainPanelLayout_ = new BorderLayout();
		private VerticalFlowLayout labelsPanelLayout_ = new VerticalFlowLayout();
		private VerticalFlowLayout entryPanelLayout_ = new VerticalFlowLayout();
		private JPanel entryPanel_ = new JPanel();
		private JPanel labelsPanel_ = new JPanel();
		private JLabel oldPasswordLabel_ = new JLabel();
		private JLabel newPasswordLabel_ = new JLabel();
		private JLabel confirmLabel_ = new JLabel();
		private JPasswordField oldPasswordText_ = new JPasswordField();
		private JPasswordField newPasswordText_ = new JPasswordField();
		private JPasswordField confirmText_ = new JPasswordField();

		/**
		 * User whose password is checked and changed. Its getPassword() is compared with the
		 * old-password field, and its history list is edited in place.
		 */
		private User expiredUser_;
		
		private boolean newPasswordSuccessful_;
		/**
		 * Same role as the outer settingVisible_, but for this prompt's three fields.
		 */
		private boolean settingVisible_;

		/**
		 * Builds the prompt with the title and message passed by logon(). A window-close request
		 * follows the outer user list's setting: it is ignored when closing is disabled and
		 * treated as cancel otherwise.
		 */
		public LogonPasswordChangePrompt(User user, String titleText, String promptText)
		{
			setModal(true);
			setTitle(titleText);
			
			expiredUser_ = user;
			
			labelsPanel_.setLayout(labelsPanelLayout_);
			mainPanel_.setLayout(mainPanelLayout_);
			entryPanel_.setLayout(entryPanelLayout_);
			mainPanel_.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 15));

			JPanel framePanel = new JPanel(new BorderLayout());
			
			if (userList_.isPromptCloseDisabled())
			{
				setUndecorated(true);
				framePanel.setBorder(FramelessBorder.getInstance());

				addWindowListener(new WindowAdapter() 
				{
					public void windowClosing(WindowEvent evt)
					{
						//No-op
					}
			
					public void windowClosed(WindowEvent evt)
					{
						//No-op
					}
				});
			}
			else
			{
				addWindowListener(new WindowAdapter()
				{
					public void windowClosing(WindowEvent evt)
					{
						cancel();
					}
				});
			}

			JLabel prompt = new JLabel(promptText);
			prompt.setBorder(new EmptyBorder(20, 0, 20, 0));
			framePanel.add(mainPanel_, BorderLayout.CENTER);
			framePanel.add(buttonPanel_, BorderLayout.SOUTH);
			getContentPane().add(framePanel, BorderLayout.CENTER);

			oldPasswordLabel_.setText(Localizer.getString("Password_Logon_Old_Password") + ":");
			newPasswordLabel_.setText(Localizer.getString("Password_Logon_New_Password") + ":");
			confirmLabel_.setText(Localizer.getString("Password_User_Dialog_Confirm_Password") + ":");

			// Large mode mirrors the outer dialog: 26-point font, 50-pixel label rows and 300 x 50
			// fields.
			if (useLargeUIControls_)
			{
				Font largeFont = new Font("Dialog", Font.PLAIN, 26);

				setSize(600, 380);

				prompt.setFont(largeFont);
				oldPasswordLabel_.setFont(largeFont);
				oldPasswordLabel_.setPreferredSize(new Dimension(oldPasswordLabel_.getPreferredSize().width,50));
				newPasswordLabel_.setFont(largeFont);
				newPasswordLabel_.setPreferredSize(new Dimension(newPasswordLabel_.getPreferredSize().width,50));
				confirmLabel_.setFont(largeFont);
				confirmLabel_.setPreferredSize(new Dimension(confirmLabel_.getPreferredSize().width,50));
				okButton_.setFont(largeFont);
				okButton_.setPreferredSize(new Dimension(150, 60));

				cancelButton_.setFont(largeFont);
				cancelButton_.setPreferredSize(new Dimension(150, 60));

				oldPasswordText_.setFont(largeFont);
				oldPasswordText_.setPreferredSize(new Dimension(300, 50));

				newPasswordText_.setFont(largeFont);
				newPasswordText_.setPreferredSize(new Dimension(300, 50));

				confirmText_.setFont(largeFont);
				confirmText_.setPreferredSize(new Dimension(300, 50));

				JPanel buttonPanel = new JPanel(new FlowLayout());
				buttonPanel.add(cancelButton_);
				buttonPanel.add(logonButton_);
			}
			else
			{
				// Normal mode fixes every label and field at 21 pixels high. The confirm label is
				// 120 wide against 59 for the other labels, and the fields are 90 wide.
				oldPasswordLabel_.setMaximumSize(new Dimension(59, 21));
				oldPasswordLabel_.setMinimumSize(new Dimension(59, 21));
				oldPasswordLabel_.setPreferredSize(new Dimension(59, 21));

				newPasswordLabel_.setMaximumSize(new Dimension(59, 21));
				newPasswordLabel_.setMinimumSize(new Dimension(59, 21));
				newPasswordLabel_.setPreferredSize(new Dimension(59, 21));

				confirmLabel_.setMaximumSize(new Dimension(120, 21));
				confirmLabel_.setMinimumSize(new Dimension(120, 21));
				confirmLabel_.setPreferredSize(new Dimension(120, 21));

				oldPasswordText_.setMaximumSize(new Dimension(90, 21));
				oldPasswordText_.setMinimumSize(new Dimension(90, 21));
				oldPasswordText_.setPreferredSize(new Dimension(90, 21));

				newPasswordText_.setMaximumSize(new Dimension(90, 21));
				newPasswordText_.setMinimumSize(new Dimension(90, 21));
				newPasswordText_.setPreferredSize(new Dimension(90, 21));

				confirmText_.setMaximumSize(new Dimension(90, 21));
				confirmText_.setMinimumSize(new Dimension(90, 21));
				confirmText_.setPreferredSize(new Dimension(90, 21));
			}

			buttonPanel_.add(okButton_, null);
			buttonPanel_.add(cancelButton_, null);
			mainPanel_.add(prompt, BorderLayout.NORTH);

			// Labels and fields sit in two parallel VerticalFlowLayout columns; the matching
			// heights set above keep each label beside its field.
			mainPanel_.add(labelsPanel_, BorderLayout.CENTER);
			mainPanel_.add(entryPanel_, BorderLayout.EAST);

			labelsPanel_.add(oldPasswordLabel_, null);
			labelsPanel_.add(newPasswordLabel_, null);
			labelsPanel_.add(confirmLabel_, null);
			entryPanel_.add(oldPasswordText_, null);
			entryPanel_.add(newPasswordText_, null);
			entryPanel_.add(confirmText_, null);

			buttonPanel_.setLayout(buttonPanelLayout_);
			buttonPanel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
			
			if (cancelIcon_ != null)
			{
				cancelButton_.setIcon(cancelIcon_);
				cancelButton_.setPreferredSize(new Dimension(cancelIcon_.getIconWidth() + 10,
					cancelIcon_.getIconHeight() + 10));
			}
			else
			{
				cancelButton_.setText(Localizer.getString("Cancel"));
			}

			cancelButton_.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					cancel();
				}
			});

			if (okIcon_ != null)
			{
				okButton_.setIcon(okIcon_);
				okButton_.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10,
					okIcon_.getIconHeight() + 10));
			}
			else
			{
				okButton_.setText(Localizer.getString("OK"));
			}

			okButton_.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					validateOK();
				}
			});
			
			// Click handling matches the outer fields and shares internalKeyboardDisplayed_ with
			// them.
			oldPasswordText_.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent me)
				{
					if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
					{
						if(!internalKeyboardDisplayed_)
						{
							createInternalKeyboard(oldPasswordText_);
						}
					}
					else
					{
						if (logonPromptListener_ != null)
						{
							logonPromptListener_.userClickedPasswordField();
						}
					}
				}
			});

			oldPasswordText_.setRequestFocusEnabled(true);
			oldPasswordText_.addFocusListener(this);
			
			newPasswordText_.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent me)
				{
					if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
					{
						if(!internalKeyboardDisplayed_)
						{
							createInternalKeyboard(newPasswordText_);
						}
					}
					else
					{
						if (logonPromptListener_ != null)
						{
							logonPromptListener_.userClickedPasswordField();
						}
					}
				}
			});

			newPasswordText_.addFocusListener(this);
			
			confirmText_.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent me)
				{
					if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
					{
						if(!internalKeyboardDisplayed_)
						{
							createInternalKeyboard(confirmText_);
						}
					}
					else
					{
						if (logonPromptListener_ != null)
						{
							logonPromptListener_.userClickedPasswordField();
						}
					}
				}
			});

			confirmText_.addFocusListener(this);
			
			Dimension dlgSize = getSize();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);

			pack();
		}

		/**
		 * Same swallow-first-focus rule as the outer setVisible(). The prompt is modal, so this
		 * call blocks logon() until the prompt closes.
		 */
		public void setVisible(boolean b)
		{
			if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() 
				&& ConsoleUtils.getInstance().getUseInternalOSK())
			{
				settingVisible_ = true;
			}

			super.setVisible(b);
		}
		
		public void focusLost(FocusEvent evt)
		{
		}

		/**
		 * Same logic as the outer focusGained(), extended to the three password fields.
		 */
		public void focusGained(FocusEvent evt)
		{
			JTextComponent field = null;
			if(!settingVisible_)
			{
				if(oldPasswordText_.hasFocus())
				{
					field = oldPasswordText_;
				}
				else if(newPasswordText_.hasFocus())
				{
					field = newPasswordText_;
				}
				else if(confirmText_.hasFocus())
				{
					field = confirmText_;
				}
			}
			else
			{
				settingVisible_ = false;
			}

			if(null == field)
			{
				return;
			}

			if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK()) 
			{
				if(internalKeyboardDisplayed_)
				{
					//The internal keyboard is setting the focus on the app after it is closed. 
					internalKeyboardDisplayed_ = false;
				}
				else
				{
					createInternalKeyboard(field);
				}
			}
		}
		
		/**
		 * Sends a cancelled event to the outer logon listener and closes only this prompt.
		 * newPasswordSuccessful_ stays false, which logon() reads after the modal call returns.
		 */
		private void cancel()
		{
			if (logonPromptListener_ != null)
			{
				logonPromptListener_.userLoggedOn(new LogonPromptEvent(this, null, null, 0, false));
			}

			dispose();
		}

		/**
		 * Runs the checks in order and skips the rest once one fails: the old password equals the
		 * stored one, the new one is non-empty and within the minimum and maximum lengths, the
		 * confirmation is identical, and the new one is not in the history. Each failure shows a
		 * modal error. When all pass, the history, expiration start and stored password are
		 * updated, passwordChanged_ is set, and the prompt closes with newPasswordSuccessful_
		 * true.
		 */
		private void validateOK()
		{
			validateSuccess_ = true;
			
			// One OK button is reused for whichever error dialog this call shows.
			Object[] options = new JButton[1];
			JButton okButton = new JButton(Localizer.getString("OK"));
			options[0] = okButton;

			if (okIcon_ != null)
			{
				okButton.setText("");
				okButton.setIcon(okIcon_);
				okButton.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10,
					okIcon_.getIconHeight() + 10));
			}

			JLabel messageLabel = new JLabel();
			if (userList_.isLargeUIEnabled())
			{
				Font largeFont = new Font("Dialog", Font.PLAIN, 26);

				okButton.setFont(largeFont);
				okButton.setPreferredSize(new Dimension(100, 60));

				messageLabel.setFont(largeFont);

				messageLabel.setBorder(new EmptyBorder(10, 5, 10, 5));
			}

			String oldPassword = new String(oldPasswordText_.getPassword());
			
			// The old password is compared as a plain string with expiredUser_.getPassword().
			if(!oldPassword.equals(expiredUser_.getPassword()))
			{
				messageLabel.setText(Localizer.getString("Password_Logon_Old_Password_Error"));
				
				JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
					null, options, options[0]);
					
				if (userList_.isPromptCloseDisabled())
				{
					errorDialog_ = createUndecoratedPrompt(pane);
				}
				else
				{
					JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_Confirm_Password_Entry"));
					tempDialog.setAlwaysOnTop(true);
					tempDialog.setModal(true);

					errorDialog_ = tempDialog;
				}
				
				okButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						errorDialog_.dispose();
						
						oldPasswordText_.selectAll();
						oldPasswordText_.requestFocusInWindow();
						
						validateSuccess_ = false;
					}
				});
				//Show the prompt
				errorDialog_.setVisible(true);
				// Cleared again after the modal dialog returns, so the later checks are skipped.
				validateSuccess_ = false;
				
			}
			
			String newPassword = new String(newPasswordText_.getPassword());
			
			if (validateSuccess_ && newPassword.isEmpty())
			{
				messageLabel.setText(Localizer.getString("Password_User_Dialog_Blank_Password_Error"));

				JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
					JOptionPane.DEFAULT_OPTION,	null, options, options[0]);

				if (userList_.isPromptCloseDisabled())
				{
					errorDialog_ = createUndecoratedPrompt(pane);
				}
				else
				{
					JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_Password_Entry"));
					tempDialog.setAlwaysOnTop(true);
					tempDialog.setModal(true);

					errorDialog_ = tempDialog;
				}

				okButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						errorDialog_.dispose();

						passwordText_.requestFocusInWindow();

						validateSuccess_ = false;
					}
				});
				//Show the prompt
				errorDialog_.setVisible(true);
				validateSuccess_ = false;
			}

			// Example: with a minimum of 6 and a maximum of 12, a 5-character password fails, and
			// the message names both limits.
			if(validateSuccess_
					&& (newPassword.length() < userList_.getMinPasswordLength() || newPassword.length() > userList_.getMaxPasswordLength()))
			{

				messageLabel.setText(
					Localizer.getString("Password_User_Dialog_Passwords") + " " +
					Localizer.getString("Password_User_Dialog_Length_Error_Prompt1") + " " + userList_.getMinPasswordLength() +
					Localizer.getString("Password_User_Dialog_Length_Error_Prompt2") + " " + userList_.getMaxPasswordLength() +
					" " + Localizer.getString("Password_User_Dialog_Length_Error_Prompt3"));

				JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
					null, options, options[0]);
					
				if (userList_.isPromptCloseDisabled())
				{
					errorDialog_ = createUndecoratedPrompt(pane);
				}
				else
				{
					JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_Password_Entry"));
					tempDialog.setAlwaysOnTop(true);
					tempDialog.setModal(true);

					errorDialog_ = tempDialog;
				}
				
				okButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						validateSuccess_ = false;
						
						errorDialog_.dispose();
					}
				});
				//Show the prompt
				errorDialog_.setVisible(true);
				validateSuccess_ = false;
			}
			
			if(validateSuccess_)
			{
				//Confirm the new password
				boolean different = false;
				char[] pass = this.newPasswordText_.getPassword();
				char[] confirm = this.confirmText_.getPassword();
				// Different lengths fail at once; equal lengths are compared character by
				// character.
				if(pass.length != confirm.length)
				{
					validateSuccess_ = false;
					different = true;
				}
				else 
				{
					for(int i = 0; i < pass.length; i++)
					{
						if(pass[i] != confirm[i])
						{
							different = true;
						}
					}
				}

				if(different)
				{
					messageLabel.setText(Localizer.getString("Password_Logon_Expired_Password_Confirm_Prompt"));

					JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
						null, options, options[0]);

					if (userList_.isPromptCloseDisabled())
					{
						errorDialog_ = createUndecoratedPrompt(pane);
					}
					else
					{
						JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_Password_Entry"));
						tempDialog.setAlwaysOnTop(true);
						tempDialog.setModal(true);

						errorDialog_ = tempDialog;
					}

					okButton.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							errorDialog_.dispose();

							confirmText_.selectAll();
							confirmText_.requestFocusInWindow();

							validateSuccess_ = false;
						}
					});
					//Show the prompt
					errorDialog_.setVisible(true);
					validateSuccess_ = false;
				}
			}
			
			if(validateSuccess_)
			{
				//Check the password history
	            ArrayList<String> passwordHistory = expiredUser_.getPasswordHistory();
	
	            // Checks the newest entry first, then every entry; a match in either rejects the
	            // password as reused.
	            String lastPasswordInHistory = "";
	            
	            if(passwordHistory.size() > 0)
	            {
	                lastPasswordInHistory = passwordHistory.get(passwordHistory.size()-1);
	            }
	            
				// Compare the entry with the last password entered and previous passwords
				if(newPassword.equals(lastPasswordInHistory))
				{
					validateSuccess_ = false;
				}
				else
				{
					for(int i=0; i<passwordHistory.size(); i++)
					{
						if((passwordHistory.get(i)).equals(newPassword))
						{
							validateSuccess_ = false;
							
							break;
						}
					}
				}
	            
					
				if(validateSuccess_)
				{
					// Example: a 24-entry history loses its oldest entry before the new one is
					// appended and stays at 24; a shorter history grows by one.
					if (passwordHistory.size() == MAX_PASSWORD_HISTORY_ENTRIES)
					{
						passwordHistory.remove(0);
					}
					
					passwordHistory.add(newPassword);
					// The user is fetched again by the outer user_ name for the expiration restart
					// and the password update, while the history list belongs to expiredUser_.
					userList_.getUserAt(user_).setPasswordExpirationStartTime(System.currentTimeMillis());
	
					userList_.getUserAt(user_).setPassword(newPassword);
					
					passwordChanged_ = true;
				}
				else
				{
					messageLabel.setText(Localizer.getString("Password_User_Dialog_Reuse_Password_Error"));
					
					JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
						null, options, options[0]);
						
					if (userList_.isPromptCloseDisabled())
					{
						errorDialog_ = createUndecoratedPrompt(pane);
					}
					else
					{
						JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_Password_Entry"));
						tempDialog.setAlwaysOnTop(true);
						tempDialog.setModal(true);
	
						errorDialog_ = tempDialog;
					}
					
					okButton.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							errorDialog_.dispose();
							
							passwordText_.requestFocusInWindow();
						}
					});
					//Show the prompt
					errorDialog_.setVisible(true);
				}
				
			}
			
			// Still true here only when every check passed.
			if(validateSuccess_)
			{
				newPasswordSuccessful_ = true;
				
				dispose();
			}
		}
		
		/**
		 * Read by logon() once the modal prompt returns.
		 */
		public boolean isNewPasswordSuccessful()
		{
			return newPasswordSuccessful_;
		}
	}
}
