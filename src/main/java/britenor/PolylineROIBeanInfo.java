/*
 * Describes PolylineROI to JavaBeans introspection. It supplies a localized bean descriptor and
 * delegates shared ROI properties to BaseROIBeanInfo. It also builds five bound property
 * descriptors from accessors found by reflection, four no-argument methods (show, hide,
 * enableEditing, disableEditing), a hidden propertyChange event set and four icons. Each
 * descriptor getter builds fresh objects on every call, and getDefaultPropertyIndex reads its
 * answer from getPropertyDescriptors.
 */
package britenor;

import java.awt.Color;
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

import ixsarix.WTPointList;

/**
 *  PolylineROIBeanInfo is a class used to explicitly describe the getter/setter methods
 *  of the ROI objects contained within a comARS target.  It also provides the 
 *  "bound" attribute for a property.
 */
public class PolylineROIBeanInfo extends SimpleBeanInfo 
{
    /**
     * The class that every reflective lookup and descriptor below targets.
     */
    private Class beanClass_ = PolylineROI.class;

    /**
     * Absolute classpath resource paths passed to SimpleBeanInfo.loadImage, which returns null
     * when the resource cannot be found.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/polylineroi16c.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/polylineroi32c.gif";
    private static final String ICON_MONO_16 = "/britenor/images/polylineroi16m.gif";
    private static final String ICON_MONO_32 = "/britenor/images/polylineroi32m.gif";

    public BeanDescriptor getBeanDescriptor() 
    {
	BeanDescriptor bds = new BeanDescriptor ( beanClass_ );
	
	bds.setDisplayName ( Localizer.getString ( "Polyline_ROI" ));
	bds.setShortDescription ( "Polyline ROI" );
				
	return(bds);
    }
    
    /**
     * The Introspector merges BaseROIBeanInfo's descriptors with the ones from this class, and
     * entries returned here take precedence over the additional info.
     */
    public BeanInfo[] getAdditionalBeanInfo() 
    {
	BaseROIBeanInfo brbi = new BaseROIBeanInfo();
	
	BeanInfo bi[] = {brbi};
	return(bi);
    }
    
