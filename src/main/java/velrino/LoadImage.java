/*
 * Holds an image file path and loads the image it names, either directly from the path or through
 * a Swing file chooser when the path does not name a file. setImageFile normalizes paths toward
 * the working directory and announces them as the bound "imageFile" property. A successful
 * loadImage announces "image" and then notifies action listeners. Both listener lists are created
 * in initControl, which each constructor and readObject run, because setImageFile and loadImage
 * use them unconditionally.
 */
package velrino;

import common.BmpFileFilter;
import common.Controller;
import common.JpgFileFilter;
import common.PngFileFilter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.event.EventListenerList;

import ixsarix.WTImage;

public class LoadImage implements Serializable, Cloneable, DesignMode, ImagePathListener
{
    static final long serialVersionUID = 7723229420685927243L;

    /**
     * imageFile_ is the configured path. runtimeImageFile_ is the chooser's start folder and
     * receives any file picked at run time, while imageFile_ is left as it was.
     */
    private String imageFile_;
    private boolean designTime_;
    private String runtimeImageFile_;
    /**
     * image_ and the property support are transient, so after deserialization image_ is null until
     * loadImage succeeds again.
     */
    private transient WTImage image_;

    private transient PropertyChangeSupport propertyChangeListeners_ = null;
    
    private final static transient String GRAPHICS_DIR = "/Graphics";
    private EventListenerList actionListeners_;
   
    public LoadImage()
    {
        // Both paths start at the Graphics folder under the controller's root. Any exception
        // leaves them null, and the chooser then opens at its default directory.
        Controller controller = Controller.getInstance("..");
        
        try
        {
	        runtimeImageFile_ = controller.getRootPath() + GRAPHICS_DIR;
	        imageFile_ = controller.getRootPath() + GRAPHICS_DIR;
        }
        catch(Exception e)
        {
        	runtimeImageFile_ = null;
        	imageFile_ = null;
        }
        
        initControl();
    }
    
    /**
     * Copies only the design-time flag and the image file. The path passes through setImageFile,
     * so it is normalized and fires "imageFile" on the new, empty listener list; runtimeImageFile_
     * and image_ start out null.
     */
    public LoadImage(LoadImage toCopy)
    {
        initControl();                
        // control's design time property
        setDesignTime(toCopy.isDesignTime());        
        
        setImageFile(toCopy.getImageFile());
    }  

    public void setDesignTime(boolean designTime)
    {
        designTime_ = designTime;
    }
    
    public boolean isDesignTime()
    {
        return designTime_;
    }
    
    /**
     * Sets the path directly, with no relative-path conversion and no property change event.
     */
    public void setImagePath(String path)
    {
    	imageFile_ = path;
    }
    
    public String getImagePath()
    {
    	return imageFile_;
    }

    /**
     * Clone this LoadImage.
     * @return Clone's object reference.
     */
    public Object clone()
    	throws CloneNotSupportedException
	{
		// Builds the clone through the copy constructor rather than Object.clone, so the clone
		// gets its own empty listener lists.
		LoadImage clonedLoadImage =  new LoadImage(this);	
		
		return clonedLoadImage;
	}

    public void setImageFile(String file)
    {
    	String oldValue = imageFile_;
    	
    	String incomingPath = file;

    	if (incomingPath != null)
		{  
			File currFile = new File(incomingPath);
			
			// see if we can convert a path to a relative path to the ui directory
			if (currFile.isAbsolute())
			{
				String absPath = currFile.getAbsolutePath();
				String sysPath = System.getProperty("user.dir");
				
				// if the current absolute path and the current drive of the ui are different,
				// then we do not create a relative path, only use absolute path
				boolean useRelative = true;		
				String[] absPathSplit = absPath.split(":");
				String[] sysPathSplit = sysPath.split(":");
				
				if ((absPathSplit.length > 0) && (sysPathSplit.length > 0) &&
					(!absPathSplit[0].equals(sysPathSplit[0])))
				{
					useRelative = false;
				}
				
				// The relative form is computed either way, but it is only used when the drives
				// match and convertToRelative returns non-null.
				incomingPath = OpenFileEditor.convertToRelative(new File(System.getProperty("user.dir")), new File(absPath));
				// fall back to the absolute path
				if(incomingPath == null || !useRelative)
					incomingPath = absPath;

			}

		}    
    
    	imageFile_ = incomingPath;
    	// PropertyChangeSupport fires nothing when the old and new paths are equal and non-null.
    	propertyChangeListeners_.firePropertyChange("imageFile", oldValue, imageFile_);
    }
    
