/*
 * Supplies JavaBeans introspection metadata for GreyScaleTemplateModelROI so that builder tools
 * and property sheets can show and edit it: a bean descriptor, fifteen bound properties, the show
 * and hide operations, a hidden propertyChange event set and four icons. Property accessors are
 * first resolved by reflection on beanClass_, each missing one left as null, and are then wrapped
 * in descriptors in a fixed order. getDefaultPropertyIndex rebuilds that array and reports where
 * the model property sits in it. Each descriptor method builds new objects on every call and
 * returns null when introspection fails, which under the BeanInfo contract makes the Introspector
 * fall back to its own reflective analysis.
 */
package britenor;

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

import ixsarix.WTGreyScaleTemplateModel;
import ixsarix.WTOrigin;

public class GreyScaleTemplateModelROIBeanInfo extends SimpleBeanInfo {
    /**
     * The one class that every reflective lookup and descriptor below refers to; pointing it at
     * another class retargets all the method-name strings in this BeanInfo.
     */
    private Class beanClass_ = GreyScaleTemplateModelROI.class;

    /**
     * The display name is looked up through Localizer under a key, while the short description
     * stays a fixed English string, so only the name follows the locale.
     */
    @Override
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Greyscale_Template_Model"));
        bds.setShortDescription("Greyscale Template Model");
        return bds;
    }

    /**
     * Rebuilds the whole descriptor array and scans it for the model property, returning its
     * position or -1 when no descriptor has that name; with the order built in
     * getPropertyDescriptors the model comes first, so a successful build gives 0.
     */
    @Override
    public int getDefaultPropertyIndex() {
        int index = -1;
        PropertyDescriptor desc[] = getPropertyDescriptors();
        for (int i = 0; i < desc.length; ++i) {
            // Exact, case-sensitive match on the programmatic property name, not on the localized
            // display name.
            if (desc[i].getName().equals("greyScaleTemplateModel")) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Works in two phases: it resolves every getter and setter on beanClass_ by reflection, then
     * wraps each pair in a bound PropertyDescriptor with a localized display name.
     */
    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        // One-element parameter-type arrays for the setter lookups; getMethod matches parameter
        // types exactly, so a setter taking a Double wrapper instead of the primitive double would
        // not be found through doubleArg.
        Class modelArg[] = new Class[1];
        modelArg[0] = WTGreyScaleTemplateModel.class;
        Class boolArg[] = new Class[1];
        boolArg[0] = Boolean.TYPE;
        Class intArg[] = new Class[1];
        intArg[0] = Integer.TYPE;
        Class doubleArg[] = new Class[1];
        doubleArg[0] = Double.TYPE;
        Class orgArg[] = new Class[1];
        orgArg[0] = WTOrigin.class;
        Class colorArg[] = new Class[1];
        colorArg[0] = Color.class;
        Class stringArg[] = new Class[1];
        stringArg[0] = String.class;

        PropertyDescriptor pds[] = null;
        PropertyDescriptor pdsModel = null;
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
        PropertyDescriptor pdsTransparency = null;
        PropertyDescriptor pdsFilled = null;

        Method getModelMethod = null;
        Method setModelMethod = null;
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
        Method getTransparency = null;
        Method setTransparency = null;
        Method getFilled = null;
        Method setFilled = null;

        // Each accessor is resolved in its own try, so one missing public method only leaves that
        // single Method null instead of stopping the remaining lookups.
        try {
            // Passing (Class[]) null to getMethod asks for a method with no parameters, which is
            // how every getter here is found.
            getModelMethod = beanClass_.getMethod("getGreyScaleTemplateModel", (Class[]) null);
        } catch (NoSuchMethodException e) {
            getModelMethod = null;
        }

        try {
            setModelMethod = beanClass_.getMethod("setGreyScaleTemplateModel", modelArg);
        } catch (NoSuchMethodException e) {
            setModelMethod = null;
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
            // The boolean getters for originVisible, visible, selectable and filled use the is
            // prefix, while getUsePrimaryColor keeps get; each lookup uses the exact string, so
            // renaming a method on the bean class means changing it here too.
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

        // All fifteen descriptors share one try block: if any constructor throws
        // IntrospectionException, the descriptors already built are dropped and the method returns
        // null.
        try {
            pdsModel = new PropertyDescriptor("greyScaleTemplateModel", getModelMethod, setModelMethod);
            pdsModel.setDisplayName(Localizer.getString("GreyScaleTemplateModel"));
            // Marking a property bound tells builder tools that its changes are reported as
            // PropertyChangeEvents, which matches the propertyChange event set declared in
            // getEventSetDescriptors.
            pdsModel.setBound(true);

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
            // The origin colour gets its own editor class, while the primary and secondary colours
            // below share ColorEditor.
            pdsOriginColor.setPropertyEditorClass(OriginColorEditor.class);

            pdsColor = new PropertyDescriptor("color", getColorMethod, setColorMethod);
            pdsColor.setDisplayName(Localizer.getString("True_Color"));
            pdsColor.setBound(true);
            pdsColor.setPropertyEditorClass(ColorEditor.class);

            pdsSecColor = new PropertyDescriptor("secondaryColor", getSecColorMethod, setSecColorMethod);
            pdsSecColor.setDisplayName(Localizer.getString("False_Color"));
            pdsSecColor.setBound(true);
            pdsSecColor.setPropertyEditorClass(ColorEditor.class);

            pdsUsePriColor =
                    new PropertyDescriptor("usePrimaryColor", getUsePrimaryColorMethod, setUsePrimaryColorMethod);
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

            pdsTransparency = new PropertyDescriptor("transparency", getTransparency, setTransparency);
            pdsTransparency.setDisplayName(Localizer.getString("Fill_Color_Transparency"));
            pdsTransparency.setBound(true);

            pdsFilled = new PropertyDescriptor("filled", getFilled, setFilled);
            pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
            pdsFilled.setBound(true);

            // This order is the order tools list the properties and the order
            // getDefaultPropertyIndex searches; inserting a descriptor ahead of pdsModel changes
            // the default index it reports.
            pds = new PropertyDescriptor[] { pdsModel, pdsOrigin, pdsOriginX, pdsOriginY, pdsOriginAngle,
                    pdsOriginVisible, pdsOriginColor, pdsColor, pdsSecColor, pdsUsePriColor, pdsToolTipText,
                    pdsVisible, pdsSelectable, pdsTransparency, pdsFilled };
        } catch (IntrospectionException ex) {
            // Returning null lets the Introspector derive the properties by its own reflection
            // instead of using these descriptors.
            pds = null;
        }
        return pds;
    }

    /**
     * Exposes only show and hide, both looked up as public no-argument methods; catching Exception
     * means a missing method or any other failure while building yields null for the whole array.
     */
    @Override
    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor mda[] = null;
        try {
            Method showMethod = beanClass_.getMethod("show", (Class[]) null);
            MethodDescriptor showMds = new MethodDescriptor(showMethod);
            showMds.setDisplayName(Localizer.getString("Show"));

            Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
            MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
            hideMds.setDisplayName(Localizer.getString("Hide"));

            mda = new MethodDescriptor[] { showMds, hideMds };
        } catch (Exception e) {
            mda = null;
        }
        return mda;
    }

    @Override
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor eda[] = null;
        try {
            EventSetDescriptor propChangeEsd =
                    new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
            // Hidden marks the event set as one that tools should not list to users; it is still
            // returned as part of the descriptors.
            propChangeEsd.setHidden(true);

            eda = new EventSetDescriptor[] { propChangeEsd };
        } catch (IntrospectionException e) {
            eda = null;
        }
        return eda;
    }

    /**
     * Maps each of the four standard icon kinds to a classpath resource loaded through
     * SimpleBeanInfo.loadImage; any other kind yields null, meaning no icon of that kind.
     */
    @Override
    public Image getIcon(int iconKind) {
        Image image = null;

        switch (iconKind) {
            case ICON_COLOR_16x16:
                image = loadImage(ICON_COLOR_16);
                break;
            case ICON_COLOR_32x32:
                image = loadImage(ICON_COLOR_32);
                break;
            case ICON_MONO_16x16:
                image = loadImage(ICON_MONO_16);
                break;
            case ICON_MONO_32x32:
                image = loadImage(ICON_MONO_32);
                break;
            default:
                image = null;
        }

        return image;
    }

    /**
     * The paths start with a slash, so they resolve from the classpath root rather than relative
     * to this class's package; the 32-pixel monochrome icon is a PNG, while the other three are
     * GIFs.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/grayscaleroi16c.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/grayscaleroi32c.gif";
    private static final String ICON_MONO_16 = "/britenor/images/grayscaleroi16m.gif";
    private static final String ICON_MONO_32 = "/britenor/images/grayscaleroi32Opaque.png";

}
