/*
 * Describes the Table bean to JavaBeans introspection and builder tools. It supplies a bean
 * descriptor paired with a customizer, twenty-four property descriptors, six no-argument methods,
 * two event sets and icons chosen by kind. The property, method and event arrays are built only on
 * first request and then kept in static fields shared by every instance, so later calls return the
 * same array. The plain BeanInfo getters for methods and events delegate to the PPT-typed getters,
 * so both views use one cache. If a build fails, the cache stays null, that call returns null, and
 * the next call tries again.
 */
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
import java.lang.reflect.Method;

import prinerio.BeanRunCompletedListener;
import prinerio.PPTBeanInfo;
import prinerio.PPTEventSetDescriptor;
import prinerio.PPTMethodDescriptor;

/**
 * TableBeanInfo: Table Bean Info class
 */
public class TableBeanInfo extends PPTBeanInfo {
    /** The Class for the bean. */
    private transient Class beanClass_ = Table.class;

    /** A 16 by 16 color icon. */
    private static final transient String ICON_COLOR_16 = "images/table16c.gif";

    /** A 32 by 32 color icon. */
    private static final transient String ICON_COLOR_32 = "images/table32c_deprecated.gif";

    /** A 16 by 16 mono icon. */
    private static final transient String ICON_MONO_16 = "images/table16m.gif";

    /** A 32 by 32 mono icon. */
    private static final transient String ICON_MONO_32 = "images/table32m.gif";

    /** The property descriptors. */
    private static PropertyDescriptor[] pds_ = null;

    /** The event set descriptors. */
    private static PPTEventSetDescriptor[] esd_ = null;

    /** The method descriptors. */
    private static PPTMethodDescriptor[] mds_ = null;


    /**
     * Creates a new instance of TableBeanInfo
     */
    public TableBeanInfo() {
    }

    /**
     * Gets the bean's BeanDescriptor.
     * @return	The BeanDescriptor.
     */
    public BeanDescriptor getBeanDescriptor() {
        // A new descriptor is created on every call rather than cached. It links Table to
        // TableCustomizer so a builder tool can open that customizer for the bean.
        BeanDescriptor bds = new BeanDescriptor(Table.class, TableCustomizer.class);
        bds.setDisplayName("Table");
        bds.setShortDescription("Table");
        return bds;
    }