    public String getImageFile()
    {
        return imageFile_;
    }
    
    public WTImage getImage()
    {
    	return image_;
    }
    
    /**
     * Loads from imageFile_ when it names a regular file; a load exception there just leaves
     * successful false, without opening the chooser. Otherwise the chooser opens at imageFile_ if
     * that path exists, for example a directory, or else at runtimeImageFile_. A cancelled dialog
     * changes nothing.
     */
    public void loadImage()
    {
    	WTImage oldValue = image_;
    	
    	boolean successful = false;
    	
    	if(imageFile_ != null && (new File(imageFile_)).isFile())
    	{
    		try
    		{
    			image_ = WTImage.createFromFile(imageFile_);
    			successful = true;
    		}
    		catch(Exception e)
    		{
    			successful = false;
    		}
    	}
    	else
    	{
    	    String startupPath = runtimeImageFile_;
    	    if(imageFile_ != null)
    	    {
    	    	File imageFile = new File(imageFile_);
    	    	if(imageFile != null && imageFile.exists())
    	    		startupPath = imageFile.getPath();
    	    }
    	        	 
        	JFileChooser fileChooser = new JFileChooser(startupPath);
       		fileChooser.addChoosableFileFilter(new BmpFileFilter());      		     	
       		fileChooser.addChoosableFileFilter(new JpgFileFilter());
       		fileChooser.addChoosableFileFilter(new PngFileFilter());
      		fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

       		fileChooser.setDialogTitle(Localizer.getString("Load_Image_Control_Select_Image"));
       		String openImageButton = Localizer.getString("Open");
       		fileChooser.setApproveButtonToolTipText(openImageButton);
       		// The mnemonic is the first character of the localized Open label, so that label must
       		// not be empty.
       		fileChooser.setApproveButtonMnemonic(openImageButton.charAt(0));
       		
	       	// Show it.
	       	int returnVal = fileChooser.showDialog(new JFrame(),
	                                 openImageButton);

	       	if (returnVal == JFileChooser.APPROVE_OPTION)
	       	{
	       		File file = fileChooser.getSelectedFile();
	       		String path = file.getPath();       		
	       		if (path != null)
	       		{	       			  
	       			// save that path as our run time property            			
	       			runtimeImageFile_= path;
	       			        			                  
	       			try
	           		{
	       				image_ = WTImage.createFromFile(runtimeImageFile_);
	       				successful = true;
	           		}
	           		catch(Exception e)
	           		{
	           			successful = false;
	           		}
	       		}
	       	}
    	}
    	
    	// Only a successful load notifies listeners: first the "image" property change, then an
    	// ActionEvent with id 1 and command "action" to every action listener.
    	if (successful)
    	{
    		propertyChangeListeners_.firePropertyChange("image", oldValue, image_);
    		ActionEvent event = new ActionEvent(this, 1, "action");
    		
    		Object[] listeners = actionListeners_.getListenerList();
            // The listener list stores class and listener in pairs, so stepping back by two from
            // the end visits the newest listeners first.
            for (int i = listeners.length-2; i>=0; i-=2)
            {
                if (listeners[i]==ActionListener.class)
                {
                	((ActionListener)listeners[i+1]).actionPerformed(event);
                }
            }
    	}
    }
    
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
    {
        propertyChangeListeners_.addPropertyChangeListener(listener);
    }
    
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
    {
        propertyChangeListeners_.removePropertyChangeListener(listener);
    }
    
    public void addActionListener(ActionListener listener)
    {
        actionListeners_.add(ActionListener.class, listener);
    }
    
    public void removeActionListener(ActionListener listener)
    {
        actionListeners_.remove(ActionListener.class, listener);
    }

    private void initControl()
    {
        propertyChangeListeners_ = new PropertyChangeSupport(this);
        actionListeners_= new EventListenerList();
    }
    
    /**
     * Restores the non-transient fields, then initControl replaces both listener lists, so a
     * deserialized instance starts with no listeners of either kind.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
        initControl();
    }
}
