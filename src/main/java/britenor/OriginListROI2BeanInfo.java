/*
 * Describes the OriginListROI2 component to JavaBeans tools by extending SimpleBeanInfo: its
 * display name, editable properties, callable methods, events and palette icons. Accessor methods
 * are found by reflection on beanClass_ and wrapped in PropertyDescriptor, MethodDescriptor and
 * EventSetDescriptor objects. Most property names differ from the accessor names, so the
 * descriptors name the methods explicitly. The two default-index methods call the matching
 * descriptor method again each time and search the new array by name, so the array order sets
 * which entry a builder picks first. When a descriptor method returns null, a builder uses
 * automatic reflection for that category instead.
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

import ixsarix.WTOrigin;
import ixsarix.WTOriginList;

public class OriginListROI2BeanInfo extends SimpleBeanInfo
{
	/**
	 * The one class that every reflective lookup and descriptor here inspects; pointing it
	 * elsewhere changes which accessors, methods and listener registrations must exist.
	 */
	private Class 		beanClass_ 	= OriginListROI2.class;

    /**
     * Absolute classpath resource paths, because of the leading slash, passed to loadImage in
     * getIcon; the mono 32x32 entry is a PNG while the other three are GIFs.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/originlistroi216c.gif";
    private static final String ICON_COLOR_32 = "/britenor/images/originlistroi232c.gif";
    private static final String ICON_MONO_16  = "/britenor/images/originlistroi216m.gif";
    private static final String ICON_MONO_32  = "/britenor/images/originlistroi232Opaque.png";

    /**
     * Display name is localized, but the short description is a fixed English string.
     */
    public BeanDescriptor getBeanDescriptor()
    {
    	BeanDescriptor bds = new BeanDescriptor(beanClass_);
    	bds.setDisplayName(Localizer.getString("OriginList"));
    	bds.setShortDescription("Origin List");
    	return bds;
    }

    /**
     * Builds a fresh property array on every call and returns the position of "originList", or -1
     * if no descriptor has that name; with the array built below it is the first entry, so the
     * result is 0.
     */
    public int getDefaultPropertyIndex()
    {
    	int index = -1;
    	PropertyDescriptor[] desc = getPropertyDescriptors();

    	for (int i=0; i < desc.length; i++)
    	{
    		if (desc[i].getName().equals("originList"))
    		{
    			index = i;
    			break;
    		}
    	}
    	return index;
    }

    /**
     * Each property is backed either by accessors looked up by exact name and signature, or by the
     * bean-pattern constructor that derives get/is/set names from the property name. Any
     * IntrospectionException in the descriptor phase drops the whole array and returns null.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
    	//Local Method args
    	Class[] listArg 		= {WTOriginList.class};
    	// getMethod matches parameter types exactly, so boolean.class finds only setters taking a
    	// primitive boolean, not Boolean, and boolean[].class finds only a setter taking a
    	// primitive boolean array.
    	Class[] boolArg 		= {boolean.class};
    	Class[] boolListArg = {boolean[].class};
    	Class[] intArg  		= {int.class};
    	Class[] doubleArg 	= {double.class};
    	Class[] colorArg 		= {Color.class};
    	Class[] stringArg 	= {String.class};
    	Class[] orgArg    	= {WTOrigin.class};

    	// Stays null until every descriptor below has been built without an
    	// IntrospectionException.
    	PropertyDescriptor pds[] = null;

    	PropertyDescriptor pdsOriginList  					= null;
    	PropertyDescriptor pdsResultsList 					= null;
    	PropertyDescriptor pdsOrigin      					= null;
    	PropertyDescriptor pdsOriginX    						= null;
    	PropertyDescriptor pdsOriginY     					= null;
    	PropertyDescriptor pdsOriginAngle 					= null;
    	PropertyDescriptor pdsOriginVisible 				= null;
    	PropertyDescriptor pdsOriginColor 					= null;
    	PropertyDescriptor pdsTrueStateColor 				= null;
    	PropertyDescriptor pdsTrueStateVisible 			= null;
    	PropertyDescriptor pdsFalseStateColor 			= null;
    	PropertyDescriptor pdsFalseStateVisible 		= null;
    	PropertyDescriptor pdsToolTipText		    		= null;
    	PropertyDescriptor pdsSelectable           	= null;

    	PropertyDescriptor pdsRadius               	= null;
    	PropertyDescriptor pdsUsePriColor          	= null;
    	PropertyDescriptor pdsVisible              	= null;
    	PropertyDescriptor pdsColorByState         	= null;
    	PropertyDescriptor pdsMovable              	= null;
    	PropertyDescriptor pdsSizable              	= null;
    	PropertyDescriptor pdsSelected             	= null;
    	PropertyDescriptor pdsSelectedIndex        	= null;

    	Method getOriginListMethod 			= null;
    	Method setOriginListMethod 			= null;
    	Method getResultsListMethod 		= null;
    	Method setResultsListMethod 		= null;
    	Method getOriginMethod 					= null;
    	Method setOriginMethod 					= null;
    	Method getOriginXMethod 				= null;
    	Method setOriginXMethod 				= null;
    	Method getOriginYMethod 				= null;
    	Method setOriginYMethod 				= null;
    	Method getOriginAngleMethod 		= null;
    	Method setOriginAngleMethod 		= null;
    	Method getOriginVisibleMethod 		= null;
    	Method setOriginVisibleMethod 		= null;
    	Method getOriginColorMethod 		= null;
    	Method setOriginColorMethod 		= null;
    	Method getTrueStateColorMethod 		= null;
    	Method setTrueStateColorMethod 		= null;
    	Method getTrueStateVisibleMethod 	= null;
    	Method setTrueStateVisibleMethod 	= null;
    	Method getFalseStateColorMethod 	= null;
    	Method setFalseStateColorMethod 	= null;
    	Method getFalseStateVisibleMethod = null;
    	Method setFalseStateVisibleMethod = null;
    	Method getToolTipTextMethod 			= null;
    	Method setToolTipTextMethod 			= null;
    	Method getSelectableMethod					= null;
    	Method setSelectableMethod 					= null;

    	Method getRadiusMethod					    = null;
    	Method setRadiusMethod 							= null;
    	Method getUsePrimaryColorMethod				= null;
    	Method setUsePrimaryColorMethod 			= null;
    	Method getVisibleMethod					    = null;
    	Method setVisibleMethod 						= null;
    	Method getColorBasedOnState					= null;
    	Method setColorBasedOnState 				= null;
    	Method getMovableMethod					    = null;
    	Method setMovableMethod 						= null;
    	Method getSizableMethod					    = null;
    	Method setSizableMethod 						= null;
    	// Only a getter is looked up for the mouse-over index, so that property is read-only.
    	Method getIndexLastMouseOverMethod	= null;


    	// A lookup that fails sets just that accessor to null instead of stopping the method; the
    	// descriptor is then built with that side absent. Casting null to Class[] passes it as the
    	// whole parameter array, which getMethod treats as no parameters.
    	try{ getOriginListMethod = beanClass_.getMethod("getOriginList", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getOriginListMethod = null; }

    	try{ setOriginListMethod = beanClass_.getMethod("setOriginList", listArg); }
    	catch (NoSuchMethodException ex1) { setOriginListMethod = null; }

    	// The resultsList property reads and writes through getStateList and setStateList, which
    	// take a boolean array.
    	try{ getResultsListMethod = beanClass_.getMethod("getStateList", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getResultsListMethod = null; }

    	try{ setResultsListMethod = beanClass_.getMethod("setStateList", boolListArg); }
    	catch (NoSuchMethodException ex1) { setResultsListMethod = null; }

    	try{ getOriginMethod = beanClass_.getMethod("getOrigin", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getOriginMethod = null; }

    	try{ setOriginMethod = beanClass_.getMethod("setOrigin", orgArg); }
    	catch (NoSuchMethodException ex1) { setOriginMethod = null; }

    	try{ getOriginXMethod = beanClass_.getMethod("getOriginX", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getOriginXMethod = null; }

    	try{ setOriginXMethod = beanClass_.getMethod("setOriginX", doubleArg); }
    	catch (NoSuchMethodException ex1) { setOriginXMethod = null; }

    	try{ getOriginYMethod = beanClass_.getMethod("getOriginY", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getOriginYMethod = null; }

    	try{ setOriginYMethod = beanClass_.getMethod("setOriginY", doubleArg); }
    	catch (NoSuchMethodException ex1) { setOriginYMethod = null; }

    	try{ getOriginAngleMethod = beanClass_.getMethod("getOriginAngle", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getOriginAngleMethod = null; }

    	try{ setOriginAngleMethod = beanClass_.getMethod("setOriginAngle", doubleArg); }
    	catch (NoSuchMethodException ex1) { setOriginAngleMethod = null; }

    	// Boolean getters here use the "is" prefix, so the names must match the bean class exactly
    	// or the property loses its read side.
    	try{ getOriginVisibleMethod = beanClass_.getMethod("isOriginVisible", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getOriginVisibleMethod = null; }

    	try{ setOriginVisibleMethod = beanClass_.getMethod("setOriginVisible", boolArg); }
    	catch (NoSuchMethodException ex1) { setOriginVisibleMethod = null; }

    	try{ getOriginColorMethod = beanClass_.getMethod("getOriginColor", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getOriginColorMethod = null; }

    	try{ setOriginColorMethod = beanClass_.getMethod("setOriginColor", colorArg); }
    	catch (NoSuchMethodException ex1) { setOriginColorMethod = null; }

    	try{ getToolTipTextMethod = beanClass_.getMethod("getToolTipText", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getToolTipTextMethod = null; }

    	try{ setToolTipTextMethod = beanClass_.getMethod("setToolTipText", stringArg); }
    	catch (NoSuchMethodException ex1) { setToolTipTextMethod = null; }

    	try{ getSelectableMethod = beanClass_.getMethod("isSelectable", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getSelectableMethod = null; }

    	try{ setSelectableMethod = beanClass_.getMethod("setSelectable", boolArg); }
    	catch (NoSuchMethodException ex1) { setSelectableMethod = null; }

    	// The true-state colour is the component's plain getColor and setColor pair, not a method
    	// named after the property.
    	try{ getTrueStateColorMethod = beanClass_.getMethod("getColor", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getTrueStateColorMethod = null; }

    	try{ setTrueStateColorMethod = beanClass_.getMethod("setColor", colorArg); }
    	catch (NoSuchMethodException ex1) { setTrueStateColorMethod = null; }

    	// The true-state visibility uses the plain isVisible and setVisible pair; the separate
    	// "visible" property uses originalIsVisible and originalSetVisible instead.
    	try{ getTrueStateVisibleMethod = beanClass_.getMethod("isVisible", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getTrueStateVisibleMethod = null; }

    	try{ setTrueStateVisibleMethod = beanClass_.getMethod("setVisible", boolArg); }
    	catch (NoSuchMethodException ex1) { setTrueStateVisibleMethod = null; }

    	// False-state colour and visibility map to the Fail-named accessors.
    	try{ getFalseStateColorMethod = beanClass_.getMethod("getFailColor", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getFalseStateColorMethod = null; }

    	try{ setFalseStateColorMethod = beanClass_.getMethod("setFailColor", colorArg); }
    	catch (NoSuchMethodException ex1) { setFalseStateColorMethod = null; }

    	try{ getFalseStateVisibleMethod = beanClass_.getMethod("isFailVisible", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getFalseStateVisibleMethod = null; }

    	try{ setFalseStateVisibleMethod = beanClass_.getMethod("setFailVisible", boolArg); }
    	catch (NoSuchMethodException ex1) { setFalseStateVisibleMethod = null; }

    	try{ getRadiusMethod = beanClass_.getMethod("getRadius", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getRadiusMethod = null; }

    	try{ setRadiusMethod = beanClass_.getMethod("setRadius", intArg); }
    	catch (NoSuchMethodException ex1) { setRadiusMethod = null; }

    	try{ getUsePrimaryColorMethod = beanClass_.getMethod("getUsePrimaryColor", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getUsePrimaryColorMethod = null; }

    	try{ setUsePrimaryColorMethod = beanClass_.getMethod("setUsePrimaryColor", boolArg); }
    	catch (NoSuchMethodException ex1) { setUsePrimaryColorMethod = null; }

    	// These differently named accessors back the "visible" property, so it stays apart from
    	// the isVisible and setVisible pair already used for trueStateVisible.
    	try{ getVisibleMethod = beanClass_.getMethod("originalIsVisible", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getVisibleMethod = null; }

    	try{ setVisibleMethod = beanClass_.getMethod("originalSetVisible", boolArg); }
    	catch (NoSuchMethodException ex1) { setVisibleMethod = null; }

    	try{ getColorBasedOnState = beanClass_.getMethod("getColorBasedOnState", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getColorBasedOnState = null; }

    	try{ setColorBasedOnState = beanClass_.getMethod("setColorBasedOnState", boolArg); }
    	catch (NoSuchMethodException ex1) { setColorBasedOnState = null; }

    	try{ getMovableMethod = beanClass_.getMethod("isMovable", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getMovableMethod = null; }

    	try{ setMovableMethod = beanClass_.getMethod("setMovable", boolArg); }
    	catch (NoSuchMethodException ex1) { setMovableMethod = null; }

    	try{ getSizableMethod = beanClass_.getMethod("isSizable", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getSizableMethod = null; }

    	try{ setSizableMethod = beanClass_.getMethod("setSizable", boolArg); }
    	catch (NoSuchMethodException ex1) { setSizableMethod = null; }

    	// No setter lookup follows, because the mouse-over index is exposed read-only.
    	try{ getIndexLastMouseOverMethod = beanClass_.getMethod("getIndexLastMouseOver", (Class[])null); }
    	catch (NoSuchMethodException ex1) { getIndexLastMouseOverMethod = null; }


    	// Descriptors are built in sequence; the first IntrospectionException skips every later
    	// one and makes the method return null.
    	try
    	{
    		// Naming the read and write methods explicitly lets the exposed property name differ
    		// from the accessor names.
    		pdsOriginList = new PropertyDescriptor("originList", getOriginListMethod, setOriginListMethod);
    		pdsOriginList.setDisplayName(Localizer.getString("OriginList"));
    		// Marking a property bound tells tools to expect a PropertyChangeEvent when it
    		// changes; this matches the hidden propertyChange event set declared in
    		// getEventSetDescriptors.
    		pdsOriginList.setBound(true);

    		// Exposed as "resultsList" with the State_List label, although the accessors are named
    		// for a state list.
    		pdsResultsList = new PropertyDescriptor("resultsList", getResultsListMethod, setResultsListMethod);
    		pdsResultsList.setDisplayName(Localizer.getString("State_List"));
    		pdsResultsList.setBound(true);

    		pdsOrigin = new PropertyDescriptor("origin", getOriginMethod, setOriginMethod);
    		pdsOrigin.setDisplayName(Localizer.getString("Origin"));
    		pdsOrigin.setBound(true);

    		pdsOriginX = new PropertyDescriptor("originX", getOriginXMethod, setOriginXMethod);
    		pdsOriginX.setDisplayName(Localizer.getString("Origin_X"));
    		pdsOriginX.setBound(true);

    		pdsOriginY = new PropertyDescriptor("originY", getOriginYMethod, setOriginYMethod);
    		pdsOriginY.setDisplayName(Localizer.getString("Origin_Y"));
    		pdsOriginY.setBound(true);

    		pdsOriginAngle = new PropertyDescriptor("originAngle", getOriginAngleMethod, setOriginAngleMethod);
    		pdsOriginAngle.setDisplayName(Localizer.getString("Origin_Angle"));
    		pdsOriginAngle.setBound(true);

    		pdsOriginVisible = new PropertyDescriptor("originVisible", getOriginVisibleMethod, setOriginVisibleMethod);
    		pdsOriginVisible.setDisplayName(Localizer.getString("Origin_Visible"));
    		pdsOriginVisible.setBound(true);

    		pdsOriginColor = new PropertyDescriptor("originColor", getOriginColorMethod, setOriginColorMethod);
    		pdsOriginColor.setDisplayName(Localizer.getString("Origin_Color"));
    		pdsOriginColor.setBound(true);
    		// Origin colour uses its own editor class, while the true and false colours below
    		// share ColorEditor.
    		pdsOriginColor.setPropertyEditorClass(OriginColorEditor.class);

    		pdsTrueStateColor = new PropertyDescriptor("trueStateColor", getTrueStateColorMethod, setTrueStateColorMethod);
    		pdsTrueStateColor.setDisplayName(Localizer.getString("True_Color"));
    		pdsTrueStateColor.setBound(true);
    		pdsTrueStateColor.setPropertyEditorClass(ColorEditor.class);

    		pdsTrueStateVisible = new PropertyDescriptor("trueStateVisible", getTrueStateVisibleMethod, setTrueStateVisibleMethod);
    		pdsTrueStateVisible.setDisplayName(Localizer.getString("True_State_Visible"));
    		pdsTrueStateVisible.setBound(true);

    		pdsFalseStateColor = new PropertyDescriptor("falseStateColor", getFalseStateColorMethod, setFalseStateColorMethod);
    		pdsFalseStateColor.setDisplayName(Localizer.getString("False_Color"));
    		pdsFalseStateColor.setBound(true);
    		pdsFalseStateColor.setPropertyEditorClass(ColorEditor.class);

    		pdsFalseStateVisible = new PropertyDescriptor("falseStateVisible", getFalseStateVisibleMethod, setFalseStateVisibleMethod);
    		pdsFalseStateVisible.setDisplayName(Localizer.getString("False_State_Visible"));
    		pdsFalseStateVisible.setBound(true);

    		// The property is spelled "tooltipText" but uses getToolTipText and setToolTipText;
    		// the explicit methods are needed because the name-derived lookup would search for
    		// getTooltipText.
    		pdsToolTipText = new PropertyDescriptor("tooltipText", getToolTipTextMethod, setToolTipTextMethod);
    		pdsToolTipText.setDisplayName(Localizer.getString("Tooltip_Text"));
    		pdsToolTipText.setBound(true);

    		pdsSelectable = new PropertyDescriptor("selectable", getSelectableMethod, setSelectableMethod);
    		pdsSelectable.setDisplayName(Localizer.getString("Selectable"));
    		pdsSelectable.setBound(true);

    		pdsRadius = new PropertyDescriptor("radius", getRadiusMethod, setRadiusMethod);
    		pdsRadius.setDisplayName(Localizer.getString("Radius"));
    		pdsRadius.setBound(true);

    		pdsUsePriColor = new PropertyDescriptor("usePrimaryColor", getUsePrimaryColorMethod, setUsePrimaryColorMethod);
    		// The usePrimaryColor property is shown under the Use_True_Color label.
    		pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
    		pdsUsePriColor.setBound(true);

    		pdsVisible = new PropertyDescriptor("visible", getVisibleMethod, setVisibleMethod);
    		pdsVisible.setDisplayName(Localizer.getString("Visible"));
    		pdsVisible.setBound(true);

    		// Unlike the others, this pair of lookups is stored in variables named after the
    		// methods, and is read as a plain "get" accessor for a boolean property.
    		pdsColorByState = new PropertyDescriptor("colorBasedOnState", getColorBasedOnState, setColorBasedOnState);
    		pdsColorByState.setDisplayName(Localizer.getString("Color_by_States"));
    		pdsColorByState.setBound(true);

    		pdsMovable = new PropertyDescriptor("movable", getMovableMethod, setMovableMethod);
    		pdsMovable.setDisplayName(Localizer.getString("Movable"));
    		pdsMovable.setBound(true);

    		pdsSizable = new PropertyDescriptor("sizable", getSizableMethod, setSizableMethod);
    		pdsSizable.setDisplayName(Localizer.getString("Sizable"));
    		pdsSizable.setBound(true);

    		// This constructor derives isSelected or getSelected and setSelected from the name and
    		// throws IntrospectionException if they are missing, which empties the whole result to
    		// null.
    		pdsSelected = new PropertyDescriptor("selected", beanClass_);
    		pdsSelected.setDisplayName(Localizer.getString("Selected"));
    		pdsSelected.setBound(true);

    		// Derives getIndexLastSelected and setIndexLastSelected; both must exist.
    		pdsSelectedIndex = new PropertyDescriptor("indexLastSelected", beanClass_);
    		pdsSelectedIndex.setDisplayName(Localizer.getString("Selected_Index"));
    		pdsSelectedIndex.setBound(true);

    		// drawToEdge and arrowVisible are built locally with the name-derived constructor and
    		// need both a getter and a setter on the bean class.
    		PropertyDescriptor pdsDrawToEdge = new PropertyDescriptor("drawToEdge", beanClass_);
    		pdsDrawToEdge.setDisplayName(Localizer.getString("Draw_to_Edge"));
    		pdsDrawToEdge.setBound(true);

    		PropertyDescriptor pdsArrowVisible = new PropertyDescriptor("arrowVisible", beanClass_);
    		pdsArrowVisible.setDisplayName(Localizer.getString("Arrow_Visible"));
    		pdsArrowVisible.setBound(true);

    		// Hidden, not bound and given no display name, so builders keep it out of property
    		// sheets while it stays part of the descriptor array.
    		PropertyDescriptor pdsExtentsPatched = new PropertyDescriptor("extentsPatched", beanClass_);
    		pdsExtentsPatched.setHidden(true);

    		// Passing null as the write method makes the mouse-over index read-only.
    		PropertyDescriptor pdsMouseOverIndex = new PropertyDescriptor("indexLastMouseOver", getIndexLastMouseOverMethod, null);
    		pdsMouseOverIndex.setDisplayName(Localizer.getString("Mouse_Over_Index"));
    		pdsMouseOverIndex.setBound(true);


    		// Order matters: getDefaultPropertyIndex searches this array by name, and builders
    		// usually list properties in this order.
    		pds = new PropertyDescriptor[] { pdsOriginList,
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

    				pdsRadius,
    				pdsUsePriColor,
    				pdsVisible,
    				pdsColorByState,
    				pdsMovable,
    				pdsSizable,
    				pdsSelected,
    				pdsSelectedIndex,

    				pdsDrawToEdge,
    				pdsArrowVisible,
    				pdsExtentsPatched,
    				pdsMouseOverIndex };

    		return pds;
    	}
    	catch (IntrospectionException ex) { return null; }
    }

    /**
     * Exposes show, hide, enableEditing and disableEditing as callable actions. The catch is for
     * any Exception, so one missing method leaves all four out and returns null, and builders then
     * fall back to reflecting every public method.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
    	MethodDescriptor[] mda = null;

    	try
    	{
    		// Each lookup wants a public no-argument method.
    		Method showMethod = beanClass_.getMethod("show", (Class[]) null);
    		MethodDescriptor showMds = new MethodDescriptor(showMethod);
    		showMds.setDisplayName(Localizer.getString("Show"));

    		Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
    		MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
    		hideMds.setDisplayName(Localizer.getString("Hide"));

    		Method enableEditMethod = beanClass_.getMethod("enableEditing", (Class[]) null);
    		MethodDescriptor enableEditMds = new MethodDescriptor(enableEditMethod);
    		enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));

    		Method disableEditMethod = beanClass_.getMethod("disableEditing", (Class[]) null);
    		MethodDescriptor disableEditMds = new MethodDescriptor(disableEditMethod);
    		disableEditMds.setDisplayName(Localizer.getString("Disable_Editing"));

    		// Only reached when all four lookups succeed; otherwise mda stays null.
    		mda = new MethodDescriptor[] { showMds, hideMds, enableEditMds, disableEditMds };
    	}
    	catch (Exception ex) { mda = null; }

    	return mda;
    }

    /**
     * Rebuilds the event descriptors and returns the position of "extentsEdited", or -1 if absent;
     * with the array below that is 0.
     */
    public int getDefaultEventIndex()
    {
    	int index = -1;
    	EventSetDescriptor[] desc = getEventSetDescriptors();

    	for (int i=0; i < desc.length; i++)
    	{
    		if (desc[i].getName().equals("extentsEdited"))
    		{
    			index = i;
    			break;
    		}
    	}
    	return index;
    }

    /**
     * Declares two event sets and returns null when either cannot be built, which leaves event
     * discovery to automatic analysis.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
    	EventSetDescriptor[] eda = null;

    	try
    	{
    		// This constructor assumes the simple listener pattern, requiring
    		// addExtentsEditedListener and removeExtentsEditedListener on the bean class and a
    		// single extentsEdited method on ExtentsEditedListener; if any is missing it throws
    		// IntrospectionException.
    		EventSetDescriptor extentsEditedESD = new EventSetDescriptor (beanClass_, "extentsEdited", ExtentsEditedListener.class, "extentsEdited");
    		extentsEditedESD.setDisplayName(Localizer.getString("Extents_Edited"));

    		// Needs addPropertyChangeListener and removePropertyChangeListener on the bean class,
    		// as the bound properties above assume; hidden so it does not crowd the event list.
    		EventSetDescriptor propChangeEsd = new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
    		propChangeEsd.setHidden(true);

    		// extentsEdited must stay first to keep the default event index at 0.
    		eda = new EventSetDescriptor[] {extentsEditedESD, propChangeEsd };
    	}
    	catch (IntrospectionException ex) { eda = null; }

    	return eda;
    }

    /**
     * Maps each of the four standard BeanInfo icon kinds to one resource; loadImage gives null
     * when the resource cannot be loaded, and the caller treats null as no icon.
     */
    public Image getIcon(int iconKind)
    {
        Image image = null;

        switch (iconKind)
        {
            case BeanInfo.ICON_COLOR_16x16:   image = loadImage(OriginListROI2BeanInfo.ICON_COLOR_16); break;
            case BeanInfo.ICON_COLOR_32x32:   image = loadImage(OriginListROI2BeanInfo.ICON_COLOR_32); break;
            case BeanInfo.ICON_MONO_16x16:    image = loadImage(OriginListROI2BeanInfo.ICON_MONO_16); break;
            case BeanInfo.ICON_MONO_32x32:    image = loadImage(OriginListROI2BeanInfo.ICON_MONO_32); break;
            // Any other iconKind value yields null, so no icon is shown for it.
            default:              image = null; break;
        }

        return image;
    }
}
