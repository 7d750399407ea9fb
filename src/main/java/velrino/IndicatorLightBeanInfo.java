/*
 * Describes the IndicatorLight bean to JavaBeans builder tools: its display name, the properties
 * shown in a property sheet, the methods a tool may call, the events it fires and its palette
 * icons. Display names come from Localizer by key, so their text depends on that lookup.
 * getDefaultPropertyIndex and getDefaultEventIndex rebuild the full descriptor arrays on each call
 * and then search them by name. Their results therefore follow the array order set in
 * getPropertyDescriptors and getEventSetDescriptors. An introspection or lookup failure caught in
 * these builders yields null rather than a partial array, except for the currentColor getter
 * lookup, which is handled on its own.
 */
package velrino;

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

import javax.swing.event.ChangeListener;

public class IndicatorLightBeanInfo extends SimpleBeanInfo 
{
	/**
	 * Every descriptor below is built against this class, so the property, method and event names
	 * must match public members of IndicatorLight or the descriptor constructors throw.
	 */
	private transient Class beanClass_ = IndicatorLight.class;
    /**
     * Icon resource paths, resolved by SimpleBeanInfo.loadImage relative to this class's package.
     */
    private final static transient String ICON_COLOR_16 =
    "images/indicator16c.gif";
    private final static transient String ICON_COLOR_32 =
    "images/indicator32c.gif";
    private final static transient String ICON_MONO_16 =
    "images/indicator16m.gif";
	private final static transient String ICON_MONO_32 =
    "images/indicator32c.gif";

	/**
	 * Builds a new descriptor on each call; only the display name is localized, while the short
	 * description is fixed text.
	 */
	public BeanDescriptor getBeanDescriptor()
    {
    	BeanDescriptor bds = new BeanDescriptor(beanClass_);
    	bds.setDisplayName(Localizer.getString("Indicator_Light_Control_Name"));
    	bds.setShortDescription("Indicator Light");
    	return bds;
    }
	
	/**
	 * Returns the position of the "lightOn" descriptor in the array from getPropertyDescriptors,
	 * or -1 if no descriptor has that name. With the current order, enabled is at 0 and lightOn is
	 * the sixteenth entry, so the result is 15; reordering the array changes this index.
	 */
	public int getDefaultPropertyIndex()
    {
    	int index = -1;
    	PropertyDescriptor[] desc = getPropertyDescriptors();
    	for (int i=0; i<desc.length; i++)
    	{
    		if (desc[i].getName().equals("lightOn"))
    		{
    			index = i;
    			break;
    		}
    	}
    	
    	return index;
    }
	
