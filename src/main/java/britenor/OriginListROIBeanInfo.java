/*
 * Describes the OriginListROI class to JavaBeans introspection and visual builder tools: its
 * display name, which accessors form editable properties, which public methods and event sets a
 * tool may expose, and which bundled image serves each icon size. Each getter builds fresh
 * descriptor objects on every call, and nothing is cached; only the bean class and icon path
 * constants are shared. The two default-index methods call their matching descriptor getters and
 * search the result by name, so they depend on the names and order set there. When a required
 * lookup or descriptor construction fails, a descriptor getter returns null, which under the
 * BeanInfo contract tells the Introspector to analyse that category of the bean itself.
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

/**
 * Extends SimpleBeanInfo, whose default results apply to every BeanInfo method not overridden
 * here, such as getAdditionalBeanInfo.
 */
public class OriginListROIBeanInfo extends SimpleBeanInfo {
	/**
	 * Every reflective lookup and descriptor constructor below resolves names against this class,
	 * so renaming an accessor in OriginListROI without renaming it here makes the lookup fail.
	 */
	private Class	beanClass_ = OriginListROI.class;
	/**
	 * The leading slash makes loadImage resolve each path from the classpath root rather than
	 * relative to this class's package.
	 */
	private final static String ICON_COLOR_16 = "/britenor/images/originlistroi16c.gif";
	private final static String ICON_COLOR_32 = "/britenor/images/originlistroi32c.gif";
	private final static String ICON_MONO_16 = "/britenor/images/originlistroi16m.gif";
	private final static String ICON_MONO_32 = "/britenor/images/originlistroi32Opaque.png";

