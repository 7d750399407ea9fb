/*
 * Describes the CharacterContourLibrary component to a JavaBeans builder tool through descriptors
 * that java.beans.Introspector reads in place of plain reflection. The descriptor getters build
 * new objects from beanClass_ on each call, and display text is looked up by key through
 * Localizer. Both default-index methods call the matching descriptor getter and search the result
 * by name, so the names they search for must match the names used to build the arrays. Icons are
 * picked by BeanInfo icon kind and loaded as class resources with SimpleBeanInfo.loadImage.
 */
package velrino;

import common.CharacterContourLibraryEventListener;
import common.ConsoleUtils;
import common.ValueChangedEventListener;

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

import prinerio.PPTEventSetDescriptor;

public class CharacterContourLibraryBeanInfo extends SimpleBeanInfo
{
    /**
     * Every property, method and event descriptor below is resolved against this class, so each
     * accessor, method and listener registration method named here must exist on it.
     */
    private transient Class beanClass_ = CharacterContourLibrary.class;

    /**
     * loadImage resolves these paths with getClass().getResource, so they are relative to this
     * class's package.
     */
    private static final transient String ICON_COLOR_16 = "images/ccl16c.gif";
    private static final transient String ICON_COLOR_32 = "images/ccl32c.gif";
    private static final transient String ICON_MONO_16  = "images/ccl16m.gif";
    private static final transient String ICON_MONO_32  = "images/ccl32Opaque.png";

    public BeanDescriptor getBeanDescriptor()
    {
        // Only the display name is looked up through Localizer; the short description is a literal
        // string.
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Char_Contour_Lib_Control_Name"));
        bds.setShortDescription("Character Contour Library");
        return bds;
    }

    /**
     * Rebuilds the property array and returns the position of characterContourLibrary; it is the
     * eighth of eight entries, so the loop stops at i = 7 and returns 7, or -1 if no entry has
     * that name.
     */
    public int getDefaultPropertyIndex()
    {
        int index = -1;
        PropertyDescriptor desc[] = getPropertyDescriptors();

        for (int i = 0; i < desc.length; i++)
        {
            if (desc[i].getName().equals("characterContourLibrary"))
            {
                index = i;
                break;
            }
        }

        return index;
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        PropertyDescriptor pds[] = null;
        try
        {
            // The two-argument PropertyDescriptor constructor looks up getX or isX and setX on the
            // bean, so toolTipText needs getToolTipText and setToolTipText, and it throws
            // IntrospectionException if either is absent.
            PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
            pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));

            PropertyDescriptor pdsWidth = new PropertyDescriptor("controlWidth", beanClass_);
            pdsWidth.setDisplayName(Localizer.getString("Width"));
            // Bound tells tools that the bean fires a PropertyChangeEvent when this value changes;
            // toolTipText above is the only property left unbound.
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

            PropertyDescriptor pdsEditable = new PropertyDescriptor("editable", beanClass_);
            pdsEditable.setDisplayName(Localizer.getString("Editable"));
            pdsEditable.setBound(true);

            PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom", beanClass_);
            pdsZoom.setDisplayName(Localizer.getString("Char_Contour_Lib_Control_Zoom_Percent"));
            pdsZoom.setBound(true);

            PropertyDescriptor pdsLib = new PropertyDescriptor("characterContourLibrary", beanClass_);
            pdsLib.setDisplayName(Localizer.getString("Library"));
            pdsLib.setBound(true);

            // The position of pdsLib in this array is what getDefaultPropertyIndex reports.
            pds = new PropertyDescriptor[]{pdsTTText, pdsWidth, pdsHeight, pdsX, pdsY, pdsEditable, pdsZoom, pdsLib};
        }

        catch (IntrospectionException ex)
        {
            // One failed accessor lookup discards all eight descriptors: the error goes to
            // ConsoleUtils.viewError with a localized message, and the null result makes the
            // Introspector discover properties by reflection instead.
            ConsoleUtils.viewError(ex, Localizer.getString("Char_Contour_Lib_Control_Exception"));
            pds = null;
        }

        return pds;
    }

    public MethodDescriptor[] getMethodDescriptors()
    {
        MethodDescriptor mda[] = null;
        try
        {
            // Passing a null parameter-type array to getMethod selects the public overload that
            // takes no arguments.
            Method show = beanClass_.getMethod("showControl", (Class[]) null);
            MethodDescriptor showDesc = new MethodDescriptor(show);
            showDesc.setShortDescription(Localizer.getString("Char_Contour_Lib_Control_Show_Desc"));
            showDesc.setDisplayName(Localizer.getString("Show"));

            Method hide = beanClass_.getMethod("hideControl", (Class[]) null);
            MethodDescriptor hideDesc = new MethodDescriptor(hide);
            hideDesc.setShortDescription(Localizer.getString("Char_Contour_Lib_Control_Hide_Desc"));
            hideDesc.setDisplayName(Localizer.getString("Hide"));

            mda = new MethodDescriptor[]{showDesc, hideDesc};
        }

        catch (SecurityException se)
        {
            // If either method is missing or inaccessible, both descriptors are dropped and null
            // is returned, so the Introspector falls back to reflection for methods.
            mda = null;
        }

        catch (NoSuchMethodException me)
        {
            mda = null;
        }

        return mda;
    }

    /**
     * Searches the event sets by name; CharacterContourLibrary is built first, so this returns 0,
     * or -1 if it is renamed.
     */
    public int getDefaultEventIndex()
    {
        int index = -1;
        EventSetDescriptor desc[] = getEventSetDescriptors();

        for (int i = 0; i < desc.length; i++)
        {
            if (desc[i].getName().equals("CharacterContourLibrary"))
            {
                index = i;
                break;
            }
        }

        return index;
    }

    public EventSetDescriptor[] getEventSetDescriptors()
    {
        EventSetDescriptor eda[] = null;

        try
        {
            // This constructor derives the registration methods from the listener type, so the
            // bean needs addCharacterContourLibraryEventListener and
            // removeCharacterContourLibraryEventListener, and the listener must declare
            // characterContourLibraryEdited.
            EventSetDescriptor font = new EventSetDescriptor(beanClass_,
                "CharacterContourLibrary",
                CharacterContourLibraryEventListener.class,
                "characterContourLibraryEdited");
            font.setDisplayName(Localizer.getString("Char_Contour_Lib_Control_Changed_Event"));

            EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                "propertyChange",
                PropertyChangeListener.class,
                "propertyChange");
            property.setDisplayName(Localizer.getString("Property_Changed"));
            // Hidden marks the generic property-change set as meant for tools, keeping it out of
            // user-facing event lists.
            property.setHidden(true);

            PPTEventSetDescriptor valueChanged = new PPTEventSetDescriptor(beanClass_,
                "ValueChanged",
                ValueChangedEventListener.class,
                "valueChanged");
            valueChanged.setDisplayName(Localizer.getString("Edited_By_User"));

            eda = new EventSetDescriptor[]{font, property, valueChanged};
        }
        catch (IntrospectionException e)
        {
            // If any of the three sets cannot be built, the whole result is null rather than a
            // partial array.
            eda = null;
        }

        return eda;
    }

    /**
     * Maps each of the four BeanInfo icon kinds to its resource path; any other kind returns null,
     * and so does a path that loadImage cannot find.
     */
    public Image getIcon(int iconKind)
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
