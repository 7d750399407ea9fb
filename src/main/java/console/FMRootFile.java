package console;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

import ixsarix.FileManager;
import ixsarix.VisionDeviceManager;

import vdm.ErrorTypeHolder;

/**
 * FMRootFile is an implementation of the FMFile interface. This
 * implementation represents the file root pseudo-file on client
 * machine. The root file is the parent of all mounted drives.
 *
 */
public class FMRootFile
		implements FMFile
{
	/*
     * Default Constructor
     */
	public FMRootFile()
	{
	}

	/*
     * Constructor for FMRootFile (parameter allows it to list roots &
     * associated VDs)
     */
	public FMRootFile(
				  VisionDeviceManager vdManager)
	{
		// With a null vdManager, fileManager_ stays null, and listFMFiles then lists only the
		// local roots.
		this.vdManager_ = vdManager;
		fileManager_ = null;

		if (vdManager_ != null)
		{
			ErrorTypeHolder eh = new ErrorTypeHolder();

			fileManager_ = vdManager_.getFileManager(eh);
		}
	}
	
	/**
	 * Replaces the device. A null vdManager drops the device entry from later listings.
	 */
	public final void setVDManager(VisionDeviceManager vdManager)
	{
		this.vdManager_ = vdManager;
		fileManager_ = null;

		if (vdManager_ != null)
		{
			ErrorTypeHolder eh = new ErrorTypeHolder();

			fileManager_ = vdManager_.getFileManager(eh);
		}
	}

	/**
	 * getFile
	 *
     *@todo not implemented for FMRootFile
	 * @return returns null
	 */
	public File getFile()
	{
		// the file system root cannot be represented as a single file
		//
		return null;
	}

	/**
	 * isFile always returns false for this implementation
	 *
	 * @return false
	 */
	public final boolean isFile()
	{
		return false;
	}

	/**
	 * isDirectory always returns true for this implementation
	 *
	 * @return true
	 */
	public final boolean isDirectory()
	{
		return true;
	}

	/**
	 * length returns 0 for this implementation
	 *
	 * @return 0
	 */
	public final long length()
	{
		return 0;
	}

	/**
	 * lastModified not supported for FMRootFile instances
	 *
	 * @return the current date
	 */
	public final Date lastModified()
	{
		return new Date();
	}

	/**
	 * setLastModified not supported for FMRootFile instances
	 *
	 * @return false
	 */
	public final boolean setLastModified(long modTime)
	{
		return false;
	}

	/**
	 * Creating files is not supported for FMRootFile instances.
	 *
	 *@param name of file to create in directory
	 *@return never returns
	 *@throws IOException always because operation not supported
	 */
	public final FMFile createNewFile(String name)
		throws IOException
	{
		throw new IOException();
	}

	/**
	 * Renames this file
	 *
	 *@param name new name for this file NOT qualified by
	 *   directory path, i.e. "myFile.txt"
	 *
	 * @return false
	 *@throws IOException file operation was unsuccessful
	 */
	public final boolean rename(String name)
		throws IOException
	{
		return false;
	}


	/**
	 * delete is not supported for this implementation.
	 *
	 * @return false
	 */
	public final boolean delete()
	{
		return false;
	}

	/**
	 * Return empty string
	 *
	 */
	public final String getName()
	{
		return "";
	}

	/**
	 * getFullName - returns empty string
	 *
	 */
	public final String getFullName()
	{
		return "";
	}

	/**
	 * Returns an empty string when calling this method doesn't make sense.
	 *
	 * @todo not implemented for FMRootFile
	 * @return empty string
	 */
	 public final String toString()
	{
		return "";
	}

	/**
	 * Returns this file's parent. Root file has no parent
	 *
	 * @todo not implemented for FMRootFile
	 * @return null
	 */
	public final FMFile getParentFMFile()
	{
		return null;
	}

	/**
	 * Returns an array of FMFiles, one for each root on this OS, plus the
	 * vision device if a file manager is available. This FMFile must be
	 * a directory.
	 *
	 * @return array of files
	 */
	public final FMFile[] listFMFiles(FMFileFilter filter)
	{
		// Lists the local roots plus one FMImpactFile for the device root. The filter is not
		// applied.
		File[] files = File.listRoots();
		
		FMFile[] fmFiles = null;
                
                // check if first drive is A:\.  If so, skip it
		//
		int driveA = 0;
		// Only checks whether the first root is the A: drive. If A: appears at any other position,
		// driveA stays 0 and the array has one unused null slot at the end. An empty roots array
		// throws here.
		if(files[0].getAbsolutePath().equalsIgnoreCase("A:\\"))
		{
			driveA = 1;  // we'll have to skip the A: drive
		}
		
		int index = 0;
                
		if (fileManager_ != null)
		{
			// make array that stores the localhost roots (file system)
			//  and the device
			//
			fmFiles = new FMFile[files.length + 1 - driveA];
			
			for (int i = 0; i < files.length; ++i)
			{
				if (!files[i].getAbsolutePath().equalsIgnoreCase("A:\\"))
				{
                    fmFiles[index++] = new FMClientFile(files[i]);
				}
			}

			// Passing "/" makes FMImpactFile map it to "/cf/" and check for VisionPrograms, which
			// talks to the device.
			fmFiles[index] = new FMImpactFile(
				vdManager_, "/");
		}
		else
		{
			// make array for roots(file system)only
			//
			fmFiles = new FMFile[files.length - driveA];

			for (int i = 0; i < files.length; ++i)
			{
				if (!files[i].getAbsolutePath().equalsIgnoreCase("A:\\"))
				{
					fmFiles[index++] = new FMClientFile(files[i]);
				}
			}
		}

		return fmFiles;
	}

	/**
	 * Generates a FileNotFoundException this operation is not supported
	 * for this file type
	 *
	 *@throws FileNotFoundException always because operation is not supported
	 */
	public final void openForReading()
		throws FileNotFoundException
	{
		throw new FileNotFoundException();
	}

	/**
	 * Generates a FileNotFoundException this operation is not supported
	 * for this file type
	 *
	 *
	 *@throws FileNotFoundException always because operation is not supported
	 */
	public final void openForWriting()
		throws FileNotFoundException
	{
		throw new FileNotFoundException();
	}

	/**
	 * Reads bytes from file and stores them in buffer b.  Generates an IOException
	 * this operation is not supported for this file type
	 *
	 *@throws IOException always because operation is not supported
	 */
	public final int read(byte b[])
		throws IOException
	{
		throw new IOException();
	}

	/**
	 * Writes <len> bytes of buffer b to file.  Generates an IOException
	 * this operation is not supported for this file type
	 *
	 *@param b bytes to be written
	 *@param len number of bytes to write
	 *@throws IOException always because operation is not supported
	 */
	public final void write(byte b[], int len)
		throws IOException
	{
		throw new IOException();
	}

	/**
	 * Generates an IOException this operation is not supported
	 * for this file type
	 *
	 *@throws IOException always because operation is not supported
	 */
	public final void close()
		throws IOException
	{
		throw new IOException();
	}

	//
	// member variables
	//
	private transient FileManager fileManager_ = null;
	private transient VisionDeviceManager vdManager_ = null;
}	// FMRootFile
