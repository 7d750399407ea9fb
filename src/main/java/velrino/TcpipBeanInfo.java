/*
 * Describes the Tcpip bean to a visual builder tool through the standard JavaBeans BeanInfo hooks.
 * It supplies a localized display name, sixteen property descriptors, four invokable action
 * methods, three event sets and icons. Getter/setter properties are found by naming convention,
 * while read-only ones are looked up by reflection one at a time. getDefaultPropertyIndex and
 * getDefaultEventIndex rebuild the full descriptor arrays on every call and search them by name,
 * so their results depend on the array order chosen further down.
 */
package velrino;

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

public class TcpipBeanInfo extends SimpleBeanInfo 
{
    /**
     * beanClass Resource
     */
    private transient Class beanClass_                 = Tcpip.class;
    /**
     * Resource image path
     */
    private static final transient String ICON_COLOR_16      = "images/tcpipimage16c.gif";
    /**
     * Paths are handed to SimpleBeanInfo.loadImage, which resolves them as resources relative to
     * this BeanInfo class.
     */
    private static final transient String ICON_COLOR_32      = "images/tcpipimage32c.gif";
    private static final transient String ICON_MONO_16       = "images/tcpipimage16m.gif";
    private static final transient String ICON_MONO_32       = "images/tcpipimage32c.gif";
      
