package console;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.swing.filechooser.FileSystemView;

/**
 * Local-disk FMFile; root directories count as directories, not files, and keep their full root
 * string as their name.
 */
public class FMClientFile
  implements Serializable, FMFile
{
    public FMClientFile(String pathname)
    {
      // Create the actual file
      file_ = new File(pathname);

      // Extract the name
      name_ = extractName();
    }

    public FMClientFile(File file)
    {
      // Keep the reference to the file
      file_ = file;

      // Extract the name
      name_ = extractName();
    }

    public File getFile()
    {
      return file_;
    }

    public final boolean isFile()
    {
      // If the file is a root directory...
      if (FileSystemView.getFileSystemView().isRoot(file_)) return false;
      return file_.isFile();
    }

    public final boolean isDirectory()
    {
      // If the file is a root directory...
      if (FileSystemView.getFileSystemView().isRoot(file_)) return true;
      return file_.isDirectory();
    }

    public final long length()
    {
      // Get the length of the file
      return file_.length();
    }

    public final Date lastModified()
    {
      // Get a date object based on the times
      return new Date(file_.lastModified());
    }

    public final boolean setLastModified(long modTime)
    {
      // Set the file's last modification time to this time instead
      // of the one automatically created when the file is written
      return file_.setLastModified(modTime);
    }

    /**
     * An existing writable file of that name is deleted and created again empty. A read-only file
     * makes createNewFile fail, and the error message then names the full path.
     */
    public final FMFile createNewFile(String name)
      throws IOException
    {
      // Create a file descriptor from the
      // specified parent and template name
      File file = new File(file_, name);

      // If the file exists and is writable...
      if (file.exists() && file.canWrite())
      {
        // Delete the file
        file.delete();
      }

      // Create the file...
      if (!file.createNewFile())
      {
        // If the file could not be written because it is read only
        if (file.exists() && !file.canWrite())
        {
          String errorString = Localizer.getString(
            "File_Read_Only_Error_Message");
          throw new IOException(errorString + file.getAbsolutePath());
        }
        else
        {
          // Use an exception to tell about the problem
          String errorString = Localizer.getString("Create_File_Error_Message");
          throw new IOException(errorString + name);
        }
      }

      // Create a new instance of a file holder and return it
      return new FMClientFile(file);
    }

    /**
     * Replaces an existing writable target. The wrapped file only changes when renameTo succeeds.
     * A read-only target, or a failed delete, returns false without attempting the rename.
     */
    public final boolean rename(String filename)
      throws IOException
    {
      // Assume it will be successful
      boolean successful = true;

      // Build the complete filename from the specified parent directory
      // path and file name
      File file = new File(file_.getParent(), filename);
      
      // If the new file could not be built...
      if (file == null)
      {
        successful = false;
      }
      else if (file.exists()
        && !file.getCanonicalFile().equals(file_.getCanonicalFile()))
      {
        // If the program can write the file...
        if (file.canWrite())
        {
          // Delete the file
          successful = file.delete();
        }
        else
        {
          // Indicate that it couldn't be done
          successful = false;
        }
      }

      // If this has been successful so far...
      if (successful)
      {
        // Rename the file
        successful = file_.renameTo(file);
        if (successful)
        {
          file_ = file;
        }

        // Rebuild the name
        name_ = extractName();
      }

      // Return whether it was successful
      return successful;
    }

    public final boolean delete()
    {
      // Delete the file and return whether it was successful
      return file_.delete(); 
    }

    public final String getName()
    {
      // Return the name of the file
      return name_;
    }

    public final String getFullName()
    {
      // Return the full path of the file
      if (FileSystemView.getFileSystemView().isFileSystemRoot(file_)) return file_.toString();
      return file_.getAbsolutePath();
    }

    public final String toString()
    {
      // Return the name
      return getName();
    }

    public final FMFile getParentFMFile()
    {
      // Get the parent file
      File file = file_.getParentFile();

      // If there's no parent...
      if (file == null) return null;
      
      // Create an FMFile wrapper
      return new FMClientFile(file);
    }

    /**
     * Returns null when this is not a directory or listing fails; otherwise the entries are sorted
     * in File's natural path order.
     */
    public final FMFile[] listFMFiles(FMFileFilter filter)
    {
      // Get the list of files from this directory
      FMFile[] returnFiles = null;
      File[] files = file_.listFiles(filter);
      if (files != null)
      {
        returnFiles = new FMFile[files.length];

        // Copy and sort the File objects
        ArrayList sortedFiles = new ArrayList();
        for (int i = 0; i < files.length; i++)
        {
          sortedFiles.add(files[i]);
        }
        Collections.sort(sortedFiles);

        // Add wrappers into the actual return array
        for (int i = 0; i < sortedFiles.size(); i++)
        {
          returnFiles[i] = new FMClientFile((File)sortedFiles.get(i));
        }
      }

      // Return the files
      return returnFiles;
    }

    /**
     * Opening again without closing replaces the stream reference, leaving the earlier stream
     * unclosed.
     */
    public final void openForReading()
      throws FileNotFoundException
    {
      // Create and open the stream for reading
      inputStream_ = new FileInputStream(file_);
    }

    public final void openForWriting()
      throws FileNotFoundException
    {
      // Create and open the stream for writing
      outputStream_ = new FileOutputStream(file_);
    }

    /**
     * The file must be opened for reading first, otherwise this throws NullPointerException; it
     * returns -1 at end of file.
     */
    public final int read(byte[] b)
      throws IOException
    {
      // Read from the file
      return inputStream_.read(b); 
    }

    /**
     * The file must be opened for writing first; only the first len bytes of b are written.
     */
    public final void write(
      byte[] b,
      int len)
      throws IOException
    {
      // Write to the file
      outputStream_.write(b, 0, len);
    }

    /**
     * Clearing the references makes a second close a no-op.
     */
    public final void close()
      throws IOException
    {
      // If there's an input stream open...
      if (inputStream_ != null)
      {
        // Close it
        inputStream_.close();
        inputStream_ = null;
      }

      // If there's an output stream open...
      if (outputStream_ != null)
      {
        // Close it
        outputStream_.close();
        outputStream_ = null;
      }
    }

    private final String extractName()
    {
      // If this is a root directory
      if (FileSystemView.getFileSystemView().isFileSystemRoot(file_)) return file_.toString();
      return file_.getName();
    }

    private File file_ = null;
    /**
     * The streams are transient, so a deserialized instance has none open.
     */
    private transient FileInputStream inputStream_ = null;
    private transient FileOutputStream outputStream_ = null;
    private String name_ = "";
}
