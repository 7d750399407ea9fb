/*
 * Shows a modal Swing dialog that collects a user name and password, logs on through LogonManager,
 * and reports the outcome to a LogonPromptListener as a LogonPromptEvent. A successful event
 * carries the session, user name, password and access level; a failed one carries nulls and level
 * 0. After a good logon the dialog can set the device clock, read the device's minimum password
 * length, apply a password change requested through a nested change dialog, and offer to replace a
 * password that expires within 14 days through a second nested dialog. The text fields, including
 * those in the change dialog, open an on-screen keyboard when they gain focus: either a modal
 * internal one or an external one that this prompt opens and closes, tracked by two flags.
 * Cancelling, a too-many-users error, declining a retry and a successful logon each notify the
 * listener and dispose the dialog. A rejected password change instead logs the session off and
 * leaves the prompt open.
 */
package common;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import ixsarix.LogonManager;
import ixsarix.MaxUserInfo;
import ixsarix.UserManager;
import ixsarix.UserSession;
import ixsarix.VisionDeviceManager;
import ixsarix.WTDateAndTime;
import ixsarix.WTInteger;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.UserType;

/**
 * Logon prompt dialog window for the device.
 */
class DeviceLogonPrompt extends JDialog implements KeyListener, KeyboardOwner
{
  /**
   * Set by logon(); the manager creates the session that every later device query goes through.
   */
  private transient LogonManager logonManager_;
  /**
   * Session from the most recent logon attempt. The success path hands it to the listener; failed
   * password changes call logoff on it.
   */
  private transient UserSession userSession_;

  /**
   * Filled only on a successful logon, from the session's user type (0 to 4). It stays 0 for any
   * other type value.
   */
  private transient int accessLevel_;
  private transient String user_;
  private transient String password_;
  /**
   * Localized texts are fetched once in jbInit and kept for the error dialogs that logon() may
   * show.
   */
  private transient String invalidMsg_;
  private transient String invalidMsgTitle_;
  private transient String yes_;
  private transient String no_;
  private transient String maxConnErrorMessage_;
  private transient String maxConnErrorMessageTitle_;
  /**
   * Default minimum length until a successful logon reads the device's value. The nested
   * PasswordExpiredDialog also checks against this field.
   */
  private transient int minPasswordLength_ = 8;

  private transient XYLayout contentLayout_ = new XYLayout();
  private transient JButton cancelButton_ = new JButton();
  private transient JButton logonButton_ = new JButton();
  private transient JLabel userLabel_ = new JLabel();
  private transient JPasswordField passwordText_ = new JPasswordField();
  private transient JLabel passwdLabel_ = new JLabel();
  private transient JTextField userText_ = new JTextField();
  private transient JButton changePassButton_ = new JButton();
  /**
   * May be null; every notification is guarded by a null check.
   */
  private transient LogonPromptListener logonPromptListener_;

  /**
   * Parent for the nested password dialogs. The constructor casts the Frame argument to JFrame.
   */
  private transient JFrame frame_;

  /**
   * Passed on every logon call. When true, a successful logon may push the local clock to the
   * device.
   */
  private transient boolean setTime_;
  /**
   * Written by changePassword; true only when the device accepted the change with kOk.
   * checkForExpiringPassword uses it to tell a real change apart from a user who gave up.
   */
  private transient boolean passwordChanged_;
  /**
   * True while this prompt has the external keyboard open. While it is true, this dialog is also
   * registered as a key listener on both text fields.
   */
  private boolean externalKeyboardDisplayed_;
  /**
   * Set just before the modal internal keyboard opens. The next focus gain on any field only
   * clears it instead of opening another keyboard.
   */
  private boolean internalKeyboardDisplayed_;

  //_______________________________________________________
  DeviceLogonPrompt(Frame frame, LogonManager logonManager, LogonPromptListener listener, boolean setTime)
  {
    // The cast throws ClassCastException unless the caller passes a JFrame.
    frame_ = (JFrame) frame;
    logonManager_ = logonManager;
    logonPromptListener_ = listener;
    setTime_ = setTime;
    // Components are built first. Modality is then set, so a caller's setVisible(true) blocks
    // until one of the disposing paths runs.
    setupPanel();
    setModal(true);
  }

