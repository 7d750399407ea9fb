/*
 * Modal dialog that lists launchable programs and starts the one picked, then closes itself. The
 * list is static, built once when the class loads: four built-in programs first, then one entry
 * per jar found in the Utilities/AdvancedUtilJars folder next to the working directory. Every
 * dialog instance shows that same shared list through its list model. A double-click or the Launch
 * button runs the selected holder's launch and disposes the dialog; Launch stays disabled until a
 * row is selected.
 */
package console;

import calibrationeditor.CalibrationEditorMainFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import memmeter.MemMeterApp;

import modbusclient.ModbusClientFrame;

import tcptester.TCPTesterFrame;

public class AdvancedProgramsDialog extends JDialog
{
   private GridBagLayout gridBagLayout1_ = new GridBagLayout();
   private JScrollPane jScrollPane1_ = new JScrollPane();
   private JList jApplicationList_ = new JList();
   private JButton jLaunchButton_ = new JButton();
   private JButton jCancelButton_ = new JButton();

   /**
    * Filled only by the static block below; the list model reads it by index on every call.
    */
   static final ArrayList applicationArrayList = new ArrayList ();

   static
   {
     applicationArrayList.add (AdvancedProgramHolder.createFromFrame (CalibrationEditorMainFrame.class, "Calibration Editor"));
     applicationArrayList.add (AdvancedProgramHolder.createFromMain (MemMeterApp.class, "Memory Meter"));
     applicationArrayList.add (AdvancedProgramHolder.createFromFrame (TCPTesterFrame.class, "TCP Tester"));
     applicationArrayList.add (AdvancedProgramHolder.createFromFrame (ModbusClientFrame.class, "Modbus Client"));

     //Add the "utilities" that reside in their own jar files
     //If they don't exist for some reason, then just skip them.
     final String JAR_EXTENSION = ".jar";
     // Builds the jar folder as a sibling of the working directory, e.g. /opt/app/bin becomes
     // /opt/app/ and then /opt/app/Utilities/AdvancedUtilJars.
     StringBuffer currentPath = new StringBuffer (System.getProperty("user.dir"));
     int len = currentPath.length ();
     int separator = currentPath.lastIndexOf (File.separator);
     // Deleting from separator + 1 keeps the trailing separator, so the folder names can be
     // appended directly.
     currentPath.delete (separator + 1, len);
     currentPath.append ("Utilities");
     currentPath.append (File.separator);
     currentPath.append ("AdvancedUtilJars");
     String path = currentPath.toString ();
     File dir = new File (path);
     // The extension test is case-insensitive, so TOOL.JAR is picked up as well.
     File [] filesInDir = dir.listFiles (new FileFilter ()
     {
       public boolean accept (File pathname)
       {
         return pathname.getName ().toLowerCase ().endsWith (JAR_EXTENSION);
       }
     });
     // listFiles returns null when the folder is missing or unreadable, and then no jar entries
     // are added.
     if (filesInDir != null)
     {
       for (int i = 0; i < filesInDir.length; i++)
       {
         try
         {
           File file = filesInDir [i];
           // Each jar is tried on its own, so a jar that fails to open is reported and skipped
           // while the rest still load.
           applicationArrayList.add (AdvancedProgramHolder.createFromJar (file));
         }
         catch (IOException ex)
         {
           //just continue.  If we can't load the file, so be it.
           System.out.println ("Could not load: " + filesInDir [i]);
           System.out.println (ex);
         }
       }
     }

   }

