package console;

import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.TaskManager;
import ixsarix.VisionDeviceManager;
import ixsarix.WTInteger;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * FMCopyAction handles copying files.
 */
public class FMCopyAction extends FMAction
{
  /**
   * Create an object of this class.
   * @param destinationFolder where to store the copied files.
   * @param sourceFiles what files to copy.
   */
  public FMCopyAction(FMFile destinationFolder, FMFiles sourceFiles, VisionDeviceManager vdMgr)
  {
    destinationFolder_ = destinationFolder;
    // The list is copied so that removing declined files during the overwrite prompts never
    // changes the caller's selection.
    sourceFiles_       = (FMFiles)sourceFiles.clone();
    vdManager_ = vdMgr;
  }

  /**
   * Copy the files.
   * @throws Exception when it cannot copy the files.
   */
  @Override
public final void execute() throws Exception
  {
    FMFile sourceFile=null;
    FMFile destinationFile=null;
    FileStats fileStats;

    Vector badFiles = new Vector();

    boolean successfulReload = true;
    String [] loadedFiles = null;
    String [] loadedApps = null;
    String [] loadedAppsOnStartup = null;
    Vector loadedFilesOnStartup = new Vector();

    // Set up the error handling.
    ErrorTypeHolder eh = new ErrorTypeHolder();

    // Get the error messages for prompting the user to overwrite a file.
    String overwriteFileMsg = Localizer.getString("Overwrite_Existing_File_Message");
    String overwriteFileTitle = Localizer.getString("Overwrite_Existing_File_Title");

    FileManager fileMgr = null;
    // Without a device connection, or if the file manager can't be fetched, fileMgr stays null and
    // every device-only check below is skipped.
    if(vdManager_ != null)
      fileMgr = vdManager_.getFileManager(eh);
    if(eh.value != ErrorType.kOk)
    {
      fileMgr = null;
    }

    try
    {
      // One megabyte is read and written per pass, so memory use stays fixed whatever the file
      // size.
      byte[] buffer = new byte[COPY_BUFFER_SIZE];
      int numberOfBytesRead = 0;
      // These counters are int, so progress totals go past int range once the bytes copied exceed
      // about 2 GB.
      int totalNumberOfBytesCopied = 0;
      int totalNumberOfBytes = 0;
      Object selectedValue;
      int numBytesExistingFiles = 0;
      boolean shouldCopyFile = false;

      String tmpName=null;
      JOptionPane pane;
      JDialog dialog;
      MessageFormat mf=null;
      Object[] args=null;
      String pathName=null;
      String destFile=null;

      // Get user to confirm overwrite for all files that already exist.
      //  Don't explicitly check for enough space since this may result in the
      //  user confirming lots of copies that eventually fail.
      for(Iterator i=sourceFiles_.iterator(); i.hasNext();)
      {
        sourceFile = (FMFile)i.next();

        String sourceFileName = sourceFile.getName();

        // If the destination is in the device's flash, then check for the file
        //  there only, otherwise just check like it's a file that's being
        //  copied to the local disk.
        if((destinationFolder_ instanceof FMImpactFile) && (fileMgr != null))
        {
          pathName = ((FMImpactFile)destinationFolder_).getAbsolutePath();
          // The destination's full device path, ending in one '/', so "/cf/apps/sub" checks
          // "/cf/apps/sub/" plus the file name: the path the copy writes.
          if(!pathName.endsWith("/"))
            pathName = pathName+"/";
          destFile = pathName + sourceFileName;
          // A successful stats call is taken to mean the file already exists on the device. Any
          // error is treated as "not there", and no prompt is shown.
          fileStats = fileMgr.getStats(destFile, eh);
          // If the file exists, query as to whether or not we want to overwrite
          if(eh.value == ErrorType.kOk)
          {
            mf = new MessageFormat(overwriteFileMsg, Localizer.getLocale());
            args = new Object []{sourceFileName};
            try
            {
              tmpName = mf.format(args);
            }
            catch(IllegalArgumentException iae)
            {
              // If the localized pattern can't be formatted, the raw message is shown rather than
              // failing the whole copy.
              tmpName = overwriteFileMsg;
            }
            pane = new JOptionPane(tmpName, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null);
            dialog = pane.createDialog(null, overwriteFileTitle);
            dialog.setModal(true); //halting execution until user closes
            // Make modal and display on top of the application
            dialog.toFront();
            dialog.setAlwaysOnTop(true);
            // Shift the dialog up and double its height.
            Rectangle bounds = dialog.getBounds();
            // The dialog is moved up by half its height and then made twice as tall. For example,
            // y=300 and height=100 becomes y=250 and height=200.
            bounds.y -= bounds.height/2;
            bounds.height += bounds.height;
            dialog.setBounds(bounds);
            dialog.setVisible(true);
            selectedValue = pane.getValue();
            // Only an explicit No removes the file. Closing the dialog leaves a non-NO value (or
            // null), so the file is still copied.
            if(new Integer(JOptionPane.NO_OPTION).equals(selectedValue))
            {
              i.remove();
            }
          }
        }
        else if(destinationFolder_ instanceof FMClientFile)
        {
          File file = new File(((FMClientFile)destinationFolder_).getFile(),
                               sourceFileName);
          if(file.exists())
          {
            mf = new MessageFormat(overwriteFileMsg, Localizer.getLocale());
            args = new Object []{sourceFileName};
            try
            {
              tmpName = mf.format(args);
            }
            catch(IllegalArgumentException iae)
            {
              tmpName = overwriteFileMsg;
            }
            pane = new JOptionPane(tmpName, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null);
            dialog = pane.createDialog(null, overwriteFileTitle);
            dialog.setModal(true); //halting execution until user closes
            // Make modal and display on top of the application
            dialog.toFront();
            dialog.setAlwaysOnTop(true);
            // Shift the dialog up and double its height.
            Rectangle bounds = dialog.getBounds();
            bounds.y -= bounds.height/2;
            bounds.height += bounds.height;
            dialog.setBounds(bounds);
            dialog.setVisible(true);
            selectedValue = pane.getValue();
            if(new Integer(JOptionPane.NO_OPTION).equals(selectedValue))
            {
              i.remove();
            }
          }
        }
      }

      // If copying to the device, check for enough space.
      if((destinationFolder_ instanceof FMImpactFile) && (fileMgr != null))
      {
        for(Iterator i=sourceFiles_.iterator(); i.hasNext();)
        {
          sourceFile = (FMFile)i.next();
          totalNumberOfBytes += sourceFile.length();
          // pathName is the destination's device path ending in '/', set in the loop above.
          destFile = pathName + sourceFile.getName();
          fileStats = fileMgr.getStats(destFile, eh);
          if(eh.value == ErrorType.kOk)
          {
            // The sizes of files that will be overwritten count as space that will be freed. For
            // example, 100 KB free plus a 50 KB file being replaced lets a 150 KB copy through.
            numBytesExistingFiles += fileStats.getSize();
          }
        }

        // Make sure that there is enough space before starting the copy.
        WTInteger flashsize = this.vdManager_.getAvailableFlash(eh);
        // If the free flash can't be read, this is reported as insufficient space, so the copy
        // never starts blind.
        if(eh.value != ErrorType.kOk)
        {
          tmpName = Localizer.getString("Insufficient_Disk_Space_Error_Message");
          throw new IOException(tmpName);
        }
        else if( (flashsize.getVal() + numBytesExistingFiles) < totalNumberOfBytes)
        {
          tmpName = Localizer.getString("Insufficient_Disk_Space_Error_Message");
          throw new IOException(tmpName);
        }

        TaskManager taskManager;
        taskManager = this.vdManager_.getTaskManager(eh);
        // The apps that are loaded now, and the ones that load at startup, are captured before any
        // file is replaced. The rename step uses this to reload overwritten apps and keep their
        // startup setting. If the task manager fails, nothing is reloaded.
        if(eh.value == ErrorType.kOk)
        {
          loadedAppsOnStartup = taskManager.getAppsToLoadOnStartup(eh);
          if(!eh.value.equals(ErrorType.kOk))
          {
            loadedAppsOnStartup = null;
          }

          loadedApps = taskManager.getInspectionApps(eh);
          if(eh.value.equals(ErrorType.kOk) && (loadedApps != null))
          {
            String loadedFile;
            InspectionApp app;
            // Entries stay null for apps whose file name couldn't be read. checkReloadApp skips
            // nulls.
            loadedFiles = new String[loadedApps.length];
            for(int i=0; i< loadedApps.length; i++)
            {
              app = taskManager.getInspectionApp(loadedApps[i], eh);
              if(eh.value == ErrorType.kOk)
              {
                loadedFile = app.getFilename(eh);
                if(eh.value.equals(ErrorType.kOk))
                {
                  loadedFiles[i] = loadedFile;
                  if(loadedAppsOnStartup != null)
                  {
                    for(int j=0; j< loadedAppsOnStartup.length; j++)
                    {
                      if(loadedAppsOnStartup[j].equals(loadedFile))
                      {
                        loadedFilesOnStartup.add(loadedFile);
                        break;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // The extent is only set for device copies. Local copies report progress against a zero
      // extent.
      fireSetProgressExtent(totalNumberOfBytes);
      String progress = isMove_
                        ? Localizer.getString("Moving_Message")
                        : Localizer.getString("Copying_File_Message");

      for(Iterator i=sourceFiles_.iterator(); i.hasNext();)
      {
        sourceFile = (FMFile)i.next();
        String sourceFileName =  sourceFile.getName();
        shouldCopyFile = true;
        if(shouldCopyFile)
        {
          fireSetDescription(progress + sourceFileName);
          sourceFile.openForReading();

          // Create the temporary filename.
          tmpName = sourceFile.getName();
          int tmpNameLength = tmpName.length();
          // Names are cut to 45 characters before ".tp" is added, so the temporary name is at most
          // 48 characters. Two long names sharing the first 45 characters use the same temporary
          // file.
          if(tmpNameLength > 45)
            tmpName = sourceFile.getName().substring(0, 45);
          tmpName = tmpName + ".tp";
          // Data goes to a temporary file first and is renamed only when it is complete, so a
          // cancelled or failed copy never leaves a partial file under the real name.
          destinationFile = destinationFolder_.createNewFile(tmpName);
          if(destinationFile != null)
          {
            destinationFile.openForWriting();

            numberOfBytesRead = sourceFile.read(buffer);
            while (numberOfBytesRead != -1)
            {
              destinationFile.write(buffer, numberOfBytesRead);
              totalNumberOfBytesCopied += numberOfBytesRead;
              fireSetProgress(totalNumberOfBytesCopied);
              numberOfBytesRead = sourceFile.read(buffer);
              // Allow the user to cancel the copy.
              if(isCancelRequested())
                break;
            }
            destinationFile.close();
            sourceFile.close();

            // The copy keeps the source's modification time.
            destinationFile.setLastModified(sourceFile.lastModified().getTime());

            // The user cancelled the copy, so skip the rename and delete the interim file.
            if(isCancelRequested())
            {
              // Cancelling stops the whole batch, not just this file. Files already finished stay
              // in place.
              destinationFile.delete();
              break;
            }

            // Rename the file.
            if(destinationFile.rename(sourceFileName))
            {
              // In a move, the source is deleted only once the rename has succeeded.
              if(isMove_)
              {
                try
                {
                  sourceFile.delete();
                }
                catch(Exception e)
                {
                  Object[] options = {Localizer.getString("OK")};
                  JOptionPane pane2 = new JOptionPane(e.getMessage(), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options [0]);
                  JDialog dialog2 = pane2.createDialog(null, Localizer.getString("File_I/O_Error"));
                  dialog2.setVisible(true);
                }
              }

              // Reload the application if necessary.
              if(destinationFile instanceof FMImpactFile)
              {
                boolean loadOnStartup = false;
                for(int j=0; j<loadedFilesOnStartup.size(); j++)
                {
                  // Paths are compared as parent full name + "/" + name, which must match the form
                  // the task manager reported for loaded apps.
                  if(((String)loadedFilesOnStartup.get(j)).equals(destinationFile.getParentFMFile().getFullName()+"/"+sourceFileName))
                  {
                    loadOnStartup = true;
                    break;
                  }
                }
                if(!checkReloadApp(destinationFile.getParentFMFile().getFullName()+"/"+sourceFileName, loadedFiles, loadOnStartup))
                  successfulReload = false;
              }
            }
            else
            {
              // Rename couldn't happen, so delete the temporary file.
              badFiles.add(sourceFileName);
              if(destinationFile != null)
              {
                destinationFile.delete();
              }
            }
          }
          else // Could not create destination.
          {
            sourceFile.close();
            badFiles.add(sourceFileName);
          }
        }
      }
      fireFinished();
    }
    catch(Exception e)
    {
      // Any exception removes the last destination file, which may be the temporary file of the
      // copy in progress, and then passes the exception on.
      if(destinationFile != null)
        destinationFile.delete();

      throw e;
    }

    // If necessary, deliver messages to the user.
    Object[] options;
    JOptionPane pane;
    JDialog dialog;

    // Report any files that couldn't be copied/moved/renamed.
    if(badFiles.size() > 0)
    {
      String errorString = Localizer.getString("Create_Files_Error_Message") + "\n\n";
      for(int i=0; i<badFiles.size(); i++)
        errorString += (String)badFiles.get(i)+"\n";

      options = new Object[] {Localizer.getString("OK")};
      pane = new JOptionPane(errorString, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
      dialog = pane.createDialog(null, Localizer.getString("File_I/O_Error"));
      dialog.setVisible(true);
    }

    if(!successfulReload)
    {
      // Inform user if reloading of app(s) failed
      options = new Object[] {Localizer.getString("OK")};
      pane = new JOptionPane(Localizer.getString("Reloading_Error_Message"),
                             JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null,
                             options, options[0]);
      dialog = pane.createDialog(null, Localizer.getString("Error_Title"));
      dialog.setVisible(true);
    }
  }

  /**
   * Reloads an overwritten app that was loaded before the copy, and adds it back to the startup
   * list if it was on it. Returns false if any reload or settings save fails.
   */
  private boolean checkReloadApp(String destinationFilePath, String[] loadedFiles, boolean loadOnStartup)
  {
    ErrorTypeHolder eh = new ErrorTypeHolder();
    boolean successful = true;
    FileManager fileManager;
    fileManager = this.vdManager_.getFileManager(eh);
    TaskManager taskManager = vdManager_.getTaskManager(eh);

    if(eh.value == ErrorType.kOk)
    {
      String loadedFile;
      if((loadedFiles != null))
      {
        for(int i=0; i < loadedFiles.length; i++)
        {
          loadedFile = loadedFiles[i];
          if(loadedFile != null)
          {
            // If filename matches enter loop
            if(loadedFile.equals(destinationFilePath))
            {
              // The default is 30000 ms. If stats succeed, the file size in bytes is used as the
              // timeout instead, so a 5000-byte app gets 5000.
              long timeout = 30000; // default 30 seconds
              // Get file size timeout based
              FileStats stats = fileManager.getStats(destinationFilePath, eh);
              if(eh.value.equals(ErrorType.kOk))
              {
                // Use file size as timeout
                timeout = stats.getSize();
              }

              // Add this app
              taskManager.loadInspectionApp(destinationFilePath, timeout, eh);
              if(!eh.value.equals(ErrorType.kOk))
                successful = false; // Inform user not all app's reloaded successfully
            }
          }
        }
      }
    }

    if(loadOnStartup)
    {
      int i;
      String[] currentLoadedStartupApps;
      currentLoadedStartupApps = taskManager.getAppsToLoadOnStartup(eh);
      if(eh.value.equals(ErrorType.kOk) && (currentLoadedStartupApps != null))
      {
        // The path is appended to the current startup list, even if it is already there.
        String[] newLoadedStartupApps = new String[currentLoadedStartupApps.length+1];
        for(i=0; i<currentLoadedStartupApps.length; i++)
        {
          newLoadedStartupApps[i] = currentLoadedStartupApps[i];
        }
        newLoadedStartupApps[i] = destinationFilePath;

        eh.value = taskManager.setAppsToLoadOnStartup(newLoadedStartupApps);
        if(eh.value.equals(ErrorType.kOk))
        {
          // The startup list only persists once the settings file is saved.
          eh.value = vdManager_.saveSettings("/cf/settings.xml");
          if(!eh.value.equals(ErrorType.kOk))
            successful = false; // Inform user not all app's reloaded successfully
        }
        else
        {
          successful = false; // Inform user not all app's reloaded successfully
        }
      }
    }

    return successful;
  }

  private final transient int COPY_BUFFER_SIZE = (1024*1024);
  private transient FMFile destinationFolder_ = null;
  private transient FMFiles sourceFiles_ = null;
  private transient VisionDeviceManager vdManager_;
  protected transient boolean isMove_;
}
