/*
 * Supplies JavaBeans introspection data for LoadVisionProgram: a bean descriptor, ten property
 * descriptors, one method descriptor, three event sets and palette icons. Every display name comes
 * from Localizer.getString, so a missing resource key shows up as "!key!" text in a builder.
 * getDefaultPropertyIndex and getDefaultEventIndex rebuild the descriptor arrays on each call and
 * search them by name, so their results depend on the order in which those arrays are filled. A
 * null array from a failed build tells the Introspector to fall back to automatic reflection for
 * that category.
 */
package talralin;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * LoadVisionProgramBeanInfo describes the properties, methods, events
 * and icons of the LoadVisionProgram bean. <p>
 */
public class LoadVisionProgramBeanInfo extends SimpleBeanInfo
{
	/**
	 * Resource names handed to SimpleBeanInfo.loadImage, which resolves them relative to this
	 * class, so the images must sit under an images folder beside it.
	 */
	private final transient static String ICON_COLOR_16 = "images/ldprogram16c.gif" ;
	private final transient static String ICON_COLOR_32 = "images/ldprogram32c.gif" ;
	private final transient static String ICON_MONO_16 = "images/ldprogram16m.gif" ;
	private final transient static String ICON_MONO_32 = "images/ldprogram32Opaque.png";
	
	/**
	 * The one class every descriptor below introspects; accessor and listener lookups all run
	 * against it.
	 */
	private transient Class beanClass_ = LoadVisionProgram.class;

	public LoadVisionProgramBeanInfo()
	{
		super();
	}

	/**
	 * Implementation for interface BeanInfo
	 * Gets a bean descriptor which provides additional and global information
	 * about the bean. 
	 *
	 * @return java.beans.BeanDescriptor
	 */
	@Override
	public BeanDescriptor getBeanDescriptor()
	{
	        // Only the display name is localized; the short description stays the literal English
	        // text.
	        BeanDescriptor bds = new BeanDescriptor( beanClass_ );
		    
		bds.setDisplayName (Localizer.getString("Load_Vision_Program_Name"));
		bds.setShortDescription("Load Vision Program");

	        return bds;
	}

	/**
	 * Implementation for class SimpleBeanInfo
	 * Returns the index of the default property (as provided by getPropertyDescriptors())
	 *
	 * @return int
	 */
	@Override
	public int getDefaultPropertyIndex()
	{
        	int index = -1;
	        // The result follows the order of the array built in getPropertyDescriptors: with the
	        // current order deviceConnection sits at slot 6, so 6 is returned, and -1 if no
	        // descriptor has that name.
	        PropertyDescriptor[] desc = getPropertyDescriptors();
        	// Find property with name "deviceConnection"
	        for (int i = 0; i < desc.length; i++) 
        	{
	        	if(desc[i].getName().equals("deviceConnection"))
        		{
                		index = i;
	                	break;
        		}
	        }

        	return index;
	}