	/**
	 * The tool-facing name comes from Localizer under the key "OriginList", the same key used for
	 * the originList property's display name, while the short description is a fixed English
	 * string that bypasses Localizer.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor	bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("OriginList"));
		bds.setShortDescription("Origin List");
		
		return bds;
	}
	/**
	 * Returns the position of "originList" in the array from getPropertyDescriptors, or -1 when no
	 * descriptor has that name; with the current array order the result is 0, and reordering the
	 * array changes it.
	 */
	public int getDefaultPropertyIndex() {
		int				index = -1;
		
		// Each call rebuilds the whole descriptor array, including all reflective lookups, only to
		// search it by name.
		PropertyDescriptor[] desc = getPropertyDescriptors();
		
		for (int i=0; i<desc.length; i++) {
			if (desc[i].getName().equals("originList")) {
				index = i;
				break;
			}
		}
		
		return index;
	}
	/**
	 * Most properties are built from Method objects looked up by exact name, which lets the
	 * property name shown to tools differ from the accessor names. For example, resultsList is
	 * backed by getStateList and setStateList. The last four properties use the (name, class)
	 * constructor and rely on standard getX or isX and setX naming instead.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
	    // These parameter-type arrays feed getMethod, which matches a setter only when its single
	    // parameter type equals the entry exactly, so Boolean.TYPE and Double.TYPE require
	    // primitive boolean and double parameters, not the wrapper classes.
	    Class[]	listArg = new Class[1];
	    listArg[0] = WTOriginList.class;
	    Class[]	boolArg = new Class[1];
	    boolArg[0] = Boolean.TYPE;
	    Class[] boolListArg = new Class[1];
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

	    PropertyDescriptor[] pds = null;
	    PropertyDescriptor pdsOriginList = null;
	    PropertyDescriptor pdsResultsList = null;
	    PropertyDescriptor pdsOrigin = null;
	    PropertyDescriptor pdsOriginX = null;
	    PropertyDescriptor pdsOriginY = null;
	    PropertyDescriptor pdsOriginAngle = null;
	    PropertyDescriptor pdsOriginVisible = null;
	    PropertyDescriptor pdsOriginColor = null;
	    PropertyDescriptor pdsTrueStateColor = null;
	    PropertyDescriptor pdsTrueStateVisible = null;
	    PropertyDescriptor pdsFalseStateColor = null;
	    PropertyDescriptor pdsFalseStateVisible = null;
	    PropertyDescriptor pdsToolTipText = null;
	    PropertyDescriptor pdsSelectable = null;
	    PropertyDescriptor pdsRadius = null;
	    PropertyDescriptor pdsUsePriColor = null;
	    PropertyDescriptor pdsVisible = null;
	    PropertyDescriptor pdsColorByState = null;
	    PropertyDescriptor pdsMovable = null;
	    PropertyDescriptor pdsSizable = null;
	    PropertyDescriptor pdsSelected = null;
	    PropertyDescriptor pdsSelectedIndex = null;
	    
	    Method getOriginListMethod = null;
	    Method setOriginListMethod = null;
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
	    Method getRadiusMethod = null;
	    Method setRadiusMethod = null;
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
	    
	    // Each accessor is looked up on its own, and a missing one leaves its variable null
	    // instead of aborting. Passing that null to the PropertyDescriptor constructor later makes
	    // the property read-only for a null setter or write-only for a null getter. A null
	    // (Class[]) argument to getMethod selects the no-argument overload.
	    try {
		    getOriginListMethod = beanClass_.getMethod("getOriginList", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getOriginListMethod = null;
		    }
		    try {
		    	setOriginListMethod = beanClass_.getMethod("setOriginList", listArg);
		    } catch (NoSuchMethodException e) {
		    	setOriginListMethod = null;
		    }
		    try {
		    	// The property called resultsList maps to getStateList and setStateList taking
		    	// boolean[]; the naming mismatch is why explicit Method objects are needed here.
		    	getResultsListMethod = beanClass_.getMethod("getStateList", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getResultsListMethod = null;
		    }
		    try {
		    	setResultsListMethod = beanClass_.getMethod("setStateList", boolListArg);
		    } catch (NoSuchMethodException e) {
		    	setResultsListMethod = null;
		    }
		    try {
		    	getOriginMethod = beanClass_.getMethod("getOrigin", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getOriginMethod = null;
		    }
		    try {
		    	setOriginMethod = beanClass_.getMethod("setOrigin", orgArg);
		    } catch (NoSuchMethodException e) {
		    	setOriginMethod = null;
		    }
		    try {
		    	getOriginXMethod = beanClass_.getMethod("getOriginX", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getOriginXMethod = null;
		    }
		    try {
		    	setOriginXMethod = beanClass_.getMethod("setOriginX", doubleArg);
		    } catch (NoSuchMethodException e) {
		    	setOriginXMethod = null;
		    }
		    try {
		    	getOriginYMethod = beanClass_.getMethod("getOriginY", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getOriginYMethod = null;
		    }
		    try {
		    	setOriginYMethod = beanClass_.getMethod("setOriginY", doubleArg);
		    } catch (NoSuchMethodException e) {
		    	setOriginYMethod = null;
		    }
		    try {
		    	getOriginAngleMethod = beanClass_.getMethod("getOriginAngle", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getOriginAngleMethod = null;
		    }
		    try {
		    	setOriginAngleMethod = beanClass_.getMethod("setOriginAngle", doubleArg);
		    } catch (NoSuchMethodException e) {
		    	setOriginAngleMethod = null;
		    }
		    try {
		    	// Some boolean getters here use the is prefix while getUsePrimaryColor and
		    	// getColorBasedOnState use get; because each is looked up under its exact name,
		    	// both styles work.
		    	getOriginVisibleMethod = beanClass_.getMethod("isOriginVisible", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getOriginVisibleMethod = null;
		    }
		    try {
		    	setOriginVisibleMethod = beanClass_.getMethod("setOriginVisible", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setOriginVisibleMethod = null;
		    }
		    try {
		    	getOriginColorMethod = beanClass_.getMethod("getOriginColor", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getOriginColorMethod = null;
		    }
		    try {
		    	setOriginColorMethod = beanClass_.getMethod("setOriginColor", colorArg);
		    } catch (NoSuchMethodException e) {
		    	setOriginColorMethod = null;
		    }
		    try {
		    	getToolTipTextMethod = beanClass_.getMethod("getToolTipText", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getToolTipTextMethod = null;
		    }
		    try {
		    	setToolTipTextMethod = beanClass_.getMethod("setToolTipText", stringArg);
		    } catch (NoSuchMethodException e) {
		    	setToolTipTextMethod = null;
		    }
		    try {
		    	getSelectableMethod = beanClass_.getMethod("isSelectable", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getSelectableMethod = null;
		    }
		    try {
		    	setSelectableMethod = beanClass_.getMethod("setSelectable", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setSelectableMethod = null;
		    }
		    try {
		    	// The trueState pair binds to the bean's plain getColor/setColor and
		    	// isVisible/setVisible, while the falseState pair binds to
		    	// getFailColor/setFailColor and isFailVisible/setFailVisible.
		    	getTrueStateColorMethod = beanClass_.getMethod("getColor", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getTrueStateColorMethod = null;
		    }
		    try {
		    	setTrueStateColorMethod = beanClass_.getMethod("setColor", colorArg);
		    } catch (NoSuchMethodException e) {
		    	setTrueStateColorMethod = null;
		    }
		    try {
		    	getTrueStateVisibleMethod = beanClass_.getMethod("isVisible", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getTrueStateVisibleMethod = null;
		    }
		    try {
		    	setTrueStateVisibleMethod = beanClass_.getMethod("setVisible", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setTrueStateVisibleMethod = null;
		    }
		    try {
		    	getFalseStateColorMethod = beanClass_.getMethod("getFailColor", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getFalseStateColorMethod = null;
		    }
		    try {
		    	setFalseStateColorMethod = beanClass_.getMethod("setFailColor", colorArg);
		    } catch (NoSuchMethodException e) {
		    	setFalseStateColorMethod = null;
		    }
		    try {
		    	getFalseStateVisibleMethod = beanClass_.getMethod("isFailVisible", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getFalseStateVisibleMethod = null;
		    }
		    try {
		    	setFalseStateVisibleMethod = beanClass_.getMethod("setFailVisible", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setFalseStateVisibleMethod = null;
		    }
		    try {
		    	getRadiusMethod = beanClass_.getMethod("getRadius", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getRadiusMethod = null;
		    }
		    try {
		    	setRadiusMethod = beanClass_.getMethod("setRadius", doubleArg);
		    } catch (NoSuchMethodException e) {
		    	setRadiusMethod = null;
		    }
		    try {
		    	getUsePrimaryColorMethod = beanClass_.getMethod("getUsePrimaryColor", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getUsePrimaryColorMethod = null;
		    }
		    try {
		    	setUsePrimaryColorMethod = beanClass_.getMethod("setUsePrimaryColor", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setUsePrimaryColorMethod = null;
		    }
		    try {
		    	// The visible property binds to originalIsVisible and originalSetVisible, not to
		    	// isVisible and setVisible, which already back trueStateVisible; pointing both at
		    	// the same pair would make two properties edit one value.
		    	getVisibleMethod = beanClass_.getMethod("originalIsVisible", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getVisibleMethod = null;
		    }
		    try {
		    	setVisibleMethod = beanClass_.getMethod("originalSetVisible", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setVisibleMethod = null;
		    }
		    try {
		    	getColorBasedOnState = beanClass_.getMethod("getColorBasedOnState", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getColorBasedOnState = null;
		    }
		    try {
		    	setColorBasedOnState = beanClass_.getMethod("setColorBasedOnState", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setColorBasedOnState = null;
		    }
		    try {
		    	getMovableMethod = beanClass_.getMethod("isMovable", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getMovableMethod = null;
		    }
		    try {
		    	setMovableMethod = beanClass_.getMethod("setMovable", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setMovableMethod = null;
		    }
		    try {
		    	getSizableMethod = beanClass_.getMethod("isSizable", (Class[])null);
		    } catch (NoSuchMethodException e) {
		    	getSizableMethod = null;
		    }
		    try {
		    	setSizableMethod = beanClass_.getMethod("setSizable", boolArg);
		    } catch (NoSuchMethodException e) {
		    	setSizableMethod = null;
		    }
		    
		    // All descriptor construction shares one try block, so an IntrospectionException from
		    // any single descriptor discards every descriptor built so far. setBound(true) tells
		    // tools that a change to the property is reported as a PropertyChangeEvent to
		    // listeners registered through the propertyChange event set declared in
		    // getEventSetDescriptors.
		    try {
		    	pdsOriginList = new PropertyDescriptor("originList",
							    getOriginListMethod,
							    setOriginListMethod);
		    	pdsOriginList.setDisplayName(Localizer.getString("OriginList"));
		    	pdsOriginList.setBound(true);
			
		    	pdsResultsList = new PropertyDescriptor("resultsList",
					    					getResultsListMethod,
					    					setResultsListMethod);
		    	pdsResultsList.setDisplayName(Localizer.getString("State_List"));
		    	pdsResultsList.setBound(true);
			
		    	pdsOrigin = new PropertyDescriptor("origin",
						    			getOriginMethod,
						    			setOriginMethod);
		    	pdsOrigin.setDisplayName(Localizer.getString("Origin"));
		    	pdsOrigin.setBound(true);
			
		    	pdsOriginX = new PropertyDescriptor("originX",
					    				getOriginXMethod,
					    				setOriginXMethod);
		    	pdsOriginX.setDisplayName(Localizer.getString("Origin_X"));
		    	pdsOriginX.setBound(true);
			
		    	pdsOriginY = new PropertyDescriptor("originY",
					    				getOriginYMethod,
					    				setOriginYMethod);
		    	pdsOriginY.setDisplayName(Localizer.getString("Origin_Y"));
		    	pdsOriginY.setBound(true);
			
		    	pdsOriginAngle = new PropertyDescriptor("originAngle",
					    					getOriginAngleMethod,
					    					setOriginAngleMethod);
		    	pdsOriginAngle.setDisplayName(Localizer.getString("Origin_Angle"));
		    	pdsOriginAngle.setBound(true);
			
		    	pdsOriginVisible = new PropertyDescriptor("originVisible",
					    					getOriginVisibleMethod,
					    					setOriginVisibleMethod);
		    	pdsOriginVisible.setDisplayName(Localizer.getString("Origin_Visible"));
		    	pdsOriginVisible.setBound(true);
			
		    	pdsOriginColor = new PropertyDescriptor("originColor",
					    					getOriginColorMethod,
					    					setOriginColorMethod);
		    	pdsOriginColor.setDisplayName(Localizer.getString("Origin_Color"));
		    	pdsOriginColor.setBound(true);
				// The origin colour gets its own editor class, while the true and false state
				// colours share ColorEditor; tools instantiate these classes to edit the values in
				// a property sheet.
				pdsOriginColor.setPropertyEditorClass(OriginColorEditor.class);
			
		    	pdsTrueStateColor = new PropertyDescriptor("trueStateColor",
					    					getTrueStateColorMethod,
					    					setTrueStateColorMethod);
		    	pdsTrueStateColor.setDisplayName(Localizer.getString("True_Color"));
		    	pdsTrueStateColor.setBound(true);
		    	pdsTrueStateColor.setPropertyEditorClass(ColorEditor.class);
			
		    	pdsTrueStateVisible = new PropertyDescriptor("trueStateVisible",
				    						getTrueStateVisibleMethod,
				    						setTrueStateVisibleMethod);
		    	pdsTrueStateVisible.setDisplayName(Localizer.getString("True_State_Visible"));
		    	pdsTrueStateVisible.setBound(true);
		    	
		    	pdsFalseStateColor = new PropertyDescriptor("falseStateColor",
					    					getFalseStateColorMethod,
					    					setFalseStateColorMethod);
		    	pdsFalseStateColor.setDisplayName(Localizer.getString("False_Color"));
		    	pdsFalseStateColor.setBound(true);
		    	pdsFalseStateColor.setPropertyEditorClass(ColorEditor.class);
			
		    	pdsFalseStateVisible = new PropertyDescriptor("falseStateVisible",
				    						getFalseStateVisibleMethod,
				    						setFalseStateVisibleMethod);
		    	pdsFalseStateVisible.setDisplayName(Localizer.getString("False_State_Visible"));
		    	pdsFalseStateVisible.setBound(true);
			
		    	pdsToolTipText = new PropertyDescriptor("tooltipText",
					    					getToolTipTextMethod,
					    					setToolTipTextMethod);
		    	pdsToolTipText.setDisplayName(Localizer.getString("Tooltip_Text"));
		    	pdsToolTipText.setBound(true);
		    
			    pdsSelectable = new PropertyDescriptor("selectable",
				    					getSelectableMethod,
				    					setSelectableMethod);
		    	pdsSelectable.setDisplayName(Localizer.getString("Selectable"));
		    	pdsSelectable.setBound(true);
			
		    	pdsRadius = new PropertyDescriptor("radius",
					    			getRadiusMethod,
					    			setRadiusMethod);
		    	pdsRadius.setDisplayName(Localizer.getString("Radius"));
		    	pdsRadius.setBound(true);
			
		    	pdsUsePriColor = new PropertyDescriptor("usePrimaryColor",
					    					getUsePrimaryColorMethod,
					    					setUsePrimaryColorMethod);
		    	pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
		    	pdsUsePriColor.setBound(true);
			
		    	pdsVisible = new PropertyDescriptor("visible",
								    			getVisibleMethod,
								    			setVisibleMethod);
		    	pdsVisible.setDisplayName(Localizer.getString("Visible"));
		    	pdsVisible.setBound(true);
			
		    	pdsColorByState = new PropertyDescriptor("colorBasedOnState",
								    			getColorBasedOnState,
								    			setColorBasedOnState);
		    	pdsColorByState.setDisplayName(Localizer.getString("Color_by_States"));
		    	pdsColorByState.setBound(true);
			
		    	pdsMovable = new PropertyDescriptor("movable",
								    			getMovableMethod,
								    			setMovableMethod);
		    	pdsMovable.setDisplayName(Localizer.getString("Movable"));
		    	pdsMovable.setBound(true);
			
		    	pdsSizable = new PropertyDescriptor("sizable",
								    			getSizableMethod,
								    			setSizableMethod);
		    	pdsSizable.setDisplayName(Localizer.getString("Sizable"));
		    	pdsSizable.setBound(true);
		    
		    	// The (name, class) constructor looks for isSelected or getSelected and for
		    	// setSelected on the bean class by convention. It throws IntrospectionException if
		    	// the getter or setter is absent, which nulls the whole result through the catch
		    	// below.
		    	pdsSelected = new PropertyDescriptor("selected", beanClass_);
		    	pdsSelected.setDisplayName(Localizer.getString("Selected"));
		    	pdsSelected.setBound(true);
			
		    	// By the same convention this needs getIndexLastSelected and setIndexLastSelected
		    	// on the bean class, so the property name must stay in step with those accessor
		    	// names.
		    	pdsSelectedIndex = new PropertyDescriptor("indexLastSelected", beanClass_);
		    	pdsSelectedIndex.setDisplayName(Localizer.getString("Selected_Index"));
		    	pdsSelectedIndex.setBound(true);
			
		    	// Declared as a local and not with the other variables above, but built and bound
		    	// the same way, needing a getter and setter for drawToEdge.
		    	PropertyDescriptor pdsDrawToEdge = new PropertyDescriptor("drawToEdge", beanClass_);
		    	pdsDrawToEdge.setDisplayName(Localizer.getString("Draw_to_Edge"));
		    	pdsDrawToEdge.setBound(true);
			
		    	// Still requires a getter and setter by convention, but setHidden keeps it out of
		    	// the property sheets that tools show to users.
		    	PropertyDescriptor pdsExtentsPatched = new PropertyDescriptor("extentsPatched", beanClass_);
		    	pdsExtentsPatched.setHidden(true);
			
		    	// The array order fixes the order tools display and the value
		    	// getDefaultPropertyIndex returns. The array holds 24 descriptors.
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
							    				pdsExtentsPatched
		    	                                 };
		
		    	} catch (IntrospectionException ex) {
		    	// A null array tells the Introspector to derive the properties by its own analysis
		    	// of the bean class instead of using this list.
		    	pds = null;
		    	}
	    
	    return pds;
	}
	/**
	 * Exposes four no-argument operations, show, hide, enableEditing and disableEditing, each with
	 * a display name from Localizer.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
	    MethodDescriptor[] mda = null;
	    
	    try {
	    	// getMethod searches public methods, including inherited ones, and a (Class[]) null
	    	// argument restricts the match to the no-argument overload.
	    	Method showMethod = beanClass_.getMethod("show",
								    		(Class[])null);
	    	MethodDescriptor showMds = new MethodDescriptor(showMethod);
	    	showMds.setDisplayName(Localizer.getString("Show"));
		
	    	Method hideMethod = beanClass_.getMethod("hide",
					    				(Class[])null);
	    	MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
	    	hideMds.setDisplayName(Localizer.getString("Hide"));
		
	    	Method enableEditMethod = beanClass_.getMethod("enableEditing",
						    				(Class[])null);
	    	MethodDescriptor enableEditMds = new MethodDescriptor(enableEditMethod);
	    	enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));
		
	    	Method disableEditMethod = beanClass_.getMethod("disableEditing",
						    				(Class[])null);
	    	MethodDescriptor disableEditMds = new MethodDescriptor(disableEditMethod);
	    	disableEditMds.setDisplayName(Localizer.getString("Disable_Editing"));
		
	    	
		    mda = new MethodDescriptor[] {
		    	                showMds, hideMds,
		    	                enableEditMds, disableEditMds
		    	                };
	    } catch (Exception e) {
	    	// The catch covers any Exception, including NoSuchMethodException, so one missing
	    	// method drops all four descriptors. Returning null then leaves method discovery to
	    	// the Introspector.
	    	mda = null;
	    }
	    
	    return mda;
	}
	/**
	 * Runs the same search as getDefaultPropertyIndex but over the event sets, looking for
	 * "extentsEdited". With the current order that gives 0, and -1 if the name is absent.
	 */
	public int getDefaultEventIndex() {
		int				index = -1;
		
		EventSetDescriptor[] desc = getEventSetDescriptors();
		
		for (int i=0; i<desc.length; i++)
			if (desc[i].getName().equals("extentsEdited")) {
				index = i;
				break;
			}
		
		return index;
	}
	/**
	 * Declares two event sets in one try block, so a failure building either one returns null for
	 * both.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
	    EventSetDescriptor[] eda = null;
	    
	    try {
	    	// This constructor expects addExtentsEditedListener and removeExtentsEditedListener on
	    	// the bean class, and a method named extentsEdited on ExtentsEditedListener. If any is
	    	// missing it throws IntrospectionException.
	    	EventSetDescriptor extentsEditedESD = 
	    			new EventSetDescriptor(beanClass_, "extentsEdited",
	    										ExtentsEditedListener.class,
	    										"extentsEdited");
	    	extentsEditedESD.setDisplayName(Localizer.getString("Extents_Edited"));
		
	    	// Needs addPropertyChangeListener and removePropertyChangeListener on the bean; this
	    	// is the registration path the bound properties above rely on to deliver their change
	    	// events.
	    	EventSetDescriptor propChangeEsd =
								new EventSetDescriptor(beanClass_, "propertyChange",
		    												PropertyChangeListener.class,
		    												"propertyChange");
	    	// Hiding keeps propertyChange out of a tool's event list while still declaring it, so
	    	// the bound properties keep a listener path.
	    	propChangeEsd.setHidden(true);
		
	    	eda = new EventSetDescriptor[] {
	    	                extentsEditedESD, propChangeEsd
	    	                };
	    } catch (IntrospectionException e) {
	    	eda = null;
	    }
	    
	    return eda;
	}
	/**
	 * Maps the four BeanInfo icon kinds to resource paths. Because loadImage returns null when a
	 * resource cannot be found, a missing file yields no icon rather than an exception.
	 */
	public Image getIcon(int iconKind) {
   	Image image = null;

   	switch(iconKind) {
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
	    		// Any iconKind other than the four BeanInfo constants gets null, which tools treat
	    		// as no icon available.
	    		image = null;
	    		break;
	    	}

   	return image;
	}
}
