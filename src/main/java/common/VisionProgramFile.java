/*
 * Describes a vision program stored on a device as a read-only File. During construction, init
 * asks the device manager for the program's type and application name, and the file manager for
 * its size and modification time, then caches them. It then asks the task manager whether that
 * application is loaded from this same path. The overridden File queries return these cached
 * values or fixed answers instead of reading the local file system.
 */
package common;

import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;

import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.TaskManager;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class VisionProgramFile extends File
{
    private String appName_;
    private long length_;
    private long lastModified_;
    private boolean loaded_;
    private transient VisionDeviceManager vdManager_;
    private transient FileManager fileManager_;
    private transient TaskManager taskManager_;
    
    public VisionProgramFile
    (File parent, String child, VisionDeviceManager vdMgr, FileManager fileManager, 
            TaskManager taskManager)
    {
        super(parent, child);
        vdManager_ = vdMgr;
        taskManager_ = taskManager; 
        fileManager_ = fileManager;
        init();
    }
    
    public VisionProgramFile
    (String pathname, VisionDeviceManager vdMgr, FileManager fileManager, TaskManager taskManager)
    {
        super(pathname);
        vdManager_ = vdMgr;
        taskManager_  = taskManager;
        fileManager_ = fileManager;
        init();
    }
    
    private void init
    ()
    {
        // Without a device manager nothing is queried, so the name stays null, length and time
        // stay zero and loaded stays false.
        if (vdManager_ != null)
        {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            
            if (fileManager_ != null)
            {
                StringBuffer appName = new StringBuffer();
                StringBuffer appType = new StringBuffer();
                
                String name = getName();
                // The device path uses only the bare file name, whatever parent or path the
                // constructor was given; for name a.vpp it is /cf/VisionPrograms/a.vpp.
                String fullName = "/cf/VisionPrograms/" + name;
                IntBuffer ver = IntBuffer.allocate(1);
                eh.value = vdManager_.getFileInfo(fullName, appType, appName, ver);
                // Only a successful lookup reporting type InspectionApp sets an application name;
                // otherwise the name is null, so the loaded check will report not loaded.
                if (eh.value.equals(ErrorType.kOk) && appType.toString().equals("InspectionApp"))
                {
                    setApplicationName(appName.toString());
                }
                else {
                    setApplicationName(null);
                }
                
                FileStats fileStats = fileManager_.getStats(fullName, eh);
                setLength(fileStats.getSize());
                setLastModified(getModTime(fileStats));
            }
        
            // Must run after the application name is set, because the check matches loaded
            // applications by that name.
            checkIfLoaded();
        }
    }
    
    public void setApplicationName
    (String name)
    {
        appName_ = name;
    }
    
    public String getApplicationName
    ()
    {
        return appName_;
    }
    
    /**
     * Returns the size cached from the file manager's stats rather than a local file length.
     */
    public long length
    ()
    {
        return length_;
    }
    
    public void setLength
    (long length)
    {
        length_ = length;
    }
    
    public long lastModified
    ()
    {    
        return lastModified_;
    }

    public boolean setLastModified
    (long time)
    {
        lastModified_ = time;
        return true;
    }
    
    /**
     * These overrides give fixed answers: always an existing, readable, non-writable, visible
     * regular file.
     */
    public boolean isDirectory
    ()
    {
        return false;
    }
    
    public boolean isFile
    ()
    {
        return true;
    }
    
    public boolean exists
    ()
    {
        return true;
    }
    
    public File getCanonicalFile
    () throws IOException
    {
        // The canonical form is a new instance sharing the same managers, so its constructor
        // queries the device again.
        return new VisionProgramFile(getCanonicalPath(), vdManager_, fileManager_, taskManager_);
    }
    
    public boolean canRead
    ()
    {
        return true;
    }
    
    public boolean canWrite
    ()
    {
        return false;
    }
    
    public boolean isHidden
    ()
    {
        return false;
    }
    
    public static File[] listRoots
    ()
    {
        return null;
    }
    
    public boolean isLoaded
    ()
    {
        return loaded_;
    }
    
    private void checkIfLoaded
    ()
    {
        // Reset first so that an error, a missing name or no match leaves the file marked as not
        // loaded.
        loaded_ = false;
        if (taskManager_ != null && appName_ != null)
        {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            String[] loadedApps = taskManager_.getInspectionApps(eh);
            if (eh.value.equals(ErrorType.kOk) && loadedApps != null)
            {
                String name = getName();
                String fullName = "/cf/VisionPrograms/" + name;
                
                for (int i = 0; i < loadedApps.length; i++)
                {
                    // A match needs both the application name and the device filename to agree;
                    // the same name loaded from another path does not count, and the loop moves
                    // on.
                    if (appName_.equals(loadedApps[i]))
                    {
                        InspectionApp app = taskManager_.getInspectionApp(loadedApps[i], eh);
                        if (eh.value.equals(ErrorType.kOk))
                        {
                            String filename = app.getFilename(eh);
                            if (eh.value.equals(ErrorType.kOk) && filename.equals(fullName))
                            {
                                loaded_ = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
    
    private long getModTime
    (FileStats fileStats)
    {
        int dateMS = fileStats.getModifiedDate();
        long longdate = (long) dateMS;
        // Widened to long before scaling by 1000 so the product cannot overflow int; for example,
        // 1500 becomes 1500000.
        return 1000 * longdate;
    }
}