  public void setupPanel()
  {
    // Exceptions from building the UI are shown through ConsoleUtils rather than propagated, so
    // the constructor still returns even if jbInit stopped partway.
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      ConsoleUtils.viewError(e, "DeviceLogonPrompt Exception");
    }
  }

  /**
   * Null until a successful logon. The value comes from the session, not from the typed text.
   */
  public String getUserName()
  {
    return user_;
  }

  /**
   * Null until a successful logon. After a password change it holds the new password, not the one
   * typed at the prompt.
   */
  public String getPassword()
  {
    return password_;
  }

  public int getAccessLevel()
  {
    return accessLevel_;
  }

  //________________________________________________________
  public void keyboardClosed()
  {
    // Only clears the flag and removes the Enter listeners; it does not ask the keyboard to close,
    // unlike closeExternalKeyboard.
    setExternalOSKDisplayed(false);
  }

  //________________________________________________________
  // Create and modally display the Screen Keyboard
  private void createInternalKeyboard(JTextComponent field)
  {
    InternalKeyboard kb = InternalKeyboard.getInstance();
    // Skips opening when the shared keyboard is already up, so two fields gaining focus quickly do
    // not stack keyboards. The flag is set before createModal because the call blocks while the
    // keyboard is shown.
    if (!kb.isKeyboardOpen())
    {
      internalKeyboardDisplayed_ = true;
      kb.createModal(field, false);
    }
  }

  //________________________________________________________
  // Whether the external keyboard is open.
  private boolean isExternalKeyboardOpen()
  {
    // The external keyboard is a shared instance, so this reports keyboards opened by any owner,
    // not just this prompt.
    return ExternalKeyboard.getInstance().isKeyboardOpen();
  }

  //________________________________________________________
  private boolean checkAndClearExternalKeyboardError()
  {
    // Reading and clearing together means one recorded error suppresses exactly one automatic
    // open; the next focus gain tries again.
    ExternalKeyboard kb = ExternalKeyboard.getInstance();
    boolean error = kb.isError();
    kb.clearError();
    return error;
  }

  //________________________________________________________
  private void createExternalKeyboard()
  {
    ExternalKeyboard kb = ExternalKeyboard.getInstance();
    // The instance is shared through getInstance, so the mode is reset to full text on each open.
    // This dialog is passed as owner before the flag and key listeners are set.
    kb.setNumericOnly(false);
    kb.createKeyboard(this);
    setExternalOSKDisplayed(true);
  }

  //________________________________________________________
  private void closeExternalKeyboard()
  {
    // Does nothing unless this prompt opened the keyboard, so a keyboard opened by another owner
    // is left alone.
    if (externalKeyboardDisplayed_)
    {
      ExternalKeyboard.getInstance().closeKeyboard();
      setExternalOSKDisplayed(false);
    }
  }

  //________________________________________________________
  private void jbInit() throws Exception
  {
    // All localized strings are read here, and the retry and error texts are stored in fields for
    // logon().
    this.setTitle(Localizer.getString("Log_On_Title"));
    String passwordLabel = Localizer.getString("Enter_Password_Prompt")+":";
    String userLabel = Localizer.getString("Enter_User_Prompt")+":";
    String logon = Localizer.getString("Log_On_Button_Label");
    String cancel = Localizer.getString("Cancel");
    invalidMsg_ = Localizer.getString("Invalid_Logon_Message");
    invalidMsgTitle_ = Localizer.getString("Error_Title");
    yes_ = Localizer.getString("Yes");
    no_ = Localizer.getString("No");
    maxConnErrorMessage_ = Localizer.getString("Maximum_Connections_Logon_Error_Message");
    maxConnErrorMessageTitle_ = Localizer.getString("Maximum_Connections_Error_Title");

    passwdLabel_.setText(passwordLabel);
    passwdLabel_.setHorizontalAlignment(SwingConstants.RIGHT);
    userLabel_.setText(userLabel);
    userLabel_.setHorizontalAlignment(SwingConstants.RIGHT);
    logonButton_.setText(logon);
    logonButton_.setMargin(new Insets(3, 3, 3, 3));
    // The button reacts both to an action event and to Enter while it has focus. Both routes end
    // in logon(), which reads the two text fields.
    logonButton_.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        logonButton__actionPerformed(e);
      }
    });
    logonButton_.addKeyListener(new java.awt.event.KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
          logon();
        }
      }
    });
    cancelButton_.setText(cancel);
    cancelButton_.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancelButton__actionPerformed(e);
      }
    });
    // Enter on the focused Cancel button cancels, just as Enter on the Logon button logs on.
    cancelButton_.addKeyListener(new java.awt.event.KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
          cancel();
        }
      }
    });
    Container contentPane = getContentPane();
    contentPane.setLayout(contentLayout_);
    // These sizes are reused below for setSize and for centering, so changing them also moves the
    // dialog.
    contentLayout_.setWidth(340);
    contentLayout_.setHeight(200);
    passwordText_.setName("PasswordText");
    // Enter in the password field submits through passwordText__keyPressed.
    passwordText_.addKeyListener(new java.awt.event.KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        passwordText__keyPressed(e);
      }
    });
    // The internal keyboard is used only when automatic keyboards are enabled and the internal one
    // is selected. Otherwise the external one opens only if it is not already open, automatic mode
    // is on, and no keyboard error is pending.
    passwordText_.addFocusListener(new java.awt.event.FocusAdapter()
    {
      @Override
      public void focusGained(FocusEvent e)
      {
        if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
        {
          // A focus gain while the flag is set only resets it. For example, the first gain opens
          // the keyboard and sets the flag; the next gain clears it; the one after that opens the
          // keyboard again.
          if(internalKeyboardDisplayed_)
          {
            internalKeyboardDisplayed_ = false;
          }
          else
          {
            createInternalKeyboard(passwordText_);
          }
        }
        else
        if (!isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK())
        {
          // A pending external keyboard error is consumed here instead of retrying the open right
          // away.
          if(!checkAndClearExternalKeyboardError())
          {
            createExternalKeyboard();
          }
        }
      }
      @Override
      public void focusLost(FocusEvent e)
      {
        // Only matters when the external keyboard is in use and this prompt opened it.
        if (!ConsoleUtils.getInstance().getUseInternalOSK() && (externalKeyboardDisplayed_))
        {
            // are they gaining focus to a component of this modal dialog?
            Component opp = e.getOppositeComponent();
            // A null opposite component, such as focus leaving the window entirely, keeps the
            // keyboard open. Moving to the user field keeps it open too, so the keyboard survives
            // tabbing between the two fields.
            if (opp != null && opp != userText_)
            {
              closeExternalKeyboard();
            }
        }
      }
    });
    userText_.setRequestFocusEnabled(true);
    userText_.setName("UserText");
    // Same keyboard rules as the password field, with the password field as the partner that keeps
    // the external keyboard open.
    userText_.addFocusListener(new java.awt.event.FocusAdapter()
    {
      @Override
      public void focusGained(FocusEvent e)
      {
        if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
        {
          if(internalKeyboardDisplayed_)
          {
            internalKeyboardDisplayed_ = false;
          }
          else
          {
            createInternalKeyboard(userText_);
          }
        }
        else
        if (!isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK())
        {
          if(!checkAndClearExternalKeyboardError())
          {
            createExternalKeyboard();
          }
        }
      }
      @Override
      public void focusLost(FocusEvent e)
      {
        if (!ConsoleUtils.getInstance().getUseInternalOSK() && (externalKeyboardDisplayed_))
        {
            // are they gaining focus to a component of this modal dialog?
            Component opp = e.getOppositeComponent();
            if (opp != null && opp != passwordText_)
            {
              closeExternalKeyboard();
            }
        }
      }
    }
    );
    changePassButton_.setMargin(new Insets(2, 2, 2, 2));
    changePassButton_.setText(Localizer.getString("Change_Password_Prompt"));
    // The change dialog is modal, so the lines after setVisible run only once it is dismissed.
    changePassButton_.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ChangePasswordDialog changeDialog = new ChangePasswordDialog(frame_);
        changeDialog.setModal(true);
        changeDialog.setVisible(true);
        String newPassword = changeDialog.getNewPassword();
        // Null means the user cancelled, and nothing else happens. Otherwise the typed user and
        // old password are used to log on, and the new password is applied after that logon
        // succeeds, with the expiry check turned off.
        if (newPassword != null)
        {
          String user = changeDialog.getUser();
          String currPassword = changeDialog.getCurrentPassword();
          logon(user, currPassword, false, newPassword, setTime_);
        }
      }
    });
    // XY positions in pixels: the fields sit at x 132 beside right-aligned labels at x 16, and the
    // buttons share row y 131.
    contentPane.add(passwordText_, new XYConstraints(132, 54, 154, -1));
    contentPane.add(userText_, new XYConstraints(132, 20, 154, -1));
    contentPane.add(userLabel_, new XYConstraints(16, 21, 107, -1));
    contentPane.add(passwdLabel_, new XYConstraints(16, 58, 107, -1));
    contentPane.add(changePassButton_, new XYConstraints(132, 83, 154, 25));
    contentPane.add(cancelButton_, new XYConstraints(172, 131, 80, 25));
    contentPane.add(logonButton_, new XYConstraints(78, 131, 80, 25));

    // Center the dialog box.
    setSize(contentLayout_.getWidth(), contentLayout_.getHeight());
    // Centering example: on a 1024 by 768 screen a 340 by 200 dialog lands at (342, 284).
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dialogSize = getSize();
    setLocation(
        (screenSize.width - dialogSize.width) / 2,
        (screenSize.height - dialogSize.height) / 2);

    // escape key default event
    KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    Action escapeAction =
        new AbstractAction()
        {
          public void actionPerformed(ActionEvent e)
          {
            cancel();
          }
        };

    // Bound on the root pane for the focused-ancestor condition, so Escape cancels from any
    // focused component in the dialog.
    getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
        put(escapeKeyStroke, "ESCAPE");
    getRootPane().getActionMap().put("ESCAPE", escapeAction);

    addWindowListener(new WindowAdapter()
    {
      public void windowOpened(WindowEvent e)
      {

        // Focus is requested after the open event has finished, so the user field gets focus once
        // the dialog is showing. That focus gain can also open the on-screen keyboard.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            userText_.requestFocusInWindow();
          }
        });

      }
      // Closing the window counts as a cancel, so the listener still hears about it.
      public void windowClosing(WindowEvent e)
      {
        cancel();
      }
    });
  }

  //_______________________________________________________
  private void cancel()
  {
    // The keyboard is closed first so it does not outlive the dialog. The failure event carries
    // null user, null password, level 0 and false.
    closeExternalKeyboard();
    if (logonPromptListener_ != null)
    {
      logonPromptListener_.userLoggedOn(new LogonPromptEvent(this, null, null, 0, false));
    }
    dispose();
  }

  //_______________________________________________________
  private void cancelButton__actionPerformed(ActionEvent e)
  {
    cancel();
  }

  //_______________________________________________________
  private void logonButton__actionPerformed(ActionEvent e)
  {
    logon();
  }

  //_______________________________________________________
  private void logon()
  {
    // The external keyboard is closed before the logon call, which may show modal message dialogs.
    // showExpire is true only on this path; the change-password path passes false.
    closeExternalKeyboard();
    logon(userText_.getText(), new String(passwordText_.getPassword()), true, null, setTime_);
  }

  //_______________________________________________________
  private boolean logon(
    String user, String password, boolean showExpire, String newPassword, boolean setTime)
  {
    // Logs on with the given credentials and branches on the error code. kTooManyUsers shows an
    // error and ends the prompt. kOk runs the clock, password-length, password-change and expiry
    // steps. Any other code offers a retry. Returns true only when the success branch notified the
    // listener and disposed the dialog.
    boolean loggedOn = false;

    boolean notAuthorized = false;
    ErrorTypeHolder vdErr = new ErrorTypeHolder();
    // The manager reports its result through the holder rather than by return value. The session
    // is stored before the error is checked.
    userSession_ = logonManager_.logon(user, password, vdErr);
    String loggonPassword = password;

    // Too many users: after the message the listener gets the failure event and the prompt closes,
    // with no retry offered.
    if (vdErr.value.equals(ErrorType.kTooManyUsers))
    {
      Object[] options = {Localizer.getString("OK")};
      JOptionPane pane = new JOptionPane(maxConnErrorMessage_,
          JOptionPane.ERROR_MESSAGE,
          JOptionPane.DEFAULT_OPTION,
          null,
          options,
          options[0]);
      JDialog dialog = pane.createDialog(this, maxConnErrorMessageTitle_);
      dialog.setModal(true);
      dialog.setVisible(true);

      if (logonPromptListener_ != null)
      {
        logonPromptListener_.userLoggedOn(new LogonPromptEvent(this, null, null, 0, false));
      }
      dispose();
    }
    else if (vdErr.value.equals(ErrorType.kOk))
    {
      boolean successful = true;
      ErrorTypeHolder eh = new ErrorTypeHolder();
      // eh records the result of fetching the device manager and is checked at the password-length
      // step below. The clock step reuses vdErr as its own holder.
      VisionDeviceManager vdManager = userSession_.getVisionDeviceManager(eh);

      if (setTime)
      {
        UserManager userManager = vdManager.getUserManager(vdErr);
        if (vdErr.value == ErrorType.kOk)
        {
          MaxUserInfo maxUsers = userManager.getMaxUsers(vdErr);
          if ((vdErr.value == ErrorType.kOk) && (maxUsers != null))
          {
            // Sums the device's user counts across five categories. The clock is set only when the
            // total is below 2; for example, one administrator and zeros elsewhere gives 1.
            int users = 0;
            users += maxUsers.getNumAdministrators().getVal();
            users += maxUsers.getNumProgrammers().getVal();
            users += maxUsers.getNumControllers().getVal();
            users += maxUsers.getNumOperators().getVal();
            users += maxUsers.getNumMonitors().getVal();

            if (users < 2)
            {
              // Clock fields come from a GMT calendar, while the zone and daylight offsets come
              // from a local calendar.
              Calendar gmtCalendar =
                  Calendar.getInstance(TimeZone.getTimeZone("GMT"), Localizer.getLocale());
              Calendar localCalendar =
                  Calendar.getInstance(Localizer.getLocale());
              // Calendar.MONTH is zero-based, and day of week and day of year are shifted down by
              // one, so Sunday becomes 0 and January 1 becomes 0. Offsets are converted from
              // milliseconds to seconds; for example, a zone of UTC+1 gives 3,600,000 / 1000 =
              // 3600.
              WTDateAndTime dateTime = new WTDateAndTime(
                  gmtCalendar.get(Calendar.MILLISECOND),
                  gmtCalendar.get(Calendar.SECOND),
                  gmtCalendar.get(Calendar.MINUTE),
                  gmtCalendar.get(Calendar.HOUR_OF_DAY),
                  gmtCalendar.get(Calendar.DAY_OF_MONTH),
                  gmtCalendar.get(Calendar.MONTH), gmtCalendar.get(Calendar.YEAR),
                  gmtCalendar.get(Calendar.DAY_OF_WEEK) - 1,
                  gmtCalendar.get(Calendar.DAY_OF_YEAR) - 1,
                  localCalendar.get(Calendar.ZONE_OFFSET) / 1000,
                  localCalendar.get(Calendar.DST_OFFSET) / 1000
                  );

              vdManager.setDateAndTime(dateTime);
            }
          }
        }
      }
      if (eh.value == ErrorType.kOk)
      {
        UserManager userManager = vdManager.getUserManager(eh);
        if (eh.value == ErrorType.kOk)
        {
          // A successful read replaces the default of 8. kNotAuthorized marks the user as unable
          // to change passwords for the change step below.
          WTInteger minPassword = userManager.getMinPasswordLength(eh);
          if (eh.value == ErrorType.kOk)
          {
            minPasswordLength_ = minPassword.getVal();
          }
          else if (eh.value == ErrorType.kNotAuthorized)
          {
            notAuthorized = true;
          }

          // Runs only on the change-password path. Each failure below shows a message, logs the
          // session off and leaves successful false, so the prompt stays open.
          if (newPassword != null)
          {
            // A definite no from the device adds to any earlier kNotAuthorized. If the query
            // itself fails, the earlier result stands.
            boolean canChange = userManager.canUserChangePassword(user, eh);
            if ((eh.value == ErrorType.kOk) && (canChange == false))
            {
              notAuthorized = true;
            }

            if (notAuthorized == true)
            {
              Object[] options = {Localizer.getString("OK")};
              JOptionPane pane = new JOptionPane(Localizer.getString("Unauthorized_Password_Change_Message"),
                  JOptionPane.ERROR_MESSAGE,
                  JOptionPane.DEFAULT_OPTION,
                  null,
                  options,
                  options[0]);
              JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
              dialog.setModal(true);
              dialog.setVisible(true);
              successful = false;
              userSession_.logoff();
            }
            else if (newPassword.length() < minPasswordLength_)
            {
              // Length is checked here against the device minimum, because the change dialog only
              // checks that the two entries match. For example, a 6-character password with a
              // minimum of 8 is rejected.
              Object[] options = {Localizer.getString("OK")};
              String message = Localizer.getString("Password_Length_Error_Message");
              MessageFormat mf = new MessageFormat(message, Localizer.getLocale());
              StringBuffer result = new StringBuffer();
              Object[] args = {new Integer(minPasswordLength_)};
              // A formatting failure falls back to the raw localized pattern text.
              try
              {
                result = mf.format(args, result, new FieldPosition(0));
              }
              catch (IllegalArgumentException iae)
              {
                result = new StringBuffer(message);
              }
              JOptionPane pane = new JOptionPane(result.toString(),
                  JOptionPane.ERROR_MESSAGE,
                  JOptionPane.DEFAULT_OPTION,
                  null,
                  options,
                  options[0]);
              JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
              dialog.setModal(true);
              dialog.setVisible(true);
              successful = false;
              userSession_.logoff();
            }
            else
            {
              // Recorded before the device call. On any failure the session is logged off and
              // successful is false, so this value is never reported.
              loggonPassword = newPassword;
              ErrorType err = userManager.changePassword(user, newPassword);
              if (err != ErrorType.kOk)
              {
                // kDuplicateName gets its own message. Every other non-OK code shows the generic
                // invalid-password message.
                if (err == ErrorType.kDuplicateName)
                {
                  Object[] options = {Localizer.getString("OK")};
                  JOptionPane pane = new JOptionPane(Localizer.getString("Duplicate_Password_Error_Message"),
                      JOptionPane.ERROR_MESSAGE,
                      JOptionPane.DEFAULT_OPTION,
                      null,
                      options,
                      options[0]);
                  JDialog dialog = pane.createDialog(this,
                      Localizer.getString("Duplicate_Password_Title"));
                  dialog.setModal(true);
                  dialog.setVisible(true);
                  successful = false;
                  userSession_.logoff();
                }
                else
                {
                  Object[] options = {Localizer.getString("OK")};
                  JOptionPane pane = new JOptionPane(Localizer.getString("Invalid_Password_Error_Message"),
                      JOptionPane.ERROR_MESSAGE,
                      JOptionPane.DEFAULT_OPTION,
                      null,
                      options,
                      options[0]);
                  JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
                  dialog.setModal(true);
                  dialog.setVisible(true);
                  successful = false;
                  userSession_.logoff();
                }
              }
            }
          }
        }
      }
      // Reached either with no change requested or after a change the device accepted.
      if (successful == true)
      {
        // Only the main logon path asks about an expiring password. A new password accepted there
        // replaces the one that will be reported.
        if (showExpire)
        {
          // check and see if the password is expiring so we can let the user know.
          String usersNewPassword = checkForExpiringPassword();
          if (usersNewPassword != null)
          {
            loggonPassword = usersNewPassword;
          }
        }

        // Reset before reading the type, so a failed type query or an unknown value leaves level
        // 0.
        accessLevel_ = 0;
        UserType type = userSession_.getType(eh);
        user_ = userSession_.getUserName(eh);
        // The reported password is the typed one, the changed one, or the one replaced during the
        // expiry check, whichever was set last.
        password_ = loggonPassword;
        if (eh.value == ErrorType.kOk)
        {
          // User type values 0 through 4 map directly to the same access level; anything else
          // keeps 0.
          switch (type.value())
          {
            case 0:
              accessLevel_ = 0;
              break;
            case 1:
              accessLevel_ = 1;
              break;
            case 2:
              accessLevel_ = 2;
              break;
            case 3:
              accessLevel_ = 3;
              break;
            case 4:
              accessLevel_ = 4;
              break;
            default:
              break;
          }
        }
        // The event carries the live session so the listener can keep using it after this dialog
        // is disposed.
        if (logonPromptListener_ != null)
        {
          LogonPromptEvent event = new LogonPromptEvent(this, user_, password_, accessLevel_, true);
          event.setUserSession(userSession_);
          logonPromptListener_.userLoggedOn(event);
        }

        loggedOn = true;
        dispose();
      }
    }
    else
    {
      // Bad credentials: the Yes/No answer decides whether to retry.
      Object[] options = {yes_, no_};
      JOptionPane pane = new JOptionPane(invalidMsg_,
          JOptionPane.ERROR_MESSAGE,
          JOptionPane.DEFAULT_OPTION,
          null,
          options,
          options[0]);
      JDialog dialog = pane.createDialog(this, invalidMsgTitle_);
      dialog.setModal(true);
      dialog.setVisible(true);
      Object selectedValue = pane.getValue();
      // Only No ends the prompt with a failure event. Yes, or closing the message without
      // choosing, keeps the dialog open for another attempt.
      if ((options[1]).equals(selectedValue))
      {
        if (logonPromptListener_ != null)
        {
          logonPromptListener_.userLoggedOn(new LogonPromptEvent(this, null, null, 0, false));
        }
        dispose();
      }
    }
    return loggedOn;
  }

  //_______________________________________________________
  private String checkForExpiringPassword()
  {
    // Returns the replacement password only when the user changed it here and the device accepted
    // it. Otherwise it returns null, and the caller keeps the logon password. Each device call is
    // made only while the holder still reports kOk.
    String currPassword = null;
    if (userSession_ != null)
    {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      VisionDeviceManager vdManager = userSession_.getVisionDeviceManager(eh);
      if (eh.value == ErrorType.kOk)
      {
        UserManager userManager = vdManager.getUserManager(eh);
        if (eh.value == ErrorType.kOk)
        {
          String user = userSession_.getUserName(eh);
          if (eh.value == ErrorType.kOk)
          {
            int timeSecs = userManager.getPasswordTimeLeft(user, eh);
            // Seconds left are rounded to whole days. For example, 1,000,000 s is about 11.6 days,
            // which rounds to 12 and triggers the prompt. 43,199 s rounds to 0 and does not.
            int timeDays = (int) Math.round(timeSecs / 86400.0);
            // Only 1 to 14 days left triggers a message; 0 or a negative count is ignored here.
            if ((timeDays > 0) && (timeDays <= 14))
            {
              boolean authorized = false;

              // A failed query counts as not allowed, so the user gets a notice without an offer
              // to change.
              boolean canChange = userManager.canUserChangePassword(user, eh);
              if ((eh.value == ErrorType.kOk) && (canChange == true))
              {
                authorized = true;
              }

              // Users who cannot change their password are only told how many days remain.
              if (authorized == false)
              {
                Object[] options = {Localizer.getString("OK")};
                String message = Localizer.getString("Password_Expiring_Message2");
                MessageFormat mf = new MessageFormat(message, Localizer.getLocale());
                StringBuffer result = new StringBuffer();
                Object[] args = {new Integer(timeDays)};
                try
                {
                  result = mf.format(args, result, new FieldPosition(0));
                }
                catch (IllegalArgumentException iae)
                {
                  result = new StringBuffer(message);
                }
                JOptionPane pane = new JOptionPane(result.toString(),
                    JOptionPane.ERROR_MESSAGE,
                    JOptionPane.DEFAULT_OPTION,
                    null,
                    options,
                    options[0]);
                JDialog dialog = pane.createDialog(this, Localizer.getString("Password_Expiring_Title"));
                dialog.setModal(true);
                dialog.setVisible(true);
              }
              else
              {
                boolean done = false;

                Object[] options = {Localizer.getString("Yes"), Localizer.getString("No")};
                String message = Localizer.getString("Password_Expiring_Message1");
                MessageFormat mf = new MessageFormat(message, Localizer.getLocale());
                StringBuffer result = new StringBuffer();
                Object[] args = {new Integer(timeDays)};
                try
                {
                  result = mf.format(args, result, new FieldPosition(0));
                }
                catch (IllegalArgumentException iae)
                {
                  result = new StringBuffer(message);
                }
                JOptionPane pane = new JOptionPane(result.toString(),
                    JOptionPane.QUESTION_MESSAGE,
                    JOptionPane.DEFAULT_OPTION,
                    null,
                    options,
                    options[0]);
                // This question dialog is parented to a new, never-shown Frame rather than to this
                // prompt.
                JDialog dialog = pane.createDialog(new Frame(), Localizer.getString("Password_Expiring_Title"));
                dialog.setModal(true);
                dialog.setVisible(true);
                Object selectedValue = pane.getValue();
                // Yes starts the change loop. No, or closing the question, keeps the current
                // password.
                if ((options[0]).equals(selectedValue))
                {
                  // Repeats until changePassword reports done or the user cancels the expiry
                  // dialog. For example, a duplicate password followed by Yes loops back for
                  // another entry.
                  while (!done)
                  {
                    PasswordExpiredDialog expiredDialog = new PasswordExpiredDialog(frame_);
                    expiredDialog.setModal(true);
                    expiredDialog.setVisible(true);
                    String newPassword = expiredDialog.getNewPassword();
                    if (newPassword != null)
                    {
                      done = changePassword(userManager, user, newPassword);
                      // done alone can mean the user gave up after an error. passwordChanged_
                      // confirms the device actually took the new password.
                      if (done && passwordChanged_)
                      {
                        currPassword = newPassword;
                      }
                    }
                    else
                    {
                      // the user cancelled the dialog
                      done = true;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return currPassword;
  }

  //_______________________________________________________
  private boolean changePassword(UserManager userManager, String user, String newPassword)
  {
    // Returns false only when the device rejected the password and the user chose Yes to try
    // again. A success, or No after an error, returns true, and passwordChanged_ tells those two
    // apart.
    boolean successful = true;

    ErrorType err = userManager.changePassword(user, newPassword);
    // Set before any dialog, so the caller can read it however the method returns.
    passwordChanged_ = (err == ErrorType.kOk);
    if (err != ErrorType.kOk)
    {
      // A duplicate password gets its own question; other errors get a generic try-again question.
      // Both use Yes for retry.
      if (err == ErrorType.kDuplicateName)
      {
        Object[] options = {Localizer.getString("Yes"), Localizer.getString("No")};
        JOptionPane pane = new JOptionPane(Localizer.getString("Duplicate_Password_Message"),
            JOptionPane.QUESTION_MESSAGE,
            JOptionPane.DEFAULT_OPTION,
            null,
            options,
            options[0]);
        JDialog dialog = pane.createDialog(new Frame(), Localizer.getString("Duplicate_Password_Title"));
        dialog.setModal(true);
        dialog.setVisible(true);
        Object selectedValue = pane.getValue();
        if ((options[0]).equals(selectedValue))
        {
          successful = false;
        }
      }
      else
      {
        Object[] options = {Localizer.getString("Yes"), Localizer.getString("No")};
        JOptionPane pane = new JOptionPane(Localizer.getString("Password_Try_Again_Message"),
            JOptionPane.QUESTION_MESSAGE,
            JOptionPane.DEFAULT_OPTION,
            null,
            options,
            options[0]);
        JDialog dialog = pane.createDialog(new Frame(), Localizer.getString("Error_Title"));
        dialog.setModal(true);
        dialog.setVisible(true);
        Object selectedValue = pane.getValue();
        if ((options[0]).equals(selectedValue))
        {
          successful = false;
        }
      }
    }

    return successful;
  }

  //_______________________________________________________
  private void passwordText__keyPressed(KeyEvent e)
  {
    // Enter in the password field submits the same way as the Logon button.
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      logon();
    }
  }

  //_______________________________________________________
  private void setExternalOSKDisplayed(boolean displayed)
  {
    // Keeps the flag and key-listener registration in step. While the external keyboard is open,
    // Enter in either field closes it through keyPressed.
    boolean oldValue = externalKeyboardDisplayed_;
    externalKeyboardDisplayed_= displayed;
    if (displayed)
    {
      passwordText_.addKeyListener(this);
      userText_.addKeyListener(this);
    }
    else
    {
      passwordText_.removeKeyListener(this);
      userText_.removeKeyListener(this);
    }
  }

  //_______________________________________________________
  // KeyListener
  public void keyTyped(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  //_______________________________________________________
  public void keyPressed(KeyEvent e)
  {
    // Only registered while the external keyboard is open. Enter closes it, and the field's own
    // listener handles the logon.
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      closeExternalKeyboard();
    }
  }

  //_______________________________________________________
  private class PasswordExpiredDialog extends JDialog
  {
    private JLabel passwordLabel_ = new JLabel();
    private JLabel confirmLabel_ = new JLabel();
    private JPasswordField passwordText_ = new JPasswordField();
    private JPasswordField confirmText_ = new JPasswordField();
    private JButton okButton_ = new JButton();
    private JButton cancelButton_ = new JButton();
    /**
     * Null after Cancel, window close or before OK; otherwise the password that passed the length
     * and match checks.
     */
    private String newPassword_;

    //________________________________________________________
    public PasswordExpiredDialog(JFrame frame)
    {
      // Modal to the outer frame, so the loop in checkForExpiringPassword waits for each entry.
      super(frame, true);
      Container contentPane = getContentPane();
      contentPane.setLayout(new GridBagLayout());

      setTitle(Localizer.getString("Password_Expired_Title"));
      setResizable(false);

      passwordText_.setPreferredSize(new Dimension(134, 20));
      passwordLabel_.setText(Localizer.getString("New_Password_Label") + ":");
      confirmText_.setPreferredSize(new Dimension(134, 20));
      confirmLabel_.setText(Localizer.getString("Confirm_Password_Label") + ":");
      okButton_.setText(Localizer.getString("OK"));
      okButton_.addActionListener(
          new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              okButton();
            }
          });

      cancelButton_.setText(Localizer.getString("Cancel"));
      cancelButton_.addActionListener(
          new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              cancelButton();
            }
          });

      cancelButton_.addKeyListener(new java.awt.event.KeyAdapter()
      {
        public void keyPressed(KeyEvent e)
        {
          if (e.getKeyCode() == KeyEvent.VK_ENTER)
          {
            cancelButton();
          }
        }
      });

      addWindowListener(new WindowAdapter()
      {
        public void windowOpened(WindowEvent e)
        {

          // Focus goes to the new-password field once the dialog is showing.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              passwordText_.requestFocusInWindow();
            }
          });

        }

        public void windowClosing(WindowEvent e)
        {
          cancelButton();
        }
      });

      // Enter moves from the new-password field to the confirm field; Enter there submits.
      passwordText_.addKeyListener(new java.awt.event.KeyAdapter()
      {
        public void keyPressed(KeyEvent e)
        {
          if (e.getKeyCode() == KeyEvent.VK_ENTER)
          {
            confirmText_.requestFocusInWindow();
					}
				}
			});

			confirmText_.addKeyListener(new java.awt.event.KeyAdapter()
		{
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
          okButton();
        }
      }
		});

	  GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 0;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 0, 0, 0);
	  gridBagConstraints.anchor = GridBagConstraints.EAST;
	  contentPane.add(passwordLabel_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.gridy = 0;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 10, 0, 15);
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	  contentPane.add(passwordText_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 1;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 0, 0, 0);
	  gridBagConstraints.anchor = GridBagConstraints.EAST;
	  contentPane.add(confirmLabel_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.gridy = 1;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 10, 0, 15);
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	  contentPane.add(confirmText_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 2;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 0, 15, 5);
	  gridBagConstraints.anchor = GridBagConstraints.EAST;
	  gridBagConstraints.ipadx = 20;
	  contentPane.add(okButton_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.gridy = 2;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 5, 15, 15);
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  contentPane.add(cancelButton_, gridBagConstraints);
	  
      // pack lays out the grid, then the fixed size overrides the packed size before centering.
      pack();
      setSize(270, 150);

      Dimension dlgSize = getSize();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation( (screenSize.width - dlgSize.width) / 2,
          (screenSize.height - dlgSize.height) / 2);
      contentPane.repaint();

    }

    //_______________________________________________________
    public String getNewPassword()
    {
      return newPassword_;
    }

    //_______________________________________________________
    private void okButton()
    {
      // Validates length first, then checks the two entries match. Each failure shows a message
      // and refocuses the field to fix, leaving the dialog open.
      char[] pass = passwordText_.getPassword();
      char[] confirm = confirmText_.getPassword();
      String password = "";

      boolean success = true;
      // Uses the outer prompt's minimum, which holds the device's value when the read during logon
      // succeeded and 8 otherwise.
      if (pass.length < minPasswordLength_)
      {
        Object[] options = {Localizer.getString("OK")};
        String message = Localizer.getString("Password_Length_Error_Message");
        MessageFormat mf = new MessageFormat(message, Localizer.getLocale());
        StringBuffer result = new StringBuffer();
        Object[] args = {new Integer(minPasswordLength_)};
        try
        {
          result = mf.format(args, result, new FieldPosition(0));
        }
        catch (IllegalArgumentException iae)
        {
          result = new StringBuffer(message);
        }
        JOptionPane pane = new JOptionPane(result.toString(),
            JOptionPane.ERROR_MESSAGE,
            JOptionPane.DEFAULT_OPTION,
            null,
            options,
            options[0]);
        JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
        dialog.setModal(true);
        dialog.setVisible(true);

        // Selecting the text lets the next keystroke replace the rejected entry.
        passwordText_.selectAll();
        passwordText_.requestFocusInWindow();

        success = false;
      }

      if (success)
      {
        boolean different = false;
        // Entries of different length count as a mismatch without comparing characters. For
        // example, 9 characters against 8 fails here.
        if (pass.length == confirm.length)
        {
          for (int i = 0; i < pass.length; ++i)
          {
            if (pass[i] != confirm[i])
            {
              different = true;
            }
            else
            {
              password = password + pass[i];
            }
          }
        }
        else
        {
          different = true;
          success = false;
        }

        if (different)
        {
          Object[] options = {Localizer.getString("OK")};
          JOptionPane pane = new JOptionPane(Localizer.getString("Password_Confirm_Error_Message"),
              JOptionPane.ERROR_MESSAGE,
              JOptionPane.DEFAULT_OPTION,
              null,
              options,
              options[0]);
          JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
          dialog.setModal(true);
          dialog.setVisible(true);

          confirmText_.selectAll();
          confirmText_.requestFocusInWindow();

          success = false;
        }
      }

      if (success)
      {
        // The password is read from the field again rather than built from the compared arrays.
        newPassword_ = new String(passwordText_.getPassword());
        dispose();
      }
    }

    //_______________________________________________________
    private void cancelButton()
    {
      // Null tells checkForExpiringPassword that the user gave up, which ends its loop.
      newPassword_ = null;
      dispose();

    }
  }

  //_______________________________________________________
  private class ChangePasswordDialog extends JDialog
  {
    private JLabel userIDLabel_ = new JLabel();
    private JTextField userIDText_ = new JTextField();
    private JLabel oldPasswordLabel_ = new JLabel();
    private JPasswordField oldPasswordText_ = new JPasswordField();
    private JLabel passwordLabel_ = new JLabel();
    private JLabel confirmLabel_ = new JLabel();
    private JPasswordField passwordText_ = new JPasswordField();
    private JPasswordField confirmText_ = new JPasswordField();
    private JButton logonButton_ = new JButton();
    private JButton cancelButton_ = new JButton();
    /**
     * Null until Log On passes validation, and reset to null on cancel; the outer action listener
     * checks it to decide whether to log on.
     */
    private String newPassword_;

    //_______________________________________________________
    public ChangePasswordDialog(JFrame frame)
    {
      // Modal, so the outer action listener reads the results only after this dialog is dismissed.
      super(frame, true);

      getContentPane().setLayout(new GridBagLayout());
      setTitle(Localizer.getString("Change_Password_Title"));
      setResizable(false);

      userIDLabel_.setText(Localizer.getString("User_ID_Label") + ":");
      userIDText_.setPreferredSize(new Dimension(134, 20));
      userIDText_.setName("UserIDText");
      // Same keyboard rules as the outer prompt's fields, sharing the outer flags and the external
      // keyboard.
      userIDText_.addFocusListener(new java.awt.event.FocusAdapter()
      {
        @Override
        public void focusGained(FocusEvent e)
        {
            if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
            {
              if(internalKeyboardDisplayed_)
              {
                internalKeyboardDisplayed_ = false;
              }
              else
              {
                createInternalKeyboard(userIDText_);
              }
            }
            else
            if (!isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK())
            {
              if(!checkAndClearExternalKeyboardError())
              {
              createExternalKeyboard();
            }
          }
        }
        @Override
        public void focusLost(FocusEvent e)
        {
          if (!ConsoleUtils.getInstance().getUseInternalOSK() && (externalKeyboardDisplayed_))
          {
              // are they gaining focus to a component of this modal dialog?
              Component opp = e.getOppositeComponent();
              // Focus moving to one of this dialog's password fields keeps the external keyboard
              // open; a null opposite component keeps it open as well.
              if (opp != null
                  && opp != oldPasswordText_
                  && opp != passwordText_
                  && opp != confirmText_
                )
              {
                closeExternalKeyboard();
              }
          }
        }
      });

      oldPasswordLabel_.setText(Localizer.getString("Old_Password_Label") + ":");
      oldPasswordText_.setPreferredSize(new Dimension(134, 20));
      oldPasswordText_.setName("OldPasswordText");
      oldPasswordText_.addFocusListener(new java.awt.event.FocusAdapter()
      {
        @Override
        public void focusGained(FocusEvent e)
        {
            if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
            {
              if(internalKeyboardDisplayed_)
              {
                internalKeyboardDisplayed_ = false;
              }
              else
              {
                createInternalKeyboard(oldPasswordText_);
              }
            }
            else
            if (!isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK())
            {
              if(!checkAndClearExternalKeyboardError())
              {
              createExternalKeyboard();
            }
          }
        }
        @Override
        public void focusLost(FocusEvent e)
        {
          if (!ConsoleUtils.getInstance().getUseInternalOSK() && (externalKeyboardDisplayed_))
          {
              // are they gaining focus to a component of this modal dialog?
              Component opp = e.getOppositeComponent();
              // Compares against the fields named here; focus moving to any other component closes
              // the external keyboard.
              if (opp != null
                  && opp != userText_
                  && opp != passwordText_
                  && opp != confirmText_
              )
              {
                closeExternalKeyboard();
              }
          }
        }
      });

      passwordText_.setPreferredSize(new Dimension(134, 20));
      passwordText_.setName("PasswordText");
      passwordText_.addFocusListener(new java.awt.event.FocusAdapter()
      {
        @Override
        public void focusGained(FocusEvent e)
        {
            if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
            {
              if(internalKeyboardDisplayed_)
              {
                internalKeyboardDisplayed_ = false;
              }
              else
              {
                createInternalKeyboard(passwordText_);
              }
            }
            else
            if (!isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK())
            {
              if(!checkAndClearExternalKeyboardError())
              {
              createExternalKeyboard();
            }
          }
        }
        @Override
        public void focusLost(FocusEvent e)
        {
          if (!ConsoleUtils.getInstance().getUseInternalOSK() && (externalKeyboardDisplayed_))
          {
              // are they gaining focus to a component of this modal dialog?
              Component opp = e.getOppositeComponent();
              if (opp != null
                  && opp != userText_
                  && opp != oldPasswordText_
                  && opp != confirmText_
              )
              {
                closeExternalKeyboard();
              }
          }
        }
      });

      passwordLabel_.setText(Localizer.getString("New_Password_Label") + ":");
      confirmText_.setPreferredSize(new Dimension(134, 20));
      confirmText_.setName("ConfirmText");
      confirmText_.addFocusListener(new java.awt.event.FocusAdapter()
      {
        @Override
        public void focusGained(FocusEvent e)
        {
            if(ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
            {
              if(internalKeyboardDisplayed_)
              {
                internalKeyboardDisplayed_ = false;
              }
              else
              {
                createInternalKeyboard(confirmText_);
              }
            }
            else
            if (!isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK())
            {
              if(!checkAndClearExternalKeyboardError())
              {
              createExternalKeyboard();
            }
          }
        }
        @Override
        public void focusLost(FocusEvent e)
        {
          if (!ConsoleUtils.getInstance().getUseInternalOSK() && (externalKeyboardDisplayed_))
          {
              // are they gaining focus to a component of this modal dialog?
              Component opp = e.getOppositeComponent();
              if (opp != null
                  &&  opp != userText_
                  && opp != oldPasswordText_
                  && opp != passwordText_
              )
              {
                closeExternalKeyboard();
              }
          }
        }
      });

      confirmLabel_.setText(Localizer.getString("Confirm_Password_Label") + ":");
      logonButton_.setText(Localizer.getString("Log_On_Button_Label"));
      // Log On validates the entries and, on success, closes this dialog; the outer prompt then
      // performs the logon and the change.
      logonButton_.addActionListener(
          new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              logonButton();
            }
          });

      cancelButton_.setText(Localizer.getString("Cancel"));
      cancelButton_.addActionListener(
          new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              cancelButton();
            }
          });

      cancelButton_.addKeyListener(new java.awt.event.KeyAdapter()
      {
        public void keyPressed(KeyEvent e)
        {
          if (e.getKeyCode() == KeyEvent.VK_ENTER)
          {
            cancelButton();
					}
				}
			});

      addWindowListener(new WindowAdapter()
      {

        public void windowOpened(WindowEvent e)
        {

          // Focus starts on the user ID field, which can open the on-screen keyboard.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              userIDText_.requestFocusInWindow();
            }
          });

        }
        public void windowClosing(WindowEvent e)
        {
          cancelButton();
        }
      });

      // Enter in the new-password field moves to the confirm field; Enter there submits through
      // logonButton.
      passwordText_.addKeyListener(new java.awt.event.KeyAdapter()
      {
        public void keyPressed(KeyEvent e)
        {
          if (e.getKeyCode() == KeyEvent.VK_ENTER)
          {
            confirmText_.requestFocusInWindow();
          }
        }
      });

      confirmText_.addKeyListener(new java.awt.event.KeyAdapter()
      {
        public void keyPressed(KeyEvent e)
        {
          if (e.getKeyCode() == KeyEvent.VK_ENTER)
          {
            logonButton();
					}
				}
			});

	  GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 0;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 0, 0, 0);
	  gridBagConstraints.anchor = GridBagConstraints.EAST;
	  getContentPane().add(userIDLabel_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.gridy = 0;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 10, 0, 15);
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	  getContentPane().add(userIDText_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 1;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 0, 0, 0);
	  gridBagConstraints.anchor = GridBagConstraints.EAST;
	  getContentPane().add(oldPasswordLabel_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.gridy = 1;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 10, 0, 15);
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	  getContentPane().add(oldPasswordText_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 2;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 0, 0, 0);
	  gridBagConstraints.anchor = GridBagConstraints.EAST;
	  getContentPane().add(passwordLabel_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.gridy = 2;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 10, 0, 15);
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	  getContentPane().add(passwordText_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 3;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 0, 0, 0);
	  gridBagConstraints.anchor = GridBagConstraints.EAST;
	  getContentPane().add(confirmLabel_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.gridy = 3;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 10, 0, 15);
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	  getContentPane().add(confirmText_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 0;
	  gridBagConstraints.gridy = 4;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 0, 15, 5);
	  gridBagConstraints.anchor = GridBagConstraints.EAST;
	  gridBagConstraints.ipadx = 20;
	  getContentPane().add(logonButton_, gridBagConstraints);
	  
	  gridBagConstraints = new GridBagConstraints();
	  gridBagConstraints.gridx = 1;
	  gridBagConstraints.gridy = 4;
	  gridBagConstraints.gridwidth = 1;
	  gridBagConstraints.weighty = 1.0;
	  gridBagConstraints.weightx = 1.0;
	  gridBagConstraints.insets = new Insets(15, 5, 15, 15);
	  gridBagConstraints.anchor = GridBagConstraints.WEST;
	  getContentPane().add(cancelButton_, gridBagConstraints);
	  
      // pack lays out the grid, then the fixed 270 by 210 size overrides the packed size before
      // centering.
      pack();
      setSize(270, 210);

      Dimension dlgSize = getSize();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation( (screenSize.width - dlgSize.width) / 2,
          (screenSize.height - dlgSize.height) / 2);
      getContentPane().repaint();

    }

    //_______________________________________________________
    public String getNewPassword()
    {
      return newPassword_;
    }

    //_______________________________________________________
    public String getUser()
    {
      // Read straight from the field, so it reflects whatever was typed when the dialog closed.
      return userIDText_.getText();
    }

    //_______________________________________________________
    public String getCurrentPassword()
    {
      // Returns a new String from the field's characters each time it is called.
      return new String(oldPasswordText_.getPassword());
    }

    //_______________________________________________________
    private void logonButton()
    {
      // Requires a user ID and an old password, then that the new and confirm entries match.
      // Length is not checked here; logon() checks it against the device minimum.
      char[] pass = passwordText_.getPassword();
      char[] confirm = confirmText_.getPassword();

      boolean success = true;
      // Empty user ID: show the message and put focus back on that field.
      if (userIDText_.getText() == null || (userIDText_.getText().length() == 0))
      {
        Object[] options = {Localizer.getString("OK")};
        JOptionPane pane = new JOptionPane(Localizer.getString("Invalid_User_Message"),
            JOptionPane.ERROR_MESSAGE,
            JOptionPane.DEFAULT_OPTION,
            null,
            options,
            options[0]);
        JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
        dialog.setModal(true);
        dialog.setVisible(true);

        userIDText_.requestFocusInWindow();

        success = false;
      }
      else if (oldPasswordText_.getPassword() == null ||
          (oldPasswordText_.getPassword().length == 0))
      {
        // Empty old password: same handling as an empty user ID.
        Object[] options = {Localizer.getString("OK")};
        JOptionPane pane = new JOptionPane(Localizer.getString("Invalid_Old_Password_Message"),
            JOptionPane.ERROR_MESSAGE,
            JOptionPane.DEFAULT_OPTION,
            null,
            options,
            options[0]);
        JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
        dialog.setModal(true);
        dialog.setVisible(true);
        oldPasswordText_.requestFocusInWindow();
        success = false;
      }

      if (success)
      {
        boolean different = false;
        // A mismatch stops at the first differing character. Different lengths count as a mismatch
        // without comparing.
        if (pass.length == confirm.length)
        {
          for (int i = 0; i < pass.length; ++i)
          {
            if (pass[i] != confirm[i])
            {
              different = true;
              break;
            }
          }
        }
        else
        {
          different = true;
          success = false;
        }

        if (different)
        {
          Object[] options = {Localizer.getString("OK")};
          JOptionPane pane = new JOptionPane(Localizer.getString("Password_Confirm_Error_Message"),
              JOptionPane.ERROR_MESSAGE,
              JOptionPane.DEFAULT_OPTION,
              null,
              options,
              options[0]);
          JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));
          dialog.setModal(true);
          dialog.setVisible(true);

          confirmText_.selectAll();
          confirmText_.requestFocusInWindow();

          success = false;
        }
      }

      if (success)
      {
        // The external keyboard is closed through the outer prompt, because the outer prompt
        // tracks the open keyboard.
        newPassword_ = new String(passwordText_.getPassword());
        DeviceLogonPrompt.this.closeExternalKeyboard();
        dispose();
      }
    }

    //_______________________________________________________
    private void cancelButton()
    {
      // Null tells the outer listener not to attempt a logon; the external keyboard is closed as
      // on success.
      newPassword_ = null;
      DeviceLogonPrompt.this.closeExternalKeyboard();
      dispose();
    }
  }

}
