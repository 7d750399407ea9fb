/*
 * Defines the file operations the file manager calls, so one copy, delete or tree routine can work
 * on any storage that implements them. The copy action drives a file through openForReading,
 * repeated read, close, and a destination folder's createNewFile, openForWriting, write, close,
 * setLastModified and rename.
 */
package console;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

/**
 * FMFile virtualizes calls implemented by File.
 * It allows the File manager to access the VCS or local file system.
 */
 public interface FMFile
{
  public boolean isFile();
  public boolean isDirectory();
  public File getFile();
  public long length();
  public Date lastModified();
  public boolean setLastModified(long time);
  /**
   * Called on a folder with a plain file name; the copy action treats a null result as a file it
   * could not create.
   */
  public FMFile createNewFile(String name) throws IOException;
  public boolean delete();
  public boolean rename(String name) throws IOException;

  public String getName();
  public String getFullName();
  public String toString();
  public FMFile getParentFMFile();
  public FMFile[] listFMFiles(FMFileFilter fileFilter);

  public void openForReading() throws FileNotFoundException;
  public void openForWriting() throws FileNotFoundException;
  /**
   * The copy loop treats -1 as end of data and otherwise passes this count to write.
   */
  public int read(byte[] buffer) throws IOException;
  public void write(byte[] buffer, int numberOfBytes) throws IOException;
  public void close() throws IOException;
}
