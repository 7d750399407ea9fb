/*
 * Describes the ShapeROI bean to JavaBeans introspection: a localized bean descriptor, three bound
 * properties (shape, transparency, filled), four exposed no-argument methods, a property-change
 * event set and icons in four kinds. Each descriptor method finds its ShapeROI methods by
 * reflection and returns null if a lookup or descriptor construction fails, which makes the
 * Introspector fall back to automatic analysis for that category. getAdditionalBeanInfo adds
 * BaseROIBeanInfo so the introspector merges the base ROI descriptions with these.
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

import ixsarix.WTShape;

/**
 *  The BeanInfo class for the ShapeROI class.
 *
 */
public class ShapeROIBeanInfo extends SimpleBeanInfo

{
    /**
     * Every reflective lookup and descriptor below is made against this class, so renaming a
     * ShapeROI accessor silently drops that descriptor.
     */
    private Class beanClass_ = ShapeROI.class;
    /**
     * Classpath locations of the colour and monochrome icons at 16 and 32 pixels; getIcon loads
     * the same paths.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/shapelistroi16c.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/shapelistroi32c.gif";
    private static final String ICON_MONO_16 = "/britenor/images/shapelistroi16m.gif";
    private static final String ICON_MONO_32 = "/britenor/images/shapelistroi32m.gif";

    /**
     * Returns the bean descriptor.
     *
     * @return The bean descriptor.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bds = new BeanDescriptor( beanClass_ );
        // Only the display name is localized; the short description stays a fixed English string.
        bds.setDisplayName( Localizer.getString( "Shape_ROI" ) );
        bds.setShortDescription( "Shape ROI" );

        return bds;

    }

    /**
     * Returns array of additional BeanInfo that will be joined with this one.
     *
     * @return The descriptor array.
     */
    public BeanInfo[] getAdditionalBeanInfo()
    {
        // The Introspector merges this base ROI info with this class's own descriptors, so shared
        // ROI properties need not be repeated here.
        BaseROIBeanInfo brbi = new BaseROIBeanInfo();
        BeanInfo[] bi =
        {
            brbi
        };
        return bi;
    }

