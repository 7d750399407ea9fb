/*
 * A modal Swing dialog that adds a user or edits an existing one through a UserManager, depending
 * on type_. Every constructor goes through the Frame constructor, which builds the widgets in
 * jbInit and reads the minimum password length; the modify constructor then preloads the name,
 * password, level, the can-change flag and the expiry from the manager. OK or Enter runs
 * validateOK, which checks the fields, makes the add call or a chain of modify calls, stores
 * user_, notifies the one registered PromptListener and disposes the dialog. Expiry is held in
 * seconds in passwordDays_ but shown in whole days, and it is kept in step by the check box
 * handler and the focus-lost handler. Call initUserLevels after construction so that a modify
 * dialog can preselect its level, and register a listener before the first OK that succeeds.
 */
package console;

import com.borland.jbcl.layout.XYLayout;

import common.ConsoleUtils;
import common.User;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.NumberFormat;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import ixsarix.UserManager;
import ixsarix.WTInteger;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.UserType;

public class UserDialog extends JDialog
{
    /**
     * Singleton helper; only the days field's focus-lost handler uses it, to parse and range-check
     * the typed value.
     */
    private ConsoleUtils consoleUtils_;
    private UserManager userManager_;
    /**
     * Stays 0 unless the manager is present and reports kOk; at 0 the length rule in validateOK
     * accepts any length.
     */
    private int passwordMinLength_;
    /**
     * Filled by initUserLevels in ascending level order, not in the order the codes were passed
     * in.
     */
    private String[] userLevels_;
    /**
     * Holds a single listener; validateOK calls it without a null check, so it must be set before
     * a successful OK.
     */
    private PromptListener promptListener_;
    /**
     * Set only by setUser or by a successful validateOK, which stores the name and the level's
     * display text but no password.
     */
    private User user_;
    /**
     * In modify mode validateOK compares the chosen level against this user's access level, so it
     * must be non-null there.
     */
    private User orginalUserData_;
    /**
     * Decides which branch validateOK runs and how the check box handlers behave; the field starts
     * at 0, which equals TYPE_MODIFY, until a constructor or setType changes it.
     */
    private int type_;
    private String ok_;
    private String cancel_;
    private String blankFieldMsg_;
    private String blankFieldTitle_;
    private String userNameUsedMsg_;
    private String userNameUsedTitle_;
    private String minAdminErrMsg_;
    private String minAdminErrMsgTitle_;
    private String addUserErrorMsg_;
    private String addUserErrorTitle_;
    private String modifyUserErrorMsg_;
    private String modifyUserErrorTitle_;
    private String monitorDesc_;
    private String operatorDesc_;
    private String controllerDesc_;
    private String programmerDesc_;
    private String administratorDesc_;
    /**
     * Localized level names at indexes 0 to 4, which are the numeric codes accepted by
     * initUserLevels. Levels are matched by this display text in getUserType,
     * LevelCombo_actionPerformed and the modify-level comparison, so those lookups rely on the
     * five strings being distinct.
     */
    public final String[] ACCESSLEVELS = {Localizer.getString("Monitor"),Localizer.getString("Operator"),Localizer.getString("Controller"),Localizer.getString("Programmer"),Localizer.getString("Administrator")};
    private XYLayout xYLayout1 = new XYLayout();
    private JPanel jPanel1 = new JPanel();
    private JLabel PasswordLabel = new JLabel();
    private JTextField UserIDText = new JTextField();
    private JLabel UserIDDisplayText = new JLabel();
    private JLabel UserIDLabel = new JLabel();
    private XYLayout xYLayout2 = new XYLayout();
    private JLabel LevelLabel = new JLabel();
    private JTextArea LevelText = new JTextArea();
    private JLabel ConfirmLabel = new JLabel();
    private JComboBox LevelCombo = new JComboBox();
    private JPasswordField PasswordText = new JPasswordField();
    private JPasswordField ConfirmText = new JPasswordField();
    private Border border2;
    private TitledBorder titledBorder2;
    private BorderLayout borderLayout2 = new BorderLayout();
    /**
     * Set only by the modify constructor; while it is null, initUserLevels leaves the combo on its
     * first item.
     */
    private String accessLevel_;
    /**
     * In seconds; -1 means no expiry. It changes only on focus loss of the days field, when the
     * check box is cleared or ticked in add mode, or when an administrator is saved.
     */
    private int passwordDays_ = -1;
    /**
     * Kept in seconds like passwordDays_; because it is not positive, the focus-lost handler uses
     * 0 directly as the lowest allowed day count.
     */
    private int passwordDaysMin_ = 0;
    /**
     * In seconds: 2147472000 / 86400 is exactly 24855 days, and 24855 * 86400 converts back to
     * seconds without overflowing an int.
     */
    private int passwordDaysMax_ = 2147472000;