    /**
     * Gets the bean's PropertyDescriptor(s).
     * @return	The PropertyDescriptor(s).
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // The first call builds the array and later calls skip straight to the return. Because
        // pds_ is static, the cache is shared by all TableBeanInfo instances.
        if (pds_ == null) {
            try {
                // The two-argument PropertyDescriptor constructor looks up the getter and setter
                // on Table by JavaBeans naming, such as getToolTipText and setToolTipText. If any
                // one of these properties lacks its accessors, an IntrospectionException jumps to
                // the catch block, and none of the descriptors are kept.
                PropertyDescriptor pdsTTText
                        = new PropertyDescriptor("toolTipText", beanClass_);
                pdsTTText.setDisplayName(new String("ToolTip Text"));

                PropertyDescriptor pdsVisible
                        = new PropertyDescriptor("visible", beanClass_);
                pdsVisible.setDisplayName(new String("Visible"));
                // Marking a property bound tells tools to expect a PropertyChangeEvent when it
                // changes. Such events reach listeners through the hidden propertyChange event set
                // built in getPPTEventSetDescriptors.
                pdsVisible.setBound(true);
                // In java.beans persistence, a "transient" attribute of true makes the encoder
                // skip a property. Setting it to false keeps the visible state saved with the
                // bean.
                pdsVisible.setValue("transient", new Boolean(false));

                PropertyDescriptor pdsEnabled
                        = new PropertyDescriptor("enabled", beanClass_);
                pdsEnabled.setDisplayName(new String("Enabled"));
                pdsEnabled.setBound(true);

                PropertyDescriptor pdsWidth
                        = new PropertyDescriptor("controlWidth", beanClass_);
                pdsWidth.setDisplayName(new String("Width"));
                pdsWidth.setBound(true);

                PropertyDescriptor pdsHeight
                        = new PropertyDescriptor("controlHeight", beanClass_);
                pdsHeight.setDisplayName(new String("Height"));
                pdsHeight.setBound(true);

                PropertyDescriptor pdsX
                        = new PropertyDescriptor("controlX", beanClass_);
                pdsX.setDisplayName(new String("X"));
                pdsX.setBound(true);

                PropertyDescriptor pdsY
                        = new PropertyDescriptor("controlY", beanClass_);
                pdsY.setDisplayName(new String("Y"));
                pdsY.setBound(true);

                PropertyDescriptor pdsRowProp
                        = new PropertyDescriptor("rowProperties", beanClass_);
                pdsRowProp.setDisplayName(new String("Row Properties"));
                // From here to the end of the list, each property is declared unbound, so tools
                // should not rely on change events for them.
                pdsRowProp.setBound(false);
                
                PropertyDescriptor pdsTableType
                        = new PropertyDescriptor("tableType", beanClass_);
                pdsTableType.setDisplayName(new String("Table Type"));
                pdsTableType.setBound(false);
                
                PropertyDescriptor pdsBoolCell
                        = new PropertyDescriptor("booleanCellType", beanClass_);
                pdsBoolCell.setDisplayName(new String("Boolean Cell Type"));
                pdsBoolCell.setBound(false);
                
                PropertyDescriptor pdsCellFont
                        = new PropertyDescriptor("cellFont", beanClass_);
                pdsCellFont.setDisplayName(new String("Cell Font"));
                pdsCellFont.setBound(false);
                
                PropertyDescriptor pdsVertGrid
                        = new PropertyDescriptor("vertGridVisible", beanClass_);
                pdsVertGrid.setDisplayName(new String("Vertical Grid Visible"));
                pdsVertGrid.setBound(false);
                
                PropertyDescriptor pdsHorzGrid
                        = new PropertyDescriptor("horzGridVisible", beanClass_);
                pdsHorzGrid.setDisplayName(new String("Horizontal Grid Visible"));
                pdsHorzGrid.setBound(false);                
                
                PropertyDescriptor pdsGridColor
                        = new PropertyDescriptor("gridColor", beanClass_);
                pdsGridColor.setDisplayName(new String("Grid Color"));
                pdsGridColor.setBound(false);                
                
                PropertyDescriptor pdsLabelTextColor
                        = new PropertyDescriptor("labelTextColor", beanClass_);
                pdsLabelTextColor.setDisplayName(new String("Label Text Color"));
                pdsLabelTextColor.setBound(false);
                
                PropertyDescriptor pdsLabelBackColor
                        = new PropertyDescriptor("labelBackgroundColor", beanClass_);
                pdsLabelBackColor.setDisplayName(new String("Label Background Color"));
                pdsLabelBackColor.setBound(false);
                
                PropertyDescriptor pdsLabelFont
                        = new PropertyDescriptor("labelFont", beanClass_);
                pdsLabelFont.setDisplayName(new String("Label Font"));
                pdsLabelFont.setBound(false);
                
                PropertyDescriptor pdsColLabelsVis
                        = new PropertyDescriptor("colLabelsVisible", beanClass_);
                pdsColLabelsVis.setDisplayName(new String("Column Labels Visible"));
                pdsColLabelsVis.setBound(false);

                PropertyDescriptor pdsRowLabelsVis
                        = new PropertyDescriptor("rowLabelsVisible", beanClass_);
                pdsRowLabelsVis.setDisplayName(new String("Row Labels Visible"));
                pdsRowLabelsVis.setBound(false);

                PropertyDescriptor pdsMaxRows
                        = new PropertyDescriptor("maxNumberRows", beanClass_);
                pdsMaxRows.setDisplayName(new String("Maximum Number of Rows"));
                pdsMaxRows.setBound(false);

                PropertyDescriptor pdsRowSetup
                        = new PropertyDescriptor("rowSetup", beanClass_);
                pdsRowSetup.setDisplayName(new String("Row Setup"));
                pdsRowSetup.setBound(false);

                PropertyDescriptor pdsColSetup
                        = new PropertyDescriptor("columnSetup", beanClass_);
                pdsColSetup.setDisplayName(new String("Column Setup"));
                pdsColSetup.setBound(false);

                PropertyDescriptor pdsCellHeight
                        = new PropertyDescriptor("cellHeight", beanClass_);
                pdsCellHeight.setDisplayName(new String("Cell Height"));
                pdsCellHeight.setBound(false);

                PropertyDescriptor pdsRowHeaderWidth
                        = new PropertyDescriptor("rowHeaderWidth", beanClass_);
                pdsRowHeaderWidth.setDisplayName(new String("Row Header Width"));
                pdsRowHeaderWidth.setBound(false);
                
                // The array holds the 24 descriptors in the order they were built. It is assigned
                // only after every constructor above has succeeded, so the cache is never left
                // partly filled.
                pds_ = new PropertyDescriptor[]{
                    pdsTTText, 
                    pdsVisible, 
                    pdsEnabled,
                    pdsWidth, 
                    pdsHeight,
                    pdsX, 
                    pdsY,
                    pdsRowProp,
                    pdsTableType,
                    pdsBoolCell,
                    pdsCellFont,
                    pdsVertGrid,
                    pdsHorzGrid,
                    pdsGridColor,
                    pdsLabelTextColor,
                    pdsLabelBackColor,
                    pdsLabelFont,
                    pdsColLabelsVis,
                    pdsRowLabelsVis,
                    pdsMaxRows,
                    pdsRowSetup,
                    pdsColSetup,
                    pdsCellHeight,
                    pdsRowHeaderWidth
                };

            } catch (IntrospectionException ex) {
                // The introspection failure is passed to ConsoleUtils together with a title.
                ConsoleUtils.viewError(ex, "Table Control Exception");
                // pds_ was never assigned in the failed attempt, so it is still null here. Keeping
                // it null makes this call return null and lets the next call retry the build.
                pds_ = null;
            }
        }
        return pds_;
    }

    /**
     * Gets the bean's MethodDescriptor(s).
     * @return	The MethodDescriptor. Actually, returns result from
     * PPTMethodDescriptors.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        // Returns the same cached PPTMethodDescriptor array, including null when that build
        // failed. The array can be returned as MethodDescriptor[] because Java arrays are
        // covariant.
        return getPPTMethodDescriptors();
    }

    /**
     * Gets the bean's PPTMethodDescriptor(s).
     * @return	The PPTMethodDescriptor(s).
     */
    public PPTMethodDescriptor[] getPPTMethodDescriptors() {
        // The method descriptors are built lazily and cached in the static mds_, in the same way
        // as the property descriptors.
        if (mds_ == null) {
            try {
                // Passing null as the parameter types makes getMethod look for a public method
                // with no arguments, including one inherited by Table. If any of the six methods
                // is missing, a NoSuchMethodException abandons the whole set.
                Method updateMethod = beanClass_.getMethod(
                        "updateTable",
                        (Class[]) null);
                PPTMethodDescriptor updateMds = new PPTMethodDescriptor(updateMethod);
                // The display name is the label a tool shows, while updateTable remains the name
                // that is actually invoked.
                updateMds.setDisplayName("Update");

                Method clearMethod = beanClass_.getMethod(
                        "clearTable",
                        (Class[]) null);
                PPTMethodDescriptor clearMds = new PPTMethodDescriptor(clearMethod);
                clearMds.setDisplayName("Clear");

                Method showMethod = beanClass_.getMethod(
                        "showTable",
                        (Class[]) null);
                PPTMethodDescriptor showMds = new PPTMethodDescriptor(showMethod);
                showMds.setDisplayName("Show");

                Method hideMethod = beanClass_.getMethod(
                        "hideTable",
                        (Class[]) null);
                PPTMethodDescriptor hideMds = new PPTMethodDescriptor(hideMethod);
                hideMds.setDisplayName("Hide");

                Method enableMethod = beanClass_.getMethod(
                        "enableTable",
                        (Class[]) null);
                PPTMethodDescriptor enableMds = new PPTMethodDescriptor(enableMethod);
                enableMds.setDisplayName("Enable");

                Method disableMethod = beanClass_.getMethod(
                        "disableTable",
                        (Class[]) null);
                PPTMethodDescriptor disableMds = new PPTMethodDescriptor(disableMethod);
                disableMds.setDisplayName("Disable");

                // The six descriptors are kept in the order update, clear, show, hide, enable,
                // disable.
                mds_ = new PPTMethodDescriptor[]{
                    updateMds,
                    clearMds,
                    showMds,
                    hideMds,
                    enableMds,
                    disableMds
                };
            } catch (SecurityException se) {
                // A SecurityException from reflection is dropped without being reported, unlike
                // the property case. mds_ stays null, so this call returns null and the next call
                // retries.
                mds_ = null;
            } catch (NoSuchMethodException me) {
                // A missing method is handled the same way: nothing is reported, and the method
                // set is returned as null.
                mds_ = null;
            }
        }
        return mds_;
    }