    /**
     * Returns the property descriptors.
     *
     * @return The property descriptors.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {

        PropertyDescriptor[] pds;
        Method getShapeMethod, setShapeMethod, getTransparency, setTransparency;
        Method getFilled, setFilled;
        PropertyDescriptor pdsShape, pdsTransparency;
        PropertyDescriptor pdsFilled;

        // getMethod matches parameter types exactly, so setShape must be declared with a WTShape
        // parameter, not a subtype or supertype.
        Class[] classArgs =
        {
            WTShape.class
        };
        Class[] classArgsBoolean =
        {
            boolean.class
        };
        Class[] classArgsInt =
        {
            int.class
        };

        getShapeMethod = setShapeMethod = getTransparency = setTransparency =
                getFilled = setFilled = null;
        pds = null;

         pdsShape = pdsTransparency = null;
         pdsFilled = null;

        try
        {
            // The null Class[] asks for a no-argument method; the cast avoids the varargs
            // ambiguity of passing a bare null.
            getShapeMethod = beanClass_.getMethod( "getShape", ( Class[] ) null );
        }
        catch ( NoSuchMethodException nsme )
        {
            getShapeMethod = null;

        }
        try
        {
            setShapeMethod = beanClass_.getMethod( "setShape", classArgs );
        }
        catch ( NoSuchMethodException nsme )
        {
            setShapeMethod = null;

        }
        try
        {
            getTransparency = beanClass_.getMethod( "getTransparency", ( Class[] ) null );
        }
        catch ( NoSuchMethodException nsme )
        {
            getTransparency = null;

        }
        try
        {
            setTransparency = beanClass_.getMethod( "setTransparency", classArgsInt );
        }
        catch ( NoSuchMethodException nsme )
        {
            setTransparency = null;

        }


        try
        {
            // The boolean "filled" property is read through isFilled, the boolean getter naming
            // convention.
            getFilled = beanClass_.getMethod( "isFilled", ( Class[] ) null );
        }
        catch ( NoSuchMethodException nsme )
        {
            getFilled = null;

        }
        try
        {
            setFilled = beanClass_.getMethod( "setFilled", classArgsBoolean );
        }
        catch ( NoSuchMethodException nsme )
        {
            setFilled = null;

        }

        // If any of the three descriptors throws, none of them is returned.
        try
        {
            pdsShape = new PropertyDescriptor( "shape", getShapeMethod,
                    setShapeMethod );

            pdsShape.setDisplayName( Localizer.getString( "Shape" ) );

            // Marking each property bound tells builder tools to expect a propertyChange event
            // whenever the setter changes the value.
            pdsShape.setBound( true );

             pdsTransparency = new PropertyDescriptor( "transparency",
                    getTransparency, setTransparency );

            pdsTransparency.setDisplayName( Localizer.getString( "Fill_Color_Transparency" ) );
            pdsTransparency.setBound( true );

             pdsFilled = new PropertyDescriptor( "filled", getFilled, setFilled );
            pdsFilled.setDisplayName( Localizer.getString( "Draw_Filled" ) );
            pdsFilled.setBound( true );
            pds = new PropertyDescriptor[]
            {
                pdsShape,
                pdsTransparency,
                pdsFilled
            };

        }
        catch ( IntrospectionException ex )
        {
            // A null array discards any descriptors already built and lets the Introspector derive
            // properties automatically.
            pds = null;
        }

        return pds;


    }

    /**
     * Returns the method descriptors.
     *
     * @return The method descriptors.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {

        MethodDescriptor[] mda = null;
        // Catching Exception covers both a missing method and a SecurityException, so the array
        // holds all four descriptors or is null.
        try
        {

            // Get the methods of the bean that we want to expose
          Method showMethod = beanClass_.getMethod( "show", ( Class[] ) null );

            MethodDescriptor showMds = new MethodDescriptor( showMethod );
            showMds.setDisplayName( Localizer.getString( "Show" ) );

             Method hideMethod = beanClass_.getMethod( "hide", ( Class[] ) null );

            MethodDescriptor hideMds = new MethodDescriptor( hideMethod );
            hideMds.setDisplayName( Localizer.getString( "Hide" ) );

            // enableEditing and disableEditing are looked up as no-argument methods; a parameter
            // added to either makes every method descriptor disappear.
            Method enableEditMethod = beanClass_.getMethod( "enableEditing", ( Class[] ) null );

            MethodDescriptor enableEditMds = new MethodDescriptor( enableEditMethod );
            enableEditMds.setDisplayName( Localizer.getString( "Enable_Editing" ) );

             Method disableEditMethod = beanClass_.getMethod( "disableEditing", ( Class[] ) null );

            MethodDescriptor disableEditMds = new MethodDescriptor( disableEditMethod );
            disableEditMds.setDisplayName( Localizer.getString(
                    "Disable_Editing" ) );

            // Put the descriptors into the returning array
            mda = new MethodDescriptor[]
            {
                showMds, hideMds, enableEditMds, disableEditMds
            };
        }
        catch ( Exception e )
        {
            mda = null;
        }
        return mda;


    }

    /**
     * Returns the event descriptors.
     *
     * @return The event descriptors.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {

        EventSetDescriptor[] eda = null;

        try
        {
            // This constructor derives the listener method names addPropertyChangeListener and
            // removePropertyChangeListener from the event set name, so ShapeROI must provide both.
            EventSetDescriptor propChangeEsd = new EventSetDescriptor( beanClass_, "propertyChange",
                    PropertyChangeListener.class, "propertyChange" );

            eda = new EventSetDescriptor[]
            {
                propChangeEsd
            };
        }
        catch ( IntrospectionException ex )
        {
            // Returning null makes the Introspector fall back to discovering event sets by itself.
            eda = null;
        }

        return eda;


    }

    /**
     * Returns the icon for the editor panel.
     *
     * @param iconKind The icon kind, one of BeanInfo.ICON_COLOR_16x16,
     *                 BeanInfo.ICON_COLOR_32x32, BeanInfo.ICON_MONO_16x16,
     *                 BeanInfo.ICON_MONO_32x32.
     * @return The icon for the property editor panel.
     */
    public Image getIcon( int iconKind )
    {

        Image image = null;

        // The four BeanInfo icon constants each map to one image; loadImage resolves the
        // leading-slash path from the classpath root.
        switch ( iconKind )
        {
            case BeanInfo.ICON_COLOR_16x16:
                image = loadImage( "/britenor/images/shapelistroi16c.gif" );

                break;

            case BeanInfo.ICON_COLOR_32x32:
                image = loadImage( "/britenor/images/shapelistroi32c.gif" );

                break;

            case BeanInfo.ICON_MONO_16x16:
                image = loadImage( "/britenor/images/shapelistroi16m.gif" );

                break;

            case BeanInfo.ICON_MONO_32x32:
                image = loadImage( "/britenor/images/shapelistroi32m.gif" );

                break;

            default:
                // Any other icon kind yields null, which tools read as no icon available.
                image = null;

                break;
        }


        return image;


    }

}
