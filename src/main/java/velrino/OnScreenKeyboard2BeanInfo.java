package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Provides explicit bean information about the custom control OnScreenKeyboard2,
 * including property, icon, and method descriptors.
 * Overrides the default BeanInfo class returned by the introspection
 * mechanism through reflection and design patterns.
 */
public class OnScreenKeyboard2BeanInfo extends ButtonBeanInfo
{
    /**
     * The beanClass_ class used in the design environment.
     */
    private Class beanClass_ = OnScreenKeyboard2.class;

    /**
     * The images for the OnScreenKeyboard2 icon.
     */
    private static final String ICON_COLOR_16 = "images/keyboard216m.gif";

    /**
     * The colour and mono icons use the same files, and only the size differs.
     */
    private static final String ICON_COLOR_32 = "images/keyboard232m.gif";

    private static final String ICON_MONO_16 = "images/keyboard216m.gif";

    private static final String ICON_MONO_32 = "images/keyboard232m.gif";

    /**
     * Creates a new instance of OnScreenKeyboard2BeanInfo.
     */
    public OnScreenKeyboard2BeanInfo()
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
        bds.setDisplayName(Localizer.getString("Keyboard_Control_Name"));
        bds.setShortDescription("Keyboard");
        return bds;
    }

    /**
     * Creates a set of property descriptors for the bean's properties.
     * @return A set of property descriptors.
     */
    @Override
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // The parent's descriptors are kept and one extra slot is added at the end for
        // oSKDisplayed.
        PropertyDescriptor[] superpds = super.getPropertyDescriptors();
        PropertyDescriptor[] pds = new PropertyDescriptor[superpds.length + 1];
        int p;
        for (p = 0; p < superpds.length; p++)
        {
            pds[p] = superpds[p];
        }
        try
        {
            Method getOSKDisplayed = null;
            try
            {
                // If the getter is missing, the read method stays null. The PropertyDescriptor
                // constructor then rejects a property with neither a reader nor a writer and
                // throws IntrospectionException.
                getOSKDisplayed = beanClass_.getMethod("isOSKDisplayed", (Class[])null);
            }
            catch (NoSuchMethodException e)
            {
                // Leave the read method null
            }
            // There is no write method, so the property is read-only. Its value changes only
            // through the keyboard, and listeners track it through the bound events.
            PropertyDescriptor pdsOSKDisplayed = new PropertyDescriptor("oSKDisplayed", getOSKDisplayed, null);
            pdsOSKDisplayed.setDisplayName(Localizer.getString("Text_Entry_Control_Keyboard_Displayed"));
            pdsOSKDisplayed.setBound(true);
            pds[p++] = pdsOSKDisplayed;
        }
        catch (IntrospectionException ex)
        {
            ConsoleUtils.viewError(ex, Localizer.getString("Execute_Command_Control_Exception"));
            // On failure the whole array, parent descriptors included, is dropped, and the
            // Introspector falls back to reflection.
            pds = null;
        }
        return pds;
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