    /**
     * Gets the bean's EventSetDescriptor(s).
     * @return	The EventSetDescriptor. Actually, returns result from
     * PPTEventSetDescriptors.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        // Returns the cached PPTEventSetDescriptor array through the plain BeanInfo type. Both
        // getters therefore hand out one shared array.
        return getPPTEventSetDescriptors();
    }

    /**
     * Gets the bean's PPTEventSetDescriptor(s).
     * @return	The PPTEventSetDescriptor(s).
     */
    public PPTEventSetDescriptor[] getPPTEventSetDescriptors() {
        // The event descriptors are built lazily and cached in the static esd_, which is shared by
        // all instances.
        if (esd_ == null) {
            try {
                // The arguments give the bean class, the event set name, the listener interface
                // and the listener method name called on delivery.
                PPTEventSetDescriptor propertyESD = new PPTEventSetDescriptor(beanClass_,
                        "propertyChange",
                        PropertyChangeListener.class,
                        "propertyChange");
                propertyESD.setDisplayName("Property Change");
                // Hidden keeps this set out of a tool's normal event list. Bound properties still
                // use it to deliver change notifications.
                propertyESD.setHidden(true);

                // The event set name beanRunCompleted pairs with BeanRunCompletedListener and its
                // beanRunCompleted method.
                PPTEventSetDescriptor runCompleteESD = new PPTEventSetDescriptor(beanClass_,
                        "beanRunCompleted",
                        BeanRunCompletedListener.class,
                        "beanRunCompleted");
                // Tools show this event as "Updated" even though its set name is beanRunCompleted.
                runCompleteESD.setDisplayName("Updated");

                esd_ = new PPTEventSetDescriptor[]{
                    propertyESD,
                    runCompleteESD
                };
            } catch (IntrospectionException e) {
                // On an introspection failure, esd_ stays null, so the caller gets null and a
                // later call retries the build.
                esd_ = null;
            }
        }
        return esd_;
    }

