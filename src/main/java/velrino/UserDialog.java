/*
 * Shows a modal form for adding a user or editing an existing one, with fields for ID,
 * description, level, password and confirmation plus two password-expiry checkboxes, and turns a
 * valid entry into a new User object. The constructor snapshots the passed user, jbInit builds and
 * fills the form, and the OK button runs validateOK. validateOK walks a fixed chain of checks;
 * each failing check shows a modal error popup whose OK button clears the shared validateSuccess_
 * flag, so the later checks are skipped. On success it replaces user_, notifies the single
 * PromptListener and hides the dialog, after which callers read the result through getUser. Focus
 * and mouse handlers open an on-screen keyboard for the text fields when ConsoleUtils enables it.
 */
package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;
import common.FramelessBorder;
import common.InternalKeyboard;
import common.StaticInfo;
import common.User;
import common.UserList;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

/**
 * Modal user editor that registers itself as focus listener on its own four text fields so the
 * on-screen keyboard can follow focus; whether it adds or modifies is fixed by whether the
 * constructor gets a user.
 */
public class UserDialog extends JDialog implements FocusListener {
   /**
    * Holds a single listener; a second addPromptEventListener call replaces the first rather than
    * adding to it.
    */
   private transient PromptListener promptListener_;
   private transient UserList userList_;
   /**
    * The user being edited, or null when adding; validateOK reads history, timestamps and flags
    * from it and replaces it with the newly built User on success, so getUser returns the result
    * after OK.
    */
   private transient User user_;
   /**
    * Separate User built from the passed user's fields; jbInit fills the form from it and
    * updateLevelName compares its name with the logged-on user.
    */
   private transient User orginalUserData_;
   /**
    * TYPE_ADD unless the constructor received a non-null user, in which case TYPE_MODIFY.
    */
   private transient int type_;
   /**
    * The error popup currently on screen; kept in a field so its OK button listener, created
    * before the popup exists, can dispose it.
    */
   private JDialog errorDialog_;
   /**
    * True only while jbInit runs, which keeps updateLevelName from showing its invalid-level popup
    * while the form is being filled.
    */
   private boolean initializing_; 
   /**
    * Set when this dialog opened the on-screen keyboard; the next focus gain clears it instead of
    * opening a second keyboard, and mouse clicks open one only while it is false.
    */
   private boolean internalKeyboardDisplayed_;
   /**
    * Set by setVisible so the first focus gain that follows is swallowed by focusGained and opens
    * no keyboard.
    */
   private boolean settingVisible_;
   /**
    * Number of combo entries; copied from the user list so the combo lists "1" up to this number.
    */
   private int maxUserLevels_;

   static public final int TYPE_MODIFY = 0;
   static public final int TYPE_ADD = 1;
   /**
    * Cap on stored passwords per user; validateOK drops the oldest entry before appending when the
    * history already holds this many, so a full list stays at 24.
    */
   static public final int MAX_PASSWORD_HISTORY_ENTRIES = 24;

   private transient JPanel mainPanel_ = new JPanel();
   private transient JPanel buttonPanel_ = new JPanel();
   private transient FlowLayout buttonPanelLayout_ = new FlowLayout();
   private transient JButton cancelButton_ = new JButton();
   private transient JButton okButton_ = new JButton();
   private transient JPanel entryPanel_ = new JPanel();
   private transient JPanel labelsPanel_ = new JPanel();
   private transient BorderLayout mainPanelLayout_ = new BorderLayout();
   private transient VerticalFlowLayout labelsPanelLayout_ = new VerticalFlowLayout();
   private transient VerticalFlowLayout entryPanelLayout_ = new VerticalFlowLayout();
   private transient JLabel passwordLabel_ = new JLabel();
   private transient JLabel userIDLabel_ = new JLabel();
   private JTextField userIDText_ = new JTextField();
   private transient JLabel userDescrLabel_ = new JLabel();
   private JTextField userDescrText_ = new JTextField();
   private transient JLabel userLevelLabel_ = new JLabel();
   private transient JComboBox userLevelCombo_ = new JComboBox();
   private transient JLabel levelNameLabel_ = new JLabel();
   private transient JLabel levelNameValue_ = new JLabel();
   private transient JLabel confirmLabel_ = new JLabel();
   private transient JPasswordField confirmText_ = new JPasswordField();
   private transient JPasswordField passwordText_ = new JPasswordField();
   private transient JCheckBox forceCheckBox_ = new JCheckBox();
   private transient JCheckBox expiresCheckBox_ = new JCheckBox();

   /**
    * Outcome of the current validateOK pass; each check reads it, and the popups' OK listeners set
    * it false while the modal popup still blocks, so the next check already sees the failure.
    */
   private boolean validateSuccess_;
   private ImageIcon okIcon_;
   private ImageIcon cancelIcon_;
   /**
    * Counted down on every focus gain; the error handlers set it to 2 just before moving focus
    * back to a field.
    */
   private int hackCount_;

