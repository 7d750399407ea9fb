/*
 * Describes a PolylineListROI to JavaBeans builder tools: its display name, its editable
 * properties, the editing methods it exposes, the events it fires and its icons. Each descriptor
 * method works on its own by reflecting on the class held in beanClass_, and rebuilds its result
 * on every call instead of caching it. Property getters and setters are found by name and exact
 * parameter type, wrapped in PropertyDescriptors with localized display names from Localizer, and
 * gathered into one array. The two default-index methods call the property and event descriptor
 * methods again and search the result by name.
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
import ixsarix.WTPolylineList;

/**
 * The JavaBean descriptor of a PolylineListROI Bean.
 * It describes the properties of a PolylineListROI along with
 * its methods and events.
 */
public class PolylineListROIBeanInfo extends SimpleBeanInfo {

	/**
	 * Class whose public methods every lookup below reflects on; pointing it at another class
	 * retargets all descriptors, so that class must offer the same method names and parameter
	 * types.
	 */
	private Class beanClass_ =PolylineListROI.class;
	/**
	 * Classpath resource paths for the four icon variants; the leading slash makes loadImage
	 * resolve them from the classpath root rather than relative to this class's package.
	 */
	private static final String ICON_COLOR_16="/britenor/images/polylineroi16c.gif";
	private static final String ICON_COLOR_32="/britenor/images/polylineroi32c.gif";
	private static final String ICON_MONO_16="/britenor/images/polylineroi16m.gif";
	private static final String ICON_MONO_32="/britenor/images/polylineroi32m.gif";