    /**
     * Loads the bean's icon.
     * @param	iconKind	The icon kind to load. See BeanInfo.
     * @return	Loaded icon as a Image. Can be <code>null</code> 
     * if the icon does not exist.
     */
    public Image getIcon(int iconKind) {
        // Starts as null so that any kind not matched below returns no image.
        Image image = null;
        // iconKind is compared against the four BeanInfo constants, which are 1 to 4 for color 16,
        // color 32, mono 16 and mono 32.
        switch (iconKind) {
            case BeanInfo.ICON_COLOR_16x16:
                // The resource path is passed to loadImage. The documentation above says the
                // result can be null when the icon does not exist.
                image = loadImage(ICON_COLOR_16);
                break;
            case BeanInfo.ICON_COLOR_32x32:
                // A request for BeanInfo.ICON_COLOR_32x32 (value 2) loads the 32 by 32 color file
                // named in ICON_COLOR_32.
                image = loadImage(ICON_COLOR_32);
                break;
            case BeanInfo.ICON_MONO_16x16:
                image = loadImage(ICON_MONO_16);
                break;
            case BeanInfo.ICON_MONO_32x32:
                image = loadImage(ICON_MONO_32);
                break;
            // Any other value, such as 0 or 5, falls through to here and the method returns null.
            default:
                image = null;
        }
        // The method has a single exit, so every icon kind that is not matched ends with the null
        // set when image was declared.
        return image;
    }
}
