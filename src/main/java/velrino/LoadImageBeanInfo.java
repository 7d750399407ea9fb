/*
 * Describes the LoadImage bean to builder tools: its localized name, three properties, the
 * loadImage action, the Action and propertyChange event sets, and palette icons. The descriptor
 * names here must match LoadImage's public accessors and listener methods. The default property
 * and event indexes are found by rebuilding the arrays and searching them by name, so they follow
 * the array order.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class LoadImageBeanInfo extends SimpleBeanInfo 
{
	private transient Class beanClass_ = LoadImage.class;
    private final static transient String ICON_COLOR_16 =
        "images/ldimage16c.gif";
    private final static transient String ICON_COLOR_32 =
        "images/ldimage32c.gif";
    private final static transient String ICON_MONO_16 =
        "images/ldimage16m.gif";
	private final static transient String ICON_MONO_32 =
        "images/ldimage32Opaque.png";

	public BeanDescriptor getBeanDescriptor()
    {
    	BeanDescriptor bds = new BeanDescriptor(beanClass_);
    	bds.setDisplayName(Localizer.getString("Load_Image_Control_Name"));
    	bds.setShortDescription("Load Image");
    	return bds;
    }
	
	/**
	 * Returns 1 with the current order, where "image" follows "imageFile", or -1 if no descriptor
	 * has that name.
	 */
	public int getDefaultPropertyIndex()
    {
    	int index = -1;
    	PropertyDescriptor[] desc = getPropertyDescriptors();
    	for (int i=0; i<desc.length; i++)
    	{
    		if (desc[i].getName().equals("image"))
    		{
    			index = i;
    			break;
    		}
    	}
    	
    	return index;
    }
	
	public PropertyDescriptor[] getPropertyDescriptors()
    {
		PropertyDescriptor[] pds = null;   		
    	
    	try
    	{
    		PropertyDescriptor pdsFile = new PropertyDescriptor("imageFile", beanClass_);
    		pdsFile.setDisplayName(Localizer.getString("Load_Image_Control_Image_Path"));
    		pdsFile.setBound(true);
    		// Property sheets edit the file path through OpenImageFileEditor instead of a plain
    		// text field.
    		pdsFile.setPropertyEditorClass(OpenImageFileEditor.class);
    		
    		PropertyDescriptor pdsImage = null;
    		try
    		{
    			// find the read-only getter by name
    			Method getImageMethod = null;
    			// getImage is found by scanning all public methods by name. With several matches
    			// the last one wins, and with none the read method passed on is null.
    			Method[] methods = beanClass_.getMethods();
    			for (int i = 0; i < methods.length; ++i)
    			{
    				if (methods[i].getName().equals("getImage"))
    				{
    					getImageMethod = methods[i];
    				}
    			}

    			// Passing no write method makes "image" read-only. It is bound because loadImage
    			// fires an "image" property change.
    			pdsImage = new PropertyDescriptor ("image", getImageMethod, null);
    			pdsImage.setDisplayName(Localizer.getString("Image"));        
    			pdsImage.setBound(true);
    		}
    		catch(SecurityException se)
    		{
    			pds = null;
    		}
    		
    		// imagePath is hidden and unbound, matching setImagePath in LoadImage, which fires no
    		// event.
    		PropertyDescriptor pdsImagePath = new PropertyDescriptor("imagePath", beanClass_);
    		pdsImagePath.setHidden(true);	
    		pdsImagePath.setBound(false);
    		
    		pds = new PropertyDescriptor[] 
   		        { 
   		            pdsFile,
    		        pdsImage,
    		        pdsImagePath
    		    };
    	}
    	catch (IntrospectionException ex)
    	{
    		// An IntrospectionException discards all three descriptors and returns null after the
    		// error is passed to ConsoleUtils.viewError.
    		ConsoleUtils.viewError(ex, Localizer.getString("Load_Image_Control_Exception"));
    		pds = null;
    	}
    	
    	return pds;
    }
	
    /**
     * Exposes only the no-argument loadImage method, so a tool can trigger the load-or-choose
     * flow. Its display name and short description use the same key.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
    	MethodDescriptor[] mda = null;
    	
    	try
    	{
            Method load = beanClass_.getMethod("loadImage", (Class[])null);
            MethodDescriptor loadDesc = new MethodDescriptor(load);
            loadDesc.setShortDescription(Localizer.getString("Load_Image_Control_Name"));
            loadDesc.setDisplayName(Localizer.getString("Load_Image_Control_Name")); 

            // assemble the array
        	mda = new MethodDescriptor[] 
        	                           {                        	    
        		   loadDesc
        	    };           
        }
        catch(SecurityException se)
        {
            mda = null;
        }
        catch(NoSuchMethodException me)
        {
            mda = null;
        }
    	
        return mda;
    }
    
    /**
     * Returns 0, since "Action" is the first event set's name, or -1 if none matches.
     */
    public int getDefaultEventIndex()
    {
    	int index = -1;
    	EventSetDescriptor[] desc = getEventSetDescriptors();
    	for (int i=0; i<desc.length; i++)
    	{
    		if (desc[i].getName().equals("Action"))
    		{
    			index = i;
    			break;
    		}
    	}
    	
    	return index;
    }
    
    public EventSetDescriptor[] getEventSetDescriptors()
    {
    	EventSetDescriptor[] eda = null;
        
        try
        {
        	EventSetDescriptor action;
           	// Event set name "Action" makes the constructor look for addActionListener and
           	// removeActionListener on LoadImage. These register the listeners that loadImage
           	// notifies after a successful load.
           	action = new EventSetDescriptor(beanClass_, "Action", ActionListener.class, "actionPerformed");
        	
           	action.setDisplayName(Localizer.getString("Load_Image_Control_Load_Completed"));        	

            EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
            PropertyChangeListener.class, "propertyChange");          
  
            // Hidden so tools omit it from event lists; it still describes the listener methods
            // that carry bound property changes.
            property.setHidden(true);    	                
            eda = new EventSetDescriptor[] 
                                        {
            	action,
                property       		
                                        };
        }
        catch (IntrospectionException e)
        {
            eda = null;
        }

        return eda;
    }
    
    /**
     * Maps the four BeanInfo icon kinds to resources loaded relative to this class. Other kinds,
     * or a missing resource, give null.
     */
    public java.awt.Image getIcon(int iconKind) 
    {
    	Image image = null;
    	
        switch (iconKind)
        {
        case BeanInfo.ICON_COLOR_16x16:
            image = loadImage(ICON_COLOR_16);
            break;
        case BeanInfo.ICON_COLOR_32x32:
            image = loadImage(ICON_COLOR_32);
            break;
        case BeanInfo.ICON_MONO_16x16:
            image = loadImage(ICON_MONO_16);
            break;
        case BeanInfo.ICON_MONO_32x32:
            image = loadImage(ICON_MONO_32);
            break;
        default:
            image = null;
            break;
        }

        return image;
    }
}
