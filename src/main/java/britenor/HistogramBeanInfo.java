/*
 * Describes the Histogram control to JavaBeans introspection and builder tools: its display name,
 * editable and read-only properties, four no-argument actions, two event sets and icons. Every
 * descriptor is rebuilt on each call against beanClass_, with display names looked up through
 * Localizer by key. getDefaultPropertyIndex and getDefaultEventIndex call the descriptor getters
 * and search the returned arrays by name, so the names and array order chosen there decide the
 * defaults. A reflection or introspection failure in a getter makes it return null instead of its
 * descriptor array.
 */
package britenor;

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

/**
 * Bean info for a <code>Histogram</code> control.
 * 
 */
public class HistogramBeanInfo extends SimpleBeanInfo {

    /**
     * Class that every descriptor is introspected against; changing it makes all the property,
     * method and event names below resolve against a different class.
     */
    private transient Class beanClass_ = Histogram.class;

    /**
     * Resource paths handed to SimpleBeanInfo.loadImage, which resolves them relative to this
     * class and yields null if the resource cannot be found.
     */
    private static final transient String ICON_COLOR_16 = "images/histogram16c.gif";
    private static final transient String ICON_COLOR_32 = "images/histogram32c.gif";
    private static final transient String ICON_MONO_16 = "images/histogram16m.gif";
    private static final transient String ICON_MONO_32 = "images/histogram32c.gif";

    public BeanDescriptor getBeanDescriptor() {
	    // Only the display name is localized; the short description stays a fixed string.
	    BeanDescriptor bds = new BeanDescriptor(beanClass_);
	    bds.setDisplayName(Localizer.getString("Histogram"));
	    bds.setShortDescription("Histogram");
	    return bds;
    }

