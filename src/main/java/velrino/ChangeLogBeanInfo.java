package velrino;

import common.ConsoleUtils;
import common.LogEvent;
import common.ValueChangedEventListener;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import javax.swing.event.ChangeListener;

/**
 * The BeanInfo class for the ChangeLog Bean.
 */
public class ChangeLogBeanInfo extends SimpleBeanInfo
{		
	/**
	 * The Bean Class for which the BeanInfo is applied.
	 */
	private transient Class beanClass_;
	
	/** Filename of the 16x16 color icon */
	private static final transient String ICON_COLOR_16 = "images/changeLog16.gif";
	
	/** Filename of the 32x32 color icon */
	private static final transient String ICON_COLOR_32 = "images/changeLog32.gif";
	
	/** Filename of the 16x16 mono icon */
	private static final transient String ICON_MONO_16 = "images/changeLog16.gif";
	
	/** Filename of the 32x32 mono icon */
	private static final transient String ICON_MONO_32 = "images/changeLog32.png";

	
	/**
	 * The constructor for the beaninfo.
	 */
	public ChangeLogBeanInfo()
	{
		beanClass_ = ChangeLog.class;
	}

	
	/**
	 * This method returns the Bean Descriptor.
	 *
	 *	@return The Bean Descriptor.
	 */
	public BeanDescriptor getBeanDescriptor()
	{
	   BeanDescriptor bds = new BeanDescriptor(beanClass_);
	   bds.setDisplayName(Localizer.getString("Change_Log_Control_Name"));						// show this name on the bean
	   bds.setShortDescription("Change Log");  							// show this hover help message
	   return bds;
	}
	
	/**
	 * Return the index of the primary default property
	 * @return Index of the primary property
	 */
	public int getDefaultPropertyIndex()
	{
		int index = -1;
	 	// The index refers to the array this call builds, so it stays correct only while
	 	// "logFileName" is in that array. Reordering the array moves the index with it.
	 	PropertyDescriptor[] desc = getPropertyDescriptors();
	 	// If getPropertyDescriptors returns null after an IntrospectionException, desc.length
	 	// throws a NullPointerException here. The -1 result is reached only when no descriptor has
	 	// this name.
	 	for (int i = 0; i < desc.length; i++) 
	 	{
	 		if (desc[i].getName().equals("logFileName"))
	 		{
				index = i;
				break;
	 		}
		 }
		 	
		return index;
	}
	
