package console;

import common.ConsoleUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.omg.CORBA.IntHolder;

import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.TaskManager;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * FMImpactFile is an implementation of the FMFile interface. This
 * implementation represents a file or directory on the Impact.
 *
 */
public class FMImpactFile
        implements FMFile, Serializable
{

    /**
     * Wraps one path on the device. When vdManager is null, fileManager_ and fileStats_ stay null,
     * so every later call that uses them throws a NullPointerException.
     */
    public FMImpactFile(VisionDeviceManager vdManager,
            String absPath)
    {
        vdManager_ = vdManager;

        ErrorTypeHolder eh = new ErrorTypeHolder();

        if (vdManager_ != null)
        {
            // VDManager exists, get file manager
            fileManager_ = vdManager_.getFileManager(eh);

            // The root "/" is mapped to "/cf/", and only that path goes through
            // checkSubDirectories, so listing the device root makes sure VisionPrograms exists.
            if (absPath.equals("/"))
            {
                pathName_ = "/cf/";
                checkSubDirectories(pathName_);
            }
            else
            {
                pathName_ = absPath;
            }

            // Stats are read once here and cached. isDirectory, length and lastModified all report
            // this snapshot, not the live state on the device.
            fileStats_ = fileManager_.getStats(pathName_,
                    eh);
        }
    }

    /**
     * getAbsolutePath - return absolute path name
     *
     * @return absolute path name
     */
    public String getAbsolutePath()
    {
        return pathName_;
    }

    /**
     * isFile
     *
     * @return true if this FMFile is a non-directory file
     */
    public final boolean isFile()
    {
        return !isDirectory();
    }

    /**
     * isDirectory
     *
     * @return true if this FMFile is a directory
     */
    public final boolean isDirectory()
    {
        // Throws NullPointerException if the constructor ran without a VisionDeviceManager.
        int mode = fileStats_.getMode();

        // directory flag in the device's file mode
        return ((mode & 0x10000) != 0);
    }

    /**
     * getFile
     *
     *@todo not implemented for FMImpactFile
     * @return the File instance this FMFile represents (if any)
     */
    public File getFile()
    {
        // a file on the device has no local File representation
        return null;
    }

    /**
     * length
     *
     * @return length of file
     */
    public final long length()
    {

        return fileStats_.getSize();
    }

    /**
     * lastModified
     *
     * @return last modified date
     */
    public final Date lastModified()
    {
        int dateMS = fileStats_.getModifiedDate();

		// device reports seconds
		Calendar calendar = Calendar.getInstance(Localizer.getLocale());
		// The widening to long comes before multiplying by 1000. Without it, an int number of
		// seconds would overflow; for example, 1,000,000,000 s times 1000 does not fit in an int.
		long  longdate = (long)(dateMS);
		calendar.setTimeInMillis(longdate*1000);
		Date date = calendar.getTime();

		return date;
    }

    /**
     * setLastModified - set new date for lastModified
     *
     * @param modTime new date in milliseconds
     * @return true if successful
     */
    public final boolean setLastModified(long modTime)
    {
        // device expects seconds
        ErrorType e = fileManager_.
                setFileModifiedTime(pathName_, modTime/1000);

        // Integer division drops the sub-second part, so 1,999 ms is sent as 1 s.
        return (e == ErrorType.kOk);
    }

    /**
     * Creates a new file in specified directory. This FMFile must be a
     * directory. This method does not open newly created file for reading
     * or writing.
     *
     * @param name name of file to create in directory
     * @return FMFile new file, or null if the file could not be created
     *@throws IOException file operation was unsuccessful
     */
    public final FMFile createNewFile(String name)
            throws IOException
    {
        String pathName = appendPathName(pathName_, name);

        // The file is created with the fixed arguments 79 and 525310, passed through to
        // FileManager.create as they are.
        ErrorType et = fileManager_.create(pathName,
                79,
                525310);
        // A failed create returns null rather than throwing, even though the signature declares
        // IOException.
        if (et.value() != ErrorType.kOk.value())
        {
            return null;
        }

        return new FMImpactFile(vdManager_, pathName);
    }

    /**
     * Renames this file
     *
     * @param filename new name for this file NOT qualified by
     *   directory path, e.g. "myFile.txt"
     *
     * @return true if rename succeeded
     *@throws IOException file operation was unsuccessful
     */
    public final boolean rename(String filename)
            throws IOException
    {
        boolean successful = true;

        ErrorTypeHolder eh = new ErrorTypeHolder();

        // get parent directory path
        String newName = getParentFMFile().getFullName() + "/" + filename;

        if (newName.equals(pathName_))
        {
            // same name, nothing to rename
            return true;
        }

        FileStats stats =
                fileManager_.getStats(newName, eh);

        if (eh.value == ErrorType.kOk)
        {
            // destination exists, check permission bits
            int mode = stats.getMode();

            // 0x124 is 292 in decimal, so the destination is overwritten only when all three bits
            // of that mask are set. Otherwise the rename is refused.
            if ((mode & 0x124) !=
                    292)
            {
                successful = false;
            }
            else
            {
                // try to delete existing file
                try
                {
                    // The private delete also unloads the app on that path and drops it from the
                    // startup list before removing it.
                    delete(newName);
                }
                catch (Exception e)
                {
                    successful = false;
                }
            }
        }

        if (successful)
        {
            ErrorType et =
                    fileManager_.rename(pathName_, newName);

            if (et.value() != ErrorType.kOk.value())
            {
                successful = false;
            }
            else
            {
                // now update this file's internal name
                pathName_ = newName;
            }
        }

        return successful;
    }

    /**
     * Delete this file or directory, if directory it MUST be empty.
     *
     * @return true if successfully deleted.
     */
    public final boolean delete()
    {
        ErrorTypeHolder eh = new ErrorTypeHolder();

        boolean goAheadAndDelete = true;

        FileStats stats = fileManager_.getStats(pathName_, eh);

        // If stats cannot be read, the permission check is skipped and the delete is still
        // attempted.
        if (eh.value == ErrorType.kOk)
        {
            // check if read only
            int mode = stats.getMode();

            // Any file missing one of the 0x124 bits counts as read-only, and the user must
            // confirm before it is deleted.
            if ((mode & 0x124) !=
                    292)
            {
                // get just filename from abs path name
                StringTokenizer st = new StringTokenizer(pathName_, "/");

                // This steps the tokenizer to the last "/"-separated component. If there are no
                // tokens, nextToken throws NoSuchElementException.
                int numLevels = st.countTokens() - 1;

                // get to last token
                for (int i = 0; i < numLevels; ++i)
                {
                    st.nextToken().trim();
                }

                String filename = st.nextToken().trim();

                StringBuilder sb = new StringBuilder(filename);
                sb.append(Localizer.getString(
                        "Delete_Read_Only_File_Message"));

                Object selectedValue = JOptionPane.showConfirmDialog(null,
                        sb.toString(),
                        Localizer.getString(
                        "Delete_Read_Only_File_Title"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE);

                // showConfirmDialog returns an int, boxed here. 0 is YES_OPTION, so closing the
                // dialog or choosing No cancels the delete.
                if (selectedValue.equals(new Integer(JOptionPane.YES_OPTION)))
                {
                    // The 0x124 bits are set so the device will allow the remove. The result of
                    // changeMode is not checked.
                    mode |= 0x124;
                    fileManager_.changeMode(pathName_, mode);
                    fileStats_ =
                            fileManager_.getStats(pathName_, eh);
                }
                else
                {
                    goAheadAndDelete = false;
                }
            }
        }

        if (goAheadAndDelete)
        {
            return delete(pathName_);
        }
        else
        {
            return false;
        }
    }

    /**
     * private Delete - perform actual delete operation
     *
     * @param pathName path name of file/directory to delete
     * @return success or failure
     */
    private boolean delete(String pathName)
    {
        ErrorTypeHolder eh = new ErrorTypeHolder();

        // try to delete apps and vps
        TaskManager taskManager = vdManager_.getTaskManager(eh);

        if (eh.value.equals(ErrorType.kOk))
        {
            String[] loadedApps = taskManager.getInspectionApps(eh);

            // if error getting apps from FM, assume no apps
            if (!eh.value.equals(ErrorType.kOk))
            {
                loadedApps = null;
            }

            String[] loadedStartupApps =
                    taskManager.getAppsToLoadOnStartup(eh);

            // if error getting apps from FM, assume no apps
            if (!eh.value.equals(ErrorType.kOk))
            {
                loadedStartupApps = null;
            }

            // get file type
            StringBuffer deleteApp = new StringBuffer();
            StringBuffer appType = new StringBuffer();
            IntBuffer ver = IntBuffer.allocate(1);

            // getFileInfo fills deleteApp with the app name stored in the file. Running apps are
            // matched by that name first and then by their file path.
            eh.value = vdManager_.getFileInfo(pathName,
                    appType,
                    deleteApp,
                    ver);

            if (eh.value.equals(ErrorType.kOk))
            {
                // unload app if one is running && this app matches pathName appFile
                //
                if (loadedApps != null)
                {
                    for (int i = 0; i < loadedApps.length; ++i)
                    {
                        if (loadedApps[i].equals(deleteApp.toString()))
                        {
                            // Stop if app and path names match
                            //
                            InspectionApp app = taskManager.getInspectionApp(
                                    loadedApps[i],
                                    eh);
                            if (eh.value.equals(ErrorType.kOk))
                            {
                                String appFile = app.getFilename(eh);
                                if (eh.value.equals(ErrorType.kOk) &&
                                        appFile.equals(pathName))
                                {
                                    // unload app
                                    eh.value = taskManager.removeInspectionApp(
                                            loadedApps[i],
                                            false);

                                    if (!eh.value.equals(ErrorType.kOk))
                                    {
                                        // TODO - error unloading app
                                    }
                                }
                            }
                        }
                    }
                }

                // Stop from loading on startup
                //
                if (loadedStartupApps != null)
                {
                    for (int i = 0; i < loadedStartupApps.length; ++i)
                    {
                        // Every entry equal to pathName is dropped. The new array is one element
                        // shorter, so this assumes the path appears only once. With two entries,
                        // the copy loop runs past the end of the array.
                        if (loadedStartupApps[i].equals(pathName))
                        {
                            // copy array and and leave out path to delete
                            String[] newLoadedApps =
                                    new String[loadedStartupApps.length - 1];

                            int n = 0;

                            for (int index = 0; index < loadedStartupApps.length;
                                    ++index)
                            {
                                if (!loadedStartupApps[index].equals(pathName))
                                {
                                    newLoadedApps[n++] =
                                            loadedStartupApps[index];
                                }
                            }

                            // remove path from list
                            setAppsToLoadOnStartup(taskManager, newLoadedApps);
                        }
                    }
                }
            }
        }

        // Now delete the file!
        //
        ErrorType et = fileManager_.remove(pathName);

        // Success is tested by comparing the raw value to 0, which other methods do by comparing
        // against kOk.
        return (et.value() == 0);
    }

    /**
     * Return name of file excluding directory
     *
     * @return name of file excluding directory
     */
    public final String getName()
    {

        // The device root shows as the localized device name instead of an empty last component.
        if (pathName_.equals("/cf/"))
        {
            return Localizer.getString("Vision_Device");
        }

        // A path with no '/' returns the whole string. A path ending in '/' returns "".
        return pathName_.substring(pathName_.lastIndexOf('/') + 1);
    }

    /**
     * Return full name of file
     *
     * @return full name of file.
     */
    public String getFullName()
    {
        if (pathName_.equals("/cf/"))
        {
            return Localizer.getString("Vision_Device");
        }

        return pathName_;
    }

    /**
     * Returns the String representation of the file name, which is the
     * name of the file excluding directory.
     *
     * @return name of file
     */
    public final String toString()
    {
        return getName();
    }

    /**
     * Returns this file's parent
     *
     * @return Parent file for this.
     */
    public final FMFile getParentFMFile()
    {
        // The parent is the text before the last '/'. For "/cf/x" that is "/cf", which is not
        // equal to "/cf/", so the root special case is not hit.
        return new FMImpactFile(vdManager_,
                pathName_.substring(0, pathName_.lastIndexOf('/')));
    }

    /**
     * Returns an array of FMFiles given a FMFileFilter, this FMFile
     * must be a directory
     *
     * @return array of the files accepted by the filter
     */
    public final FMFile[] listFMFiles(FMFileFilter filter)
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();

        // readDir returns bare names, which are joined onto this path. A null result gives an
        // empty array.
        String[] filePaths = fileManager_.readDir(pathName_, eth);

        FMImpactFile tempFile = null;

        ArrayList tempFiles = new ArrayList();

        if (filePaths != null)
        {
            for (int i = 0; i < filePaths.length; ++i)
            {
                // Do not include VPMSoftware level directories if Device Level
                boolean skip = false;
                // At the Device Lite license level, the CompositeTools entry is hidden.
                if (filePaths[i].equals("CompositeTools") &&
                	ConsoleUtils.getInstance().getVPMSoftwareLevel()
                	== ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL)
                {
                	skip = true;
                }
                
                if (!skip)
                {
                	// Each entry costs a getStats round trip to the device in the constructor,
                	// before the filter runs.
                	tempFile = new FMImpactFile(vdManager_,
                                          appendPathName(pathName_,
                                                         filePaths[i]));

                	if (filter.accept(tempFile))
                	{
                		tempFiles.add(tempFile);
                	}
                }
            }
        }

        FMImpactFile[] files = new FMImpactFile[tempFiles.size()];

        for (int i = 0; i < files.length; i++)
        {
            files[i] = (FMImpactFile) tempFiles.get(i);
        }

        return files;
    }

    /**
     * Opens this FMFile for reading. This method should be called before
     * read.
     *@throws FileNotFoundException could not find File with corresponding name
     */
    public final void openForReading()
            throws FileNotFoundException
    {
        // start from beginning of file
        filePos_ = 0;
    }

    /**
     * Opens this FMFile for writing. This method should be called before
     * write.
     *@throws FileNotFoundException could not find File with corresponding name
     */
    public final void openForWriting()
            throws FileNotFoundException
    {
        // start from beginning of file
        filePos_ = 0;
    }

    /**
     * Reads bytes from file and stores them in buffer b
     *
     * @return The number of bytes read into b
     *@throws IOException data could not be read from File
     */
    public final int read(byte b[])
            throws IOException
    {
        IntHolder bytesRead = new IntHolder();

        // -1 marks end of file; the device's next position is stored in nextFilePos.
        if (filePos_ == -1)
        {
            // at the end of file
            bytesRead.value = -1;
        }
        else
        {
            IntHolder nextFilePos = new IntHolder();

            ErrorTypeHolder eth = new ErrorTypeHolder();
            
            // Asks for at most b.length bytes starting at filePos_. Only bytesRead.value bytes of
            // readBuf are valid.
            byte[] readBuf = fileManager_.read(pathName_, filePos_, b.length,
                    bytesRead, nextFilePos, eth);

            if(eth.value.value() != ErrorType.kOk.value())
            {
                String errorString = Localizer.getString("File_Read_Error_Message");

                throw new IOException(errorString + pathName_);
            }

            // copy only the bytes actually read into the caller's buffer
            for(int i = 0; i < bytesRead.value; ++i)
            {
                b[i] = readBuf[i];
            }
            
            // reset file pointer for next read
            filePos_ = nextFilePos.value;
        }

        return bytesRead.value;
    }

    /**
     * Writes <len> bytes of buffer b to file
     *
     * @param b bytes to be written
     * @param len number of bytes to write
     *@throws IOException data could not be written to File
     */
    public final void write(byte b[], int len)
            throws IOException
    {
        IntHolder bytesWritten = new IntHolder();

        IntHolder nextFilePos = new IntHolder();

        ErrorType et = fileManager_.write(pathName_, filePos_, b, len,
                bytesWritten, nextFilePos);

        // A short write counts as an error, so callers never need to loop over partial writes.
        if (et.value() != ErrorType.kOk.value() ||
                bytesWritten.value != len)
        {
            String errorString = Localizer.getString("File_Write_Error_Message");

            throw new IOException(errorString + pathName_);
        }

        // reset file pointer for next read or write
        filePos_ = nextFilePos.value;
    }

    /**
     * Close File.
     *@throws IOException file operation was unsuccessful
     */
    public final void close()
            throws IOException
    {
        // nothing to do since we do not buffer anything.
        return;
    }

    /**
     * getVisionDeviceManager - return vision device manager used by this file.
     *
     * @return vision device manager used by this file.
     */
    public VisionDeviceManager getVisionDeviceManager()
    {
        return vdManager_;
    }

    /**
     * appendPathName - append a file name to a full path name.
     *
     * @param basePath full path name to which we wish to append file name.
     * @param appendPath file name to be appended to full path
     * @return result of appending appendPath to basePath
     */
    private String appendPathName(String basePath,
            String appendPath)
    {
        String returnPath = null;

        // Joins the two parts with exactly one '/', for example "/cf/" + "/a" gives "/cf/a" and
        // "/cf" + "a" gives "/cf/a". An empty appendPath or basePath throws
        // StringIndexOutOfBoundsException.
        if (appendPath.charAt(0) == '/')
        {
            // name starts with '/', do not add another '/'
            if (basePath.charAt(basePath.length() - 1) == '/')
            {
                // absolute path ends with '/' too, skip leading
                //'/' on file
                returnPath = basePath + appendPath.substring(1);
            }
            else
            {
                // absolute path does not contain trailing '/'
                returnPath = basePath + appendPath;
            }
        }
        else if (basePath.charAt(basePath.length() - 1) == '/')
        {
            // absolute path ends with '/' so don't add another
            returnPath = basePath + appendPath;
        }
        else
        {
            // neither has a '/' at the joint, add '/'
            returnPath = basePath + "/" + appendPath;
        }

        return returnPath;
    }

    /**
     * checkSubdirectories - Create VisionPrograms subdirectory if not there.
     *
     */
    private void checkSubDirectories(String path)
    {
        ErrorTypeHolder eh = new ErrorTypeHolder();

        // path must end with '/', because entries are appended to it directly.
        String subdirs[] = fileManager_.readDir(path, eh);

        boolean foundVisionPrograms = false;

        if (eh.value == ErrorType.kOk)
        {
            for (int i = 0; i < subdirs.length; ++i)
            {
                FileStats fileStats =
                        fileManager_.getStats(path + subdirs[i], eh);

                // 0x10000 equals 65536, the same directory bit tested in isDirectory.
                if (eh.value == ErrorType.kOk &&
                        (fileStats.getMode() & 0x10000) ==
                        65536)
                {
                    // got a directory
                    if (subdirs[i].equals("VisionPrograms"))
                    {
                        foundVisionPrograms = true;
                    }
                }
            }
        }

        // If readDir fails, foundVisionPrograms stays false and a create is attempted anyway. If
        // that fails, a modal error dialog is shown.
        if (!foundVisionPrograms)
        {
            // need to create VisionPrograms directory
            eh.value = fileManager_.makeDir(path + "VisionPrograms",
                    896);

            if (eh.value != ErrorType.kOk)
            {
                // couldn't create VisionPrograms directory
                Object[] options = {Localizer.getString("OK")};

                JOptionPane pane = new JOptionPane(
                        Localizer.getString(
                        "Create_Vision_Programs_Directory_Error_Message"),
                        JOptionPane.ERROR_MESSAGE,
                        JOptionPane.DEFAULT_OPTION,
                        null,
                        options,
                        options[0]);

                JDialog dialog =
                        pane.createDialog(null,
                        Localizer.getString("Error_Title"));
                dialog.setVisible(true);
            }
        }
    }

    /**
     * setAppsToLoadOnStartup - set list of apps to load on startup
     *
     * @param taskManager taskManager instance
     * @param newApps list of apps to load on startup
     * @return true if successful, false otherwise
     */
    private boolean setAppsToLoadOnStartup(TaskManager taskManager,
            String[] newApps)
    {
        boolean successful = true;

        ErrorTypeHolder eh = new ErrorTypeHolder();

        // set list of apps to load on startup and save settings
        eh.value = taskManager.setAppsToLoadOnStartup(newApps);

        if (eh.value.equals(ErrorType.kOk))
        {
            // Changing the startup list takes effect only after the settings are saved to the
            // device.
            eh.value = vdManager_.saveSettings("/cf/settings.xml");

            if (!eh.value.equals(ErrorType.kOk))
            {
                // TODO - error saving settings
                successful = false;
            }
        }
        else
        {
            // TODO - error setting loadOnStartup flag
            successful = false;
        }

        return successful;
    }

    private transient FileManager fileManager_ = null;
    private transient VisionDeviceManager vdManager_ = null;
    private String pathName_ = null;	// absolute path name on device
    private transient FileStats fileStats_ = null;
    private int filePos_ = 0;	// current file position in bytes
} //FMImpactFile