    /**
     * Locale-aware formatter for day counts; the Frame constructor creates it before jbInit, so
     * the modify constructor can use it to display the stored expiry.
     */
    private NumberFormat numberFormatter_;

    /**
     * Values for type_; validateOK has branches only for TYPE_ADD and TYPE_MODIFY.
     */
    public static final int TYPE_MODIFY = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;
    private JPanel buttonPanel_ = new JPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JButton CancelButton = new JButton();
    private JButton OKButton = new JButton();
    private JCheckBox passwordCheck_ = new JCheckBox();
    private JTextField passwordDaysText_ = new JTextField();
    private JCheckBox canChangeCheck_ = new JCheckBox();

    /**
     * Passes a null manager, so the minimum length stays 0 and every focus loss of the days field
     * shows the expiration error dialog.
     */
    public UserDialog()
    {
        this(null, "", false, null);
    }

    /**
     * Add mode: only the editable name field is visible, and the can-change box starts ticked.
     * passwordDays_ stays -1 (no expiry) until the expiry box is ticked.
     */
    public UserDialog(String title, boolean modal, User[] userList, UserManager userManager)
    {
        this(null, title, modal, userManager);
        type_ = TYPE_ADD;
        UserIDDisplayText.setVisible(false);
        canChangeCheck_.setSelected(true);
    }
    /**
     * Modify mode: both currentUser and userManager are dereferenced without null checks. The
     * password fields are filled with the stored password, so leaving them as they are resends
     * that value in validateOK.
     */
    public UserDialog(String title, boolean modal, User currentUser, User[] userList, UserManager userManager)
    {
        this(null, title, modal, userManager);
        type_ = TYPE_MODIFY;
        orginalUserData_=currentUser;
        String userName = currentUser.getUserName();
        UserIDText.setText(userName);
        UserIDDisplayText.setText(userName);
        String password = currentUser.getPassword();
        PasswordText.setText(password);
        ConfirmText.setText(password);
        accessLevel_ = currentUser.getAccessLevel();
        // The name appears only as a label, but UserIDText keeps the text because validateOK reads
        // it for every manager call.
        UserIDText.setVisible(false);

        // One holder serves both queries; each call overwrites its value before the check that
        // follows it.
        ErrorTypeHolder eh = new ErrorTypeHolder();
        boolean canChange = userManager.canUserChangePassword(userName,eh);
        // If the query fails, the can-change box stays unticked and the password fields stay
        // editable.
        if (eh.value == ErrorType.kOk)
        {
          canChangeCheck_.setSelected(canChange);
          PasswordLabel.setEnabled(canChange);
          ConfirmLabel.setEnabled(canChange);
          PasswordText.setEditable(canChange);
          ConfirmText.setEditable(canChange);
         }

        // Duration comes back in seconds, with -1 meaning no expiry; for example 7776000 displays
        // as "90", and a partial day is truncated.
        WTInteger duration = userManager_.getPasswordDuration(userName,eh);
        if (eh.value == ErrorType.kOk)
        {
          if (duration.getVal() == -1)
          {
            passwordDaysText_.setText("");
            passwordCheck_.setSelected(false);
          }
          else
          {
            passwordDaysText_.setText(numberFormatter_.format(duration.getVal()/86400));//so getVal is seconds
            passwordCheck_.setSelected(true);
          }
          passwordDays_ = duration.getVal();
        }
        else //default
        {
          passwordDaysText_.setText("");
          passwordCheck_.setSelected(false);
          passwordDays_ = -1;
        }
        // The days field is editable only while the expiry box is ticked, whichever branch above
        // ran.
        boolean enabled = passwordCheck_.isSelected();
        passwordDaysText_.setEnabled(enabled);



    }

    /**
     * Every other constructor delegates here. The formatter must exist before jbInit, and pack
     * runs before the fixed 460 by 400 size is applied. An exception thrown while building the
     * dialog is reported through viewError instead of being passed up, so the dialog can still be
     * returned partly built.
     */
    public UserDialog(Frame frame, String title, boolean modal, UserManager userManager)
    {
        super(frame, title, modal);
        numberFormatter_ = NumberFormat.getNumberInstance(Localizer.getLocale());

        userManager_ = userManager;
        consoleUtils_ = ConsoleUtils.getInstance();

        try
        {
            jbInit();
            pack();
            setSize(460,400);

            if (userManager_ != null)
            {
                ErrorTypeHolder eh = new ErrorTypeHolder();
                WTInteger minPassword = userManager_.getMinPasswordLength(eh);

                // If the query fails, passwordMinLength_ keeps its default of 0.
                if (eh.value == ErrorType.kOk)
                {
                    passwordMinLength_ = minPassword.getVal();
                }
            }
        }
        catch(Exception ex)
        {
            ConsoleUtils.viewError(ex, "User Dialog Exception");
        }
    }

