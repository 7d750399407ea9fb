/*
 * Supplies java.beans introspection metadata for LineROI: a bean descriptor, property, method and
 * event descriptors, a default property and event, and icons. Each descriptor is built by
 * reflection against beanClass_, and display names come from Localizer by key.
 * getAdditionalBeanInfo hands the Introspector a BaseROIBeanInfo, whose descriptors are merged
 * with the ones built here. The two default-index methods rebuild the full descriptor arrays and
 * search them by name, so their answers depend on the array order fixed in getPropertyDescriptors
 * and getEventSetDescriptors.
 */
package britenor;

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

import ixsarix.WTLineSegment;
import ixsarix.WTRect;
import ixsarix.WTWideLineSegment;

// BeanInfo describing the properties, methods and events of LineROI.
public class LineROIBeanInfo extends SimpleBeanInfo {

    // Data members
    private Class beanClass_ = britenor.LineROI.class;

    // Constants, names of bitmap files.
    private static final String ICON_COLOR_16 = "/britenor/images/lineroi16c.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/lineroi32c.gif";
    private static final String ICON_MONO_16 = "/britenor/images/lineroi16m.gif";
    /**
     * Unlike the other three icon paths, the 32x32 mono icon points to a PNG file; loadImage
     * resolves each path as a class resource relative to this BeanInfo.
     */
    private static final String ICON_MONO_32 = "/britenor/images/lineroi32Opaque.png";

    // Constructor
    public LineROIBeanInfo() {
    }

    // Bean Information Methods ///////////////////////////////////////////////
    // Overriden BeanInfo Methods -----------------------------------------
    public BeanDescriptor getBeanDescriptor() {
        // The display name is localized, but the short description stays a fixed English string.
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Line_ROI"));
        bds.setShortDescription("Line ROI");
        return bds;
    }