	/**
	 * Each PropertyDescriptor(name, class) constructor looks up the is/get and set accessors on
	 * IndicatorLight and throws IntrospectionException if they are missing, which discards the
	 * whole array. Marking a property bound tells builder tools that its changes are announced
	 * through PropertyChangeEvents.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
    {
		PropertyDescriptor[] pds = null;   		
    	
    	try
    	{
    		PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
    		pdsVisible.setDisplayName(Localizer.getString("Visible"));
    		pdsVisible.setBound(true);
    		// mark the visible property as not transient so it is persisted
    		pdsVisible.setValue("transient", false);
    		
    		PropertyDescriptor pdsWidth = new PropertyDescriptor("lightWidth", beanClass_);
    		pdsWidth.setDisplayName(Localizer.getString("Width"));
    		pdsWidth.setBound(true);
    		
    		PropertyDescriptor pdsHeight = new PropertyDescriptor("lightHeight", beanClass_);
    		pdsHeight.setDisplayName(Localizer.getString("Height"));
    		pdsHeight.setBound(true);
    		
    		PropertyDescriptor pdsX = new PropertyDescriptor("controlX", beanClass_);
    		pdsX.setDisplayName(Localizer.getString("X"));
    		pdsX.setBound(true);

            PropertyDescriptor pdsY = new PropertyDescriptor("controlY", beanClass_);
            pdsY.setDisplayName(Localizer.getString("Y"));
            pdsY.setBound(true);
            
            PropertyDescriptor pdsOnColor = new PropertyDescriptor("onColor", beanClass_);
            pdsOnColor.setDisplayName(Localizer.getString("Indicator_Light_Control_On_Color"));
            pdsOnColor.setBound(true);

            PropertyDescriptor pdsOnRed = new PropertyDescriptor("onRed", beanClass_);
            pdsOnRed.setDisplayName(Localizer.getString("Indicator_Light_Control_On_Red"));
            pdsOnRed.setBound(true);
            
            PropertyDescriptor pdsOnGreen = new PropertyDescriptor("onGreen", beanClass_);
            pdsOnGreen.setDisplayName(Localizer.getString("Indicator_Light_Control_On_Green"));
            pdsOnGreen.setBound(true);
            
            PropertyDescriptor pdsOnBlue = new PropertyDescriptor("onBlue", beanClass_);
            pdsOnBlue.setDisplayName(Localizer.getString("Indicator_Light_Control_On_Blue"));
            pdsOnBlue.setBound(true);

            PropertyDescriptor pdsOnAlpha = new PropertyDescriptor("onAlpha", beanClass_);
            pdsOnAlpha.setDisplayName(Localizer.getString("Indicator_Light_Control_On_Intensity"));
            pdsOnAlpha.setBound(true);           

            PropertyDescriptor pdsOffColor = new PropertyDescriptor("offColor", beanClass_);
            pdsOffColor.setDisplayName(Localizer.getString("Indicator_Light_Control_Off_Color"));
            pdsOffColor.setBound(true);

            PropertyDescriptor pdsOffRed = new PropertyDescriptor("offRed", beanClass_);
            pdsOffRed.setDisplayName(Localizer.getString("Indicator_Light_Control_Off_Red"));
            pdsOffRed.setBound(true);
            
            PropertyDescriptor pdsOffGreen = new PropertyDescriptor("offGreen", beanClass_);
            pdsOffGreen.setDisplayName(Localizer.getString("Indicator_Light_Control_Off_Green"));
            pdsOffGreen.setBound(true);
            
            PropertyDescriptor pdsOffBlue = new PropertyDescriptor("offBlue", beanClass_);
            pdsOffBlue.setDisplayName(Localizer.getString("Indicator_Light_Control_Off_Blue"));
            pdsOffBlue.setBound(true);

            PropertyDescriptor pdsOffAlpha = new PropertyDescriptor("offAlpha", beanClass_);
            pdsOffAlpha.setDisplayName(Localizer.getString("Indicator_Light_Control_Off_Intensity"));
            pdsOffAlpha.setBound(true); 

            PropertyDescriptor pdsLightOn = new PropertyDescriptor("lightOn", beanClass_);
            pdsLightOn.setDisplayName(Localizer.getString("Indicator_Light_Control_Light_On"));
            pdsLightOn.setBound(true);
            
            PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
    	    pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
    	    pdsTTText.setBound(true);

            PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
            pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
            pdsEnabled.setBound(true);
            

            // currentColor is read-only: its getter is looked up by hand and the descriptor gets
            // no write method. A missing getCurrentColor is caught here, so it does not abort the
            // rest of the descriptors.
            PropertyDescriptor pdsCurrentColor = null;
            Method getCurrentColorMethod = null;
            try
            {
            	getCurrentColorMethod = beanClass_.getMethod("getCurrentColor", (Class[])null);                
            }
            catch (NoSuchMethodException e)
            {
            	getCurrentColorMethod = null;
            }
            pdsCurrentColor = new PropertyDescriptor ("currentColor", getCurrentColorMethod, null);

            pdsCurrentColor.setDisplayName(Localizer.getString("Indicator_Light_Control_Current_Color"));
    	    pdsCurrentColor.setBound(true);    	    
                        
            // tableIndex, tableHeader and aspectRatio still need full getter/setter pairs, but
            // they are hidden from property sheets.
            PropertyDescriptor pdsTableIndex = new PropertyDescriptor("tableIndex", beanClass_);
            pdsTableIndex.setHidden(true);
    	    
    	    PropertyDescriptor pdsTableHeader = new PropertyDescriptor("tableHeader", beanClass_);
    	    pdsTableHeader.setHidden(true);

            // percentHeight is shown in property sheets but, unlike the others, is not marked
            // bound.
            PropertyDescriptor pdsPerHeight = new PropertyDescriptor("percentHeight", beanClass_);
            pdsPerHeight.setDisplayName(Localizer.getString("Indicator_Light_Control_Percent_Height"));
    	    
    	    PropertyDescriptor pdsAspectRatio = new PropertyDescriptor("aspectRatio", beanClass_);
    	    pdsAspectRatio.setHidden(true);
 
   		    // Tools list the properties in this order, and getDefaultPropertyIndex depends on
   		    // lightOn's slot here.
   		    pds = new PropertyDescriptor[] 
   		        { 
                    pdsEnabled, 
   		            pdsVisible,
    		        pdsTTText, 
                    pdsX,
                    pdsY,
                    pdsWidth,
                    pdsHeight,
                    pdsOnColor,
                    pdsOnRed,
                    pdsOnGreen,
                    pdsOnBlue,
                    pdsOffColor,
                    pdsOffRed,
                    pdsOffGreen,
                    pdsOffBlue,
                    pdsLightOn,
                    pdsCurrentColor,
                    pdsTableIndex,
                    pdsTableHeader,
                    pdsPerHeight,
                    pdsAspectRatio
   		        };
    	}
    	catch (IntrospectionException ex)
    	{
    		// The error and a localized message go to ConsoleUtils.viewError, and null is returned
    		// instead of a partial array.
    		ConsoleUtils.viewError(ex, Localizer.getString("Indicator_Light_Control_Exception"));
    		pds = null;
    	}
    	
    	return pds;
    }
	
    /**
     * Exposes five no-argument public methods of IndicatorLight to builder tools. getMethod with a
     * null parameter list matches only the no-argument form; if any one of the five is missing or
     * inaccessible, the whole result is null.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
    	MethodDescriptor[] mda = null;
    	
    	try
    	{           
            // visible
            Method show = beanClass_.getMethod("showLight", (Class[])null);
            MethodDescriptor showDesc = new MethodDescriptor(show);            
            showDesc.setDisplayName(Localizer.getString("Show"));
            showDesc.setShortDescription(Localizer.getString("Indicator_Light_Control_Show_Desc"));            
            
            Method hide = beanClass_.getMethod("hideLight", (Class[])null);
            MethodDescriptor hideDesc = new MethodDescriptor(hide);
            hideDesc.setDisplayName(Localizer.getString("Hide"));
            hideDesc.setShortDescription(Localizer.getString("Indicator_Light_Control_Hide_Desc"));
            
            // on/off
            Method on = beanClass_.getMethod("turnOn", (Class[])null);
            MethodDescriptor onDesc = new MethodDescriptor(on);
            onDesc.setDisplayName(Localizer.getString("Indicator_Light_Control_Turn_On"));
            onDesc.setShortDescription(Localizer.getString("Indicator_Light_Control_Turn_On_Desc"));
            
            Method off = beanClass_.getMethod("turnOff", (Class[])null);
            MethodDescriptor offDesc = new MethodDescriptor(off);
            offDesc.setDisplayName(Localizer.getString("Indicator_Light_Control_Turn_Off"));
            offDesc.setShortDescription(Localizer.getString("Indicator_Light_Control_Turn_Off_Desc"));
            
            Method toggle = beanClass_.getMethod("toggle", (Class[])null);
            MethodDescriptor toggleDesc = new MethodDescriptor(toggle);
            toggleDesc.setDisplayName(Localizer.getString("Toggle"));
            toggleDesc.setShortDescription(Localizer.getString("Indicator_Light_Control_Toggles_Desc"));               

            // assemble the array
        	mda = new MethodDescriptor[] 
        	                           {                        	    
        		   showDesc,
        		   hideDesc,
        		   onDesc,
        		   offDesc,
        		   toggleDesc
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
     * Returns the index of the event set whose name is "stateChanged" in getEventSetDescriptors,
     * or -1 if none has that name. Matching uses getName, not the localized display name.
     */
    public int getDefaultEventIndex()
    {
    	int index = -1;
    	EventSetDescriptor[] desc = getEventSetDescriptors();
    	for (int i=0; i<desc.length; i++)
    	{
    		if (desc[i].getName().equals("stateChanged"))
    		{
    			index = i;
    			break;
    		}
    	}
    	
    	return index;
    }
    
    /**
     * Declares two event sets, each mapped by the JavaBeans naming pattern to add/remove listener
     * methods on IndicatorLight.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
    	EventSetDescriptor[] eda = null;
        
        try
        {
        	EventSetDescriptor changed;
           	// With event set name "Change", the constructor expects addChangeListener and
           	// removeChangeListener on IndicatorLight, and the stateChanged method on
           	// ChangeListener.
           	changed = new EventSetDescriptor(beanClass_, "Change", ChangeListener.class, "stateChanged");
        	
           	changed.setDisplayName(Localizer.getString("Indicator_Light_Control_Light_Change"));         	

            // The propertyChange set carries the bound properties above. Hiding it keeps it out of
            // tool event lists while it is still described.
            EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
            PropertyChangeListener.class, "propertyChange");          
  
            property.setHidden(true);    	                
            eda = new EventSetDescriptor[] 
                                        {
            	changed,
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
     * Maps the four standard BeanInfo icon kinds to resource files, and any other kind returns
     * null. loadImage also yields null when the resource cannot be found.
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