	/**
	 * Implementation for class SimpleBeanInfo
	 * Returns an array of PropertyDescriptor objects
	 *
 	 * @return PropertyDescriptor[] 
	 */
	@Override
	public PropertyDescriptor[] getPropertyDescriptors()
	{
        	//no custom property editors are available, so just use default
	        //accessor and method descriptors
		PropertyDescriptor[] pds=null;

	        try
		{
		        // This constructor derives the accessors from the name, here
		        // getFilePath/setFilePath (isXxx for booleans), and throws IntrospectionException
		        // if either is absent, which abandons the whole array.
		        PropertyDescriptor pdsPath = new PropertyDescriptor("filePath", beanClass_);
        		pdsPath.setDisplayName(
				Localizer.getString("Load_Vision_Program_File_Path"));
		        // Bound means the bean fires PropertyChangeEvents for this property, delivered
		        // through the hidden propertyChange event set declared in getEventSetDescriptors.
		        pdsPath.setBound(true);
        	
			PropertyDescriptor pdsLoad = new PropertyDescriptor("fileToLoad", beanClass_);
        		pdsLoad.setDisplayName(
				Localizer.getString("Load_Vision_Program_File_To_Load"));
		        pdsLoad.setBound(true);
        	
			PropertyDescriptor pdsLoadOnStartup = 
					new PropertyDescriptor(
						"loadOnStartup", 
						beanClass_);
        		pdsLoadOnStartup.setDisplayName(
				Localizer.getString("Load_Vision_Program_Load_On_Startup"));
		        pdsLoadOnStartup.setBound(true);
        	
			PropertyDescriptor pdsFilter = new PropertyDescriptor("filenameFilter", beanClass_);
        		pdsFilter.setDisplayName(
					Localizer.getString("Load_Vision_Program_Filename_Filter"));
		        pdsFilter.setBound(true);

			PropertyDescriptor pdsAppFilter 
				= new PropertyDescriptor("applicationNameFilter", beanClass_);
			pdsAppFilter.setDisplayName(
					Localizer.getString("Load_Vision_Program_Program_Name_Filter"));	
            pdsAppFilter.setBound(true);

			PropertyDescriptor pdsBrowse = new PropertyDescriptor("browsingEnabled", beanClass_);
    	    pdsBrowse.setDisplayName(
				Localizer.getString("Load_Vision_Program_Browsing_Enabled"));	
        	pdsBrowse.setBound(true);
        	
			PropertyDescriptor pdsWarn = new PropertyDescriptor("warnOnOverwrite", beanClass_);
        	pdsWarn.setDisplayName(
				Localizer.getString("Load_Vision_Program_Warn_On_Overwrite"));		
	        pdsWarn.setBound(true);		

			PropertyDescriptor pdsDevConn = 
					new PropertyDescriptor("deviceConnection", beanClass_);
			pdsDevConn.setDisplayName(
				Localizer.getString("Load_Vision_Program_Device_Connection"));					
	        // deviceConnection is the only property marked unbound, so builders won't expect
	        // change notifications for it.
	        pdsDevConn.setBound(false);
        		
			PropertyDescriptor pdsPrompt = 
					new PropertyDescriptor(
						"displayLoadingPrompt", beanClass_);
			pdsPrompt.setDisplayName(
				Localizer.getString(
						"Load_Vision_Program_Display_Loading_Prompt"));			
            pdsPrompt.setBound(true);

			// Read-only property: only the getter is registered
			PropertyDescriptor pdsLoadSuc = null;
			// Only a SecurityException from getMethods is caught here; in that case pdsLoadSuc
			// stays null and that null is still placed in the array below.
			try
			{  
				Method getLoadSuccessfulMethod  = null;

				// getMethods includes inherited public methods; if several are named
				// getLoadSuccessful, the last one found is used.
				Method[] methods = beanClass_.getMethods();
				for (int i=0; i<methods.length; i++)
				{
					if (methods[i].getName().equals("getLoadSuccessful"))
						getLoadSuccessfulMethod = methods[i];
				}
				// Passing the getter with a null write method makes loadSuccessful read-only to
				// builders.
				pdsLoadSuc = 
					new PropertyDescriptor(
					"loadSuccessful", 
					getLoadSuccessfulMethod,
					null);

				pdsLoadSuc.setDisplayName(
					Localizer.getString(
					"Load_Vision_Program_Load_Successful"));					
    	    pdsLoadSuc.setBound(true);
            }
			catch (SecurityException e)
			{
			}
	        // Array order, not construction order, fixes the indices: applicationNameFilter is
	        // built fifth but placed last, and deviceConnection lands at index 6.
	        pds = new PropertyDescriptor[] {
						pdsPath,
						pdsLoad,
						pdsLoadOnStartup,
						pdsFilter,
						pdsBrowse,
						pdsWarn,
						pdsDevConn,
						pdsLoadSuc,
						pdsPrompt,
						pdsAppFilter};
		}
		catch (java.beans.IntrospectionException ex)
		{
			// The error is shown to the user, then null is returned so introspection falls back to
			// reflecting all properties.
			ConsoleUtils.viewError(ex, 
				Localizer.getString("Load_Vision_Program_Exception"));				
		        pds = null;
		}

		return pds;
	}

