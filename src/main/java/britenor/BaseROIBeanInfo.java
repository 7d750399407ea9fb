/*
 * Supplies JavaBeans introspection metadata for BaseROI: property, method and event-set
 * descriptors that the Introspector or a builder tool reads instead of deriving them from naming
 * patterns. Each descriptor method first resolves accessor Methods by name and exact parameter
 * types on beanClass_, which both constructors fix to BaseROI.class, and turns a missing accessor
 * into a null Method. It then wraps those Methods in descriptors whose display names mostly come
 * from Localizer.getString. The three color display-name fields are the only per-instance state,
 * and they set only the labels of the color, secondary color and use-primary-color properties.
 * Each descriptor array is built all-or-nothing, so a failure returns null rather than a partial
 * array.
 */
package britenor;

import common.SelectedEventListener;
import common.UnselectedEventListener;

import java.awt.Color;
import java.awt.Font;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import ixsarix.WTOrigin;

/***
 * The Base BeanInfo class to handle all supported introspection entries for
 * subclasses of BaseROI<br>
 * Subclasses can extend this class in order to override the versions of the
 * color display names. This comes in handy for ROIs that do alter the use of
 * the primary / secondary color properties. For ROIs that do not alter their
 * use of primary / secondary color the default (true) color, false color and
 * the use true color display names apply as initialized.
 */

public class BaseROIBeanInfo extends SimpleBeanInfo {

    /***
     * The Class for which this beanInfo class applies. It is used to look up
     * the property, method and event accessors by reflection.
     */
    private Class beanClass_;

    /***
     * The Display name for the 'true' [non special] color.
     *
     * @see #BaseROIBeanInfo(String, String, String)
     */
    private String true_color_display_name_ = "True_Color";

    /***
     * The Display name for the 'false [special] color.
     *
     * @see #BaseROIBeanInfo(String, String, String)
     */
    private String false_color_display_name_ = "False_Color";

    /***
     * Display name for the boolean property indicating if the use a 'True'
     * color.
     *
     * @see #BaseROIBeanInfo(String, String, String)
     */
    private String use_true_color_display_name_ = "Use_True_Color";

    /***
     * The default constructor describes BaseROI with the default color
     * display names.
     */
    public BaseROIBeanInfo() {
        // The three color name fields keep their initializer values, which are used as Localizer
        // keys rather than shown verbatim.
        beanClass_ = BaseROI.class;
    }

    /***
     * Describes BaseROI and provides the display name for the three colors
     * the BaseROI supports.
     * <p>
     * <table border=1 cellpadding=3>
     * <tr>
     * <td>True Color Display name</td>
     * <td>The Display name for the 'true' [non special] color.</td>
     * <td>To be used for the graphics / icon for the color description for the
     * 'true' [i.e. default] color</td>
     * </tr>
     * <tr>
     * <td>False Color Display name</td>
     * <td>The Display name for the 'false [special] color.</td>
     * <td>To be used for the graphics / icon for the color description for the
     * 'false' / 'special' [ROI Dependant] color</td>
     * </tr>
     * <tr>
     * <td>Use True Color Display name</td>
     * <td>Display name for the boolean property indicating if the use a 'True'
     * color.</td>
     * <td>To be used for the graphics / icon to indicate in the GUI which of
     * the colors should be set. when true the primary color is set otherwise it
     * is the secondary color set.</td>
     * </tr>
     * </table>
     */
    public BaseROIBeanInfo( String true_color_display_name, String false_color_display_name,
            String use_true_color_display_name ) {
        // The described class stays BaseROI.class even when a subclass calls this constructor, so
        // only the labels change, not the accessors that are looked up.
        beanClass_ = BaseROI.class;
        // Each of these three strings is passed to Localizer.getString in getPropertyDescriptors
        // as the display name key for color, secondaryColor and usePrimaryColor respectively.
        true_color_display_name_ = true_color_display_name;
        false_color_display_name_ = false_color_display_name;
        use_true_color_display_name_ = use_true_color_display_name;
    }
    