    public int getDefaultPropertyIndex() {
	    // -1 is the BeanInfo value for no default, returned when no descriptor has the searched
	    // name. With the array built in getPropertyDescriptors, imageDisplayConnection sits at
	    // position 24 of 26 entries, so 24 is returned.
	    int index = -1;
	    PropertyDescriptor[] desc = getPropertyDescriptors();
	    // Linear search by property name; the first match wins and ends the loop.
	    for (int i = 0; i < desc.length; i++) {
	        if (desc[i].getName().equals("imageDisplayConnection")) {
		        index = i;
		        break;
	        }
	    }
	    return index;
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
	    PropertyDescriptor[] pds = null;
	    try {
	        // The name-plus-class PropertyDescriptor constructor requires the bean class to have
	        // both a getter and a setter for the name, otherwise it throws IntrospectionException
	        // and control jumps to the outer catch, so one bad name removes every property.
	        // setBound(true) tells tools that changes to the property fire a PropertyChangeEvent.
	        PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
	        pdsTTText.setDisplayName(Localizer.getString("Tooltip_Text"));
	        pdsTTText.setBound(true);
	        PropertyDescriptor pdsWidth = new PropertyDescriptor("controlWidth", beanClass_);
	        pdsWidth.setDisplayName(Localizer.getString("Width"));
	        pdsWidth.setBound(true);
	        PropertyDescriptor pdsHeight = new PropertyDescriptor("controlHeight", beanClass_);
	        pdsHeight.setDisplayName(Localizer.getString("Height"));
	        pdsHeight.setBound(true);
	        PropertyDescriptor pdsX = new PropertyDescriptor("controlX", beanClass_);
	        pdsX.setDisplayName(Localizer.getString("X"));
	        pdsX.setBound(true);
	        PropertyDescriptor pdsY = new PropertyDescriptor("controlY", beanClass_);
	        pdsY.setDisplayName(Localizer.getString("Y"));
	        pdsY.setBound(true);
	        PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
	        pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
	        pdsEnabled.setBound(true);
	        PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
	        pdsVisible.setDisplayName(Localizer.getString("Visible"));
	        pdsVisible.setBound(true);
	        // The "transient" attribute set to false keeps visible among the properties the
	        // java.beans XML encoder writes out.
	        pdsVisible.setValue("transient", new Boolean(false));
	        PropertyDescriptor pdsPrimThreshMin = new PropertyDescriptor("primaryThresholdMin",
		            beanClass_);
	        pdsPrimThreshMin.setDisplayName(Localizer
		            .getString("Primary_Threshold_Minimum_Property"));
	        pdsPrimThreshMin.setBound(true);
	        PropertyDescriptor pdsPrimThreshMax = new PropertyDescriptor("primaryThresholdMax",
		            beanClass_);
	        pdsPrimThreshMax.setDisplayName(Localizer
		            .getString("Primary_Threshold_Maximum_Property"));
	        pdsPrimThreshMax.setBound(true);
	        PropertyDescriptor pdsPrimThreshWidth = new PropertyDescriptor("primaryThresholdWidth",
		            beanClass_);
	        pdsPrimThreshWidth.setDisplayName(Localizer
		            .getString("Primary_Threshold_Width_Property"));
	        pdsPrimThreshWidth.setBound(true);
	        PropertyDescriptor pdsPrimThreshMid = new PropertyDescriptor("primaryThresholdMidpoint",
		            beanClass_);
	        pdsPrimThreshMid.setDisplayName(Localizer
		            .getString("Primary_Threshold_Midpoint_Property"));
	        pdsPrimThreshMid.setBound(true);
	        PropertyDescriptor pdsPrimRange = new PropertyDescriptor(
		            "primaryRangeCursorsDisplayed", beanClass_);
	        pdsPrimRange.setDisplayName(Localizer
		            .getString("Primary_Threshold_Display_Range_Cursors_Property"));
	        pdsPrimRange.setBound(true);
	        PropertyDescriptor pdsPrimMidpoint = new PropertyDescriptor(
		            "primaryMidpointCursorDisplayed", beanClass_);
	        pdsPrimMidpoint.setDisplayName(Localizer
		            .getString("Primary_Threshold_Display_Midpoint_Cursor_Property"));
	        pdsPrimMidpoint.setBound(true);
	        PropertyDescriptor pdsPrimRangeEnabled = new PropertyDescriptor(
		            "primaryRangeCursorsEnabled", beanClass_);
	        pdsPrimRangeEnabled.setDisplayName(Localizer
		            .getString("Primary_Threshold_Enable_Range_Cursors_Property"));
	        pdsPrimRangeEnabled.setBound(true);
	        PropertyDescriptor pdsPrimMidpointEnabled = new PropertyDescriptor(
		            "primaryMidpointCursorEnabled", beanClass_);
	        pdsPrimMidpointEnabled
		            .setDisplayName(Localizer
		            .getString("Primary_Threshold_Enable_Midpoint_Cursor_Property"));
	        pdsPrimMidpointEnabled.setBound(true);
	        PropertyDescriptor pdsPrimThreshColor = new PropertyDescriptor(
		            "primaryRangeCursorColor", beanClass_);
	        pdsPrimThreshColor
		            .setDisplayName(Localizer.getString("Primary_Threshold_Range_Cursor_Color"));
	        pdsPrimThreshColor.setBound(true);
	        PropertyDescriptor pdsPrimMidpointColor = new PropertyDescriptor(
		            "primaryMidpointCursorColor", beanClass_);
	        pdsPrimMidpointColor.setDisplayName(Localizer
		            .getString("Primary_Threshold_Midpoint_Cursor_Color"));
	        pdsPrimMidpointColor.setBound(true);
	        PropertyDescriptor pdsBackColor = new PropertyDescriptor("plotBackgroundColor",
		            beanClass_);
	        pdsBackColor.setDisplayName(Localizer.getString("Background_Color"));
	        pdsBackColor.setBound(true);
	        PropertyDescriptor pdsBackTrans = new PropertyDescriptor("plotBackgroundTransparent",
		            beanClass_);
	        pdsBackTrans.setDisplayName(Localizer.getString("Transparent_Background"));
	        pdsBackTrans.setBound(true);
	        PropertyDescriptor pdsAxisColor = new PropertyDescriptor("plotAxisColor", beanClass_);
	        pdsAxisColor.setDisplayName(Localizer.getString("Axis_Color"));
	        pdsAxisColor.setBound(true);
	        PropertyDescriptor pdsBarColor = new PropertyDescriptor("greyscaleBarColor", beanClass_);
	        pdsBarColor.setDisplayName(Localizer.getString("Greyscale_Bar_Color"));
	        pdsBarColor.setBound(true);
	        PropertyDescriptor pdsList = new PropertyDescriptor("entireROIList", beanClass_);
	        pdsList.setDisplayName(Localizer.getString("Histogram_Entire_ROI_List"));
	        pdsList.setBound(true);
	        PropertyDescriptor pdsConn = new PropertyDescriptor("imageDisplayConnection", beanClass_);
	        pdsConn.setDisplayName(Localizer.getString("Image_Display_Connection"));
	        pdsConn.setBound(true);
	        PropertyDescriptor pdsGreyMin = null;
	        PropertyDescriptor pdsGreyMax = null;
	        PropertyDescriptor pdsGreyMean = null;
	        try {
		        // read-only greyscale statistics: locate their getters directly
		        Method getGreyMinMethod = null;
		        Method getGreyMaxMethod = null;
		        Method getGreyMeanMethod = null;
		        // The name-plus-class constructor would demand setters, so the three read-only
		        // statistics are built from getter Methods found by scanning the public methods;
		        // if several public methods share one of these names, the last one in getMethods
		        // order is kept, and that order is unspecified.
		        Method[] methods = beanClass_.getMethods();
		        for (int i = 0; i < methods.length; i++) {
		            String name = methods[i].getName();
		            if (name.equals("getGreyscaleMin")) {
			            getGreyMinMethod = methods[i];
		            } else if (name.equals("getGreyscaleMax")) {
			            getGreyMaxMethod = methods[i];
		            } else if (name.equals("getGreyscaleMean")) {
                        getGreyMeanMethod = methods[i];
		            }
		        }
		        // A null write method marks the property read-only for builder tools.
		        pdsGreyMin = new PropertyDescriptor("greyscaleMin", getGreyMinMethod, null);
		        pdsGreyMin.setDisplayName(Localizer.getString("Greyscale_Minimum_Property"));
		        pdsGreyMin.setBound(true);
		        pdsGreyMax = new PropertyDescriptor("greyscaleMax", getGreyMaxMethod, null);
		        pdsGreyMax.setDisplayName(Localizer.getString("Greyscale_Maximum_Property"));
		        pdsGreyMax.setBound(true);
		        pdsGreyMean = new PropertyDescriptor("greyscaleMean", getGreyMeanMethod, null);
		        pdsGreyMean.setDisplayName(Localizer.getString("Greyscale_Mean_Property"));
		        pdsGreyMean.setBound(true);
	        } catch (SecurityException e) {
		        pds = null;
	        }
	        // Array order sets the order in which tools list the properties and the indices
	        // getDefaultPropertyIndex searches; moving pdsConn changes the default property index.
	        pds = new PropertyDescriptor[] { pdsX, pdsY, pdsWidth, pdsHeight, pdsTTText, pdsEnabled,
		            pdsVisible, pdsGreyMin, pdsGreyMax, pdsGreyMean, pdsPrimThreshMin,
		            pdsPrimThreshMax, pdsPrimThreshWidth, pdsPrimRange, pdsPrimMidpoint,
		            pdsPrimRangeEnabled, pdsPrimMidpointEnabled, pdsPrimThreshColor,
		            pdsPrimMidpointColor, pdsPrimThreshMid, pdsBackColor, pdsAxisColor, pdsBarColor,
		            pdsList, pdsConn, pdsBackTrans };
	    } catch (IntrospectionException ex) {
	        // Reports the failure through ConsoleUtils before returning null, so tools then see no
	        // property descriptors from this class.
	        ConsoleUtils.viewError(ex, "Histogram Exception");
	        pds = null;
	    }
	    return pds;
    }

