/*
 * Describes the SaveVisionProgram bean to JavaBeans introspection and builder tools: a localized
 * bean descriptor, ten property descriptors, one method descriptor for saveProgram, three event
 * sets, and icons chosen by kind. getDefaultPropertyIndex and getDefaultEventIndex rebuild the
 * descriptor arrays on every call and search them by name, so they stay correct only while those
 * names remain in the arrays. Display names come from Localizer keys. Introspection failures make
 * the descriptor methods return null arrays instead of throwing.
 */
package talralin;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class SaveVisionProgramBeanInfo extends SimpleBeanInfo 
{
	/** Reference to Target Class */
	private transient Class beanClass_ = SaveVisionProgram.class;

	//Provide resource ids for the icon images.
	private final static transient String ICON_COLOR_16  = "images/svprogram16c.gif";
	private final static transient String ICON_COLOR_32  = "images/svprogram32c.gif";
	private final static transient String ICON_MONO_16 = "images/svprogram16m.gif";
	private final static transient String ICON_MONO_32 = "images/svprogram32Opaque.png";

	/**
	 * The talralin.SaveVisionProgram BeanDescriptor
	 */
   	@Override
	public BeanDescriptor getBeanDescriptor() 
	{ 
		BeanDescriptor bds = new BeanDescriptor(beanClass_);  	
		bds.setDisplayName(Localizer.getString("Save_Vision_Program_Name"));
		bds.setShortDescription("Save Vision Program");  
		return bds;  
	}


//Method that returns the index of the default property
	@Override
	public int getDefaultPropertyIndex() {
		int index = -1;
		// The array is rebuilt here. deviceConnection sits at position 4 of the array built below,
		// so the search returns 4. If the name is absent, -1 is returned, which tells
		// introspection there is no default.
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("deviceConnection")) {
				index = i;
				break;
			}
		}
		return index;
	}


	/**
	 * The talralin.SaveVisionProgram Property Descriptors
	 */
	@Override
	public PropertyDescriptor[] getPropertyDescriptors() 
	{ 
		PropertyDescriptor[] pds = null; 
		try 
		{ 			
			PropertyDescriptor pdsPath = new PropertyDescriptor("filePath", beanClass_);  
			pdsPath.setDisplayName(Localizer.getString("Save_Vision_Program_File_Path"));
			pdsPath.setBound(true); 
			
			PropertyDescriptor pdsBrowse = new PropertyDescriptor("browsingEnabled", beanClass_);
			pdsBrowse.setDisplayName(Localizer.getString("Save_Vision_Program_Browsing_Enabled"));
			pdsBrowse.setBound(true); 
			
			PropertyDescriptor pdsSave = new PropertyDescriptor("fileToSave", beanClass_);  
			pdsSave.setDisplayName(Localizer.getString("Save_Vision_Program_File_To_Save"));
			pdsSave.setBound(true); 
			
			PropertyDescriptor pdsSaveAs = new PropertyDescriptor("fileToSaveAs", beanClass_);  
			pdsSaveAs.setDisplayName(Localizer.getString("Save_Vision_Program_File_To_Save_As"));
			pdsSaveAs.setBound(true); 
			
			PropertyDescriptor pdsWarn = new PropertyDescriptor("warnOnOverwrite", beanClass_);  
			pdsWarn.setDisplayName(Localizer.getString("Save_Vision_Program_Warn_On_Overwrite"));
			pdsWarn.setBound(true); 
			
			PropertyDescriptor pdsWarnSaveAs = new PropertyDescriptor("warnOnSaveAs", beanClass_);  
			pdsWarnSaveAs.setDisplayName(Localizer.getString("Save_Vision_Program_Warn_On_Save_As"));
			pdsWarnSaveAs.setBound(true); 
						      
			// This is the only property explicitly marked unbound, so builders will not expect
			// change events for it.
			PropertyDescriptor pdsDevConn = new PropertyDescriptor("deviceConnection", beanClass_);
			pdsDevConn.setDisplayName(Localizer.getString("Save_Vision_Program_Device_Connection"));
			pdsDevConn.setBound(false);	
			
			PropertyDescriptor pdsPrompt = new PropertyDescriptor("displaySavingPrompt", beanClass_);
			pdsPrompt.setDisplayName(Localizer.getString("Save_Vision_Program_Display_Saving_Prompt"));
			pdsPrompt.setBound(true);	
			
			PropertyDescriptor pdsFormat = new PropertyDescriptor("xMLFileFormat", beanClass_);
			pdsFormat.setDisplayName(Localizer.getString("Save_Vision_Program_File_Format"));
			// No setBound call is made here, so this property keeps the default of unbound.
			// FileFormatEditor is supplied as its editor.
			pdsFormat.setPropertyEditorClass(FileFormatEditor.class);
			
			// Use a try catch block in case getSaveSuccessful is not permitted
			PropertyDescriptor pdsSaveSuc = null;
			try
			{				    	    	
				// The name-based constructor would also look for a setSaveSuccessful writer.
				// Passing the reader found here, with a null writer, makes the property read-only.
				// If several public methods share the name, the last one wins.
				Method getSaveSuccessfulMethod = null;
				Method[] methods = beanClass_.getMethods();			
				for( int i = 0; i < methods.length; i++ )
				{
					if( methods[i].getName().equals("getSaveSuccessful"))
					{
						getSaveSuccessfulMethod = methods[i];				
					}	
				}	
				// Create the PropertyDescriptor with the getSaveSuccessful as the reader and no writer
				pdsSaveSuc = new PropertyDescriptor("saveSuccessful", getSaveSuccessfulMethod, null);
				pdsSaveSuc.setDisplayName(Localizer.getString("Save_Vision_Program_Save_Successful"));
				pdsSaveSuc.setBound(true);
			} catch( SecurityException e )
			{
			}					
			// The order fixes the indexes that builders see: saveSuccessful is at 5. If a
			// SecurityException was caught above, that entry is null.
			pds = new PropertyDescriptor[] { pdsSave, pdsSaveAs, pdsWarn, pdsWarnSaveAs, pdsDevConn, pdsSaveSuc, pdsPrompt, pdsPath, pdsBrowse, pdsFormat}; 
		} 
		catch (IntrospectionException ex)
		{ 
			// A missing getter or setter for any listed property lands here. The error is shown
			// through ConsoleUtils and null is returned.
			ConsoleUtils.viewError(ex, Localizer.getString("Save_Vision_Program_Save_Exception"));
			pds = null;  
		} 
		return pds; 
	}

	/**
	 * The talralin.SaveVisionProgram Method Descriptors
	 */
	@Override
	public MethodDescriptor[] getMethodDescriptors() 
	{ 
		MethodDescriptor[] mda = null;
		try 
		{ 						
			// A null parameter array selects the public no-argument saveProgram. Its absence, or a
			// security refusal, yields null instead of a one-element array.
			Method save = beanClass_.getMethod("saveProgram", (Class[])null);
			MethodDescriptor saveDesc = new MethodDescriptor(save);
			saveDesc.setShortDescription(Localizer.getString("Save_Vision_Program_Save_Program_Desc"));
			saveDesc.setDisplayName(Localizer.getString("Save_Vision_Program_Save_Program"));
			mda = new MethodDescriptor[] {saveDesc};
		} 
		catch (java.lang.SecurityException se)
		{  					      
			mda = null;
		} 
		catch (java.lang.NoSuchMethodException me)
		{			
			mda = null;
		}
		return mda; 
	}
	
	//Method that returns the index of the default event
	@Override
	public int getDefaultEventIndex() {
		int index = -1;
		EventSetDescriptor[] desc = getEventSetDescriptors();
		// SaveCompleted is placed first in the array built below, so this returns 0.
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("SaveCompleted")) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * The talralin.SaveVisionProgram Event Descriptors
	 */
	@Override
	public EventSetDescriptor[] getEventSetDescriptors() 
	{ 
		EventSetDescriptor eda[] = null;
		try
		{
			// This constructor form expects add and remove methods named after the listener type,
			// such as addSaveStartedEventListener. If either method is missing, an
			// IntrospectionException is raised and the whole array becomes null.
			EventSetDescriptor started = 
				new EventSetDescriptor(beanClass_, "SaveStarted", SaveStartedEventListener.class, "saveStarted");
			started.setDisplayName(Localizer.getString("Save_Vision_Program_Save_Started"));
			EventSetDescriptor completed = 
				new EventSetDescriptor(beanClass_, "SaveCompleted", SaveCompletedEventListener.class, "saveCompleted");
			completed.setDisplayName(Localizer.getString("Save_Vision_Program_Save_Completed"));
			EventSetDescriptor property = 
				new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
			// The propertyChange set is hidden from builder palettes but still exposed. Listeners
			// can use it to receive the change events of the bound properties.
			property.setHidden(true);  
			eda = new EventSetDescriptor[] { completed, started, property };
		} catch( IntrospectionException e )
		{
			eda = null;			
		}
		return eda; 
		}

	//Method to return an icon for the bean
	@Override
	public Image getIcon(int iconKind)
	{
		Image image = null;
		// Each BeanInfo icon kind maps to one resource path, and loadImage resolves that path
		// relative to this class. An unrecognized kind, or a resource that cannot be found, gives
		// null, which builders treat as no icon.
		switch(iconKind)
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
		}
		return image;
	}
}