    /**
     * Builds eight annotation descriptors for whatever class is passed in, independent of
     * beanClass_ and of any instance state. Accessors that are missing become null Methods, as in
     * getPropertyDescriptors. The whole result is null if any descriptor constructor throws
     * IntrospectionException.
     */
    static PropertyDescriptor[] getAnnotationPropertyDescriptors(Class beanClass) {
        //   Argument type arrays for the getMethod lookups.
        
        Class boolArg[] = new Class[1];
        // Boolean.TYPE is the primitive boolean class, and getMethod matches parameter types
        // exactly, so a setter taking a Boolean object would not be found.
        boolArg[0] = Boolean.TYPE;
                        
        Class intArg[] = new Class[1];
        intArg[0] = Integer.TYPE;
                        
        Class colorArg[] = new Class[1];
        colorArg[0] = Color.class;
        
        Class fontArg[] = new Class[1];
        fontArg[0] = Font.class;
        
        Class strArg[] = new Class[1];
        strArg[0] = String.class;
        
        Class strListArg[] = new Class[1];
        // An instance's getClass is used to obtain String[].class, the parameter type of the
        // list-based setter.
        strListArg[0] = ((new String[1]).getClass());
        
        //  Variable to hold the list of property descriptors.
        PropertyDescriptor[] pds = null;
        
        //  Variable for each property descriptor
        PropertyDescriptor pdsAnnotationTransparency = null;
        PropertyDescriptor pdsAnnotationFilled = null;
        PropertyDescriptor pdsAnnotationBordered = null;
        PropertyDescriptor pdsAnnotated = null;
        PropertyDescriptor pdsAnnotationColor = null;
        PropertyDescriptor pdsAnnotationBackgroundColor = null;
        PropertyDescriptor pdsAnnotationText = null;
        PropertyDescriptor pdsAnnotationFont = null;
        
        //  Methods are initially null
        Method getAnnotationTransparency = null;
        Method setAnnotationTransparency = null;
        Method getAnnotationFilled = null;
        Method setAnnotationFilled = null;
        Method getAnnotationBordered = null;
        Method setAnnotationBordered = null;
        Method getAnnotatedMethod = null;
        Method setAnnotatedMethod = null;
        Method getAnnotationColorMethod = null;
        Method setAnnotationColorMethod = null;
        Method getAnnotationBackgroundColorMethod = null;
        Method setAnnotationBackgroundColorMethod = null;
        Method getAnnotationTextMethod = null;       
        Method setAnnotationTextMethod = null;
        Method getAnnotationFontMethod = null;
        Method setAnnotationFontMethod = null;
        
        try {
            // The (Class[]) null cast selects a parameterless lookup without varargs ambiguity;
            // getMethod only finds public methods, including inherited ones, and anything else
            // falls to the null branch.
            getAnnotationTransparency = beanClass.getMethod("getAnnotationTransparency",( Class[] ) null );
        } catch ( NoSuchMethodException ex ) {
            getAnnotationTransparency = null;
        }
        
        try {
            // The transparency setter must take a primitive int; with a different parameter type
            // this Method stays null and the property becomes read-only.
            setAnnotationTransparency = beanClass.getMethod("setAnnotationTransparency",intArg );
        } catch ( NoSuchMethodException ex ) {
            setAnnotationTransparency = null;
        }
        
        try {
            // Boolean getters here are found only under the "is" prefix; a getAnnotationFilled
            // method would not be matched.
            getAnnotationFilled = beanClass.getMethod("isAnnotationFilled",( Class[] ) null );
        } catch ( NoSuchMethodException ex ) {
            getAnnotationFilled = null;
        }
        
        try {
            setAnnotationFilled = beanClass.getMethod("setAnnotationFilled",boolArg );
        } catch ( NoSuchMethodException ex ) {
            setAnnotationFilled = null;
        }
        
        try {
            getAnnotationBordered = beanClass.getMethod("isAnnotationBordered",( Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getAnnotationBordered = null;
        }
        
        try {
            setAnnotationBordered = beanClass.getMethod("setAnnotationBordered",boolArg );
        } catch ( NoSuchMethodException ex ) {
            setAnnotationBordered = null;
        }
        
        try {
            getAnnotatedMethod = beanClass.getMethod( "isAnnotated",( Class[] )null );
        } catch ( NoSuchMethodException ex ) {
            getAnnotatedMethod = null;
        }
        
        try {
            setAnnotatedMethod = beanClass.getMethod( "setAnnotated",boolArg );
        } catch ( NoSuchMethodException ex ) {
            setAnnotatedMethod = null;
        }
        
        try {
            getAnnotationColorMethod = beanClass.getMethod("getAnnotationColor",( Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getAnnotationColorMethod = null;
        }

        try {
            setAnnotationColorMethod = beanClass.getMethod("setAnnotationColor",colorArg );
        } catch ( NoSuchMethodException ex ) {
            setAnnotationColorMethod = null;
        }

        try {
            getAnnotationBackgroundColorMethod = beanClass.getMethod("getAnnotationBackgroundColor",( Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getAnnotationBackgroundColorMethod = null;
        }

        try {
            setAnnotationBackgroundColorMethod = beanClass.getMethod("setAnnotationBackgroundColor",colorArg );
        } catch ( NoSuchMethodException ex ) {
            setAnnotationBackgroundColorMethod = null;
        }

        // ListROIs expose their annotation text as a list of strings.
        if ( ListROI.class.isAssignableFrom( beanClass ) ) {
            try {
                // For ListROI subclasses the accessor is resolved on ListROI.class, not on
                // beanClass, which works because beanClass is assignable to ListROI. The
                // "annotation text" property is therefore typed as String[] here and as String in
                // the else branch.
                getAnnotationTextMethod = ListROI.class.getMethod("getAnnotationList",(Class[]) null );
            } catch ( NoSuchMethodException ex ) {
                getAnnotationTextMethod = null;
            }
            
            try {
                // The setter takes String[] (strListArg), matching the list form of the annotation
                // text.
                setAnnotationTextMethod = ListROI.class.getMethod("setAnnotationList",strListArg );
            } catch ( NoSuchMethodException ex ) {
                setAnnotationTextMethod = null;
            }            
        } else {
            try {
                // Every other class exposes annotation text as a single String through
                // getAnnotationText/setAnnotationText.
                getAnnotationTextMethod = beanClass.getMethod("getAnnotationText",(Class[]) null );
            } catch ( NoSuchMethodException ex ) {
                getAnnotationTextMethod = null;
            }
            
            try {
                setAnnotationTextMethod = beanClass.getMethod("setAnnotationText",strArg );
            } catch ( NoSuchMethodException ex ) {
                setAnnotationTextMethod = null;
            }
        }
        
        try {
            getAnnotationFontMethod = beanClass.getMethod("getAnnotationFont",(Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getAnnotationFontMethod = null;
        }
        
        try {
            setAnnotationFontMethod = beanClass.getMethod("setAnnotationFont",fontArg );
        } catch ( NoSuchMethodException ex ) {
            setAnnotationFontMethod = null;
        }

        try {
            // Descriptors are built in one try block, so an IntrospectionException from any of the
            // eight, for example a getter and setter whose types disagree, discards them all.
            pdsAnnotationTransparency = new PropertyDescriptor( "annotationTransparency",getAnnotationTransparency,setAnnotationTransparency );
            pdsAnnotationTransparency.setDisplayName( "Annotation Transparency" );
            
            // The programmatic name is used as given, spaces included; only the display name is
            // set separately.
            pdsAnnotationFilled = new PropertyDescriptor( "annotation filled",getAnnotationFilled,setAnnotationFilled );
            pdsAnnotationFilled.setDisplayName( "Annotation Filled" );
            
            pdsAnnotationBordered = new PropertyDescriptor( "annotation bordered",getAnnotationBordered,setAnnotationBordered );
            pdsAnnotationBordered.setDisplayName( "Annotation Bordered" );
            
            pdsAnnotated = new PropertyDescriptor( "annotated",getAnnotatedMethod,setAnnotatedMethod );
            // Only the annotated and annotation color labels go through Localizer; the other
            // annotation labels are fixed English strings.
            pdsAnnotated.setDisplayName( Localizer.getString( "Annotation_Visible" ) );
            // Bound marks the property as one for which property change events are expected;
            // transparency, filled, bordered and font are left unbound.
            pdsAnnotated.setBound( true );
            
            pdsAnnotationColor = new PropertyDescriptor( "annotationColor",getAnnotationColorMethod,setAnnotationColorMethod );
            pdsAnnotationColor.setDisplayName( Localizer.getString( "Annotation_Color" ) );
            pdsAnnotationColor.setBound( true );
            
            pdsAnnotationBackgroundColor = new PropertyDescriptor( "annotationBackgroundColor",getAnnotationBackgroundColorMethod,setAnnotationBackgroundColorMethod );
            pdsAnnotationBackgroundColor.setDisplayName( "Annotation BackgroundColor" );
            pdsAnnotationBackgroundColor.setBound( true );

            pdsAnnotationText = new PropertyDescriptor( "annotation text",getAnnotationTextMethod,setAnnotationTextMethod );
            pdsAnnotationText.setDisplayName( "Annotation Text" );
            pdsAnnotationText.setBound( true );
            
            pdsAnnotationFont = new PropertyDescriptor( "annotation font",getAnnotationFontMethod,setAnnotationFontMethod );
            pdsAnnotationFont.setDisplayName( "Annotation Font" );

            // The array order is fixed at eight entries, from transparency through font, and is
            // the order tools will list them.
            pds = new PropertyDescriptor[] { pdsAnnotationTransparency,pdsAnnotationFilled,pdsAnnotationBordered,pdsAnnotated,pdsAnnotationColor,pdsAnnotationBackgroundColor,pdsAnnotationText,pdsAnnotationFont };
        } catch( IntrospectionException ex ) {
            // Returning null, as for any BeanInfo getter, leaves the Introspector to discover
            // these properties by reflection.
            pds = null;
        }
        
        return( pds );
    }

    /***
     * Retrieves the property descriptors for these beans. Supplied are the
     * descriptors that are supplied by BaseROI. The accessor methods are
     * looked up explicitly on the bean class; accessors that are missing are
     * left null. Returns null if a descriptor cannot be built.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {

        // Argument type arrays for the getMethod lookups.
        Class boolArg[] = new Class[1];
        // Boolean.TYPE and Double.TYPE are the primitive classes, so setters with boxed parameters
        // are not matched.
        boolArg[0] = Boolean.TYPE;

        Class doubleArg[] = new Class[1];
        doubleArg[0] = Double.TYPE;

        Class colorArg[] = new Class[1];
        colorArg[0] = Color.class;

        Class strArg[] = new Class[1];
        strArg[0] = String.class;

        Class orgArg[] = new Class[1];
        // The origin setter must take a WTOrigin exactly; a subtype parameter would not be found
        // by getMethod.
        orgArg[0] = WTOrigin.class;

        // The array to hold all the property descriptors.
        PropertyDescriptor[] pds = null;

        // Each property descriptor
        PropertyDescriptor pdsOrigin = null;
        PropertyDescriptor pdsOutputOrigin = null;
        PropertyDescriptor pdsOriginX = null;
        PropertyDescriptor pdsOriginY = null;
        PropertyDescriptor pdsOriginAngle = null;
        PropertyDescriptor pdsOriginVisible = null;
        PropertyDescriptor pdsOriginColor = null;

        PropertyDescriptor pdsColor = null;
        PropertyDescriptor pdsSecColor = null;
        PropertyDescriptor pdsUsePriColor = null;
        PropertyDescriptor pdsToolTipText = null;
        PropertyDescriptor pdsVisible = null;
        PropertyDescriptor pdsSelectable = null;
        PropertyDescriptor pdsMovable = null;
        PropertyDescriptor pdsSizable = null;
        PropertyDescriptor pdsSelected = null;

        // Methods initially null
        Method getOriginMethod = null;
        Method getOutputOriginMethod = null;
        Method setOriginMethod = null;
        Method getOriginXMethod = null;
        Method setOriginXMethod = null;
        Method getOriginYMethod = null;
        Method setOriginYMethod = null;
        Method getOriginAngleMethod = null;
        Method setOriginAngleMethod = null;
        Method getOriginVisibleMethod = null;
        Method setOriginVisibleMethod = null;
        Method getOriginColorMethod = null;
        Method setOriginColorMethod = null;

        Method getColorMethod = null;
        Method setColorMethod = null;
        Method getSecColorMethod = null;
        Method setSecColorMethod = null;
        Method getUsePrimaryColorMethod = null;
        Method setUsePrimaryColorMethod = null;

        Method getToolTipTextMethod = null;
        Method setToolTipTextMethod = null;
        Method getVisibleMethod = null;
        Method setVisibleMethod = null;
        Method getSelectableMethod = null;
        Method setSelectableMethod = null;
        Method getMovableMethod = null;
        Method setMovableMethod = null;
        Method getSizableMethod = null;
        Method setSizableMethod = null;
        Method getRotationDisabledMethod = null;
        Method setRotationDisabledMethod = null;

        // Fetch all methods for these.
        // Origin
        try {
            // All lookups below resolve against beanClass_, which is always BaseROI.class,
            // including methods BaseROI inherits publicly.
            getOriginMethod = beanClass_.getMethod( "getOrigin",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getOriginMethod = null;
        }

        try {
            // No setter is looked up for the output origin; its descriptor is given a null write
            // method and is read-only.
            getOutputOriginMethod = beanClass_.getMethod( "getOutputOrigin",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getOutputOriginMethod = null;
        }

        try {
            setOriginMethod = beanClass_.getMethod( "setOrigin", orgArg );
        } catch ( NoSuchMethodException ex ) {
            setOriginMethod = null;
        }

        try {
            getOriginXMethod = beanClass_.getMethod( "getOriginX",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getOriginXMethod = null;
        }

        try {
            setOriginXMethod = beanClass_.getMethod( "setOriginX", doubleArg );
        } catch ( NoSuchMethodException ex ) {
            setOriginXMethod = null;
        }

        try {
            getOriginYMethod = beanClass_.getMethod( "getOriginY",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getOriginYMethod = null;
        }

        try {
            setOriginYMethod = beanClass_.getMethod( "setOriginY", doubleArg );
        } catch ( NoSuchMethodException ex ) {
            setOriginYMethod = null;
        }

        try {
            getOriginAngleMethod = beanClass_.getMethod( "getOriginAngle",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getOriginAngleMethod = null;
        }

        try {
            setOriginAngleMethod = beanClass_.getMethod( "setOriginAngle",
                    doubleArg );
        } catch ( NoSuchMethodException ex ) {
            setOriginAngleMethod = null;
        }

        try {
            // The origin visibility getter is looked up under the "is" prefix.
            getOriginVisibleMethod = beanClass_.getMethod( "isOriginVisible",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getOriginVisibleMethod = null;
        }

        try {
            setOriginVisibleMethod = beanClass_.getMethod( "setOriginVisible",
                    boolArg );
        } catch ( NoSuchMethodException ex ) {
            setOriginVisibleMethod = null;
        }

        try {
            getOriginColorMethod = beanClass_.getMethod( "getOriginColor",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getOriginColorMethod = null;
        }

        try {
            setOriginColorMethod = beanClass_.getMethod( "setOriginColor",
                    colorArg );
        } catch ( NoSuchMethodException ex ) {
            setOriginColorMethod = null;
        }

        // Colors, et al
        try {
            getColorMethod = beanClass_.getMethod( "getColor",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getColorMethod = null;
        }

        try {
            setColorMethod = beanClass_.getMethod( "setColor", colorArg );
        } catch ( NoSuchMethodException ex ) {
            setColorMethod = null;
        }

        try {
            getSecColorMethod = beanClass_.getMethod( "getSecondaryColor",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getSecColorMethod = null;
        }

        try {
            setSecColorMethod = beanClass_.getMethod( "setSecondaryColor",
                    colorArg );
        } catch ( NoSuchMethodException ex ) {
            setSecColorMethod = null;
        }

        try {
            // This boolean getter is matched under the "get" prefix by exact name, which the
            // explicit lookup allows regardless of the usual "is" convention.
            getUsePrimaryColorMethod = beanClass_.getMethod(
                    "getUsePrimaryColor", (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getUsePrimaryColorMethod = null;
        }

        try {
            setUsePrimaryColorMethod = beanClass_.getMethod(
                    "setUsePrimaryColor", boolArg );
        } catch ( NoSuchMethodException ex ) {
            setUsePrimaryColorMethod = null;
        }

        try {
            getToolTipTextMethod = beanClass_.getMethod( "getToolTipText",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getToolTipTextMethod = null;
        }

        try {
            setToolTipTextMethod = beanClass_.getMethod( "setToolTipText",
                    strArg );
        } catch ( NoSuchMethodException ex ) {
            setToolTipTextMethod = null;
        }

        try {
            getVisibleMethod = beanClass_.getMethod( "isVisible",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getVisibleMethod = null;
        }

        try {
            setVisibleMethod = beanClass_.getMethod( "setVisible", boolArg );
        } catch ( NoSuchMethodException ex ) {
            setVisibleMethod = null;
        }
        try {
            getSelectableMethod = beanClass_.getMethod( "isSelectable",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getSelectableMethod = null;
        }

        try {
            setSelectableMethod = beanClass_.getMethod( "setSelectable", boolArg );
        } catch ( NoSuchMethodException ex ) {
            setSelectableMethod = null;
        }

        try {
            getMovableMethod = beanClass_.getMethod( "isMovable",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getMovableMethod = null;
        }

        try {
            setMovableMethod = beanClass_.getMethod( "setMovable", boolArg );
        } catch ( NoSuchMethodException ex ) {
            setMovableMethod = null;
        }

        try {
            getSizableMethod = beanClass_.getMethod( "isSizable",
                    (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getSizableMethod = null;
        }

        try {
            setSizableMethod = beanClass_.getMethod( "setSizable", boolArg );
        } catch ( NoSuchMethodException ex ) {
            setSizableMethod = null;
        }

        try {
            // The accessor names use "Rotate" while the property below is named "rotateDisabled";
            // the variables' "Rotation" spelling does not affect the lookup.
            getRotationDisabledMethod = beanClass_.getMethod(
                    "isRotateDisabled", (Class[]) null );
        } catch ( NoSuchMethodException ex ) {
            getRotationDisabledMethod = null;
        }

        try {
            setRotationDisabledMethod = beanClass_.getMethod(
                    "setRotateDisabled", boolArg );
        } catch ( NoSuchMethodException ex ) {
            setRotationDisabledMethod = null;
        }

        try {
            // From here on, any IntrospectionException aborts the whole block and
            // getPropertyDescriptors returns null.
            pdsOrigin = new PropertyDescriptor( "origin", getOriginMethod,
                    setOriginMethod );
            pdsOrigin.setDisplayName( Localizer.getString( "Origin" ) );
            pdsOrigin.setBound( true );

            // A null write method makes outputOrigin read-only; it is still flagged bound so tools
            // may listen for its changes.
            pdsOutputOrigin = new PropertyDescriptor( "outputOrigin",
                    getOutputOriginMethod, null );
            pdsOutputOrigin.setDisplayName( Localizer.getString(
                    "Output_Origin" ) );
            pdsOutputOrigin.setBound( true );

            pdsOriginX = new PropertyDescriptor( "originX", getOriginXMethod,
                    setOriginXMethod );
            pdsOriginX.setDisplayName( Localizer.getString( "Origin_X" ) );
            pdsOriginX.setBound( true );

            pdsOriginY = new PropertyDescriptor( "originY", getOriginYMethod,
                    setOriginYMethod );
            pdsOriginY.setDisplayName( Localizer.getString( "Origin_Y" ) );
            pdsOriginY.setBound( true );

            pdsOriginAngle = new PropertyDescriptor( "originAngle",
                    getOriginAngleMethod, setOriginAngleMethod );
            pdsOriginAngle.setDisplayName( Localizer.getString(
                    "Origin_Angle" ) );
            pdsOriginAngle.setBound( true );

            pdsOriginVisible = new PropertyDescriptor( "originVisible",
                    getOriginVisibleMethod, setOriginVisibleMethod );
            pdsOriginVisible.setDisplayName( Localizer.getString(
                    "Origin_Visible" ) );
            pdsOriginVisible.setBound( true );

            pdsOriginColor = new PropertyDescriptor( "originColor",
                    getOriginColorMethod, setOriginColorMethod );
            pdsOriginColor.setDisplayName( Localizer.getString(
                    "Origin_Color" ) );
            pdsOriginColor.setBound( true );
            // Origin color gets its own editor class, while the two ROI colors below share
            // ColorEditor.
            pdsOriginColor.setPropertyEditorClass( OriginColorEditor.class );

            pdsColor = new PropertyDescriptor( "color", getColorMethod,
                    setColorMethod );
            // The label key comes from the constructor-supplied field, so subclasses using the
            // three-argument constructor relabel this property without changing its accessors.
            pdsColor.setDisplayName( Localizer.getString(
                    true_color_display_name_ ) );
            pdsColor.setBound( true );
            // The same editor class serves the primary and secondary color.
            pdsColor.setPropertyEditorClass( ColorEditor.class );

            pdsSecColor = new PropertyDescriptor( "secondaryColor",
                    getSecColorMethod, setSecColorMethod );
            pdsSecColor.setDisplayName( Localizer.getString(
                    false_color_display_name_ ) );
            pdsSecColor.setBound( true );
            pdsSecColor.setPropertyEditorClass( ColorEditor.class );

            pdsUsePriColor = new PropertyDescriptor( "usePrimaryColor",
                    getUsePrimaryColorMethod, setUsePrimaryColorMethod );
            pdsUsePriColor.setDisplayName( Localizer.getString(
                    use_true_color_display_name_ ) );
            pdsUsePriColor.setBound( true );

            // Because the accessors are passed explicitly, the property name "tooltipText" need
            // not match the capitalisation of getToolTipText.
            pdsToolTipText = new PropertyDescriptor( "tooltipText",
                    getToolTipTextMethod, setToolTipTextMethod );
            pdsToolTipText.setDisplayName( Localizer.getString(
                    "Tooltip_Text" ) );
            pdsToolTipText.setBound( true );

            pdsVisible = new PropertyDescriptor( "visible", getVisibleMethod,
                    setVisibleMethod );
            pdsVisible.setDisplayName( Localizer.getString( "Visible" ) );
            pdsVisible.setBound( true );

            pdsSelectable = new PropertyDescriptor( "selectable",
                    getSelectableMethod, setSelectableMethod );
            pdsSelectable.setDisplayName( Localizer.getString(
                    "Selectable" ) );
            pdsSelectable.setBound( true );

            pdsMovable = new PropertyDescriptor( "movable", getMovableMethod,
                    setMovableMethod );
            pdsMovable.setDisplayName( Localizer.getString( "Movable" ) );
            pdsMovable.setBound( true );

            pdsSizable = new PropertyDescriptor( "sizable", getSizableMethod,
                    setSizableMethod );
            pdsSizable.setDisplayName( Localizer.getString( "Sizable" ) );
            pdsSizable.setBound( true );

            // This constructor derives the accessor names itself (isSelected or getSelected, plus
            // setSelected). Unlike the explicit lookups above, a missing accessor throws
            // IntrospectionException here, which nulls the entire result.
            pdsSelected = new PropertyDescriptor( "selected", beanClass_ );
            pdsSelected.setDisplayName( Localizer.getString( "Selected" ) );
            pdsSelected.setBound( true );

            // The RGB variants are hidden so tools do not show them next to the Color properties;
            // they still require standard get/set accessors on BaseROI.
            PropertyDescriptor pdsColorRGB = new PropertyDescriptor( "colorAsRGB",
                    beanClass_ );
            pdsColorRGB.setHidden( true );

            PropertyDescriptor pdsSecColorRGB = new PropertyDescriptor(
                    "secondaryColorAsRGB", beanClass_ );
            pdsSecColorRGB.setHidden( true );

            // extentsPatched is hidden and, like the RGB entries, derives its accessors by naming
            // convention.
            PropertyDescriptor pdsExtentsPatched = new PropertyDescriptor(
                    "extentsPatched", beanClass_ );
            pdsExtentsPatched.setHidden( true );

            // Explicit accessors are used here so the "is"/"set" names resolve, and the property
            // is hidden from tool property sheets.
            PropertyDescriptor pdsRotationDisabled = new PropertyDescriptor(
                    "rotateDisabled", getRotationDisabledMethod, setRotationDisabledMethod );
            pdsRotationDisabled.setHidden( true );

            // Twenty descriptors in a fixed order: seven origin properties, three color
            // properties, six state flags, then four hidden ones.
            pds = new PropertyDescriptor[] { pdsOrigin, pdsOutputOrigin,
                    pdsOriginX, pdsOriginY, pdsOriginAngle, pdsOriginVisible,
                    pdsOriginColor, pdsColor, pdsSecColor, pdsUsePriColor,
                    pdsToolTipText, pdsVisible, pdsSelectable, pdsMovable,
                    pdsSizable, pdsSelected, pdsColorRGB, pdsSecColorRGB,
                    pdsExtentsPatched, pdsRotationDisabled };
        } catch ( IntrospectionException ex ) {
            // A null return tells the Introspector to fall back to automatic analysis of BaseROI
            // instead of using a partial list.
            pds = null;
        }
        return( pds );
    }

    /***
     * The method descriptors for the bean. The desired methods are:
     * <ul>
     * <li><code>show</code>; Show the ROI.</li>
     * <li><code>hide</code>; Hide the ROI.</li>
     * <li><code>enableEditing</code>; Allow moving and if possible sizing of
     * the ROI.</li>
     * <li><code>disableEditing</code>; Disallow moving and if possible sizing
     * of the ROI.</li>
     * </ul>
     */
    public MethodDescriptor[] getMethodDescriptors() {
        // Unlike the property lookups, a missing method here is not tolerated: each getMethod
        // throws and the broad catch below discards all four.
        MethodDescriptor[] mda = null;

        try {
            // These four are public parameterless methods that getMethod must find on BaseROI.
            Method showMethod = beanClass_.getMethod( "show", (Class[]) null );
            // Each MethodDescriptor wraps the reflected Method; only its display name is
            // customised, through Localizer.
            MethodDescriptor showMds = new MethodDescriptor( showMethod );
            showMds.setDisplayName( Localizer.getString( "Show" ) );

            Method hideMethod = beanClass_.getMethod( "hide", (Class[]) null );
            MethodDescriptor hideMds = new MethodDescriptor( hideMethod );
            hideMds.setDisplayName( Localizer.getString( "Hide" ) );

            Method enableEditMethod = beanClass_.getMethod( "enableEditing",
                    (Class[]) null );
            MethodDescriptor enableEditMds = new MethodDescriptor(
                    enableEditMethod );
            enableEditMds.setDisplayName( Localizer.getString(
                    "Enable_Editing" ) );

            Method disableEditMethod = beanClass_.getMethod( "disableEditing",
                    (Class[]) null );
            MethodDescriptor disableEditMds = new MethodDescriptor(
                    disableEditMethod );
            disableEditMds.setDisplayName( Localizer.getString(
                    "Disable_Editing" ) );

            // Four entries in a fixed order: show, hide, enableEditing, disableEditing.
            mda = new MethodDescriptor[] { showMds, hideMds, enableEditMds,
                    disableEditMds };
        } catch ( Exception e ) {
            // Any exception, not only NoSuchMethodException, yields null and leaves method
            // discovery to the Introspector.
            mda = null;
        }

        // Either all four descriptors or null is returned.
        return( mda );
    }

    /***
     * The event set descriptors for the BaseROIs.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        // Each EventSetDescriptor derives add/remove method names from the event set name. For
        // "selected" that means addSelectedListener and removeSelectedListener on BaseROI.
        EventSetDescriptor[] eda = null;

        try {
            // This requires BaseROI to have public addPropertyChangeListener and
            // removePropertyChangeListener methods and PropertyChangeListener to have a
            // propertyChange method.
            EventSetDescriptor propChangeEsd = new EventSetDescriptor(
                    beanClass_, "propertyChange",
                    PropertyChangeListener.class, "propertyChange" );
            // The property change set is hidden so tools list only the two selection events, while
            // bound properties still notify through it.
            propChangeEsd.setHidden( true );

            // The listener method "selected" must exist on SelectedEventListener; its single
            // parameter determines the event type.
            EventSetDescriptor selectedEsd = new EventSetDescriptor( beanClass_,
                    "selected", SelectedEventListener.class, "selected" );
            selectedEsd.setDisplayName( Localizer.getString( "Selected" ) );

            // Same pattern for the unselected event:
            // addUnselectedListener/removeUnselectedListener with listener method "unselected".
            EventSetDescriptor unselectedEsd = new EventSetDescriptor(
                    beanClass_, "unselected",
                    UnselectedEventListener.class, "unselected" );
            unselectedEsd.setDisplayName( Localizer.getString(
                    "Unselected" ) );

            // Three event sets in fixed order: propertyChange, selected, unselected.
            eda = new EventSetDescriptor[] { propChangeEsd, selectedEsd,
                    unselectedEsd };
        } catch ( IntrospectionException e ) {
            // If any of the three cannot be resolved, none are returned and the Introspector
            // discovers events by reflection instead.
            eda = null;
        }

        // Either the full three-entry array or null is returned.
        return( eda );
    }
}
