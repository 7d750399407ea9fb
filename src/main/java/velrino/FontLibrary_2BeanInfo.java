/*
 * Describes FontLibrary_2 to builder tools by extending the descriptors FrameBeanInfo provides.
 * Its property list is the inherited one plus five entries, and its method list is the inherited
 * one unchanged. It declares two event sets and four icons of its own. The default-index methods
 * rebuild those arrays and search them by name, and if any added property cannot be introspected
 * the whole property array becomes null, inherited entries included.
 */
package velrino;

import common.ConsoleUtils;
import common.FontDataEventListener;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;

import prinerio.PPTPropertyDescriptor;

public class FontLibrary_2BeanInfo extends FrameBeanInfo {

    private transient Class beanClass_ = FontLibrary_2.class;
    private static final transient String ICON_COLOR_16 = "images/fontlib16c.gif";
    private static final transient String ICON_COLOR_32 = "images/fontlib32c.gif";
    private static final transient String ICON_MONO_16 = "images/fontlib16m.gif";
    private static final transient String ICON_MONO_32 = "images/fontlib32Opaque.png";

    @Override
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Font_Library_Control_Name"));
        bds.setShortDescription("Font Library");
        return bds;
    }

    /**
     * Returns the first descriptor named FontData, normally at the inherited count plus 2, or -1
     * if none matches.
     */
    @Override
    public int getDefaultPropertyIndex() {
        int index = -1;
        PropertyDescriptor[] desc = getPropertyDescriptors();

        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("FontData")) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] superpds = super.getPropertyDescriptors();
        // Five slots are reserved after the inherited descriptors; p leaves the copy loop at
        // superpds.length and advances once per added entry. Example: with 6 inherited descriptors
        // the array has 11 slots and FontData lands at index 8.
        PropertyDescriptor[] pds = new PropertyDescriptor[superpds.length + 5];
        int p;
        for (p = 0; p < superpds.length; p++) {
            pds[p] = superpds[p];
        }
        try {
            PPTPropertyDescriptor pdsBackground = new PPTPropertyDescriptor("background", beanClass_);
            pdsBackground.setDisplayName(Localizer.getString("Background"));
            pdsBackground.setBound(true);

            PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom", beanClass_);
            pdsZoom.setDisplayName(Localizer.getString("Zoom_Percent"));
            pdsZoom.setBound(true);

            // Not marked bound, unlike background and zoom.
            PropertyDescriptor fontLib = new PropertyDescriptor("FontData", beanClass_);
            fontLib.setDisplayName(Localizer.getString("FontData"));

            PropertyDescriptor fontViewer = new PropertyDescriptor("fontLibraryViewer", beanClass_);
            // Hidden and unbound: still described to tools, but kept out of ordinary property
            // lists and not treated as firing change events.
            fontViewer.setHidden(true);
            fontViewer.setBound(false);

            PropertyDescriptor pdsDevConn = new PropertyDescriptor("deviceConnection", beanClass_);
            pdsDevConn.setDisplayName(Localizer.getString("Load_Vision_Program_Device_Connection"));
            pdsDevConn.setBound(false);

            pds[p++]=pdsBackground;
            pds[p++]=pdsZoom;
            pds[p++]=fontLib;
            pds[p++]=fontViewer;
            pds[p++]=pdsDevConn;
        } catch (IntrospectionException ex) {
            ConsoleUtils.viewError(ex, Localizer.getString("Font_Data_Control_Exeption"));
            // The inherited descriptors are dropped as well when this fails.
            pds = null;
        }
        return pds;
    }

    @Override
    public MethodDescriptor[] getMethodDescriptors() {
        // No methods are added; the inherited descriptors pass through as they are.
        MethodDescriptor[] supermda = super.getMethodDescriptors();

        return supermda;
    }

    @Override
    public int getDefaultEventIndex() {
        // Returns the position of the first event set named FontLibrary, or -1 when none matches.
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
            // FontDataEdited on FontDataEventListener is the listener method this set delivers.
            EventSetDescriptor font = new EventSetDescriptor(beanClass_,
                    "FontData", FontDataEventListener.class,
                    "FontDataEdited");
            font.setDisplayName(Localizer.getString("Font_Data_Control_Changed"));

            EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                    "propertyChange", PropertyChangeListener.class,
                    "propertyChange");
            property.setHidden(true);

            // Only these two sets are declared; none are taken from FrameBeanInfo.
            eda = new EventSetDescriptor[]{font, property};

        } catch (IntrospectionException e) {
            eda = null;
        }

        return eda;
    }

    @Override
    public Image getIcon(int iconKind) {
        Image image = null;

        // Same icon-kind mapping as the other bean info, pointing at this control's own image
        // files; the 32-pixel mono icon is a PNG.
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
