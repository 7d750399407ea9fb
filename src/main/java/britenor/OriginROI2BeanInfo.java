/*
 * Describes the OriginROI2 bean to JavaBeans introspection and builder tools: its display name,
 * icons, properties, callable methods and events, layered over what BaseROIBeanInfo supplies.
 * Every descriptor method finds accessors by reflection on the one class held in beanClass_, so
 * the bean must declare public methods with exactly the names and parameter types looked up here.
 * Each call rebuilds its descriptor array, and the two default-index methods search those rebuilt
 * arrays by name. If building any descriptor in an array fails, that method returns null instead
 * of the array.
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

import ixsarix.WTOrigin;

public class OriginROI2BeanInfo extends SimpleBeanInfo {
	
    /**
     * Every reflective lookup in this class runs against this class; it is assigned once in the
     * constructor and never changed.
     */
    private Class beanClass_;
    
    /**
     * The icon paths begin with a slash, so loadImage resolves them from the classpath root rather
     * than relative to the britenor package.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/originroi216c.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/originroi232c.gif";
    private static final String ICON_MONO_16 = "/britenor/images/originroi216m.gif";
    private static final String ICON_MONO_32 = "/britenor/images/originroi232Opaque.png";
    
    public OriginROI2BeanInfo() {
        super();
        beanClass_ = britenor.OriginROI2.class;
    }
    

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName( Localizer.getString("Origin") );
        bds.setShortDescription( "Origin Control" );
        return bds;
    }
    

    public BeanInfo[] getAdditionalBeanInfo() {
        // BaseROIBeanInfo adds the descriptors shared with other ROI beans; under the BeanInfo
        // rules, descriptors from this class take precedence where both describe the same feature.
        BaseROIBeanInfo brbi = new BaseROIBeanInfo();
        BeanInfo[] bi = { brbi };
        return bi;
    }
    

    /**
     * Rebuilds the property descriptors and returns the position of "originExtents", or -1 when no
     * entry has that name. With the array built below (x, y, angle, radius, originExtents, ...)
     * the loop stops at i = 4 and returns 4, so reordering that array changes the default
     * property.
     */
    public int getDefaultPropertyIndex() {
        int index = -1;
        PropertyDescriptor[] desc = getPropertyDescriptors();
        for( int i = 0; i < desc.length; i++ ) {
            if ( desc[i].getName().equals("originExtents") ) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Five descriptors are built from accessors looked up explicitly, which fixes their exact
     * signatures here; the other three are built by name, and PropertyDescriptor derives their
     * accessor names.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        
        // These are the parameter-type arrays for the setter lookups; Class.getMethod matches
        // parameter types exactly, so a setter taking float or Double would not be found with
        // doubleArg.
        final Class[] doubleArg = new Class[1];
        doubleArg[0] = double.class;
        final Class[] intArg = new Class[1];
        intArg[0] = int.class;
        final Class[] orgArg = new Class[1];
        orgArg[0] = WTOrigin.class;
        
        PropertyDescriptor[] pds = null;
        PropertyDescriptor pdsX = null;
        PropertyDescriptor pdsY = null;
        PropertyDescriptor pdsAngle = null;
        PropertyDescriptor pdsRadius = null;
        PropertyDescriptor pdsOriginExtents = null;
        Method getXMethod = null;
        Method setXMethod = null;

        Method getYMethod = null;
        Method setYMethod = null;

        Method getAngleMethod = null;
        Method setAngleMethod = null;

        Method getRadiusMethod = null;
        Method setRadiusMethod = null;

        Method getOriginExtentsMethod = null;
        Method setOriginExtentsMethod = null;

        try {
            // A null parameter array asks for the no-argument overload, which is the form a getter
            // must take.
            getXMethod = beanClass_.getMethod( "getX", (Class[]) null );
        } catch (NoSuchMethodException e) {
            // A missing accessor is not an error here; it stays null and is passed as null to the
            // PropertyDescriptor constructor below.
            getXMethod = null;
        }

        try {
            setXMethod = beanClass_.getMethod( "setX", doubleArg );
        } catch( NoSuchMethodException e ) {
            setXMethod = null;
        }

        try {
            getYMethod = beanClass_.getMethod( "getY", (Class[]) null );
        } catch( NoSuchMethodException e ) {
            getYMethod = null;
        }

        try {
            setYMethod = beanClass_.getMethod( "setY", doubleArg );
        } catch( NoSuchMethodException e ) {
            setYMethod = null;
        }

        try {
            getAngleMethod = beanClass_.getMethod( "getAngle", 
                                                   (Class[]) null );
        } catch( NoSuchMethodException e ) {
            getAngleMethod = null;
        }

        try {
            setAngleMethod = beanClass_.getMethod( "setAngle", doubleArg );
        } catch( NoSuchMethodException e ) {
            setAngleMethod = null;
        }

        try {
            getRadiusMethod = beanClass_.getMethod( "getRadius", 
                                                    (Class[]) null );
        } catch( NoSuchMethodException e ) {
            getRadiusMethod = null;
        }

        try {
            // Unlike the other numeric setters, setRadius is looked up with an int parameter, so
            // getRadius has to return int for the radius descriptor to be accepted.
            setRadiusMethod = beanClass_.getMethod( "setRadius", intArg );
        } catch( NoSuchMethodException e ) {
            setRadiusMethod = null;
        }

        try {
            getOriginExtentsMethod = beanClass_.getMethod( 
                                                       "getOriginExtents", 
                                                       (Class[]) null  );
        } catch( NoSuchMethodException e ) {
            getOriginExtentsMethod = null;
        }

        try {
            // setOriginExtents must take exactly a WTOrigin; a method declared with a supertype or
            // subtype parameter does not match.
            setOriginExtentsMethod = beanClass_.getMethod( 
                                                      "setOriginExtents",
                                                      orgArg          );
        } catch( NoSuchMethodException e ) {
            setOriginExtentsMethod = null;
        }

        // All descriptors are built inside one try, so an IntrospectionException from any of them
        // discards the ones already built.
        try {
            // PropertyDescriptor checks that the getter's return type agrees with the setter's
            // parameter type, and it throws IntrospectionException when they differ.
            pdsX = new PropertyDescriptor( "x", getXMethod, setXMethod );
            pdsX.setDisplayName( Localizer.getString("X") );
            // A bound property reports its changes through PropertyChangeEvent, which goes out
            // through the propertyChange event set declared in getEventSetDescriptors.
            pdsX.setBound( true );

            pdsY = new PropertyDescriptor( "y", getYMethod, setYMethod );
            pdsY.setDisplayName( Localizer.getString("Y") );
            pdsY.setBound( true );

            pdsAngle = new PropertyDescriptor( "angle",
                                               getAngleMethod,
                                               setAngleMethod    );
            pdsAngle.setDisplayName( Localizer.getString("Angle") );
            pdsAngle.setBound( true );

            pdsRadius = new PropertyDescriptor( "radius",
                                                getRadiusMethod,
                                                setRadiusMethod     );
            pdsRadius.setDisplayName( Localizer.getString("Radius") );
            pdsRadius.setBound( true );

            pdsOriginExtents = new PropertyDescriptor( 
                                                  "originExtents",
                                                  getOriginExtentsMethod,
                                                  setOriginExtentsMethod  );
            pdsOriginExtents.setDisplayName( Localizer.getString("Extents") );
            pdsOriginExtents.setBound( true );

            // This constructor form derives the accessors from the name: isDrawToEdge or
            // getDrawToEdge for reading and setDrawToEdge for writing. It throws
            // IntrospectionException if the bean lacks them.
            PropertyDescriptor pdsDrawToEdge = 
                                      new PropertyDescriptor( "drawToEdge",
                                                              beanClass_    );
            pdsDrawToEdge.setDisplayName( Localizer.getString("Draw_to_Edge") );
            pdsDrawToEdge.setBound( true );

            PropertyDescriptor pdsArrowVisible =
                                     new PropertyDescriptor( "arrowVisible",
                                                            beanClass_     );
            pdsArrowVisible.setDisplayName( Localizer.getString("Arrow_Visible") );
            pdsArrowVisible.setBound( true );
        
            PropertyDescriptor pdsExtentsAsBytes =
                                     new PropertyDescriptor( 
                                                        "extentsAsBytes",
                                                        beanClass_        );
            // extentsAsBytes stays part of the bean's description, but being hidden keeps it out
            // of the property lists that tools show.
            pdsExtentsAsBytes.setHidden( true );
            
            // The order of this array fixes the indices that getDefaultPropertyIndex uses;
            // originExtents sits at index 4.
            pds = new PropertyDescriptor[] { pdsX, pdsY, pdsAngle, pdsRadius,
                                             pdsOriginExtents, pdsDrawToEdge,
                                             pdsArrowVisible,
                                             pdsExtentsAsBytes         };
        } catch ( IntrospectionException ex ) {
            // A null from getPropertyDescriptors tells the Introspector to analyse the bean's
            // properties by reflection on its own.
            pds = null;
        }
        return pds;

    }  // End public PropertyDescriptor[] getPropertyDescriptors()
    

    /**
     * Exposes four public no-argument methods of the bean (show, hide, enableEditing,
     * disableEditing) to builder tools, each with a display name taken from Localizer.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor[] mda = null;
        try {
            // getMethod also finds public methods that the bean inherits, so these need not be
            // declared in OriginROI2 itself.
            Method showMethod = beanClass_.getMethod( "show", 
                                                      (Class[]) null );
            MethodDescriptor showMds = new MethodDescriptor( showMethod );
            showMds.setDisplayName( Localizer.getString("Show") );
            Method hideMethod = beanClass_.getMethod( "hide", 
                                                      (Class[]) null );
            MethodDescriptor hideMds = new MethodDescriptor( hideMethod );
            hideMds.setDisplayName( Localizer.getString("Hide") );

            Method enableEditMethod = 
                       beanClass_.getMethod( "enableEditing", (Class[]) null );
            MethodDescriptor enableEditMds = 
                                    new MethodDescriptor( enableEditMethod );
            enableEditMds.setDisplayName( Localizer.getString("Enable_Editing") );

            Method disableEditMethod = 
                      beanClass_.getMethod( "disableEditing", (Class[]) null );
            MethodDescriptor disableEditMds = 
                                    new MethodDescriptor( disableEditMethod );
            disableEditMds.setDisplayName( Localizer.getString("Disable_Editing") );

            mda = new MethodDescriptor[] { showMds, hideMds, 
                                           enableEditMds, disableEditMds };

        } catch ( Exception e ) {
            // The catch takes any Exception, so one missing method yields null for all four, and
            // the Introspector then analyses the bean's methods itself.
            mda = null;
        }
        return mda;
    }



    /**
     * Returns the position of the "extentsEdited" event set, or -1 if it is absent; with the array
     * built in getEventSetDescriptors this returns 0.
     */
    public int getDefaultEventIndex() {
        int index = -1;
        EventSetDescriptor[] desc = getEventSetDescriptors();
        for( int i = 0; i < desc.length; i++ ) {
            if ( desc[i].getName().equals( "extentsEdited" ) ) { 
                index = i;
                break;
            }
        }
        return index;
    }


    public EventSetDescriptor[] getEventSetDescriptors() {

        EventSetDescriptor[] eda = null;

        try {
            // From the listener type, this form expects addExtentsEditedListener and
            // removeExtentsEditedListener on the bean and an extentsEdited method on
            // ExtentsEditedListener; it throws if any of these is missing.
            EventSetDescriptor extentsEditedESD = 
                   new EventSetDescriptor( beanClass_, 
                                           "extentsEdited", 
                                           ExtentsEditedListener.class, 
                                           "extentsEdited"  );
            extentsEditedESD.setDisplayName( Localizer.getString("Extents_Edited") );

            // The propertyChange set requires addPropertyChangeListener and
            // removePropertyChangeListener on the bean, and it carries the notifications of the
            // bound properties.
            EventSetDescriptor propChangeEsd =
                   new EventSetDescriptor( beanClass_,
                                           "propertyChange",
                                           PropertyChangeListener.class,
                                           "propertyChange"              );
            propChangeEsd.setHidden( true );

            eda = new EventSetDescriptor[] { extentsEditedESD,
                                             propChangeEsd };
        } catch( IntrospectionException e ) {
            // A null array lets the Introspector derive the bean's event sets by reflection
            // instead.
            eda = null;
        }
        return eda;
    }


    /**
     * Maps each of the four BeanInfo icon kinds to a resource path and loads it with
     * SimpleBeanInfo.loadImage, which gives null if the resource cannot be loaded.
     */
    public Image getIcon( int iconKind ) {

        Image image = null;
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
                // Any other iconKind value yields no icon.
                image = null;
        }
        return image;
    }

}
