/*
 * Builds java.beans metadata for ZaldeVo by looking up its public methods through reflection and
 * wrapping them in descriptors with display names. Each descriptor method returns null when a
 * lookup or descriptor constructor fails, and for a BeanInfo a null result tells the Introspector
 * to work that part out by its own reflection instead. The arrays are built fresh on every call,
 * with nothing cached between calls.
 */
package zaldevo;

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

/**
 * Describes ZaldeVo to bean builder tools: nine properties, the connect method and property
 * change events.
 */
public class ZaldeVoBeanInfo extends SimpleBeanInfo {

    /**
     * Every lookup and descriptor here targets this class object; Class.getMethod finds only
     * public methods, inherited ones included.
     */
    private Class beanClass_ = ZaldeVo.class;

    @Override
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        // The name builder tools show for the bean, in place of the class name.
        bds.setDisplayName("Patch Panel");

        return bds;
    }

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] pds = null;
        PropertyDescriptor pdsFullName = null;
        PropertyDescriptor pdsUserAliasName = null;
        PropertyDescriptor pdsDataTypeAsInt = null;
        PropertyDescriptor pdsExecuteMethod = null;
        PropertyDescriptor pdsAppName = null;
        PropertyDescriptor pdsTaskName = null;
        PropertyDescriptor pdsToolName = null;
        PropertyDescriptor pdsAddress = null;
        PropertyDescriptor pdsConnected = null;

        Method getFullNameMethod = null;
        Method getUserAliasNameMethod = null;
        Method getDataTypeAsIntMethod = null;
        Method getExecuteMethodMethod = null;
        Method getAppNameMethod = null;
        Method getTaskNameMethod = null;
        Method getToolNameMethod = null;
        Method getAddressMethod = null;
        Method setAddressMethod = null;
        Method getConnectedMethod = null;
        Method setConnectedMethod = null;

        Class[] intArg = new Class[1];
        intArg[0] = int.class;

        // Parameter types for the two setters looked up below, setIPAddress(String) and
        // setConnected(boolean).
        Class[] stringArg = new Class[1];
        stringArg[0] = String.class;

        Class[] boolArg = new Class[1];
        boolArg[0] = boolean.class;

        // Get the method for each property.

        try {
            // Each getter is looked up on its own; a missing method becomes null instead of
            // aborting, so the descriptor constructors below receive a null read method.
            getFullNameMethod = beanClass_.getMethod("getFullName",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getFullNameMethod = null;
        }

        try {
            getUserAliasNameMethod = beanClass_
                    .getMethod("getUserAliasName", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getUserAliasNameMethod = null;
        }

        try {
            getDataTypeAsIntMethod = beanClass_.getMethod("getDataTypeAsInt",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getDataTypeAsIntMethod = null;
        }

        try {
            getExecuteMethodMethod = beanClass_.getMethod("getExecuteMethod",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getExecuteMethodMethod = null;
        }

        try {
            getAppNameMethod = beanClass_.getMethod("getAppName",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getAppNameMethod = null;
        }

        try {
            getTaskNameMethod = beanClass_.getMethod("getTaskName",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getTaskNameMethod = null;
        }

        try {
            getToolNameMethod = beanClass_.getMethod("getToolName",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getToolNameMethod = null;
        }
        
        try {
            // IPAddress maps to getIPAddress and setIPAddress and is one of only two properties
            // given a write method; Connected is the other.
            getAddressMethod = beanClass_.getMethod("getIPAddress",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getAddressMethod = null;
        }
        
        try {
            setAddressMethod = beanClass_.getMethod("setIPAddress",
                    stringArg);
        } catch (NoSuchMethodException e) {
            setAddressMethod = null;
        }
        
        try {
            getConnectedMethod = beanClass_.getMethod("getConnected",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getConnectedMethod = null;
        }
        
        try {
            setConnectedMethod = beanClass_.getMethod("setConnected",
                    boolArg);
        } catch (NoSuchMethodException e) {
            setConnectedMethod = null;
        }
        
        // All nine descriptors are built in one try block, so an IntrospectionException from any
        // one discards them all and the method returns null. The first seven pass null as the
        // write method, which makes them read-only.
        try {
            // Create the property descriptor for each property.
            pdsFullName = new PropertyDescriptor("fullName",
                    getFullNameMethod, null);
            pdsFullName.setDisplayName(new String("Full Port Name"));

            pdsUserAliasName = new PropertyDescriptor("userAliasName",
                    getUserAliasNameMethod, null);
            pdsUserAliasName.setDisplayName(new String("User Alias Name"));

            // Named dataType but read through getDataTypeAsInt, so the property's type follows
            // that getter's return type.
            pdsDataTypeAsInt = new PropertyDescriptor("dataType",
                    getDataTypeAsIntMethod, null);
            pdsDataTypeAsInt.setDisplayName(new String("Data Type"));

            pdsExecuteMethod = new PropertyDescriptor("executeMethod",
                    getExecuteMethodMethod, null);
            pdsExecuteMethod.setDisplayName(new String("Method to Execute"));

            pdsAppName = new PropertyDescriptor("appName",
                    getAppNameMethod, null);
            pdsAppName.setDisplayName(new String("Application Name"));

            pdsTaskName = new PropertyDescriptor("taskName",
                    getTaskNameMethod, null);
            pdsTaskName.setDisplayName(new String("Task Name"));

            pdsToolName = new PropertyDescriptor("toolName",
                    getToolNameMethod, null);
            pdsToolName.setDisplayName(new String("Tool Name"));

            pdsAddress = new PropertyDescriptor("IPAddress", getAddressMethod, setAddressMethod);
            pdsAddress.setDisplayName(new String("IP Address"));
            
            pdsConnected = new PropertyDescriptor("Connected",getConnectedMethod, setConnectedMethod);
            pdsConnected.setDisplayName(new String("Connected"));
            
            // The array order fixes the indexes that getDefaultPropertyIndex refers to.
            pds = new PropertyDescriptor[] {pdsFullName, pdsUserAliasName,
                    pdsDataTypeAsInt, pdsExecuteMethod, pdsAppName,
                    pdsTaskName, pdsToolName, pdsAddress, pdsConnected};
        } catch (IntrospectionException ex) {
            pds = null;
        }

        return pds;
    }

    @Override
    public int getDefaultPropertyIndex() {
        // Index 0 is fullName, the first entry in the array from getPropertyDescriptors.
        return 0;
    }

 
    @Override
    public BeanInfo[] getAdditionalBeanInfo() {
        // No other BeanInfo objects are merged in.
        return null;
    }
  

    @Override
    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor[] mda = null;
        Class[] stringArg = new Class[1];
        stringArg[0] = String.class;

        // Get the connect method.
        try {
            // Only connect(String) is described; catching every Exception, NoSuchMethodException
            // included, turns any failure into null and hands method discovery back to the
            // Introspector.
            Method connectMethod = beanClass_.getMethod("connect", 
                        stringArg);
            MethodDescriptor connectMds = 
                new MethodDescriptor(connectMethod);
            connectMds.setDisplayName("Connect");
            
              mda = new MethodDescriptor[] { connectMds};
        }
        catch (Exception e) 
        {
          mda = null;
        }
        return mda;
    }

    @Override
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor[] eda = null;

        try 
        {
          // This constructor form expects ZaldeVo to have public addPropertyChangeListener and
          // removePropertyChangeListener methods taking a PropertyChangeListener; if they are
          // missing it throws IntrospectionException and null is returned.
          EventSetDescriptor propEsd = new EventSetDescriptor(beanClass_, 
               "propertyChange", PropertyChangeListener.class, "propertyChange");
          propEsd.setDisplayName("Property Change");
          eda = new EventSetDescriptor[] {propEsd};
        }
        catch (IntrospectionException e) 
        {
          eda = null;
        }

        return eda;
    }
    
    /**
     * Return an icon for this bean.
     * 
     * @param iconKind the type of icon requested
     * @see java.beans.BeanInfo
     */
    @Override
    public Image getIcon(int iconKind) {
    	// Returning null means no icon is offered for any icon kind.
    	return null;
    }

}
