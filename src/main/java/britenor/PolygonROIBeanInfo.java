/*
 * Supplies JavaBeans introspection data for PolygonROI so a builder tool can show it. This covers
 * a localized bean name, three bound properties (polygon extents, fill transparency and filled
 * flag), four no-argument actions, a hidden property-change event set and four icons. Accessors
 * are looked up by reflection on the PolygonROI class, and a missing one is passed on as null.
 * getAdditionalBeanInfo chains BaseROIBeanInfo so the Introspector merges its descriptors with
 * these. Every getter builds fresh descriptors on each call and shares only the class reference.
 */
package britenor;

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

import ixsarix.WTPolygon;

public class PolygonROIBeanInfo extends SimpleBeanInfo {

    /**
     * The bean class that every descriptor and reflective lookup here targets.
     */
    private Class beanClass_ = PolygonROI.class;

    /**
     * Classpath resource paths for SimpleBeanInfo.loadImage, one for each icon kind that getIcon
     * accepts.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/polygonroi16c.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/polygonroi32c.gif";
    private static final String ICON_MONO_16 = "/britenor/images/polygonroi16m.gif";
    private static final String ICON_MONO_32 = "/britenor/images/polygonroi32m.gif";

    public PolygonROIBeanInfo() {
    }

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor( beanClass_ );

        // The display name goes through Localizer while the short description stays a fixed
        // string.
        bds.setDisplayName( Localizer.getString("Polygon_ROI") );
        bds.setShortDescription( "Polygon ROI" );

        return bds;
    }

    /**
     * Returning BaseROIBeanInfo lets introspection combine its ROI descriptors with the ones
     * declared below, so this class lists only the polygon-specific ones.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        BaseROIBeanInfo brbi = new BaseROIBeanInfo();

        BeanInfo bi[] = { brbi };

        return bi;
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        // getMethod matches parameter types exactly, so setTransparency is found only with a
        // primitive int parameter, not Integer, and setFilled only with boolean.
        Class args[] = new Class[1];
        args[0] = WTPolygon.class;

        Class boolArg[] = new Class[1];
        boolArg[0] = boolean.class;

        Class intArg[] = new Class[1];
        intArg[0] = int.class;

        PropertyDescriptor pds[] = null;
        PropertyDescriptor pdsExtents = null;
        PropertyDescriptor pdsTransparency = null;
        PropertyDescriptor pdsFilled = null;
        Method getExtentsMethod = null;
        Method setExtentsMethod = null;
        Method getTransparency = null;
        Method setTransparency = null;
        Method getFilled = null;
        Method setFilled = null;

        try {
            // A null parameter array asks for a no-argument getter. Each lookup has its own catch,
            // so one missing accessor leaves only that Method null and the remaining lookups still
            // run.
            getExtentsMethod = beanClass_.getMethod("getPolygonExtents", (Class[])null);
        }
        catch( NoSuchMethodException e ) {
            getExtentsMethod = null;
        }

        try {
            setExtentsMethod = beanClass_.getMethod("setPolygonExtents", args);
        }
        catch( NoSuchMethodException e ) {
            setExtentsMethod = null;
        }

        try {
            getTransparency = beanClass_.getMethod("getTransparency", (Class[])null);
        }
        catch( NoSuchMethodException e ) {
            getTransparency = null;
        }

        try {
            setTransparency = beanClass_.getMethod("setTransparency", intArg);
        }
        catch( NoSuchMethodException e ) {
            setTransparency = null;
        }

        try {
            // The boolean property is read through the is-prefixed getter rather than a
            // get-prefixed one.
            getFilled = beanClass_.getMethod("isFilled", (Class[])null);
        }
        catch( NoSuchMethodException e ) {
            getFilled = null;
        }

        try {
            setFilled = beanClass_.getMethod("setFilled", boolArg);
        }
        catch( NoSuchMethodException e ) {
            setFilled = null;
        }

        try {
            // If any of the three descriptors throws, the whole array becomes null, which tells
            // the Introspector to fall back to automatic analysis instead of keeping the other
            // two. Marking a property bound tells tools that it fires PropertyChangeEvent on
            // change.
            pdsExtents = new PropertyDescriptor("polygonExtents", getExtentsMethod, setExtentsMethod);

            pdsExtents.setDisplayName( Localizer.getString("Extents") );
            pdsExtents.setBound(true);

            pdsTransparency = new PropertyDescriptor("transparency", getTransparency, setTransparency);

            pdsTransparency.setDisplayName( Localizer.getString("Fill_Color_Transparency") );
            pdsTransparency.setBound(true);

            pdsFilled = new PropertyDescriptor("filled", getFilled, setFilled);

            pdsFilled.setDisplayName( Localizer.getString("Draw_Filled") );
            pdsFilled.setBound(true);

            pds = new PropertyDescriptor[] { pdsExtents, pdsTransparency, pdsFilled };
        }
        catch(IntrospectionException ex) {
            pds = null;
        }

        return pds;
    }

    /**
     * @return An array of relevant MethodDescriptors
     */
    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor mda[] = null;