	/**
	 * Implementation for class SimpleBeanInfo
	 * Returns an array of MethodDescriptor objects
	 *
 	 * @return MethodDescriptor[] 
	 */
	 @Override
	 public MethodDescriptor[] getMethodDescriptors()
	 {
	 	MethodDescriptor[] mda = null;
		try
		{
			// A null parameter-type array selects the public no-argument loadProgram.
			Method load = beanClass_.getMethod("loadProgram", (Class[]) null);

			MethodDescriptor loadDesc = new MethodDescriptor(load);
            loadDesc.setShortDescription(
        			Localizer.getString("Load_Vision_Program_Load_Desc"));
        
        		    loadDesc.setDisplayName(
							Localizer.getString("Load_Vision_Program_Load_Program"));

			// loadProgram is the only method exposed; any lookup failure yields null, which again
			// defers to automatic reflection.
			mda = new MethodDescriptor[] {loadDesc};
		}
		catch (SecurityException se)
		{
			mda = null;
		}
		catch (NoSuchMethodException me)
		{
			mda = null;
		}

		return mda;
   	}

	/**
	 * Implementation for class SimpleBeanInfo
	 * Returns an index for default event
	 *
 	 * @return int 
	 */
	@Override
	public int getDefaultEventIndex()
	{
	        int index = -1;
	        // Same name search as the default property; LoadCompleted is placed first below, so
	        // this returns 0.
	        EventSetDescriptor[] desc = getEventSetDescriptors();
        	// Find event with name Load Completed
	        for (int i = 0; i < desc.length; i++)
		{
        		if(desc[i].getName().equals("LoadCompleted"))
			{
	                	index = i;
        	        	break;
	        	}
        	}

	        return index;
	}

	/**
	 * Implementation for class SimpleBeanInfo
	 * Returns an array of EventSetDescriptor objects
	 *
 	 * @return EventSetDescriptor[] 
	 */
	@Override
	public EventSetDescriptor[] getEventSetDescriptors()
	{
	        EventSetDescriptor[] eda = null;
		try
		{
			// This constructor expects addLoadStartedListener and removeLoadStartedListener on the
			// bean and a loadStarted method on the listener interface, throwing
			// IntrospectionException otherwise.
			EventSetDescriptor started = new EventSetDescriptor(beanClass_,
							"LoadStarted",
							LoadStartedEventListener.class,
							"loadStarted");
			started.setDisplayName(
				Localizer.getString("Load_Vision_Program_Load_Started"));
			
			EventSetDescriptor completed = new EventSetDescriptor(beanClass_,
							"LoadCompleted",
							LoadCompletedEventListener.class,
							"loadCompleted");
			completed.setDisplayName(
				Localizer.getString("Load_Vision_Program_Load_Completed"));

			EventSetDescriptor property = 
					new EventSetDescriptor(
								beanClass_,
								"propertyChange",
								PropertyChangeListener.class,
								"propertyChange");
			// Hidden so the set that backs the bound properties stays out of a builder's event
			// list.
			property.setHidden( true );
			
			// Order matters: completed at index 0 is what getDefaultEventIndex finds.
			eda = new EventSetDescriptor[] {completed, started, property};
		}
    	catch (IntrospectionException ex)
	    {
        		eda = null;
	    }

        	return eda;
	}

	/**
	 * Implementation for class SimpleBeanInfo
	 * Returns an image for the pallette bean
	 *
 	 * @return Image 
	 * @param iconKind 
	 */
	@Override
	public Image getIcon(int iconKind)
	{
        	Image  image = null;

	        // The four cases are the standard BeanInfo icon kinds; any other value yields null,
	        // meaning no icon.
	        switch (iconKind)
        	{
	        	case ICON_COLOR_16x16:
            		image = loadImage(ICON_COLOR_16);
	                break;

        		case ICON_COLOR_32x32:
            		image = loadImage(ICON_COLOR_32);
	                break;

        		case ICON_MONO_16x16:
            		image = loadImage(ICON_MONO_16);
	                break;

			case ICON_MONO_32x32:
				image = loadImage(ICON_MONO_32);
				break;
			
			default:
            		image = null;
            		break;
		}

	        return image;
	}
}