	/**
	 * Bean descriptor for PolylineListROI
	 */
	public BeanDescriptor getBeanDescriptor() {
		// Builders show the localized display name, while the short description stays the fixed
		// English text given here.
		BeanDescriptor bds=new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("PolylineList"));
		bds.setShortDescription("Polyline List");
		return bds;
	}

	/**
	 * The default property index
	 */
	public int getDefaultPropertyIndex() {
		// Rebuilds the whole descriptor array on each call and returns the position of
		// "polylineList", which is 10 in the array built below because origin through sizable fill
		// slots 0 to 9. Reordering that array changes the result with it, since the search is by
		// name.
		PropertyDescriptor [] desc=getPropertyDescriptors();
		for (int i=0;i<desc.length;i++) {
			// getName returns the programmatic property name, not the localized display name, so
			// the match does not depend on the locale.
			if(desc[i].getName().equals("polylineList")) {
				return i;
			}
		}
		// -1 tells builder tools there is no default property; it is reached only when no
		// descriptor carries that name.
		return -1;
	}

	/**
	 * Property descriptors
	 * These are the editable properties.
	 */	
	public PropertyDescriptor[] getPropertyDescriptors() {
		//method arrays
		Class [] polylineListArg=new Class[1];polylineListArg[0]=WTPolylineList.class;
		// Parameter type arrays for Class.getMethod, which matches declared parameter types
		// exactly, so a setter taking a wrapper such as Double instead of the primitive listed
		// here would not be found.
		Class [] boolArg=new Class[1];boolArg[0]=boolean.class;
		Class [] boolListArg=new Class[1];boolListArg[0]=boolean[].class;
		Class [] colorArg=new Class[1];colorArg[0]=Color.class;
		Class [] intArg=new Class[1];intArg[0]=int.class;
		Class [] doubleArg=new Class[1];doubleArg[0]=double.class;
		Class [] stringArg=new Class[1];stringArg[0]=String.class;
		Class [] orgArg=new Class[1];orgArg[0]=WTOrigin.class;
		//property descriptor arrays
		PropertyDescriptor	[] pds=null;
		// Descriptors are declared up front because they are assigned inside the try block further
		// down and collected into pds at its end.
		PropertyDescriptor pdsOrigin=null;
		PropertyDescriptor pdsOriginX=null;
		PropertyDescriptor pdsOriginY=null;
		PropertyDescriptor pdsOriginAngle=null;
		PropertyDescriptor pdsOriginVisible=null;
		PropertyDescriptor pdsOriginColor=null;
		PropertyDescriptor pdsToolTipText=null;
		PropertyDescriptor pdsSelectable=null;
		PropertyDescriptor pdsMovable=null;
		PropertyDescriptor pdsSizable=null;
		PropertyDescriptor pdsPolylineList=null;
		PropertyDescriptor pdsStateList = null;		
		PropertyDescriptor pdsLineCrossingAllowed=null;
		PropertyDescriptor pdsVertexBumpDrawing=null;
		PropertyDescriptor pdsTrueStateColor=null;
		PropertyDescriptor pdsTrueStateVisible=null;
		PropertyDescriptor pdsFalseStateColor=null;
		PropertyDescriptor pdsFalseStateVisible=null;
		PropertyDescriptor pdsTransparency=null;
		PropertyDescriptor pdsFilled=null;
		PropertyDescriptor pdsUsePriColor=null;
		PropertyDescriptor pdsVisible=null;
		PropertyDescriptor pdsColorByState=null;
		PropertyDescriptor pdsSelected=null;
		PropertyDescriptor pdsSelectedIndex=null;
		PropertyDescriptor pdsMouseOverIndex = null;

		//class method arrays
		Method getOriginMethod=null;
		// Accessor handles, each left null when the bean class has no public method with that name
		// and parameter list.
		Method setOriginMethod=null;
		Method getOriginXMethod=null;
		Method setOriginXMethod=null;
		Method getOriginYMethod=null;
		Method setOriginYMethod=null;
		Method getOriginAngleMethod=null;
		Method setOriginAngleMethod=null;
		Method getOriginVisibleMethod=null;
		Method setOriginVisibleMethod=null;
		Method getOriginColorMethod=null;
		Method setOriginColorMethod=null;
		Method getToolTipTextMethod=null;
		Method setToolTipTextMethod=null;
		Method getSelectableMethod=null;
		Method setSelectableMethod=null;
		Method getMovableMethod=null;
		Method setMovableMethod=null;
		Method getSizableMethod=null;
		Method setSizableMethod=null;
		Method getPolylineListMethod=null;
		Method setPolylineListMethod=null;
		Method getStateListMethod=null;
		Method setStateListMethod=null;
		Method isLineCrossingAllowed=null;
		Method setLineCrossingAllowed=null;
		Method isVertexBumpDrawing=null;
		Method setVertexBumpDrawing=null;
		Method getTrueStateColorMethod=null;
		Method setTrueStateColorMethod=null;
		Method getTrueStateVisibleMethod=null;
		Method setTrueStateVisibleMethod=null;
		Method getFalseStateColorMethod=null;
		Method setFalseStateColorMethod=null;
		Method getFalseStateVisibleMethod=null;
		Method setFalseStateVisibleMethod=null;
		Method getTransparency=null;
		Method setTransparency=null;
		Method getFilled=null;
		Method setFilled=null;
		Method getUsePrimaryColorMethod=null;
		Method setUsePrimaryColorMethod=null;
		Method getVisibleMethod=null;
		Method setVisibleMethod=null;
		Method getColorBasedOnState=null;
		Method setColorBasedOnState=null;
		Method getIndexLastMouseOverMethod = null;
		// Each lookup has its own try, so one absent accessor only nulls its own handle instead of
		// skipping every lookup after it. Passing (Class[]) null asks for a no-argument method;
		// the cast selects the array form of the varargs parameter.
		try{
			getOriginMethod=beanClass_.getMethod("getOrigin",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getOriginMethod=null;
		}
		try{
			setOriginMethod=beanClass_.getMethod("setOrigin",orgArg);
		} catch(NoSuchMethodException ex) {
			setOriginMethod=null;
		}
		try{
			getOriginXMethod=beanClass_.getMethod("getOriginX",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getOriginXMethod=null;
		}
		try{
			setOriginXMethod=beanClass_.getMethod("setOriginX",doubleArg);
		} catch(NoSuchMethodException ex) {
			setOriginXMethod=null;
		}
		try{
			getOriginYMethod=beanClass_.getMethod("getOriginY",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getOriginYMethod=null;
		}
		try{
			setOriginYMethod=beanClass_.getMethod("setOriginY",doubleArg);
		} catch(NoSuchMethodException ex) {
			setOriginYMethod=null;
		}
		try{
			getOriginAngleMethod=beanClass_.getMethod("getOriginAngle",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getOriginAngleMethod=null;
		}
		try{
			setOriginAngleMethod=beanClass_.getMethod("setOriginAngle",doubleArg);
		} catch(NoSuchMethodException ex) {
			setOriginAngleMethod=null;
		}
		try{
			// Several boolean readers are looked up with the is prefix, such as isOriginVisible,
			// isSelectable and isFilled, while the usePrimaryColor and colorBasedOnState readers
			// are looked up with the get prefix.
			getOriginVisibleMethod=beanClass_.getMethod("isOriginVisible",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getOriginVisibleMethod=null;
		}
		try{
			setOriginVisibleMethod=beanClass_.getMethod("setOriginVisible",boolArg);
		} catch(NoSuchMethodException ex) {
			setOriginVisibleMethod=null;
		}
		try{
			getOriginColorMethod=beanClass_.getMethod("getOriginColor",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getOriginColorMethod=null;
		}
		try{
			setOriginColorMethod=beanClass_.getMethod("setOriginColor",colorArg);
		} catch(NoSuchMethodException ex) {
			setOriginColorMethod=null;
		}
		try{
			getToolTipTextMethod=beanClass_.getMethod("getToolTipText",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getToolTipTextMethod=null;
		}
		try{
			setToolTipTextMethod=beanClass_.getMethod("setToolTipText",stringArg);
		} catch(NoSuchMethodException ex) {
			setToolTipTextMethod=null;
		}
		try{
			getSelectableMethod=beanClass_.getMethod("isSelectable",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getSelectableMethod=null;
		}
		try{
			setSelectableMethod=beanClass_.getMethod("setSelectable",boolArg);
		} catch(NoSuchMethodException ex) {
			setSelectableMethod=null;
		}
		try{
			getMovableMethod=beanClass_.getMethod("isMovable",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getMovableMethod=null;
		}
		try{
			setMovableMethod=beanClass_.getMethod("setMovable",boolArg);
		} catch(NoSuchMethodException ex) {
			setMovableMethod=null;
		}
		try{
			getSizableMethod=beanClass_.getMethod("isSizable",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getSizableMethod=null;
		}
		try{
			setSizableMethod=beanClass_.getMethod("setSizable",boolArg);
		} catch(NoSuchMethodException ex) {
			setSizableMethod=null;
		}
		try{
			getPolylineListMethod=beanClass_.getMethod("getPolylineList",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getPolylineListMethod=null;
		}
		try{
			setPolylineListMethod=beanClass_.getMethod("setPolylineList",polylineListArg);
		} catch(NoSuchMethodException ex) {
			setPolylineListMethod=null;
		}
		try{
			isLineCrossingAllowed=beanClass_.getMethod("isLineCrossingAllowed",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			isLineCrossingAllowed=null;
		}
		try{
			setLineCrossingAllowed=beanClass_.getMethod("setLineCrossingAllowed",boolArg);
		} catch(NoSuchMethodException ex) {
			setLineCrossingAllowed=null;
		}
		try{
			isVertexBumpDrawing=beanClass_.getMethod("isVertexBumpDrawing",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			isVertexBumpDrawing=null;
		}
		try{
			setVertexBumpDrawing=beanClass_.getMethod("setVertexBumpDrawing",boolArg);
		} catch(NoSuchMethodException ex) {
			setVertexBumpDrawing=null;
		}
		try{
			getStateListMethod=beanClass_.getMethod("getStateList",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getStateListMethod=null;
		}
		try{
			// The state list setter is looked up with a boolean[] parameter, so a setter declared
			// with any other array type is not matched.
			setStateListMethod=beanClass_.getMethod("setStateList",boolListArg);
		} catch(NoSuchMethodException ex) {
			setStateListMethod=null;
		}
		try{
			getTrueStateColorMethod=beanClass_.getMethod("getTrueStateColor",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getTrueStateColorMethod=null;
		}
		try{
			setTrueStateColorMethod=beanClass_.getMethod("setTrueStateColor",colorArg);
		} catch(NoSuchMethodException ex) {
			setTrueStateColorMethod=null;
		}
		try{
			getTrueStateVisibleMethod=beanClass_.getMethod("isTrueStateVisible",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getTrueStateVisibleMethod=null;
		}		
		try{
			setTrueStateVisibleMethod=beanClass_.getMethod("setTrueStateVisible",boolArg);
		} catch(NoSuchMethodException ex) {
			setTrueStateVisibleMethod=null;
		}		
		try{
			getFalseStateColorMethod=beanClass_.getMethod("getFalseStateColor",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getFalseStateColorMethod=null;
		}
		try{
			setFalseStateColorMethod=beanClass_.getMethod("setFalseStateColor",colorArg);
		} catch(NoSuchMethodException ex) {
			setFalseStateColorMethod=null;
		}
		try{
			getFalseStateVisibleMethod=beanClass_.getMethod("isFalseStateVisible",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getFalseStateVisibleMethod=null;
		}	
		try{
			setFalseStateVisibleMethod=beanClass_.getMethod("setFalseStateVisible",boolArg);
		} catch(NoSuchMethodException ex) {
			setFalseStateVisibleMethod=null;
		}	
		try{
			getTransparency=beanClass_.getMethod("getTransparency",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getTransparency=null;
		}		
		try{
			// The transparency setter is matched only with a primitive int parameter.
			setTransparency=beanClass_.getMethod("setTransparency",intArg);
		} catch(NoSuchMethodException ex) {
			setTransparency=null;
		}		
		try{
			getFilled=beanClass_.getMethod("isFilled",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getFilled=null;
		}		
		try{
			setFilled=beanClass_.getMethod("setFilled",boolArg);
		} catch(NoSuchMethodException ex) {
			setFilled=null;
		}		
		try{
			getUsePrimaryColorMethod=beanClass_.getMethod("getUsePrimaryColor",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getUsePrimaryColorMethod=null;
		}		
		try{
			setUsePrimaryColorMethod=beanClass_.getMethod("setUsePrimaryColor",boolArg);
		} catch(NoSuchMethodException ex) {
			setUsePrimaryColorMethod=null;
		}
		try{
			getVisibleMethod=beanClass_.getMethod("isVisible",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getVisibleMethod=null;
		}		
		try{
			setVisibleMethod=beanClass_.getMethod("setVisible",boolArg);
		} catch(NoSuchMethodException ex) {
			setVisibleMethod=null;
		}
		try{
			getColorBasedOnState=beanClass_.getMethod("getColorBasedOnState",(Class[]) null);
		} catch(NoSuchMethodException ex) {
			getColorBasedOnState=null;
		}	
		try{
			setColorBasedOnState=beanClass_.getMethod("setColorBasedOnState",boolArg);
		} catch(NoSuchMethodException ex) {
			setColorBasedOnState=null;
		}
		try {
			// Only a reader is looked up for the mouse-over index; there is no writer handle, and
			// the descriptor below is built read-only.
			getIndexLastMouseOverMethod = beanClass_.getMethod("getIndexLastMouseOver",(Class[]) null);
		} catch (NoSuchMethodException ex) {
			getIndexLastMouseOverMethod = null;			
		}
		// All descriptors are built in one try block, so an IntrospectionException from any of
		// them discards every one and the method returns null. setBound(true) only declares to
		// builders that changes fire PropertyChangeEvents; the bean itself has to fire them.
		try{
			pdsOrigin=new PropertyDescriptor("origin",getOriginMethod,setOriginMethod);
			pdsOrigin.setDisplayName(Localizer.getString("Origin"));
			pdsOrigin.setBound(true);
			pdsOriginX=new PropertyDescriptor("originX",getOriginXMethod,setOriginXMethod);
			pdsOriginX.setDisplayName(Localizer.getString("Origin_X"));
			pdsOriginX.setBound(true);
			pdsOriginY=new PropertyDescriptor("originY",getOriginYMethod,setOriginYMethod);
			pdsOriginY.setDisplayName(Localizer.getString("Origin_Y"));
			pdsOriginY.setBound(true);
			pdsOriginAngle=new PropertyDescriptor("originAngle",getOriginAngleMethod,setOriginAngleMethod);
			pdsOriginAngle.setDisplayName(Localizer.getString("Origin_Angle"));
			pdsOriginAngle.setBound(true);		
			pdsOriginVisible=new PropertyDescriptor("originVisible",getOriginVisibleMethod,setOriginVisibleMethod);
			pdsOriginVisible.setDisplayName(Localizer.getString("Origin_Visible"));
			pdsOriginVisible.setBound(true);		
			pdsOriginColor=new PropertyDescriptor("originColor",getOriginColorMethod,setOriginColorMethod);
			pdsOriginColor.setDisplayName(Localizer.getString("Origin_Color"));
			pdsOriginColor.setBound(true);
			// The origin colour is edited in the property sheet with OriginColorEditor, while the
			// true and false state colours below use ColorEditor.
			pdsOriginColor.setPropertyEditorClass(OriginColorEditor.class);
			pdsToolTipText=new PropertyDescriptor("tooltipText",getToolTipTextMethod,setToolTipTextMethod);
			pdsToolTipText.setDisplayName(Localizer.getString("Tooltip_Text"));
			pdsToolTipText.setBound(true);	
			pdsSelectable=new PropertyDescriptor("selectable",getSelectableMethod,setSelectableMethod);
			pdsSelectable.setDisplayName(Localizer.getString("Selectable"));
			pdsSelectable.setBound(true);		
			pdsMovable=new PropertyDescriptor("movable",getMovableMethod,setMovableMethod);
			pdsMovable.setDisplayName(Localizer.getString("Movable"));
			pdsMovable.setBound(true);		
			pdsSizable=new PropertyDescriptor("sizable",getSizableMethod,setSizableMethod);
			pdsSizable.setDisplayName(Localizer.getString("Sizable"));
			pdsSizable.setBound(true);		
			pdsPolylineList=new PropertyDescriptor("polylineList",getPolylineListMethod,setPolylineListMethod);
			pdsPolylineList.setDisplayName(Localizer.getString("PolylineList"));
			pdsPolylineList.setBound(true);		
			// Because the accessor handles are passed in directly, this constructor does not
			// derive method names from the property name.
			pdsLineCrossingAllowed=new PropertyDescriptor("lineCrossingAllowed", isLineCrossingAllowed,
					setLineCrossingAllowed);
			pdsLineCrossingAllowed.setDisplayName(Localizer.getString("Line_Crossing_Allowed"));
			pdsLineCrossingAllowed.setBound(true);		
			pdsVertexBumpDrawing=new PropertyDescriptor("vertexBumpDrawing", isVertexBumpDrawing,
					setVertexBumpDrawing);
			// Display name keys are chosen independently of property names: vertexBumpDrawing
			// appears under "Draw_Vertex_Points", and usePrimaryColor below appears under
			// "Use_True_Color".
			pdsVertexBumpDrawing.setDisplayName(Localizer.getString("Draw_Vertex_Points"));
			pdsVertexBumpDrawing.setBound(true);		
			pdsStateList=new PropertyDescriptor("stateList", getStateListMethod, setStateListMethod);
			pdsStateList.setDisplayName(Localizer.getString("State_List"));
			pdsStateList.setBound(true);		
			pdsTrueStateColor=new PropertyDescriptor("trueStateColor",getTrueStateColorMethod,setTrueStateColorMethod);
			pdsTrueStateColor.setDisplayName(Localizer.getString("True_Color"));
			pdsTrueStateColor.setBound(true);		
			pdsTrueStateColor.setPropertyEditorClass(ColorEditor.class);  
			pdsTrueStateVisible=new PropertyDescriptor("trueStateVisible",getTrueStateVisibleMethod,setTrueStateVisibleMethod);
			pdsTrueStateVisible.setDisplayName(Localizer.getString("True_State_Visible"));
			pdsTrueStateVisible.setBound(true);		
			pdsFalseStateColor=new PropertyDescriptor("falseStateColor",getFalseStateColorMethod,setFalseStateColorMethod);
			pdsFalseStateColor.setDisplayName(Localizer.getString("False_Color"));
			pdsFalseStateColor.setBound(true);		
			pdsFalseStateColor.setPropertyEditorClass(ColorEditor.class);  
			pdsFalseStateVisible=new PropertyDescriptor("falseStateVisible",getFalseStateVisibleMethod,setFalseStateVisibleMethod);
			pdsFalseStateVisible.setDisplayName(Localizer.getString("False_State_Visible"));
			pdsFalseStateVisible.setBound(true);		
			pdsTransparency=new PropertyDescriptor("transparency",getTransparency,setTransparency);
			pdsTransparency.setDisplayName(Localizer.getString("Fill_Color_Transparency"));
			pdsTransparency.setBound(true);		
			pdsFilled=new PropertyDescriptor("filled",getFilled,setFilled);
			pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
			pdsFilled.setBound(true);		
			pdsUsePriColor=new PropertyDescriptor("usePrimaryColor",getUsePrimaryColorMethod,setUsePrimaryColorMethod);
			pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
			pdsUsePriColor.setBound(true);		
			pdsVisible=new PropertyDescriptor("visible",getVisibleMethod,setVisibleMethod);
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound(true);		
			pdsColorByState=new PropertyDescriptor("colorBasedOnState",getColorBasedOnState,setColorBasedOnState);
			pdsColorByState.setDisplayName(Localizer.getString("Color_by_States"));
			pdsColorByState.setBound(true);	
			// This constructor form finds accessors by convention: for "selected" it reads through
			// isSelected or getSelected and writes through setSelected, and throws
			// IntrospectionException if they cannot be found, which loses the whole array.
			pdsSelected=new PropertyDescriptor("selected", beanClass_);
			pdsSelected.setDisplayName(Localizer.getString("Selected"));
			pdsSelected.setBound(true);	
			// The same convention applies to indexLastSelected, which needs a getIndexLastSelected
			// reader and a setIndexLastSelected writer on the bean class.
			pdsSelectedIndex=new PropertyDescriptor("indexLastSelected", beanClass_);
			pdsSelectedIndex.setDisplayName(Localizer.getString("Selected_Index"));
			pdsSelectedIndex.setBound(true);	
			// A null write method makes this descriptor read-only, so builders can show the
			// mouse-over index but not edit it.
			pdsMouseOverIndex=new PropertyDescriptor("indexLastMouseOver",
					getIndexLastMouseOverMethod, null);
			pdsMouseOverIndex.setDisplayName(Localizer.getString("Mouse_Over_Index"));
			pdsMouseOverIndex.setBound(true);	
			// extentsPatched is also found by convention but marked hidden, so builders keep it
			// off the property sheet even though it is part of the returned array.
			PropertyDescriptor pdsExtentsPatched =
				new PropertyDescriptor("extentsPatched", beanClass_);
			pdsExtentsPatched.setHidden(true);

			// Array order sets the order in which builders list the properties and the index that
			// getDefaultPropertyIndex returns; only descriptors placed here are reported.
			pds=new PropertyDescriptor[]{
				pdsOrigin,pdsOriginX,pdsOriginY,pdsOriginAngle,pdsOriginVisible,
				pdsOriginColor,
				pdsToolTipText,pdsSelectable,pdsMovable,pdsSizable,
				pdsPolylineList,pdsLineCrossingAllowed,pdsVertexBumpDrawing,
				pdsTrueStateColor,pdsTrueStateVisible,
				pdsFalseStateColor,pdsFalseStateVisible,pdsUsePriColor,
				pdsVisible,pdsColorByState,
				pdsSelected,pdsSelectedIndex,
				pdsMouseOverIndex,
				pdsExtentsPatched
			};
		} catch(IntrospectionException ex){
			// A null result tells the Introspector to discover the properties itself by reflecting
			// on the bean class.
			pds=null;
		}
		return pds;
	}

	/**
	 * Method descriptors
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		// Exposes six no-argument methods that show, hide, enable or disable editing, and activate
		// or deactivate the bean, each with a localized name.
		MethodDescriptor[] mda=null;
		// One try covers all six lookups, and catching Exception includes NoSuchMethodException,
		// so if any method cannot be found none are described and null is returned, leaving
		// builders to find methods by reflection.
		try{
			// t is reused for every lookup; each MethodDescriptor keeps its own reference, so
			// reassigning t later does not change descriptors already built.
			Method t=beanClass_.getMethod("show",(Class[]) null);
			MethodDescriptor showMds=new MethodDescriptor(t);
			showMds.setDisplayName(Localizer.getString("Show"));
			
			t=beanClass_.getMethod("hide",(Class[]) null);
			MethodDescriptor hideMds=new MethodDescriptor(t);
			hideMds.setDisplayName(Localizer.getString("Hide"));
			
			t=beanClass_.getMethod("enableEditing",(Class[]) null);
			MethodDescriptor enableEditMds=new MethodDescriptor(t);
			enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));
			
			t=beanClass_.getMethod("disableEditing",(Class[]) null);
			MethodDescriptor disableEditMds=new MethodDescriptor(t);
			disableEditMds.setDisplayName(Localizer.getString("Disable_Editing"));
			
			t=beanClass_.getMethod("activate",(Class[]) null);
			MethodDescriptor activateMds=new MethodDescriptor(t);
			activateMds.setDisplayName(Localizer.getString("Activate_for_Editing"));
			
			t=beanClass_.getMethod("deactivate",(Class[]) null);
			MethodDescriptor deactivateMds=new MethodDescriptor(t);
			deactivateMds.setDisplayName(Localizer.getString("Deactivate_from_Editing"));
			
			// Array order is the order in which builders list these methods.
			mda=new MethodDescriptor[] {
				showMds,hideMds,enableEditMds,disableEditMds,activateMds,deactivateMds
			};
		}catch(Exception e) {
			mda=null;
		}
		return mda;
	}

	/**
	 * The default event index.
	 */
	public int getDefaultEventIndex() {
		// Rebuilds the event descriptors and searches them by name; extentsEdited is first in that
		// array, so the result is 0.
		EventSetDescriptor[] desc=getEventSetDescriptors();
		for (int i=0;i<desc.length;i++) {
			// getName here is the event set name passed to the descriptor constructor, not the
			// localized display name.
			if(desc[i].getName().equals("extentsEdited")) {
				return i;
			}
		}
		// -1 tells builder tools there is no default event.
		return -1;
	}

	/**
	 * Describe the events that an instance of the PolylineListROI fires
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor[] eda=null;
		try{
			// This constructor assumes the simple naming pattern: listeners are added and removed
			// through addExtentsEditedListener and removeExtentsEditedListener on the bean, and
			// events arrive through the extentsEdited method of ExtentsEditedListener; if these
			// cannot be found it throws IntrospectionException.
			EventSetDescriptor extentsEditedESD=new EventSetDescriptor(beanClass_,"extentsEdited",
					ExtentsEditedListener.class,"extentsEdited");
			extentsEditedESD.setDisplayName(Localizer.getString("Extents_Edited"));
			
			// The same pattern needs addPropertyChangeListener and removePropertyChangeListener on
			// the bean; this event set carries the change events of the bound properties, and
			// marking it hidden keeps builders from offering it.
			EventSetDescriptor propChangeEsd = new EventSetDescriptor(beanClass_,
					"propertyChange",PropertyChangeListener.class,
					"propertyChange");
			propChangeEsd.setHidden(true);

			eda=new EventSetDescriptor[] {
				extentsEditedESD,
				propChangeEsd
			};
		}catch(IntrospectionException e) {
			// A failure in either descriptor drops both event sets, and null lets the Introspector
			// find events by reflection.
			eda=null;
		}
		return eda;
	}

	/**
	 * Return bean icons for JavaBeans builder tools like the Bean Builder.
	 * The bean has a 16x16 and a 32x32 for both colored an monochrome version.
	 * These icons are loaded from the britenor/images resource directory.
	 */
	public java.awt.Image getIcon(int iconKind) {
		// loadImage returns null when the resource cannot be loaded, so a caller can get null for
		// a supported kind as well as for an unknown one.
		Image image=null;
		switch(iconKind) {
			case BeanInfo.ICON_COLOR_16x16:
				image=loadImage(ICON_COLOR_16);break;
			case BeanInfo.ICON_COLOR_32x32:
				image=loadImage(ICON_COLOR_32);break;
			case BeanInfo.ICON_MONO_16x16:
				image=loadImage(ICON_MONO_16);break;
			case BeanInfo.ICON_MONO_32x32:
				image=loadImage(ICON_MONO_32);break;
			// Any iconKind other than the four BeanInfo constants yields null, which tells
			// builders that no icon is available.
			default: image=null;
		}
		return image;
	}
}