    public MethodDescriptor[] getMethodDescriptors() {
	    MethodDescriptor[] mda = null;
	    try {
	        // Passing (Class[]) null asks for the no-argument overload. All four lookups must
	        // succeed, because either exception leaves mda null and no method descriptors are
	        // exposed.
	        Method show = beanClass_.getMethod("showControl", (Class[]) null);
	        MethodDescriptor showDesc = new MethodDescriptor(show);
	        showDesc.setDisplayName(Localizer.getString("Show"));
	        Method hide = beanClass_.getMethod("hideControl", (Class[]) null);
	        MethodDescriptor hideDesc = new MethodDescriptor(hide);
	        hideDesc.setDisplayName(Localizer.getString("Hide"));
	        Method enable = beanClass_.getMethod("enableControl", (Class[]) null);
	        MethodDescriptor enableDesc = new MethodDescriptor(enable);
	        enableDesc.setDisplayName(Localizer.getString("Enable"));
	        Method disable = beanClass_.getMethod("disableControl", (Class[]) null);
	        MethodDescriptor disableDesc = new MethodDescriptor(disable);
	        disableDesc.setDisplayName(Localizer.getString("Disable"));
	        mda = new MethodDescriptor[] { showDesc, hideDesc, enableDesc, disableDesc };
	    } catch (SecurityException se) {
	        mda = null;
	    } catch (NoSuchMethodException me) {
	        mda = null;
	    }
	    return mda;
    }

    public int getDefaultEventIndex() {
	    int index = -1;
	    // Searches by event set name; in the array from getEventSetDescriptors, "action" is the
	    // second entry, so 1 is returned.
	    EventSetDescriptor[] desc = getEventSetDescriptors();
	    for (int i = 0; i < desc.length; i++) {
	        if (desc[i].getName().equals("action")) {
		        index = i;
		        break;
	        }
	    }
	    return index;
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
	    EventSetDescriptor[] eda = null;
	    try {
	        // This EventSetDescriptor constructor expects addPropertyChangeListener and
	        // removePropertyChangeListener on the bean class and throws IntrospectionException if
	        // either is missing, which makes the whole method return null; setHidden keeps this
	        // set out of tools' ordinary event lists.
	        EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
		            PropertyChangeListener.class, "propertyChange");
	        property.setHidden(true);
	        // Likewise requires addActionListener and removeActionListener on the bean class; the
	        // display name comes from the Threshold_Range_Event key.
	        EventSetDescriptor action = new EventSetDescriptor(beanClass_, "action",
		            ActionListener.class, "actionPerformed");
	        action.setDisplayName(Localizer.getString("Threshold_Range_Event"));
	        eda = new EventSetDescriptor[] { property, action };
	    } catch (IntrospectionException e) {
	        eda = null;
	    }
	    return eda;
    }

    public Image getIcon(int iconKind) {
	    Image image = null;
	    // Any iconKind other than the four BeanInfo constants returns null, which tells tools no
	    // icon is available.
	    switch (iconKind) {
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