    /**
     * Adds one combo item per recognised code, always in the order 0 to 4, whatever order the
     * input uses; the break stops after the first match, so each code is added once. For example,
     * {4, 0, 2} gives Monitor, Controller, Administrator. An empty array adds nothing. Selection
     * changes made here reach LevelCombo_actionPerformed, so the description and the expiry
     * controls follow the selected level.
     */
    public void initUserLevels(int[] levels)
    {
        if (levels.length > 0)
        {
            userLevels_ = new String[levels.length];

            int levelIndex = 0;
            for (int i = 0; i < levels.length; i++)
            {
                if (levels[i] == 0)
                {
                    userLevels_[levelIndex++] = ACCESSLEVELS[0];

                    break;
                }
            }
            for (int i = 0; i < levels.length; i++)
            {
                if (levels[i] == 1)
                {
                    userLevels_[levelIndex++] = ACCESSLEVELS[1];

                    break;
                }
            }
            for (int i = 0; i < levels.length; i++)
            {
                if (levels[i] == 2)
                {
                    userLevels_[levelIndex++] = ACCESSLEVELS[2];

                    break;
                }
            }
            for (int i = 0; i < levels.length; i++)
            {
                if (levels[i] == 3)
                {
                    userLevels_[levelIndex++] = ACCESSLEVELS[3];

                    break;
                }
            }
            for (int i = 0; i < levels.length; i++)
            {
                if (levels[i] == 4)
                {
                    userLevels_[levelIndex++] = ACCESSLEVELS[4];

                    break;
                }
            }

            for (int i = 0; i < userLevels_.length; i++)
            {
                LevelCombo.addItem(userLevels_[i]);
            }
            if (accessLevel_ != null)
            {
              LevelCombo.setSelectedIndex(0); //default selection when no level matches
              // No break, so the last matching item wins; with distinct level names at most one
              // item matches.
              for (int i = 0; i < LevelCombo.getModel().getSize();  i++)
              {
                if (LevelCombo.getModel().getElementAt(i).toString().equals(accessLevel_))
                {
                    LevelCombo.setSelectedIndex(i);
                }
              }
            }
        }
    }

    /**
     * Changes the mode after construction. Event handlers read type_ when they fire, but the
     * preloading done by the modify constructor is not redone.
     */
    public void setType(int type)
    {
        type_ = type;
    }

    public int getActionType()
    {
        return type_;
     }

    /**
     * Replaces the result that getUser returns; validateOK overwrites it on success.
     */
    public void setUser(User user)
    {
        user_ = user;
    }

    public User getUser()
    {
        return user_;
    }

    /**
     * Supplies the user whose access level validateOK compares against in modify mode.
     */
    public void setOrginalUserData(User user)
    {
        orginalUserData_=user;
    }

    public User getOrginalUserData()
    {
        return orginalUserData_;
    }

    /**
     * Loads every localized string first, then creates the widgets and their listeners, lays out
     * the fields grid (north), the level description (center) and the buttons (south), and finally
     * installs the Escape binding, the initial focus and the Enter handling on the buttons.
     */
    void jbInit() throws Exception
    {
        String levelDesc = Localizer.getString("User_Level_Description");
        String passwordLbl=Localizer.getString("Password_Label") +":";
        String userIDLbl=Localizer.getString("User_Label") +":";
        String levelLbl=Localizer.getString("Level_Label") +":";
        String confirmPass=Localizer.getString("Confirm_Password") +":";
        String canChangeCheck=Localizer.getString("Change_Password_Checkbox");

        ok_ = Localizer.getString("OK");
        cancel_ = Localizer.getString("Cancel");
        blankFieldMsg_ = Localizer.getString("Blank_User_Error_Message");
        blankFieldTitle_ = Localizer.getString("Error_Title");
        userNameUsedMsg_ = Localizer.getString("Duplicate_User_Name_Error_Message");
        userNameUsedTitle_  = Localizer.getString("Error_Title");
        minAdminErrMsg_ = Localizer.getString("Delete_Administrator_Error_Message");
        minAdminErrMsgTitle_ = Localizer.getString("Error_Title");
        addUserErrorMsg_ = Localizer.getString("Add_User_Error_Message");
        addUserErrorTitle_  = Localizer.getString("Error_Title");
        modifyUserErrorMsg_ = Localizer.getString("Modify_User_Error_Message");
        modifyUserErrorTitle_  = Localizer.getString("Error_Title");
        monitorDesc_ = Localizer.getString("Monitor_Level_Description");
        operatorDesc_ = Localizer.getString("Operator_Level_Description");
        controllerDesc_ = Localizer.getString("Controller_Level_Description");
        programmerDesc_ = Localizer.getString("Programmer_Level_Description");
        administratorDesc_ = Localizer.getString("Administrator_Level_Description");

        // The raised etched border frames the level description panel under its localized title.
        border2 = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(134, 134, 134));
        titledBorder2 = new TitledBorder(border2,levelDesc);
        jPanel1.setLayout(borderLayout2);
        PasswordLabel.setText(passwordLbl);
        UserIDLabel.setText(userIDLbl);
        LevelLabel.setText(levelLbl);
        LevelText.setBackground(SystemColor.control);
        LevelText.setWrapStyleWord(true);
        LevelText.setLineWrap(true);
        LevelText.setBorder(null);
        // Starts with the Monitor text; LevelCombo_actionPerformed replaces it once the combo
        // selection changes.
        LevelText.setText(monitorDesc_);
        LevelText.setEditable(false);
        LevelText.setFocusable(false);