        try {
            // All four lookups share one try that catches any Exception, so a single missing
            // action drops every method descriptor and returns null.
            Method showMethod = beanClass_.getMethod("show", (Class[])null);
            MethodDescriptor showMds = new MethodDescriptor(showMethod);
            showMds.setDisplayName( Localizer.getString("Show") );

            Method hideMethod = beanClass_.getMethod("hide", (Class[])null);
            MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
            hideMds.setDisplayName( Localizer.getString("Hide") );

            Method enableEditMethod = beanClass_.getMethod("enableEditing", (Class[])null);
            MethodDescriptor enableEditMds = new MethodDescriptor(enableEditMethod);
            enableEditMds.setDisplayName( Localizer.getString("Enable_Editing") );
 
            Method disableEditMethod = beanClass_.getMethod("disableEditing", (Class[])null);
            MethodDescriptor disableEditMds = new MethodDescriptor(disableEditMethod);
            disableEditMds.setDisplayName( Localizer.getString("Disable_Editing") );

            mda = new MethodDescriptor[] { showMds, hideMds, enableEditMds, disableEditMds };
        }
        catch( Exception e )  {
            mda = null;
        }

        return mda;
    }

    /**
     * @see java.beans.BeanInfo#getEventSetDescriptors()
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor eda[] = null;

        try {
            // This constructor derives addPropertyChangeListener and removePropertyChangeListener
            // from the event name and calls back through propertyChange. The set is hidden so
            // tools do not offer it for wiring, while it still backs the bound properties.
            EventSetDescriptor propChangeEsd = new EventSetDescriptor(beanClass_,
                                                 "propertyChange", PropertyChangeListener.class,
                                                 "propertyChange");
            propChangeEsd.setHidden(true);

            eda = new EventSetDescriptor[] { propChangeEsd };
        }
        catch( IntrospectionException e )  {
            eda = null;
        }

        return eda;
    }

    public Image getIcon(int iconKind) {
        Image image = null;

        // Any kind other than the four BeanInfo icon constants yields null, and so does a resource
        // path that loadImage cannot find.
        switch( iconKind ) {
            case BeanInfo.ICON_COLOR_16x16:
                 image = loadImage( ICON_COLOR_16 );
                 break;

            case BeanInfo.ICON_COLOR_32x32:
                 image = loadImage( ICON_COLOR_32 );
                 break;

            case BeanInfo.ICON_MONO_16x16:
                 image = loadImage( ICON_MONO_16 );
                 break;

            case BeanInfo.ICON_MONO_32x32:
                 image = loadImage( ICON_MONO_32 );
                 break;

            default:
                image = null;
        }

        return image;
    }

}
