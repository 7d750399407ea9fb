package cpm;

import zaldevo.ZaldeVoSelection;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JMenuItem;
import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import ixsarix.PatternSortingTool1;

/**
 * Static helpers that rebuild the method bindings between the event connections of a group control
 * and an ImpactConnector control, and that build the popup menu of bean options for a data patch.
 */
public class StaticUtilities implements NotificationListener
{

   // Description : Find existing Event Connections on Control Panel and bind them to
   //                a Method Patch associated with this DataPatch
   static void createEventConnectionMethodBindings(DataPatch patch, ControlPanel panel, Control connectorControl, PropBindEndPt srcEnd, PropBindEndPt destEnd)
   {
      // Only valid patches are processed; an invalid patch leaves the panel unchanged and reports
      // nothing to the caller.
      if (patch.isValid())
      {
         String supplementalPortName = null;
         int supplementalDataType = 0;
         String fullname = patch.getPatchLocation();

         // The location must hold a colon; the text before it is reused as the prefix of every
         // method patch name built below.
         int colonIndex = fullname.indexOf(":");
         if (colonIndex == -1)
            return;

         // Get application, task, and tool names from fullname
         // Search for text before first period, between first and second period, and after that before next colon
         int taskIndex = fullname.indexOf(".");
         // The location also needs at least two periods before the colon, as in
         // "app.task.tool:port"; with either one missing the method returns without doing
         // anything.
         if (taskIndex == -1)
            return;
         String appName = fullname.substring(0, taskIndex);
         String pathString = fullname.substring(taskIndex+1);
         int toolIndex = pathString.indexOf(".");
         if (toolIndex == -1)
            return;
         String taskName = pathString.substring(0,toolIndex);
         // This colon is searched in the text after the first period, so its index lines up with
         // toolIndex. The check above has already proved that a colon exists somewhere in
         // fullname.
         int toolEndIndex = pathString.indexOf(":");
         // For "App.Task.Tool:Port", appName is "App", taskName is "Task" and toolName is "Tool".
         String toolName = pathString.substring(toolIndex+1, toolEndIndex);

         // The list starts out empty, so when neither end is a GroupControlListener the loop below
         // runs zero times.
         ArrayList<EventConnection> events = new ArrayList<EventConnection>();
         // The source end is checked before the destination end. This same order is used again
         // further down to pick which control to search for the bound control.
         if (srcEnd.getBean() instanceof GroupControlListener)
            events = ((GroupControlListener)srcEnd.getBean()).getEventConnections();
         else if (destEnd.getBean() instanceof GroupControlListener)
            events = ((GroupControlListener)destEnd.getBean()).getEventConnections();
         
         for (int i = 0; i < events.size(); i++)
         {
            MethodPatch methodPatch = null;
            // Event connections that lack a bean or an event descriptor are skipped, because no
            // binding end point could be built for them.
            if (events.get(i).getBean() != null && events.get(i).getEventDescriptor() != null)
            {
               // A plain event connection is bound directly to a method on the connector bean. A
               // connector patch first needs its own MethodPatch, which is then bound.
               if (events.get(i).isConnectorPatch() == false)
               {
                  MethodDescriptor methodDescr = null;
                  MethodDescriptor[] allMethods = PrineRio.getBeanMethodDescriptors(connectorControl.bean_);
                  // The first descriptor whose name matches wins. If none matches, methodDescr
                  // stays null and is still passed to the destination end point.
                  for(int m=0; m < allMethods.length; m++)
                  {
                     if (allMethods[m].getName().equals(events.get(i).getMethodName()))
                     {
                        methodDescr = allMethods[m];
                        break;
                     }
                  }
                  // find the control to bind
                  Control sourceControl = null;
                  if (srcEnd.getBean() instanceof GroupControlListener)
                     sourceControl = srcEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  else
                     sourceControl = destEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceControl, events.get(i).getEventDescriptor());
                  MethodBindEndPt destEndPt = new MethodBindEndPt(connectorControl, methodDescr);
                  // Both end points are locked for deletion, which ties these generated bindings
                  // to the data patch that produced them.
                  srcEndPt.setLockedForDeletion(true);
                  destEndPt.setLockedForDeletion(true);
                  CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(panel, srcEndPt, destEndPt);
                  Notifier.getInstance().executeCommand(bindCmd);
               }
               else  // it is a connector patch
               {
                  String methodName = events.get(i).getMethodName();
                  // Each method patch takes the data patch's location up to the colon, followed by
                  // the event's method name. For "App.Task.Tool:Port" and method "Run", the name
                  // becomes "App.Task.Tool:Run".
                  StringBuilder sb = new StringBuilder(fullname.substring(0, colonIndex));
                  sb.append(":");
                  sb.append(methodName);
                  ZaldeVoSelection selection = new ZaldeVoSelection();
                  // Every patch built here is given patch type 2. The same value is set in
                  // createMissingEventConnectionMethodBindings.
                  selection.setPatchType(2);
                  selection.setFullName(sb.toString());
                  selection.setApplicationName(appName);
                  selection.setTaskName(taskName);
                  selection.setToolName(toolName);
                  // Most labels are compared against localized strings, so the match depends on
                  // the current locale. A method name that matches no branch leaves the execute
                  // method unset on the selection.
                  if (methodName.equals(Localizer.getString("Save_Reference_Image_Button_Label")))
                     selection.setExecuteMethod(41);
                  else if (methodName.equals(Localizer.getString("Push_To_Train_Image_Port_Button_Label")))
                     selection.setExecuteMethod(40);
                  else if (methodName.equals(Localizer.getString("Retrain_From_Contours_Button_Label")))
                     selection.setExecuteMethod(43);
                  else if (methodName.equals(Localizer.getString("Restore_Model_Parameters_Button_Label")))
                     selection.setExecuteMethod(42);
                  else if (methodName.equals(Localizer.getString("Delete_All_Models_Button_Label")))
                     selection.setExecuteMethod(48);
                  else if (methodName.equals(Localizer.getString("Delete_Selected_Models_Button_Label")))
                     selection.setExecuteMethod(49);
                  else if (methodName.equals(Localizer.getString("Add_Image_Button_Label")))
                     selection.setExecuteMethod(11);
                  else if (methodName.equals(Localizer.getString("Run_Database_Manager_Button_Label")))
                     selection.setExecuteMethod(12);
                  else if (methodName.equals(Localizer.getString("Load_Database_Button_Label")))
                     selection.setExecuteMethod(13);
                  else if (methodName.equals("Load Database Synchronized"))
                     selection.setExecuteMethod(44);
                  else if (methodName.equals("Train Synchronized"))
                     selection.setExecuteMethod(45);
                  else if (methodName.equals(Localizer.getString("delete_all_label")))
                  {
                     // The same label maps to a different execute method when the patch's tool is
                     // a PatternSortingTool1.
                     if (patch.getTool() instanceof PatternSortingTool1)
                        selection.setExecuteMethod(27);
                     else
                        selection.setExecuteMethod(16);
                  }
                  else if (methodName.equals(Localizer.getString("load_font_lib_label")))
                     selection.setExecuteMethod(19);  
                  else if (methodName.equals(Localizer.getString("rename_font_label")))
                     selection.setExecuteMethod(14);  
                  else if (methodName.equals(Localizer.getString("save_font_lib_label")))
                     selection.setExecuteMethod(18);  
                  else if (methodName.equals(Localizer.getString("delete_font_label")))
                  {
                     if (patch.getTool() instanceof PatternSortingTool1)
                        selection.setExecuteMethod(26);
                     else
                        selection.setExecuteMethod(15);
                  }
                  else if (methodName.equals(Localizer.getString("set_golden_char_label")))
                     selection.setExecuteMethod(17);  
                  else if (methodName.equals(Localizer.getString("Train")))
                     selection.setExecuteMethod(3);
                  else if (methodName.equals(Localizer.getString("Stop")))
                     selection.setExecuteMethod(28);
                  else if (methodName.equals(Localizer.getString("Read")))
                     selection.setExecuteMethod(29);
                  else if (methodName.equals(Localizer.getString("Add")))
                     selection.setExecuteMethod(24);
                  else if (methodName.equals(Localizer.getString("Update")))
                     selection.setExecuteMethod(25);
                  else if (methodName.equals(Localizer.getString("Load")))
                     selection.setExecuteMethod(31);
                  else if (methodName.equals(Localizer.getString("Create")))
                     selection.setExecuteMethod(32);
                  else if (methodName.equals(Localizer.getString("GetImageToPort")))
                     selection.setExecuteMethod(33);
                  else if (methodName.equals(Localizer.getString("Reorder_Train_Char_Boxes")))
                     selection.setExecuteMethod(35);
                  else if (methodName.equals(Localizer.getString("Auto_Segment")))
                     selection.setExecuteMethod(34);
                  else if (methodName.equals(Localizer.getString("Run")))
                     selection.setExecuteMethod(2);

                  // The creating command must run first. The created patch is read back right
                  // after execution, and the code dereferences it without a null check.
                  CreateMethodPatchCommand cmd = new CreateMethodPatchCommand(panel, patch.getImpactConnector(),
                        selection, connectorControl, panel);
                  Notifier.getInstance().executeCommand(cmd);

                  methodPatch = cmd.getCreatedPatch();
                  methodPatch.setLockedForDeletion(true);
                  
                  
                  // Create a Binding between EventConnection and this new MethodPatch
                  // find the control to bind
                  Control sourceControl = null;
                  if (srcEnd.getBean() instanceof GroupControlListener)
                     sourceControl = srcEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  else
                     sourceControl = destEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceControl, events.get(i).getEventDescriptor());
                  MethodBindEndPt destEndPt = new MethodBindEndPt(connectorControl, methodPatch, methodPatch.getMethodDescriptor());
                  srcEndPt.setLockedForDeletion(true);
                  destEndPt.setLockedForDeletion(true);

                  // This cast assumes the connector control's bean is an ImpactConnector.
                  ImpactConnector ic = (ImpactConnector) connectorControl.bean_;          
                  // Adding the patch and creating its binding are grouped into one compound
                  // command and run together through the Notifier.
                  CompoundCommand cc = new CompoundCommand(panel);

                  AddMethodPatchCommand addCmd = new AddMethodPatchCommand(panel, ic, methodPatch, connectorControl, panel);
                  cc.addCommand(addCmd);
                  CreateMethodBindingCommand bindPatchCmd = new CreateMethodBindingCommand(panel, srcEndPt, destEndPt);
                  cc.addCommand(bindPatchCmd);
                  Notifier.getInstance().executeCommand(cc);                  
               }
            }
         }
      }
   }

   // Description : Find existing Event Connections on Control Panel and bind them,
   //                creating the Method Patches the connector does not have yet
   static void createMissingEventConnectionMethodBindings(DataPatch patch, ControlPanel panel, Control connectorControl, PropBindEndPt srcEnd, PropBindEndPt destEnd)
   {
      // Same rules as createEventConnectionMethodBindings. The difference is that a
      // connector-patch event whose method patch name is already on the connector is left
      // untouched instead of being created again.
      if (patch.isValid())
      {
         String fullname = patch.getPatchLocation();
   
         int colonIndex = fullname.indexOf(":");
         if (colonIndex == -1)
            return;
   
         // Get application, task, and tool names from fullname
         // Search for text before first period, between first and second period, and after that before next colon
         int taskIndex = fullname.indexOf(".");
         if (taskIndex == -1)
            return;
         String appName = fullname.substring(0, taskIndex);

         String pathString = fullname.substring(taskIndex+1);
         int toolIndex = pathString.indexOf(".");
         if (toolIndex == -1)
            return;
         String taskName = pathString.substring(0,toolIndex);
         int toolEndIndex = pathString.indexOf(":");
         String toolName = pathString.substring(toolIndex+1, toolEndIndex);
   
         ArrayList<EventConnection> events = new ArrayList<EventConnection>();
         if (srcEnd.getBean() instanceof GroupControlListener)
            events = ((GroupControlListener)srcEnd.getBean()).getEventConnections();
         else if (destEnd.getBean() instanceof GroupControlListener) 
            events = ((GroupControlListener)destEnd.getBean()).getEventConnections();

         // Get list of current method patches from the connector
         ImpactConnector ic = (ImpactConnector) connectorControl.bean_; 
         // This list is read once, before the loop. Patches created during the loop are not added
         // to it, so two events with the same method name would each create a patch.
         Vector existingMethodPatches = ic.getMethodPatchList();
         new ArrayList<>();
         for (int i = 0; i < events.size(); i++)
         {
            MethodPatch methodPatch = null;
            if (events.get(i).getBean() != null && events.get(i).getEventDescriptor() != null)
            {
               if (events.get(i).isConnectorPatch())
               {
                  String methodName = events.get(i).getMethodName();
                  StringBuilder sb = new StringBuilder(fullname.substring(0, colonIndex));
                  sb.append(":");
                  sb.append(methodName);
                  ZaldeVoSelection selection = new ZaldeVoSelection();
                  selection.setPatchType(2);
                  selection.setFullName(sb.toString());
                  selection.setApplicationName(appName);
                  selection.setTaskName(taskName);
                  selection.setToolName(toolName);
                  System.out.println("fullname: " + selection.getFullName());

                  // skip method patches the connector already has
                  boolean exists = false;
                  // Existing patches are matched by exact, case-sensitive comparison of their
                  // location against the name built above.
                  for (int m = 0; m < existingMethodPatches.size(); m++)
                  {
                     MethodPatch existPatch = (MethodPatch) existingMethodPatches.get(m);
                     // The elements of this raw Vector are cast to MethodPatch, so every entry is
                     // assumed to be one.
                     if (existPatch.getPatchLocation().equals(selection.getFullName()))
                     {
                        exists = true;
                        break;
                     }
                  }
                  // The execute-method chain below should be kept in step with the one in
                  // createEventConnectionMethodBindings.
                  if (!exists)
                  {
                     if (methodName.equals(Localizer.getString("Save_Reference_Image_Button_Label")))
                        selection.setExecuteMethod(41);
                     else if (methodName.equals(Localizer.getString("Push_To_Train_Image_Port_Button_Label")))
                        selection.setExecuteMethod(40);
                     else if (methodName.equals(Localizer.getString("Retrain_From_Contours_Button_Label")))
                        selection.setExecuteMethod(43);
                     else if (methodName.equals(Localizer.getString("Retore_Model_Parameters_Button_Label")))
                        selection.setExecuteMethod(42);
                     else if (methodName.equals(Localizer.getString("Delete_All_Models_Button_Label")))
                        selection.setExecuteMethod(48);
                     else if (methodName.equals(Localizer.getString("Delete_Selected_Models_Button_Label")))
                        selection.setExecuteMethod(49);
                     else if (methodName.equals(Localizer.getString("Add_Image_Button_Label")))
                        selection.setExecuteMethod(11);
                     else if (methodName.equals(Localizer.getString("Run_Database_Manager_Button_Label")))
                        selection.setExecuteMethod(12);
                     else if (methodName.equals(Localizer.getString("Load_Database_Button_Label")))
                        selection.setExecuteMethod(13);
                     else if (methodName.equals("Load Database Synchronized"))
                        selection.setExecuteMethod(44);
                     else if (methodName.equals("Train Synchronized"))
                        selection.setExecuteMethod(45);
                     else if (methodName.equals(Localizer.getString("delete_all_label")))
                     {
                        if (patch.getTool() instanceof PatternSortingTool1)
                           selection.setExecuteMethod(27);
                        else
                           selection.setExecuteMethod(16);
                     }
                     else if (methodName.equals(Localizer.getString("load_font_lib_label")))
                        selection.setExecuteMethod(19);
                     else if (methodName.equals(Localizer.getString("rename_font_label")))
                        selection.setExecuteMethod(14);
                     else if (methodName.equals(Localizer.getString("save_font_lib_label")))
                        selection.setExecuteMethod(18);
                     else if (methodName.equals(Localizer.getString("delete_font_label")))
                     {
                        if (patch.getTool() instanceof PatternSortingTool1)
                           selection.setExecuteMethod(26);
                        else
                           selection.setExecuteMethod(15);
                     }
                     else if (methodName.equals(Localizer.getString("set_golden_char_label")))
                        selection.setExecuteMethod(17);
                     else if (methodName.equals(Localizer.getString("Train")))
                        selection.setExecuteMethod(3);
                     else if (methodName.equals(Localizer.getString("Stop")))
                        selection.setExecuteMethod(28);
                     else if (methodName.equals(Localizer.getString("Read")))
                        selection.setExecuteMethod(29);
                     else if (methodName.equals(Localizer.getString("Add")))
                        selection.setExecuteMethod(24);
                     else if (methodName.equals(Localizer.getString("Update")))
                        selection.setExecuteMethod(25);
                     else if (methodName.equals(Localizer.getString("Load")))
                        selection.setExecuteMethod(31);
                     else if (methodName.equals(Localizer.getString("Create")))
                        selection.setExecuteMethod(32);
                     else if (methodName.equals(Localizer.getString("GetImageToPort")))
                        selection.setExecuteMethod(33);
                     else if (methodName.equals(Localizer.getString("Reorder_Train_Char_Boxes")))
                        selection.setExecuteMethod(35);
                     else if (methodName.equals(Localizer.getString("Auto_Segment")))
                        selection.setExecuteMethod(34);
                     else if (methodName.equals(Localizer.getString("Autotrain_Button_Label")))
                        selection.setExecuteMethod(50);
                     else if (methodName.equals(Localizer.getString("Run")))
                        selection.setExecuteMethod(2);

                     CreateMethodPatchCommand cmd = new CreateMethodPatchCommand(panel,
                           patch.getImpactConnector(), selection, connectorControl, panel);
                     Notifier.getInstance().executeCommand(cmd);

                     // Same as in the other method: the created patch is used without a null
                     // check.
                     methodPatch = cmd.getCreatedPatch();
                     methodPatch.setLockedForDeletion(true);

                     // Create a Binding between EventConnection and this new MethodPatch
                     // find the control to bind
                     Control sourceControl = null;
                     if (srcEnd.getBean() instanceof GroupControlListener)
                        sourceControl = srcEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                     else
                        sourceControl = destEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                     MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceControl, events.get(i).getEventDescriptor());
                     MethodBindEndPt destEndPt = new MethodBindEndPt(connectorControl, methodPatch, methodPatch.getMethodDescriptor());
                     srcEndPt.setLockedForDeletion(true);
                     destEndPt.setLockedForDeletion(true);

                     CompoundCommand cc = new CompoundCommand(panel);

                     AddMethodPatchCommand addCmd = new AddMethodPatchCommand(panel, ic, methodPatch, connectorControl, panel);
                     cc.addCommand(addCmd);
                     CreateMethodBindingCommand bindPatchCmd = new CreateMethodBindingCommand(panel, srcEndPt, destEndPt);
                     cc.addCommand(bindPatchCmd);
                     Notifier.getInstance().executeCommand(cc);
                  }
               }
               else
               {
                  // Non-connector events are always rebound here, with no check for an existing
                  // binding.
                  MethodDescriptor methodDescr = null;
                  MethodDescriptor[] allMethods = PrineRio.getBeanMethodDescriptors(connectorControl.bean_);
                  for(int m=0; m < allMethods.length; m++)
                  {
                     if (allMethods[m].getName().equals(events.get(i).getMethodName()))
                     {
                        methodDescr = allMethods[m];
                        break;
                     }
                  }
                  // find the control to bind
                  Control sourceControl = null;
                  if (srcEnd.getBean() instanceof GroupControlListener)
                     sourceControl = srcEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  else
                     sourceControl = destEnd.getControl().findContainedControlRecursive(events.get(i).getBean());
                  MethodBindEndPt srcEndPt = new MethodBindEndPt(sourceControl, events.get(i).getEventDescriptor());
                  MethodBindEndPt destEndPt = new MethodBindEndPt(connectorControl, methodDescr);
                  srcEndPt.setLockedForDeletion(true);
                  destEndPt.setLockedForDeletion(true);
                  CreateMethodBindingCommand bindCmd = new CreateMethodBindingCommand(panel, srcEndPt, destEndPt);
                  Notifier.getInstance().executeCommand(bindCmd);
               }
            }
         }
      }
   }

   /**
    * Offers the beans from the palette that are compatible with the data patch, then passes them
    * on to build and show the popup menu at (xLoc, yLoc).
    */
   static void displayDestinationPropCreateOptions(Hashtable bpcasTable,
         Hashtable bindTable, DataPatch dataPatch, ZaldeVoSelection selection,
         Control[] controlsOver, Component showMenuOn,
         ActionListener listener, int xLoc, int yLoc, Control impactConnectorControl, JMenuItem[] extraItems)
   {
      // With a null data patch the method returns without showing any menu.
      if (dataPatch == null) { return; }

      // Only the first control under the pointer is used for the compatibility check; an empty
      // array passes null.
      Control controlClickedOn = controlsOver.length > 0 ? controlsOver[0] : null;
      BeanPalette beanPalette = BeanPalette.getInstance();
      BeanPaletteClickActionSource[] sources =
         beanPalette.getCompatibleBeans(dataPatch, controlClickedOn);
      dataPatchBindingPopupMenu(sources, bpcasTable, bindTable, dataPatch, 
         selection, controlsOver, showMenuOn, listener, xLoc, yLoc, impactConnectorControl, extraItems);

   }
}