    /**
     * Per the Introspector's merging rules, where this BeanInfo and BaseROIBeanInfo describe the
     * same feature, the descriptors returned here take precedence over the additional one.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        BaseROIBeanInfo brbi = new BaseROIBeanInfo();
        BeanInfo bi[] = {brbi};
        return bi;
    }

    // Returns default PropertyDescriptor index
    public int getDefaultPropertyIndex() {
        // Stays -1 if no descriptor is named lineExtents. With the array order built below,
        // arrowVisible sits at 0 and lineExtents at 1, so this normally returns 1.
        int index = -1;
        PropertyDescriptor desc[];
        desc = getPropertyDescriptors();
        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("lineExtents")) {
                index = i;
                break;
            }
        }
        return index;
    }

    // Returns list of PropertyDescriptors (Properties) for this class.
    // The returned descriptors will be combined with those returned by
    // other BeanInfo classes.
    public PropertyDescriptor[] getPropertyDescriptors() {

        // Create the arguments to pass to the set and getXXX methods.
        Class[] intArg = new Class[1];
        // Integer.TYPE is the primitive int class, and getMethod matches parameter types exactly,
        // so setTransparency is found only if it takes an int, not an Integer. The same holds for
        // the boolean and double arguments below.
        intArg[0] = Integer.TYPE;

        Class[] boolArg = new Class[1];
        boolArg[0] = Boolean.TYPE;

        Class[] doubleArg = new Class[1];
        doubleArg[0] = Double.TYPE;

        // The extents setters are looked up with the ixsarix geometry types as their single
        // parameter, so a setter overloaded on another type is not found.
        Class[] lineExtentsArg = new Class[1];
        lineExtentsArg[0] = WTLineSegment.class;

        Class[] wideLineExtentsArg = new Class[1];
        wideLineExtentsArg[0] = WTWideLineSegment.class;

        Class[] rectExtentsArg = new Class[1];
        rectExtentsArg[0] = WTRect.class;

        // Variables for storing PropertyDescriptor array.
        PropertyDescriptor pds[] = null;
        // Every descriptor starts as null, so a descriptor that is never assigned stays null and
        // cannot be mistaken for a half-built one.
        PropertyDescriptor pdsArrowVisible = null;
        PropertyDescriptor pdsWidthVisible = null;
        PropertyDescriptor pdsLineExtents = null;
        PropertyDescriptor pdsWideLineExtents = null;
        PropertyDescriptor pdsRectExtents = null;
        PropertyDescriptor pdsLength = null;
        PropertyDescriptor pdsWidth = null;
        PropertyDescriptor pdsAngle = null;
        PropertyDescriptor pdsMidPtX = null;
        PropertyDescriptor pdsMidPtY = null;
        PropertyDescriptor pdsTransparency = null;
        PropertyDescriptor pdsFilled = null;

        // Variables for storing Method objects, for use in generating
        // the PropertyDescriptors
        Method getArrowVisibleMethod = null;
        Method setArrowVisibleMethod = null;
        Method getWidthVisibleMethod = null;
        Method setWidthVisibleMethod = null;
        Method getLineExtentsMethod = null;
        Method setLineExtentsMethod = null;
        Method getWideLineExtentsMethod = null;
        Method setWideLineExtentsMethod = null;
        Method getRectExtentsMethod = null;
        Method setRectExtentsMethod = null;
        Method getLengthMethod = null;
        Method setLengthMethod = null;
        Method getWidthMethod = null;
        Method setWidthMethod = null;
        Method getAngleMethod = null;
        Method setAngleMethod = null;
        Method getMidPtXMethod = null;
        Method setMidPtXMethod = null;
        Method getMidPtYMethod = null;
        Method setMidPtYMethod = null;
        Method getTransparency = null;
        Method setTransparency = null;
        Method getFilled = null;
        Method setFilled = null;

        // Get the method objects
        try {
            // Passing a null parameter array to getMethod looks up a no-argument getter. Boolean
            // properties use the is- prefix, matching the bean naming convention for boolean
            // getters.
            getArrowVisibleMethod = beanClass_.getMethod("isArrowVisible",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            // A missing accessor is not fatal here: the Method stays null, and the
            // PropertyDescriptor below is built with that side empty.
            getArrowVisibleMethod = null;
        }

        try {
            setArrowVisibleMethod = beanClass_.getMethod("setArrowVisible",
                    boolArg);
        } catch (NoSuchMethodException e) {
            setArrowVisibleMethod = null;
        }

        try {
            getWidthVisibleMethod = beanClass_.getMethod("isWidthVisible",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getWidthVisibleMethod = null;
        }

        try {
            setWidthVisibleMethod = beanClass_.getMethod("setWidthVisible",
                    boolArg);
        } catch (NoSuchMethodException e) {
            setWidthVisibleMethod = null;
        }

        try {
            getLineExtentsMethod = beanClass_.getMethod("getLineExtents",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getLineExtentsMethod = null;
        }

        try {
            setLineExtentsMethod = beanClass_.getMethod("setLineExtents",
                    lineExtentsArg);
        } catch (NoSuchMethodException e) {
            setLineExtentsMethod = null;
        }

        try {
            getWideLineExtentsMethod = beanClass_.getMethod("getWideLineExtents",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getWideLineExtentsMethod = null;
        }

        try {
            setWideLineExtentsMethod = beanClass_.getMethod("setWideLineExtents",
                    wideLineExtentsArg);
        } catch (NoSuchMethodException e) {
            setWideLineExtentsMethod = null;
        }

        try {
            getRectExtentsMethod = beanClass_.getMethod("getRectExtents",
                    (Class[]) null);
        } catch (NoSuchMethodException e) {
            getRectExtentsMethod = null;
        }

        try {
            setRectExtentsMethod = beanClass_.getMethod("setRectExtents",
                    rectExtentsArg);
        } catch (NoSuchMethodException e) {
            setRectExtentsMethod = null;
        }

        try {
            getLengthMethod = beanClass_.getMethod("getLength", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getLengthMethod = null;
        }

        try {
            setLengthMethod = beanClass_.getMethod("setLength", doubleArg);
        } catch (NoSuchMethodException e) {
            setLengthMethod = null;
        }

        try {
            getWidthMethod = beanClass_.getMethod("getWidth", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getWidthMethod = null;
        }

        try {
            setWidthMethod = beanClass_.getMethod("setWidth", doubleArg);
        } catch (NoSuchMethodException e) {
            setWidthMethod = null;
        }

        try {
            getAngleMethod = beanClass_.getMethod("getAngle", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getAngleMethod = null;
        }

        try {
            setAngleMethod = beanClass_.getMethod("setAngle", doubleArg);
        } catch (NoSuchMethodException e) {
            setAngleMethod = null;
        }

        try {
            getMidPtXMethod = beanClass_.getMethod("getMidPointX", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getMidPtXMethod = null;
        }

        try {
            setMidPtXMethod = beanClass_.getMethod("setMidPointX", doubleArg);
        } catch (NoSuchMethodException e) {
            setMidPtXMethod = null;
        }

        try {
            getMidPtYMethod = beanClass_.getMethod("getMidPointY", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getMidPtYMethod = null;
        }

        try {
            setMidPtYMethod = beanClass_.getMethod("setMidPointY", doubleArg);
        } catch (NoSuchMethodException e) {
            setMidPtYMethod = null;
        }

        try {
            getTransparency = beanClass_.getMethod("getTransparency", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getTransparency = null;
        }

        try {
            setTransparency = beanClass_.getMethod("setTransparency", intArg);
        } catch (NoSuchMethodException e) {
            setTransparency = null;
        }

        try {
            getFilled = beanClass_.getMethod("isFilled", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getFilled = null;
        }

        try {
            setFilled = beanClass_.getMethod("setFilled", boolArg);
        } catch (NoSuchMethodException e) {
            setFilled = null;
        }

        // Create the actual PropertyDescriptor objects.
        try {
            // Each property is given its explicit getter and setter rather than having them found
            // by name, so the property name string and the method names are kept in step only by
            // hand.
            pdsArrowVisible = new PropertyDescriptor("arrowVisible",
                    getArrowVisibleMethod, setArrowVisibleMethod);
            pdsArrowVisible.setDisplayName(Localizer.getString("Arrow_Visible"));
            // Marking a property bound tells builder tools that changes to it are reported through
            // PropertyChangeEvents, which ties in with the hidden propertyChange event set
            // declared in getEventSetDescriptors.
            pdsArrowVisible.setBound(true);

            pdsWidthVisible = new PropertyDescriptor("widthVisible",
                    getWidthVisibleMethod, setWidthVisibleMethod);
            pdsWidthVisible.setDisplayName(Localizer.getString("Width_Visible"));
            pdsWidthVisible.setBound(true);

            // The name lineExtents must match the string searched for in getDefaultPropertyIndex,
            // or that method returns -1.
            pdsLineExtents = new PropertyDescriptor("lineExtents",
                    getLineExtentsMethod, setLineExtentsMethod);
            pdsLineExtents.setDisplayName(Localizer.getString("Line_Extents"));
            pdsLineExtents.setBound(true);

            pdsWideLineExtents = new PropertyDescriptor("wideLineExtents",
                    getWideLineExtentsMethod, setWideLineExtentsMethod);
            pdsWideLineExtents.setDisplayName(Localizer.getString("WideLine_Extents"));
            pdsWideLineExtents.setBound(true);

            pdsRectExtents = new PropertyDescriptor("rectExtents",
                    getRectExtentsMethod, setRectExtentsMethod);
            pdsRectExtents.setDisplayName(Localizer.getString("Rectangle_Extents"));
            pdsRectExtents.setBound(true);

            pdsLength = new PropertyDescriptor("length",
                    getLengthMethod, setLengthMethod);
            pdsLength.setDisplayName(Localizer.getString("Length"));
            pdsLength.setBound(true);

            pdsWidth = new PropertyDescriptor("width",
                    getWidthMethod, setWidthMethod);
            pdsWidth.setDisplayName(Localizer.getString("Width"));
            pdsWidth.setBound(true);

            pdsAngle = new PropertyDescriptor("angle",
                    getAngleMethod, setAngleMethod);
            pdsAngle.setDisplayName(Localizer.getString("Angle"));
            pdsAngle.setBound(true);

            pdsMidPtX = new PropertyDescriptor("midPointX",
                    getMidPtXMethod, setMidPtXMethod);
            pdsMidPtX.setDisplayName(Localizer.getString("Mid_Point_X"));
            pdsMidPtX.setBound(true);

            pdsMidPtY = new PropertyDescriptor("midPointY",
                    getMidPtYMethod, setMidPtYMethod);
            pdsMidPtY.setDisplayName(Localizer.getString("Mid_Point_Y"));
            pdsMidPtY.setBound(true);

            pdsTransparency = new PropertyDescriptor("transparency",
                    getTransparency, setTransparency);
            pdsTransparency.setDisplayName(Localizer.getString("Fill_Color_Transparency"));
            pdsTransparency.setBound(true);

            pdsFilled = new PropertyDescriptor("filled",
                    getFilled, setFilled);
            pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
            pdsFilled.setBound(true);

            // This descriptor is built with the two-argument constructor, which finds the
            // accessors by convention (isDrawToEdge or getDrawToEdge, and setDrawToEdge) and
            // throws IntrospectionException if they cannot be found.
            PropertyDescriptor pdsDrawToEdge = new PropertyDescriptor("drawToEdge", beanClass_);
            pdsDrawToEdge.setDisplayName(Localizer.getString("Draw_to_Edge"));
            pdsDrawToEdge.setBound(true);


            // Create the array that stores all the property descriptors.
            pds = new PropertyDescriptor[]{pdsArrowVisible,
                        pdsLineExtents,
                        pdsWideLineExtents,
                        pdsRectExtents,
                        pdsLength, pdsWidth, pdsAngle,
                        pdsMidPtX, pdsMidPtY,
                        pdsTransparency, pdsFilled,
                        pdsDrawToEdge
                    };
        } catch (IntrospectionException ex) {
            // A single IntrospectionException from any descriptor discards the whole array, so
            // callers get null rather than a partial list.
            pds = null;
        }
        return pds;
    }

    // Returns list of MethodDescriptors for this class.
    // The returned descriptors will be combined with those returned by
    // other BeanInfo classes.
    public MethodDescriptor[] getMethodDescriptors() {
        // Variable for storing MethodDescriptor array
        MethodDescriptor mda[] = null;

        try {
            // getMethod throws NoSuchMethodException if any of the four no-argument methods is
            // missing, so all four must exist on LineROI for this array to be built.
            Method showMethod = beanClass_.getMethod("show", (Class[]) null);
            MethodDescriptor showMds = new MethodDescriptor(showMethod);
            showMds.setDisplayName(Localizer.getString("Show"));

            Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
            MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
            hideMds.setDisplayName(Localizer.getString("Hide"));

            Method enableEditMethod = beanClass_.getMethod("enableEditing", (Class[]) null);
            MethodDescriptor enableEditMds = new MethodDescriptor(enableEditMethod);
            enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));

            Method disableEditMethod = beanClass_.getMethod("disableEditing", (Class[]) null);
            MethodDescriptor disableEditMds = new MethodDescriptor(disableEditMethod);
            disableEditMds.setDisplayName(Localizer.getString("Disable_Editing"));

            // Build the actual array.
            mda = new MethodDescriptor[]{showMds, hideMds,
                        enableEditMds, disableEditMds
                    };
        } catch (Exception e) {
            // Catching Exception means any lookup failure yields null for the whole method list
            // rather than a shorter array.
            mda = null;
        }
        return mda;
    }

    // Returns default EventSetDescriptor index
    public int getDefaultEventIndex() {
        // The extentsEdited descriptor is placed first in getEventSetDescriptors, so this normally
        // returns 0, and -1 only if that name is absent.
        int index = -1;
        EventSetDescriptor desc[] = getEventSetDescriptors();
        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("extentsEdited")) {
                index = i;
                break;
            }
        }
        return index;
    }

    // Returns list of event descriptors for this class.
    // The returned descriptors will be combined with those returned by
    // other BeanInfo classes.
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor[] eda = null;
        try {
            // This constructor form follows the standard naming rule: it expects
            // addExtentsEditedListener and removeExtentsEditedListener on LineROI, and a listener
            // method named extentsEdited on ExtentsEditedListener. It throws
            // IntrospectionException if any of them is missing.
            EventSetDescriptor extentsEditedESD = new EventSetDescriptor(beanClass_,
                    "extentsEdited",
                    ExtentsEditedListener.class,
                    "extentsEdited");
            extentsEditedESD.setDisplayName(Localizer.getString("Extents_Edited"));

            // The same naming rule requires addPropertyChangeListener and
            // removePropertyChangeListener on LineROI, which bound properties rely on for their
            // notifications.
            EventSetDescriptor propChangeEsd = new EventSetDescriptor(beanClass_,
                    "propertyChange",
                    PropertyChangeListener.class,
                    "propertyChange");
            // Hiding this event set keeps it out of builder tool event lists while it stays
            // available to code that uses the bound properties.
            propChangeEsd.setHidden(true);

            eda = new EventSetDescriptor[]{extentsEditedESD, propChangeEsd};
        } catch (IntrospectionException e) {
            eda = null;
        }
        return eda;
    }

    // Get the icon for this bean.
    public Image getIcon(int iconKind) {
        Image image = null;

        // Each of the four standard icon kinds maps to one resource path. loadImage returns null
        // if the resource cannot be loaded, so a caller may get null even for a known kind.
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

            // Any iconKind value other than the four BeanInfo constants reports that no icon is
            // available.
            default:
                image = null;
                break;
        }

        return image;
    }
}
