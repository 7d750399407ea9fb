package cpm;

import common.OEMResources;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.BeanInfo;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import prinerio.PrineRio;

////////////////////////////////////////////////////////////////////////////////
//
// CLASS  : ControlStatusPane
//
// DESCRIPTION
//    This is the status pane that gives information, such as the type and
//    name, of the component that is currently selected.
//
////////////////////////////////////////////////////////////////////////////////

class ControlStatusPane extends JPanel implements NotificationListener, FocusListener, ActionListener
{
   private JLabel iconLabel_;
   private JLabel controlTypeLabel_;
   private JTextField controlNameText_;
   private Border normalEntryBorder_;
   private boolean useSmallIcons_;
   private Object currentSelection_;
   private Object previousSelection_;
   private String previousNameText_;
   private String controlName_;
   private Notifier notifier_;
   private boolean controlDeactivated_;
   private boolean controlAdded_;
   
   private static final int SMALL_ICON_WIDTH = 16;
   private static final int SMALL_ICON_HEIGHT = 16;
   
   private ImageIcon cpmAppIcon_ = new ImageIcon(getClass().getResource(
                                          "images/cpmapp.gif"));

   
   ControlStatusPane()
   {
      ((FlowLayout)super.getLayout()).setAlignment(FlowLayout.LEFT);
      // Negative top and bottom insets pull the status row up and down by three pixels each, so
      // the pane takes less vertical space than its 25-pixel children would otherwise need.
      super.setBorder(new EmptyBorder(-3, 0, -3, 0));
      
      // Construct all the components in the status area.
      iconLabel_ = new JLabel();
      controlTypeLabel_ = new JLabel();
      controlTypeLabel_.setPreferredSize(new Dimension(200, 25));
      JLabel nameLabel = new JLabel(Localizer.getString("Name")
                                    + ":" );
      controlNameText_ = new JTextField();
      controlNameText_.setPreferredSize(new Dimension(200, 25));
      // The original border is kept so setControl can restore it after setControlPanelApp has
      // swapped in an empty border for the read-only app name.
      normalEntryBorder_ = controlNameText_.getBorder();

      JPanel outerPanel = new JPanel();

      outerPanel.setLayout(new GridBagLayout());
              
      outerPanel.setBorder(new EmptyBorder( 0, 0, 0, 0));
      super.add(outerPanel);

      outerPanel.add(iconLabel_, new GridBagConstraints(
         0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 5, 0, 0), 0, 0));
            