   public UserDialog(String title, User currentUser, UserList userList, ImageIcon ok, ImageIcon cancel)
   {
      // Modal dialog owned by the application frame that StaticInfo supplies.
      super(StaticInfo.get().getApplicationFrame(), title, true);
      okIcon_ = ok;
      cancelIcon_ = cancel;
      type_ = TYPE_ADD;
      maxUserLevels_ = userList.getMaxUserLevels();

      if (currentUser != null)
      {
         // The snapshot is a distinct User object, so validateOK later replacing user_ does not
         // change the values jbInit read from orginalUserData_.
         orginalUserData_ = new User(
            currentUser.getUserName(),
            currentUser.getUserDescription(),
            currentUser.getPreviousUserDescription(),
            currentUser.getAccessLevel(),
            currentUser.getPassword(),
            currentUser.getUserLevel(),
            currentUser.getPreviousLevel(),
            currentUser.getPasswordHistory(),
            currentUser.getCurrentFailedLogonAttempts(),
            currentUser.getDisabledDurationStartTime(),
            currentUser.getPasswordExpirationStartTime(),
            currentUser.getFirstTimeUserLogon(),
            currentUser.getForceChangePasswordOnLogon(),
            currentUser.getPasswordNeverExpires());

         // A non-null user means the dialog edits that user; the later checks for renames,
         // password history and level locks depend on this.
         type_ = TYPE_MODIFY;
      }

      userList_ = userList;
      user_ = currentUser;

      // Setup failures are shown through ConsoleUtils.viewError instead of being thrown, so the
      // caller still receives a dialog even if jbInit stopped partway.
      try {
         jbInit();
         // The windowOpened listeners added in jbInit request focus on Cancel again once the
         // window is actually showing.
         cancelButton_.grabFocus();
      }
      catch (Exception ex) {
          ConsoleUtils.viewError(ex, Localizer.getString("Password_User_Dialog_Exception"));
      }
   }

   /**
    * Returns TYPE_ADD or TYPE_MODIFY as fixed by the constructor; setUser and setOrginalUserData
    * do not change it.
    */
   public int getActionType()
   {
      return this.type_;
   }

   /**
    * Replaces only user_; the form fields keep what jbInit loaded, but validateOK will take
    * history, failed logons and timestamps from whatever user_ holds when OK is pressed.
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
    * jbInit has already filled the form by the time this can be called, so a new value only
    * affects later updateLevelName checks.
    */
   public void setOrginalUserData(User user)
   {
      orginalUserData_ = user;
   }

