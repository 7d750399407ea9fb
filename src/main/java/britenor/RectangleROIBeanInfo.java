/*
 * Describes RectangleROI to JavaBeans introspection and visual builder tools: a bean descriptor
 * with a localized display name, eight bound geometry and fill properties followed by annotation
 * properties supplied by BaseROIBeanInfo, four no-argument actions, two event sets and four icons.
 * Accessors and actions are found by reflection on beanClass_, so the names and parameter types
 * written here must match RectangleROI's public methods exactly. The default-index methods rebuild
 * the full descriptor arrays on each call and search them by name, which keeps them in step with
 * the array order chosen in the builder methods.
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

import ixsarix.WTRect;

public class RectangleROIBeanInfo extends SimpleBeanInfo
{
    /**
     * Class whose public methods every descriptor below is looked up against; all reflection in
     * this class goes through it.
     */
    private Class beanClass_ = RectangleROI.class;
    
    /**
     * Classpath resource paths for getIcon; the leading slash makes loadImage resolve them from
     * the classpath root rather than relative to this package.
     */
    private static final String ICON_COLOR_16 =
            "/britenor/images/rectroi16c.gif"; 
    private static final String ICON_COLOR_32 =
            "/britenor/images/rectroi32c.gif"; 
    private static final String ICON_MONO_16 =
            "/britenor/images/rectroi16m.gif"; 
    private static final String ICON_MONO_32 =
            "/britenor/images/rectroi32Opaque.png"; 
    
    public RectangleROIBeanInfo()
    {
        super();
    }
    
    @Override
	public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        // The display name is taken from Localizer by key, while the short description stays a
        // fixed string.
        bds.setDisplayName(Localizer.getString("Rectangle_ROI"));
        bds.setShortDescription("Rectangle ROI");
        
        return bds;
    }
    
    /**
     * Supplies BaseROIBeanInfo as the single additional source, so the introspector merges the
     * shared ROI descriptors with those defined here; for overlapping entries the descriptors
     * returned by this class are the ones expected to win.
     */
    @Override
	public BeanInfo[] getAdditionalBeanInfo()
    {
        BaseROIBeanInfo brbi = new BaseROIBeanInfo();
        BeanInfo[] bi = new BeanInfo[1];
        bi[0] = brbi;
        return bi;
    }
    
    /**
     * Rebuilds the property array and returns the position of "rectExtents", or -1 if absent;
     * because getPropertyDescriptors places it first, this yields 0 whenever the array is built.
     */
    @Override
	public int getDefaultPropertyIndex()
    {
        int index = -1;
        PropertyDescriptor[] desc = getPropertyDescriptors();
        for (int i = 0; i < desc.length; ++i)
        {
            if (desc[i].getName().equals("rectExtents"))
            {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
     * Builds one descriptor per rectangle property, each from a reflected getter and setter, and
     * appends the annotation descriptors from BaseROIBeanInfo after them.
     */
    @Override
	public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Parameter-type arrays for getMethod, which matches types exactly: setX must take a
        // primitive double, so an overload taking int or Double would not be found.
        Class doubleArg[] = new Class[1];
        doubleArg[0] = double.class;
        Class extentsArg[] = new Class[1];
        extentsArg[0] = WTRect.class;
        Class boolArg[] = new Class[1];
        boolArg[0] = boolean.class;
        Class intArg[] = new Class[1];
        intArg[0] = int.class;
        PropertyDescriptor pds[] = null;
        PropertyDescriptor pdsRectExtents = null;
        PropertyDescriptor pdsX = null;
        PropertyDescriptor pdsY = null;
        PropertyDescriptor pdsAngle = null;
        PropertyDescriptor pdsWidth = null;
        PropertyDescriptor pdsHeight = null;
        PropertyDescriptor pdsTransparency = null;
        PropertyDescriptor pdsFilled = null;
        
        Method getRectExtentsMethod = null;
        Method setRectExtentsMethod = null;
        Method getXMethod = null;
        Method setXMethod = null;
        Method getYMethod = null;
        Method setYMethod = null;
        Method getAngleMethod = null;
        Method setAngleMethod = null;
        Method getWidthMethod = null;
        Method setWidthMethod = null;
        Method getHeightMethod = null;
        Method setHeightMethod = null;
        Method getTransparency = null;
        Method setTransparency = null;
        Method getFilled = null;
        Method setFilled = null;
        // Each lookup sits in its own try so that one missing accessor leaves only that Method
        // null instead of aborting the rest; a null setter then makes the matching property
        // read-only.
        try
        {
            getRectExtentsMethod = beanClass_.getMethod("getRectExtents",
                    (Class[]) null);
        }
        catch (NoSuchMethodException e) 
        {
            getRectExtentsMethod = null;
        }
        try
        {
            setRectExtentsMethod = beanClass_.getMethod("setRectExtents",
                    extentsArg);
        }
        catch (NoSuchMethodException e) 
        {
            setRectExtentsMethod = null;
        }
        try
        {
            getXMethod = beanClass_.getMethod("getX", (Class[]) null);
        }
        catch (NoSuchMethodException e) 
        {
            getXMethod = null;
        }
        try
        {
            setXMethod = beanClass_.getMethod("setX", doubleArg);
        }
        catch (NoSuchMethodException e) 
        {
            setXMethod = null;
        }
        try
        {
            getYMethod = beanClass_.getMethod("getY", (Class[]) null);
        }
        catch (NoSuchMethodException e) 
        {
            getYMethod = null;
        }
        try
        {
            setYMethod = beanClass_.getMethod("setY", doubleArg);
        }
        catch (NoSuchMethodException e) 
        {
            setYMethod = null;
        }
        try
        {
            getAngleMethod = beanClass_.getMethod("getAngle", (Class[]) null);
        }
        catch (NoSuchMethodException e) 
        {
            getAngleMethod = null;
        }
        try
        {
            setAngleMethod = beanClass_.getMethod("setAngle", doubleArg);
        }
        catch (NoSuchMethodException e) 
        {
            setAngleMethod = null;
        }
        try
        {
            getWidthMethod = beanClass_.getMethod("getWidth", (Class[]) null);
        }
        catch (NoSuchMethodException e) 
        {
            getWidthMethod = null;
        }
        try
        {
            setWidthMethod = beanClass_.getMethod("setWidth", doubleArg);
        }
        catch (NoSuchMethodException e) 
        {
            setWidthMethod = null;
        }
        try
        {
            getHeightMethod = beanClass_.getMethod("getHeight", (Class[]) null);
        }
        catch (NoSuchMethodException e) 
        {
            getHeightMethod = null;
        }
        try
        {
            setHeightMethod = beanClass_.getMethod("setHeight", doubleArg);
        }
        catch (NoSuchMethodException e) 
        {
            setHeightMethod = null;
        }
        try
        {
            getTransparency = beanClass_.getMethod("getTransparency", (Class[]) null);
        }
        catch (NoSuchMethodException e) 
        {
            getTransparency = null;
        }
        try
        {
            setTransparency = beanClass_.getMethod("setTransparency", intArg);
        }
        catch (NoSuchMethodException e) 
        {
            setTransparency = null;
        }
        // The boolean property's getter follows the "is" naming form, so it is looked up as
        // isFilled rather than getFilled.
        try
        {
            getFilled = beanClass_.getMethod("isFilled", (Class[]) null);
        }
        catch (NoSuchMethodException e) 
        {
            getFilled = null;
        }
        try
        {
            setFilled = beanClass_.getMethod("setFilled", boolArg);
        }
        catch (NoSuchMethodException e) 
        {
            setFilled = null;
        }

        try
        {
            // Every property is marked bound, telling builder tools that RectangleROI fires a
            // PropertyChangeEvent when it changes, which is why a propertyChange event set is
            // registered in getEventSetDescriptors.
            pdsRectExtents = new PropertyDescriptor("rectExtents",
                    getRectExtentsMethod, setRectExtentsMethod);
            pdsRectExtents.setDisplayName(Localizer.getString("Extents"));
            pdsRectExtents.setBound(true);
            pdsX = new PropertyDescriptor("x", getXMethod, setXMethod);
            pdsX.setDisplayName(Localizer.getString("X"));
            pdsX.setBound(true);
            pdsY = new PropertyDescriptor("y", getYMethod, setYMethod);
            pdsY.setDisplayName(Localizer.getString("Y"));
            pdsY.setBound(true);
            pdsAngle = new PropertyDescriptor("angle", getAngleMethod, setAngleMethod);
            pdsAngle.setDisplayName(Localizer.getString("Angle"));
            pdsAngle.setBound(true);
            pdsWidth = new PropertyDescriptor("width", getWidthMethod, setWidthMethod);
            pdsWidth.setDisplayName(Localizer.getString("Width"));
            pdsWidth.setBound(true);
            pdsHeight = new PropertyDescriptor("height", getHeightMethod, setHeightMethod);
            pdsHeight.setDisplayName(Localizer.getString("Height"));
            pdsHeight.setBound(true);
            pdsTransparency = new PropertyDescriptor("transparency", 
                    getTransparency, setTransparency);
            pdsTransparency.setDisplayName(
                    Localizer.getString("Fill_Color_Transparency"));
            pdsTransparency.setBound(true);
            pdsFilled = new PropertyDescriptor("filled", getFilled,
                    setFilled);
            pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
            pdsFilled.setBound(true);
            // Order here fixes each property's index; rectExtents must stay at position 0 for the
            // value getDefaultPropertyIndex reports.
            pds = new PropertyDescriptor[]{pdsRectExtents, pdsX, pdsY,
                pdsAngle, pdsWidth, pdsHeight, pdsTransparency, pdsFilled};
        }
        catch (IntrospectionException ex) 
        {
            pds = null;
        }

        // Annotation descriptors come after the eight rectangle ones, so with eight here and, say,
        // three annotation entries the combined array has eleven, with indices 8 to 10 holding the
        // annotation properties.
        PropertyDescriptor[] pdsAnno =
                BaseROIBeanInfo.getAnnotationPropertyDescriptors(beanClass_);
        PropertyDescriptor[] pdsComp =
                new PropertyDescriptor[pds.length + pdsAnno.length];
        System.arraycopy(pds, 0, pdsComp, 0, pds.length);
        System.arraycopy(pdsAnno, 0, pdsComp, pds.length, pdsAnno.length);
        
        return pdsComp;
    }
    
    /**
     * Exposes show, hide, enableEditing and disableEditing as no-argument actions in that order;
     * if any one lookup fails the catch returns null for the whole set, which the introspector
     * treats as a request to discover methods by reflection instead.
     */
    @Override
	public MethodDescriptor[] getMethodDescriptors()
    {
        MethodDescriptor mda[] = null;
        
        try
        {
            Method showMethod = beanClass_.getMethod("show", (Class[]) null);
            MethodDescriptor showMds = new MethodDescriptor(showMethod);
            showMds.setDisplayName(
                    Localizer.getString("Show"));
                        
            Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
            MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
            hideMds.setDisplayName(Localizer.getString("Hide"));
            
            Method enableEditMethod = beanClass_.getMethod("enableEditing",
                    (Class[]) null);
            MethodDescriptor enableEditMds = new MethodDescriptor(
                    enableEditMethod);
            enableEditMds.setDisplayName(
                    Localizer.getString("Enable_Editing"));
                        
            Method disableEditMethod = beanClass_.getMethod("disableEditing", 
                    (Class[]) null);
            MethodDescriptor disableEditMds = new MethodDescriptor(
                    disableEditMethod);
            disableEditMds.setDisplayName(
                    Localizer.getString("Disable_Editing"));
            mda = new MethodDescriptor[4];
            mda[0] = showMds;
            mda[1] = hideMds;
            mda[2] = enableEditMds;
            mda[3] = disableEditMds;
        }
        catch(Exception e)
        {
            mda = null;
        }
        
        return mda;
    }
    
    /**
     * Same search as getDefaultPropertyIndex, over event sets; "extentsEdited" is built first, so
     * the result is 0 when the array exists.
     */
    @Override
	public int getDefaultEventIndex()
    {
        int index = -1;
        EventSetDescriptor[] desc = getEventSetDescriptors();
        for(int i = 0; i < desc.length; ++i)
        {
            if(desc[i].getName().equals("extentsEdited"))
            {
                index = i;
                break;
            }
        }
        return index;
    }
    
    @Override
	public EventSetDescriptor[] getEventSetDescriptors()
    {
        EventSetDescriptor[] eda = null;
        
        try
        {
             // This constructor derives the add and remove methods from the set name, so
             // RectangleROI must provide addExtentsEditedListener and removeExtentsEditedListener,
             // and ExtentsEditedListener must declare extentsEdited.
             EventSetDescriptor extentsEditedESD = new EventSetDescriptor(
                     beanClass_, "extentsEdited", 
                     ExtentsEditedListener.class, "extentsEdited");
             extentsEditedESD.setDisplayName(
                     Localizer.getString("Extents_Edited"));
                     
             // Registered so that bound properties have a listener set, but hidden so builder
             // tools do not offer it alongside extentsEdited.
             EventSetDescriptor propChangeEsd = new EventSetDescriptor
                     (beanClass_, "propertyChange",
                             PropertyChangeListener.class,                             
                             "propertyChange");  
             propChangeEsd.setHidden(true);
             
             eda = new EventSetDescriptor[] {
                 extentsEditedESD, propChangeEsd
             };
        }
        catch(IntrospectionException e)
        {
            eda = null;
        }
        
        return eda;
    }
        
    /**
     * Maps each of the four standard icon kinds to its resource; loadImage returns null when the
     * resource cannot be loaded, and any other kind also yields null, meaning no icon.
     */
    @Override
	public Image getIcon(int iconKind)
    {
        Image image = null;
        switch(iconKind)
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
}
