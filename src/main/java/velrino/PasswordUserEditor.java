package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;
import common.FramelessBorder;
import common.StaticInfo;
import common.User;
import common.UserList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is used as a editor for the password control's user property.
 * It shows an editing dialog that allows the user to add/delete/modify all properties of a user.
 */
public class PasswordUserEditor extends JDialog implements PropertyEditor {
   
   private String        property_      = "userList";
   
   //This is the flag that the property editor uses to determine
   //if the dialog values should be accepted when the dialog is dismissed.
   private boolean keepChanges_ = false;

   private UserList      userList_;
   private UserList      prevUserList_;

   // data members that enable the java bean integration.
   private PropertyChangeListener listener_;

   // data member used to reference the actual user editor.
   private UserEditor   editor_;
   private JDialog      errorDialog_;

   private int maxUserLevels_ = 5;
   private ImageIcon addUserIcon_, modifyUserIcon_, deleteUserIcon_, okIcon_, cancelIcon_;

   /**
    * Default constructor for this JavaBean.
    */
   public PasswordUserEditor() {
      this(null, null, null, null, null);
   }

   /**
    * Explict constructor for this class.
    */
   public PasswordUserEditor(ImageIcon add, ImageIcon mod, ImageIcon delete, ImageIcon ok, ImageIcon cancel) {
      super(StaticInfo.get().getApplicationFrame(), true);
      
      //Use the plain dialog decoration style.
      getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
      
      addUserIcon_ = add;
      modifyUserIcon_ = mod;
      deleteUserIcon_ = delete;
      okIcon_ = ok;
      cancelIcon_ = cancel;
   }

   /**
    * PropertyEditor impl.
    */
   public String[] getTags() {
      return null;
   }

   public String getJavaInitializationString() {
      return "new UserList(null, null, null)";
   }

   /**
    * Set the property value.
    */
   public void setValue(Object value) {
      Object oldValue = this.userList_;

      this.userList_ = (UserList) value;

      if (listener_ != null) {
         listener_.propertyChange(new PropertyChangeEvent(this, property_, oldValue, this.userList_));
      }
   }

   /**
    * Get the property value.
    */
   public Object getValue() {
      return userList_;
   }

   public void setAsText(String text) throws IllegalArgumentException {
      this.userList_ = null;
   }

   public String getAsText() {
      return null;
   }