    public int getDefaultPropertyIndex()
    {
	// -1 is the BeanInfo value for "no default property" and is returned when no descriptor's name
	// matches.
	int index = -1;
	java.beans.PropertyDescriptor desc[] = 
	    getPropertyDescriptors();
	
	// A linear scan by name, so the result is the position in the array order built by
	// getPropertyDescriptors.
	for ( int i = 0; i < desc.length; i++ ) {
	    if ( desc[i].getName().equals("pointListExtents")) {
		index = i;
		break;
	    }
	}
	return(index);
    }    
    
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() 
    {
	// getMethod needs the exact parameter types, so the primitive Boolean.TYPE and Integer.TYPE
	// are used rather than the wrapper classes. For example, a setter taking boolean is not found
	// with Boolean.class.
	Class extentsArg[] = new Class[1];
	extentsArg[0] = WTPointList.class;

	Class boolArg[] = new Class[1];
	boolArg[0] = Boolean.TYPE;

	Class intArg[] = new Class[1];
	intArg[0] = Integer.TYPE;

	Class boolListArg[] = new Class[1];
	boolListArg[0] = boolean[].class;
	
	Class colorArg[] = new Class[1];
	colorArg[0] = Color.class;

	PropertyDescriptor pds[] = null;
	PropertyDescriptor pdsExtents = null;
	PropertyDescriptor pdsLineCrossingAllowed = null;
	PropertyDescriptor pdsVertexBumpDrawing = null;
	PropertyDescriptor pdsStateList = null;
	PropertyDescriptor pdsColorByState = null;
	
	Method getExtentsMethod       = null;
	Method setExtentsMethod       = null;
	Method isLineCrossingAllowed  = null;
	Method setLineCrossingAllowed = null;
	Method isVertexBumpDrawing    = null;
	Method setVertexBumpDrawing   = null;
	Method getStateListMethod       = null;
	Method setStateListMethod       = null;
	Method getColorBasedOnState  = null;
	Method setColorBasedOnState = null;

	// Each lookup is tried on its own, so a missing accessor leaves only that Method null instead
	// of stopping the others. A null read or write method gives a write-only or read-only
	// property.
	try
	{
	    getExtentsMethod = beanClass_.getMethod ( 
		"getPointListExtents", 
		(Class [] ) null);
	} catch ( NoSuchMethodException e ) {
	    getExtentsMethod = null;
	}
	
	try
	{
	    setExtentsMethod = beanClass_.getMethod ( 
		"setPointListExtents", 
		extentsArg);
	} catch ( NoSuchMethodException e ) {
	    setExtentsMethod = null;
	}
	
	try
	{
	    isLineCrossingAllowed = beanClass_.getMethod ( 
		"isLineCrossingAllowed", 
		(Class [] ) null);
	} catch ( NoSuchMethodException e ) {
	    isLineCrossingAllowed = null;
	}

	try
	{
	    setLineCrossingAllowed = beanClass_.getMethod ( 
		"setLineCrossingAllowed", 
		boolArg);
	} catch ( NoSuchMethodException e ) {
	    setLineCrossingAllowed = null;
	}
	
	try
	{
	    isVertexBumpDrawing = beanClass_.getMethod ( 
		"isVertexBumpDrawing", 
		(Class [] ) null);
	} catch ( NoSuchMethodException e ) {
	    isVertexBumpDrawing = null;
	}

	try
	{
	    setVertexBumpDrawing = beanClass_.getMethod ( 
		"setVertexBumpDrawing", 
		boolArg);
	} catch ( NoSuchMethodException e ) {
	    setVertexBumpDrawing = null;
	}
	
	try
	{
	    getStateListMethod = beanClass_.getMethod ( 
		"getStateList", 
		(Class [] ) null);
	} catch ( NoSuchMethodException e ) {
	    getStateListMethod = null;
	}

	try
	{
	    setStateListMethod = beanClass_.getMethod ( 
		"setStateList", 
		boolListArg);
	} catch ( NoSuchMethodException e ) {
	    setStateListMethod = null;
	}
	
	try
	{
	    getColorBasedOnState = beanClass_.getMethod ( 
		"getColorBasedOnState", 
		(Class [] ) null);
	} catch ( NoSuchMethodException e ) {
	    getColorBasedOnState = null;
	}
	
	try
	{
	    // The setter is looked up with a primitive boolean parameter, so it only matches
	    // setColorBasedOnState(boolean).
	    setColorBasedOnState = beanClass_.getMethod ( 
		"setColorBasedOnState", 
		boolArg);
	} catch ( NoSuchMethodException e ) {
	    setColorBasedOnState = null;
	}
	
	// One IntrospectionException from any descriptor discards all five. The method then returns
	// null, which tells the Introspector to fall back to its own reflective analysis for this
	// class.
	try
	{
	    pdsExtents = new PropertyDescriptor ( "extents", 
						  getExtentsMethod,
						  setExtentsMethod);
	    pdsExtents.setDisplayName ( Localizer.getString ( "Extents" ));
	    // Marking a property bound tells builder tools to expect a PropertyChangeEvent whenever
	    // its setter changes the value.
	    pdsExtents.setBound ( true );

	    pdsLineCrossingAllowed  = new PropertyDescriptor ( "lineCrossingAllowed",
							       isLineCrossingAllowed,
							       setLineCrossingAllowed);
	    pdsLineCrossingAllowed.setDisplayName( Localizer.getString ( "Line_Crossing_Allowed" ));
	    pdsLineCrossingAllowed.setBound ( true );

	    pdsVertexBumpDrawing = new PropertyDescriptor ( "vertexBumpDrawing",
							    isVertexBumpDrawing,
							    setVertexBumpDrawing);
	    pdsVertexBumpDrawing.setDisplayName ( Localizer.getString ( "Draw_Vertex_Points" ));
	    pdsVertexBumpDrawing.setBound ( true );
	    
	    pdsStateList = new PropertyDescriptor ( "stateList", 
						    getStateListMethod,
						    setStateListMethod);
	    pdsStateList.setDisplayName ( Localizer.getString ( "State_List" ));
	    pdsStateList.setBound ( true );

	    pdsColorByState  = new PropertyDescriptor ( "colorBasedOnState",
							getColorBasedOnState,
							setColorBasedOnState);
	    pdsColorByState.setDisplayName( Localizer.getString ( "Color_by_States" ));
	    pdsColorByState.setBound ( true );

	    // The array order fixes the indices that getDefaultPropertyIndex reports. For example,
	    // lineCrossingAllowed is index 1.
	    pds = new PropertyDescriptor[] {
		pdsExtents,
		pdsLineCrossingAllowed,
		pdsVertexBumpDrawing, 
		pdsStateList, 
		pdsColorByState
	    };
	    
        } catch ( IntrospectionException ex ) {
            pds = null;
        }

	
	return ( pds );
    }
    
