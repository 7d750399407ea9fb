package cpm;

import bsh.Interpreter;

import common.ConsoleUtils;
import common.LogEvent;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.LoadVisionProgram;
import talralin.MethodPatch;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;
import java.awt.datatransfer.Transferable;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import prinerio.PrineRio;

import velrino.OCRSet;
import velrino.Password;
import velrino.Scriptor;
import velrino.ScrollingContainer;
import velrino.Tab;

/** Class containing the "control" the user places on a control panel and its associated properties.
  * The core  components of a Control are the source "bean" and a visual representation of the "bean."
  * This class implements PropertyChangeListener so that it can learn when a bean property
  * is modified.  ChangeEvents are posted when the properties of the bean are modified.  Other classes
  * can register to receive notifications when these events happen.
  *
  */

public class Control extends JPanel implements Cloneable, Transferable,
                                                    PropertyChangeListener,
                                                    britenor.NotificationListener,
                                                    VisionProgramLoadedListener,
                                                    SaveCompletedEventListener,
                                                    PDMClosedListener
{

    //Prevents processing of property change events for this target.
    protected boolean processPropChangeEvents_ = true;

    protected Object bean_;

    protected ControlPanel parentPanel_;

/***************************************************************************
 *
 * The PropertyChangeListener interface method.  Reacts to property changes
 * of the bean of this control and of beans contained in it.
 *
 **************************************************************************/

    public void propertyChange(PropertyChangeEvent e)
    {
      //Don't do anything if processPropChangeEvents_ is false.
      if (processPropChangeEvents_==false)
      {
        return;
      }

      Object s = e.getSource();
      String propertyName = e.getPropertyName();

      if (propertyName.equalsIgnoreCase("PPTBeanCustomizerEvent") == true)
      {
        //Customization has been done.  Remove old hookup structures and
        //create new ones.

        //Remove previous entries to/from this control.
        StaticUtilities util = StaticUtilities.getInstance();
        // Old hookup entries are removed before new ones are added, so a re-customized control
        // does not keep stale target links.
        util.removePreviousFromTargetToControlMap(this);

        //Add in new entries
        util.addToTargetToControlMap(this);
      }

      // A basic tool property change and a table property change are handled the same way. Hookups
      // to or from the changed descriptor are dropped, and listeners are then told which
      // descriptor it was.
      if (propertyName.equalsIgnoreCase("BasicToolPropChange") == true)
      {
        //Get the PropertyDescriptor from the new value field.
        PropertyDescriptor pds = (PropertyDescriptor)e.getNewValue();
        //Get rid of any hookups to or from this property.
        removeHookupsToAndFromProperty(pds);

        //Notify listeners of change
        Notifier.getInstance().fireNotification(43, this, pds);
      }

      if (propertyName.equalsIgnoreCase("TablePropChange") == true)
      {
        //Get the PropertyDescriptor from the new value field.
        PropertyDescriptor pds = (PropertyDescriptor)e.getNewValue();
        //Get rid of any hookups to or from this property.
        removeHookupsToAndFromProperty(pds);

        //Notify listeners of change
        Notifier.getInstance().fireNotification(43, this, pds);
      }

      //If the onTop property changes, set the control as selected so that on copy/paste
      //or any action up in a container, this control is the one acted upon and not those that
      //appear visually behind it.
      if (propertyName.equalsIgnoreCase("onTop") == true)
      {
        Object newValue = e.getNewValue();
        if (newValue instanceof Boolean)
        {
          Boolean onTopState = (Boolean)newValue;
          ControlPanel panel = getPanel();
          // Only onTop changes from this control's own bean are acted on. Changes from contained
          // beans are ignored here.
          if (s == bean_)
          {
            //If onTop is set to true, make it the selected control within its container.
            if (onTopState == true)
            {
              //If this component is a tab, need to deselect all entries in the control
              //panel as well.
              if ((bean_ instanceof Tab) && (panel != null))
              {
                panel.selectAllControls(false);
                panel.setActiveControl(null);
              }
              if (panel != null)
              {
                panel.setActiveControl(this);
              }
              Control parent = getParentControl();
              if (parent != null)
              {
                parent.bringToTop(this);
              }
            }
            else
            {
              //If onTop is set to false, deselect it
              if (bean_ instanceof Tab)
              {
                setSelected(false);
                if (panel != null)
                {
                  panel.controlChangedSelection(this);
                }
              }
              if (panel != null)
              {
                if (panel.getActiveControl() == this)
                {
                  panel.setActiveControl(null);
                }
              }
            }
          }
        }
      }

      //Update the "selected" attributes of a contained control.
      if (propertyName.equalsIgnoreCase("selected") == true)
      {
        Object newValue = e.getNewValue();
        if (newValue instanceof Boolean)
        {
          Boolean selectedState = (Boolean)newValue;
          boolean changed = false;
          ControlPanel panel = getPanel();
          Control containedControl = findContainedControl(s);
          // Only contained controls whose beans are not visible are driven from this event. A
          // visible contained control is left unchanged here.
          if ((containedControl != null) && !containedControl.isVisibleBean())
          {
            if (selectedState == true)
            {
              changed = containedControl.setSelected(true);

              if (panel != null)
              {
                panel.setActiveControl(containedControl);
              }
            }
            else
            {
              changed = containedControl.setSelected(false);

              if (panel != null)
              {
                if (panel.getActiveControl() == containedControl)
                {
                  panel.setActiveControl(null);
                }
              }
            }
            // The panel hears about the change only when setSelected reports a real change.
            // Repeating the same selected value therefore produces no second
            // controlChangedSelection call.
            if (changed)
            {
              if (panel != null)
              {
                panel.controlChangedSelection(containedControl);
              }
            }
          }
        }
        // Returns here so that a "selected" change never falls through to the handlers below. In
        // particular, it never reaches the final fireChangeEvent, so a selection change alone does
        // not post a ChangeEvent.
        return;
      }

      //Catch a user of a tool trying to save an application to a file
      //via Password bean functionality.
      if (propertyName.equalsIgnoreCase("saveApplication") == true)
      {
        Notifier.getInstance().fireNotification(32, this);
      }

      //Catch the case of the Password tool logging on or off
      if (Beans.isInstanceOf(s, Password.class))
      {
        if (propertyName.equalsIgnoreCase("loggedOn") == true)
        {
          //Get the User ID and other items
          boolean loggedOn = ((Password)s).isLoggedOn();
          String user = ((Password)s).getUserLoggedOn();
          //The current user may not be in the User List,
          //so the levelNum defaults to 1 (add one below) and the
          //string for the userDescription is " ".
          int levelNum = 1;
          // Defaults for a user who is not in the user list: level 0, shown as 1, and a single
          // space as the description so the entry is never empty.
          String userDescription = " ";
          if (((Password)s).getUserList().getUserAt(user) != null)
          {
            levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
            userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          }
          // The user level from the user list is used as a direct index into the level names
          // array. This must happen before the +1 adjustment below, because the stored level is
          // zero-based and the logged value is one-based.
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability

          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          if (loggedOn == true)
          {
            eventKey.add(LogEvent.USER_LOGGED_ON_TAG);
          }
          else
          {
            eventKey.add(LogEvent.USER_LOGGED_OFF_TAG);
          }
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          if (loggedOn == true)
          {
            eventData.add(Localizer.getString("Change_Log_User_Log_On"));
          }
          else
          {
            eventData.add(Localizer.getString("Change_Log_User_Log_Off"));
          }
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(86, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userAdded") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          // Unlike the logon case, the named user is expected to be in the list here. A missing
          // user has no fallback.
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_ADDED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Added"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(86, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userDeleted") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_DELETED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Deleted"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(86, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userChangePassword") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_PASSWORD_CHANGED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Password_Changed"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(86, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userChangeLevel") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          // The previous level is read after the current level and converted the same way. For
          // example, a stored previous level of 0 is logged as 1.
          int prevLevelNum = ((Password)s).getUserList().getUserAt(user).getPreviousLevel();
          prevLevelNum = prevLevelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_LEVEL_CHANGED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          // Here the previous level follows the level value, and its data entry is in the same
          // position.
          eventKey.add(LogEvent.USER_LEVEL_PREVIOUS_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Level_Changed"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(new Integer (prevLevelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(86, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("userChangeDescription") == true)
        {
          //Get the User ID and other needed items
          String user = (String)e.getNewValue();
          String userDescription = ((Password)s).getUserList().getUserAt(user).getUserDescription();
          String prevUserDescription = ((Password)s).getUserList().getUserAt(user).getPreviousUserDescription();
          int levelNum = ((Password)s).getUserList().getUserAt(user).getUserLevel();
          String levelName = ((Password)s).getLevelNames()[levelNum];
          //Make sure levelName is set to " " if it is not something visible.
          if (levelName.isEmpty() == true)
          {
            levelName = " ";
          }
          //Modify the level number
          levelNum = levelNum + 1; //add 1 for human readability
          //Populate the key list and data list for the LogEvent
          //First the keys
          ArrayList<String> eventKey = new ArrayList<String>();
          eventKey.add(LogEvent.USER_DESCRIPTION_CHANGED_TAG);
          eventKey.add(LogEvent.USER_ID_TAG);
          eventKey.add(LogEvent.USER_DESCRIPTION_TAG);
          // The previous description follows the current description in both lists.
          eventKey.add(LogEvent.USER_DESCRIPTION_PREVIOUS_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NUM_VALUE_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_TAG);
          eventKey.add(LogEvent.USER_LEVEL_NAME_VALUE_TAG);
          //Now the data items to go with each key
          ArrayList<String> eventData = new ArrayList<String>();
          eventData.add(Localizer.getString("Change_Log_User_Description_Changed"));
          eventData.add(user);
          eventData.add(userDescription);
          eventData.add(prevUserDescription);
          eventData.add(Localizer.getString("Change_Log_User_Level_Num"));
          eventData.add(new Integer (levelNum).toString());
          eventData.add(Localizer.getString("Change_Log_User_Level_Name"));
          eventData.add(levelName);
          //Generate the LogEvent
          LogEvent logEvent  = new LogEvent(this, eventKey, eventData, 1);
          //Now notify anyone interested
          Notifier.getInstance().fireNotification(new NotificationEvent(86, this, logEvent));
        }
        else if (propertyName.equalsIgnoreCase("saveUsers") == true)
        {
          //Save to a file the list of users and passwords.

          //Get the name of the file from the event new value.
          //Before doing anything else - check that the application
          //has an associated directory. I.e. that the application has
          //previously been saved to a specific location.
          String filename = (String)e.getNewValue();
          //And if an application file path exists, create the full
          //path spec for the file.
          if (parentPanel_.getApp().getFilePath() != null)
          {
            //Create the fullPath to the users file, this path is based
            //on where the application itself was saved.
            String appPath = new File(parentPanel_.getApp().getFilePath()).getParent();
            // The users file is written next to the saved application file. A null or empty
            // filename writes nothing.
            if (filename != null && filename.isEmpty() == false)
            {
              File file = new File(appPath + "\\" + filename);

              if (file != null)
              {
                try
                {
                  copyPasswordControlToFile(file);
                }
                catch (Exception ex)
                {
                  // Only the exception's cause is shown, so an exception without a cause passes
                  // null to the viewer.
                  ConsoleUtils.viewError(ex.getCause(), Localizer.getString("Error_Title"));
                }
              }
            }
          }
          else
          {
            //The path is null meaning the application was not previously saved.
            //Tell the user to save the application first.
            JOptionPane.showMessageDialog(null,
                "'" + filename + "' " + Localizer.getString("User_List_Not_Saved"),
                Localizer.getString("Warning_Title"),
                JOptionPane.WARNING_MESSAGE, null);
          }
        }
        else if (propertyName.equalsIgnoreCase("userListFilename") == true)
        {
          Password passwordBean = (Password)s;
          String filename = (String)e.getNewValue();
          // A changed user list filename is only checked here. If the application has never been
          // saved, the user is warned that the list cannot be stored yet.
          if (parentPanel_.getApp().getFilePath() == null)
          {
            //No place to save user file because the application has not been saved
            //anywhere.
            JOptionPane.showMessageDialog(null,
                "'" + filename + "' " + Localizer.getString("User_List_Not_Saved"),
                Localizer.getString("Warning_Title"),
                JOptionPane.WARNING_MESSAGE, null);
          }
        }
        else if (propertyName.equalsIgnoreCase("loadUsers") == true)
        {
          //If there is no panel then don't load users
          if (parentPanel_ != null)
          {
            //Load the list of users and passwords.

            //Build up the path for the passwords file.  Read passwords from a file located
            //in the same directory as the main application.
            String appPath = new File(parentPanel_.getApp().getFilePath()).getParent();
            //Get the name of the file from the event new value.
            String filename = (String)e.getNewValue();
            //Create the file to be used and try and load it up.
            File file = new File(appPath + "\\" + filename);
            if (file != null)
            {
              try
              {
                loadPasswordControlFromFile(file);
              }
              catch(FileNotFoundException ex)
              {
                ((Password)bean_).loadUserListError();
              }
              catch (Exception ex)
              {
                ConsoleUtils.viewError(ex.getCause(), Localizer.getString("Error_Title"));
              }
            }
          }
        }
      }

      // Geometry changes are handled only for visible beans. They keep the snaps aligned with the
      // bean and tell a scrolling container parent when a child's size changes.
      if (isVisibleBean())
      {
        // These property names are matched case-sensitively, unlike most of the names checked
        // above.
        if (propertyName.equals("size")
            || propertyName.equals("location")
            || propertyName.equals("bounds")
            || propertyName.equals("x")
            || propertyName.equals("y")
            || propertyName.equals("width")
            || propertyName.equals("height"))
        {
          //These types of events must cause a repositioning of the snaps.
          snapToBean();
        }

        // If the bean is inside of a scrolling container bean, and its size has
        // changed, notify the container bean that the child was resized.
        if (propertyName.equals("size")
          && (this.getParentControl() != null)
          && (this.getParentControl().getBean() instanceof ScrollingContainer))
        {
          ((ScrollingContainer) this.getParentControl().getBean()).controlResized(getBean());
        }
      }

      //If the bean is a Load Vision Program, then test to see if its
      //load failed.
      if (Beans.isInstanceOf(s, LoadVisionProgram.class))
      {
        // A load failure is logged only when it comes from this control's own bean.
        if (s == bean_)
        {
          //Catch errors that happen when loading.
          if (propertyName.equalsIgnoreCase("loadFileUnsuccessful"))
          {
            String filename = (String)e.getNewValue();
            logVPFileLoadError(filename);
          }
         }
      }

      //Test to see if this is an ImpactConnector bean
      if (Beans.isInstanceOf(s, ImpactConnector.class))
      {
        if (s == bean_)
        {
          //Test to see if this property was connected or disconnected
          if (propertyName.equalsIgnoreCase("connected"))
          {
            // This compares Boolean object references, not values. The connection is logged only
            // when the new value is true, and a disconnect is logged separately through
            // "aboutToDisconnect".
            if (e.getOldValue() != e.getNewValue())
            {
              // Unboxing the new value here assumes the "connected" property always carries a
              // Boolean.
              if ((Boolean)(e.getNewValue()) == true)
              {
                logDeviceConnection(true, null);
              }
            }
            // The notification and change event are posted on every "connected" event, whether or
            // not the value actually changed.
            Notifier.getInstance().fireNotification(66, this);
            fireChangeEvent();

            if ((parentPanel_ != null) && (parentPanel_.getApp() != null))
            {
              //Get array of OCR Set controls
              Control [] ocrSetControls = parentPanel_.getApp().getControlsForBeanClass(OCRSet.class);
              // Once the connection state changes, every OCR Set control in the application has
              // its links fixed.
              for (int c = 0; c < ocrSetControls.length; c++)
              {
                ocrSetControls[c].fixOCRSetControlLinks();
              }
            }
          }
          else if (propertyName.equalsIgnoreCase("aboutToDisconnect"))
          {
            logDeviceConnection(false, (String)e.getNewValue());
          }

          //Test to see if this property was brought online or taken offline
          else if (propertyName.equalsIgnoreCase("online"))
          {
            if (e.getOldValue() != e.getNewValue())
            {
              logDeviceOnline((Boolean)e.getNewValue());
            }
          }

          //Test to see if the last ExecuteMethod was unsuccessful
          //Copy method patch to error log
          else if (propertyName.equalsIgnoreCase("lastExecuteMethodUnsuccessful"))
          {
            MethodPatch mp = (MethodPatch)e.getNewValue();
            logMethodError(mp);
          }
          //Test to see if the last SetData was unsuccessful
          //Copy data patch to error log
          else if (propertyName.equalsIgnoreCase("lastSetDataUnsuccessful"))
          {
            DataPatch dp = (DataPatch)e.getNewValue();
            logSetDataError(dp);
          }
          //Test to see if a connect failed
          //Copy connection name to error log
          else if (propertyName.equalsIgnoreCase("connectError"))
          {
            String connect = (String)e.getNewValue();
            logConnectionError(connect);
          }

          //Test to see if an Auto-Refresh Set Data Patch has taken place
          else if (propertyName.equalsIgnoreCase("refreshSetDataPatches") == true)
          {
            Vector setDataPatches = (Vector) e.getNewValue();
            Iterator iter = setDataPatches.iterator();
            while (iter.hasNext())
            {
              DataPatch patch = (DataPatch)iter.next();
              if (patch.isValid())
              {
                backfillAllValuesFrom(patch);
              }
            }
          }

          //Test to see if a Resynchronize Data Patch has taken place
          else if (propertyName.equalsIgnoreCase("resynchedDataPatches") == true)
          {
            Vector patches;
            DataPatch patch;
            Iterator iter;
            ImpactConnector icBean = (ImpactConnector)bean_;

            // Order matters here. Set-data patches are backfilled into their targets first; then
            // get-data and data-transfer patches push device values outward. Patches that are not
            // valid are skipped in every list.
            patches = icBean.getSetDataPatchList();
            iter = patches.iterator();
            while (iter.hasNext())
            {
              patch = (DataPatch)iter.next();
              if (patch.isValid())
              {
                backfillAllValuesFrom(patch);
              }
            }

            patches = icBean.getGetDataPatchList();
            iter = patches.iterator();
            while (iter.hasNext())
            {
              patch = (DataPatch)iter.next();
              if (patch.isValid())
              {
                propagateAllValuesFrom(patch);
              }
            }

            patches = icBean.getDataTransferPatchList();
            iter = patches.iterator();
            while (iter.hasNext())
            {
              patch = (DataPatch)iter.next();
              if (patch.isValid())
              {
                propagateAllValuesFrom(patch);
              }
            }
            // A single change event is posted after all three patch lists have been processed,
            // rather than one per patch.
            fireChangeEvent();
          }

          //Test to see if the iPAddress of the ImpactConnector bean has been set
          else if (propertyName.equalsIgnoreCase("iPAddress") && ((ImpactConnector)s).isDesignTime())
          {
            Object newValue = e.getNewValue();
            if (newValue instanceof String)
            {
              CpmPreferences.getCpmPreferences().setIPAddress((String)newValue);
            }
            else
            {
              CpmPreferences.getCpmPreferences().setIPAddress(null);
            }
            // The preferences are written at once, so the address persists even if the application
            // is not saved.
            CpmPreferences.getCpmPreferences().write();
          }

          //Test to see if the iPAddress assistant of the ImpactConnector bean has been used
          else if (propertyName.equalsIgnoreCase("iPAddressAssistant") && ((ImpactConnector)s).isDesignTime())
          {
            PropertyDescriptor propertyDescriptor;
            PropertyDescriptor[] propertyDescriptors;
            String propertyName1;

            propertyDescriptors = PrineRio.getBeanPropertyDescriptors(s);
            // Scans the bean's descriptors for the iPAddress property, because the event carries
            // the assistant's name and not the descriptor that needs its hookups cleared.
            for (int p = 0; p < propertyDescriptors.length; p++)
            {
              propertyDescriptor = propertyDescriptors[p];
              propertyName1 = propertyDescriptor.getName();

              if (propertyName1.equals("iPAddress"))
              {
                removeHookupsToAndFromProperty(propertyDescriptor);
                Notifier.getInstance().fireNotification(43, this, propertyDescriptor);
                // Returns right after the iPAddress hookups are removed. This stops at the first
                // matching descriptor and skips the final change handling.
                return;
              }
            }
          }

          //Test to see if a vision file is beginning load
          else if (propertyName.equals("VPFileLoadStarting"))
          {
            //Get the host address
            String address = (String)e.getNewValue();

            //Get the control panel of this application
            ControlPanel[] panels = new ControlPanel[0];
            ControlPanel parentPanel = getPanel();
            if (parentPanel != null)
            {
              ControlPanelApp app = parentPanel.getApp();
              if (app != null)
              {
                // Get the various control panels of this application.
                panels = app.getControlPanels();
              }
            }

            // An exception from any control stops the broadcast for all the controls after it and
            // is otherwise ignored.
            try
            {
              // Iterate thru all control panels and notify every control that
              // the vision program is loading.
              for (int i = 0; i < panels.length; i++)
              {
                ControlPanel panel = panels[i];
                Control[] controls = panel.getAllControls();
                for (int j = 0; j < controls.length; j++)
                {
                  Control control = controls[j];
                  control.VPFileLoadStarting(address);
                }
              }

            }
            catch (Exception ex)
            {
            }
          }

          //Test to see if a vision file just completed loading
          else if (propertyName.equals("VPFileLoadCompleted"))
          {
            //Get the host address
            String address = (String)e.getNewValue();

            //Get the control panel of this application
            ControlPanel[] panels = new ControlPanel[0];
            ControlPanel parentPanel = getPanel();
            if (parentPanel != null)
            {
              ControlPanelApp app = parentPanel.getApp();
              if (app != null)
              {
                // Get the various control panels of this application.
                panels = app.getControlPanels();
              }
            }

            try
            {
              // Iterate thru all control panels and notify every control that
              // the vision program has finished loading.
              for (int i = 0; i < panels.length; i++)
              {
                ControlPanel panel = panels[i];
                Control[] controls = panel.getAllControls();
                for (int j = 0; j < controls.length; j++)
                {
                  Control control = controls[j];
                  control.VPFileLoadCompleted(address);
                }
              }

            }
            catch (Exception ex)
            {
            }
          }

          //Test to see if a vision device address changed from the old start & end address to a new one
          else if (propertyName.equals("visionDeviceAddressChange"))
          {
            //Get the old and new address
            String oldNewAddress = (String)e.getNewValue();

            //Get the control panel of this application
            ControlPanel[] panels = new ControlPanel[0];
            ControlPanel parentPanel = getPanel();
            if (parentPanel != null)
            {
              ControlPanelApp app = parentPanel.getApp();
              if (app != null)
              {
                // Get the various control panels of this application.
                panels = app.getControlPanels();
              }
            }

            try
            {
              // Iterate thru all control panels and notify every control that
              // the vision device address changed.
              for (int i = 0; i < panels.length; i++)
              {
                ControlPanel panel = panels[i];
                Control[] controls = panel.getAllControls();
                for (int j = 0; j < controls.length; j++)
                {
                  Control control = controls[j];
                  control.visionDeviceAddressChange(oldNewAddress);
                }
              }
            }
            catch (Exception ex)
            {
            }
          }

          //Test to see if a Show Wait Display has been requested
          else if (propertyName.equals("ShowWaitDisplay"))
          {
            String message = (String)e.getNewValue();

            // A null message hides the wait display. An empty message shows it with no text, and
            // any other message shows it with that text.
            if (message == null)
            {
              StaticUtilities.showWaitDisplay(false);
            }
            else if (message.length() > 0)
            {
              StaticUtilities.showWaitDisplay(true, message);
            }
            else
            {
              StaticUtilities.showWaitDisplay(true);
            }
          }
        }
      }

      else if (Beans.isInstanceOf(s, Scriptor.class))
      {
        if (s == bean_)
        {
          if (propertyName.equalsIgnoreCase("executeScript"))
          {
            String statements = (String) e.getNewValue();
            // A fresh interpreter is created for every script run, so no variables carry over
            // between executions. Each run is given only the "Scriptor" binding.
            Interpreter i = new Interpreter();
            try
            {
              i.set("Scriptor", CPMScriptor.getCPMScriptor());
              // This error text is later trimmed at the ".bsh : " marker to remove the file name
              // and line number.
              i.eval(statements);     // Will generate error with reference to ".bsh" filename.
            }
            catch (Exception error)
            {
              Scriptor scriptor = (Scriptor)e.getSource();
              boolean suppressErrorPrompts = scriptor.getSuppressErrorPrompts();
              // The script error is reported only when the bean does not suppress error prompts;
              // otherwise it is silently dropped.
              if (suppressErrorPrompts == false)
              {
                String exMsg = error.getLocalizedMessage();
                int index = exMsg.indexOf(".bsh : ");
                // Keeps only the text after the first ".bsh : " marker, dropping the script file
                // reference and line number. If the marker is absent, indexOf returns -1 and the
                // substring starts at index 6, so the first six characters of the message are lost
                // instead.
                String scriptError = exMsg.substring(index + 7); // Remove n.bsh file reference with subsequent line number.
                StringBuilder sb = new StringBuilder (Localizer.getString("Scriptor_Error_Message"));
                sb.append(": ");
                sb.append(getName());
                sb.append(". ");
                sb.append(Localizer.getString("Error"));
                sb.append(": ");
                sb.append(scriptError);
                JOptionPane.showMessageDialog(null, sb.toString(), Localizer.getString("Scriptor_Error_Title"), JOptionPane.ERROR_MESSAGE);
              }
            }
          }

          // This is checked separately from "executeScript" and is not in an else branch.
          if (propertyName.equalsIgnoreCase("exitCPMApplication"))
          {
            Notifier.getInstance().fireNotification(45, this);
          }
        }
      }
      else if (!propertyName.equals("ancestor"))
      {
        fireChangeEvent();
      }
    }

}