   public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
      this.listener_ = listener;
      super.addPropertyChangeListener(listener);
   }

   public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
      this.listener_ = null;
      super.removePropertyChangeListener(listener);
   }

   /**
    * Gets an indication of whether this is paintable
    * or not.
    * 
    * @return boolean value indicating if this is paintable (true) 
    *         or not (false).
    */
   public boolean isPaintable() {
      return true;
   }

   /**
    * Method from PropertyEditor that is used to paint this property's
    * value graphically rather than textually.
    * 
    * @param gfx Graphics - the graphics into which to paint the value.
    * @param box Rectangle - the bounding rectangle where this value is to be painted within
    * the current graphic device.
    */
   public void paintValue(Graphics gfx, Rectangle box) {
      int x = box.x - 2;
      int y = box.y - 2;
      int width = box.width + 3;
      int height = box.height + 4;
      gfx.setColor(UIManager.getColor("CheckBox.background"));
      gfx.fill3DRect(x, y, width, height, false);
      gfx.setColor(UIManager.getColor("CheckBox.shadow"));
      gfx.fill3DRect(x + 1, y + 1, width - 2, height - 2, false);
      gfx.setColor(Color.white);
      gfx.fillRect(x + 2, y + 2, width - 4, height - 4);
   }

   /**
    * Returns an indication of whether or not a dialog is to be displayed when the user clicks a drop-down arrow,
    * in the property sheet's value field.
    * 
    * @return A boolean value with true indicating that a dialog is to be displayed and false indicating that
    * it won't be.
    */
   public boolean supportsCustomEditor() {
      return true;
   }

   public void keepChanges(boolean keep) {
      keepChanges_ = keep;
   }

   /**
    * Shows the modal user editor dialog and applies its changes if they were accepted.
    * 
    * @return Component always null; the editor dialog is shown by this method.
    */
   public java.awt.Component getCustomEditor() {
      // The list as it was before editing is kept here; the editor works on its own copy, so a
      // cancel leaves this list and userList_ untouched.
      prevUserList_ = userList_;
      keepChanges_ = false;
      // The UserEditor constructor calls jbInit(), which ends in setVisible(true) on a modal
      // dialog, so this line blocks until the editor is closed; by the time it returns, the OK,
      // Cancel or ESC handler has already set keepChanges_.
      editor_ = new UserEditor(prevUserList_);

      // keepChanges_ is reset before the editor opens, so it holds only what this session's close
      // set; if the UserEditor constructor fails before jbInit, it stays false.
      if (keepChanges_) {
         // On acceptance the value becomes the editor's copy of the list, not prevUserList_, so
         // listeners see a new object and the old list is left as it was.
         UserList newUsers = editor_.getUsers();
         setValue(newUsers);
      }

      // Returning null tells the property sheet there is no component to embed; all editing has
      // already happened in the modal dialog shown above.
      return null;
   }

   //--------------------------------------------------------------------

   /**
    * Dialog used to add, modify and delete the users of a user list.
    */
   private class UserEditor extends JDialog implements PromptListener {
      // fields used to render the interface.
      private JPanel editingPanel_     = new JPanel();
      
      // Panels that contain the edit buttons and the close buttons (Ok and Cancel)
      private JPanel                editButtonPanel_             = new JPanel();
      private JPanel                closeButtonPanel_            = new JPanel();
      private JButton               deleteButton_                = new JButton();
      private JButton               modifyButton_                = new JButton();
      private JButton               addButton_                   = new JButton();
      private JButton               okButton_                    = new JButton();
      private JButton               cancelButton_                = new JButton();
      private JScrollPane           listScroll_;                   //Scroll pane for the users.
      private JList                 userListBox_;                  //Listbox containing all of the users (names only)
      private DefaultListModel      listModel_;

      // data member that references the copy of the user list edited
      // inside this interface editor.
      private UserList userList_;
      
      // data member that indicates if the values should be maintained
      // or discarded when the custom property editor's dialog is disposed.
      private boolean acceptUpdates_;
      
      private User originalUser_;
      
      /**
       * Explict constructor for this class.
       * 
       * @param userList UserList - the user list to display within this interface editor.
       */
      public UserEditor(UserList userList) {
         super(StaticInfo.get().getApplicationFrame(), Localizer.getString("Password_User_Editor_Edit_Users"), true);
         
         //Use the plain dialog decoration style.
         getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
         
         // We have to make a copy of the user list. Otherwise, whenever a user is deleted from the list, it's deleted from the actual
         // source. That would be a problem if the user presses cancel. You'd want the user that was deleted to still be in the source
         // list.
         try {
            // Each array is sized to the source list so that index i in every array describes the
            // same user when the copy is built below.
            String[] userids = new String[userList.getSize()];
            String[] userDescriptions = new String[userList.getSize()];
            String[] prevUserDescriptions = new String[userList.getSize()];
            String[] passwords = new String[userList.getSize()];
            int[] userLevels = new int[userList.getSize()];
            int[] prevUserLevels = new int[userList.getSize()];
            ArrayList<ArrayList<String>> history = new ArrayList<ArrayList<String>>();
            int[] failedLogonAttempts = new int[userList.getSize()];
            long[] disabledDurationStarts = new long[userList.getSize()];
            long[] passwordExpiredStarts = new long[userList.getSize()];
            boolean[] firstTimeUserLogon = new boolean[userList.getSize()];
            boolean[] forceChangePasswordOnLogon = new boolean[userList.getSize()];
            boolean[] passwordNeverExpires = new boolean[userList.getSize()];
            int maxUserLevels = userList.getMaxUserLevels();
            for (int i = 0; i < userList.getSize(); i++) {
               userids[i] = new String(userList.getUserAt(i).getUserName());
               userDescriptions[i] = new String(userList.getUserAt(i).getUserDescription());
               prevUserDescriptions[i] = new String(userList.getUserAt(i).getPreviousUserDescription());
               passwords[i] = new String(userList.getUserAt(i).getPassword());
               userLevels[i] = userList.getUserAt(i).getUserLevel();
               prevUserLevels[i] = userList.getUserAt(i).getPreviousLevel();
               // The password history list is added by reference, not copied element by element,
               // so the copy and the source share these history lists.
               history.add(userList.getUserAt(i).getPasswordHistory());
               failedLogonAttempts[i] = userList.getUserAt(i).getCurrentFailedLogonAttempts();
               disabledDurationStarts[i] = userList.getUserAt(i).getDisabledDurationStartTime();
               passwordExpiredStarts[i] = userList.getUserAt(i).getPasswordExpirationStartTime();
               firstTimeUserLogon[i] = userList.getUserAt(i).getFirstTimeUserLogon();
               forceChangePasswordOnLogon[i] = userList.getUserAt(i).getForceChangePasswordOnLogon();
               passwordNeverExpires[i] = userList.getUserAt(i).getPasswordNeverExpires();
            }
            
            //Copy the level names too.
            String[] levelNames = new String[userList.getLevelNames().length];
            for (int i = 0; i < levelNames.length; i++) {
               levelNames[i] = userList.getLevelNames()[i];
            }
               
            // Building a new UserList from the copied values means deleting or modifying users in
            // the editor never touches the source list until OK is pressed.
            userList_ = new UserList(userids, userDescriptions, prevUserDescriptions, passwords, userLevels, prevUserLevels, history, failedLogonAttempts, disabledDurationStarts, passwordExpiredStarts, userList.getLoggedOnLevel(), userList.getLoggedOnName(), 
                     firstTimeUserLogon, forceChangePasswordOnLogon, passwordNeverExpires, maxUserLevels);
            
            //Copy all of the UI interface constraints.
            userList_.setAllUserConstraints(userList.getMinUserLength(),
                  userList.getMaxUserLength(),
                  userList.getMinPasswordLength(),
                  userList.getMaxPasswordLength(),
                  userList.isPasswordRequired(),
                  levelNames,
                  userList.isMaxFailedLogonsEnabled(),
                  userList.getMaxFailedLogons(),
                  userList.getDisabledLogonDuration(),
                  userList.getLoggedOnInactivityDuration(),
                  userList.isPasswordExpirationEnabled(),
                  userList.getPasswordExpiration(),
                  userList.isLargeUIEnabled(),
                  userList.isPromptCloseDisabled(),
                  userList.useTextEntryUserID());
            
            // The list is sorted before jbInit fills the list box, so list box indices match user
            // indices in userList_; the selection listener and delete rely on this.
            userList_.sort();
            acceptUpdates_ = false;
            listModel_ = new DefaultListModel();
            jbInit();
         }
         catch (Exception ex) {
            ConsoleUtils.viewError(ex, Localizer.getString("Password_User_Editor_Exception"));
         }
      }

      public UserList getUsers() {
         return userList_;
      }

      /**
       * Determine the response from the Password User Dialog
       */
      public void promptResponse(PromptEvent response) {
         // Only a response of 0 is acted on; any other response leaves the list unchanged.
         if (response.getResponse() == 0) {
            User user = ((UserDialog) response.getSource()).getUser();
            if (user != null) {
               // An action type of 1 means the dialog was adding a user; any other type is treated
               // as a modify.
               if (((UserDialog) response.getSource()).getActionType() == 1) {
                  userList_.addUser(user);
                  // After each add or modify the list is re-sorted and the list box rebuilt in
                  // full, so that indices in the list box and in userList_ stay aligned.
                  userList_.sort();
                  listModel_.removeAllElements();
                  for (int i = 0; i < userList_.getSize(); i++) {
                     listModel_.addElement(userList_.getUserAt(i).getUserName());
                  }
                  userListBox_.setModel(listModel_);
                  userListBox_.repaint();
                  // The new or edited user is looked up by name rather than index because sorting
                  // may have moved it.
                  userListBox_.setSelectedValue(user.getUserName(), true);
               }
               else //Modify user
               {
                  // The user is found by its original name, since the dialog's user may carry a
                  // changed name that is not yet in the list.
                  String origUserID = ((UserDialog) response.getSource()).getOrginalUserData().getUserName();
                  User modUser = userList_.getUserAt(origUserID);
                  // If the original name is no longer in the list, the modify is silently dropped.
                  if (modUser != null) {
                     //If the logged on user's name was edited, we need to edit the 'logged on user's' name too.
                     if(modUser.getUserName().equals(userList_.getLoggedOnName()) && ! modUser.getUserName().equals(user.getUserName())){
                        userList_.setLoggedOnName(user.getUserName());
                     }
                     
                     // Fields are copied onto the existing User object rather than replacing it,
                     // so failed-logon counts, timers and password history held on that object are
                     // kept.
                     modUser.setUserName(user.getUserName());
                     modUser.setUserDescription(user.getUserDescription());
                     modUser.setPreviousUserDescription(user.getPreviousUserDescription());
                     modUser.setPassword(user.getPassword());
                     modUser.setUserLevel(user.getUserLevel());
                     modUser.setPreviousUserLevel(user.getPreviousLevel());
                     modUser.setFirstTimeUserLogon(user.getFirstTimeUserLogon());
                     modUser.setForceChangePasswordOnLogon(user.getForceChangePasswordOnLogon());
                     modUser.setPasswordNeverExpires(user.getPasswordNeverExpires());
                     userList_.sort();
                     listModel_.removeAllElements();
                     for (int i = 0; i < userList_.getSize(); i++) {
                        listModel_.addElement(userList_.getUserAt(i).getUserName());
                     }
                     userListBox_.setModel(listModel_);
                     userListBox_.repaint();
                     userListBox_.setSelectedValue(user.getUserName(), true);
                  }
               }
            }
         }
      }

      /**
       * Initializes this interface for the specified user list.
       * 
       * @throws Exception if an error occurs during the initialization.
       */
      private void jbInit() throws Exception {

         userListBox_ = new JList();

         //Changes some UI components depending on the isLargeUIEnabled() property.
         if(userList_.isLargeUIEnabled()){
            //If the large UI is enabled, change the size of the components.
            setSize(600, 580);
            // The same 26-point font is used for the list, buttons and title so the large UI reads
            // evenly; the sizes below are only defaults for text buttons.
            Font largeFont = new Font("Dialog", Font.PLAIN, 26);
            setFont(largeFont);
            userListBox_.setFont(largeFont);
            
            //Cell height of the list box for the list of users.
            userListBox_.setFixedCellHeight(50);
            
            addButton_.setFont(largeFont);
            addButton_.setPreferredSize(new Dimension(200, 60));  //If icons, this statement is overriden below.
            deleteButton_.setFont(largeFont);
            deleteButton_.setPreferredSize(new Dimension(200, 60));  //If icons, this statement is overriden below.
            modifyButton_.setFont(largeFont);
            modifyButton_.setPreferredSize(new Dimension(200, 60));  //If icons, this statement is overriden below.
            
            okButton_.setFont(largeFont);
            okButton_.setPreferredSize(new Dimension(150, 60)); //If icons, this statement is overriden below.
            cancelButton_.setFont(largeFont);
            cancelButton_.setPreferredSize(new Dimension(150, 60)); //If icons, this statement is overriden below.
            
            //Get the title font correct too.
            TitledBorder titleBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,
                     Color.white, new Color(148, 145, 140)),
                     Localizer.getString("Password_Control_Users"));
            titleBorder.setTitleFont(largeFont);
            
            // Set the edit panel border.
            editingPanel_.setBorder(
                  BorderFactory.createCompoundBorder(titleBorder, BorderFactory.createEmptyBorder(0, 10, 10, 10)));
         }
         else{
            //If the large UI is disabled, revert to small interface
            setSize(350, 300);
            // Set the edit panel border.
            editingPanel_.setBorder(
                  BorderFactory.createCompoundBorder(
                        new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,
                              Color.white, new Color(148, 145, 140)),
                              Localizer.getString("Password_Control_Users")), BorderFactory.createEmptyBorder(0, 10, 10, 10)));
         }

         // This dialog is not resizable.
         setResizable(false);

         // Add the name of each user to the user listbox.
         for (int i = 0; i < userList_.getSize(); i++) {
            listModel_.addElement(userList_.getUserAt(i).getUserName());
         }

         // Assign the list model to the user list box.
         userListBox_.setModel(listModel_);
         userListBox_.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
               // Levels are compared with modUserLevel being the selected user's level plus one,
               // so a stored level of 0 is compared as 1.
               int currentlyLoggedOnUserLevel = userList_.getLoggedOnLevel();
               int userIndex = userListBox_.getSelectedIndex();
               
               //This is messy, but basically, all of these checks look at the selected user in the list box,
               //the user that's logged on, and the access of each. If all of the parties in question check out,
               //then the modify button is enabled.
               if (userIndex != -1) {
                  boolean modAccess = false;
                  // Example: a selected user stored at level 2 gives modUserLevel 3; a logged-on
                  // user at level 2 may then modify it because 3 > 2.
                  int modUserLevel = userList_.getUserAt(userIndex).getUserLevel() + 1;

                  // A logged-on level of 0 or 1 may modify anyone; any other level may modify only
                  // itself or users whose adjusted level is above its own.
                  switch (currentlyLoggedOnUserLevel) {
                  //Logged on levels 0 and 1 may modify any user.
                  case 0:
                     modAccess = true;
                     break;
                  case 1:
                     modAccess = true;
                     break;
                  default:
                     String modUserName = userList_.getUserAt(userIndex).getUserName();
                     String loggedOnUserName = userList_.getLoggedOnName(); 
                     if (loggedOnUserName.equals(modUserName) || modUserLevel > currentlyLoggedOnUserLevel) {
                        modAccess = true;
                     }                     
                  }
                  
                  //See if the selected/currently logged on user are equal.
                  if(userList_.getLoggedOnName().equals(userList_.getUserAt(userIndex).getUserName())){
                     deleteButton_.setEnabled(false);
                  }
                  else{
                     deleteButton_.setEnabled(modAccess);
                  }
                  
                  modifyButton_.setEnabled(modAccess);
                  
                  //If the selected user has access to delete, we also have to check to 
                  //make sure that they aren't the only one at that level.
                  if(modAccess){
                     // When the selected user is the only one at adjusted level 1 and other users
                     // exist, delete is blocked so that level is never left empty while others
                     // remain.
                     if(modUserLevel == 1){
                        //Count how many users are at the first level.
                        int level1Count = 0;
                        for(int i = 0; i < userList_.getSize(); i++){
                           if((userList_.getUserAt(i).getUserLevel() + 1) == 1){
                              level1Count++;
                           }
                        }
                        
                        //If there's only one user at the first level and other users exist, 
                        //we cannot allow them to delete the only one at that level.
                        if(level1Count == 1 && (userList_.getSize() > 1)){
                           deleteButton_.setEnabled(false);
                        }
                     }
                  }
               }
            }
         });

         // Select the first user if there are any.
         if (userList_.getSize() > 0) {
            // Selecting the first row fires the listener above, so the modify and delete buttons
            // start in the right enabled state.
            userListBox_.setSelectedIndex(0);
         }

         // Layout the components of this editor.
         listScroll_ = new JScrollPane(userListBox_);
         editingPanel_.setLayout(new BorderLayout(20, 5));
         closeButtonPanel_.setLayout(new FlowLayout());
         VerticalFlowLayout vert = new VerticalFlowLayout();
         vert.setVgap(20);
         
         if(userList_.isLargeUIEnabled()){
            //If the large UI is enabled, widen the vertical scroll bar.
            JScrollBar scrollBar = listScroll_.getVerticalScrollBar();
            // Only the width is widened to 50; the height keeps the scroll bar's preferred height.
            Dimension scrollBarDim = new Dimension(50, scrollBar.getPreferredSize().height);
            scrollBar.setPreferredSize(scrollBarDim);
         }
         
         editButtonPanel_.setLayout(vert);

         // Now, setup the listeners for this dialog.
         // use icons if they exist.
         if (deleteUserIcon_ != null) {
            deleteButton_.setIcon(deleteUserIcon_);
            // With an icon the button size is the icon size plus 10 pixels, which replaces the
            // large-UI size set earlier.
            deleteButton_.setPreferredSize(new Dimension(deleteUserIcon_.getIconWidth() + 10, deleteUserIcon_.getIconHeight() + 10));
         }
         else {
            deleteButton_.setText(Localizer.getString("Password_User_Editor_Delete_User"));
         }
         deleteButton_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
               deleteUser();
            }
         });

         // use icons if they exist.
         if (modifyUserIcon_ != null) {
            modifyButton_.setIcon(modifyUserIcon_);
            modifyButton_.setPreferredSize(new Dimension(modifyUserIcon_.getIconWidth() + 10, modifyUserIcon_.getIconHeight() + 10));
         }
         else {
            modifyButton_.setText(Localizer.getString("Password_User_Editor_Modify_User"));
         }
         modifyButton_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
               modifyUser();
            }
         });

         // use icons if they exist.
         if (addUserIcon_ != null) {
            addButton_.setIcon(addUserIcon_);
            addButton_.setPreferredSize(new Dimension(addUserIcon_.getIconWidth() + 10, addUserIcon_.getIconHeight() + 10));
         }
         else {
            addButton_.setText(Localizer.getString("Password_User_Editor_Add_User"));
         }
         addButton_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
               addUser();
            }
         });

         // use icons if they exist.
         if (okIcon_ != null) {
            okButton_.setIcon(okIcon_);
            okButton_.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10, okIcon_.getIconHeight() + 10));
         }
         else {
            okButton_.setText(Localizer.getString("OK"));
         }

         okButton_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
               // keepChanges sets the outer editor's flag, which getCustomEditor reads once this
               // modal dialog returns.
               acceptUpdates_ = true;
               keepChanges(acceptUpdates_);
               // The closing event is sent before dispose so window listeners see a normal close.
               dispatchEvent(new WindowEvent(UserEditor.this, WindowEvent.WINDOW_CLOSING));
               dispose();
            }
         });

         // use icons if they exist.
         if (cancelIcon_ != null) {
            cancelButton_.setIcon(cancelIcon_);
            cancelButton_.setPreferredSize(new Dimension(cancelIcon_.getIconWidth() + 10, cancelIcon_.getIconHeight() + 10));
         }
         else {
            cancelButton_.setText(Localizer.getString("Cancel"));
         }

         cancelButton_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
               // Cancel clears the flag, so the copy is dropped and the property keeps its old
               // value.
               acceptUpdates_ = false;
               keepChanges(acceptUpdates_);
               dispatchEvent(new WindowEvent(UserEditor.this, WindowEvent.WINDOW_CLOSING));
               dispose();
            }
         });

         // Place all of the components on the layout panel.
         editButtonPanel_.add(addButton_, null);
         editButtonPanel_.add(modifyButton_, null);
         editButtonPanel_.add(deleteButton_, null);
         closeButtonPanel_.add(okButton_, null);
         closeButtonPanel_.add(cancelButton_, null);
         
         editingPanel_.add(listScroll_, BorderLayout.CENTER);
         editingPanel_.add(editButtonPanel_, BorderLayout.EAST);

         JPanel framePanel = new JPanel(new BorderLayout());
         // With prompt closing disabled the dialog has no title bar; FramelessBorder draws its
         // frame instead.
         if(userList_.isPromptCloseDisabled()){
            setUndecorated(true);
            framePanel.setBorder(FramelessBorder.getInstance());
         }
         framePanel.add(editingPanel_, BorderLayout.CENTER);
         framePanel.add(closeButtonPanel_, BorderLayout.SOUTH);
         getContentPane().add(framePanel, BorderLayout.CENTER);

         //If the close button is disabled, we'll need to disable the standard buttons too.
         if(userList_.isPromptCloseDisabled()){
            // DO_NOTHING_ON_CLOSE together with the empty listener means the window can only be
            // closed with OK or Cancel; ESC is not bound in this mode.
            setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            
            addWindowListener(new WindowAdapter() {
               public void windowOpened(WindowEvent e) {
                  // The focus request is deferred until after the window is opened, because
                  // requesting focus during opening may not take effect.
                  SwingUtilities.invokeLater(new Runnable() {
                     public void run() {
                        cancelButton_.requestFocus();
                     }
                  });
               }
               public void windowClosing(WindowEvent e) {
               }
               public void windowClosed(WindowEvent e) {
               }
            });
         }
         //Allow them to close the window using the X at upperright.
         else{  
            addWindowListener(new WindowAdapter() {
               public void windowOpened(WindowEvent e) {
                  SwingUtilities.invokeLater(new Runnable() {
                     public void run() {
                        cancelButton_.requestFocus();
                     }
                  });
               }
            });
            
            // The ESC key cancels the dialog.
            KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
   
            Action escapeAction = new AbstractAction() {
               // ESC acts the same as Cancel: the updates are discarded and the dialog closes.
               public void actionPerformed(ActionEvent e) {
                  acceptUpdates_ = false;
                  keepChanges(acceptUpdates_);
                  dispatchEvent(new WindowEvent(UserEditor.this, WindowEvent.WINDOW_CLOSING));
                  dispose();
               }
            };
   
            //This is to set the ESC key to perform a cancel.
            // Note that the deprecated method from JDialog ... registerKeyboardAction() ... is not used.
            getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
            getRootPane().getActionMap().put("ESCAPE", escapeAction);
         }
         
         // Center this dialog on the screen and makes it visible.
         Dimension dlgSize = getSize();
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         // The dialog is centred on the screen, not on its owner; setVisible blocks here because
         // the dialog is modal.
         setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);
         setVisible(true);
      }

      /**
       * Called when the Add Button is pressed to add a user.
       */
      private void addUser() {
         // A null user tells UserDialog this is an add; the dialog reports back through
         // promptResponse.
         UserDialog dialog = new UserDialog(Localizer.getString("Password_User_Editor_Add_User"), null, userList_, okIcon_, cancelIcon_);
         dialog.addPromptEventListener(this);
         dialog.setVisible(true);
      }

      /**
       * Called when the Delete button in the UserEditor is pressed.
       */
      private void deleteUser() {
         // Several rows may be selected; the delete below removes each selected index, from the
         // last to the first.
         final int[] userIndex = userListBox_.getSelectedIndices();
         if (userIndex.length > 0) {
            // Confirm the deletion with the user.
            Object[] options = new JButton[2];
            JButton yesButton = new JButton(Localizer.getString("Yes"));
            JButton noButton = new JButton(Localizer.getString("No"));
            options[0] = yesButton;
            options[1] = noButton;
            JLabel messageLabel = new JLabel(Localizer.getString("Password_User_Editor_Confirm_Delete_Prompt"));

            //Changes some UI components depending on the isLargeUIEnabled() property.
            if(userList_.isLargeUIEnabled()){
               //If the large UI is enabled, change the size of the components.
               Font largeFont = new Font("Dialog", Font.PLAIN, 26);
               yesButton.setFont(largeFont);
               noButton.setFont(largeFont);
               yesButton.setPreferredSize(new Dimension(100, 60));
               noButton.setPreferredSize(new Dimension(100, 60));

               //Need this for the label of the message.
               messageLabel.setFont(largeFont);

               //Need a border here besides the one at the bottom.
               messageLabel.setBorder(new EmptyBorder(10, 5, 10, 5));
            }
            
            //This is used if icons are used instead of Yes and No buttons by changing the icons.
            if (okIcon_ != null) {
               // With icons the text is cleared so only the icon shows, and the size follows the
               // icon plus 10 pixels.
               yesButton.setText("");
               yesButton.setIcon(okIcon_);
               yesButton.setPreferredSize(new Dimension(okIcon_.getIconWidth() + 10, okIcon_.getIconHeight() + 10));
            }
            
            if (cancelIcon_ != null) {
               noButton.setText("");
               noButton.setIcon(cancelIcon_);
               noButton.setPreferredSize(new Dimension(cancelIcon_.getIconWidth() + 10, cancelIcon_.getIconHeight() + 10));
            }
            
            JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null, options, options[0]);
            if(userList_.isPromptCloseDisabled()){
               //If prompt closing is disabled, then prompts don't show a frame.  They show a 
               //non-closeable undecorated window.
               errorDialog_ = createUndecoratedPrompt(pane);
            }
            //Just a regular desktop mode prompt.
            else{
               // The dialog is modal and always on top so the confirmation cannot be hidden behind
               // the editor.
               JDialog tempDialog = pane.createDialog(this, Localizer.getString("Password_User_Editor_Confirm_Delete"));
               
               //This is to make sure that the message can be seen by the operator.
               tempDialog.setAlwaysOnTop(true);
               tempDialog.setModal(true);
            
               errorDialog_ = tempDialog;
            }
            yesButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                  // Remove the name from the list box.
                  for (int i = userIndex.length - 1; i >= 0; i--) {
                     ((DefaultListModel) userListBox_.getModel()).removeRange(userIndex[i], userIndex[i]);

                     // Remove the users from the user list.
                     userList_.removeUsers(userIndex[i], userIndex[i]);
                  }

                  // Highlight "index - 1" in the listbox after deleting an item.
                  int newSelection = userIndex[0] - 1;

                  if (newSelection < 0) {
                     userListBox_.setSelectedIndex(0);
                  }
                  else if (newSelection <= userList_.getSize()) {
                     userListBox_.setSelectedIndex(newSelection);
                  }
                  // errorDialog_ is a field shared by every prompt, so these handlers dispose
                  // whichever prompt was created last.
                  errorDialog_.dispose();
               }
            });

            noButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                  errorDialog_.dispose();
               }
            });

            // The prompt is modal, so this call blocks until Yes or No disposes it.
            errorDialog_.setVisible(true);
         }
      }
      
      /**
       * 
       * Creates the undecorated, non-closeable prompt with the JOptionPane specified by the pane argument.
       * 
       * @param pane JOptionPane - the JOptionPane containing the buttons and message on the prompt.
       * 
       * @return JDialog - an undecorated, non-closeable prompt with the JOptionPane specified by the 'pane' argument.
       */
      private JDialog createUndecoratedPrompt(JOptionPane pane){
         // The prompt is owned by the editor and modal so it stays above it and blocks input to
         // it.
         JDialog tempDialog = new JDialog(this, "", true);
           
          tempDialog.setComponentOrientation(pane.getComponentOrientation());
          Container contentPane = tempDialog.getContentPane();
          tempDialog.setResizable(false);
          
          tempDialog.setUndecorated(true);
          // As in the editor, the window cannot be closed by the window system; only the option
          // buttons dispose it.
          tempDialog.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
          
          tempDialog.addWindowListener(new WindowAdapter() {
              public void windowClosing(WindowEvent we) { 
              } 
              
              public void windowClosed(WindowEvent we) {
              }
          });
          
          //Put border around JOptionPane.
          pane.setBorder(new EmptyBorder(10, 10, 10, 10));
          
          JPanel framePanel = new JPanel(new BorderLayout());
          
          //Add border panel on which to render drop shadow.
          framePanel.add(pane, BorderLayout.CENTER);
          framePanel.setBorder(FramelessBorder.getInstance());
          
          contentPane.setLayout(new BorderLayout());
          contentPane.add(framePanel, BorderLayout.CENTER);
          // pack runs after the content is added so the size fits the pane and its border;
          // location is set after the size is known.
          tempDialog.pack();
          tempDialog.setLocationRelativeTo(this);
          tempDialog.setAlwaysOnTop(true);
          tempDialog.setModal(true);
          return tempDialog;
      }

      /**
       * Called when the ModifyUser button is pressed for a user.
       */
      private void modifyUser() {
         // You can only modify one at a time since so much info
         // is on the screen for one user.
         int userIndex = userListBox_.getSelectedIndex();
         if (userIndex != -1) {
            // originalUser_ is the User object in the list itself, not a copy.
            originalUser_ = userList_.getUserAt(userIndex);
            String username = ((String) ((DefaultListModel) userListBox_.getModel()).getElementAt(userIndex));
            // The user is looked up again by the name shown in the list box; a non-null user tells
            // UserDialog this is a modify.
            UserDialog dialog = new UserDialog(Localizer.getString("Password_User_Editor_Modify_User"), userList_.getUserAt(username), userList_, okIcon_, cancelIcon_);
            dialog.addPromptEventListener(this);
            dialog.setVisible(true);
         }
      }
   }
}