    /**
     * The display name comes from the Localizer key, but the short description is a fixed English
     * string.
     */
    public BeanDescriptor getBeanDescriptor() 
    {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("TCPIP_Control_Logger_Name"));
        bds.setShortDescription("TCP-IP Logger");
        return bds;
    }
    
    /**
     * Returns the position of the "enabled" descriptor in the array built below, or -1 if it is
     * absent. With the current order, overwriteData sits at 0 and enabled at 1, so the loop stops
     * at i = 1 and returns 1.
     */
    public int getDefaultPropertyIndex()
    {
        int index = -1;
        // A fresh array is built on each call, so the index found always matches the current order
        // in getPropertyDescriptors.
        PropertyDescriptor[] desc = getPropertyDescriptors();
        for (int i=0; i<desc.length; i++)
        {            
            if (desc[i].getName().equals("enabled"))
            {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
     * Builds every descriptor inside one try block, so a single IntrospectionException discards
     * all of them and returns null. The BeanInfo contract treats null as a request for the
     * introspector's automatic analysis.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        PropertyDescriptor[] pds = null;
        try
        {
            // This constructor requires both a getOverwriteData or isOverwriteData reader and a
            // setOverwriteData writer on the bean class, otherwise it throws
            // IntrospectionException.
            PropertyDescriptor pdsOverwrite = new PropertyDescriptor("overwriteData", beanClass_);
            pdsOverwrite.setDisplayName(Localizer.getString("TCPIP_Control_Overwrite_Data"));
            pdsOverwrite.setBound(true);
            
            PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
            pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
            pdsEnabled.setBound(true);
            
            PropertyDescriptor pdsLocalIP = new PropertyDescriptor("localIPAddress", beanClass_);
            pdsLocalIP.setDisplayName(Localizer.getString("TCPIP_Control_Local_IP_Address"));
            pdsLocalIP.setBound(true);
            
            PropertyDescriptor pdsLocalPort = new PropertyDescriptor("localPortNumber", beanClass_);
            pdsLocalPort.setDisplayName(Localizer.getString("TCPIP_Control_Listening_On_Port"));
            pdsLocalPort.setBound(true);
                        
            PropertyDescriptor pdsSaveDataPath = new PropertyDescriptor("saveDataPath", beanClass_);
            pdsSaveDataPath.setDisplayName(Localizer.getString("TCPIP_Control_Log_File"));
            pdsSaveDataPath.setBound(true);
            // Gives the log-file property a custom file-choosing editor instead of the default
            // text editor.
            pdsSaveDataPath.setPropertyEditorClass(OpenTextFileEditor.class);
                        
            PropertyDescriptor pdsMaxSize = new PropertyDescriptor("maxSize", beanClass_);
            pdsMaxSize.setDisplayName(Localizer.getString("TCPIP_Control_Max_File_Size"));
            pdsMaxSize.setBound(true);
                                    
            // method를 찾지 못하면 read method를 null로 두고 property descriptor를 생성함.
            
            Method getLastDataMethod = null;
            // A null parameter-type array asks for the public no-argument overload. A missing
            // getter is not fatal here because the exception is caught.
            try { getLastDataMethod = beanClass_.getMethod("getLastReceivedData", (Class[])null); } catch (NoSuchMethodException e) { getLastDataMethod = null; }
            // Passing null as the write method makes the property read-only, so a tool can display
            // it but never set it.
            PropertyDescriptor pdsLastData = new PropertyDescriptor("lastReceivedData", getLastDataMethod, null);
            pdsLastData.setDisplayName(Localizer.getString("TCPIP_Control_Last_Data_Received"));
            pdsLastData.setBound(true);
            
            Method getLastWriteMethod = null;
            try { getLastWriteMethod = beanClass_.getMethod("getLastWriteSuccessfull", (Class[])null); } catch (NoSuchMethodException e) { getLastWriteMethod = null; }
            PropertyDescriptor pdsLastWriteSuccessfull = new PropertyDescriptor("lastWriteSuccessfull", getLastWriteMethod, null);
            pdsLastWriteSuccessfull.setDisplayName(Localizer.getString("TCPIP_Control_Last_Write_Successful"));
            pdsLastWriteSuccessfull.setBound(true);
            
            Method getLastWriteFailedMethod = null;
            try { getLastWriteFailedMethod = beanClass_.getMethod("getLastWriteFailed", (Class[])null); } catch (NoSuchMethodException e) { getLastWriteFailedMethod = null; }
            PropertyDescriptor pdsLastWriteFailed = new PropertyDescriptor("lastWriteFailed", getLastWriteFailedMethod, null);
            pdsLastWriteFailed.setDisplayName(Localizer.getString("TCPIP_Control_Last_Write_Failed"));
            pdsLastWriteFailed.setBound(true);
            
            Method getDataPathMethod = null;
            try { getDataPathMethod = beanClass_.getMethod("getDataPath", (Class[])null); } catch (NoSuchMethodException e) { getDataPathMethod = null; }
            PropertyDescriptor pdsDataPath = new PropertyDescriptor("dataPath", getDataPathMethod, null);
            pdsDataPath.setDisplayName(Localizer.getString("TCPIP_Control_Log_File_Path"));
            pdsDataPath.setBound(true);
                        
            Method getDataFileNameMethod = null;
            try { getDataFileNameMethod = beanClass_.getMethod("getDataFileName", (Class[])null); } catch (NoSuchMethodException e) { getDataFileNameMethod = null; }
            PropertyDescriptor pdsDataFileName = new PropertyDescriptor("dataFileName", getDataFileNameMethod, null);
            pdsDataFileName.setDisplayName(Localizer.getString("TCPIP_Control_Log_Filename"));
            pdsDataFileName.setBound(true);
                        
            Method getIsListeningMethod = null;
            try { getIsListeningMethod = beanClass_.getMethod("isListening", (Class[])null); } catch (NoSuchMethodException e) { getIsListeningMethod = null; }
            // The property name is given explicitly because the reader uses the boolean isX form
            // rather than a getX name.
            PropertyDescriptor pdsIsListening = new PropertyDescriptor("listening", getIsListeningMethod, null);
            pdsIsListening.setDisplayName(Localizer.getString("TCPIP_Control_Listening"));
            pdsIsListening.setBound(true);
            
            PropertyDescriptor pdsText = new PropertyDescriptor("labelText", beanClass_);
            pdsText.setDisplayName(Localizer.getString("Name"));
            pdsText.setBound(true);
            
            PropertyDescriptor pdsDelimiter = new PropertyDescriptor("delimiter", beanClass_);
            pdsDelimiter.setDisplayName(Localizer.getString("TCPIP_Control_Delimiter_Type"));
            // The delimiter is edited through DelimiterEditor rather than a plain string field.
            pdsDelimiter.setPropertyEditorClass(velrino.DelimiterEditor.class);
            pdsDelimiter.setBound(true);
            
            PropertyDescriptor pdsTimeout = new PropertyDescriptor("sourceDisconnectTimeout", beanClass_);
            pdsTimeout.setDisplayName(Localizer.getString("TCPIP_Control_Disconnect_Timeout"));
            pdsTimeout.setBound(false);
            // Stores a named attribute on the descriptor that a tool can query with
            // getValue("nonbindable"). Together with setBound(false), it marks the timeout as
            // excluded from binding.
            pdsTimeout.setValue("nonbindable", new Boolean(true));
            
            PropertyDescriptor pdsDisconnect = new PropertyDescriptor("sourceDisconnectAfterWrite", beanClass_);
            pdsDisconnect.setDisplayName(Localizer.getString("TCPIP_Control_Source_Disconnect"));
            pdsDisconnect.setBound(false);
            pdsDisconnect.setValue("nonbindable", new Boolean(true));
            
            // The position of each descriptor in this array is what getDefaultPropertyIndex
            // reports, so reordering it changes the default property.
            pds = new PropertyDescriptor[] {pdsOverwrite, pdsEnabled, pdsLocalPort, 
                                            pdsSaveDataPath, pdsDataPath, pdsDataFileName, pdsLocalIP, 
                                            pdsLastData, pdsLastWriteSuccessfull, 
                                            pdsMaxSize, pdsLastWriteFailed,
                                            pdsIsListening, pdsText, pdsDelimiter, pdsTimeout, pdsDisconnect};
        }
        catch (IntrospectionException ex) 
        {
            // The error is reported through ConsoleUtils before null is returned.
            ConsoleUtils.viewError(ex, Localizer.getString("TCPIP_Control_Exception"));
            pds = null;
        }
        return pds;
    }
    
    /**
     * Exposes four no-argument bean methods as tool actions. If any of them is missing or
     * inaccessible, both catches return null instead of a partial list.
     */
    public MethodDescriptor[] getMethodDescriptors() 
    {
        MethodDescriptor[] mda = null;
        try 
        {
            // As in the property lookups, (Class[])null selects the no-argument overload.
            Method enable = beanClass_.getMethod("enable", (Class[])null);
            MethodDescriptor enableDesc = new MethodDescriptor(enable);
            enableDesc.setShortDescription(Localizer.getString("Enable"));
            enableDesc.setDisplayName(Localizer.getString("Enable"));
            
            Method disable = beanClass_.getMethod("disable", (Class[])null);
            MethodDescriptor disableDesc = new MethodDescriptor(disable);
            disableDesc.setShortDescription(Localizer.getString("Disable"));
            disableDesc.setDisplayName(Localizer.getString("Disable"));
            
            Method deleteFile = beanClass_.getMethod("deleteDataFile", (Class[])null);
            MethodDescriptor deleteFileDesc = new MethodDescriptor(deleteFile);
            deleteFileDesc.setShortDescription(Localizer.getString("TCPIP_Control_Delete_Log_File"));
            deleteFileDesc.setDisplayName(Localizer.getString("TCPIP_Control_Delete_Log_File"));
            
            Method showFileBrowser = beanClass_.getMethod("showFileBrowser", (Class[])null);
            MethodDescriptor showBrowserDesc = new MethodDescriptor(showFileBrowser);
            showBrowserDesc.setShortDescription(Localizer.getString("TCPIP_Control_Show_File_Browser"));
            showBrowserDesc.setDisplayName(Localizer.getString("TCPIP_Control_Show_File_Browser"));
            
            mda = new MethodDescriptor[] { enableDesc, disableDesc, deleteFileDesc, showBrowserDesc };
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
	
	/**
	 * Returns the index of the "newDataReceived" event set, which is 0 with the current array
	 * order. Returns -1 when that event set is not present.
	 */
	public int getDefaultEventIndex()
	{
	    int index = -1;
	    EventSetDescriptor[] desc = getEventSetDescriptors();
	    for (int i=0; i<desc.length; i++)
	    {            
	        if (desc[i].getName().equals("newDataReceived"))
	        {
	            index = i;
	            break;
	        }
	    }
	    return index;
	}
    
    /**
     * Each constructor derives the registration methods from the event set name, for example
     * addNewDataReceivedListener and removeNewDataReceivedListener. It also requires the listener
     * interface to declare the named method. A failure on any of the three event sets makes the
     * whole result null.
     */
    public EventSetDescriptor[] getEventSetDescriptors() 
    {
        EventSetDescriptor[] eda = null;
        try 
        {
            EventSetDescriptor newdata = new EventSetDescriptor (beanClass_, "newDataReceived", NewDataReceivedListener.class, "newDataReceived");
            newdata.setDisplayName(Localizer.getString("TCPIP_Control_New_Data_Received"));
                        
            EventSetDescriptor property = new EventSetDescriptor (beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
            // Property-change events stay registered for binding but are hidden from the tool's
            // event list.
            property.setHidden(true);
            
            // Because the event set name is "WriteFailed", the registration methods looked up are
            // addWriteFailedListener and removeWriteFailedListener, even though the listener type
            // is WriteFailedEventListener.
            EventSetDescriptor writeFailed = new EventSetDescriptor (beanClass_, "WriteFailed", WriteFailedEventListener.class, "writeFailed");
            writeFailed.setDisplayName(Localizer.getString("TCPIP_Control_File_Write_Failed"));
            
            eda = new EventSetDescriptor[] { newdata, property, writeFailed };
        }
        catch (IntrospectionException e) 
        {
            eda = null;
        }
        return eda;
    }
    
    // Default icon load
    public Image getIcon(int iconKind) 
    {
        Image image = null;
        // Maps the four icon kinds defined by BeanInfo to resource paths. Any other kind yields
        // null, which tells the tool no icon is available.
        switch (iconKind)
        {
            case ICON_COLOR_16x16:
            {
                // loadImage returns null when the resource cannot be found, so a missing file
                // gives no icon rather than an exception.
                image = loadImage(ICON_COLOR_16);
                break;
            }
            case ICON_COLOR_32x32:
            {
                image = loadImage(ICON_COLOR_32);
                break;
            }
            case ICON_MONO_16x16:
            {
                image = loadImage(ICON_MONO_16);
                break;
            }
            case ICON_MONO_32x32:
            {
                image = loadImage(ICON_MONO_32);
                break;
            }
            default:
            {
                image = null;
                break;
            }
        }
        return image;
    }
}
