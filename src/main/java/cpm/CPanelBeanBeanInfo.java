/*
 * Describes CPanelBean to JavaBeans builders. It gives a localized display name, five bound
 * properties whose getters and setters are found by reflection, three callable methods, five event
 * sets with the property-change one hidden, and an icon. Each descriptor method builds new objects
 * on every call. Both default-index methods call the matching descriptor method and search the
 * result by name, so their answers depend on the array order used there. Display labels come from
 * Localizer lookups, except the bean name, which comes from OEMResources.
 */
package cpm;

import common.ConsoleUtils;
import common.OEMResources;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class CPanelBeanBeanInfo extends SimpleBeanInfo {

    public CPanelBeanBeanInfo() {
        
    }
    
    /**
     * The bean's own display name is looked up through OEMResources instead of Localizer.
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor (beanClass_);
        bds.setDisplayName (OEMResources.getString("Control_Panel"));
        return bds;
    }
    
    /**
     * Given the array order below, "enabled" is found at index 3. The method returns -1 if no
     * descriptor has that name.
     */
    public int getDefaultPropertyIndex() {
 	int index = -1;
 	PropertyDescriptor [] desc = getPropertyDescriptors();
 	for (int i=0; i < desc.length; i++) {
 	    if (desc[i].getName().equals("enabled")) {
 		index = i;
 		break;
 	    }
 	}
 	return index;
    }
    
    public PropertyDescriptor [] getPropertyDescriptors() {
        
        // Each array is a parameter list of one type, passed to getMethod to pick a setter by its
        // signature.
        Class [] boolArg = new Class[1];
        boolArg[0] = boolean.class;
        Class [] intArg = new Class[1];
        intArg[0] = int.class;
        Class [] doubleArg = new Class[1];
        doubleArg[0] = double.class;
        Class [] colorArg = new Class[1];
        colorArg[0] = Color.class;
        Class [] stringArg = new Class[1];
        stringArg[0] = String.class;
        
        PropertyDescriptor [] pds = null;
        
        PropertyDescriptor pdsBackColor = null;
        PropertyDescriptor pdsName = null;
        PropertyDescriptor pdsOnTop = null;
        PropertyDescriptor pdsEnabled = null;
        PropertyDescriptor pdsTabTextColor = null;
        
        Method getColorMethod = null;
        Method setColorMethod = null;
        Method getNameMethod = null;
        Method setNameMethod = null;
        Method getOnTopMethod = null;
        Method setOnTopMethod = null;
        Method getEnabledMethod = null;
        Method setEnabledMethod = null;
        Method getTextColorMethod = null;
        Method setTextColorMethod = null;
        
        // Each lookup is tried on its own. A missing public method leaves that variable null
        // instead of stopping the others.
        try {
            // A null parameter list asks getMethod for the overload that takes no arguments. The
            // cast only makes the varargs call unambiguous.
            getColorMethod = beanClass_.getMethod("getColor",
                                                     (Class[])null);
        }
        catch (NoSuchMethodException e) {
            getColorMethod = null;
        }
        try {
            setColorMethod = beanClass_.getMethod("setColor", colorArg);
        }
        catch (NoSuchMethodException e) {
            setColorMethod = null;
        }
        try {
            getNameMethod = beanClass_.getMethod("getName", (Class[])null);
        }
        catch (NoSuchMethodException e) {
            getNameMethod = null;
        }
        try {
            setNameMethod = beanClass_.getMethod("setName", stringArg);
        }
        catch (NoSuchMethodException e) {
            setNameMethod = null;
        }
        try {
            // The boolean getter uses the "is" prefix, so it is named explicitly instead of being
            // derived from "onTop".
            getOnTopMethod = beanClass_.getMethod("isOnTop", (Class[])null);
        }
        catch (NoSuchMethodException e) {
            getOnTopMethod = null;
        }
        try {
            setOnTopMethod = beanClass_.getMethod("setOnTop", boolArg);
        }
        catch (NoSuchMethodException e) {
            setOnTopMethod = null;
        }
        try {
            getEnabledMethod = beanClass_.getMethod("isEnabled", (Class[])null);
        }
        catch (NoSuchMethodException e) {
            getEnabledMethod = null;
        }
        try {
            setEnabledMethod = beanClass_.getMethod("setEnabled", boolArg);
        }
        catch (NoSuchMethodException e) {
            setEnabledMethod = null;
        }
        try {
            getTextColorMethod = beanClass_.getMethod("getTabTextColor",
                                                     (Class[])null);
        }
        catch (NoSuchMethodException e) {
            getTextColorMethod = null;
        }
        try {
            setTextColorMethod = beanClass_.getMethod("setTabTextColor",
                                                      colorArg);
        }
        catch (NoSuchMethodException e) {
            setTextColorMethod = null;
        }
        
        try {
            
            // Passing the methods directly lets names like getTabTextColor back the property
            // "tabTextColor". A null method makes that property read-only or write-only.
            // setBound(true) matches the firePropertyChange call in each CPanelBean setter.
            pdsBackColor = new PropertyDescriptor ("color", getColorMethod,
                                                   setColorMethod);
            pdsBackColor.setDisplayName (Localizer.getString("Background_Color"));
            pdsBackColor.setBound (true);
            
            pdsName = new PropertyDescriptor ("name", getNameMethod,
                                              setNameMethod);
            pdsName.setDisplayName (Localizer.getString("Tab_Name"));
            pdsName.setBound (true);
            
            pdsOnTop = new PropertyDescriptor ("onTop", getOnTopMethod,
                                              setOnTopMethod);
            pdsOnTop.setDisplayName (Localizer.getString("On_Top"));
            pdsOnTop.setBound (true);
            
            pdsEnabled = new PropertyDescriptor ("enabled", getEnabledMethod,
                                                 setEnabledMethod);
            pdsEnabled.setDisplayName (Localizer.getString("Enabled"));
            pdsEnabled.setBound (true);
            
            pdsTabTextColor = new PropertyDescriptor ("tabTextColor",
                                                      getTextColorMethod,
                                                      setTextColorMethod);
            pdsTabTextColor.setDisplayName (Localizer.getString("Tab_Text_Color"));
            pdsTabTextColor.setBound (true);
            
            // The order of this array fixes the index that getDefaultPropertyIndex returns.
            pds = new PropertyDescriptor [] {pdsBackColor, pdsName, pdsOnTop,
                                             pdsEnabled, pdsTabTextColor};
            
        }
        catch (IntrospectionException ex) {
            // After the error is shown, null is returned. Under the BeanInfo contract, null tells
            // the Introspector to find the properties by its own analysis.
            ConsoleUtils.viewError (ex, "CPanelBeanBeanInfo Exception");
            pds = null;
        }
        return pds;
    }
    
    public MethodDescriptor[] getMethodDescriptors() {

        MethodDescriptor [] mda = null;
        
        try {
            // If any one of the three methods is missing, getMethod throws and the whole array
            // becomes null instead of a partial one.
            Method toTopMethod = beanClass_.getMethod ("toTop", (Class[])null);

            MethodDescriptor toTopMethodDesc = new MethodDescriptor (toTopMethod);
            toTopMethodDesc.setShortDescription (Localizer.getString("Panel_To_Top_Method_Description"));
            toTopMethodDesc.setDisplayName (Localizer.getString("Panel_To_Top_Method_Name"));

            Method enableMethod = beanClass_.getMethod ("enable", (Class[])null);

            MethodDescriptor enableMethodDesc = new MethodDescriptor (enableMethod);
            enableMethodDesc.setShortDescription (Localizer.getString("Panel_Enable_Method_Description"));
            enableMethodDesc.setDisplayName (Localizer.getString("Enable"));

            Method disableMethod = beanClass_.getMethod ("disable", (Class[])null);

            MethodDescriptor disableMethodDesc = new MethodDescriptor (disableMethod);
            disableMethodDesc.setShortDescription (Localizer.getString("Panel_Disable_Method_Description"));
            disableMethodDesc.setDisplayName (Localizer.getString("Disable"));

            mda = new MethodDescriptor[]{toTopMethodDesc,
                                         enableMethodDesc,
                                         disableMethodDesc};
        }
        catch (SecurityException se) {
            mda = null;
        }
        catch (NoSuchMethodException me) {
            mda = null;
        }
        return mda;
    }
    
    /**
     * Given the array order below, "onTop" is found at index 1. The method returns -1 if no event
     * set has that name.
     */
    public int getDefaultEventIndex() {
 	int index = -1;
 	EventSetDescriptor [] desc = getEventSetDescriptors();
 	for (int i=0; i < desc.length; i++) {
 	    if (desc[i].getName().equals("onTop")) {
 		index = i;
 		break;
 	    }
 	}
 	return index;
    }
    
    public EventSetDescriptor[] getEventSetDescriptors() {
        
        EventSetDescriptor [] eda = null;
        
        try {
            
            // This constructor follows the simple naming pattern. For the set "aboutToUnload", it
            // expects addAboutToUnloadListener and removeAboutToUnloadListener on CPanelBean, and
            // an aboutToUnload method on the listener.
            EventSetDescriptor aboutToUnload = new EventSetDescriptor (beanClass_,
                "aboutToUnload", AboutToUnloadListener.class, "aboutToUnload");
            aboutToUnload.setDisplayName (Localizer.getString("About_To_Unload"));
            
            EventSetDescriptor onTop = new EventSetDescriptor (beanClass_,
                            "onTop", OnTopListener.class, "onTop");
            onTop.setDisplayName (Localizer.getString("On_Top"));
            
            EventSetDescriptor notOnTop = new EventSetDescriptor (beanClass_,
                            "notOnTop", NotOnTopListener.class, "notOnTop");
            notOnTop.setDisplayName(Localizer.getString("Not_On_Top"));
            
            EventSetDescriptor restoreComplete = new EventSetDescriptor (beanClass_,
                "restoreComplete", RestoreCompleteListener.class, "restoreComplete");
            restoreComplete.setDisplayName (Localizer.getString("Loaded_from_Disk"));
            
            // The propertyChange set uses addPropertyChangeListener and
            // removePropertyChangeListener inherited from Component. It is hidden so builders list
            // only the panel's own events.
            EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                "propertyChange", PropertyChangeListener.class, "propertyChange");
            property.setHidden(true);
            
            eda = new EventSetDescriptor[]{aboutToUnload, onTop, notOnTop,
                                           restoreComplete, property};
        }
        catch (IntrospectionException e) {
            // Any single descriptor that fails to build discards all five.
            eda = null;
        }
        
        return eda;
    }
    
    /**
     * The same image is returned for every iconKind. loadImage resolves the path against this
     * class's location and gives null if the resource is absent.
     */
    public Image getIcon(int iconKind) {
	Image image = loadImage("images/panel.gif");
	return image;
    }

    private Class beanClass_ = cpm.CPanelBean.class;

}
