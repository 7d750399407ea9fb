/*
 * Describes the OriginROI bean to JavaBeans introspection and builder tools. It supplies the
 * display name, icons, properties, callable methods and events, and places BaseROIBeanInfo's
 * descriptors beneath its own. All lookups reflect against the single class stored in beanClass_,
 * so OriginROI must declare public members with exactly the names and parameter types used here.
 * Each descriptor method builds a fresh array on every call, and the default-index methods search
 * those rebuilt arrays by name. If building any descriptor in an array fails, that method returns
 * null in place of the array.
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

public class OriginROIBeanInfo extends SimpleBeanInfo {
	
    /**
     * The target of every reflective lookup below; the constructor sets it to OriginROI and
     * nothing changes it afterwards.
     */
    private Class beanClass_;
    
    /**
     * The leading slashes make loadImage resolve these paths from the classpath root.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/originroi16c.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/originroi32c.gif";
    private static final String ICON_MONO_16 = "/britenor/images/originroi16m.gif";
    private static final String ICON_MONO_32 = "/britenor/images/originroi32Opaque.png";
    
    public OriginROIBeanInfo() {
        super();
        beanClass_ = britenor.OriginROI.class;
    }
    

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName( Localizer.getString("Origin") );
        bds.setShortDescription( "Origin Control" );
        return bds;
    }
    

    public BeanInfo[] getAdditionalBeanInfo() {
        // Descriptors from this class override BaseROIBeanInfo's for the same feature, and the
        // remaining ones from BaseROIBeanInfo are merged in.
        BaseROIBeanInfo brbi = new BaseROIBeanInfo();
        BeanInfo[] bi = { brbi };
        return bi;
    }
    

    /**
     * Scans freshly built property descriptors for "originExtents" and returns its index, or -1 if
     * none matches; the array below puts it fifth, so the result is 4.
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
     * Five descriptors use accessors found here by exact signature, while PropertyDescriptor
     * resolves drawToEdge and extentsAsBytes by name. Unlike OriginROI2BeanInfo, this class has no
     * arrowVisible property.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        
        // getMethod compares parameter types exactly, so these arrays pin each setter to a double
        // or a WTOrigin argument, with no widening or boxing.
        final Class[] doubleArg = new Class[1];
        doubleArg[0] = double.class;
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
            // Passing null as the parameter types selects the no-argument getX.
            getXMethod = beanClass_.getMethod( "getX", (Class[]) null );
        } catch (NoSuchMethodException e) {
            // A failed lookup only leaves this accessor null, and the descriptor constructor below
            // receives it as null.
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
            // Here setRadius takes a double, like x, y and angle, so getRadius must return double
            // for the radius descriptor to pass the type check.
            setRadiusMethod = beanClass_.getMethod( "setRadius", doubleArg );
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
            setOriginExtentsMethod = beanClass_.getMethod( 
                                                      "setOriginExtents",
                                                      orgArg          );
        } catch( NoSuchMethodException e ) {
            setOriginExtentsMethod = null;
        }

        // One try covers all descriptors, so an IntrospectionException from any constructor throws
        // away the others and the method returns null.
        try {
            // The constructor throws IntrospectionException when getX's return type and setX's
            // parameter type disagree.
            pdsX = new PropertyDescriptor( "x", getXMethod, setXMethod );
            pdsX.setDisplayName( Localizer.getString("X") );
            // Bound properties announce changes with PropertyChangeEvent, which goes out through
            // the hidden propertyChange event set.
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

            // Given only the name, PropertyDescriptor looks for isDrawToEdge or getDrawToEdge and
            // for setDrawToEdge, and it fails with IntrospectionException if it does not find
            // them.
            PropertyDescriptor pdsDrawToEdge = 
                                      new PropertyDescriptor( "drawToEdge",
                                                              beanClass_    );
            pdsDrawToEdge.setDisplayName( Localizer.getString("Draw_to_Edge") );
            pdsDrawToEdge.setBound( true );

        
            PropertyDescriptor pdsExtentsAsBytes =
                                     new PropertyDescriptor( 
                                                        "extentsAsBytes",
                                                        beanClass_        );
            // A hidden property stays in the description but is not offered for editing in tool
            // property sheets.
            pdsExtentsAsBytes.setHidden( true );
            
            // This array has seven entries, and originExtents at index 4 is what
            // getDefaultPropertyIndex returns.
            pds = new PropertyDescriptor[] { pdsX, pdsY, pdsAngle, pdsRadius,
                                             pdsOriginExtents, pdsDrawToEdge,
                                             pdsExtentsAsBytes         };
        } catch ( IntrospectionException ex ) {
            // A null result makes the Introspector analyse the bean's properties by reflection
            // instead.
            pds = null;
        }
        return pds;

    }  // End public PropertyDescriptor[] getPropertyDescriptors()
    

    /**
     * Publishes show, hide, enableEditing and disableEditing, all with no arguments; these may be
     * inherited, since getMethod also searches public superclass methods.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        MethodDescriptor[] mda = null;
        try {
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
            // Any exception, including a single NoSuchMethodException, discards all four
            // descriptors and returns null.
            mda = null;
        }
        return mda;
    }



    /**
     * Finds "extentsEdited" among the rebuilt event sets; it is first in that array, so this
     * returns 0, and it would return -1 if the set were absent.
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
            // The listener type decides which registration methods are sought on OriginROI,
            // addExtentsEditedListener and removeExtentsEditedListener, and extentsEdited must be
            // a method of ExtentsEditedListener.
            EventSetDescriptor extentsEditedESD = 
                   new EventSetDescriptor( beanClass_, 
                                           "extentsEdited", 
                                           ExtentsEditedListener.class, 
                                           "extentsEdited"  );
            extentsEditedESD.setDisplayName( Localizer.getString("Extents_Edited") );

            // Requires addPropertyChangeListener and removePropertyChangeListener on the bean;
            // this set carries the notifications of the bound properties.
            EventSetDescriptor propChangeEsd =
                   new EventSetDescriptor( beanClass_,
                                           "propertyChange",
                                           PropertyChangeListener.class,
                                           "propertyChange"              );
            // Hiding this set leaves extentsEdited as the event that tools present.
            propChangeEsd.setHidden( true );

            eda = new EventSetDescriptor[] { extentsEditedESD,
                                             propChangeEsd };
        } catch( IntrospectionException e ) {
            // On failure the method returns null, and the Introspector derives the event sets by
            // reflection.
            eda = null;
        }
        return eda;
    }


    /**
     * Picks the resource path for the requested icon kind and loads it through loadImage, which
     * returns null when the image cannot be loaded.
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
                // Icon kinds that match no case get no image.
                image = null;
        }
        return image;
    }

}