   public AdvancedProgramsDialog () throws HeadlessException
   {
     jbInit ();
     // Disabled at first because nothing is selected; the selection listener enables it later.
     jLaunchButton_.setEnabled (false);
     // Pressing Enter fires Launch through the default button, which does nothing while the button
     // is disabled.
     getRootPane ().setDefaultButton (jLaunchButton_);
     jApplicationList_.addMouseListener (
         new MouseAdapter ()
         {
             public void mouseClicked (MouseEvent e)
             {
               // Only a double-click launches; the first click of the pair has already selected
               // the row being read.
               if (e.getClickCount () == 2)
               {
                 AdvancedProgramHolder holder = (AdvancedProgramHolder)jApplicationList_.getSelectedValue ();
                 holder.launch ();
                 dispose ();
               }
             }
          });
         setDefaultCloseOperation (DISPOSE_ON_CLOSE);
         pack ();

         Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
         // Centers the dialog using a fixed 460 by 394 size rather than the packed size, e.g. on a
         // 1920 by 1080 screen the corner lands at (730, 343).
         setLocation ((screenSize.width - 460) / 2, (screenSize.height - 394) / 2);

         // The model reads the shared static list directly rather than copying it.
         jApplicationList_.setModel (new AbstractListModel ()
         {
         	public Object getElementAt (int index)
         	{
         	    return AdvancedProgramsDialog.applicationArrayList.get (index);
         	}
            public int getSize ()
            {
             return AdvancedProgramsDialog.applicationArrayList.size ();
            }
         });
   }

   private void jbInit ()
   {
     // Every visible text comes from Localizer keys, so a new label needs a new key there.
     String dialogTitle = Localizer.getString ("Advanced_Programs_Title");
     String cancelText = Localizer.getString ("Cancel");
     String launchText = Localizer.getString ("Launch_Button_Label");

     getContentPane ().setLayout (gridBagLayout1_);
     // Modal, so the code that shows the dialog blocks until it is disposed.
     setModal (true);
     setTitle (dialogTitle);

     jLaunchButton_.setText (launchText);
     jLaunchButton_.addActionListener (new ActionListener ()
     {
       public void actionPerformed (ActionEvent e)
       {
         jLaunchButton_actionPerformed (e);
       }
     });

     jCancelButton_.setText (cancelText);
     jCancelButton_.addActionListener (new ActionListener ()
     {
       public void actionPerformed (ActionEvent e)
       {
         jCancelButton_actionPerformed (e);
       }
     });

     jApplicationList_.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
     jApplicationList_.addListSelectionListener (new ListSelectionListener ()
     {
       public void valueChanged (ListSelectionEvent e)
       {
         jApplicationList_valueChanged (e);
       }
     });

     // The list pane spans both columns of row 0 and takes all the extra height (weighty 1.0).
     getContentPane ().add (jScrollPane1_, new GridBagConstraints (0, 0, 2, 1, 0.0, 1.0
                                                                   ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets (8, 8, 8, 8), 0, 0));

     // Launch sits in column 1 anchored west and Cancel in column 0 anchored east, so the two
     // buttons meet near the middle.
     getContentPane ().add (jLaunchButton_, new GridBagConstraints (1, 1, 1, 1, 0.5, 0.0
                                                                   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (8, 10, 8, 8), 0, 0));
     jScrollPane1_.getViewport ().add (jApplicationList_, null);
     getContentPane ().add (jCancelButton_, new GridBagConstraints (0, 1, 1, 1, 0.5, 0.0
                                                                   ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets (8, 8, 8, 10), 0, 0));
   }

   private void jLaunchButton_actionPerformed (ActionEvent e)
   {
     // Reached only while a row is selected, because the button is disabled otherwise.
     AdvancedProgramHolder holder = (AdvancedProgramHolder)jApplicationList_.getSelectedValue ();
     holder.launch ();
     dispose ();
   }

   private void jCancelButton_actionPerformed (ActionEvent e)
   {
     dispose ();
   }

   void jApplicationList_valueChanged (ListSelectionEvent e)
   {
     // With SINGLE_SELECTION, one selected index means any selection; clearing the selection
     // disables Launch again.
     if (jApplicationList_.getSelectedIndices ().length == 1)
       jLaunchButton_.setEnabled (true);
     else
       jLaunchButton_.setEnabled (false);
   }
}