    public MethodDescriptor[] getMethodDescriptors() 
    {
	// If any of the four methods is missing, the catch yields null, so either all four are
	// described or none are.
	MethodDescriptor mda[] = null;
	
	try
	{
	    Method showMethod = beanClass_.getMethod ( "show", (Class [] ) null);
	    MethodDescriptor showMds = new MethodDescriptor ( showMethod );
	    showMds.setDisplayName ( Localizer.getString ( "Show" ));
	            
	    Method hideMethod = beanClass_.getMethod ( "hide", (Class [] ) null);
	    MethodDescriptor hideMds = new MethodDescriptor ( hideMethod );
	    hideMds.setDisplayName ( Localizer.getString ( "Hide" ));
	    
	    Method enableEditMethod = beanClass_.getMethod ( "enableEditing", (Class [] ) null);
	    MethodDescriptor enableEditMds = new MethodDescriptor ( enableEditMethod );
	    enableEditMds.setDisplayName ( Localizer.getString ( "Enable_Editing" ));
	    
	    Method disableEditMethod = beanClass_.getMethod ( "disableEditing", (Class [] ) null);
	    MethodDescriptor disableEditMds = new MethodDescriptor ( disableEditMethod );
	    disableEditMds.setDisplayName ( Localizer.getString ( "Disable_Editing" ));
	    
	    mda = new MethodDescriptor [] {showMds, hideMds, enableEditMds, disableEditMds };
	} catch ( Exception ex ) {
	    mda = null;
	}
	    
	return( mda );
    }

    public EventSetDescriptor[] getEventSetDescriptors() 
    {
	EventSetDescriptor eda[] = null;
	
	try 
	{
	    EventSetDescriptor propChangeEsd = null;
	    // Passing "propertyChange" as the event set name makes the descriptor resolve
	    // addPropertyChangeListener and removePropertyChangeListener on PolylineROI.
	    // PropertyChangeListener.propertyChange is the listener method.
	    propChangeEsd = new EventSetDescriptor ( beanClass_,
						     "propertyChange",
						     PropertyChangeListener.class,
						     "propertyChange" );
	    
	    // Hidden keeps the event set out of a tool's visible event list while it still stays
	    // available to introspection.
	    propChangeEsd.setHidden ( true );
	    
	    eda = new EventSetDescriptor [] { propChangeEsd } ;
	} catch ( IntrospectionException ex ) {
	    eda = null;
	}
	return ( eda );

    }
    
    /**
     * Maps each of the four BeanInfo icon kinds to its resource path. Any other kind returns null,
     * as does an image that fails to load.
     */
    public Image getIcon(int iconKind) {
        Image image = null;
        switch(iconKind) {
	  case BeanInfo.ICON_MONO_16x16: 
	    image = loadImage( ICON_MONO_16 ); 
	    break;
	  case BeanInfo.ICON_COLOR_16x16:
	    image = loadImage( ICON_COLOR_16 ); 
	    break;
	  case BeanInfo.ICON_MONO_32x32: 
	    image = loadImage( ICON_MONO_32 ); 
	    break;
 	  case BeanInfo.ICON_COLOR_32x32:
	    image = loadImage( ICON_COLOR_32 ); 
	    break;
	  default:
	    image = null; break;
        }
        return image;
   }

}
