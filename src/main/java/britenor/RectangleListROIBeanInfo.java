/*
 * Describes the RectangleListROI bean to JavaBeans introspection tools: its display name, the
 * properties a property sheet shows, the actions it can call, the events it fires and its palette
 * icons. Each getter builds new descriptors by reflecting on the bean class, and nothing is cached
 * between calls. Because of this, getDefaultPropertyIndex and getDefaultEventIndex rebuild the
 * full arrays just to search them by name. A failed property accessor lookup is stored as null and
 * passed on, while a failed method or event lookup makes that whole array null. The property array
 * is joined with annotation descriptors from BaseROIBeanInfo.
 */
package britenor;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import ixsarix.WTOrigin;
import ixsarix.WTRectList;

/**
 * Extends SimpleBeanInfo, so any descriptor method not overridden here returns null and leaves
 * that part to automatic introspection; the loadImage helper used by getIcon also comes from it.
 */
public class RectangleListROIBeanInfo extends SimpleBeanInfo
{
    /**
     * Every descriptor in this class is built against this class. All reflective lookups use
     * getMethod, so only public methods are found, including inherited ones.
     */
    private Class beanClass_ = RectangleListROI.class;

    /**
     * Classpath resource paths for the four palette icons. The leading slash makes each path
     * absolute instead of relative to this class's package. Only the mono 32 pixel icon is a PNG
     * file.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/rectlistroi16c.gif";
    
    private static final String ICON_COLOR_32 = "/britenor/images/rectlistroi32c.gif";

    private static final String ICON_MONO_16  = "/britenor/images/rectlistroi16m.gif";

    private static final String ICON_MONO_32  = "/britenor/images/rectlistroi32Opaque.png";

    /**
     * Builds a new descriptor on every call. The display name comes from Localizer.getString with
     * the key RectList, while the short description is a fixed English string.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("RectList"));
        bds.setShortDescription("Rectangle List");
        return bds;
    }

    /**
     * Returns the position of the descriptor named rectList in the combined array, or -1 if no
     * entry has that name. Since getPropertyDescriptors puts rectList first, the loop stops at i =
     * 0 and returns 0. Each call runs all the reflection in getPropertyDescriptors again.
     */
    public int getDefaultPropertyIndex()
    {
        int index = -1;
        PropertyDescriptor desc[] = getPropertyDescriptors();
        for (int i = 0; i < desc.length; i++) {
            if ( desc[ i ].getName().equals( "rectList" ) ) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Looks up each property's accessor Methods one at a time, then wraps them in
     * PropertyDescriptor objects and appends the annotation descriptors. A lookup that throws
     * NoSuchMethodException leaves its Method null, so one missing accessor does not stop the
     * other lookups.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
    // Single-element parameter type arrays for the setter lookups. getMethod needs the exact
    // declared parameter type, so a setter taking Boolean would not match boolArg, which holds
    // primitive boolean.
    Class[] listArg = new Class[1];
    listArg[0] = WTRectList.class;

    Class[] boolArg = new Class[1];
    boolArg[0] = Boolean.TYPE;

    Class[] boolListArg = new Class[1];
    // The results list setter is matched against a primitive boolean array.
    boolListArg[0] = boolean[].class;

    Class[] intArg = new Class[1];
    intArg[0] = Integer.TYPE;

    Class[] doubleArg = new Class[1];
    doubleArg[0] = Double.TYPE;

    Class[] colorArg = new Class[1];
    colorArg[0] = Color.class;

    Class[] stringArg = new Class[1];
    stringArg[0] = String.class;

    Class[] orgArg = new Class[1];
    orgArg[0] = WTOrigin.class;

    // Declared up front so they can be listed in a fixed order in the final array. pdsMovable,
    // pdsSizable and pdsExtentsPatched are declared later, inside the try block.
    PropertyDescriptor[] pds = null;
    PropertyDescriptor pdsRectList               = null;
    PropertyDescriptor pdsResultsList            = null;
    PropertyDescriptor pdsOrigin                 = null;
    PropertyDescriptor pdsOriginX                = null;
    PropertyDescriptor pdsOriginY                = null;
    PropertyDescriptor pdsOriginAngle            = null;
    PropertyDescriptor pdsOriginVisible          = null;
    PropertyDescriptor pdsOriginColor            = null;
    PropertyDescriptor pdsTrueStateColor         = null;
    PropertyDescriptor pdsTrueStateVisible       = null;
    PropertyDescriptor pdsFalseStateColor        = null;
    PropertyDescriptor pdsFalseStateVisible      = null;
    PropertyDescriptor pdsToolTipText            = null;
    PropertyDescriptor pdsSelectable             = null;
    PropertyDescriptor pdsTransparency           = null;
    PropertyDescriptor pdsFilled                 = null;
    PropertyDescriptor pdsUsePriColor            = null;
    PropertyDescriptor pdsVisible                = null;
    PropertyDescriptor pdsColorByState           = null;
    PropertyDescriptor pdsSelected               = null;
    PropertyDescriptor pdsSelectedIndex          = null;
    PropertyDescriptor pdsMouseOverIndex         = null;

    // Only a getter is looked up for the mouse over index, so that property never gets a write
    // method.
    Method getRectListMethod = null;
    Method setRectListMethod = null;
    Method getResultsListMethod = null;
    Method setResultsListMethod = null;
    Method getOriginMethod = null;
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
    Method getTrueStateColorMethod = null;
    Method setTrueStateColorMethod = null;
    Method getTrueStateVisibleMethod = null;
    Method setTrueStateVisibleMethod = null;
    Method getFalseStateColorMethod = null;
    Method setFalseStateColorMethod = null;
    Method getFalseStateVisibleMethod = null;
    Method setFalseStateVisibleMethod = null;
    Method getToolTipTextMethod = null;
    Method setToolTipTextMethod = null;
    Method getSelectableMethod = null;
    Method setSelectableMethod = null;
    Method getTransparency = null;
    Method setTransparency = null;
    Method getFilled = null;
    Method setFilled = null;
    Method getUsePrimaryColorMethod = null;
    Method setUsePrimaryColorMethod = null;
    Method getVisibleMethod = null;
    Method setVisibleMethod = null;
    Method getColorBasedOnState = null;
    Method setColorBasedOnState = null;
    Method getIndexLastMouseOverMethod = null;

    try {
        // Passing (Class[])null to getMethod works like an empty parameter list, so this finds the
        // no-argument getter.
        getRectListMethod = beanClass_.getMethod( "getRectList", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getRectListMethod = null;
    }

    // The parameter class must equal the declared one exactly; a setter declared with a subclass
    // or superclass of WTRectList would not be found.
    try {
        setRectListMethod = beanClass_.getMethod( "setRectList", listArg );
    } catch ( NoSuchMethodException e ) {
        setRectListMethod = null;
    }

    try {
        getResultsListMethod = beanClass_.getMethod( "getResultsList", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getResultsListMethod = null;
    }

    try {
        setResultsListMethod = beanClass_.getMethod( "setResultsList", boolListArg );
    } catch ( NoSuchMethodException e ) {
        setResultsListMethod = null;
    }

    try {
        getOriginMethod = beanClass_.getMethod( "getOrigin", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getOriginMethod = null;
    }

    try {
        setOriginMethod = beanClass_.getMethod( "setOrigin", orgArg );
    } catch ( NoSuchMethodException e ) {
        setOriginMethod = null;
    }

    try {
        getOriginXMethod = beanClass_.getMethod( "getOriginX", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getOriginXMethod = null;
    }

    try {
        setOriginXMethod = beanClass_.getMethod( "setOriginX", doubleArg );
    } catch ( NoSuchMethodException e ) {
        setOriginXMethod = null;
    }

    try {
        getOriginYMethod = beanClass_.getMethod( "getOriginY", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getOriginYMethod = null;
    }

    try {
        setOriginYMethod = beanClass_.getMethod( "setOriginY", doubleArg );
    } catch ( NoSuchMethodException e ) {
        setOriginYMethod = null;
    }

    try {
        getOriginAngleMethod = beanClass_.getMethod( "getOriginAngle", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getOriginAngleMethod = null;
    }

    try {
        setOriginAngleMethod = beanClass_.getMethod( "setOriginAngle", doubleArg );
    } catch ( NoSuchMethodException e ) {
        setOriginAngleMethod = null;
    }

    // Boolean readers here use the is prefix, and the name passed to getMethod must match exactly,
    // so a getOriginVisible method would not be picked up.
    try {
        getOriginVisibleMethod = beanClass_.getMethod( "isOriginVisible", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getOriginVisibleMethod = null;
    }

    try {
        setOriginVisibleMethod = beanClass_.getMethod( "setOriginVisible", boolArg );
    } catch ( NoSuchMethodException e ) {
        setOriginVisibleMethod = null;
    }

    try {
        getOriginColorMethod = beanClass_.getMethod( "getOriginColor", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getOriginColorMethod = null;
    }

    try {
        setOriginColorMethod = beanClass_.getMethod( "setOriginColor", colorArg );
    } catch ( NoSuchMethodException e ) {
        setOriginColorMethod = null;
    }

    try {
        getToolTipTextMethod = beanClass_.getMethod( "getToolTipText", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getToolTipTextMethod = null;
    }

    try {
        setToolTipTextMethod = beanClass_.getMethod( "setToolTipText", stringArg );
    } catch ( NoSuchMethodException e ) {
        setToolTipTextMethod = null;
    }

    try {
        getSelectableMethod = beanClass_.getMethod( "isSelectable", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getSelectableMethod = null;
    }

    try {
        setSelectableMethod = beanClass_.getMethod( "setSelectable", boolArg );
    } catch ( NoSuchMethodException e ) {
        setSelectableMethod = null;
    }

    try {
        // The trueState properties read and write through the bean's plain getColor/setColor and
        // isVisible/setVisible, while the falseState properties use the Fail-prefixed methods. The
        // property names tools show differ from these method names.
        getTrueStateColorMethod = beanClass_.getMethod( "getColor", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getTrueStateColorMethod = null;
    }

    try {
        setTrueStateColorMethod = beanClass_.getMethod( "setColor", colorArg );
    } catch ( NoSuchMethodException e ) {
        setTrueStateColorMethod = null;
    }

    try {
        getTrueStateVisibleMethod = beanClass_.getMethod( "isVisible", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getTrueStateVisibleMethod = null;
    }

    try {
        setTrueStateVisibleMethod = beanClass_.getMethod( "setVisible", boolArg );
    } catch ( NoSuchMethodException e ) {
        setTrueStateVisibleMethod = null;
    }

    try {
        getFalseStateColorMethod = beanClass_.getMethod( "getFailColor", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getFalseStateColorMethod = null;
    }

    try {
        setFalseStateColorMethod = beanClass_.getMethod( "setFailColor", colorArg );
    } catch ( NoSuchMethodException e ) {
        setFalseStateColorMethod = null;
    }

    try {
        getFalseStateVisibleMethod = beanClass_.getMethod( "isFailVisible", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getFalseStateVisibleMethod = null;
    }

    try {
        setFalseStateVisibleMethod = beanClass_.getMethod( "setFailVisible", boolArg );
    } catch ( NoSuchMethodException e ) {
        setFalseStateVisibleMethod = null;
    }

    try {
        getTransparency = beanClass_.getMethod( "getTransparency", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getTransparency = null;
    }

    try {
        // Transparency is set through a primitive int parameter; no range is checked in this
        // class.
        setTransparency = beanClass_.getMethod( "setTransparency", intArg );
    } catch ( NoSuchMethodException e ) {
        setTransparency = null;
    }

    try {
        getFilled = beanClass_.getMethod( "isFilled", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getFilled = null;
    }

    try {
        setFilled = beanClass_.getMethod( "setFilled", boolArg );
    } catch ( NoSuchMethodException e ) {
        setFilled = null;
    }

    try {
        getUsePrimaryColorMethod = beanClass_.getMethod( "getUsePrimaryColor", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getUsePrimaryColorMethod = null;
    }

    try {
        setUsePrimaryColorMethod = beanClass_.getMethod( "setUsePrimaryColor", boolArg );
    } catch ( NoSuchMethodException e ) {
        setUsePrimaryColorMethod = null;
    }

    // The property named visible goes through originalIsVisible and originalSetVisible, because
    // isVisible and setVisible already back trueStateVisible. The two visibility properties
    // therefore reach different bean methods.
    try {
        getVisibleMethod = beanClass_.getMethod( "originalIsVisible", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getVisibleMethod = null;
    }

    try {
        setVisibleMethod = beanClass_.getMethod( "originalSetVisible", boolArg );
    } catch ( NoSuchMethodException e ) {
        setVisibleMethod = null;
    }

    try {
        getColorBasedOnState = beanClass_.getMethod( "getColorBasedOnState", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getColorBasedOnState = null;
    }

    try {
        setColorBasedOnState = beanClass_.getMethod( "setColorBasedOnState", boolArg );
    } catch ( NoSuchMethodException e ) {
        setColorBasedOnState = null;
    }

    try {
        getIndexLastMouseOverMethod = beanClass_.getMethod( "getIndexLastMouseOver", (Class[])null );
    } catch ( NoSuchMethodException e ) {
        getIndexLastMouseOverMethod = null;
    }

    try {
        // setBound(true) tells builder tools that changes to this property are announced with a
        // PropertyChangeEvent. This matches the hidden propertyChange event set declared in
        // getEventSetDescriptors.
        pdsRectList = new PropertyDescriptor( "rectList", getRectListMethod, setRectListMethod );
        pdsRectList.setDisplayName( Localizer.getString( "RectList" ) );
        pdsRectList.setBound( true );

        pdsResultsList = new PropertyDescriptor( "resultsList", getResultsListMethod, setResultsListMethod );
        pdsResultsList.setDisplayName( Localizer.getString( "State_List" ) );
        pdsResultsList.setBound( true );

        pdsOrigin = new PropertyDescriptor( "origin", getOriginMethod, setOriginMethod );
        pdsOrigin.setDisplayName( Localizer.getString( "Origin" ) );
        pdsOrigin.setBound( true );

        pdsOriginX = new PropertyDescriptor( "originX", getOriginXMethod, setOriginXMethod );
        pdsOriginX.setDisplayName( Localizer.getString( "Origin_X" ) );
        pdsOriginX.setBound( true );

        pdsOriginY = new PropertyDescriptor( "originY", getOriginYMethod, setOriginYMethod );
        pdsOriginY.setDisplayName( Localizer.getString( "Origin_Y" ) );
        pdsOriginY.setBound( true );

        pdsOriginAngle = new PropertyDescriptor( "originAngle", getOriginAngleMethod, setOriginAngleMethod );
        pdsOriginAngle.setDisplayName( Localizer.getString( "Origin_Angle" ) );
        pdsOriginAngle.setBound( true );

        pdsOriginVisible = new PropertyDescriptor( "originVisible", getOriginVisibleMethod, setOriginVisibleMethod );
        pdsOriginVisible.setDisplayName( Localizer.getString( "Origin_Visible" ) );
        pdsOriginVisible.setBound( true );

        pdsOriginColor = new PropertyDescriptor( "originColor", getOriginColorMethod, setOriginColorMethod );
        pdsOriginColor.setDisplayName( Localizer.getString( "Origin_Color" ) );
        pdsOriginColor.setBound( true );
        // The origin color has its own editor class, while the two state colors share ColorEditor.
        // Tools create these editors in place of their default Color editor.
        pdsOriginColor.setPropertyEditorClass( OriginColorEditor.class );

        pdsTrueStateColor = new PropertyDescriptor( "trueStateColor", getTrueStateColorMethod, setTrueStateColorMethod );
        pdsTrueStateColor.setDisplayName( Localizer.getString( "True_Color" ) );
        pdsTrueStateColor.setBound( true );
        pdsTrueStateColor.setPropertyEditorClass( ColorEditor.class );

        pdsTrueStateVisible = new PropertyDescriptor( "trueStateVisible", getTrueStateVisibleMethod, setTrueStateVisibleMethod );
        pdsTrueStateVisible.setDisplayName( Localizer.getString( "True_State_Visible" ) );
        pdsTrueStateVisible.setBound( true );

        pdsFalseStateColor = new PropertyDescriptor( "falseStateColor", getFalseStateColorMethod, setFalseStateColorMethod );
        pdsFalseStateColor.setDisplayName( Localizer.getString( "False_Color" ) );
        pdsFalseStateColor.setBound( true );
        pdsFalseStateColor.setPropertyEditorClass( ColorEditor.class );

        pdsFalseStateVisible = new PropertyDescriptor( "falseStateVisible", getFalseStateVisibleMethod, setFalseStateVisibleMethod );
        pdsFalseStateVisible.setDisplayName( Localizer.getString( "False_State_Visible" ) );
        pdsFalseStateVisible.setBound( true );

        // The property name is tooltipText with a lower-case t, while the accessors found are
        // getToolTipText and setToolTipText. Because the Methods are passed in directly, no lookup
        // by name takes place here.
        pdsToolTipText = new PropertyDescriptor( "tooltipText", getToolTipTextMethod, setToolTipTextMethod );
        pdsToolTipText.setDisplayName( Localizer.getString( "Tooltip_Text" ) );
        pdsToolTipText.setBound( true );

        pdsSelectable = new PropertyDescriptor( "selectable", getSelectableMethod, setSelectableMethod );
        pdsSelectable.setDisplayName( Localizer.getString( "Selectable" ) );
        pdsSelectable.setBound( true );

        pdsTransparency = new PropertyDescriptor( "transparency", getTransparency, setTransparency );
        pdsTransparency.setDisplayName( Localizer.getString( "Fill_Color_Transparency" ) );
        pdsTransparency.setBound( true );

        pdsFilled = new PropertyDescriptor( "filled", getFilled, setFilled );
        pdsFilled.setDisplayName( Localizer.getString( "Draw_Filled" ) );
        pdsFilled.setBound( true );

        pdsUsePriColor = new PropertyDescriptor( "usePrimaryColor", getUsePrimaryColorMethod, setUsePrimaryColorMethod );
        pdsUsePriColor.setDisplayName( Localizer.getString( "Use_True_Color" ) );
        pdsUsePriColor.setBound( true );

        pdsVisible = new PropertyDescriptor( "visible", getVisibleMethod, setVisibleMethod );
        pdsVisible.setDisplayName( Localizer.getString( "Visible" ) );
        pdsVisible.setBound( true );

        pdsColorByState = new PropertyDescriptor( "colorBasedOnState", getColorBasedOnState, setColorBasedOnState );
        pdsColorByState.setDisplayName( Localizer.getString( "Color_by_States" ) );
        pdsColorByState.setBound( true );

        // This constructor form finds the accessors itself through the standard isMovable or
        // getMovable and setMovable naming. It throws IntrospectionException unless both a reader
        // and a writer exist, and that exception lands in the catch below.
        PropertyDescriptor pdsMovable = new PropertyDescriptor( "movable", beanClass_ );
        pdsMovable.setDisplayName( Localizer.getString( "Movable" ) );
        pdsMovable.setBound( true );

        PropertyDescriptor pdsSizable = new PropertyDescriptor( "sizable", beanClass_ );
        pdsSizable.setDisplayName( Localizer.getString( "Sizable" ) );
        pdsSizable.setBound( true );

        pdsSelected = new PropertyDescriptor( "selected", beanClass_ );
        pdsSelected.setDisplayName( Localizer.getString( "Selected" ) );
        pdsSelected.setBound( true );

        // Shown to tools as indexLastSelected, so the bean must provide both getIndexLastSelected
        // and setIndexLastSelected for this constructor to succeed.
        pdsSelectedIndex = new PropertyDescriptor( "indexLastSelected", beanClass_ );
        pdsSelectedIndex.setDisplayName( Localizer.getString( "Selected_Index" ) );
        pdsSelectedIndex.setBound( true );

        // Hidden, so property sheets skip it, though it is still in the array. It gets no display
        // name and no bound flag.
        PropertyDescriptor pdsExtentsPatched = new PropertyDescriptor( "extentsPatched", beanClass_ );
        pdsExtentsPatched.setHidden(true);

        // A null write method makes this property read-only. If the getter lookup above failed,
        // both methods passed here are null.
        pdsMouseOverIndex = new PropertyDescriptor( "indexLastMouseOver", getIndexLastMouseOverMethod, null );
        pdsMouseOverIndex.setDisplayName( Localizer.getString( "Mouse_Over_Index" ) );
        pdsMouseOverIndex.setBound( true );

        // Tools list the properties in this order. The default property is found by name, so
        // moving rectList changes the returned index but the property is still found.
        pds = new PropertyDescriptor[] {
            pdsRectList,
            pdsResultsList,
            pdsOrigin,
            pdsOriginX,
            pdsOriginY,
            pdsOriginAngle,
            pdsOriginVisible,
            pdsOriginColor,
            pdsTrueStateColor,
            pdsTrueStateVisible,
            pdsFalseStateColor,
            pdsFalseStateVisible,
            pdsToolTipText,
            pdsSelectable,
            pdsTransparency,
            pdsFilled,
            pdsUsePriColor,
            pdsVisible,
            pdsColorByState,
            pdsMovable,
            pdsSizable,
            pdsSelected,
            pdsSelectedIndex,
            pdsExtentsPatched,
            pdsMouseOverIndex
        };
    } catch ( IntrospectionException ex ) {
        // An IntrospectionException from any constructor above throws away every descriptor built
        // so far, not only the one that failed.
        pds = null;
    }

    // Annotation descriptors come after this class's own ones, so the first part of the combined
    // array keeps the same indexes as pds. For example, with the 25 own descriptors and 3
    // annotation descriptors, the result has 28 entries and the annotations sit at indexes 25
    // through 27.
    PropertyDescriptor[] pdsAnno = BaseROIBeanInfo.getAnnotationPropertyDescriptors( beanClass_ );

    PropertyDescriptor[] pdsComp = new PropertyDescriptor[ pds.length + pdsAnno.length ];
    System.arraycopy( pds, 0, pdsComp, 0, pds.length );
    System.arraycopy( pdsAnno, 0, pdsComp, pds.length, pdsAnno.length );

    return pdsComp;
    }

    /**
     * Exposes six no-argument bean methods as actions in builder tools. All lookups share one try
     * block, so if any method is missing the whole result is null and tools fall back to automatic
     * analysis of the bean's methods.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
    MethodDescriptor[] mda = null;
    try {
        // show() method
        Method showMethod = beanClass_.getMethod( "show", (Class[])null );
        MethodDescriptor showMds = new MethodDescriptor( showMethod );
        showMds.setDisplayName( Localizer.getString( "Show" ) );

        // hide() method
        Method hideMethod = beanClass_.getMethod( "hide", (Class[])null );
        MethodDescriptor hideMds = new MethodDescriptor( hideMethod );
        hideMds.setDisplayName( Localizer.getString( "Hide" ) );

        //add enable editing method
        Method enableEditMethod = beanClass_.getMethod( "enableEditing", (Class[])null);
        MethodDescriptor enableEditMds = new MethodDescriptor(enableEditMethod);
        enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));

       //add disable editing method
        Method disableEditMethod = beanClass_.getMethod("disableEditing",(Class[])null);
        MethodDescriptor disableEditMds = new MethodDescriptor(disableEditMethod);
        disableEditMds.setDisplayName(Localizer.getString("Disable_Editing"));
        
        // activate() method
        Method activateMethod = beanClass_.getMethod( "activate", (Class[])null );
        MethodDescriptor activateMds = new MethodDescriptor( activateMethod );
        activateMds.setDisplayName( Localizer.getString( "Activate_for_Editing" ) );

        // deactivate() method
        Method deactivateMethod = beanClass_.getMethod( "deactivate", (Class[])null );
        MethodDescriptor deactivateMds = new MethodDescriptor( deactivateMethod );
        deactivateMds.setDisplayName( Localizer.getString( "Deactivate_from_Editing" ) );

        // Tools list the actions in this order, with each pair of opposite actions kept side by
        // side.
        mda = new MethodDescriptor[] {
            showMds,
            hideMds,
            enableEditMds,
            disableEditMds,
            activateMds,
            deactivateMds
        };
    } catch ( Exception ex ) {
        // Catches Exception rather than only NoSuchMethodException, so a SecurityException from
        // getMethod also produces null.
        mda = null;
    }
    return mda;
    }

    /**
     * Returns the position of the event set named extentsEdited, which is 0 because it is listed
     * first, or -1 if it is not present. Each call rebuilds the event descriptors.
     */
    public int getDefaultEventIndex()
    {
        int index = -1;
        EventSetDescriptor ed[] = getEventSetDescriptors();
        for (int i = 0; i < ed.length; i++) {
            if ( ed[ i ].getName().equals( "extentsEdited" ) ) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Declares two event sets. The four-argument EventSetDescriptor constructor derives the
     * registration method names from the event set name. The bean must therefore offer
     * addExtentsEditedListener and removeExtentsEditedListener, and addPropertyChangeListener and
     * removePropertyChangeListener, each taking its listener type.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        EventSetDescriptor[] eda = null;
        try {
            // The last argument names the listener method fired for this event, so
            // ExtentsEditedListener must declare extentsEdited.
            EventSetDescriptor extentsEditedESD = new EventSetDescriptor( beanClass_, "extentsEdited", ExtentsEditedListener.class, "extentsEdited" );
            extentsEditedESD.setDisplayName( Localizer.getString( "Extents_Edited" ) );

            EventSetDescriptor propChangeEsd = new EventSetDescriptor( beanClass_, "propertyChange",
                PropertyChangeListener.class,
                "propertyChange" );
            // Hidden from event lists but still declared, so tools can attach listeners for the
            // bound properties described in getPropertyDescriptors.
            propChangeEsd.setHidden( true );

            eda = new EventSetDescriptor[] {
                extentsEditedESD,
                propChangeEsd
            };
        } catch ( IntrospectionException ex ) {
            // An IntrospectionException from either descriptor discards both, and the null result
            // leaves event discovery to automatic introspection.
            eda = null;
        }
        return eda;
    }

    /**
     * Maps the four standard BeanInfo icon kinds to resource paths, and any other value gives
     * null. loadImage also returns null when a resource cannot be loaded, so callers must handle a
     * null image for every kind.
     */
    public Image getIcon(int iconKind)
    {
        Image image = null;
        switch ( iconKind ) {
            case ICON_COLOR_16x16:
                image = loadImage( ICON_COLOR_16 );
                break;

            case ICON_COLOR_32x32:
                image = loadImage( ICON_COLOR_32 );
                break;

            case ICON_MONO_16x16:
                image = loadImage( ICON_MONO_16 );
                break;

            case ICON_MONO_32x32:
                image = loadImage( ICON_MONO_32 );
                break;

            default:
                image = null;
                break;
        }
        return image;
    }

}
