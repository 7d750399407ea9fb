package common;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

import ixsarix.VisionDeviceManager;

/**
 * The file system view of the file choosers that open and save vision programs: the
 * device's folders (vision programs, calibration, the device) beside the local file
 * system, or, when browsing is restricted, the device's folders only.
 */
public class ImpactFileSystemView extends FileSystemView
{
	/**
	 * Everything not on the device is handed to the platform's own view.
	 */
	private FileSystemView local_ = FileSystemView.getFileSystemView();
	private File[] startingFile_;
	private boolean restricted_;
	private ArrayList<ImpactDeviceFile> deviceDirs_ = new ArrayList<ImpactDeviceFile>();
	private boolean loadedFilesFilter_;
	private File saveToFile_;
	private JFileChooser fileChooser_;
	private String currentDirectoryName_;

	/**
	 * @param startingFile the directory the chooser starts in, first element
	 * @param deviceDir the device folder the view offers
	 * @param restricted true if only the device's folders may be browsed
	 * @param vdMgr the device
	 */
	public ImpactFileSystemView(File[] startingFile, ImpactDeviceFile deviceDir, boolean restricted,
		VisionDeviceManager vdMgr)
	{
		startingFile_ = startingFile;
		restricted_ = restricted;
		deviceDirs_.add(deviceDir);
		// A starting directory on the device that is not the given folder is offered as a second
		// device folder. The view holds one or two.
		if (startingFile != null && startingFile.length > 0 && startingFile[0] instanceof ImpactDeviceFile
			&& startingFile[0] != deviceDir)
		{
			deviceDirs_.add((ImpactDeviceFile) startingFile[0]);
		}
	}

	/**
	 * @return the device folders the view offers
	 */
	public ArrayList<ImpactDeviceFile> getDeviceDirs()
	{
		return deviceDirs_;
	}

	/**
	 * @param loadedOnly true if a device folder lists only the vision programs loaded on the
	 *        device
	 */
	public void setLoadedFilesFilter(boolean loadedOnly)
	{
		loadedFilesFilter_ = loadedOnly;
	}

	/**
	 * @param file the file a save chooser saves, whose name it proposes
	 */
	public void setSaveToFile(File file)
	{
		saveToFile_ = file;
	}

	public File getSaveToFile()
	{
		return saveToFile_;
	}

	public void setFileChooser(JFileChooser fileChooser)
	{
		fileChooser_ = fileChooser;
	}

	/**
	 * @param name the display name of the chooser's current directory
	 */
	public void setCurrentDirectoryName(String name)
	{
		currentDirectoryName_ = name;
	}

	public File getDefaultDirectory()
	{
		if (startingFile_ != null && startingFile_.length > 0 && startingFile_[0] != null)
		{
			return startingFile_[0];
		}
		// With browsing restricted, this falls back to the device folder, never a local one.
		return restricted_ ? deviceDirs_.get(0) : local_.getDefaultDirectory();
	}

	public File getHomeDirectory()
	{
		// Home is the default directory when restricted, so the home button stays on the device.
		return restricted_ ? getDefaultDirectory() : local_.getHomeDirectory();
	}

	/**
	 * @return the device folders, after the local roots unless browsing is restricted
	 */
	public File[] getRoots()
	{
		ArrayList<File> roots = new ArrayList<File>();
		if (!restricted_)
		{
			for (File root : local_.getRoots())
			{
				roots.add(root);
			}
		}
		// Device folders come after the local roots.
		roots.addAll(deviceDirs_);
		return roots.toArray(new File[roots.size()]);
	}

	public boolean isRoot(File f)
	{
		// Every device file counts as a root, not only the listed device folders.
		return (f instanceof ImpactDeviceFile) || (!restricted_ && local_.isRoot(f));
	}

	public File[] getFiles(File dir, boolean useFileHiding)
	{
		if (dir instanceof ImpactDeviceFile)
		{
			File[] files = ((ImpactDeviceFile) dir).listFiles(loadedFilesFilter_);
			// A null listing becomes empty, since the chooser expects an array.
			return (files == null) ? new File[0] : files;
		}
		if (restricted_)
		{
			// When restricted, local directories list nothing.
			return new File[0];
		}
		return local_.getFiles(dir, useFileHiding);
	}

	public File getParentDirectory(File dir)
	{
		if (dir == null || dir instanceof ImpactDeviceFile)
		{
			// No parent for device files, so the chooser cannot go up out of the device.
			return null;
		}
		return local_.getParentDirectory(dir);
	}

	public String getSystemDisplayName(File f)
	{
		return (f instanceof ImpactDeviceFile) ? f.getName() : local_.getSystemDisplayName(f);
	}

	public Icon getSystemIcon(File f)
	{
		// No system icon for device files or vision programs. The platform view is not asked about
		// them.
		return (f instanceof ImpactDeviceFile || f instanceof VisionProgramFile) ? null : local_.getSystemIcon(f);
	}

	public Boolean isTraversable(File f)
	{
		// Device folders are always traversable, so the chooser opens them.
		return (f instanceof ImpactDeviceFile) ? Boolean.TRUE : local_.isTraversable(f);
	}

	public File createNewFolder(File containingDir) throws IOException
	{
		if (restricted_ || containingDir instanceof ImpactDeviceFile)
		{
			// No folders are created on the device, or anywhere when browsing is restricted.
			throw new IOException("No new folders here: " + containingDir);
		}
		return local_.createNewFolder(containingDir);
	}
}
