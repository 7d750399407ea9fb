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

/**
 * Provides explicit bean information about the custom control OCRSetDisplay,
 * including property, icon, and method descriptors.
 * Overrides the default BeanInfo class returned by the introspection
 * mechanism through reflection and design patterns.
 */
public class OCRSetDisplayBeanInfo extends SimpleBeanInfo
{
    /**
     * The beanClass_ class used in the design environment.
     */
    private transient Class beanClass_ = OCRSetDisplay.class;

    /**
     * All four icon kinds use the same image file.
     */
    private static final transient String ICON_COLOR_16 = "images/OCRSet.png";

    private static final transient String ICON_COLOR_32 = "images/OCRSet.png";

    private static final transient String ICON_MONO_16 = "images/OCRSet.png";

    private static final transient String ICON_MONO_32 = "images/OCRSet.png";

    /**
     * Creates a new instance of OCRSetDisplayBeanInfo.
     */
    public OCRSetDisplayBeanInfo()
    {
    }

    /**
     * Returns a BeanDescriptor instance that contains localized
     * descriptive information.
     * @return A BeanDescriptor instance.
     */
    @Override
    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("OCRSet_Display_Control_Name"));
        bds.setShortDescription(Localizer.getString("OCRSet_Display_Control_Show_Desc"));
        return bds;
    }

    /**
     * Returns the index of the default property.
     * @return The index of the default property.
     */
    @Override
    public int getDefaultPropertyIndex()
    {
        // This returns -1 when no descriptor is named "zoom". It also returns -1 if
        // getPropertyDescriptors returned null, because desc.length would throw first; in practice
        // that happens only on an introspection error.
        int index = -1;
        PropertyDescriptor[] desc = getPropertyDescriptors();
        for (int i = 0; i < desc.length; i++)
        {
            if (desc[i].getName().equals("zoom"))
            {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Creates a set of property descriptors for the bean's properties.
     * @return A set of property descriptors.
     */
    @Override
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        PropertyDescriptor[] pds = null;
        try
        {
            // Each descriptor needs a public getter and setter on the bean class that match the
            // name, for example getControlWidth and setControlWidth for "controlWidth". If one is
            // renamed, the constructor throws IntrospectionException.
            PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
            pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
            // If a property is bound, its property descriptor returns true for isBound.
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
            PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom", beanClass_);
            pdsZoom.setDisplayName(Localizer.getString("Zoom_Percent"));
            pdsZoom.setBound(true);
            // The "enabled" property is shown to users under the name "Editable", because
            // OCRSetDisplay.setEnabled also switches the editability of the panel.
            PropertyDescriptor pdsEditable = new PropertyDescriptor("enabled", beanClass_);
            pdsEditable.setDisplayName(Localizer.getString("Editable"));
            pdsEditable.setBound(true);
            PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
            pdsVisible.setDisplayName(Localizer.getString("Visible"));
            pdsVisible.setBound(true);
            // The order of this array fixes the indices returned by getDefaultPropertyIndex.
            pds = new PropertyDescriptor[] { pdsTTText, pdsWidth, pdsHeight,
                                             pdsX, pdsY, pdsZoom, pdsEditable, pdsVisible };
        }
        catch (IntrospectionException ex)
        {
            ConsoleUtils.viewError(ex, Localizer.getString("OCRSet_Control_Exeption"));
            // Returning null makes the Introspector fall back to reflection for properties, after
            // the error has been shown.
            pds = null;
        }
        return pds;
    }

    /**
     * Creates a set of method descriptors for the bean's methods.
     * @return A set of method descriptors.
     */
    @Override
    public MethodDescriptor[] getMethodDescriptors()
    {
        MethodDescriptor[] mda = null;
        try
        {
            // The cast to Class[] picks the no-argument overload and avoids the ambiguous varargs
            // warning.
            Method show = beanClass_.getMethod("showControl", (Class[])null);
            MethodDescriptor showDesc = new MethodDescriptor(show);
            showDesc.setShortDescription(Localizer.getString("OCRSet_Display_Control_Show_Desc"));
            showDesc.setDisplayName(Localizer.getString("Show"));
            Method hide = beanClass_.getMethod("hideControl", (Class[])null);
            MethodDescriptor hideDesc = new MethodDescriptor(hide);
            hideDesc.setShortDescription(Localizer.getString("OCRSet_Display_Control_Hide_Desc"));
            hideDesc.setDisplayName(Localizer.getString("Hide"));
            // Only showControl and hideControl are exposed as methods. The other public methods
            // stay hidden from the design tool.
            mda = new MethodDescriptor[] { showDesc, hideDesc };
        }
        catch (SecurityException se)
        {
            // Insufficient access to methods. Let the introspector get
            // information instead.
            mda = null;
        }
        catch (NoSuchMethodException me)
        {
            // Let the introspector get information instead.
            mda = null;
        }
        return mda;
    }

    /**
     * Creates a set of event set descriptors for the bean's events.
     * @return A set of event set descriptors.
     */
    @Override
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        EventSetDescriptor[] eda = null;
        try
        {
            EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
                                                           PropertyChangeListener.class,
                                                           "propertyChange");
            // The propertyChange event set is declared but hidden, so it is available to tools
            // without being listed in the events view.
            property.setHidden(true);
            eda = new EventSetDescriptor[] { property };
        }
        catch (IntrospectionException e)
        {
            // Returning null lets the Introspector work out the event sets by reflection.
            eda = null;
        }
        return eda;
    }

    /**
     * Returns an image object that can be used to represent the bean
     * in toolboxes, toolbars, etc.
     * @param iconKind The kind of icon desired.
     * @return An image object, or null if no icon is specified.
     */
    @Override
    public Image getIcon(int iconKind)
    {
        Image image = null;

        switch(iconKind)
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
