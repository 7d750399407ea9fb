/*
 * Keeps two Swing list models in step with the images on a vision device: the available list
 * mirrors the files in the device image directory, and the active list mirrors the images loaded
 * into the device's file camera. The constructor gets the camera and file manager from the device
 * manager and fills both lists through refreshData. Later changes such as addImages,
 * makeImageActive, removeImage and the move methods ask the device first and change a list only
 * when the device reports success. Local files are converted to PNG when needed before they are
 * copied to the device, and the inner list model queues changes made off the event dispatch thread
 * onto it.
 */
package console;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import ixsarix.Camera;
import ixsarix.FileCamera;
import ixsarix.FileManager;
import ixsarix.VisionDeviceManager;
import ixsarix.WTImage;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class FileCameraDeviceModel
{
    /**
     * Mirrors the files found in the device image directory; both list models stay null when the
     * constructor gets a null device manager.
     */
    private TSDefaultListModel availableListModel;
    /**
     * Mirrors the file camera's image list, in the camera's order, which the move methods keep in
     * step.
     */
    private TSDefaultListModel activeListModel;
    private VisionDeviceManager vdm_;
    private FileManager fileManager;
    private FileCamera fileCamera;
    /**
     * The trailing slash lets file names be appended directly; refreshAvailableList strips it when
     * it has to create the directory.
     */
    private static final String DEVICE_IMAGE_DIRECTORY = "/cf/Images/";


    public FileCameraDeviceModel(VisionDeviceManager vdm)
    {
        vdm_ = vdm;

        // With a null manager nothing else is set up, so every other method that touches the lists
        // or the device needs a non-null manager.
        if (vdm_ != null)
        {
        	ErrorTypeHolder eth = new ErrorTypeHolder();
            Camera camera = vdm_.getCamera(eth);
            // The file camera is fetched only when the camera lookup reports kOk; refreshData
            // below relies on it being set.
            if (eth.value.equals(ErrorType.kOk)){
            	fileCamera = camera.getFileCamera(eth);
            }
            
            fileManager = vdm_.getFileManager(eth);
            
            availableListModel = new TSDefaultListModel();
            activeListModel = new TSDefaultListModel();

            refreshData();
        }
    }

    public VisionDeviceManager getVdm()
    {
        return vdm_;
    }

    public FileCamera getFileCamera()
    {
        return fileCamera;
    }

    public FileManager getFileManager()
    {
        return fileManager;
    }


    public ListModel getAvailableListModel()
    {
        return availableListModel;
    }

    public ListModel getActiveListModel()
    {
        return activeListModel;
    }

    public void refreshData()
    {
        refreshActiveList();
        refreshAvailableList();
    }

    /**
     * Rebuilds the active list from the camera's image paths, keeping their order and turning each
     * into an entry through createDeviceImageFromPath.
     */
    private void refreshActiveList()
    {
        activeListModel.clear();

        FileCameraDeviceImage di;
        ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] images = fileCamera.getImageList(eth);
        if (null != images)
        {
            for (int i = 0; i < images.length; i++)
            {
                String image = images[i];
                di = createDeviceImageFromPath(image);
                if (di != null)
                {
                    activeListModel.addElement(di);
                }
            }
        }
    }

    /**
     * Rebuilds the available list from the device image directory, creating the directory when the
     * first read reports it does not exist.
     */
    private void refreshAvailableList()
    {
        availableListModel.clear();

        ErrorTypeHolder eth = new ErrorTypeHolder();
        String[] files = fileManager.readDir(DEVICE_IMAGE_DIRECTORY, eth);
        if (eth.value.equals(ErrorType.kENOENT))
        {
            // makeDir gets the path without its trailing slash, for example "/cf/Images"; the
            // directory is then read again so a new, empty directory yields an empty listing.
            String dirToMake = DEVICE_IMAGE_DIRECTORY.substring(0, DEVICE_IMAGE_DIRECTORY.length()-1);
            // 0x380 (896) is the mode the client gives every directory it makes on the device.
            eth.value = fileManager.makeDir(dirToMake, 0x380);
            files = fileManager.readDir(DEVICE_IMAGE_DIRECTORY, eth);
        }

        // The TreeSet sorts the names alphabetically and drops duplicates before the entries are
        // built.
        TreeSet<String> fileSet = new TreeSet<String>(Arrays.asList(files));
        Iterator<String> iter = fileSet.iterator();
        while (iter.hasNext())
        {
            String file = iter.next();

            FileCameraDeviceImage di = createDeviceImageFromName(file);
            if (di != null)
            {
                availableListModel.addElement(di);
            }
        }
    }

    /**
     * Builds an entry for a bare file name in the device image directory; for example "part.png"
     * gives display name "part" and path "/cf/Images/part.png". A name with no dot gives null, so
     * the caller skips it.
     */
    private FileCameraDeviceImage createDeviceImageFromName(String file)
    {
        FileCameraDeviceImage di = null;
        di = new FileCameraDeviceImage(this);
        di.fileName = file;
        if (file.lastIndexOf(".") > -1)
        {
            di.displayName = file.substring(0, file.lastIndexOf("."));
            di.pathOnDevice = DEVICE_IMAGE_DIRECTORY + file;
        }
        else
        {
            di = null;
        }

        return di;
    }

    /**
     * Builds an entry from a full device path; for example "/cf/Images/a.png" gives file name
     * "a.png" and display name "a". The name after the last slash is expected to contain a dot,
     * since substring is given its index.
     */
    private FileCameraDeviceImage createDeviceImageFromPath(String file)
    {
        FileCameraDeviceImage di = null;
        di = new FileCameraDeviceImage(this);
        int indexSlash = file.lastIndexOf("/");
        if (indexSlash != -1)
        {
            di.fileName = file.substring(indexSlash + 1);
            di.displayName = file.substring(indexSlash + 1, file.lastIndexOf("."));
        }
        else
        {
            di.fileName = file;
            di.displayName = file.substring(0, file.lastIndexOf("."));
        }
        di.pathOnDevice = file;

        return di;
    }



    /**
     * Loads an already copied image into the file camera and adds it to the active list on kOk.
     * Out of memory, too large and unhandled exception become exceptions with a message for the
     * user; any other code returns without changing the list.
     */
    public void makeImageActive(FileCameraDeviceImage image)
            throws Exception
    {
        ErrorType err = fileCamera.addImageFile(image.pathOnDevice);
        if (err.equals(ErrorType.kOk))
        {
            activeListModel.addElement(image);
        }
        else if (err.equals(ErrorType.kOutOfMemory))
        {
            throw new Exception("Insufficient memory to load image into File Camera.");
        }
        else if (err.equals(ErrorType.kImageTooLarge))
        {
            throw new Exception("Cannot upload an image with resolution >= 5 Mpx into SmartCameras.");
        }
        else if (err.equals(ErrorType.kUnhandledException))
        {
            throw new Exception("Exception! Check if image is corrupted.");
        }
    }

    /**
     * The image leaves the active list only when the camera confirms removal; the file stays in
     * the device directory and so in the available list.
     */
    public void makeImageInactive(FileCameraDeviceImage image)
    {
        ErrorType err = fileCamera.removeImage(image.pathOnDevice);
        if (err.equals(ErrorType.kOk))
        {
            activeListModel.removeElement(image);
        }
    }

    /**
     * Valid indexes run from 1 to size-1, because index 0 has nothing above it. For index 2 the
     * camera gets the paths of entries 1 and 2, and on kOk the two entries swap places. Because
     * size and get throw off the event dispatch thread, this must be called on it.
     */
    public void moveActiveUp(int index)
    {
        if (index <= 0 || index > activeListModel.size()-1)
        {
            throw new IndexOutOfBoundsException("index: " + index);
        }

        FileCameraDeviceImage image = (FileCameraDeviceImage) activeListModel.get(index);
        FileCameraDeviceImage above = (FileCameraDeviceImage) activeListModel.get(index-1);

        ErrorType err = fileCamera.moveImageBefore(above.pathOnDevice, image.pathOnDevice);

        if (err.equals(ErrorType.kOk))
        {
            activeListModel.set(index, above);
            activeListModel.set(index-1, image);
        }
    }

    /**
     * Valid indexes run from 0 to size-2; moving entry i down is the same as moving entry i+1 up,
     * so index 0 in a list of three swaps entries 0 and 1.
     */
    public void moveActiveDown(int index)
    {
        if (index < 0 || index >= activeListModel.size()-1)
        {
            throw new IndexOutOfBoundsException("index: " + index);
        }

        moveActiveUp(index + 1);
    }




    /**
     * Copies the files and also loads each into the file camera.
     */
    public Collection addImages(File[] images)
    {
        return addImages(images, true);
    }
    
    /**
     * For each local file: convert to PNG if needed, copy it to the device as the same base name
     * with a .png extension, and, when activate is set, load it into the file camera. The returned
     * collection holds the original File when conversion fails, the original file name when the
     * copy or activation is rejected, and the device path when an exception occurs. Every file
     * name is expected to contain a dot, since the extension is cut at its last dot outside the
     * try blocks.
     */
    public Collection addImages(File[] images, boolean activate)
    {
        Collection badImages = new ArrayList();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        for (int i = 0; i < images.length; i++)
        {
            File origImage = images[i];

            File thisImage = null; //the image that is actually copied onto the device, after conversion to PNG if necessary
            try
            {
                thisImage = convertImageToPngIfNecessary(origImage);
            }
            catch (Exception e)
            {
                badImages.add(origImage);
                continue;
            }

            String imageName = origImage.getName();
            // For example "scan.bmp" becomes "scan.png" and is copied to "/cf/Images/scan.png".
            String fileName = imageName.substring(0, imageName.lastIndexOf(".")) + ".png";
            String from = thisImage.getPath();
            String to = DEVICE_IMAGE_DIRECTORY + fileName;
            FileCameraDeviceImage im = createDeviceImageFromName(fileName);
            try
            {
                ErrorType error;
                // An existing file at the target is removed from the camera and the directory
                // first, so the copy replaces it and neither list gets a second entry for the same
                // name.
                fileManager.getStats(to, eth);
                if (eth.value.equals(ErrorType.kOk))
                {
                    removeImage(im);
                }
                error = fileManager.copyFileFromClient(from, to);
                if (error.equals(ErrorType.kOk))
                {
                	if (activate){
                		error = fileCamera.addImageFile( to );                  
                		if (error.equals(ErrorType.kOk))
                		{
                			activeListModel.addElement(im);
                			availableListModel.addElement(im);
                		}
                		else if (error.equals(ErrorType.kDuplicateName))
                		{
                			badImages.add(imageName);
                		}
                		else if (error.equals(ErrorType.kUnhandledException))
                		{
                			// This exception is caught by the handler below, which records the
                			// device path for this image and goes on with the next file.
                			throw new Exception("Exception! Check if image is corrupted.");
                		}
                		else
                		{
                			badImages.add(imageName);
                			// The copied file is deleted again when activation fails for any other
                			// reason, so it does not linger in the directory.
                			fileManager.remove(to);
                		}
                    }
                    else{
                        availableListModel.addElement(im);
                    }

                }
                else
                {
                    badImages.add(imageName);
                }
            }
            catch (Exception e)
            {
                badImages.add(to);
            }
        }
        return badImages;
    }

    /**
     * Returns the same File object when WTImage reports the current calibration version; otherwise
     * re-saves it through WTImage into a temporary .png deleted at exit. Callers tell the two
     * cases apart by object identity.
     */
    static File convertImageToPngIfNecessary(File file)
            throws Exception
    {
        if (WTImage.hasCurrentCalibrationVersion(file))
        {
            return file;
        }
        else
        {
            File temp = File.createTempFile("filecameraconvert", ".png");
            temp.deleteOnExit();
            try
            {
                WTImage wtImage = WTImage.createFromFile(file.getAbsolutePath());
                wtImage.saveToDisk(temp.getAbsolutePath());
            }
            catch (Exception e)
            {
                throw new Exception("Could not read file: " + file, e);
            }
            return temp;
        }
    }

    /**
     * Only a converted temporary file is renamed, to the original base name with .png, in the
     * temporary directory. Any failure is printed and yields null.
     */
    static File convertImageToPngAndRename(File origImage)
    {
        try
        {
            File pngFile = convertImageToPngIfNecessary(origImage);
            if (pngFile != origImage)
            {
                String origName = origImage.getName();
                String newName = origName.substring(0, origName.lastIndexOf(".")) + ".png";
                pngFile = rename(pngFile, newName);
            }
            return pngFile;
        }
        catch (Exception e)
        {
            System.err.println("Bad conversion: " + origImage);
            return null;
        }
    }

    /**
     * Builds the target in the same parent directory, deletes an existing target first when it is
     * writable, then moves the file. The target is marked for deletion at exit, like the temporary
     * file it replaces, and a File for the target path is returned.
     */
    static File rename(File fileToRename, String newname)
            throws IOException
    {
        boolean successful = true;
        File file = new File(fileToRename.getParent(), newname);
        if(file == null)
        {
          successful = false;
        }
        else
        {
          file.deleteOnExit();
          if(file.exists())
          {
            if(file.canWrite())
            {
              successful = file.delete();
            }
            else
            {
              successful = false;
            }
          }
          if(successful)
          {
            successful = fileToRename.renameTo(file);
          }
        }
        return new File(file.getParent(), file.getName());
    }

    private static final String pngSuffix = ".png";
    private static final String bmpSuffix = ".bmp";
    private static final String jpgSuffix = ".jpg";
    private static final String tifSuffix = ".tif";
    private static final String gifSuffix = ".gif";

    /**
     * The check ignores case, so "PHOTO.JPG" matches, but only these five suffixes count;
     * "photo.jpeg" does not.
     */
    static boolean hasImageFileExtension(String fileName)
    {
        String name = fileName.toLowerCase();
        if (name.endsWith(pngSuffix))
        {
            return true;
        }
        else if (name.endsWith(bmpSuffix))
        {
            return true;
        }
        else if (name.endsWith(jpgSuffix))
        {
            return true;
        }
        else if (name.endsWith(tifSuffix))
        {
            return true;
        }
        else if (name.endsWith(gifSuffix))
        {
            return true;
        }
        return false;
    }

    /**
     * Unloads the image from the camera, then deletes its file from the device; each list loses
     * the entry only when its own step reports kOk, so the file is deleted even if the unload
     * fails.
     */
    void removeImage(FileCameraDeviceImage image)
    {
        ErrorType err = fileCamera.removeImage(image.pathOnDevice);

        if (err.equals(ErrorType.kOk))
        {
            activeListModel.removeElement(image);
        }

        err = fileManager.remove(image.pathOnDevice);
        if (err.equals(ErrorType.kOk))
        {
            availableListModel.removeElement(image);
        }
    }
    
  /**
   * Compares each active entry's toString with the given name. Must run on the event dispatch
   * thread, because size and get throw anywhere else.
   */
  public boolean isImageActive( String imageName ){
     for( int i = 0; i < activeListModel.size(); i++ ){
        if( activeListModel.get( i ).toString().equals( imageName ) ){
           return true;
        }    
     }
     return false;   
  }    

    /**
     * List model whose mutations are forwarded to the event dispatch thread
     * when called from another thread.
     **/
    class TSDefaultListModel extends DefaultListModel
    {
        /**
         * Off the event dispatch thread the call is queued with invokeLater, so the list is still
         * unchanged when this returns. The reflected method is dispatched to this override, which
         * on the event dispatch thread calls the superclass version; errors in either step are
         * discarded.
         */
        public void clear()
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                super.clear();
            }
            else
            {
                try
                {
                    Class c = super.getClass();
                    final Method m = c.getMethod("clear");
                    final Object obj = this;
                    final Object[] args = new Object[]
                            {};
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            try
                            {
                                m.invoke(obj, args);
                            }
                            catch (Exception e1)
                            {}
                        }
                    });
                }
                catch (Exception e)
                {}
            }
        }

        /**
         * Off the event dispatch thread the removal is only queued, so true is returned before it
         * is known whether the element was present.
         */
        public boolean removeElement(Object ele)
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                return super.removeElement(ele);
            }
            else
            {
                try
                {
                    Class c = super.getClass();
                    final Method m = c.getMethod("removeElement",
                            new Class[]
                            {Object.class});
                    final Object obj = this;
                    final Object[] args = new Object[]
                            {ele};
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            try
                            {
                                m.invoke(obj, args);
                            }
                            catch (Exception e1)
                            {}
                        }
                    });
                }
                catch (Exception e)
                {}
                return true;
            }
        }

        /**
         * Queued additions run on the event dispatch thread in the order invokeLater received
         * them.
         */
        public void addElement(Object ele)
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                super.addElement(ele);
            }
            else
            {
                try
                {
                    Class c = super.getClass();
                    final Method m = c.getMethod("addElement",
                            new Class[]
                            {Object.class});
                    final Object obj = this;
                    final Object[] args = new Object[]
                            {ele};
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            try
                            {
                                m.invoke(obj, args);
                            }
                            catch (Exception e1)
                            {}
                        }
                    });
                }
                catch (Exception e)
                {}
            }
        }

        /**
         * Reads and in-place writes are not queued: they work only on the event dispatch thread
         * and throw everywhere else.
         */
        public boolean contains(Object obj)
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                return super.contains(obj);
            }
            else
            {
                throw new UnsupportedOperationException(
                        "This operation not allowed outside EventDispatchThread.");
            }
        }

        public int size()
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                return super.size();
            }
            else
            {
                throw new UnsupportedOperationException(
                        "This operation not allowed outside EventDispatchThread.");
            }
        }

        public Object get(int index)
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                return super.get(index);
            }
            else
            {
                throw new UnsupportedOperationException(
                        "This operation not allowed outside EventDispatchThread.");
            }
        }

        public Object set(int index, Object obj)
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                return super.set(index, obj);
            }
            else
            {
                throw new UnsupportedOperationException(
                        "This operation not allowed outside EventDispatchThread.");
            }
        }
    };



}
