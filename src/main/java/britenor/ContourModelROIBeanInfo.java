/*
 * Describes the ContourModelROI class to JavaBeans introspection and builder tools: a bean
 * descriptor carrying a "deprecated" attribute, thirteen bound properties, two no-argument
 * actions, one hidden property-change event set, and icons. getPropertyDescriptors looks up each
 * accessor by reflection, leaving absent ones null, then wraps each getter/setter pair in a
 * localized, bound descriptor. getDefaultPropertyIndex rebuilds that array and searches it by
 * name. The descriptor methods share only the fixed bean class and icon paths and build fresh
 * objects on every call, so they can be called in any order; when one fails it returns null, which
 * tells the Introspector to fall back to plain reflection for that feature.
 */
package britenor;

import java.awt.Color;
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

import ixsarix.WTMultiResContourModel;
import ixsarix.WTOrigin;

/**
 * Explicit BeanInfo that replaces, feature by feature, what the Introspector would otherwise
 * derive from ContourModelROI by naming conventions.
 */
public class ContourModelROIBeanInfo extends SimpleBeanInfo {

    /**
     * The one class every lookup and descriptor in this BeanInfo is resolved against; each
     * getMethod and descriptor constructor below reads it, so pointing it elsewhere changes every
     * feature at once.
     */
    private Class beanClass_ = ContourModelROI.class;
    /**
     * Leading slash makes these absolute classpath resource names, which loadImage resolves
     * through the bean info class; a path that does not resolve gives a null image rather than an
     * exception.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/cmroi16c_deprecated.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/cmroi32c_deprecated.gif";
    private static final String ICON_MONO_16 = "/britenor/images/cmroi16c_deprecated.gif";
    private static final String ICON_MONO_32 = "/britenor/images/cmroi32c_deprecated.gif";

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        // Only the display name goes through Localizer; the short description set below stays a
        // fixed English string.
        bds.setDisplayName(Localizer.getString("Contour_Model"));
        // Stores a named attribute on the descriptor that tools can read back with
        // getValue("deprecated"); it does not change how the bean itself behaves.
        bds.setValue("deprecated", new Boolean(true));
        bds.setShortDescription("Contour Model ROI");
        return bds;
    }

    /**
     * Gives the index of "contourModel" within a freshly built property array, or -1 when no
     * descriptor has that name; with the current order it yields 0.
     */
    public int getDefaultPropertyIndex() {
        int index = -1;
        // Builds the full descriptor array again on every call, so the index always matches the
        // order getPropertyDescriptors currently produces.
        PropertyDescriptor[] desc = getPropertyDescriptors();
        for (int i=0; i<desc.length; i++) {
            // Matching is by property name, not position, so reordering the array below stays
            // consistent as long as the name "contourModel" is kept.
            if (desc[i].getName().equals("contourModel")) {
                index = i;
                break;
            }
        }
        return index;
    }