   public User getOrginalUserData()
   {
      return orginalUserData_;
   }




/**
 * Builds every component, sizes them for large or normal UI, fills the level combo, loads values
 * for add or modify, lays labels and fields out as two parallel columns, and wires closing,
 * Escape, the buttons and centering; it needs userList_, type_ and orginalUserData_ already set,
 * which the constructor does first.
 */
void jbInit() throws Exception {
   
   this.initializing_ = true;
   JPanel framePanel = new JPanel(new BorderLayout());
   // With closing disabled the window loses its title bar and gets the shared frameless border;
   // the same flag later blocks window closing, drops the Escape binding and makes error popups
   // frameless.
   if(this.userList_.isPromptCloseDisabled()) {
      this.setUndecorated(true);
      framePanel.setBorder(FramelessBorder.getInstance());
   }

   this.labelsPanel_.setLayout(labelsPanelLayout_);
   
   this.mainPanel_.setLayout(mainPanelLayout_);
   this.entryPanel_.setLayout(entryPanelLayout_);
   this.passwordLabel_.setText(Localizer.getString("Password_Control_Name") + ":");
   this.userIDLabel_.setText(Localizer.getString("Password_User_Dialog_User_ID") + ":");
   this.userDescrLabel_.setText(Localizer.getString("Password_User_Dialog_User_Description") + ":");
   this.userLevelLabel_.setText(Localizer.getString("Password_User_Dialog_User_Level") + ":");
   this.levelNameLabel_.setText(Localizer.getString("Password_User_Dialog_Level_Name") + ":");
   // Both columns use middle alignment and a 15 pixel gap so each label stays level with its
   // field.
   this.labelsPanelLayout_.setAlignment(VerticalFlowLayout.MIDDLE);
   this.labelsPanelLayout_.setVgap(15);
   this.confirmLabel_.setText(Localizer.getString("Password_User_Dialog_Confirm_Password") + ":");
   this.forceCheckBox_.setText(Localizer.getString("Password_User_Editor_Force_Password_Change"));
   this.expiresCheckBox_.setText(Localizer.getString("Password_User_Editor_Password_Always_Expires"));
   this.entryPanelLayout_.setAlignment(VerticalFlowLayout.MIDDLE);
   this.entryPanelLayout_.setVgap(15); 
   mainPanel_.setBorder(BorderFactory.createEmptyBorder(0, 15, 15, 15));
   this.userDescrText_.setText("");
   this.userIDText_.setRequestFocusEnabled(true);
   this.userIDText_.addFocusListener(this);
   // A click opens the internal keyboard only when automatic OSK and internal OSK are both on and
   // this dialog has not already opened one; the same handler is repeated for the other three text
   // fields.
   this.userIDText_.addMouseListener(new MouseAdapter()
   {
      public void mouseClicked(MouseEvent e)
      {
         if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK() && !internalKeyboardDisplayed_)
         {
            createInternalKeyboard(userIDText_);
         }
      }
   });
   this.userDescrText_.setRequestFocusEnabled(true);
   this.userDescrText_.addFocusListener(this);
   this.userDescrText_.addMouseListener(new MouseAdapter()
   {
      public void mouseClicked(MouseEvent e)
      {
         if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK() && !internalKeyboardDisplayed_)
         {
            createInternalKeyboard(userDescrText_);
         }
      }
   });
   this.passwordText_.setRequestFocusEnabled(true);
   this.passwordText_.addFocusListener(this);
   this.passwordText_.addMouseListener(new MouseAdapter()
   {
      public void mouseClicked(MouseEvent e)
      {
         if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK() && !internalKeyboardDisplayed_)
         {
            createInternalKeyboard(passwordText_);
         }
      }
   });
   this.confirmText_.setRequestFocusEnabled(true);
   this.confirmText_.addFocusListener(this);
   this.confirmText_.addMouseListener(new MouseAdapter()
   {
      public void mouseClicked(MouseEvent e)
      {
         if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK() && !internalKeyboardDisplayed_)
         {
            createInternalKeyboard(confirmText_);
         }
      }
   });
   // Force-change is usable only while expiry is checked; unchecking expiry also clears force, and
   // re-checking restores the saved force flag of user_, or false when adding a new user.
   this.expiresCheckBox_.addActionListener(new ActionListener()
   {
      public void actionPerformed(ActionEvent e)
      {
         forceCheckBox_.setEnabled(expiresCheckBox_.isSelected());
         if (!expiresCheckBox_.isSelected())
         {
            forceCheckBox_.setSelected(false);
         }
         else
         {
            forceCheckBox_.setSelected(user_ != null && user_.getForceChangePasswordOnLogon());
         }
      }
   });
   this.forceCheckBox_.addActionListener(new ActionListener()
   {
      public void actionPerformed(ActionEvent e)
      {

      }
   }); 

   // Large UI uses a 26 point font, 60 pixel rows, 48 by 48 checkbox images and a 600 by 700
   // window; otherwise labels and fields are pinned to 21 pixel rows in a 290 by 390 window.
   if (this.userList_.isLargeUIEnabled())
   {
      Font largeFont = new Font("Dialog", Font.PLAIN, 26);

      this.passwordLabel_.setFont(largeFont);
      this.passwordLabel_.setPreferredSize(new Dimension(this.passwordLabel_.getPreferredSize().width, 60));
      this.userIDLabel_.setFont(largeFont);
      this.userIDLabel_.setPreferredSize(new Dimension(this.userIDLabel_.getPreferredSize().width, 60));
      this.userDescrLabel_.setFont(largeFont);
      this.userDescrLabel_.setPreferredSize(new Dimension(this.userDescrLabel_.getPreferredSize().width, 60));
      this.userLevelLabel_.setFont(largeFont);
      this.userLevelLabel_.setPreferredSize(new Dimension(this.userLevelLabel_.getPreferredSize().width, 60));
       this.levelNameLabel_.setFont(largeFont);
      this.levelNameLabel_.setPreferredSize(new Dimension(this.levelNameLabel_.getPreferredSize().width, 60));
      this.confirmLabel_.setFont(largeFont);
      this.confirmLabel_.setPreferredSize(new Dimension(this.levelNameLabel_.getPreferredSize().width, 60));

      this.userIDText_.setFont(largeFont);
      this.userIDText_.setPreferredSize(new Dimension(300, 60));
      this.userDescrText_.setFont(largeFont);
      this.userDescrText_.setPreferredSize(new Dimension(300, 60));
      this.userLevelCombo_.setFont(largeFont);
      this.userLevelCombo_.setPreferredSize(new Dimension(300, 60));
      this.levelNameValue_.setFont(largeFont);
      this.levelNameValue_.setPreferredSize(new Dimension(300, 60));
      this.confirmText_.setFont(largeFont);
      this.confirmText_.setPreferredSize(new Dimension(300, 60));
      this.passwordText_.setFont(largeFont);
      this.passwordText_.setPreferredSize(new Dimension(300, 60));
      this.forceCheckBox_.setFont(largeFont);
      ImageIcon uncheckImage = new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("images/unselectedCheckbox.png")).getScaledInstance(48, 48, Image.SCALE_SMOOTH));
      this.forceCheckBox_.setIcon(uncheckImage);
      ImageIcon checkImage = new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("images/selectedCheckbox.png")).getScaledInstance(48, 48, Image.SCALE_SMOOTH));
      this.forceCheckBox_.setSelectedIcon(checkImage);

      this.expiresCheckBox_.setFont(largeFont);
      ImageIcon uncheckExpImage = new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("images/unselectedCheckbox.png")).getScaledInstance(48, 48, Image.SCALE_SMOOTH));
      this.expiresCheckBox_.setIcon(uncheckExpImage);
      ImageIcon checkExpImage = new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("images/selectedCheckbox.png")).getScaledInstance(48, 48, Image.SCALE_SMOOTH));
      this.expiresCheckBox_.setSelectedIcon(checkExpImage);

      this.cancelButton_.setFont(largeFont);
      this.cancelButton_.setPreferredSize(new Dimension(150, 60));
      this.okButton_.setFont(largeFont);
      this.okButton_.setPreferredSize(new Dimension(150, 60));

      this.setSize(600, 700);
   }
   else
   {
      this.passwordLabel_.setMaximumSize(new Dimension(59, 21));
      this.passwordLabel_.setMinimumSize(new Dimension(59, 21));
      this.passwordLabel_.setPreferredSize(new Dimension(59, 21));
      this.userIDLabel_.setMaximumSize(new Dimension(45, 21));
      this.userIDLabel_.setMinimumSize(new Dimension(45, 21));
      this.userIDLabel_.setPreferredSize(new Dimension(45, 21));
      this.userDescrLabel_.setMaximumSize(new Dimension(45, 21));
      this.userDescrLabel_.setMinimumSize(new Dimension(45, 21));
      this.userDescrLabel_.setPreferredSize(new Dimension(45, 21));
      this.userLevelLabel_.setMaximumSize(new Dimension(45, 21));
      this.userLevelLabel_.setMinimumSize(new Dimension(45, 21));
      this.userLevelLabel_.setPreferredSize(new Dimension(45, 21));
      this.levelNameLabel_.setMaximumSize(new Dimension(45, 21));
      this.levelNameLabel_.setMinimumSize(new Dimension(45, 21));
      this.levelNameLabel_.setPreferredSize(new Dimension(45, 21));
      this.confirmLabel_.setMaximumSize(new Dimension(100, 21));
      this.confirmLabel_.setMinimumSize(new Dimension(100, 21));
      this.confirmLabel_.setPreferredSize(new Dimension(100, 21));
      
      this.userIDText_.setMaximumSize(new Dimension(90, 21));
      this.userIDText_.setMinimumSize(new Dimension(90, 21));
      this.userIDText_.setPreferredSize(new Dimension(90, 21));
      this.userDescrText_.setMaximumSize(new Dimension(90, 21));
      this.userDescrText_.setMinimumSize(new Dimension(90, 21));
      this.userDescrText_.setPreferredSize(new Dimension(90, 21));
      this.userLevelCombo_.setMaximumSize(new Dimension(90, 21));
      this.userLevelCombo_.setMinimumSize(new Dimension(90, 21));
      this.userLevelCombo_.setPreferredSize(new Dimension(90, 21));
      this.levelNameValue_.setMaximumSize(new Dimension(90, 21));
      this.levelNameValue_.setMinimumSize(new Dimension(90, 21));
      this.levelNameValue_.setPreferredSize(new Dimension(90, 21));
      this.confirmText_.setMaximumSize(new Dimension(90, 21));
      this.confirmText_.setMinimumSize(new Dimension(90, 21));
      this.confirmText_.setPreferredSize(new Dimension(90, 21));
      this.passwordText_.setMaximumSize(new Dimension(90, 21));
      this.passwordText_.setMinimumSize(new Dimension(90, 21));
      this.passwordText_.setPreferredSize(new Dimension(90, 21));

      this.setSize(290, 390);
   }
   // Combo indexes are zero-based while the text is one-based, and User stores the index: with
   // maxUserLevels_ 3 the items are "1", "2", "3" at indexes 0 to 2.
   for(int i=1; i <= maxUserLevels_; ++i)
   {
      userLevelCombo_.addItem(new Integer(i).toString());
   }

   // Added before any selection is made, so the setSelectedIndex calls below already run
   // updateLevelName through this listener; initializing_ keeps those calls from showing a popup.
   userLevelCombo_.addActionListener(new ActionListener()
   {
      public void actionPerformed(ActionEvent e)
      {
         updateLevelName();
      }
   }); 

   // A new user starts blank at index 0; expiry starts checked and both checkboxes are usable only
   // when the list has password expiration enabled, while force always starts unchecked.
   if (type_ == TYPE_ADD)
   {
      userIDText_.setText("");
      userLevelCombo_.setSelectedIndex(0);
      updateLevelName();
      confirmText_.setText("");
      passwordText_.setText("");
      forceCheckBox_.setSelected(false);
      expiresCheckBox_.setSelected(userList_.isPasswordExpirationEnabled());
      forceCheckBox_.setEnabled(userList_.isPasswordExpirationEnabled());
      expiresCheckBox_.setEnabled(userList_.isPasswordExpirationEnabled());
   }
   else
   {
      userIDText_.setText(orginalUserData_.getUserName());
      userDescrText_.setText(orginalUserData_.getUserDescription());
      // A stored index at or past the combo size cannot be selected; with 4 levels a stored index
      // 4 is shown as index 3, text "4", and a warning appears.
      if(orginalUserData_.getUserLevel() < maxUserLevels_)
      {
         userLevelCombo_.setSelectedIndex(orginalUserData_.getUserLevel());
      }
      else  //user's level has been changed to a max level that is now too high
      {
         userLevelCombo_.setSelectedIndex(maxUserLevels_-1);
         JOptionPane.showMessageDialog(null,Localizer.getString("Password_Control_Max_User_Level_Error"),
                            Localizer.getString("Error"),JOptionPane.WARNING_MESSAGE);
      }
      // Index 0 is level 1; when the logged-on user edits themselves and is the only index-0 user
      // in the list, the combo is locked. Example: users at indexes 0, 2, 2 with the logged-on one
      // at 0 give a count of 1 and lock it; a second index-0 user would leave it enabled.
      if(orginalUserData_.getUserLevel() == 0)  //this user is level 1
      {
         if(userList_.getLoggedOnName().equals(orginalUserData_.getUserName()))  //this user is logged on
         {
            int level1Count = 0;
            for(int i = 0; i < userList_.getSize(); ++i)
            {
               User tempUser = userList_.getUserAt(i);
               if(tempUser.getUserLevel()+1 == 1)
               {
                  ++level1Count;
               }
            }
            if(level1Count == 1)  //this is the only current level 1 user
            {
               userLevelCombo_.setEnabled(false);
            }
         }
      }
      
      // Refreshes the level name after the selection may have been clamped above.
      updateLevelName();
      // Both fields start with the stored password, so pressing OK without touching them passes
      // the confirmation match.
      confirmText_.setText(orginalUserData_.getPassword());
      passwordText_.setText(orginalUserData_.getPassword());

      // The checkboxes follow the stored never-expires and force flags only when expiration is
      // enabled; otherwise both are cleared and disabled, so validateOK saves force false and
      // never-expires true.
      if(userList_.isPasswordExpirationEnabled())
      {
         expiresCheckBox_.setSelected(!orginalUserData_.getPasswordNeverExpires());
         if(!expiresCheckBox_.isSelected())
         {
            forceCheckBox_.setSelected(false);
            forceCheckBox_.setEnabled(false);
         }
         else
         {
            forceCheckBox_.setSelected(orginalUserData_.getForceChangePasswordOnLogon());
         }
      }
      else
      {
         forceCheckBox_.setSelected(false);
         forceCheckBox_.setEnabled(false);
         expiresCheckBox_.setSelected(false);
         expiresCheckBox_.setEnabled(false);
      }
   }

   // Fields are added in the same order as the labels below, so the nth label sits beside the nth
   // field.
   entryPanel_.add(userIDText_, null);
   entryPanel_.add(userDescrText_, null);
   entryPanel_.add(userLevelCombo_, null);
   entryPanel_.add(levelNameValue_, null);
   entryPanel_.add(passwordText_, null);
   entryPanel_.add(confirmText_, null);

   framePanel.add(mainPanel_, BorderLayout.CENTER);
   framePanel.add(buttonPanel_, BorderLayout.SOUTH);
   this.getContentPane().add(framePanel, BorderLayout.CENTER);
   
   buttonPanel_.add(okButton_, null);
   buttonPanel_.add(cancelButton_, null);

   mainPanel_.add(labelsPanel_, BorderLayout.CENTER);
   mainPanel_.add(entryPanel_, BorderLayout.EAST);
   // The negative empty border pulls the checkbox column 5 pixels outward on every side.
   JPanel checkPanel = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
   checkPanel.setBorder(new EmptyBorder(-5,-5,-5,-5));
   checkPanel.add(expiresCheckBox_);
   checkPanel.add(forceCheckBox_);
   this.mainPanel_.add(checkPanel, BorderLayout.SOUTH);

   labelsPanel_.add(userIDLabel_, null);
   labelsPanel_.add(userDescrLabel_, null);
   labelsPanel_.add(userLevelLabel_, null);
   labelsPanel_.add(levelNameLabel_, null);
   labelsPanel_.add(passwordLabel_, null);
   labelsPanel_.add(confirmLabel_, null);

   // With closing disabled the window close button does nothing and no Escape binding exists, so
   // only Cancel or a successful OK hide the dialog.
   if (this.userList_.isPromptCloseDisabled())
   {
      setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
      this.addWindowListener(new WindowAdapter()
      {
         public void windowOpened(WindowEvent e)
         {
            // Deferred to the event queue so the focus request runs after the window has finished
            // opening.
            SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                  cancelButton_.requestFocusInWindow();
               }                              
            });
         }

         public void windowClosing(WindowEvent e)
         {
         }
         
         public void windowClosed(WindowEvent e) {}
         
      });
   }
   else
   {
      this.addWindowListener(new WindowAdapter()
      {
         public void windowOpened(WindowEvent e)
         {
            SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                  cancelButton_.requestFocusInWindow();
               }                              
            });
         }       
      });

      // Escape is bound at the root pane for any focused descendant and does the same as Cancel.
      KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      Action escapeAction = new AbstractAction()
      {
         public void actionPerformed(ActionEvent e)
         {
            cancel();
         }
      };
      getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke,"ESCAPE");
      getRootPane().getActionMap().put("ESCAPE", escapeAction);
   }
   
   buttonPanel_.setLayout(buttonPanelLayout_);
   // With an icon the button shows no text and is sized to the icon plus 10 pixels in each
   // direction; without one it gets localized text and its earlier size.
   if (cancelIcon_ != null)
   {
      cancelButton_.setIcon(cancelIcon_);
      cancelButton_.setPreferredSize(new Dimension(cancelIcon_.getIconWidth() + 10, cancelIcon_.getIconHeight() + 10));
   }
   else
   {
      cancelButton_.setText(Localizer.getString("Cancel"));
   }
   cancelButton_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
         cancel();
      }
   }); 

   if (okIcon_ != null)
   {
      okButton_.setIcon(okIcon_);
      okButton_.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10, okIcon_.getIconHeight() + 10));
   }
   else
   {
      okButton_.setText(Localizer.getString("OK"));
   }
   okButton_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
         validateOK();
      }
   }); 

   // Centers on screen: a 1920 by 1080 screen and a 290 by 390 dialog give the location 815, 345.
   Dimension dlgSize = this.getSize();
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   this.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);


   // From here on, combo changes that fall below the allowed level show the invalid-level popup.
   this.initializing_ = false;

}

   /**
    * Opens the keyboard for the given field only if no keyboard is already open, and only then
    * marks it as opened by this dialog.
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
    * The flag is set before the superclass call so the focus gain caused by showing or hiding the
    * dialog is recognised in focusGained.
    */
   public void setVisible(boolean b)
   {
      settingVisible_ = true;
      super.setVisible(b);
   }

   public void focusLost(FocusEvent e)
   {
   }

   /**
    * Finds which of the four text fields holds focus and opens the keyboard for it when automatic
    * internal OSK is on, unless one of the guards below applies.
    */
   public void focusGained(FocusEvent e)
   {

      // Returns early only on the gain that brings the count to exactly zero: after an error
      // handler sets 2, the first gain leaves 1 and continues, the second reaches 0 and is
      // skipped; from the initial 0 the count goes negative and never skips.
      if (--hackCount_ == 0) return;

      JTextComponent field = null;
      // The first gain after setVisible leaves field null and clears the flag, so showing the
      // dialog does not pop up a keyboard.
      if (!settingVisible_)
      {
         if (passwordText_.hasFocus()) field = passwordText_;
         else if (confirmText_.hasFocus()) field = confirmText_;
         else if (userIDText_.hasFocus()) field = userIDText_;
         else if (userDescrText_.hasFocus()) field = userDescrText_;
      }
      else
      {
         settingVisible_ = false;
      }
      
      if (field == null) return;

      if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
      {
         // A gain right after this dialog opened the keyboard only clears the flag, so focus
         // returning to the field does not open a second keyboard.
         if (internalKeyboardDisplayed_) 
         {
            internalKeyboardDisplayed_ = false;
         }
         else
         {
            createInternalKeyboard(field);
         }
      }
   }

   /**
    * Shows the name of the selected level and enforces the lowest index the current situation
    * allows, snapping the combo back and warning when a lower one is picked.
    */
   private void updateLevelName()
   {
      int level = userLevelCombo_.getSelectedIndex();
      // Level names are indexed by the zero-based combo index.
      levelNameValue_.setText(userList_.getLevelNames()[level]);

      boolean levelCheck = false;
      int lowestLevelAllowed = 1;
      // Editing your own account, the minimum is your current index; adding while someone is
      // logged on, it is getLoggedOnLevel() minus 1; editing another user, or adding with nobody
      // logged on, is unrestricted.
      if (orginalUserData_ != null && orginalUserData_.getUserName().equals(userList_.getLoggedOnName()))  //modifying your own account
      {
         levelCheck = true;
         lowestLevelAllowed = orginalUserData_.getUserLevel();
      }
      else if (type_ == TYPE_ADD && !(userList_.getLoggedOnName().isEmpty()))  //adding a new account and there's a user logged on
      {
         levelCheck = true;
         lowestLevelAllowed = userList_.getLoggedOnLevel() - 1;
      } 
      
      if (levelCheck)
      {
         // Example: getLoggedOnLevel 3 gives a minimum index 2; picking "1", index 0, resets the
         // selection to 2, which re-enters this method through the combo listener and, now equal
         // to the minimum, only refreshes the name; the popup ends with 3.
         if (level < lowestLevelAllowed)
         {
            userLevelCombo_.setSelectedIndex(lowestLevelAllowed);
            final int allowedLevel = lowestLevelAllowed;
            if (!initializing_)
            {
               // Deferred with invokeLater so the popup opens after the current combo event
               // finishes; it is built the same way as the validateOK popups.
               SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                     Object[] options = new JButton[1];
                     JButton okButton = new JButton(Localizer.getString("OK"));
                     options[0] = okButton;

                     JLabel messageLabel = new JLabel();
                     if (userList_.isLargeUIEnabled())
                     {
                        Font largeFont = new Font("Dialog", Font.PLAIN, 26);
                        okButton.setFont(largeFont);
                        okButton.setPreferredSize(new Dimension(100, 60));

                        messageLabel.setFont(largeFont);
                        messageLabel.setBorder(new EmptyBorder(10, 5, 10, 5));
                     }
                     if (okIcon_ != null)
                     {
                        okButton.setText("");
                        okButton.setIcon(okIcon_);
                        okButton.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10, okIcon_.getIconHeight() + 10));
                     }

                     messageLabel.setText(Localizer.getString("Password_User_Dialog_Invalid_Level_Number") + " " + (allowedLevel+1));
                     JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                                        JOptionPane.DEFAULT_OPTION, null, options, options[0]);
                     if (userList_.isPromptCloseDisabled())
                     {
                        errorDialog_ = createUndecoratedPrompt(pane);
                     }
                     else
                     {
                        JDialog tempDialog = pane.createDialog(UserDialog.this, Localizer.getString("Password_User_Dialog_Invalid_Level_Entry"));
                        tempDialog.setAlwaysOnTop(true);
                        tempDialog.setModal(true);
                        errorDialog_ = tempDialog;
                     }

                     okButton.addActionListener(new ActionListener()
                     {
                        public void actionPerformed(ActionEvent e)
                        {
                           errorDialog_.dispose();
                        }
                     }); 

                     errorDialog_.setVisible(true);
                  }
               });
            }
         }
      }
   }

   /**
    * Hides the dialog without notifying promptListener_; only a successful validateOK fires an
    * event.
    */
   private void cancel()
   {
      setVisible(false);
   }



   public void addPromptEventListener(PromptListener listener)
   {
      promptListener_ = listener;
   }

   /**
    * Runs the checks in order: blank ID, ID length, ID format, blank password, password length,
    * confirmation, then uniqueness and password history; each popup is modal, so setVisible(true)
    * blocks until its OK listener sets validateSuccess_ false and disposes it, and the later
    * blocks are skipped.
    */
   private void validateOK()
   {
      char[] pass = passwordText_.getPassword();
      char[] confirm = confirmText_.getPassword();

      // Stays empty unless the confirmation loop runs, so when an empty password is allowed the
      // new User gets an empty password.
      String password = "";
      validateSuccess_ = true;

      // Defaults used for a new user; the modify path overwrites them from user_ before the User
      // is built.
      ArrayList<String> passwordHistory = new ArrayList<String>();
      int failedLogons = 0;
      long disabledStartTime = 0;
      long expirationStartTime = 0;
      boolean firstTimeUserLogon = false;
      boolean forceChangePasswordOnLogon = false;
      boolean passwordNeverExpires = false;

      String prevUserDescription = "";
      int prevUserLevel = 0;
      
      // One OK button and one label serve every popup in this pass; each check rewrites the label
      // text and adds its own listener to the button.
      Object[] options = new JButton[1];
      JButton okButton = new JButton(Localizer.getString("OK"));
      options[0] = okButton;

      JLabel messageLabel = new JLabel();
      if (userList_.isLargeUIEnabled())
      {
         Font largeFont = new Font("Dialog", Font.PLAIN, 26);
         okButton.setFont(largeFont);
         okButton.setPreferredSize(new Dimension(100, 60));

         messageLabel.setFont(largeFont);
         messageLabel.setBorder(new EmptyBorder(10, 5, 10, 5));
      }
      if (okIcon_ != null)
      {
         okButton.setText("");
         okButton.setIcon(okIcon_);
         okButton.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10, okIcon_.getIconHeight() + 10));
      }

      // Trimming makes an ID of only spaces count as blank; the handler also returns focus to the
      // ID field.
      if (userIDText_.getText().trim().equals(""))
      {
         messageLabel.setText(Localizer.getString("Password_User_Dialog_Blank_User_ID"));
         JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                            JOptionPane.DEFAULT_OPTION, null, options, options[0]);
         if (userList_.isPromptCloseDisabled())
         {
            errorDialog_ = createUndecoratedPrompt(pane);
         }
         else
         {
            JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_User_ID_Entry"));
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
               hackCount_ = 2;
               userIDText_.requestFocusInWindow();
            }
         }); 

         errorDialog_.setVisible(true);
      }
      
      if (validateSuccess_)
      {
         // Length is measured after trimming: " bob " counts as 3, so with a minimum of 4 it
         // fails.
         if ((userIDText_.getText().trim().length() < userList_.getMinUserLength()) ||
             (userIDText_.getText().trim().length() > userList_.getMaxUserLength()))
         {
            messageLabel.setText(Localizer.getString("Password_User_Dialog_User_IDs") + " " +
                                 Localizer.getString("Password_User_Dialog_Length_Error_Prompt1") + " " +
                                 userList_.getMinUserLength() +
                                 Localizer.getString("Password_User_Dialog_Length_Error_Prompt2") + " " +
                                 userList_.getMaxUserLength() + " " +
                                 Localizer.getString("Password_User_Dialog_Length_Error_Prompt3"));
            JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                               JOptionPane.DEFAULT_OPTION, null, options, options[0]);
            if (userList_.isPromptCloseDisabled())
            {
               errorDialog_ = createUndecoratedPrompt(pane);
            }
            else
            {
               JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_User_ID_Entry"));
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

            errorDialog_.setVisible(true);
         }
      }

      if (validateSuccess_)
      {
         ConsoleUtils.getInstance();
         if (!ConsoleUtils.isValidUsername(userIDText_.getText().trim()))
         {
            messageLabel.setText(Localizer.getString("Password_User_Dialog_Invalid_User_ID_Format"));
            JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                               JOptionPane.DEFAULT_OPTION, null, options, options[0]);
            if (userList_.isPromptCloseDisabled())
            {
               errorDialog_ = createUndecoratedPrompt(pane);
            }
            else
            {
               JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Dialog_Invalid_User_ID_Entry"));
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

            errorDialog_.setVisible(true);
         }
      }

      // Previous description and level are recorded only when they changed, otherwise they stay
      // empty and 0; example: stored index 1 with combo index 3 gives prevUserLevel 1.
      if (user_ != null)
      {
         if(!(userDescrText_.getText().equals(user_.getUserDescription())))
         {
            prevUserDescription = user_.getUserDescription();
         }
         if(userLevelCombo_.getSelectedIndex() != user_.getUserLevel())
         {
            prevUserLevel = user_.getUserLevel();
         }
      }
      
      if (validateSuccess_)
      {
         // An empty password is rejected only when the list requires one.
         if (userList_.isPasswordRequired() && pass.length == 0)
         {
            messageLabel.setText(Localizer.getString("Password_User_Dialog_Blank_Password_Error"));
            JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                               JOptionPane.DEFAULT_OPTION, null, options, options[0]);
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
                  hackCount_ = 2;
                  passwordText_.requestFocusInWindow();
               }
            }); 

            errorDialog_.setVisible(true);
         }
      }
      
      boolean checkPassword = false;
      // True when a password is required or something was typed; an empty password that is not
      // required skips the length and confirmation checks.
      if (userList_.isPasswordRequired() || (!userList_.isPasswordRequired() && pass.length > 0))
         checkPassword = true;

      if (validateSuccess_ && checkPassword)  
      {
         // Length counts characters of the password field: with minimum 6 and maximum 12, a
         // five-character password fails.
         if ((pass.length < userList_.getMinPasswordLength()) ||
             (pass.length > userList_.getMaxPasswordLength()))
         {
            messageLabel.setText(Localizer.getString("Password_User_Dialog_Passwords") + " " +
                                 Localizer.getString("Password_User_Dialog_Length_Error_Prompt1") + " " +
                                 userList_.getMinPasswordLength() +
                                 Localizer.getString("Password_User_Dialog_Length_Error_Prompt2") + " " +
                                 userList_.getMaxPasswordLength() + " " +
                                 Localizer.getString("Password_User_Dialog_Length_Error_Prompt3")); 
            JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                               JOptionPane.DEFAULT_OPTION, null, options, options[0]);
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
                  hackCount_ = 2;
                  passwordText_.requestFocusInWindow();
               }
            }); 

            errorDialog_.setVisible(true);
         } 
      } 
      
      if (validateSuccess_ && checkPassword)  
      {
         // A length difference fails at once; otherwise characters are compared one by one and
         // password gathers the matching ones, so it holds the full text only when every character
         // matches.
         boolean different = false;
         if (pass.length != confirm.length)
         {
            validateSuccess_ = false;
            different = true;
         }
         else
         {
            for(int i = 0; i < pass.length; ++i)
            {
               if(pass[i] != confirm[i])
               {
                  validateSuccess_ = false;
                  different = true;
               }
               else
               {
                  password = password + pass[i];
               }
            }
         }
         if(different)
         {
            messageLabel.setText(Localizer.getString("Password_User_Dialog_Password_Confirm_Prompt"));
            JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                               JOptionPane.DEFAULT_OPTION, null, options, options[0]);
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
                  validateSuccess_ = false;
                  errorDialog_.dispose();
                  hackCount_ = 2;
                  confirmText_.selectAll();
                  confirmText_.requestFocusInWindow();
               }
            }); 
            
            errorDialog_.setVisible(true);
         }
      } 

      if (validateSuccess_)
      {
         if (type_ == UserDialog.TYPE_ADD)
         {
            // For a new user, once the name is unique, the history starts with the typed password,
            // the expiration clock starts now and both flags come from the checkboxes; failed
            // logons, disabled time and first logon keep their defaults.
            validateSuccess_ = isUniqueName(messageLabel, okButton, options);
            if (validateSuccess_)
            {
               passwordHistory.add(new String(passwordText_.getPassword()));
               expirationStartTime = System.currentTimeMillis();
               forceChangePasswordOnLogon = forceCheckBox_.isSelected();
               passwordNeverExpires = !expiresCheckBox_.isSelected();
            }
         }
         else
         {
            // A rename alone needs the uniqueness scan, since the user's own entry would match an
            // unchanged name.
            if (!userIDText_.getText().trim().equals(user_.getUserName()))
            {
               validateSuccess_ = isUniqueName(messageLabel, okButton, options);
            }

            if (validateSuccess_)
            {
               boolean passwordChanged = false;
               // The list returned by user_ is edited below and passed to the new User.
               passwordHistory = user_.getPasswordHistory();

               String typedPassword = new String(passwordText_.getPassword());
               String lastPasswordInHistory = "";
               if (passwordHistory.size() > 0)
               {
                  lastPasswordInHistory = passwordHistory.get(passwordHistory.size()-1);
               }

               // Retyping the newest history entry counts as no change, while any older entry is
               // reuse; example: history a, b, c with c typed is unchanged, b gives the reuse
               // error, and d is appended.
               if (!typedPassword.equals(lastPasswordInHistory))
               {
                  for(int i = 0; i < passwordHistory.size(); ++i)
                  {
                     if (passwordHistory.get(i).equals(typedPassword))
                     {
                        validateSuccess_ = false;
                        break;
                     }
                  }

                  if (validateSuccess_)
                  {
                     // only keep a history of 24 entries total
                     if (passwordHistory.size() == MAX_PASSWORD_HISTORY_ENTRIES)
                     {
                        passwordHistory.remove(0);
                     }

                     // A new password restarts the expiration clock on user_; the value is read
                     // back below into expirationStartTime.
                     passwordHistory.add(typedPassword);
                     user_.setPasswordExpirationStartTime(System.currentTimeMillis());
                     passwordChanged = true;
                  }
               }   

               // The flag is already false here, so this listener only disposes the popup and
               // returns focus to the password field.
               if (!validateSuccess_)
               {
                  messageLabel.setText(Localizer.getString("Password_User_Dialog_Reuse_Password_Error"));
                  JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                                     JOptionPane.DEFAULT_OPTION, null, options, options[0]);
                  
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
                        hackCount_ = 2;
                        passwordText_.requestFocusInWindow();
                     }
                  }); 
                  
                  errorDialog_.setVisible(true);
               }
               else
               {
                  // Read after the expiration time may have been reset above, so a changed
                  // password carries the new start time into the new User.
                  failedLogons = user_.getCurrentFailedLogonAttempts();
                  disabledStartTime = user_.getDisabledDurationStartTime();
                  expirationStartTime = user_.getPasswordExpirationStartTime();

                  // First logon is cleared when the password changed or force-change was newly
                  // switched on; otherwise the stored value is kept.
                  if (passwordChanged || (forceCheckBox_.isSelected() && !(user_.getForceChangePasswordOnLogon())))
                  {
                     firstTimeUserLogon = false;
                  }
                  else
                  {
                     firstTimeUserLogon = user_.getFirstTimeUserLogon();
                  }
                  
                  forceChangePasswordOnLogon = forceCheckBox_.isSelected();
                  passwordNeverExpires = !expiresCheckBox_.isSelected();
               }
            }
         }
      }

      if (validateSuccess_)
      {
         // The new User takes the trimmed ID, untrimmed description, a localized access-level
         // string and the combo index as level.
         user_ = new User(userIDText_.getText().trim(),
                          userDescrText_.getText(),
                          prevUserDescription,
                          Localizer.getString("Password_User_Dialog_Administrator"), 
                          password,
                          userLevelCombo_.getSelectedIndex(),
                          prevUserLevel,
                          passwordHistory,
                          failedLogons,
                          disabledStartTime,
                          expirationStartTime,
                          firstTimeUserLogon,
                          forceChangePasswordOnLogon,
                          passwordNeverExpires);

         // The listener is told RESPONSE_OK before the dialog hides; callers can then read the new
         // user through getUser.
         if(promptListener_ != null) //fire event to listener
         {
            PromptEvent event = new PromptEvent(this, PromptEvent.RESPONSE_OK);
            promptListener_.promptResponse(event);
         }
         setVisible(false);
      }
   }

   /**
    * Compares the trimmed ID with every name in the list using String.equals, so case matters;
    * each match shows a popup whose OK refocuses and selects the ID field, and any match makes the
    * result false.
    */
   private boolean isUniqueName(final JLabel messageLabel, final JButton okButton, Object[] options)
   {
      boolean uniqueName = true;
      User user = null;
      int listSize = userList_.getSize();

      for (int i = 0; i < listSize; ++i)
      {
         user = userList_.getUserAt(i);
         if(user.getUserName().equals(userIDText_.getText().trim()))
         {
            uniqueName = false;
            messageLabel.setText(Localizer.getString("Password_User_Dialog_User_ID_Used_Prompt"));
            JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,
                                               JOptionPane.DEFAULT_OPTION, null, options, options[0]);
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
            
            okButton.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent e)
               {
                  errorDialog_.dispose();
                  hackCount_ = 2;
                  userIDText_.selectAll();
                  userIDText_.requestFocusInWindow();
               }
            }); 
            
            errorDialog_.setVisible(true);
         }
      }
      return uniqueName;
   }

   /**
    * Builds a modal, title-less, non-resizable dialog owned by this one that wraps the option pane
    * in the frameless border; window closing is ignored, so the pane's OK button listener is what
    * disposes it. It is returned hidden for the caller to show.
    */
   private JDialog createUndecoratedPrompt(JOptionPane pane)
   {
      Window window = this;
      JDialog tempDialog = new JDialog((Dialog)window, "", true);  //JDialog(): frameless dialog: no title, no sysmenu
      tempDialog.setComponentOrientation(pane.getComponentOrientation());
      Container contentPane = tempDialog.getContentPane();

      tempDialog.setResizable(false);
      tempDialog.setUndecorated(true);
      tempDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
      tempDialog.addWindowListener(new WindowAdapter()
      {
         public void windowClosing(WindowEvent e)
         {
            //do nothing (keep dialog from closing)
         }

         public void windowClosed(WindowEvent e) {}
      });
      pane.setBorder(new EmptyBorder(10, 10, 10, 10));
      JPanel framePanel = new JPanel(new BorderLayout());
      framePanel.add(pane, BorderLayout.CENTER);
      framePanel.setBorder(FramelessBorder.getInstance());
      contentPane.setLayout(new BorderLayout());
      contentPane.add(framePanel, BorderLayout.CENTER);
      // Packing sizes the dialog to the pane before it is centered on this dialog.
      tempDialog.pack();                     
      tempDialog.setLocationRelativeTo(window);
      tempDialog.setAlwaysOnTop(true);
      tempDialog.setModal(true);
      return tempDialog;
   }
}