      outerPanel.add(controlTypeLabel_, new GridBagConstraints(
         1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 5, 0, 0), 0, 0));
            
      outerPanel.add(nameLabel, new GridBagConstraints(
         2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 25, 0, 0), 0, 0));
            
      outerPanel.add(controlNameText_, new GridBagConstraints(
         3, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 5, 0, 0), 0, 0));
      
      notifier_ = Notifier.getInstance();
      // Registering here means this pane receives every notification from the shared notifier for
      // as long as the notifier keeps it.
      notifier_.addListener(this);
      useSmallIcons_ = CpmPreferences.getCpmPreferences().getUseSmallIcons();
      controlNameText_.addActionListener(this);
      controlNameText_.addFocusListener(this);
   }

   /**
    * A null control clears and hides the pane; a non-null one shows it and makes the name field
    * editable again.
    */
   public void setControl(Control control)
   {
      if (control != null)
      {
         currentSelection_ = control;
         
         if (!isVisible())
         {
            setVisible(true);
         }
         
         // Determine the correct icon to display.
         BeanInfo bi = PrineRio.getBeanInfo(control.getBean());
         ImageIcon icon = null;
         // Only the 32x32 monochrome bean icon is requested; when the bean has none the icon label
         // is cleared rather than keeping the previous icon.
         Image iconimage = bi.getIcon(BeanInfo.ICON_MONO_32x32);
         
         if (iconimage != null)
         {
            if (useSmallIcons_)
            {
               icon = new ImageIcon(
                     iconimage.getScaledInstance(SMALL_ICON_WIDTH, 
                     SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
            }
            else
            {
               icon = new ImageIcon(iconimage);
            }
         }
         
         // Set the icon (if valid) and set the status pane to
         // match the status of the component.
         iconLabel_.setIcon(icon);
         
         controlTypeLabel_.setText(bi.getBeanDescriptor().getDisplayName());
         // A control panel shows its panel ID in the name field, not its name, and handleEvent
         // edits that same ID.
         if (control instanceof ControlPanel)
         {
            controlNameText_.setText(
               ((ControlPanel)control).getPanelID());
         }
         else
         {
            controlNameText_.setText(control.getName());
         }
         
         if (!controlNameText_.isEditable())
         {
            controlNameText_.setEditable(true);
            controlNameText_.setBorder(normalEntryBorder_);
            controlNameText_.setBackground(Color.WHITE);
         }
         
         // The flag is set by notification types 4 and 11 and cleared on first use, so only the
         // first selection after an add gets the text preselected and focused.
         if (controlAdded_)
         {
            controlNameText_.selectAll();
            controlAdded_ = false;
            
            // Needed to have the focus set to the text field only after the control has
            // been added to the control pad panel.
            SwingUtilities.invokeLater(new Runnable(){

               @Override
               public void run()
               {
                  controlNameText_.requestFocusInWindow();
               }});
         }
      }
      else
      {
         currentSelection_ = null;
         iconLabel_.setIcon(null);
         controlTypeLabel_.setText("");
         controlNameText_.setText("");
         setVisible(false);
      }
   }
   
   /**
    * A null app is ignored, leaving whatever the pane showed before. The app name is shown
    * read-only, with no border and the label's background.
    */
   public void setControlPanelApp(ControlPanelApp app)
   {
      if (app != null)
      {
         currentSelection_ = app;
         if (!isVisible())
         {
            setVisible(true);
         }

         ImageIcon icon = cpmAppIcon_;
         if (useSmallIcons_)
         {
            Image image = cpmAppIcon_.getImage();
            icon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH,
                  SMALL_ICON_HEIGHT, Image.SCALE_SMOOTH));
         }
         iconLabel_.setIcon(icon);
         controlTypeLabel_.setText(OEMResources.getString("Control_Panel_App"));
         controlNameText_.setText(app.getName());
         controlNameText_.setEditable(false);
         controlNameText_.setBorder(new EmptyBorder(0, 0, 0, 0));
         controlNameText_.setBackground(controlTypeLabel_.getBackground());
      }
   }

   @Override
   public void notification(NotificationEvent event)
   {
      int id = event.getType();

      switch (id)
      {
         case NotificationEvent.CONTROL_PANEL_ADDED:
         case NotificationEvent.CONTROL_ADDED:
         {
            // Preselect the name field the next time a control is shown.
            controlAdded_ = true;
         }
            break;

         // Types 14 and 78 mark the current control as being left. A pending edit is applied
         // immediately, and the selection and text are saved in case a focus loss arrives after
         // the selection has already changed.
         case NotificationEvent.CONTROL_DEACTIVATED:
         case NotificationEvent.NONCONTROL_DEACTIVATED:
         {
            // The focus lost event may be processed after the notification
            // events are fired, so apply any pending name change here.
            if ((currentSelection_ instanceof Control) &&
                (!((Control)currentSelection_).getName().equals(
                    controlNameText_.getText())))
            {
               handleEvent(currentSelection_, controlNameText_.getText());
            }

            // Remember the selection and its name so that a later focus
            // lost applies the change to the right object.
            previousSelection_ = currentSelection_;
            previousNameText_ = controlNameText_.getText();
            controlDeactivated_ = true;
         }
            break;

         // Type 44 rereads the small-icon preference and redraws the current selection. Anything
         // that is not a Control is assumed to be a ControlPanelApp, the only other object stored
         // in currentSelection_.
         case NotificationEvent.ICONS_RESIZED:
         {
            useSmallIcons_ = CpmPreferences.getCpmPreferences().getUseSmallIcons();
            if (currentSelection_ != null)
            {
               if (currentSelection_ instanceof Control)
               {
                  setControl((Control)currentSelection_);
               }
               else
               {
                  setControlPanelApp((ControlPanelApp)currentSelection_);
               }
            }
         }
            break;
      }
   }

   /**
    * This event is only generated when this JTextField gains the keyboard focus.
    * @param e The event that occurred.
    */
   @Override
   public void focusGained(FocusEvent e)
   {
      // Control was selected again, so make sure our
      // focuslost does not perform unnecessary work.
      controlDeactivated_ = false;
   }

   /**
    * This event is only fired when this JTextField loses the keyboard focus.
    * If the control was deactivated in the meantime, the remembered selection
    * and name are used instead of the current ones.
    * @param e The event that occurred.
    */
   @Override
   public void focusLost(FocusEvent e)
   {
      // After a deactivation, the saved selection and text are applied so the edit goes to the
      // object that was being renamed and not the newly selected one. A focusGained in between
      // clears the flag.
      if (controlDeactivated_)
      {
         handleEvent(previousSelection_, previousNameText_, e);
         controlDeactivated_ = false;
      }
      else
      {
         handleEvent(currentSelection_, controlNameText_.getText(), e);
      }
   }

   /**
    * This will get called by only one thing - the edit field.  The edit field
    * is used when the user enters a new name for components and panels.
    * @param event The event that occurred.
    */
   @Override
   public void actionPerformed(ActionEvent event)
   {
      handleEvent(currentSelection_, controlNameText_.getText(), event);
   }

   /**
    * Returns the name last recorded by handleEvent for a plain control, or null before any rename.
    * It is not the live text of the field.
    */
   public String getControlNameText()
   {
      return controlName_;
   }
   
   /**
    * Only events whose source is the name field are acted on; events from any other source are
    * dropped.
    */
   public void handleEvent(Object selection, String newName, AWTEvent event)
   {
      Object source = event.getSource();

      if (source == controlNameText_)
      {
         handleEvent(selection, newName);
      }
   }
   
   /**
    * A rename fires only when the name actually differs. A null newName throws from compareTo, and
    * selections that are neither controls nor panels are ignored. The deactivated flag is always
    * cleared at the end.
    */
   public void handleEvent(Object selection, String newName)
   {
      if (selection instanceof ControlPanel)
      {
         ControlPanel controlPanel = (ControlPanel)selection;
         String currentID = controlPanel.getPanelID();

         if (currentID.compareTo(newName) != 0)
         {
            controlPanel.setPanelID(newName);
            String currentName = controlPanel.getName();
            // The panel's name follows its ID only while the two were equal, so a name the user
            // set separately is kept.
            if (currentID.compareTo(currentName) == 0)
            {
               controlPanel.setName(newName);
            }
            // Notification 9 reports a panel ID change. Notification 17 below reports a control
            // rename together with the control's panel, and the control's own name is left
            // unchanged here.
            notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_NAME_CHANGED,
                                       this, controlPanel);
         }
      }
      else if (selection instanceof Control)
      {
         Control currControl = (Control)selection;
         String currentName = currControl.getName();

         if (currentName.compareTo(newName) != 0)
         {
            // Keep the new name; listeners read it via getControlNameText().
            controlName_ = newName;
            notifier_.fireNotification(NotificationEvent.CONTROL_NAME_CHANGED
                                       ,this, currControl,
                                       currControl.getPanel());
         }
      }
      controlDeactivated_ = false;
   }
}
