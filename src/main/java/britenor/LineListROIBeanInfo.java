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

import ixsarix.WTLineSegmentList;
import ixsarix.WTOrigin;
import ixsarix.WTWideLineSegmentList;

/**
 * information class used by the builder tool for LineListROI's 
 * properties and methods.
 */
public class LineListROIBeanInfo extends SimpleBeanInfo {

    /**
     * Every descriptor below is built against this class, so renaming or moving LineListROI means
     * changing it only here.
     */
    private Class beanClass_ = LineListROI.class;
    
    // name and images of icons used for this bean
    private final static String ICON_COLOR_16 = "/britenor/images/linelistroi16c.gif";
    private final static String ICON_COLOR_32 = "/britenor/images/linelistroi32c.gif";
    private final static String ICON_MONO_16 = "/britenor/images/linelistroi16m.gif";
    private final static String ICON_MONO_32 = "/britenor/images/linelistroi32Opaque.png";
    
    /**
    * get the bean descriptor
    * @return  the <code>BeanDescriptor</code>
    **/
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bds = new BeanDescriptor( beanClass_ );
        
        // The display name is localized, while the short description stays a fixed English string.
        bds.setDisplayName(Localizer.getString("Line_List"));
        bds.setShortDescription( "Line List" );
        return bds;
    }
    
    /**
    * get the index of the default property
    * @return  the property index
    **/
    public int getDefaultPropertyIndex() {
        // Stays -1 when no "lineList" descriptor is found, which tells the tool there is no
        // default property.
        int index = -1;
        
        // find the correct index by searching the set of property descriptors
        PropertyDescriptor desc[] = getPropertyDescriptors();
        for( int i = 0; i < desc.length; i++ ) {
            // The search is by name, so the default survives any reordering of the descriptor
            // array.
            if( desc[i].getName().equals( "lineList" ) ) {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
    * get the array of property descriptors
    * @return    the <code>PropertyDescriptor</code> array
    **/
    public PropertyDescriptor[] getPropertyDescriptors() {
        // create argument array to be used with getMethod
        Class listArg[] = {WTLineSegmentList.class};
        Class wideLineListArg[] = {WTWideLineSegmentList.class};
        // Boolean.TYPE matches a primitive boolean parameter; Boolean.class would only match a
        // setter declared with the wrapper type, and the lookup would then fail.
        Class boolArg[] = {Boolean.TYPE};
		// The results setter takes a primitive boolean array, so its lookup needs boolean[].class
		// rather than Boolean[].class.
		Class boolListArg[] = {boolean[].class};
        Class intArg[] = {Integer.TYPE};
        Class doubleArg[] = {Double.TYPE};
        Class colorArg[] = {Color.class};
        Class stringArg[] = {String.class};
        Class orgArg[] = {WTOrigin.class};
        
        // define the bean variables
        PropertyDescriptor pds[] = null;
        PropertyDescriptor pdsLineList=null;
        PropertyDescriptor pdsWideLineList=null;
        PropertyDescriptor pdsResultsList=null;
        PropertyDescriptor pdsOrigin=null;
        PropertyDescriptor pdsOriginX=null;
        PropertyDescriptor pdsOriginY=null;
        PropertyDescriptor pdsOriginAngle=null;
        PropertyDescriptor pdsOriginVisible=null;
        PropertyDescriptor pdsOriginColor=null;
        PropertyDescriptor pdsTrueStateColor=null;
        PropertyDescriptor pdsTrueStateVisible=null;
        PropertyDescriptor pdsFalseStateColor=null;
        PropertyDescriptor pdsFalseStateVisible=null;
        PropertyDescriptor pdsToolTipText=null;
        PropertyDescriptor pdsSelectable=null;
        PropertyDescriptor pdsWidth=null;
        PropertyDescriptor pdsArrowVisible=null;
        PropertyDescriptor pdsWidthVisible=null;
        PropertyDescriptor pdsUsePriColor=null;
        PropertyDescriptor pdsVisible=null;
        PropertyDescriptor pdsColorByState=null;
        PropertyDescriptor pdsMovable=null;
        PropertyDescriptor pdsSizable=null;
        PropertyDescriptor pdsSelected=null;
        PropertyDescriptor pdsSelectedIndex=null;
        PropertyDescriptor pdsMouseOverIndex=null;
        
        // define the accessor method variables
        Method getLineListMethod = null;
        Method setLineListMethod = null;
        Method getWideLineListMethod = null;
        Method setWideLineListMethod = null;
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
        Method getWidthMethod = null;
        Method setWidthMethod = null;
        Method getArrowVisibleMethod = null;
        Method setArrowVisibleMethod = null;
        Method getWidthVisibleMethod = null;
        Method setWidthVisibleMethod = null;
        Method getUsePrimaryColorMethod = null;
        Method setUsePrimaryColorMethod = null;
        Method getVisibleMethod = null;
        Method setVisibleMethod = null;
        Method getColorBasedOnState = null;
        Method setColorBasedOnState = null;
        Method getMovableMethod = null;
        Method setMovableMethod = null;
        Method getSizableMethod = null;
        Method setSizableMethod = null;
        Method getIndexLastMouseOverMethod = null;
        
        // get method for LineList
        try {
            // The cast to Class[] marks a lookup with no parameters, so only a no-argument getter
            // can match.
            getLineListMethod = beanClass_.getMethod( "getLineList", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getLineListMethod = null;
        }
        
        // set method for LineList
        try {
            setLineListMethod = beanClass_.getMethod( "setLineList", 
                                                                     listArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setLineListMethod = null;
        }
		
        // get method for WideLineList
        try {
            getWideLineListMethod = beanClass_.getMethod( "getWideLineList", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getWideLineListMethod = null;
        }
        
        // set method for WideLineList
        try {
            // The wide list setter is looked up as an overload of setLineList taking a
            // WTWideLineSegmentList, not under a setWideLineList name, so the two list properties
            // share one setter name and differ only by parameter type.
            setWideLineListMethod = beanClass_.getMethod( "setLineList", 
                                                                     wideLineListArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setWideLineListMethod = null;
        }
		
        // get method for ResultsList
        try {
            getResultsListMethod = beanClass_.getMethod( "getResultsList", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getResultsListMethod = null;
        }
        
        // set method for ResultsList
        try {
            // Results are written as a boolean array, one state per entry, and the getter is
            // looked up separately with no arguments.
            setResultsListMethod = beanClass_.getMethod( "setResultsList", 
                                                                     boolListArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setResultsListMethod = null;
        }
        
        // get method for Origin
        try {
            getOriginMethod = beanClass_.getMethod( "getOrigin", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getOriginMethod = null;
        }
        
        // set method for Origin
        try {
            setOriginMethod = beanClass_.getMethod( "setOrigin", 
                                                                     orgArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setOriginMethod = null;
        }
        
        // get method for Origin X
        try {
            getOriginXMethod = beanClass_.getMethod( "getOriginX", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getOriginXMethod = null;
        }
        
        // set method for Origin X
        try {
            setOriginXMethod = beanClass_.getMethod( "setOriginX", 
                                                                     doubleArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setOriginXMethod = null;
        }
        
        // get method for Origin Y
        try {
            getOriginYMethod = beanClass_.getMethod( "getOriginY", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getOriginYMethod = null;
        }
        
        // set method for Origin Y
        try {
            setOriginYMethod = beanClass_.getMethod( "setOriginY", 
                                                                     doubleArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setOriginYMethod = null;
        }
        
        // get method for Origin Angle
        try {
            getOriginAngleMethod = beanClass_.getMethod( "getOriginAngle", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getOriginAngleMethod = null;
        }
        
        // set method for Origin Angle
        try {
            setOriginAngleMethod = beanClass_.getMethod( "setOriginAngle", 
                                                                     doubleArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setOriginAngleMethod = null;
        }
        
        // get method for Origin Visible
        try {
            getOriginVisibleMethod = beanClass_.getMethod( "isOriginVisible", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getOriginVisibleMethod = null;
        }
        
        // set method for Origin Visible
        try {
            setOriginVisibleMethod = beanClass_.getMethod( "setOriginVisible", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setOriginVisibleMethod = null;
        }
        
        // get method for Origin Color
        try {
            getOriginColorMethod = beanClass_.getMethod( "getOriginColor", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getOriginColorMethod = null;
        }
        
        // set method for Origin Color
        try {
            setOriginColorMethod = beanClass_.getMethod( "setOriginColor", 
                                                                     colorArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setOriginColorMethod = null;
        }
        
        // get method for Tooltip Text
        try {
            getToolTipTextMethod = beanClass_.getMethod( "getToolTipText", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getToolTipTextMethod = null;
        }
        
        // set method for Tooltip Text
        try {
            setToolTipTextMethod = beanClass_.getMethod( "setToolTipText", 
                                                                     stringArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setToolTipTextMethod = null;
        }
        
        // get method for Selectable
        try {
            getSelectableMethod = beanClass_.getMethod( "isSelectable", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getSelectableMethod = null;
        }
        
        // set method for Selectable
        try {
            setSelectableMethod = beanClass_.getMethod( "setSelectable", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setWidthMethod = null;
        }
        
        // get method for True State Color
        try {
            // The true state color is backed by the plain getColor/setColor pair, while the false
            // state uses getFailColor/setFailColor below.
            getTrueStateColorMethod = beanClass_.getMethod( "getColor", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getTrueStateColorMethod = null;
        }
        
        // set method for True State Color
        try {
            setTrueStateColorMethod = beanClass_.getMethod( "setColor", 
                                                                     colorArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setTrueStateColorMethod = null;
        }
        
        // get method for True State Visible
        try {
            // The true state visibility is backed by the plain isVisible/setVisible pair; the
            // component-level visible property uses different methods further down.
            getTrueStateVisibleMethod = beanClass_.getMethod( "isVisible", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getTrueStateVisibleMethod = null;
        }
        
        // set method for True State Visible
        try {
            setTrueStateVisibleMethod = beanClass_.getMethod( "setVisible", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setTrueStateVisibleMethod = null;
        }
        
        // get method for False State Color
        try {
            getFalseStateColorMethod = beanClass_.getMethod( "getFailColor", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getFalseStateColorMethod = null;
        }
        
        // set method for False State Color
        try {
            setFalseStateColorMethod = beanClass_.getMethod( "setFailColor", 
                                                                     colorArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setFalseStateColorMethod = null;
        }
        
        // get method for False State Visible
        try {
            getFalseStateVisibleMethod = beanClass_.getMethod( "isFailVisible", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isnt found
            getFalseStateVisibleMethod = null;
        }
        
        // set method for False State Visible
        try {
            setFalseStateVisibleMethod = beanClass_.getMethod( "setFailVisible", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setFalseStateVisibleMethod = null;
        }
        
        // get method for Width
        try {
            getWidthMethod = beanClass_.getMethod( "getWidth", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getWidthMethod = null;
        }
        
        // set method for Width
        try {
            setWidthMethod = beanClass_.getMethod( "setWidth", 
                                                                     doubleArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setWidthMethod = null;
        }
        
        // get method for Arrow visible
        try {
            getArrowVisibleMethod = beanClass_.getMethod( "isArrowVisible", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getArrowVisibleMethod = null;
        }
        
        // set method for Arrow visible
        try {
            setArrowVisibleMethod = beanClass_.getMethod( "setArrowVisible", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setArrowVisibleMethod = null;
        }
        
        // get method for Width visible
        try {
            getWidthVisibleMethod = beanClass_.getMethod( "isWidthVisible", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getWidthVisibleMethod = null;
        }
        
        // set method for Width visible
        try {
            setWidthVisibleMethod = beanClass_.getMethod( "setWidthVisible", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setWidthVisibleMethod = null;
        }
        
        // get method for use primary color
        try {
            getUsePrimaryColorMethod = beanClass_.getMethod( "getUsePrimaryColor", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getUsePrimaryColorMethod = null;
        }
        
        // set method for use primary color
        try {
            setUsePrimaryColorMethod = beanClass_.getMethod( "setUsePrimaryColor", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setUsePrimaryColorMethod = null;
        }
        
        // get method for Visible
        try {
            // The "visible" property reads through originalIsVisible and writes through
            // originalSetVisible, so it stays separate from trueStateVisible, which uses
            // isVisible/setVisible.
            getVisibleMethod = beanClass_.getMethod( "originalIsVisible", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getVisibleMethod = null;
        }
        
        // set method for Visible
        try {
            setVisibleMethod = beanClass_.getMethod( "originalSetVisible", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setVisibleMethod = null;
        }
        
        // get method for Color based on State
        try {
            getColorBasedOnState = beanClass_.getMethod( "getColorBasedOnState", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getColorBasedOnState = null;
        }
        
        // set method for Color based on State
        try {
            setColorBasedOnState = beanClass_.getMethod( "setColorBasedOnState", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setColorBasedOnState = null;
        }
        
        // get method for Movable
        try {
            getMovableMethod = beanClass_.getMethod( "isMovable", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getMovableMethod = null;
        }
        
        // set method for Movable
        try {
            setMovableMethod = beanClass_.getMethod( "setMovable", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setMovableMethod = null;
        }
        
        // get method for Sizable
        try {
            getSizableMethod = beanClass_.getMethod( "isSizable", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getSizableMethod = null;
        }
        
        // set method for Sizable
        try {
            setSizableMethod = beanClass_.getMethod( "setSizable", 
                                                                     boolArg );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            setSizableMethod = null;
        }
        
        // get method for Index Last Mouse Over
        try {
            // The mouse-over index has only a getter, so its descriptor below is built with a null
            // write method and is read-only.
            getIndexLastMouseOverMethod = beanClass_.getMethod( "getIndexLastMouseOver", 
                                                                     (Class[])null );
        } catch (NoSuchMethodException exc) {
            // do nothing if the object isn't found
            getIndexLastMouseOverMethod = null;
        }
        
        // property descriptors
        try {
            // Every descriptor is created inside one try block, so a single IntrospectionException
            // discards them all and the method returns null; the Introspector then falls back to
            // plain reflection for the whole bean.
            pdsLineList = new PropertyDescriptor( "lineList", getLineListMethod, setLineListMethod );
            pdsLineList.setDisplayName(Localizer.getString("Line_List"));
            // setBound only declares that the bean fires property change events for this property;
            // the events themselves must come from the bean's setters.
            pdsLineList.setBound( true );
			
            // The display strings all come from Localizer keys, so a missing key shows up only
            // when the builder tool displays the name.
            pdsWideLineList = new PropertyDescriptor( "wideLineList", getWideLineListMethod, setWideLineListMethod );
            pdsWideLineList.setDisplayName(Localizer.getString("Wide_Line_List"));
            pdsWideLineList.setBound( true );
			
            pdsResultsList = new PropertyDescriptor( "resultsList", getResultsListMethod, setResultsListMethod );
            pdsResultsList.setDisplayName(Localizer.getString("State_List"));
            pdsResultsList.setBound( true );
			
            pdsOrigin = new PropertyDescriptor( "origin", getOriginMethod, setOriginMethod );
            pdsOrigin.setDisplayName(Localizer.getString("Origin"));
            pdsOrigin.setBound( true );
			
            pdsOriginX = new PropertyDescriptor( "originX", getOriginXMethod, setOriginXMethod );
            pdsOriginX.setDisplayName(Localizer.getString("Origin_X"));
            pdsOriginX.setBound( true );
			
            pdsOriginY = new PropertyDescriptor( "originY", getOriginYMethod, setOriginYMethod );
            pdsOriginY.setDisplayName(Localizer.getString("Origin_Y"));
            pdsOriginY.setBound( true );
			
            pdsOriginAngle = new PropertyDescriptor( "originAngle", getOriginAngleMethod, setOriginAngleMethod );
            pdsOriginAngle.setDisplayName(Localizer.getString("Origin_Angle"));
            pdsOriginAngle.setBound( true );
			
            pdsOriginVisible = new PropertyDescriptor( "originVisible", getOriginVisibleMethod, setOriginVisibleMethod );
            pdsOriginVisible.setDisplayName(Localizer.getString("Origin_Visible"));
            pdsOriginVisible.setBound( true );
			
            pdsOriginColor = new PropertyDescriptor( "originColor", getOriginColorMethod, setOriginColorMethod );
            pdsOriginColor.setDisplayName(Localizer.getString("Origin_Color"));
            pdsOriginColor.setBound( true );
            // The origin color uses its own editor class, unlike the true and false state colors,
            // which share ColorEditor.
            pdsOriginColor.setPropertyEditorClass( OriginColorEditor.class );
			
            pdsTrueStateColor = new PropertyDescriptor( "trueStateColor", getTrueStateColorMethod, setTrueStateColorMethod );
            pdsTrueStateColor.setDisplayName(Localizer.getString("True_Color"));
            pdsTrueStateColor.setBound( true );
            pdsTrueStateColor.setPropertyEditorClass( ColorEditor.class );
			
            pdsTrueStateVisible = new PropertyDescriptor( "trueStateVisible", getTrueStateVisibleMethod, setTrueStateVisibleMethod );
            pdsTrueStateVisible.setDisplayName(Localizer.getString("True_State_Visible"));
            pdsTrueStateVisible.setBound( true );
			
            pdsFalseStateColor = new PropertyDescriptor( "falseStateColor", getFalseStateColorMethod, setFalseStateColorMethod );
            pdsFalseStateColor.setDisplayName(Localizer.getString("False_Color"));
            pdsFalseStateColor.setBound( true );
            pdsFalseStateColor.setPropertyEditorClass( ColorEditor.class );
			
            pdsFalseStateVisible = new PropertyDescriptor( "falseStateVisible", getFalseStateVisibleMethod, setFalseStateVisibleMethod );
            pdsFalseStateVisible.setDisplayName(Localizer.getString("False_State_Visible"));
            pdsFalseStateVisible.setBound( true );
            
            // The name is passed with the methods found above, so the lowercase "tooltipText" does
            // not have to match the capitalisation of getToolTipText.
            pdsToolTipText = new PropertyDescriptor( "tooltipText", getToolTipTextMethod, setToolTipTextMethod );
            pdsToolTipText.setDisplayName(Localizer.getString("Tooltip_Text"));
            pdsToolTipText.setBound( true );
            
            pdsSelectable = new PropertyDescriptor( "selectable", getSelectableMethod, setSelectableMethod );
            pdsSelectable.setDisplayName(Localizer.getString("Selectable"));
            pdsSelectable.setBound( true );
            
            pdsWidth = new PropertyDescriptor( "width", getWidthMethod, setWidthMethod );
            pdsWidth.setDisplayName(Localizer.getString("Width"));
            pdsWidth.setBound( true );
            
            pdsArrowVisible = new PropertyDescriptor( "arrowVisible", getArrowVisibleMethod, setArrowVisibleMethod );
            pdsArrowVisible.setDisplayName(Localizer.getString("Arrow_Visible"));
            pdsArrowVisible.setBound( true );
            
            pdsWidthVisible = new PropertyDescriptor( "widthVisible", getWidthVisibleMethod, setWidthVisibleMethod );
            pdsWidthVisible.setDisplayName(Localizer.getString("Width_Visible"));
            pdsWidthVisible.setBound( true );
            
            pdsUsePriColor = new PropertyDescriptor( "usePrimaryColor", getUsePrimaryColorMethod, setUsePrimaryColorMethod );
            // The usePrimaryColor property is shown to the user under the "Use_True_Color" key,
            // tying the primary color to the true state color.
            pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
            pdsUsePriColor.setBound( true );
            
            pdsVisible = new PropertyDescriptor( "visible", getVisibleMethod, setVisibleMethod );
            pdsVisible.setDisplayName(Localizer.getString("Visible"));
            pdsVisible.setBound( true );
            
            pdsColorByState = new PropertyDescriptor( "colorBasedOnState", getColorBasedOnState, setColorBasedOnState );
            pdsColorByState.setDisplayName(Localizer.getString("Color_by_States"));
            pdsColorByState.setBound( true );
            
            pdsMovable = new PropertyDescriptor( "movable", getMovableMethod, setMovableMethod );
            pdsMovable.setDisplayName(Localizer.getString("Movable"));
            pdsMovable.setBound( true );
            
            pdsSizable = new PropertyDescriptor( "sizable", getSizableMethod, setSizableMethod );
            pdsSizable.setDisplayName(Localizer.getString("Sizable"));
            pdsSizable.setBound( true );
            
            // This constructor finds isSelected or getSelected and setSelected by naming
            // convention, and it throws if either is missing, which would null the whole array.
            pdsSelected = new PropertyDescriptor( "selected", beanClass_ );
            pdsSelected.setDisplayName(Localizer.getString("Selected"));
            pdsSelected.setBound( true );
            
            // Resolved by convention as getIndexLastSelected/setIndexLastSelected; a missing
            // accessor fails the whole array as above.
            pdsSelectedIndex = new PropertyDescriptor( "indexLastSelected", beanClass_ );
            pdsSelectedIndex.setDisplayName(Localizer.getString("Selected_Index"));
            pdsSelectedIndex.setBound( true );
			
            PropertyDescriptor pdsDrawToEdge = new PropertyDescriptor( "drawToEdge", beanClass_ );
            pdsDrawToEdge.setDisplayName(Localizer.getString("Draw_to_Edge"));
            pdsDrawToEdge.setBound( true );
			
            // Hidden, and given no display name, so builder tools do not list it.
            PropertyDescriptor pdsExtentsPatched = new PropertyDescriptor( "extentsPatched", beanClass_ );
            pdsExtentsPatched.setHidden( true );
			
            // Passing null as the write method makes this property read-only in the builder tool.
            pdsMouseOverIndex = new PropertyDescriptor( "indexLastMouseOver", getIndexLastMouseOverMethod, null );
            pdsMouseOverIndex.setDisplayName(Localizer.getString("Mouse_Over_Index"));
            pdsMouseOverIndex.setBound( true );
            
            // place the property descriptors into the array
            pds = new PropertyDescriptor[] { pdsLineList, pdsWideLineList, pdsResultsList, pdsOrigin, pdsOriginX, pdsOriginY,
                                                                pdsOriginAngle, pdsOriginVisible, pdsOriginColor, pdsTrueStateColor, pdsTrueStateVisible,
                                                                pdsFalseStateColor, pdsFalseStateVisible, pdsToolTipText, pdsSelectable, pdsWidth, 
                                                                pdsArrowVisible, pdsWidthVisible, pdsUsePriColor, pdsVisible, pdsColorByState, pdsMovable, 
                                                                pdsSizable, pdsSelected, pdsSelectedIndex, pdsDrawToEdge, pdsMouseOverIndex, pdsExtentsPatched };
        } catch (IntrospectionException ex) {
            pds = null;
        }
        
        // return the array of property descriptors
        return pds;
    }
    
    /**
    * get the array of method descriptors
    * @return    the <code>MethodDescriptor</code> array
    **/
    public MethodDescriptor[] getMethodDescriptors() {
        // Null is returned if any lookup fails, and the Introspector then uses its own method
        // analysis instead.
        MethodDescriptor mda[] = null;
        
        // All six lookups share this block, so one missing no-argument method drops every method
        // descriptor.
        try {
            // define and initialize the Method variables to null
            Method showMethod = null;
            Method hideMethod = null;
            Method enableEditMethod = null;
            Method disableEditMethod = null;
            Method activateMethod = null;
            Method deactivateMethod = null;
            
            // define the method descriptors
            MethodDescriptor showMds=null;
            MethodDescriptor hideMds=null;
            MethodDescriptor enableEditMds=null;
            MethodDescriptor disableEditMds=null;
            MethodDescriptor activateMds=null;
            MethodDescriptor deactivateMds=null;
            
            // get the method
            showMethod = beanClass_.getMethod( "show", (Class[])null );
            
            // set the name
            showMds = new MethodDescriptor( showMethod );
            showMds.setDisplayName(Localizer.getString("Show"));
            
            // get the method
            hideMethod = beanClass_.getMethod( "hide", (Class[])null );
            
            // set the name
            hideMds = new MethodDescriptor( hideMethod );
            hideMds.setDisplayName(Localizer.getString("Hide"));
            
            // get the method
            enableEditMethod = beanClass_.getMethod( "enableEditing", (Class[])null );
            
            // set the name
            enableEditMds = new MethodDescriptor( enableEditMethod );
            enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));
            
            // get the method
            disableEditMethod = beanClass_.getMethod( "disableEditing", (Class[])null );
            
            // set the name
            disableEditMds = new MethodDescriptor( disableEditMethod );
            disableEditMds.setDisplayName(Localizer.getString("Disable_Editing"));
            
            // get the method
            activateMethod = beanClass_.getMethod( "activate", (Class[])null );
            
            // set the name
            activateMds = new MethodDescriptor( activateMethod );
            activateMds.setDisplayName(Localizer.getString("Activate_for_Editing"));
            
            // get the method
            deactivateMethod = beanClass_.getMethod( "deactivate", (Class[])null );
            
            // set the name
            deactivateMds = new MethodDescriptor( deactivateMethod );
            deactivateMds.setDisplayName(Localizer.getString("Deactivate_from_Editing"));            
            
            // place them into the array
            mda = new MethodDescriptor[] {showMds, hideMds, enableEditMds, 
                                                              disableEditMds, activateMds, deactivateMds };
        } catch (Exception exc) {
            // do nothing if the object in't found
            mda = null;
        }
        
        // return the array of method descriptors
        return mda;
    }
    
    /**
    * get the index for the default event
    * @return    the <code>int</code>
    **/
    public int getDefaultEventIndex() {
        // Stays -1 when no "extentsEdited" set exists, meaning no default event.
        int index = -1;
        
        // find the correct index by searching set of event descriptors
        EventSetDescriptor desc[] = getEventSetDescriptors();
        for( int i = 0; i < desc.length; i++ ) {
            if( desc[i].getName().equals( "extentsEdited" ) ) {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
    * get the array of event set descriptors
    * @return  the <code>EventSetDescriptor</code> array
    **/
    public EventSetDescriptor[] getEventSetDescriptors() {
        // create the extentsEdited and propertyChange event set descriptors
        EventSetDescriptor eda[] = null;
        // A failure creating either set returns null for both, and the Introspector then derives
        // event sets itself.
        try {
            // define the event set descriptors
            EventSetDescriptor extentsEditedESD = null;
            // define the extentsEdited listener esd
            extentsEditedESD = new EventSetDescriptor( beanClass_, "extentsEdited",
                                                      ExtentsEditedListener.class,
                                                      "extentsEdited" );
            // set the name of the event
            extentsEditedESD.setDisplayName(Localizer.getString("Extents_Edited"));

            // Bound properties need the bean's
            // addPropertyChangeListener/removePropertyChangeListener pair; this descriptor exposes
            // that pair while staying out of the tool's event list.
            EventSetDescriptor propChangeEsd = new EventSetDescriptor(beanClass_,
                    "propertyChange",
                    PropertyChangeListener.class,
                    "propertyChange");
            // Hidden so the builder tool offers only extentsEdited to users while still knowing
            // the bean supports property change listeners.
            propChangeEsd.setHidden(true);
            
            // place into the array
            eda = new EventSetDescriptor[] { extentsEditedESD, propChangeEsd };
        } catch (IntrospectionException ex) {
            eda = null;
        }
        return eda;
    }
    
    /**
    * get the icons for this bean
    * @return  the <code>Image</code> for the specified iconkind
    **/
    public Image getIcon(int iconKind) {
        Image image = null;
        
        // The cases are the BeanInfo icon kind constants; any other kind returns null, meaning no
        // icon.
        switch (iconKind) {
            case ICON_COLOR_16x16:
                // loadImage resolves the path as a class resource and yields null if the resource
                // cannot be found, so a missing file only loses the icon.
                image = loadImage( ICON_COLOR_16 );
                break;
            case ICON_COLOR_32x32:
                image = loadImage( ICON_COLOR_32 );
                break;
            case ICON_MONO_16x16:
                image = loadImage( ICON_MONO_16 );
                break;
            case ICON_MONO_32x32:
                // The mono 32 icon is a PNG, unlike the other three GIF icons.
                image = loadImage( ICON_MONO_32 );
                break;
            default:
                image = null;
        }
        return image;
    } 
    
}
