/*
 * Represents one image on a camera device, tied to the FileCameraDeviceModel that lists it.
 * Ordering and hashing use the display name, while equality uses the device path. getLocalImage
 * copies the image once into a temporary PNG through the device's FileManager and reuses that
 * copy, and the remove and activate calls are passed to the model.
 */
package console;

import java.io.File;
import java.io.IOException;

import ixsarix.FileManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class FileCameraDeviceImage implements Comparable
{
    public FileCameraDeviceImage(FileCameraDeviceModel fcdm)
    {
	this.fcdm = fcdm;
    }

    public int compareTo(Object o)
    {
	FileCameraDeviceImage di = (FileCameraDeviceImage)o;
	return displayName.compareToIgnoreCase(di.displayName);
    }

    public boolean equals(Object o)
    {
	FileCameraDeviceImage di = (FileCameraDeviceImage)o;
	return pathOnDevice.equals(di.pathOnDevice);
    }

    public int hashCode()
    {
	return displayName.hashCode();
    }

    public String toString()
    {
	return displayName;
    }

    public String getPathOnDevice()
    {
	return pathOnDevice;
    }

    public File getLocalImage() throws
    IOException,
    Exception
    {
	// The download happens only on the first successful call; a failed call leaves cachedFile
	// null, so a later call tries again.
	if ( null == cachedFile )
	{
	    File tempFile = File.createTempFile("filecamera", ".png");
	    tempFile.deleteOnExit();
	    
	    ErrorTypeHolder eth = new ErrorTypeHolder();
	    FileManager fileManager =
		fcdm.getVdm().getFileManager(eth);
	    
	    // getFileManager fills the holder, and any status other than kOk stops before the copy.
	    if ( ! eth.value.equals(ErrorType.kOk) )
		throw
		    new Exception("Could not get FileManager while trying " +
				  "to get local image");
	    
	    String to = tempFile.getPath();
	    ErrorType err = fileManager.copyFileToClient(pathOnDevice, to);
	    
	    if ( ! err.equals(ErrorType.kOk) )
		throw
		    new Exception("Could not retrieve image from device: " +
				  pathOnDevice);
	    
	    cachedFile = tempFile;
	}
	return cachedFile;
    }
    
    public void removeImage()
    throws
    Exception
    {
        fcdm.removeImage(this);
    }

    public void makeInactive()
    throws
    Exception
    {
        fcdm.makeImageInactive(this);
    }

    public void makeActive()
    throws
    Exception
    {
        fcdm.makeImageActive(this);
    }

    String displayName;
    String pathOnDevice;
    String fileName;
    private FileCameraDeviceModel fcdm;  // The model this image comes from
    private File cachedFile;
}