    public PropertyDescriptor[] getPropertyDescriptors() {

        // Each single-element array is the exact parameter list a setter must declare; getMethod
        // matches types exactly, so a setter taking Double or float instead of double would not be
        // found.
        Class[] modelArg = new Class[1];
        modelArg[0] = WTMultiResContourModel.class;

        Class[] boolArg = new Class[1];
        boolArg[0] = boolean.class;

        Class[] intArg = new Class[1];
        intArg[0] = int.class;

        Class[] doubleArg = new Class[1];
        doubleArg[0] = double.class;

        Class[] colorArg = new Class[1];
        colorArg[0] = Color.class;

        Class[] stringArg = new Class[1];
        stringArg[0] = String.class;

        Class[] orgArg = new Class[1];
        orgArg[0] = WTOrigin.class;

        PropertyDescriptor[] pds = null;

        PropertyDescriptor pdsContourModel = null;

        PropertyDescriptor pdsOrigin = null;
        PropertyDescriptor pdsOriginX = null;
        PropertyDescriptor pdsOriginY = null;
        PropertyDescriptor pdsOriginAngle = null;
        PropertyDescriptor pdsOriginVisible = null;
        PropertyDescriptor pdsOriginColor = null;

        PropertyDescriptor pdsColor = null;
        PropertyDescriptor pdsSecColor = null;
        PropertyDescriptor pdsUsePriColor = null;
        PropertyDescriptor pdsToolTipText = null;
        PropertyDescriptor pdsVisible = null;
        PropertyDescriptor pdsSelectable = null;

        Method getContourModelMethod = null;
        Method setContourModelMethod = null;

        Method getOriginMethod = null;
        Method setOriginMethod = null;
        Method getOriginXMethod = null;
        Method setOriginXMethod = null;
        Method getOriginYMethod = null;
        Method setOriginYMethod = null;
        Method getOriginAngleMethod = null;
        Method setOriginAngleMethod = null;
        Method getOriginVisibleMethod = null;
        Method setOriginVisibleMethod = null;
        Method getOriginColorMethod = null;
        Method setOriginColorMethod = null;

        Method getColorMethod = null;
        Method setColorMethod = null;
        Method getSecColorMethod = null;
        Method setSecColorMethod = null;
        Method getUsePrimaryColorMethod = null;
        Method setUsePrimaryColorMethod = null;
        Method getToolTipTextMethod = null;
        Method setToolTipTextMethod = null;
        Method getVisibleMethod = null;
        Method setVisibleMethod = null;
        Method getSelectableMethod = null;
        Method setSelectableMethod = null;

        try {

            // Missing accessors are left null rather than aborting the whole lookup
            try {
                // A null parameter-type array is treated by getMethod as an empty one, so this
                // finds only a public no-argument getter, including one inherited from a
                // superclass.
                getContourModelMethod = beanClass_.getMethod("getContourModel", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getContourModelMethod = null;
            }
            try {
                setContourModelMethod = beanClass_.getMethod("setContourModel", modelArg);
            } catch (NoSuchMethodException e) {
                setContourModelMethod = null;
            }

            try {
                getOriginMethod = beanClass_.getMethod("getOrigin", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getOriginMethod = null;
            }
            try {
                setOriginMethod = beanClass_.getMethod("setOrigin", orgArg);
            } catch (NoSuchMethodException e) {
                setOriginMethod = null;
            }

            try {
                getOriginXMethod = beanClass_.getMethod("getOriginX", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getOriginXMethod = null;
            }
            try {
                setOriginXMethod = beanClass_.getMethod("setOriginX", doubleArg);
            } catch (NoSuchMethodException e) {
                setOriginXMethod = null;
            }

            try {
                getOriginYMethod = beanClass_.getMethod("getOriginY", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getOriginYMethod = null;
            }
            try {
                setOriginYMethod = beanClass_.getMethod("setOriginY", doubleArg);
            } catch (NoSuchMethodException e) {
                setOriginYMethod = null;
            }

            try {
                getOriginAngleMethod = beanClass_.getMethod("getOriginAngle", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getOriginAngleMethod = null;
            }
            try {
                setOriginAngleMethod = beanClass_.getMethod("setOriginAngle", doubleArg);
            } catch (NoSuchMethodException e) {
                setOriginAngleMethod = null;
            }

            try {
                // The boolean getters for originVisible, visible and selectable are looked up with
                // the "is" prefix, whereas usePrimaryColor below uses "get"; the name passed here
                // must match the bean exactly.
                getOriginVisibleMethod = beanClass_.getMethod("isOriginVisible", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getOriginVisibleMethod = null;
            }
            try {
                setOriginVisibleMethod = beanClass_.getMethod("setOriginVisible", boolArg);
            } catch (NoSuchMethodException e) {
                setOriginVisibleMethod = null;
            }

            try {
                getOriginColorMethod = beanClass_.getMethod("getOriginColor", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getOriginColorMethod = null;
            }
            try {
                setOriginColorMethod = beanClass_.getMethod("setOriginColor", colorArg);
            } catch (NoSuchMethodException e) {
                setOriginColorMethod = null;
            }

            try {
                getColorMethod = beanClass_.getMethod("getColor", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getColorMethod = null;
            }
            try {
                setColorMethod = beanClass_.getMethod("setColor", colorArg);
            } catch (NoSuchMethodException e) {
                setColorMethod = null;
            }

            try {
                getSecColorMethod = beanClass_.getMethod("getSecondaryColor", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getSecColorMethod = null;
            }
            try {
                setSecColorMethod = beanClass_.getMethod("setSecondaryColor", colorArg);
            } catch (NoSuchMethodException e) {
                setSecColorMethod = null;
            }

            try {
                getUsePrimaryColorMethod = beanClass_.getMethod("getUsePrimaryColor", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getUsePrimaryColorMethod = null;
            }
            try {
                setUsePrimaryColorMethod = beanClass_.getMethod("setUsePrimaryColor", boolArg);
            } catch (NoSuchMethodException e) {
                setUsePrimaryColorMethod = null;
            }

            try {
                getToolTipTextMethod = beanClass_.getMethod("getToolTipText", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getToolTipTextMethod = null;
            }
            try {
                setToolTipTextMethod = beanClass_.getMethod("setToolTipText", stringArg);
            } catch (NoSuchMethodException e) {
                setToolTipTextMethod = null;
            }

            try {
                getVisibleMethod = beanClass_.getMethod("isVisible", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getVisibleMethod = null;
            }
            try {
                setVisibleMethod = beanClass_.getMethod("setVisible", boolArg);
            } catch (NoSuchMethodException e) {
                setVisibleMethod = null;
            }

            try {
                getSelectableMethod = beanClass_.getMethod("isSelectable", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getSelectableMethod = null;
            }
            try {
                setSelectableMethod = beanClass_.getMethod("setSelectable", boolArg);
            } catch (NoSuchMethodException e) {
                setSelectableMethod = null;
            }

            // Descriptors are built from the Method objects found above rather than derived from
            // the property name, so the names given here ("tooltipText", for example) are the ones
            // tools show and search by. An IntrospectionException from any constructor, such as a
            // getter type that disagrees with its setter type, abandons the whole array.
            pdsContourModel = new PropertyDescriptor("contourModel", getContourModelMethod, setContourModelMethod);
            pdsContourModel.setDisplayName(Localizer.getString("ContourModel"));
            // Marking a property bound tells tools to expect a PropertyChangeEvent when it
            // changes, matching the property-change event set declared in getEventSetDescriptors.
            pdsContourModel.setBound(true);

            pdsOrigin = new PropertyDescriptor("origin", getOriginMethod, setOriginMethod);
            pdsOrigin.setDisplayName(Localizer.getString("Origin"));
            pdsOrigin.setBound(true);

            pdsOriginX = new PropertyDescriptor("originX", getOriginXMethod, setOriginXMethod);
            pdsOriginX.setDisplayName(Localizer.getString("Origin_X"));
            pdsOriginX.setBound(true);

            pdsOriginY = new PropertyDescriptor("originY", getOriginYMethod, setOriginYMethod);
            pdsOriginY.setDisplayName(Localizer.getString("Origin_Y"));
            pdsOriginY.setBound(true);

            pdsOriginAngle = new PropertyDescriptor("originAngle", getOriginAngleMethod, setOriginAngleMethod);
            pdsOriginAngle.setDisplayName(Localizer.getString("Origin_Angle"));
            pdsOriginAngle.setBound(true);

            pdsOriginVisible = new PropertyDescriptor("originVisible", getOriginVisibleMethod, setOriginVisibleMethod);
            pdsOriginVisible.setDisplayName(Localizer.getString("Origin_Visible"));
            pdsOriginVisible.setBound(true);

            pdsOriginColor = new PropertyDescriptor("originColor", getOriginColorMethod, setOriginColorMethod);
            pdsOriginColor.setDisplayName(Localizer.getString("Origin_Color"));
            pdsOriginColor.setBound(true);
            // Tools will create this editor class for the origin color instead of the default
            // editor found for java.awt.Color.
            pdsOriginColor.setPropertyEditorClass(OriginColorEditor.class);

            pdsColor = new PropertyDescriptor("color", getColorMethod, setColorMethod);
            pdsColor.setDisplayName(Localizer.getString("True_Color"));
            pdsColor.setBound(true);
            // The primary and secondary colors share one editor class, while the origin color uses
            // its own.
            pdsColor.setPropertyEditorClass(ColorEditor.class);

            pdsSecColor = new PropertyDescriptor("secondaryColor", getSecColorMethod, setSecColorMethod);
            pdsSecColor.setDisplayName(Localizer.getString("False_Color"));
            pdsSecColor.setBound(true);
            pdsSecColor.setPropertyEditorClass(ColorEditor.class);

            pdsUsePriColor = new PropertyDescriptor("usePrimaryColor", getUsePrimaryColorMethod, setUsePrimaryColorMethod);
            pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
            pdsUsePriColor.setBound(true);

            pdsToolTipText = new PropertyDescriptor("tooltipText", getToolTipTextMethod, setToolTipTextMethod);
            pdsToolTipText.setDisplayName(Localizer.getString("Tooltip_Text"));
            pdsToolTipText.setBound(true);

            pdsVisible = new PropertyDescriptor("visible", getVisibleMethod, setVisibleMethod);
            pdsVisible.setDisplayName(Localizer.getString("Visible"));
            pdsVisible.setBound(true);

            pdsSelectable = new PropertyDescriptor("selectable", getSelectableMethod, setSelectableMethod);
            pdsSelectable.setDisplayName(Localizer.getString("Selectable"));
            pdsSelectable.setBound(true);

            // Thirteen slots, one per descriptor built above; the slot order is the order tools
            // list the properties in, and the index getDefaultPropertyIndex reports.
            pds = new PropertyDescriptor[13];

            pds[0] = pdsContourModel;
            pds[1] = pdsOrigin;
            pds[2] = pdsOriginX;
            pds[3] = pdsOriginY;
            pds[4] = pdsOriginAngle;
            pds[5] = pdsOriginVisible;
            pds[6] = pdsOriginColor;
            pds[7] = pdsColor;
            pds[8] = pdsSecColor;
            pds[9] = pdsUsePriColor;
            pds[10] = pdsToolTipText;
            pds[11] = pdsVisible;
            pds[12] = pdsSelectable;

        } catch(IntrospectionException ex) {
            // Returning null instead of a partial array makes the Introspector derive all
            // properties by reflection, dropping the localized names and custom editors together.
            pds = null;
        }
        return pds;
    }

    /**
     * Exposes show and hide as the only listed methods, each with a localized display name; both
     * must exist as public no-argument methods for either to be described.
     */
    public MethodDescriptor[] getMethodDescriptors() {

        MethodDescriptor[] mda = null;
        MethodDescriptor showMds = null;
        MethodDescriptor hideMds = null;

        try {
            // getMethod throws NoSuchMethodException when the method is absent; the broad catch
            // below turns that, or any other failure, into a null result.
            Method showMethod = beanClass_.getMethod("show", (Class[]) null);
            showMds = new MethodDescriptor(showMethod);
            showMds.setDisplayName(Localizer.getString("Show"));

            Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
            hideMds = new MethodDescriptor(hideMethod);
            hideMds.setDisplayName(Localizer.getString("Hide"));

            mda = new MethodDescriptor[2];
            mda[0] = showMds;
            mda[1] = hideMds;
        } catch (Exception se) {
            // A null method array lets the Introspector fall back to listing the bean's public
            // methods by reflection.
            mda = null;
        }
        return mda;
    }

    /**
     * Declares a single property-change event set whose only listener method is propertyChange,
     * tying the bound properties above to listener registration on the bean.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {

        EventSetDescriptor[] eda = null;
        EventSetDescriptor propChangeEsd = null;

        try {
            // This constructor derives the add and remove method names from the "propertyChange"
            // set name and PropertyChangeListener, and throws IntrospectionException if the bean
            // lacks them, in which case null is returned.
            propChangeEsd = new EventSetDescriptor(beanClass_, "propertyChange",
                                                   PropertyChangeListener.class, "propertyChange");
            // Hidden descriptors remain available to introspection but are meant to be left out of
            // tool listings.
            propChangeEsd.setHidden(true);
            eda = new EventSetDescriptor[1];
            eda[0] = propChangeEsd;
        } catch (IntrospectionException e) {
            eda = null;
        }
        return eda;
    }

    /**
     * Maps each of the four standard BeanInfo icon kinds to its resource path; any other kind
     * value returns null.
     */
    public java.awt.Image getIcon(int iconKind) {
        java.awt.Image image = null;
        switch (iconKind) {
        case BeanInfo.ICON_COLOR_16x16:
            // loadImage is the SimpleBeanInfo helper that reads the resource and returns null when
            // it cannot be loaded, so callers must handle a null icon even for a known kind.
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
