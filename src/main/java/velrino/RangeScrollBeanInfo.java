/*
 * Describes RangeScroll to bean builder tools: its display name, the bound properties a builder
 * may edit, four parameterless bean methods, the event sets it offers and its icons. Each
 * descriptor array is rebuilt on every call. The default-index methods search those arrays by name
 * rather than using fixed positions. Display names come from Localizer keys. When building any
 * listed property, method or event descriptor fails, the matching getter returns null, which
 * BeanInfo treats as a request for automatic analysis.
 */
package velrino;

import common.ConsoleUtils;
import common.UnselectedEventListener;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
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

public class RangeScrollBeanInfo extends SimpleBeanInfo {
    /**
     * Every descriptor below is built against this class.
     */
    private transient Class beanClass_ = RangeScroll.class;
    /**
     * Resource paths that SimpleBeanInfo.loadImage resolves relative to this class.
     */
    private static final transient String ICON_COLOR_16 = "images/rangeScroll16m.gif";
    private static final transient String ICON_COLOR_32 = "images/rangeScroll32m.gif";
    private static final transient String ICON_MONO_16 = "images/rangeScroll16m.gif";
    private static final transient String ICON_MONO_32 = "images/rangeScroll32m.gif";

    /**
    * getBeanDescriptor
    */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Range_Scroll_Control_Name"));
        bds.setShortDescription("Range Scroll");
        return bds;
    }

    /**
    * getDefaultPropertyIndex
    */
    public int getDefaultPropertyIndex() {
        // Returns the position of thumbnailRange in the property array, which is 8 with the
        // current order, or -1 if no descriptor has that name.
        int index = -1;
        PropertyDescriptor[] desc = getPropertyDescriptors();
        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("thumbnailRange")) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
    * getPropertyDescriptors
    */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] pds = null;

        try {
            // Bean attributes.
            PropertyDescriptor pdsX = new PropertyDescriptor("controlX",
                    beanClass_);
            pdsX.setDisplayName(Localizer.getString("X"));
            // Bound tells builders that changes to this property arrive as PropertyChangeEvents.
            pdsX.setBound(true);

            PropertyDescriptor pdsY = new PropertyDescriptor("controlY",
                    beanClass_);
            pdsY.setDisplayName(Localizer.getString("Y"));
            pdsY.setBound(true);

            PropertyDescriptor pdsWidth = new PropertyDescriptor("controlWidth",
                    beanClass_);
            pdsWidth.setDisplayName(Localizer.getString("Width"));
            pdsWidth.setBound(true);

            PropertyDescriptor pdsHeight = new PropertyDescriptor(
                    "controlHeight", beanClass_);
            pdsHeight.setDisplayName(Localizer.getString("Height"));
            pdsHeight.setBound(true);

            PropertyDescriptor pdsTip = new PropertyDescriptor("toolTipText",
                    beanClass_);
            pdsTip.setDisplayName(Localizer.getString("ToolTip_Text"));
            pdsTip.setBound(true);

            // Bean Properties
            PropertyDescriptor pdsThumbStart = new PropertyDescriptor(
                    "rangeThumbnailStart", beanClass_);
            pdsThumbStart.setDisplayName(Localizer.getString(
                    "Range_Scroll_Control_Range_Start"));
            pdsThumbStart.setBound(true);

            PropertyDescriptor pdsThumbEnd = new PropertyDescriptor(
                    "rangeThumbnailEnd", beanClass_);
            pdsThumbEnd.setDisplayName(Localizer.getString(
                    "Range_Scroll_Control_Range_End"));
            pdsThumbEnd.setBound(true);

            PropertyDescriptor pdsRange = new PropertyDescriptor(
                    "thumbnailRange", beanClass_);
            pdsRange.setDisplayName(Localizer.getString("Range"));
            pdsRange.setBound(true);

            PropertyDescriptor pdsScrollMin = new PropertyDescriptor(
                    "rangeScrollMin", beanClass_);
            pdsScrollMin.setDisplayName(Localizer.getString(
                    "Range_Scroll_Control_Range_Minimum"));
            pdsScrollMin.setBound(true);

            PropertyDescriptor pdsScrollMax = new PropertyDescriptor(
                    "rangeScrollMax", beanClass_);
            pdsScrollMax.setDisplayName(Localizer.getString(
                    "Range_Scroll_Control_Range_Maximum"));
            pdsScrollMax.setBound(true);

            PropertyDescriptor pdsBackground = new PropertyDescriptor(
                    "background", beanClass_);
            pdsBackground.setDisplayName(Localizer.getString("Background_Color"));
            pdsBackground.setBound(true);

            PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled",
                    beanClass_);
            pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
            pdsEnabled.setBound(true);

            PropertyDescriptor pdsVisible = new PropertyDescriptor("visible",
                    beanClass_);
            pdsVisible.setDisplayName(Localizer.getString("Visible"));
            pdsVisible.setBound(true);

            // An explicit FALSE transient attribute tells the java.beans persistence encoders to
            // include visible when saving the bean.
            pdsVisible.setValue("transient", Boolean.FALSE);

            PropertyDescriptor pdsPrecision = new PropertyDescriptor("precision",
                    beanClass_);
            pdsPrecision.setDisplayName(Localizer.getString("Precision"));
            pdsPrecision.setBound(true);

            PropertyDescriptor pdsTextColor = new PropertyDescriptor("textColor",
                    beanClass_);
            pdsTextColor.setDisplayName(Localizer.getString(
                    "Range_Scroll_Control_Label_Color"));
            pdsTextColor.setBound(true);

            PropertyDescriptor pdsTextFont = new PropertyDescriptor("textFont",
                    beanClass_);
            pdsTextFont.setDisplayName(Localizer.getString("Label_Font"));
            pdsTextFont.setBound(true);

            PropertyDescriptor pdsRangeMode = new PropertyDescriptor(
                    "rangeMode", beanClass_);
            pdsRangeMode.setDisplayName(Localizer.getString(
                    "Range_Scroll_Control_Range_Mode"));
            pdsRangeMode.setBound(true);
            // Builders edit rangeMode through the four-choice editor instead of typing the integer
            // code.
            pdsRangeMode.setPropertyEditorClass(RangeScrollModeEditor.class);

            // This order fixes the index that getDefaultPropertyIndex finds for thumbnailRange.
            pds = new PropertyDescriptor[] {pdsX, pdsY, pdsWidth, pdsHeight,
                  pdsTip, pdsBackground, pdsThumbStart, pdsThumbEnd, pdsRange,
                  pdsScrollMin, pdsScrollMax, pdsEnabled, pdsVisible,
                  pdsPrecision, pdsTextColor, pdsTextFont,
                  pdsRangeMode};
        } catch (IntrospectionException ex) {
            // Reports the failure to the user before falling back to null.
            ConsoleUtils.viewError(ex, Localizer.getString(
                    "Range_Scroll_Control_Exception"));
            pds = null;
        }
        return pds;
    }

    /**
    * getMethodDescriptors
    */
    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor[] mda = null;
        try {
            // enable.
            Method enable = beanClass_.getMethod("enableRangeScroll",
                                                 (Class[]) null);
            MethodDescriptor enableDesc = new MethodDescriptor(enable);
            enableDesc.setShortDescription(Localizer.getString(
                    "Range_Scroll_Control_Enable_Desc"));
            enableDesc.setDisplayName(Localizer.getString("Enable"));

            // disable.
            Method disable = beanClass_.getMethod("disableRangeScroll",
                    (Class[]) null);
            MethodDescriptor disableDesc = new MethodDescriptor(disable);
            disableDesc.setShortDescription(Localizer.getString(
                    "Range_Scroll_Control_Disable_Desc"));
            disableDesc.setDisplayName(Localizer.getString("Disable"));

            // hide.
            Method hide = beanClass_.getMethod("hideRangeScroll",
                                               (Class[]) null);
            MethodDescriptor hideDesc = new MethodDescriptor(hide);
            hideDesc.setShortDescription(Localizer.getString(
                    "Range_Scroll_Control_Hide_Desc"));
            hideDesc.setDisplayName(Localizer.getString("Hide"));

            // show.
            Method show = beanClass_.getMethod("showRangeScroll",
                                               (Class[]) null);
            MethodDescriptor showDesc = new MethodDescriptor(show);
            showDesc.setShortDescription(Localizer.getString(
                    "Range_Scroll_Control_Show_Desc"));
            showDesc.setDisplayName(Localizer.getString("Show"));

            mda = new MethodDescriptor[] {enableDesc, disableDesc, hideDesc,
                  showDesc};
        } catch (SecurityException se) {
            // Either exception discards all four descriptors; null lets the Introspector find
            // methods by reflection instead.
            mda = null;
        } catch (NoSuchMethodException me) {
            mda = null;
        }
        return mda;
    }

    /**
    * getDefaultEventIndex
    */
    public int getDefaultEventIndex() {
        // Searches by event set name; adjustment is the first set built below, so this returns 0
        // with the current order.
        int index = -1;
        EventSetDescriptor[] desc = getEventSetDescriptors();
        for (int i = 0; i < desc.length; i++) {
            if (desc[i].getName().equals("adjustment")) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
    * getEventSetDescriptors
    */
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor[] eda = null;
        try {
            // Expects addAdjustmentListener and removeAdjustmentListener on the bean class, which
            // RangeScroll inherits; listeners here see every raw adjustment.
            EventSetDescriptor changed = new EventSetDescriptor(beanClass_,
                    "adjustment", AdjustmentListener.class,
                    "adjustmentValueChanged");
            changed.setDisplayName(Localizer.getString("Changed"));

            // Registered but hidden, so builders do not list propertyChange among the usual
            // events.
            EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                    "propertyChange", PropertyChangeListener.class,
                    "propertyChange");
            property.setHidden(true);

            // Matches addActionListener and removeActionListener on RangeScroll; its listeners are
            // called on each user drag step and once more when a drag settles.
            EventSetDescriptor action = new EventSetDescriptor(beanClass_,
                    "Action", ActionListener.class, "actionPerformed");
            action.setDisplayName(Localizer.getString("Changed_By_User"));

            // The event set for change-completed notifications, which RangeScroll sends through
            // fireChangeCompletedEvent.
            PPTEventSetDescriptor unselected =
                    new PPTEventSetDescriptor(beanClass_,
                    "Unselected", UnselectedEventListener.class, "unselected");
            unselected.setDisplayName(Localizer.getString("Change_Completed"));

            eda = new EventSetDescriptor[] {changed, property, action,
                  unselected};
        } catch (IntrospectionException e) {
            eda = null;
        }
        return eda;
    }

    /**
    * getIcon
    */
    public Image getIcon(int iconKind) {
        Image image = null;
        // Maps each of the four standard icon kinds to its resource; any other kind gives null, as
        // does an image that loadImage cannot load.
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
        }
        return image;
    }
}