	/**
	 * This method returns the Property Descriptors.
	 *
	 *	@return The Bean Property Descriptors.
	 */	 	
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] pds = null;
		try
		{
			Class[] strArg = {String.class};
			Class[] intArg = {int.class}; 
			Class[] booleanArg = {boolean.class};
			Method getMethod = null;
			Method setMethod = null;
			
			// PropertyDescriptor for the path to the log file.
			try
			{
				// A missing accessor is turned into null instead of failing. The
				// PropertyDescriptor constructor then decides whether a property with a null
				// getter or setter is acceptable.
				getMethod = beanClass_.getMethod("getLogFilePath", (Class[])null);
			}
			catch (NoSuchMethodException ex)
			{
				getMethod = null;
			}
			try
			{
				setMethod = beanClass_.getMethod("setLogFilePath", strArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}
			// The getter and setter variables are reused for every property, so each property must
			// reassign both of them before its descriptor is built. Otherwise it would pick up the
			// previous property's methods.
			PropertyDescriptor pdsLogPath = new PropertyDescriptor("logFilePath", getMethod, setMethod);
			pdsLogPath.setDisplayName(Localizer.getString("Change_Log_Control_Log_File_Path"));
			pdsLogPath.setBound(true);
			// The path property is edited through OpenFilePathEditor, not the default String
			// editor.
			pdsLogPath.setPropertyEditorClass(OpenFilePathEditor.class);

			
			// PropertyDescriptor for the name of the log file.
			try
			{
				getMethod = beanClass_.getMethod("getLogFileName", (Class[])null);
			}
			catch (NoSuchMethodException ex)
			{
				getMethod = null;
			}
			try
			{
				setMethod = beanClass_.getMethod("setLogFileName", strArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}
			PropertyDescriptor pdsLogName = new PropertyDescriptor("logFileName", getMethod, setMethod);
			pdsLogName.setDisplayName(Localizer.getString("Change_Log_Control_Log_File_Name"));
			pdsLogName.setBound(true);
		
			
			// PropertyDescriptor for the most recent custom text entered into the log.
			try
			{
				getMethod = beanClass_.getMethod("getCustomText", (Class[])null);
			}
			catch (NoSuchMethodException ex)
			{
				getMethod = null;
			}
			try
			{
				setMethod = beanClass_.getMethod("setCustomText", strArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}
			PropertyDescriptor pdsCustomText = new PropertyDescriptor("customText", getMethod, setMethod);
			pdsCustomText.setDisplayName(Localizer.getString("Change_Log_Control_Custom_Text"));
			pdsCustomText.setBound(true);
			
		
			// PropertyDescriptor for the logging level.
			try
			{
				getMethod = beanClass_.getMethod("getLoggingLevel", (Class[])null);
			}
			catch (NoSuchMethodException ex)
			{
				getMethod = null;
			}
			try
			{
				setMethod = beanClass_.getMethod("setLoggingLevel", intArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}
			PropertyDescriptor pdsLoggingLevel = new PropertyDescriptor("loggingLevel", getMethod, setMethod);
			pdsLoggingLevel.setDisplayName(Localizer.getString("Change_Log_Control_Logging_Level"));
			pdsLoggingLevel.setBound(true);
		
			// PropertyDescriptor for the maximum number of pages allowed in the log file.
			try
			{
				getMethod = beanClass_.getMethod("getMaxNumberOfPages", (Class[])null);
			}
			catch (NoSuchMethodException ex)
			{
				getMethod = null;
			}
			try
			{
				setMethod = beanClass_.getMethod("setMaxNumberOfPages", intArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}
			PropertyDescriptor pdsMaxNumberOfPages = new PropertyDescriptor("maxNumberOfPages", getMethod, setMethod);
			pdsMaxNumberOfPages.setDisplayName(Localizer.getString("Change_Log_Control_Max_Num_Pages"));
			pdsMaxNumberOfPages.setBound(true);
		
			// PropertyDescriptor for the maximum number of log files to keep in the history.
			try
			{
				getMethod = beanClass_.getMethod("getMaxNumberOfFiles", (Class[])null);
			}
			catch (NoSuchMethodException ex)
			{
				getMethod = null;
			}
			try
			{
				setMethod = beanClass_.getMethod("setMaxNumberOfFiles", intArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}
			PropertyDescriptor pdsMaxNumberOfFiles = new PropertyDescriptor("maxNumberOfFiles", getMethod, setMethod);
			pdsMaxNumberOfFiles.setDisplayName(Localizer.getString("Change_Log_Control_Max_Num_Files"));
			pdsMaxNumberOfFiles.setBound(true);

			// PropertyDescriptor for whether XML file generation is enabled.
			try
			{
				getMethod = beanClass_.getMethod("getXMLFileGenerationEnabled", (Class[])null);
			}
			catch (NoSuchMethodException ex)
			{
				getMethod = null;
			}
			try
			{
				setMethod = beanClass_.getMethod("setXMLFileGenerationEnabled", booleanArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}
			// The lower-case leading "x" follows the bean naming that a getter named
			// getXMLFileGenerationEnabled implies. Renaming this string without matching the
			// accessors makes the constructor throw.
			PropertyDescriptor pdsXMLFile = new PropertyDescriptor("xMLFileGenerationEnabled", getMethod, setMethod);
			pdsXMLFile.setDisplayName(Localizer.getString("Change_Log_Control_XML_File_Gen_Enabled"));
			pdsXMLFile.setBound(true);

			
			// PropertyDescriptor for whether the CustomTextTimestampEnabled property is enabled.
			try
			{
				getMethod = beanClass_.getMethod("getCustomTextTimestampEnabled", (Class[])null);
			}
			catch (NoSuchMethodException ex)
			{
				getMethod = null;
			}
			try
			{
				setMethod = beanClass_.getMethod("setCustomTextTimestampEnabled", booleanArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}
			PropertyDescriptor pdsCustomTime = new PropertyDescriptor("customTextTimestampEnabled", getMethod, setMethod);
			pdsCustomTime.setDisplayName(Localizer.getString("Change_Log_Control_Custom_Text_Timestamp_Enabled"));
			pdsCustomTime.setBound(true);
	
	
			// PropertyDescriptor for setting the log entry.  This is a write-only property.
			Class[] logEventArg = new Class[1];
			logEventArg[0] = LogEvent.class;
			try
			{
				setMethod = beanClass_.getMethod("setLogEntry", logEventArg);
			}
			catch (NoSuchMethodException ex)
			{
				setMethod = null;
			}		
			// This property has a null getter and is hidden, so it is write-only and not shown on
			// property sheets.
			PropertyDescriptor pdsLogEntry = new PropertyDescriptor("logEntry", null, setMethod);
			pdsLogEntry.setDisplayName("Log Entry");
			pdsLogEntry.setBound(false);
			pdsLogEntry.setHidden(true);

			// PropertyDescriptor for the last error logged
			PropertyDescriptor pdsError = new PropertyDescriptor("lastError", beanClass_);
			pdsError.setDisplayName(Localizer.getString("Change_Log_Last_Error_Logged"));
			pdsError.setBound(true);
			// The "noneditable" attribute is only a hint stored on the descriptor. The setter
			// found by introspection stays attached.
			pdsError.setValue("noneditable", new Boolean(true));
		
			// Put them all together.
			pds = new PropertyDescriptor[]{pdsLogPath, pdsLogName, pdsCustomText, pdsLoggingLevel, pdsMaxNumberOfPages, pdsMaxNumberOfFiles, pdsXMLFile, pdsCustomTime, pdsLogEntry, pdsError};
		
		}
		catch(IntrospectionException ex)
		{
			// On failure the error is shown and the method returns null. Callers such as
			// getDefaultPropertyIndex must cope with that null.
			ConsoleUtils.viewError(ex, Localizer.getString("Change_Log_Control_Exception"));
			pds = null;
		}
		return pds;
	}
			/**
			 * This method returns the Method Descriptors.
			 *
			 *	@return The Bean Method Descriptors.
			 */
			public MethodDescriptor[] getMethodDescriptors() 
			{
				MethodDescriptor[] mda = null;
				try 
				{
					// For inserting custom text into the log.
					Method insert = beanClass_.getMethod("insertCustomText", (Class[])null);
					MethodDescriptor insertDesc = new MethodDescriptor(insert);
					insertDesc.setShortDescription(Localizer.getString("Change_Log_Control_Insert_Custom_Text"));
					insertDesc.setDisplayName(Localizer.getString("Change_Log_Control_Insert_Custom_Text"));
			
					// For forcing an update to the log file.
					Method update = beanClass_.getMethod("updateFile", (Class[])null);
					MethodDescriptor updateDesc = new MethodDescriptor(update);
					updateDesc.setShortDescription(Localizer.getString("Change_Log_Control_Update_File"));
					updateDesc.setDisplayName(Localizer.getString("Change_Log_Control_Update_File"));
				
					// For starting a new log file.
					Method start = beanClass_.getMethod("startNewLog", (Class[])null);
					MethodDescriptor startDesc = new MethodDescriptor(start);
					startDesc.setShortDescription(Localizer.getString("Change_Log_Control_Start_New_Log"));
					startDesc.setDisplayName(Localizer.getString("Change_Log_Control_Start_New_Log"));
			
					// Put them all together.
					mda = new MethodDescriptor[]{insertDesc, updateDesc, startDesc};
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
		 * Return the index of the primary default event
		 * @return Index of the primary event
		 */
		public int getDefaultEventIndex()
		{
			int index = -1;
		 	// This index matches the position of the "Action" set in the array built by
		 	// getEventSetDescriptors, which is currently 1. A null array from a failed
		 	// introspection throws here.
		 	EventSetDescriptor[] desc = getEventSetDescriptors();
		 	for (int i = 0; i < desc.length; i++) 
		 	{
		 		if (desc[i].getName().equals("Action"))
		 		{
					index = i;
					break;
		 		}
			 }
			 	
			return index;
		}
			
		/**
		 * This method returns the event descriptors.
		 *
		 *	@return the event set descriptors for this bean.
		 */
		public EventSetDescriptor[] getEventSetDescriptors() 
		{
			EventSetDescriptor[] eda = null;
			try 
			{
				// Defined PropertyChange Event
				EventSetDescriptor property = new EventSetDescriptor(
						beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
				property.setHidden(true);
			
				// Defined ActionEvent
				EventSetDescriptor fileUpdated = new EventSetDescriptor(beanClass_, "Action", ActionListener.class, "actionPerformed");
				fileUpdated.setDisplayName(Localizer.getString("Change_Log_Control_File_Updated_Event"));
			
				// FOR DETECTING ROLLOVER
				EventSetDescriptor rollover = new EventSetDescriptor(beanClass_, "ValueChanged", ValueChangedEventListener.class, "valueChanged");
				rollover.setDisplayName(Localizer.getString("Change_Log_Control_About_To_Rollover"));
			
				// FOR DETECTING FILE UPDATE FAILURE
				EventSetDescriptor fileFailed = new EventSetDescriptor(beanClass_, "Change", ChangeListener.class, "stateChanged");
				fileFailed.setDisplayName(Localizer.getString("Change_Log_Control_File_Update_Failed_Event"));
			
				// FOR DETECTING LOGGED ERRORS
				EventSetDescriptor error = new EventSetDescriptor(beanClass_, "WriteFailed", WriteFailedEventListener.class, "writeFailed");
				error.setDisplayName(Localizer.getString("Change_Log_Error_Logged"));

				// Any single IntrospectionException drops all five event sets and the method
				// returns null.
				eda = new EventSetDescriptor[]{property, fileUpdated, rollover, fileFailed, error};
			} 
			catch (IntrospectionException e) 
			{
				eda = null;
			}
			return eda;
		}
		
	/**
	 *  Returns the icon image for the requested icon kind.
	 *	@return the icon to use for the respective type
	 */
	public Image getIcon(int iconKind)
		{
			Image image = null;
			// The constants used as case labels are the icon kinds inherited from BeanInfo. Any
			// other kind returns null.
			switch (iconKind)
			{
				case ICON_COLOR_16x16:
					image = loadImage(ChangeLogBeanInfo.ICON_COLOR_16);
					break;
				case ICON_COLOR_32x32:
					image = loadImage(ChangeLogBeanInfo.ICON_COLOR_32);
					break;
				case ICON_MONO_16x16:
					image = loadImage(ChangeLogBeanInfo.ICON_MONO_16);
					break;
				case ICON_MONO_32x32:
					// The mono 32x32 icon is a .png, while the other three icons are .gif files.
					// The mono 16x16 icon uses the same file as the colour one.
					image = loadImage(ChangeLogBeanInfo.ICON_MONO_32);
					break;
				default:
					image = null;
					break;
			}
			return image;
		}
}
