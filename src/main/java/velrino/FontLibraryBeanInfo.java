/*
 * Describes the FontLibrary control to builder tools through the JavaBeans introspection API. It
 * supplies a localized display name, eight bound properties, the show and hide methods, three
 * event sets and four icon sizes. Each getter builds fresh descriptors on every call, and the
 * default-index methods call those getters and search by name. Failures while building descriptors
 * yield null instead of an array.
 */
package velrino;

import common.ConsoleUtils;
import common.FontLibraryEventListener;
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

public class FontLibraryBeanInfo extends SimpleBeanInfo {

    /**
     * All descriptors are built against this class, whose getter and setter methods introspection
     * finds by property name.
     */
    private transient Class beanClass_ = FontLibrary.class;
    private static final transient String ICON_COLOR_16 = "images/fontlib16c_deprecated.gif";
    private static final transient String ICON_COLOR_32 = "images/fontlib32c_deprecated.gif";
    private static final transient String ICON_MONO_16 = "images/fontlib16m_deprecated.gif";
    private static final transient String ICON_MONO_32 = "images/fontlib32Opaque_deprecated.gif";

    @Override
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Font_Library_Control_Name"));
        bds.setShortDescription("Font Library");
        return bds;
    }

    /**
     * Rebuilds the descriptor array and returns the position of fontLibrary, which is 7 in the
     * array built below, or -1 when no descriptor has that name.
     */
    @Override
    public int getDefaultPropertyIndex() {
        int index = -1;
        PropertyDescriptor[] desc = getPropertyDescriptors();

        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("fontLibrary")) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] pds = null;
        try {
            // The name-and-class constructor expects bean-style accessors, so controlWidth maps to
            // getControlWidth and setControlWidth; for editable the getter lookup falls back from
            // isEditable to getEditable. A missing accessor throws IntrospectionException.
            PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
            pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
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

            PropertyDescriptor pdsEditable = new PropertyDescriptor("editable", beanClass_);
            pdsEditable.setDisplayName(Localizer.getString("Editable"));
            pdsEditable.setBound(true);

            PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom", beanClass_);
            pdsZoom.setDisplayName(Localizer.getString("Zoom_Percent"));
            pdsZoom.setBound(true);

            PropertyDescriptor pdsLib = new PropertyDescriptor("fontLibrary", beanClass_);
            pdsLib.setDisplayName(Localizer.getString("Font_Library_Control_Name"));
            pdsLib.setBound(true);

            pds = new PropertyDescriptor[]{pdsTTText, pdsWidth,
                        pdsHeight, pdsX, pdsY, pdsEditable,
                        pdsZoom, pdsLib};

        } catch (IntrospectionException ex) {
            // Any failure reports the error through ConsoleUtils, and the method returns null
            // rather than a partial array.
            ConsoleUtils.viewError(ex, Localizer.getString("Font_Library_Control_Exeption"));
            pds = null;
        }
        return pds;
    }

    @Override
    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor[] mda = null;

        try {
            // A null parameter array looks up the public no-argument method; both methods must
            // exist or the whole result is null.
            Method show = beanClass_.getMethod("showControl", (Class[]) null);
            MethodDescriptor showDesc = new MethodDescriptor(show);
            showDesc.setShortDescription(Localizer.getString("Font_Library_Control_Show_Desc"));
            showDesc.setDisplayName(Localizer.getString("Show"));

            Method hide = beanClass_.getMethod("hideControl", (Class[]) null);
            MethodDescriptor hideDesc = new MethodDescriptor(hide);
            hideDesc.setShortDescription(Localizer.getString("Font_Library_Control_Hide_Desc"));
            hideDesc.setDisplayName(Localizer.getString("Hide"));

            mda = new MethodDescriptor[]{showDesc, hideDesc};

        } catch (SecurityException se) {
            // Returning null leaves tools to fall back on their own reflection for methods.
            mda = null;
        } catch (NoSuchMethodException me) {
            mda = null;

        }
        return mda;
    }

    @Override
    public int getDefaultEventIndex() {
        // Looks for the event set named FontLibrary, which is first in the array built below, so
        // the result is 0 when building succeeds.
        int index = -1;
        EventSetDescriptor[] desc = getEventSetDescriptors();

        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("FontLibrary")) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor[] eda = null;
        try {
            // fontLibraryEdited is named as the listener method this set delivers.
            EventSetDescriptor font = new EventSetDescriptor(beanClass_,
                    "FontLibrary", FontLibraryEventListener.class,
                    "fontLibraryEdited");
            font.setDisplayName(Localizer.getString("Font_Library_Control_Changed"));

            EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                    "propertyChange", PropertyChangeListener.class,
                    "propertyChange");
            // Hidden keeps the generic propertyChange set out of ordinary event lists while still
            // describing it.
            property.setHidden(true);

            PPTEventSetDescriptor valueChanged = new PPTEventSetDescriptor(beanClass_,
                    "ValueChanged", ValueChangedEventListener.class,
                    "valueChanged");
            // FontLibrary fires this set when char models are deleted, either by a shrinking
            // library or by a MODELS_DELETED event from its panel.
            valueChanged.setDisplayName(Localizer.getString("Edited_By_User"));



            eda = new EventSetDescriptor[]{font, property, valueChanged};

        } catch (IntrospectionException e) {
            // Any failure returns null, discarding the sets already built.
            eda = null;
        }


        return eda;
    }

    /**
     * Maps each of the four standard icon kinds to an image path, which loadImage resolves as a
     * resource relative to this class; any other kind gives null.
     */
    @Override
    public Image getIcon(int iconKind) {
        Image image = null;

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
