/*
 * Describes the Chart component to a JavaBeans builder tool: its display name, six callable
 * no-argument methods, a visible ChartDataChange event set with a hidden property-change set, and
 * icons by kind. Descriptors are rebuilt from beanClass_ on each call, with display text fetched
 * by key from Localizer. Property descriptors come from the inherited getPPTPropertyDescriptors.
 * getDefaultPropertyIndex searches that array for enabled, while getDefaultEventIndex searches
 * this class's own event sets by name.
 */
package velrino;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import prinerio.PPTBeanInfo;

/*
 * This class provides the bean descriptor for Chart for the Java Beans
 * designer
 */
public class ChartBeanInfo extends PPTBeanInfo
{
    /**
     * Every method and listener name looked up below must exist on Chart.
     */
    protected transient Class beanClass_ = Chart.class;
    
    // Resource file with icons
    private static final transient String ICON_COLOR_16 =
      "images/chart16.gif";
    private static final transient String ICON_COLOR_32 =
      "images/chart32.gif";
    /**
     * The monochrome entries reuse the colour image files, so both kinds load the same resources.
     */
    private static final transient String ICON_MONO_16 =
      "images/chart16.gif";
    private static final transient String ICON_MONO_32 =
      "images/chart32.gif";

    /*
     * @return the bean descriptor for the Chart bean
     */
    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);

        // Set display name from the Localizer
        bds.setDisplayName(Localizer.getString("Chart"));
        // The short description is a literal string, not a Localizer key.
        bds.setShortDescription("Chart");
        return bds;
    }

    /*
     * @return the default property index
     */
    public int getDefaultPropertyIndex()
    {
        int index = -1;
        // Properties come from the inherited getPPTPropertyDescriptors, so the result is a
        // position in that array: the first entry named enabled, or -1 if there is none.
        PropertyDescriptor [] desc = getPPTPropertyDescriptors();

        for (int i = 0; i < desc.length; i++)
        {
            if (desc[i].getName().equals("enabled"))
            {
                index = i;
                break;
            }
        }

        return index;
    }

    /*
     * @param iconKind the kind of icon to return
     * @return the icon at a given iconKind value
     */
    public Image getIcon(int iconKind)
    {
        Image image = null;

        // Any value other than the four BeanInfo icon constants returns null.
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

    /*
     * @return a descriptor of all of the public methods on the bean
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        MethodDescriptor mda[] = null;
        try
        {
            // A null parameter-type array asks getMethod for the public overload with no
            // arguments; all six methods here are looked up that way.
            Method enable = beanClass_.getMethod("enableChart",
              (Class[])null);
            MethodDescriptor enableDesc = new MethodDescriptor(enable);
            enableDesc.setShortDescription(Localizer.getString("Chart_Control_Enable_Desc"));
            enableDesc.setDisplayName(Localizer.getString("Enable"));
            
            Method disable = beanClass_.getMethod("disableChart",
              (Class[])null);
            MethodDescriptor disableDesc = new MethodDescriptor(disable);
            disableDesc.setShortDescription(Localizer.getString("Chart_Control_Disable_Desc"));
            disableDesc.setDisplayName(Localizer.getString("Disable"));
            
            Method show = beanClass_.getMethod("showChart", (Class[]) null);
            MethodDescriptor showDesc = new MethodDescriptor(show);
            showDesc.setShortDescription(Localizer.getString("Chart_Control_Show_Desc"));
            showDesc.setDisplayName(Localizer.getString("Show"));

            Method hide = beanClass_.getMethod("hideChart", (Class[]) null);
            MethodDescriptor hideDesc = new MethodDescriptor(hide);
            hideDesc.setShortDescription(Localizer.getString("Chart_Control_Hide_Desc"));
            hideDesc.setDisplayName(Localizer.getString("Hide"));

            Method reset = beanClass_.getMethod("resetChart", (Class [])null);
            MethodDescriptor resetDesc = new MethodDescriptor(reset);
            resetDesc.setShortDescription(Localizer.getString("Chart_Control_Reset_Desc"));
            resetDesc.setDisplayName(Localizer.getString("Reset"));

            Method runMethod = beanClass_.getMethod("run", (Class [])null);
            MethodDescriptor runDesc =
              new MethodDescriptor(runMethod);
            // Unlike the other five methods, run gets a display name but no short description.
            runDesc.setDisplayName(Localizer.getString("Run"));

            mda = new MethodDescriptor[]{enableDesc, disableDesc,
              showDesc, hideDesc, resetDesc, runDesc};
        }

        catch (SecurityException se)
        {
            // If any of the six methods is missing or inaccessible, all are discarded, and the
            // null result makes the Introspector fall back to reflection.
            mda = null;
        }

        catch (NoSuchMethodException me)
        {
            mda = null;
        }

        return mda;
    }

    /*
     * @return the index of the default event (the first listed event)
     */
    public int getDefaultEventIndex()
    {
        int index = -1;
        EventSetDescriptor [] desc = getEventSetDescriptors();

        // ChartDataChange is built at position 0, so this returns 0, or -1 if that set is renamed.
        for (int i = 0; i < desc.length; i++)
        {
            if (desc[i].getName().equals("ChartDataChange"))
            {
                index = i;
                break;
            }
        }

        return index;
    }

    /*
     * @return descriptors for all of the events recognized by Chart
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        EventSetDescriptor eda[] = null;

        // The registration methods are derived from the listener type, so Chart needs
        // addChartDataChangeEventListener and removeChartDataChangeEventListener, and the listener
        // must declare chartDataChange.
        try
        {
            // For events, the type of the listener and the method to call
            // on it must be given.
            EventSetDescriptor chartDataChange =
              new EventSetDescriptor(beanClass_,
                "ChartDataChange",
                ChartDataChangeEventListener.class,
                "chartDataChange");
            chartDataChange.setDisplayName(Localizer.getString("Chart_Control_Chart_Data_Change"));
            
            EventSetDescriptor property =
              new EventSetDescriptor(beanClass_,
                "propertyChange",
                PropertyChangeListener.class,
                "propertyChange");
            // Hidden and given no display name, so only ChartDataChange is presented to users.
            property.setHidden(true);

            eda = new EventSetDescriptor[]{chartDataChange, property};
        }
        catch (IntrospectionException e)
        {
            // If either set cannot be built, the whole result is null.
            eda = null;
        }

        return eda;
    }
}
