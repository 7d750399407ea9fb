/*
 * Supplies JavaBeans metadata for britenor.ShapeListROI so that the Introspector and visual
 * builders can present it: a bean descriptor, twenty-five property descriptors, six callable
 * methods, two event sets and four icons. Property, method and event descriptors are found by
 * reflection on beanClass_ and rebuilt on every call, with nothing cached. Display names come from
 * Localizer.getString keys. getDefaultPropertyIndex and getDefaultEventIndex call the matching
 * getters and search the returned arrays by name, so the order of those arrays fixes the defaults.
 * When a getter's array cannot be built, it returns null, which tells the Introspector to fall
 * back to its own reflective analysis of the class.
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
import ixsarix.WTShapeList;

public class ShapeListROIBeanInfo extends SimpleBeanInfo
{
	//	Bean class
	// ------------------------------------------------------------
	private Class beanClass_	= britenor.ShapeListROI.class;


	//	BeanDescriptor
	// ------------------------------------------------------------
	public BeanDescriptor getBeanDescriptor()
	{
		// A new descriptor is created on each call. The display name goes through Localizer, and
		// its key is the same one the shapeList property uses. The short description is a fixed
		// English string that is not localized.
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("ShapeList"));
		bds.setShortDescription("Shape List");
		return bds;
	}

	/**
	 * Rebuilds the full property array through getPropertyDescriptors and returns the position of
	 * the first entry named shapeList, or -1 if none matches. With the array order built below,
	 * shapeList is the eleventh entry, so the result is 10. Reordering that array changes this
	 * index.
	 */
	public int getDefaultPropertyIndex()
	{
		int	index 	= -1;
		PropertyDescriptor[ ] desc = this.getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++) {
		    if ((desc[i].getName() ).equals("shapeList")) {
		        index = i;
		        break;
		    }
		}
		return index;
	}

	//  Icon resources
	// ------------------------------------------------------------
	private static final String ICON_COLOR_16 = "/britenor/images/shapelistroi16c.gif";
	/**
	 * Resource paths start with a slash, so loadImage in getIcon resolves them from the classpath
	 * root rather than relative to the britenor package.
	 */
	private static final String ICON_COLOR_32 = "/britenor/images/shapelistroi32c.gif";
	private static final String ICON_MONO_16 = "/britenor/images/shapelistroi16m.gif";
	private static final String ICON_MONO_32 = "/britenor/images/shapelistroi32Opaque.png";

	//	PropertyDescriptors
	// ------------------------------------------------------------
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		/*	Parameter types */
		Class[] shapeListArg = new Class[] {WTShapeList.class};
		// Each array is the exact parameter list given to getMethod, and a setter is found only if
		// its single parameter type matches exactly. For example, setOriginX must take a primitive
		// double, not Double, and setStateList must take boolean[].
		Class[] boolArg = new Class[] {boolean.class};
		Class[] boolListArg = new Class[] {boolean[].class};
		Class[] colorArg = new Class[] {Color.class};
		Class[] intArg = new Class[] {int.class};
		Class[] doubleArg = new Class[] {double.class};
		Class[] stringArg = new Class[] {java.lang.String.class};
		Class[] orgArg = new Class[] {WTOrigin.class};

		/*	PropertyDescriptor array */
		PropertyDescriptor[] pds = null;
		PropertyDescriptor pdsOrigin = null;
		PropertyDescriptor pdsOriginX = null;
		PropertyDescriptor pdsOriginY = null;
		PropertyDescriptor pdsOriginAngle = null;
		PropertyDescriptor pdsOriginVisible = null;
		PropertyDescriptor pdsOriginColor = null;
		PropertyDescriptor pdsToolTipText = null;
		PropertyDescriptor pdsSelectable = null;
		PropertyDescriptor pdsMovable = null;
		PropertyDescriptor pdsSizable = null;
		PropertyDescriptor pdsShapeList = null;
		PropertyDescriptor pdsStateList = null;
		PropertyDescriptor pdsTrueStateColor = null;
		PropertyDescriptor pdsTrueStateVisible = null;
		PropertyDescriptor pdsFalseStateColor = null;
		PropertyDescriptor pdsFalseStateVisible = null;
		PropertyDescriptor pdsTransparency = null;
		PropertyDescriptor pdsFilled = null;
		PropertyDescriptor pdsUsePriColor = null;
		PropertyDescriptor pdsVisible = null;
		PropertyDescriptor pdsColorByState = null;
		PropertyDescriptor pdsSelected = null;
		PropertyDescriptor pdsSelectedIndex = null;
		PropertyDescriptor pdsMouseOverIndex = null;

		/*	Property Methods */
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
		Method getToolTipTextMethod = null;
		Method setToolTipTextMethod = null;
		Method getSelectableMethod = null;
		Method setSelectableMethod = null;
		Method getMovableMethod = null;
		Method setMovableMethod = null;
		Method getSizableMethod = null;
		Method setSizableMethod = null;
		Method getShapeListMethod = null;
		Method setShapeListMethod = null;
		Method getStateListMethod = null;
		Method setStateListMethod = null;
		Method getTrueStateColorMethod = null;
		Method setTrueStateColorMethod = null;
		Method getTrueStateVisibleMethod = null;
		Method setTrueStateVisibleMethod = null;
		Method getFalseStateColorMethod = null;
		Method setFalseStateColorMethod = null;
		Method getFalseStateVisibleMethod = null;
		Method setFalseStateVisibleMethod = null;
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

		/*	Get the property methods */
		try {
			// Passing (Class[]) null asks getMethod for a no-argument method, and the cast stops
			// the null being read as one varargs element. Each lookup has its own try, so a
			// missing accessor leaves only that Method null and the remaining lookups still run.
			getOriginMethod = beanClass_.getMethod("getOrigin", (Class[])null);
		} catch(NoSuchMethodException e){
			getOriginMethod = null;
		}
		try {
			setOriginMethod = beanClass_.getMethod("setOrigin", orgArg);

		} catch(NoSuchMethodException e){
			setOriginMethod = null;
		}
		try {
			getOriginXMethod = beanClass_.getMethod("getOriginX", (Class[])null);
		} catch(NoSuchMethodException e){
			getOriginXMethod = null;
		}
		try {
			setOriginXMethod = beanClass_.getMethod("setOriginX", doubleArg);

		} catch(NoSuchMethodException e){
			setOriginXMethod = null;
		}
		try {
			getOriginYMethod = beanClass_.getMethod("getOriginY", (Class[])null);
		} catch(NoSuchMethodException e){
			getOriginYMethod = null;
		}
		try {
			setOriginYMethod = beanClass_.getMethod("setOriginY", doubleArg);

		} catch(NoSuchMethodException e){
			setOriginYMethod = null;
		}
		try {
			getOriginAngleMethod = beanClass_.getMethod("getOriginAngle", (Class[])null);
		} catch(NoSuchMethodException e){
			getOriginAngleMethod = null;
		}
		try {
			setOriginAngleMethod = beanClass_.getMethod("setOriginAngle", doubleArg);

		} catch(NoSuchMethodException e){
			setOriginAngleMethod = null;
		}
		try {
			// Boolean getters are looked up under the is prefix, so isOriginVisible must exist
			// rather than getOriginVisible. The same holds for selectable, movable, sizable, the
			// state-visible flags, filled and visible.
			getOriginVisibleMethod = beanClass_.getMethod("isOriginVisible", (Class[])null);
		} catch(NoSuchMethodException e){
			getOriginVisibleMethod = null;
		}
		try {
			setOriginVisibleMethod = beanClass_.getMethod("setOriginVisible", boolArg);

		} catch(NoSuchMethodException e){
			setOriginVisibleMethod = null;
		}
		try {
			getOriginColorMethod = beanClass_.getMethod("getOriginColor", (Class[])null);
		} catch(NoSuchMethodException e){
			getOriginColorMethod = null;
		}
		try {
			setOriginColorMethod = beanClass_.getMethod("setOriginColor", colorArg);

		} catch(NoSuchMethodException e){
			setOriginColorMethod = null;
		}
		try {
			getToolTipTextMethod = beanClass_.getMethod("getToolTipText", (Class[])null);
		} catch(NoSuchMethodException e){
			getToolTipTextMethod = null;
		}
		try {
			setToolTipTextMethod = beanClass_.getMethod("setToolTipText", stringArg);

		} catch(NoSuchMethodException e){
			setToolTipTextMethod = null;
		}
		try {
			getSelectableMethod = beanClass_.getMethod("isSelectable", (Class[])null);
		} catch(NoSuchMethodException e){
			getSelectableMethod = null;
		}
		try {
			setSelectableMethod = beanClass_.getMethod("setSelectable", boolArg);

		} catch(NoSuchMethodException e){
			setSelectableMethod = null;
		}
		try {
			getMovableMethod = beanClass_.getMethod("isMovable", (Class[])null);
		} catch(NoSuchMethodException e){
			getMovableMethod = null;
		}
		try {
			setMovableMethod = beanClass_.getMethod("setMovable", boolArg);

		} catch(NoSuchMethodException e){
			setMovableMethod = null;
		}
		try {
			getSizableMethod = beanClass_.getMethod("isSizable", (Class[])null);
		} catch(NoSuchMethodException e){
			getSizableMethod = null;
		}
		try {
			setSizableMethod = beanClass_.getMethod("setSizable", boolArg);

		} catch(NoSuchMethodException e){
			setSizableMethod = null;
		}
		try {
			getShapeListMethod = beanClass_.getMethod("getShapeList", (Class[])null);
		} catch(NoSuchMethodException e){
			getShapeListMethod = null;
		}
		try {
			setShapeListMethod = beanClass_.getMethod("setShapeList", shapeListArg);

		} catch(NoSuchMethodException e){
			setShapeListMethod = null;
		}
		try {
			getStateListMethod = beanClass_.getMethod("getStateList", (Class[])null);
		} catch(NoSuchMethodException e){
			getStateListMethod = null;
		}
		try {
			// stateList is read and written as a whole boolean[] array. No indexed accessors are
			// looked up, so tools treat it as a plain array-valued property.
			setStateListMethod = beanClass_.getMethod("setStateList", boolListArg);

		} catch(NoSuchMethodException e){
			setStateListMethod = null;
		}
		try {
			getTrueStateColorMethod = beanClass_.getMethod("getTrueStateColor", (Class[])null);
		} catch(NoSuchMethodException e){
			getTrueStateColorMethod = null;
		}
		try {
			setTrueStateColorMethod = beanClass_.getMethod("setTrueStateColor", colorArg);

		} catch(NoSuchMethodException e){
			setTrueStateColorMethod = null;
		}
		try {
			getTrueStateVisibleMethod = beanClass_.getMethod("isTrueStateVisible", (Class[])null);
		} catch(NoSuchMethodException e){
			getTrueStateVisibleMethod = null;
		}
		try {
			setTrueStateVisibleMethod = beanClass_.getMethod("setTrueStateVisible", boolArg);

		} catch(NoSuchMethodException e){
			setTrueStateVisibleMethod = null;
		}
		try {
			getFalseStateColorMethod = beanClass_.getMethod("getFalseStateColor", (Class[])null);
		} catch(NoSuchMethodException e){
			getFalseStateColorMethod = null;
		}
		try {
			setFalseStateColorMethod = beanClass_.getMethod("setFalseStateColor", colorArg);

		} catch(NoSuchMethodException e){
			setFalseStateColorMethod = null;
		}
		try {
			getFalseStateVisibleMethod = beanClass_.getMethod("isFalseStateVisible", (Class[])null);
		} catch(NoSuchMethodException e){
			getFalseStateVisibleMethod = null;
		}
		try {
			setFalseStateVisibleMethod = beanClass_.getMethod("setFalseStateVisible", boolArg);

		} catch(NoSuchMethodException e){
			setFalseStateVisibleMethod = null;
		}
		try {
			getTransparency = beanClass_.getMethod("getTransparency", (Class[])null);
		} catch(NoSuchMethodException e){
			getTransparency = null;
		}
		try {
			// The transparency setter is matched only with a primitive int parameter, and the
			// getter must return int for the descriptor's type check to pass.
			setTransparency = beanClass_.getMethod("setTransparency", intArg);

		} catch(NoSuchMethodException e){
			setTransparency = null;
		}
		try {
			getFilled = beanClass_.getMethod("isFilled", (Class[])null);
		} catch(NoSuchMethodException e){
			getFilled = null;
		}
		try {
			setFilled = beanClass_.getMethod("setFilled", boolArg);

		} catch(NoSuchMethodException e){
			setFilled = null;
		}
		try {
			// usePrimaryColor and colorBasedOnState are boolean-valued but are read through
			// get-prefixed methods. They work because the Method objects are handed to the
			// descriptor directly instead of being derived from the property name.
			getUsePrimaryColorMethod = beanClass_.getMethod("getUsePrimaryColor", (Class[])null);
		} catch(NoSuchMethodException e){
			getUsePrimaryColorMethod = null;
		}
		try {
			setUsePrimaryColorMethod = beanClass_.getMethod("setUsePrimaryColor", boolArg);

		} catch(NoSuchMethodException e){
			setUsePrimaryColorMethod = null;
		}
		try {
			getVisibleMethod = beanClass_.getMethod("isVisible", (Class[])null);
		} catch(NoSuchMethodException e){
			getVisibleMethod = null;
		}
		try {
			setVisibleMethod = beanClass_.getMethod("setVisible", boolArg);

		} catch(NoSuchMethodException e){
			setVisibleMethod = null;
		}
		try {
			getColorBasedOnState = beanClass_.getMethod("getColorBasedOnState", (Class[])null);
		} catch(NoSuchMethodException e){
			getColorBasedOnState = null;
		}
		try {
			setColorBasedOnState = beanClass_.getMethod("setColorBasedOnState", boolArg);

		} catch(NoSuchMethodException e){
			setColorBasedOnState = null;
		}
		try {
			// Only a getter is looked up here, because the indexLastMouseOver descriptor is built
			// read-only below.
			getIndexLastMouseOverMethod = beanClass_.getMethod("getIndexLastMouseOver", (Class[])null);
		} catch(NoSuchMethodException e){
			getIndexLastMouseOverMethod = null;
		}

		// Any IntrospectionException thrown in this block discards every descriptor and makes the
		// method return null. Causes include a read and write type that disagree, or null
		// accessors the constructor rejects. One bad property therefore hides the whole explicit
		// list and leaves the Introspector to analyse the class on its own.
		try {
			// assign the PropertyDescriptors
			pdsOrigin = new PropertyDescriptor("origin", getOriginMethod, setOriginMethod);
			pdsOrigin.setDisplayName(Localizer.getString("Origin"));
			// setBound(true) tells tools that changes to the property are reported through the
			// propertyChange event set declared in getEventSetDescriptors. Whether a setter
			// actually fires the event depends on ShapeListROI.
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
			// The origin color gets its own editor class. The true and false state colors below
			// share ColorEditor, and the other properties use whatever default editor the tool
			// finds for their type.
			pdsOriginColor.setPropertyEditorClass(britenor.OriginColorEditor.class);

			// The programmatic name is tooltipText with a lower-case t, while the accessors are
			// getToolTipText and setToolTipText. That works only because the methods are passed
			// explicitly instead of being derived from the name.
			pdsToolTipText = new PropertyDescriptor("tooltipText", getToolTipTextMethod, setToolTipTextMethod);
			pdsToolTipText.setDisplayName(Localizer.getString("Tooltip_Text"));
			pdsToolTipText.setBound(true);
			pdsSelectable = new PropertyDescriptor("selectable", getSelectableMethod, setSelectableMethod);
			pdsSelectable.setDisplayName(Localizer.getString("Selectable"));
			pdsSelectable.setBound(true);
			pdsMovable = new PropertyDescriptor("movable", getMovableMethod, setMovableMethod);
			pdsMovable.setDisplayName(Localizer.getString("Movable"));
			pdsMovable.setBound(true);
			pdsSizable = new PropertyDescriptor("sizable", getSizableMethod, setSizableMethod);
			pdsSizable.setDisplayName(Localizer.getString("Sizable"));
			pdsSizable.setBound(true);
			pdsShapeList = new PropertyDescriptor("shapeList", getShapeListMethod, setShapeListMethod);
			pdsShapeList.setDisplayName(Localizer.getString("ShapeList"));
			pdsShapeList.setBound(true);
			pdsStateList = new PropertyDescriptor("stateList", getStateListMethod, setStateListMethod);
			pdsStateList.setDisplayName(Localizer.getString("State_List"));
			pdsStateList.setBound(true);
			pdsTrueStateColor = new PropertyDescriptor("trueStateColor", getTrueStateColorMethod, setTrueStateColorMethod);
			pdsTrueStateColor.setDisplayName(Localizer.getString("True_Color"));
			pdsTrueStateColor.setBound(true);
			pdsTrueStateColor.setPropertyEditorClass(britenor.ColorEditor.class);

			pdsTrueStateVisible = new PropertyDescriptor("trueStateVisible", getTrueStateVisibleMethod, setTrueStateVisibleMethod);
			pdsTrueStateVisible.setDisplayName(Localizer.getString("True_State_Visible"));
			pdsTrueStateVisible.setBound(true);
			pdsFalseStateColor = new PropertyDescriptor("falseStateColor", getFalseStateColorMethod, setFalseStateColorMethod);
			pdsFalseStateColor.setDisplayName(Localizer.getString("False_Color"));
			pdsFalseStateColor.setBound(true);
			pdsFalseStateColor.setPropertyEditorClass(britenor.ColorEditor.class);

			pdsFalseStateVisible = new PropertyDescriptor("falseStateVisible", getFalseStateVisibleMethod, setFalseStateVisibleMethod);
			pdsFalseStateVisible.setDisplayName(Localizer.getString("False_State_Visible"));
			pdsFalseStateVisible.setBound(true);
			pdsTransparency = new PropertyDescriptor("transparency", getTransparency, setTransparency);
			pdsTransparency.setDisplayName(Localizer.getString("Fill_Color_Transparency"));
			pdsTransparency.setBound(true);
			pdsFilled = new PropertyDescriptor("filled", getFilled, setFilled);
			pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
			pdsFilled.setBound(true);
			pdsUsePriColor = new PropertyDescriptor("usePrimaryColor", getUsePrimaryColorMethod, setUsePrimaryColorMethod);
			pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
			pdsUsePriColor.setBound(true);
			pdsVisible = new PropertyDescriptor("visible", getVisibleMethod, setVisibleMethod);
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound(true);
			pdsColorByState = new PropertyDescriptor("colorBasedOnState", getColorBasedOnState, setColorBasedOnState);
			pdsColorByState.setDisplayName(Localizer.getString("Color_by_States"));
			pdsColorByState.setBound(true);
			// This two-argument constructor derives the accessors from the name by convention:
			// isSelected or else getSelected, plus setSelected. If either is absent it throws
			// IntrospectionException, which voids the whole array.
			pdsSelected = new PropertyDescriptor("selected", beanClass_);
			pdsSelected.setDisplayName(Localizer.getString("Selected"));
			pdsSelected.setBound(true);
			// By the same convention, the name indexLastSelected needs getIndexLastSelected and
			// setIndexLastSelected on the bean. A missing one nulls every property.
			pdsSelectedIndex = new PropertyDescriptor("indexLastSelected", beanClass_);
			pdsSelectedIndex.setDisplayName(Localizer.getString("Selected_Index"));
			pdsSelectedIndex.setBound(true);
			// A null write method makes this property read-only, so property sheets can show it
			// but not edit it.
			pdsMouseOverIndex = new PropertyDescriptor("indexLastMouseOver", getIndexLastMouseOverMethod, null);
			pdsMouseOverIndex.setDisplayName(Localizer.getString("Mouse_Over_Index"));
			pdsMouseOverIndex.setBound(true);

			//	Hidden property, not shown to the user
			PropertyDescriptor pdsExtentsPatched = new PropertyDescriptor("extentsPatched", beanClass_);
			// A hidden descriptor stays in the returned array and the Introspector still sees it,
			// but property sheets do not list it. It gets no display name, so it falls back to its
			// programmatic name.
			pdsExtentsPatched.setHidden(true);

			// The position of each entry here is what getDefaultPropertyIndex searches, so
			// inserting before shapeList shifts the default index.
			pds = new PropertyDescriptor[] {	pdsOrigin, pdsOriginX, pdsOriginY, pdsOriginAngle, pdsOriginVisible, pdsOriginColor,
								pdsToolTipText, pdsSelectable, pdsMovable, pdsSizable,
								pdsShapeList, pdsStateList, pdsTrueStateColor, pdsTrueStateVisible,
								pdsFalseStateColor, pdsFalseStateVisible, pdsTransparency, pdsFilled,
								pdsUsePriColor, pdsVisible, pdsColorByState, pdsSelected,
								pdsSelectedIndex,pdsMouseOverIndex, pdsExtentsPatched};
		} catch(IntrospectionException ex) {
			pds = null;
		}
		return pds;
	}

	//	Method Descriptors
	// ------------------------------------------------------------
	public MethodDescriptor[] getMethodDescriptors()
	{
		// Unlike the property lookups, all six method lookups share one try. A single missing
		// method, or any other exception, drops the whole array and returns null, which leaves
		// method discovery to the Introspector.
		MethodDescriptor[] mda = null;
		try {
			/*	show */
			Method showMethod = beanClass_.getMethod("show", (Class[])null);
			// Every exposed method is public and takes no arguments, so each descriptor wraps the
			// Method alone with no parameter descriptors.
			MethodDescriptor showMds = new MethodDescriptor(showMethod);
			showMds.setDisplayName(Localizer.getString("Show"));

			/*	hide */
			Method hideMethod = beanClass_.getMethod("hide", (Class[])null);
			MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
			hideMds.setDisplayName(Localizer.getString("Hide"));

			/*	enableEditing */
			Method enableEditMethod = beanClass_.getMethod("enableEditing", (Class[])null);
			MethodDescriptor enableEditMds = new MethodDescriptor(enableEditMethod);
			enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));

			/*	disableEditing */
			Method disableEditMethod = beanClass_.getMethod("disableEditing", (Class[])null);
			MethodDescriptor disableEditMds = new MethodDescriptor(disableEditMethod);
			disableEditMds.setDisplayName(Localizer.getString("Disable_Editing"));

			/*	activate */
			Method activateMethod = beanClass_.getMethod("activate", (Class[])null);
			MethodDescriptor activateMds = new MethodDescriptor(activateMethod);
			activateMds.setDisplayName(Localizer.getString("Activate_for_Editing"));

			/*	deactivate */
			Method deactivateMethod = beanClass_.getMethod("deactivate", (Class[])null);
			MethodDescriptor deactivateMds = new MethodDescriptor(deactivateMethod);
			deactivateMds.setDisplayName(Localizer.getString("Deactivate_from_Editing"));

			// Only these six methods are offered while this array is non-null. Other public
			// methods of ShapeListROI are not listed as operations.
			mda = new MethodDescriptor[]{showMds, hideMds, enableEditMds, disableEditMds, activateMds, deactivateMds};
		} catch (Exception etc) {
			mda = null;
		}
		return mda;
	}

	/**
	 * Runs the same search as getDefaultPropertyIndex, against the event array. extentsEdited is
	 * the first entry built there, so the result is 0.
	 */
	public int getDefaultEventIndex()
	{
		int	index 	= -1;
		EventSetDescriptor[ ] desc = this.getEventSetDescriptors();
		for (int i = 0; i < desc.length; i++) {
		    if ((desc[i].getName() ).equals("extentsEdited")) {
		        index = i;
		        break;
		    }
		}
		return index;
	}

	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[]	eda = null;
		// The four-argument EventSetDescriptor constructor assumes the simple listener pattern. It
		// needs the named method on the listener interface, plus add and remove registration
		// methods on the bean named after the listener type: addExtentsEditedListener and
		// removeExtentsEditedListener, and addPropertyChangeListener and
		// removePropertyChangeListener. If any is missing, IntrospectionException drops both event
		// sets.
		try {
			/*	ExtentsEdited */
			EventSetDescriptor extentsEditedESD =  new EventSetDescriptor (	beanClass_,
												"extentsEdited",
												britenor.ExtentsEditedListener.class,
												"extentsEdited" );
			extentsEditedESD.setDisplayName(Localizer.getString("Extents_Edited"));

			/*	propertyChange*/
			EventSetDescriptor propChangeEsd = new EventSetDescriptor (	beanClass_,
												"propertyChange",
												PropertyChangeListener.class,
												"propertyChange" );
			// propertyChange is hidden from event lists but still declared, so it stays available
			// as the channel for the bound properties above.
			propChangeEsd.setHidden(true);
			eda = new EventSetDescriptor[]{extentsEditedESD, propChangeEsd};
		} catch (IntrospectionException e) {
			eda = null;
		}
		return eda;
	}

	/**
	 * Maps each of the four BeanInfo icon kinds to its resource path. loadImage comes from
	 * SimpleBeanInfo and yields null when the resource cannot be loaded.
	 */
	public Image getIcon(int iconKind)
	{
		Image image = null;
		switch (iconKind){
			case java.beans.BeanInfo.ICON_COLOR_16x16:
				image = loadImage(ICON_COLOR_16);
				break;
			case java.beans.BeanInfo.ICON_COLOR_32x32:
				image = loadImage(ICON_COLOR_32);
				break;
			case java.beans.BeanInfo.ICON_MONO_16x16:
				image = loadImage(ICON_MONO_16);
				break;
			case java.beans.BeanInfo.ICON_MONO_32x32:
				image = loadImage(ICON_MONO_32);
				break;
			// Any other iconKind value gets no icon, and a null return tells the tool that none is
			// available.
			default:
				image = null;
		}
		return image;
	}
}