        ConfirmLabel.setText(confirmPass);
        LevelCombo.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                LevelCombo_actionPerformed(e);
            }
        });
        // Only modify mode links this box to whether the password can be edited. In add mode the
        // fields stay editable, and the box's state is just passed to addUser.
        canChangeCheck_.addActionListener(new java.awt.event.ActionListener()
          {
              public void actionPerformed(ActionEvent e)
              {
                 if (type_ == TYPE_MODIFY)
                 {
                   boolean enable = canChangeCheck_.isSelected();
                   PasswordLabel.setEnabled(enable);
                   ConfirmLabel.setEnabled(enable);
                   PasswordText.setEditable(enable);
                   ConfirmText.setEditable(enable);
                 }
              }
          });
        jPanel1.setBorder(titledBorder2);
        // Enter pressed while the dialog window itself has focus submits it through validateOK.
        this.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                this_keyPressed(e);
            }
        });
        PasswordText.setPreferredSize(new Dimension(134, 20));
        // The handlers on the three text fields do nothing; submitting comes from the OK button
        // and the dialog's key listeners.
        PasswordText.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                PasswordText_actionPerformed(e);
            }
        });
        UserIDText.setPreferredSize(new Dimension(134, 20));
        UserIDText.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                UserIDText_actionPerformed(e);
            }
        });
        ConfirmText.setPreferredSize(new Dimension(134, 20));
        ConfirmText.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ConfirmText_actionPerformed(e);
            }
        });
        buttonPanel_.setLayout(flowLayout1);
        CancelButton.setText(cancel_);
        CancelButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                CancelButton_actionPerformed(e);
            }
        });
        CancelButton.setPreferredSize(new Dimension(75, 27));
        CancelButton.setMargin(new Insets(1, 1, 1, 1));
        OKButton.setText(ok_);
        OKButton.setMargin(new Insets(1, 1, 1, 1));
        OKButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                OKButton_actionPerformed(e);
            }
        });
        OKButton.setPreferredSize(new Dimension(75, 27));
        // Ticking or clearing the box goes through passwordCheck__actionPerformed, which updates
        // the days text and, in some cases, passwordDays_.
        passwordCheck_.setEnabled(true);
        passwordCheck_.setText(Localizer.getString("Password_Expires_Checkbox_Label"));
        passwordCheck_.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                passwordCheck__actionPerformed(e);
            }
        });
        passwordDaysText_.setPreferredSize(new Dimension(37, 20));
        passwordDaysText_.setHorizontalAlignment(SwingConstants.RIGHT);
        // Disabled until the expiry box is ticked, or until the modify constructor finds a stored
        // expiry.
        passwordDaysText_.setEnabled(false);
        // The days value is committed only when the field loses focus, not on each keystroke.
        passwordDaysText_.addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent e)
            {
            }

            public void focusLost(FocusEvent e)
            {
                passwordDaysText__focusLost(e);
            }
        });
        canChangeCheck_.setText(canChangeCheck);
        canChangeCheck_.setEnabled(true);
        buttonPanel_.add(OKButton);
        buttonPanel_.add(CancelButton);
        Container contentPane = this.getContentPane();
        contentPane.setLayout(new BorderLayout());

        jPanel1.add(LevelText, BorderLayout.CENTER);

        // section for username
        JPanel usersSection = new JPanel();
        usersSection.setLayout(new BorderLayout());
        usersSection.setBorder(new EmptyBorder(0 , 0, 0, 0));

        //grid set up
            JPanel usersGridPanel = new JPanel(new GridBagLayout());
            usersGridPanel.setBorder(new EmptyBorder(5 , 5, 5, 5));
            usersSection.add(usersGridPanel, BorderLayout.WEST);


                    //column 0 - field labels
                    //columns 1-2 - input fields
            
            //1st row
            usersGridPanel.add(UserIDLabel,new GridBagConstraints(0, 0
                 ,1, 1
                 ,0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE
                 , new Insets(0, 5, 5, 0), 0, 0));

                 // The label and the editable name field share cell (1, 0); each constructor hides
                 // one of them, so only one shows per mode.
                 usersGridPanel.add(UserIDDisplayText,new GridBagConstraints(1, 0
                      ,2, 1
                      ,0.0, 0.0
                      ,GridBagConstraints.WEST, GridBagConstraints.NONE
                      , new Insets(0, 5, 5, 0), 0, 0));

                      usersGridPanel.add(UserIDText,new GridBagConstraints(1, 0
                           ,2, 1
                           ,0.0, 0.0
                           ,GridBagConstraints.WEST, GridBagConstraints.NONE
                           , new Insets(0, 5, 5, 0), 0, 0));

            //2nd row
            usersGridPanel.add(LevelLabel,new GridBagConstraints(0, 1
                 ,1, 1
                 ,0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE
                 , new Insets(0, 5, 5, 0), 0, 0));

               usersGridPanel.add(LevelCombo,new GridBagConstraints(1, 1
                    ,2, 1
                    ,0.0, 0.0
                    ,GridBagConstraints.WEST, GridBagConstraints.NONE
                    , new Insets(0, 5, 5, 0), 0, 0));

            //3rd row
            usersGridPanel.add(PasswordLabel,new GridBagConstraints(0, 2
                 ,1, 1
                 ,0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE
                 , new Insets(0, 5, 5, 0), 0, 0));

                 usersGridPanel.add(PasswordText,new GridBagConstraints(1, 2
                      ,2, 1
                      ,0.0, 0.0
                      ,GridBagConstraints.WEST, GridBagConstraints.NONE
                      , new Insets(0, 5, 5, 0), 0, 0));

            //4th row
            usersGridPanel.add(ConfirmLabel,new GridBagConstraints(0, 3
                 ,1, 1
                 ,0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE
                 , new Insets(0, 5, 5, 0), 0, 0));

                 usersGridPanel.add(ConfirmText,new GridBagConstraints(1, 3
                      ,2, 1
                      ,0.0, 0.0
                      ,GridBagConstraints.WEST, GridBagConstraints.NONE
                      , new Insets(0, 5, 5, 0), 0, 0));

            //5th row
            usersGridPanel.add(passwordCheck_,new GridBagConstraints(0, 4
                 ,2, 1
                 ,0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE
                 , new Insets(0, 0, 5, 0), 0, 0));

                 // The expiry box spans columns 0 and 1, and the days field sits in column 2 on
                 // the same row.
                 usersGridPanel.add(passwordDaysText_,new GridBagConstraints(2, 4
                      ,1, 1
                      ,0.0, 0.0
                      ,GridBagConstraints.WEST, GridBagConstraints.NONE
                      , new Insets(0, 5, 5, 0), 0, 0));

            //6th row
            usersGridPanel.add(canChangeCheck_,new GridBagConstraints(0, 5
                 ,1, 1
                 ,0.0, 0.0
                 ,GridBagConstraints.WEST, GridBagConstraints.NONE
                 , new Insets(0, 0, 5, 0), 0, 0));


                 
        //add to main content
        contentPane.add(usersSection, BorderLayout.NORTH);
        contentPane.add(jPanel1, BorderLayout.CENTER);
        contentPane.add(buttonPanel_, BorderLayout.SOUTH);

        // Support cancelling the dialog with the ESCAPE key
        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // Escape closes the dialog the same way Cancel does, without notifying the listener.
        Action escapeAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancel();
            }
        };

        // Binding on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work
        // whichever field has focus.
        this.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
        this.getRootPane().getActionMap().put("ESCAPE", escapeAction);

        // Make sure the Cancel button has the initial default focus
        this.addWindowListener(new WindowAdapter()
        {
            public void windowOpened(WindowEvent e)
            {
                // Deferring the focus request lets it run after the window-opened processing
                // finishes.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        CancelButton.requestFocus();
                    }
                });
            }
        });

        // Enter on a focused Cancel button closes the dialog, just as a click does.
        CancelButton.addKeyListener(new KeyAdapter()
        {
          public void keyPressed(KeyEvent e)
          {
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
              cancel();
            }
          }
        });

        // Enter on a focused OK button runs the same checks as a click.
        OKButton.addKeyListener(new KeyAdapter()
        {
          public void keyPressed(KeyEvent e)
          {
            if (e.getKeyCode () == KeyEvent.VK_ENTER)
            {
              validateOK();
            }
          }
        });
    }

    /**
     * Only disposes; no PromptEvent is sent and user_ is left as it was.
     */
    private void cancel()
    {
        dispose();
    }

    void CancelButton_actionPerformed(ActionEvent e)
    {
      cancel();
    }

    /**
     * Stores a single listener; a second call replaces the first one.
     */
    public void addPromptEventListener(PromptListener listener)
    {
        promptListener_ = listener;
    }

    /**
     * Runs the checks in a fixed order: blank name, password length, then confirmation. After that
     * it makes either the add call or the chain of modify calls. Each failure shows its own error
     * dialog and leaves the dialog open. Only when all of them pass does it build user_, send
     * RESPONSE_OK and dispose.
     */
    void validateOK()
    {
        char[] pass = PasswordText.getPassword();
        char[] confirm = ConfirmText.getPassword();
        String password = "";
        boolean success=true;
        boolean lastAdmin = false;
        boolean duplicatePassword = false;

        //Check for blank userid
        if (!UserIDText.getText().equals(""))
        {
            success = true;
        }
        else
        {
            // A blank name sets success to false, but the length check below still runs, so two
            // error dialogs can appear one after the other.
            Object options[] = {ok_};

            JOptionPane pane = new JOptionPane(blankFieldMsg_, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                        null, options, options[0]);
            JDialog dialog = pane.createDialog(this, blankFieldTitle_);

            dialog.setVisible(true);

            if (UserIDText.getText().equals(""))
                UserIDText.requestFocus();
            else if (pass.length == 0)
                PasswordText.requestFocus();
            else if (confirm.length == 0)
                ConfirmText.requestFocus();

            success = false;
        }

        //Check minimum password length
        if ((type_ == TYPE_ADD && pass.length < passwordMinLength_)||
            ((type_ == TYPE_MODIFY && pass.length >0) &&(pass.length < passwordMinLength_)))
        {
            Object options[] = {ok_};
            String message = Localizer.getString("Password_Length_Error_Message");

            // The localized pattern gets the minimum as argument {0}; if the pattern is rejected,
            // the raw message is shown instead.
            MessageFormat mf = new MessageFormat(message, Localizer.getLocale());
            StringBuffer result = new StringBuffer();
            Object args[] = {new Integer(passwordMinLength_)};
            try
            {
              result = mf.format(args, result, new FieldPosition(0));
            }
            catch (IllegalArgumentException iae)
            {
              result = new StringBuffer(message);
            }
            JOptionPane pane = new JOptionPane(result.toString(), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                        null, options, options[0]);
            JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title") );

            dialog.setVisible(true);

            success = false;
        }

        // The passwords are compared only when the earlier checks passed.
        if (success)
        {
            boolean different = false;

            // Different lengths count as a mismatch without comparing characters; two empty fields
            // count as equal.
            if (pass.length != confirm.length)
            {
                success = false;
                different = true;
            }
            else
            {
                for (int i = 0; i < pass.length && !different; i++)
                {
                    if (pass[i] != confirm[i])
                        different = true;
                    else
                        password += pass[i];
                }
            }

            if (different)
            {
                Object options[] = {ok_};

                JOptionPane pane = new JOptionPane(Localizer.getString("Password_Confirmation_Error_Message"),
                                                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                        null, options, options[0]);

                JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));

                dialog.setVisible(true);

                ConfirmText.selectAll();
                ConfirmText.requestFocus();

                success = false;
            }
        }

        // Add path: administrators are always created with no expiry, and this also overwrites
        // passwordDays_ for any retry. The password sent is read again from the field, not taken
        // from the comparison loop.
        if (success && type_ == TYPE_ADD)
        {
            UserType userType = getUserType(LevelCombo.getSelectedItem().toString());

            if (userType == UserType.kAdministrator)
            {
              passwordDays_ = -1; //ignore days for admin
            }

            ErrorType err = userManager_.addUser(UserIDText.getText(),
                                                (new String(PasswordText.getPassword())),
                                                userType,
                                                passwordDays_,
                                                canChangeCheck_.isSelected());

            // A duplicate name selects the name text for retyping; any other non-kOk code shows
            // the generic add error.
            if (err.equals(ErrorType.kDuplicateName))
            {
                Object options[] = {ok_};

                JOptionPane pane = new JOptionPane(userNameUsedMsg_, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                        null, options, options[0]);
                JDialog dialog = pane.createDialog(this, userNameUsedTitle_);

                dialog.setVisible(true);

                UserIDText.selectAll();
                UserIDText.requestFocus();

                success = false;
            }
            else if (!err.equals(ErrorType.kOk))
            {
                success = false;
                Object options[] = {ok_};

                JOptionPane pane = new JOptionPane(addUserErrorMsg_, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                        null, options, options[0]);

                JDialog dialog = pane.createDialog(this, addUserErrorTitle_);
                dialog.setVisible(true);
            }
        }

        // Modify path, in this order: can-change flag, password (only when non-empty), level (only
        // when changed), then expiry. Each step runs only if the ones before it succeeded, and the
        // dialog makes no call to undo a step that was already applied.
        if (success && type_ == TYPE_MODIFY)
        {
          ErrorType err = userManager_.setCanUserChangePassword(UserIDText.getText(),
                                                  canChangeCheck_.isSelected());

          if (!err.equals(ErrorType.kOk))
          {
              success = false;
          }
            if (success && PasswordText.getPassword().length != 0)
            {
                err = userManager_.changePassword( UserIDText.getText(), new String(PasswordText.getPassword()));

                // Only kNotFound and kInvalidParm count as failure here; kDuplicateName is
                // reported as a reused password.
                if(err.equals(ErrorType.kNotFound) || err.equals(ErrorType.kInvalidParm))
                {
                    success = false;
                }
                else if (err.equals(ErrorType.kDuplicateName))
                {
                    duplicatePassword = true;
                    success = false;
                }
            }

            //Only change the access level if it was actually changed
            if (success && !LevelCombo.getSelectedItem().toString().equals(orginalUserData_.getAccessLevel()))
            {
                UserType userType = getUserType(LevelCombo.getSelectedItem().toString());

                err = userManager_.changeUserType(UserIDText.getText(), userType);

                // kInvalidParm from a level change is shown as the message about keeping a minimum
                // number of administrators.
                if (err.equals(ErrorType.kInvalidParm))
                {
                    lastAdmin = true;
                    success = false;
                }
                else if (!err.equals(ErrorType.kOk))
                {
                    success = false;
                }
            }

            if (success)
            {
              // The expiry is sent on every successful modify, with -1 for administrators whatever
              // the days field shows.
              UserType userType = getUserType(LevelCombo.getSelectedItem().toString());

              if (userType == UserType.kAdministrator)
              {
                passwordDays_ = -1; //ignore days for admin
              }

              err = userManager_.setPasswordDuration(UserIDText.getText(), passwordDays_);

              if (!err.equals(ErrorType.kOk))
              {
                success = false;
              }
            }

            if (!success)
            {
                // The message is chosen by priority: last administrator, then reused password,
                // then the generic modify error, which also covers a failed can-change or expiry
                // call.
                if (lastAdmin)
                {
                    Object options[] = {ok_};

                    JOptionPane pane = new JOptionPane(minAdminErrMsg_, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                            null, options, options[0]);

                    JDialog dialog = pane.createDialog(this, minAdminErrMsgTitle_);

                    dialog.setVisible(true);
                }
                else if (duplicatePassword)
                {
                  Object options[] = {ok_};
                    Object message = Localizer.getString("Duplicate_Password_Error_Message");

                    JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                            null, options, options[0]);
                    JDialog dialog = pane.createDialog(this, modifyUserErrorTitle_);
                    dialog.setVisible(true);
                }
                else
                {
                    Object options[] = {ok_};

                    JOptionPane pane = new JOptionPane(modifyUserErrorMsg_, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                            null, options, options[0]);
                    JDialog dialog = pane.createDialog(this, modifyUserErrorTitle_);
                    dialog.setVisible(true);
                }
            }
        }

        if (success)
        {
            // The result holds the name and the level's display text; the listener is told before
            // the dialog is disposed.
            user_ = new User(UserIDText.getText(), LevelCombo.getSelectedItem().toString());
            PromptEvent event = new PromptEvent(this, PromptEvent.RESPONSE_OK);

            promptListener_.promptResponse(event);
            dispose();
        }
    }

    void OKButton_actionPerformed(ActionEvent e)
    {
        validateOK();
    }

    /**
     * Every level first re-enables the expiry box, and the days field is re-enabled if the box is
     * ticked. Administrator then disables both again, because validateOK ignores expiry for that
     * level. An item that matches no level leaves the description unchanged.
     */
    void LevelCombo_actionPerformed(ActionEvent e)
    {
        passwordCheck_.setEnabled(true);
        if (passwordCheck_.isSelected())
        {
          passwordDaysText_.setEnabled(true);
        }

        Object item = LevelCombo.getSelectedItem();

        if (item.equals(ACCESSLEVELS[0]))
        {
            LevelText.setText(monitorDesc_);
        }
        else if (item.equals(ACCESSLEVELS[1]))
        {
            LevelText.setText(operatorDesc_);
        }
        else if (item.equals(ACCESSLEVELS[2]))
        {
            LevelText.setText(controllerDesc_);
        }
        else if (item.equals(ACCESSLEVELS[3]))
        {
            LevelText.setText(programmerDesc_);
        }
        else if (item.equals(ACCESSLEVELS[4]))
        {
            LevelText.setText(administratorDesc_);
            passwordCheck_.setEnabled(false);
            passwordDaysText_.setEnabled(false);
        }
    }

    /**
     * Enter submits the dialog in the same way as the OK button.
     */
    void this_keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            validateOK();
    }

    void PasswordText_actionPerformed(ActionEvent e)
    {

    }

    void UserIDText_actionPerformed(ActionEvent e)
    {

    }

    void ConfirmText_actionPerformed(ActionEvent e)
    {

    }

    /**
     * Maps a level's display text to the manager's enum, checking from the highest level down; any
     * text that matches no name, including Monitor, gives kMonitor.
     */
    private UserType getUserType(String level)
    {
        UserType userType = UserType.kMonitor;

        if (level.equals(ACCESSLEVELS[4]))
            userType = UserType.kAdministrator;
        else if (level.equals(ACCESSLEVELS[3]))
            userType = UserType.kProgrammer;
        else if (level.equals(ACCESSLEVELS[2]))
            userType = UserType.kController;
        else if (level.equals(ACCESSLEVELS[1]))
            userType = UserType.kOperator;

        return userType;
    }

    /**
     * Checking the box fills the days text, and in add mode also sets passwordDays_; otherwise
     * passwordDays_ is updated when the field loses focus. Unchecking clears it to -1 (no expiry)
     * at once.
     */
    void passwordCheck__actionPerformed(ActionEvent e)
    {
      boolean selected = passwordCheck_.isSelected();
      passwordDaysText_.setEnabled(selected);

      // In modify mode ticking the box only refreshes the displayed days; passwordDays_ changes
      // later, on focus loss.
      if (selected && type_ == TYPE_ADD)
      {
        // New users get a suggested 90 days, stored at once in seconds.
        passwordDaysText_.setText(numberFormatter_.format(90L));
        passwordDays_ = 90 * 86400;
      }
      else if (selected && type_ == TYPE_MODIFY)
      {
        ErrorTypeHolder eh = new ErrorTypeHolder();
        // A stored -1 displays as "0", because -1 / 86400 truncates to 0 in integer division.
        WTInteger duration = userManager_.getPasswordDuration(UserIDText.getText(),eh);

        if (eh.value == ErrorType.kOk)
        {
          passwordDaysText_.setText(numberFormatter_.format(duration.getVal()/86400));//so getVal is seconds
        }
        else //just leave it blank
        {
          passwordDaysText_.setText("");
        }

      }
      else //not selected
      {
        passwordDaysText_.setText("");
        passwordDays_ = -1; //empty
      }
    }

    /**
     * Parses the days text, using the current value in days as a fallback, and checks it against 0
     * to 24855 days. If it is in range, it stores the value in seconds and rewrites the field in
     * the formatter's style. Without a manager nothing is parsed and an error dialog is shown
     * instead.
     */
    private void passwordDaysText__focusLost(FocusEvent e)
    {
      boolean successful = true;
      if (userManager_ != null)
      {
        JTextField source = passwordDaysText_;
        Number val = consoleUtils_.formatTextToInteger(this.getTitle(),
                                                       source,
                                                       new Integer(passwordDays_ / 86400)); //value displayed to user, for orig
        if (val != null)
        {
          //Convert the minimum to days only when it is positive
          int passwordDaysMin = passwordDaysMin_;
          if (passwordDaysMin > 0)
          {
            passwordDaysMin = passwordDaysMin_ / 86400;
          }
          if (consoleUtils_.isIntegerTextInRange(this.getTitle(),
                                           val,
                                           source,
                                           passwordDays_ / 86400 ,
                                           passwordDaysMin ,
                                           (passwordDaysMax_/ 86400)))
          {
              // For example, 30 days becomes 2592000 seconds; the 24855-day maximum still fits in
              // an int.
              int newval = val.intValue() * 86400;
              // A negative product is stored as -1, the no-expiry value.
              if (newval < 0)
              {
                newval = -1;
              }
              passwordDays_ = newval;
              passwordDaysText_.setText(numberFormatter_.format(passwordDays_ / 86400));
          }
        }
      }

      else
      {
        // This branch is reached only when there is no manager, so the dialog built by the
        // no-argument constructor reports an error on every focus loss.
        successful = false;
      }

      if(!successful)
      {
        Object options[] = {ok_};
        JOptionPane pane = new JOptionPane(Localizer.getString("Set_Password_Expiration_Error_Message"),
                                                    JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                                                    null, options, options[0]);
        JDialog dialog = pane.createDialog(this, Localizer.getString("Error_Title"));

        dialog.setVisible(true);
      }
    }

}
