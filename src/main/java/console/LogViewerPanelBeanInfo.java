/*
 * Supplies the JavaBeans property list for the log viewer panel. getPropertyDescriptors builds a
 * descriptor for each of eight property names against the panel class and gives each a readable
 * display name. If any name fails introspection, the error is shown and null is returned instead
 * of a partial array.
 */
package console;

import common.ConsoleUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Description: LogViewerPanelBeanInfo is used to define the bean properties
 * of a LogViewerPanel.
 */

public class LogViewerPanelBeanInfo extends SimpleBeanInfo
{
	/*  The Bean class  */
	private transient Class beanClass_ = LogViewerPanel.class;


	

	/*  The PropertyDescriptor array  */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] pds = null;

		try
		{
			// The JavaBeans constructor derives accessor names from the property name; for
			// example, "appLogFilePath" needs public getAppLogFilePath and setAppLogFilePath on
			// the panel. A missing accessor throws IntrospectionException and skips every later
			// descriptor.
			PropertyDescriptor pdsAppPath = new PropertyDescriptor("appLogFilePath", beanClass_);
				pdsAppPath.setDisplayName(new String("Application Log File Path"));

			PropertyDescriptor pdsSysPath = new PropertyDescriptor("sysLogFilePath", beanClass_);
				pdsSysPath.setDisplayName(new String("System Log File Path"));
										
			PropertyDescriptor pdsMax = new PropertyDescriptor("maxAppLogEntries", beanClass_);
				pdsMax.setDisplayName(new String("Max Application Log Entries"));

			PropertyDescriptor pdsArchive = new PropertyDescriptor("archiveAppLog", beanClass_);
				pdsArchive.setDisplayName(new String("Archive Application Log"));

			PropertyDescriptor pdsStamp = new PropertyDescriptor("timeStampAppLogArchive", beanClass_);
				pdsStamp.setDisplayName(new String("Time Stamp Application Log Archive"));

			PropertyDescriptor pdsClose = new PropertyDescriptor("archiveAppLogAtClose", beanClass_);
				pdsClose.setDisplayName(new String("Archive Application Log At Close"));

			PropertyDescriptor pdsEventCol = new PropertyDescriptor("eventColWidth", beanClass_);
				pdsEventCol.setDisplayName(new String("Event Column Width"));

			PropertyDescriptor pdsTimeCol = new PropertyDescriptor("timeColWidth", beanClass_);
				pdsTimeCol.setDisplayName(new String("Time Column Width"));

			pds = new PropertyDescriptor[] {pdsAppPath, pdsSysPath, pdsMax, pdsArchive, 
											pdsStamp, pdsClose, pdsEventCol, pdsTimeCol};
		}
		catch(IntrospectionException ex)
		{
			ConsoleUtils.viewError(ex,"Log Viewer Panel Exception");
			// A null result tells the Introspector to fall back to automatic analysis of the bean
			// class.
			pds = null;
		}

		return pds;
	}

	
}
