/*
 * Supplies JavaBeans metadata for velrino.Range: a bean descriptor, forty-two property descriptors
 * with localized display names and some custom editors, six callable actions, eight event sets and
 * an icon. Every getter rebuilds its descriptors by reflecting on Range, so nothing is cached
 * between calls. In the property list a missing accessor only leaves a null read or write method.
 * In the method and event lists one failed lookup makes the whole array null, which tells the
 * Introspector to fall back to reflection. The two default-index methods call the matching builder
 * and search it by name, so their results depend on array order.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Font;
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

import prinerio.PPTPropertyDescriptor;

import velrino.ToleranceEvents.MinusActionListener;
import velrino.ToleranceEvents.MinusActionUserListener;
import velrino.ToleranceEvents.PlusActionListener;
import velrino.ToleranceEvents.PlusActionUserListener;
import velrino.ToleranceEvents.ToleranceActionListener;
import velrino.ToleranceEvents.ToleranceActionUserListener;
import velrino.ToleranceEvents.ToleranceFocusListener;

import ixsarix.WTRange1D;
import ixsarix.WTTolerance;

/**
 * BeanInfo for velrino.Range. Every descriptor array is rebuilt on each call, so the index
 * helpers below depend on the order in which these arrays are assembled.
 */
public class RangeBeanInfo extends SimpleBeanInfo {
	/**
	 * Class object that every reflective lookup and every descriptor below is built against;
	 * getMethod on it finds only public methods, inherited ones included.
	 */
	private transient Class beanClass_ = velrino.Range.class;

	/**
	 * get icon filenames
	 */
	private transient static final String ICON_COLOR_16 = "images/range32m.png";
	/**
	 * All four icon constants name the same resource, so every supported icon kind resolves to one
	 * image file.
	 */
	private transient static final String ICON_COLOR_32 = "images/range32m.png";
	private transient static final String ICON_MONO_16 = "images/range32m.png";
	private transient static final String ICON_MONO_32 = "images/range32m.png";

	/**
	 * sets up BeanDescriptor
	 * @return BeanDescriptor
	 */
	public BeanDescriptor getBeanDescriptor() {
		// A fresh BeanDescriptor is built on each call; passing only the bean class declares no
		// customizer class.
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		// The display name follows the locale through its key, while the short description stays
		// one fixed string in every locale.
		bds.setDisplayName(Localizer.getString("Range_Control_Name"));
		bds.setShortDescription("Range");
		return bds;
	}

	/**
	 * get default property index
	 * @return int
	 */
	public int getDefaultPropertyIndex() {
		// -1 is the BeanInfo value for no default property and is what comes back when no
		// descriptor is named range.
		int index = -1;
		// This rebuilds the full property array, repeating every reflective lookup; with the
		// current order range is the tenth entry, so the loop stops at i = 9.
		PropertyDescriptor [] desc = getPropertyDescriptors();
		for (int i=0;i<desc.length;++i) {
			// The match is exact and case-sensitive on the programmatic name, not the localized
			// display name, so translations never change the result.
			if (desc[i].getName().equals("range")) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * sets up PropertyDescriptor array
	 * @return PropertyDescriptor[]
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Stays null when an IntrospectionException aborts the build, and that null is what the
		// method returns.
		PropertyDescriptor[] pds = null;
		Method getMethod, setMethod;
		try {
			// create argument arrays for get and set methods
			Class [] strArg = new Class[1];
			// Each array holds the single parameter type one setter lookup expects; the arrays are
			// shared by every section below, so changing one retargets every setter that uses it.
			strArg[0] = String.class;
			Class [] colorArg = new Class[1];
			colorArg[0] = Color.class;
			Class [] fontArg = new Class[1];
			fontArg[0] = Font.class;
			Class [] boolArg = new Class[1];
			boolArg[0] = boolean.class;
			Class [] intArg = new Class[1];
			intArg[0] = int.class;
			Class [] doubleArg = new Class[1];
			doubleArg[0] = double.class;
			Class [] tolArg = new Class[1];
			tolArg[0] = WTTolerance.class;
			Class [] rangeArg = new Class[1];
			rangeArg[0] = WTRange1D.class;

			// Both holders are shared by all sections; each section reassigns both inside its own
			// try and catch, so a method found for one property never carries into the next.
			getMethod = null;
			setMethod = null;

			//X Position
			try {getMethod = beanClass_.getMethod("getControlX",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// getMethod matches parameter types exactly, so a setControlX declared with Integer
			// instead of int would not be found and the property would get a null write method.
			try {setMethod = beanClass_.getMethod("setControlX",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			// The first argument is the programmatic name that tools and the default-index search
			// use; the read and write methods passed here may be null when the lookups above
			// failed.
			PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor("controlX",getMethod,setMethod);
			pdsX.setDisplayName(Localizer.getString("X"));
			// Bound declares that changes to this property are reported as PropertyChangeEvents,
			// the events carried by the hidden propertyChange set built in getEventSetDescriptors.
			pdsX.setBound(true);

			//Y Position
			try {getMethod = beanClass_.getMethod("getControlY",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setControlY",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor("controlY",getMethod,setMethod);
			pdsY.setDisplayName(Localizer.getString("Y"));
			pdsY.setBound(true);

			//Width
			try {getMethod = beanClass_.getMethod("getControlWidth",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setControlWidth",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor("controlWidth",getMethod,setMethod);
			pdsWidth.setDisplayName(Localizer.getString("Width"));
			pdsWidth.setBound(true);

			//Height
			try {getMethod = beanClass_.getMethod("getControlHeight",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setControlHeight",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor("controlHeight",getMethod,setMethod);
			pdsHeight.setDisplayName(Localizer.getString("Height"));
			pdsHeight.setBound(true);

			//enabled
			try {getMethod = beanClass_.getMethod("isEnabled",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// Boolean properties here are read through an is getter and written through a setter
			// taking primitive boolean from boolArg.
			try {setMethod = beanClass_.getMethod("setEnabled",boolArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled",getMethod,setMethod);
			pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
			pdsEnabled.setBound(true);

			//visible
			try {getMethod = beanClass_.getMethod("isVisible",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// A setVisible overload with some other parameter type would not match boolArg and is
			// never picked up.
			try {setMethod = beanClass_.getMethod("setVisible",boolArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visible",getMethod,setMethod);
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound(true);

			//toolTip
			try {getMethod = beanClass_.getMethod("getToolTipText",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setToolTipText",strArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsTip = new PPTPropertyDescriptor("toolTipText",getMethod,setMethod);
			pdsTip.setDisplayName(Localizer.getString("ToolTip_Text"));
			pdsTip.setBound(true);

			//transparent
			try {getMethod = beanClass_.getMethod("getTransparent",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// Transparent is boolean yet read through a get prefix; since the getter is looked up
			// by its exact name, either prefix works as long as that method exists.
			try {setMethod = beanClass_.getMethod("setTransparent",boolArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsTrans = new PPTPropertyDescriptor("transparent",getMethod,setMethod);
			pdsTrans.setDisplayName(Localizer.getString("Transparent"));
			pdsTrans.setBound(true);

			//tolerance
			try {getMethod = beanClass_.getMethod("getTolerance",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// The tolerance setter must take exactly WTTolerance; one declared with a subclass or
			// a supertype leaves setMethod null and the property without a write method.
			try {setMethod = beanClass_.getMethod("setTolerance",tolArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsTol = new PPTPropertyDescriptor("tolerance",getMethod,setMethod);
			pdsTol.setDisplayName(Localizer.getString("Tolerance"));
			pdsTol.setBound(true);
			
			//range
			try {getMethod = beanClass_.getMethod("getRange",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// Range is the property getDefaultPropertyIndex searches for; its setter takes a
			// WTRange1D.
			try {setMethod = beanClass_.getMethod("setRange",rangeArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsRange = new PPTPropertyDescriptor("range",getMethod,setMethod);
			pdsRange.setDisplayName(Localizer.getString("Range"));
			pdsRange.setBound(true);
			
			//Value font
			try {getMethod = beanClass_.getMethod("getValueFont",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// Font properties need setters taking java.awt.Font through fontArg; value and label
			// fonts are separate properties.
			try {setMethod = beanClass_.getMethod("setValueFont",fontArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsValueFont = new PPTPropertyDescriptor("valueFont",getMethod,setMethod);
			pdsValueFont.setDisplayName(Localizer.getString("Value_Font"));
			pdsValueFont.setBound(true);

			//Labels Visible
			try {getMethod = beanClass_.getMethod("isLabelsVisible",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setLabelsVisible",boolArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsLabelsVisible = new PPTPropertyDescriptor("labelsVisible",getMethod,setMethod);
			pdsLabelsVisible.setDisplayName(Localizer.getString("Labels_Visible"));
			pdsLabelsVisible.setBound(true);

			//Labels font
			try {getMethod = beanClass_.getMethod("getLabelsFont",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setLabelsFont",fontArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsLabelsFont = new PPTPropertyDescriptor("labelsFont",getMethod,setMethod);
			pdsLabelsFont.setDisplayName(Localizer.getString("Labels_Font"));
			pdsLabelsFont.setBound(true);

			//Horz labels position
			try {getMethod = beanClass_.getMethod("getLabelsPositionHorz",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setLabelsPositionHorz",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsHorzLabelsPos = new PPTPropertyDescriptor("labelsPositionHorz",getMethod,setMethod);
			pdsHorzLabelsPos.setDisplayName(Localizer.getString("Horz_Labels_Position"));
			pdsHorzLabelsPos.setBound(true);
			// The integer position is edited through a dedicated editor class rather than the
			// default int editor; the horizontal and vertical positions use two different editor
			// classes.
			pdsHorzLabelsPos.setPropertyEditorClass(ToleranceLabelPositionEditor.class);

			//Vert labels position
			try {getMethod = beanClass_.getMethod("getLabelsPositionVert",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setLabelsPositionVert",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsVertLabelsPos = new PPTPropertyDescriptor("labelsPositionVert",getMethod,setMethod);
			pdsVertLabelsPos.setDisplayName(Localizer.getString("Vert_Labels_Position"));
			pdsVertLabelsPos.setBound(true);
			pdsVertLabelsPos.setPropertyEditorClass(CheckBoxTextPositionEditor.class);

			//Orientation
			try {getMethod = beanClass_.getMethod("getOrientation",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setOrientation",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsOrient = new PPTPropertyDescriptor("orientation",getMethod,setMethod);
			pdsOrient.setDisplayName(Localizer.getString("Orientation"));
			pdsOrient.setBound(true);
			// Orientation is also an int, and the editor class set here replaces the default
			// numeric editor a tool would otherwise use for it.
			pdsOrient.setPropertyEditorClass(SliderOrientationEditor.class);

			//label color
			try {getMethod = beanClass_.getMethod("getLabelColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// Every color property shares colorArg, so each color setter must take java.awt.Color
			// exactly.
			try {setMethod = beanClass_.getMethod("setLabelColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsLabelColor = new PPTPropertyDescriptor("labelColor",getMethod,setMethod);
			pdsLabelColor.setDisplayName(Localizer.getString("Label_Color"));
			pdsLabelColor.setBound(true);

			//start editable
			try {getMethod = beanClass_.getMethod("isStartEditable",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setStartEditable",boolArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStartEd = new PPTPropertyDescriptor("startEditable",getMethod,setMethod);
			pdsStartEd.setDisplayName(Localizer.getString("Start_Editable"));
			pdsStartEd.setBound(true);

			//end editable
			try {getMethod = beanClass_.getMethod("isEndEditable",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setEndEditable",boolArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEndEd = new PPTPropertyDescriptor("endEditable",getMethod,setMethod);
			pdsEndEd.setDisplayName(Localizer.getString("End_Editable"));
			pdsEndEd.setBound(true);

			//precision
			try {getMethod = beanClass_.getMethod("getPrecision",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setPrecision",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsPrecision = new PPTPropertyDescriptor("precision",getMethod,setMethod);
			// The display key differs from the property name; only the name passed to the
			// constructor matters to lookups by name.
			pdsPrecision.setDisplayName(Localizer.getString("Decimal_Precision"));
			pdsPrecision.setBound(true);

			//step buttons visible
			try {getMethod = beanClass_.getMethod("isStepButtonsVisible",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setStepButtonsVisible",boolArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsButtonsVisible = new PPTPropertyDescriptor("stepButtonsVisible",getMethod,setMethod);
			pdsButtonsVisible.setDisplayName(Localizer.getString("Step_Buttons_Visible"));
			pdsButtonsVisible.setBound(true);

			//step button value
			try {getMethod = beanClass_.getMethod("getStepButtonValue",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// The step value is a double, so its setter is matched through doubleArg.
			try {setMethod = beanClass_.getMethod("setStepButtonValue",doubleArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStepButtonValue = new PPTPropertyDescriptor("stepButtonValue",getMethod,setMethod);
			pdsStepButtonValue.setDisplayName(Localizer.getString("Step_Button_Value"));
			pdsStepButtonValue.setBound(true);

			//Start label text
			try {getMethod = beanClass_.getMethod("getStartLabelText",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setStartLabelText",strArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStartLabel = new PPTPropertyDescriptor("startLabelText",getMethod,setMethod);
			pdsStartLabel.setDisplayName(Localizer.getString("Start_Label_Text"));
			pdsStartLabel.setBound(true);

			//End label text
			try {getMethod = beanClass_.getMethod("getEndLabelText",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setEndLabelText",strArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEndLabel = new PPTPropertyDescriptor("endLabelText",getMethod,setMethod);
			pdsEndLabel.setDisplayName(Localizer.getString("End_Label_Text"));
			pdsEndLabel.setBound(true);

			//selected background
			try {getMethod = beanClass_.getMethod("getSelectedBackgroundColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setSelectedBackgroundColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsSelBackColor = new PPTPropertyDescriptor("selectedBackgroundColor",getMethod,setMethod);
			pdsSelBackColor.setDisplayName(Localizer.getString("Selected_Background"));
			pdsSelBackColor.setBound(true);

			//selected color
			try {getMethod = beanClass_.getMethod("getSelectedColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setSelectedColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsSelColor = new PPTPropertyDescriptor("selectedColor",getMethod,setMethod);
			pdsSelColor.setDisplayName(Localizer.getString("Selected_Color"));
			pdsSelColor.setBound(true);

			//disabled value color
			try {getMethod = beanClass_.getMethod("getDisabledValueColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setDisabledValueColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsDisabledColor = new PPTPropertyDescriptor("disabledValueColor",getMethod,setMethod);
			pdsDisabledColor.setDisplayName(Localizer.getString("Disabled_Value_Color"));
			pdsDisabledColor.setBound(true);

			//Caret color
			try {getMethod = beanClass_.getMethod("getCaretColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setCaretColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsCaretColor = new PPTPropertyDescriptor("caretColor",getMethod,setMethod);
			pdsCaretColor.setDisplayName(Localizer.getString("Caret_Color"));
			pdsCaretColor.setBound(true);

			//start background color
			try {getMethod = beanClass_.getMethod("getStartValueBackgroundColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setStartValueBackgroundColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStartBackColor = new PPTPropertyDescriptor("startValueBackgroundColor",getMethod,setMethod);
			pdsStartBackColor.setDisplayName(Localizer.getString("Start_Value_Background_Color"));
			pdsStartBackColor.setBound(true);

			//start color
			try {getMethod = beanClass_.getMethod("getStartValueForegroundColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setStartValueForegroundColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStartForeColor = new PPTPropertyDescriptor("startValueForegroundColor",getMethod,setMethod);
			pdsStartForeColor.setDisplayName(Localizer.getString("Start_Value_Foreground_Color"));
			pdsStartForeColor.setBound(true);

			//end background color
			try {getMethod = beanClass_.getMethod("getEndValueBackgroundColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setEndValueBackgroundColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEndBackColor = new PPTPropertyDescriptor("endValueBackgroundColor",getMethod,setMethod);
			pdsEndBackColor.setDisplayName(Localizer.getString("End_Value_Background_Color"));
			pdsEndBackColor.setBound(true);

			//end foreground color
			try {getMethod = beanClass_.getMethod("getEndValueForegroundColor",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setEndValueForegroundColor",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEndForeColor = new PPTPropertyDescriptor("endValueForegroundColor",getMethod,setMethod);
			pdsEndForeColor.setDisplayName(Localizer.getString("End_Value_Foreground_Color"));
			pdsEndForeColor.setBound(true);

			//start value
			try {getMethod = beanClass_.getMethod("getStartValue",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// Start and end each expose a value plus a minimum and a maximum as separate double
			// properties; these descriptors only declare them and enforce no relation between
			// them.
			try {setMethod = beanClass_.getMethod("setStartValue",doubleArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStartValue = new PPTPropertyDescriptor("startValue",getMethod,setMethod);
			pdsStartValue.setDisplayName(Localizer.getString("Start_Value"));
			pdsStartValue.setBound(true);

			//start min value
			try {getMethod = beanClass_.getMethod("getStartValueMin",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setStartValueMin",doubleArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStartValueMin = new PPTPropertyDescriptor("startValueMin",getMethod,setMethod);
			pdsStartValueMin.setDisplayName(Localizer.getString("Start_Value_Min"));
			pdsStartValueMin.setBound(true);

			//start max value
			try {getMethod = beanClass_.getMethod("getStartValueMax",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setStartValueMax",doubleArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStartValueMax = new PPTPropertyDescriptor("startValueMax",getMethod,setMethod);
			pdsStartValueMax.setDisplayName(Localizer.getString("Start_Value_Max"));
			pdsStartValueMax.setBound(true);

			//end value
			try {getMethod = beanClass_.getMethod("getEndValue",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setEndValue",doubleArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEndValue = new PPTPropertyDescriptor("endValue",getMethod,setMethod);
			pdsEndValue.setDisplayName(Localizer.getString("End_Value"));
			pdsEndValue.setBound(true);

			//end min value
			try {getMethod = beanClass_.getMethod("getEndValueMin",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setEndValueMin",doubleArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEndValueMin = new PPTPropertyDescriptor("endValueMin",getMethod,setMethod);
			pdsEndValueMin.setDisplayName(Localizer.getString("End_Value_Min"));
			pdsEndValueMin.setBound(true);

			//end max value
			try {getMethod = beanClass_.getMethod("getEndValueMax",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setEndValueMax",doubleArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEndValueMax = new PPTPropertyDescriptor("endValueMax",getMethod,setMethod);
			pdsEndValueMax.setDisplayName(Localizer.getString("End_Value_Max"));
			pdsEndValueMax.setBound(true);

			//start alignment
			try {getMethod = beanClass_.getMethod("getStartValueAlignment",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			// Alignment is an int edited through TextHorzAlignEditor, and the end alignment below
			// reuses that same editor class.
			try {setMethod = beanClass_.getMethod("setStartValueAlignment",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsStartValueAlign = new PPTPropertyDescriptor("startValueAlignment",getMethod,setMethod);
			pdsStartValueAlign.setDisplayName(Localizer.getString("Start_Value_Align"));
			pdsStartValueAlign.setBound(true);
			pdsStartValueAlign.setPropertyEditorClass(TextHorzAlignEditor.class);

			//end alignment
			try {getMethod = beanClass_.getMethod("getEndValueAlignment",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setEndValueAlignment",intArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsEndValueAlign = new PPTPropertyDescriptor("endValueAlignment",getMethod,setMethod);
			pdsEndValueAlign.setDisplayName(Localizer.getString("End_Value_Align"));
			pdsEndValueAlign.setBound(true);
			pdsEndValueAlign.setPropertyEditorClass(TextHorzAlignEditor.class);

			//on-screen keyboard displayed (read only)
			Method getOSKDisplayed = null;
			try
			{
				getOSKDisplayed = beanClass_.getMethod("isOSKDisplayed", (Class[]) null);
			} catch (NoSuchMethodException e)
			{
				getOSKDisplayed = null;
			}
			// Null as the write method makes the property read-only to tools, yet it is still
			// marked bound so tools can listen for its changes.
			PPTPropertyDescriptor pdsOSKDisplayed = new PPTPropertyDescriptor(
					"oSKDisplayed", getOSKDisplayed, null);
			pdsOSKDisplayed.setDisplayName(Localizer
					.getString("Text_Entry_Control_Keyboard_Displayed"));
			pdsOSKDisplayed.setBound(true);

			//background color
			try {getMethod = beanClass_.getMethod("getBackground",(Class[]) null);} catch (NoSuchMethodException ex) {getMethod = null;}
			try {setMethod = beanClass_.getMethod("setBackground",colorArg);} catch (NoSuchMethodException ex) {setMethod = null;}
			PPTPropertyDescriptor pdsBackground = new PPTPropertyDescriptor("background",getMethod,setMethod);
			pdsBackground.setDisplayName(Localizer.getString("Background_Color"));
			pdsBackground.setBound(true);

			// This order is the order tools receive, 42 entries in all; background sits last,
			// while inserting anything before pdsRange would move the index
			// getDefaultPropertyIndex returns, now 9.
			pds = new PropertyDescriptor[] {pdsX, pdsY, pdsWidth, pdsHeight, pdsEnabled, pdsVisible, 
					pdsTip, pdsTrans, pdsTol, pdsRange, pdsValueFont, 
					pdsLabelsVisible, pdsLabelsFont, pdsHorzLabelsPos, pdsVertLabelsPos, pdsOrient, 
					pdsLabelColor, pdsStartEd, pdsEndEd, pdsPrecision, pdsButtonsVisible,
					pdsStepButtonValue, pdsStartLabel, pdsEndLabel, pdsSelBackColor, pdsSelColor,
					pdsDisabledColor, pdsCaretColor, pdsStartBackColor, pdsStartForeColor, pdsEndBackColor,
					pdsEndForeColor, pdsStartValue, pdsStartValueMin, pdsStartValueMax, pdsEndValue,
					pdsEndValueMin, pdsEndValueMax, pdsStartValueAlign, pdsEndValueAlign, pdsOSKDisplayed, 
					pdsBackground};
		}
		catch (IntrospectionException ex) {
			// Any descriptor constructor in the block can throw IntrospectionException; the error
			// goes to ConsoleUtils.viewError with a localized message and the whole array is
			// dropped, so one bad descriptor yields no properties at all.
			ConsoleUtils.viewError(ex,Localizer.getString("Range_Control_Exception"));
			pds = null;
		}
		return pds;
	}

	/**
	 * load MethodDescriptor array
	 * @return MethodDescriptor[]
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		// Stays null unless all six lookups succeed; a null array tells the Introspector to
		// discover methods by reflection instead.
		MethodDescriptor[] mda = null;
		try {
			Method m;
			MethodDescriptor md;

			// Unlike the property lookups, each getMethod here is unguarded, so one missing
			// no-argument method jumps straight to a catch and discards the descriptors already
			// built.
			m = beanClass_.getMethod("enableRange",(Class[]) null);
			md = new MethodDescriptor(m);
			md.setDisplayName(Localizer.getString("Enable"));
			// md is only scratch; each descriptor is copied to its own local before md is pointed
			// at the next new object, which lets the array hold six distinct descriptors.
			MethodDescriptor enableDesc = md;
			
			m = beanClass_.getMethod("disableRange",(Class[]) null);
			md = new MethodDescriptor(m);
			md.setDisplayName(Localizer.getString("Disable"));
			MethodDescriptor disableDesc = md;
			
			m = beanClass_.getMethod("hideRange",(Class[]) null);
			md = new MethodDescriptor(m);
			md.setDisplayName(Localizer.getString("Hide"));
			MethodDescriptor hideDesc = md;
			
			m = beanClass_.getMethod("showRange",(Class[]) null);
			md = new MethodDescriptor(m);
			md.setDisplayName(Localizer.getString("Show"));
			MethodDescriptor showDesc = md;
			
			// The two focus actions also get a localized short description for tools to show next
			// to the display name; the enable, disable, hide and show actions carry only a display
			// name.
			m = beanClass_.getMethod("gainFocusStart",(Class[]) null);
			md = new MethodDescriptor(m);
			md.setShortDescription(Localizer.getString("Range_Control_Start_Gain_Focus_Desc"));
			md.setDisplayName(Localizer.getString("Range_Control_Start_Gain_Focus"));
			MethodDescriptor startDesc = md;
			
			m = beanClass_.getMethod("gainFocusEnd",(Class[]) null);
			md = new MethodDescriptor(m);
			md.setShortDescription(Localizer.getString("Range_Control_End_Gain_Focus_Desc"));
			md.setDisplayName(Localizer.getString("Range_Control_End_Gain_Focus"));
			MethodDescriptor endDesc = md;
			
			// The order here fixes the order tools list the actions in.
			mda = new MethodDescriptor[] {enableDesc, disableDesc, hideDesc, showDesc, startDesc, endDesc};
		} catch (SecurityException se) {
			// A SecurityException from getMethod ends the same way as a missing method: no method
			// descriptors at all.
			mda = null;
		} catch (NoSuchMethodException me) {
			mda = null;
		}
		return mda;
	}

	/**
	 * get default index
	 * @return int
	 */
	public int getDefaultEventIndex() {
		// -1 comes back when no event set carries the searched name, which BeanInfo treats as no
		// default event.
		int index = -1;
		// Rebuilds every event set descriptor on each call and compares programmatic names, never
		// the localized display names set in the builder.
		EventSetDescriptor [] desc = this.getEventSetDescriptors();
		for (int i=0;i<desc.length;++i) {
			if (desc[i].getName().equals("rangeActionByUser")) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * set up EventSetDescriptor array
	 * @return EventSetDescriptor[]
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		// Stays null when any descriptor fails, letting the Introspector derive event sets by
		// reflection.
		EventSetDescriptor[] eda = null;
		try {
	    // Each constructor derives add and remove registration method names from the listener
	    // interface, looks them up on Range and throws IntrospectionException when one is absent;
	    // the last argument names the single listener method the event is delivered through.
	    EventSetDescriptor property = new EventSetDescriptor(beanClass_,"propertyChange",PropertyChangeListener.class,"propertyChange");
	    // Hidden keeps the generic property-change set available to code while tools may leave it
	    // out of lists meant for users.
	    property.setHidden(true);
			// Minus events are presented under start-value display names and plus events under
			// end-value ones; each comes in a plain and a by-user variant with its own listener
			// interface.
			EventSetDescriptor startAction = new EventSetDescriptor(beanClass_,"MinusAction",MinusActionListener.class,"minusActionPerformed");
			startAction.setDisplayName(Localizer.getString("Start_Value_Action"));
			EventSetDescriptor startActionUser = new EventSetDescriptor(beanClass_,"MinusActionUser",MinusActionUserListener.class,"minusActionUserPerformed");
			startActionUser.setDisplayName(Localizer.getString("Start_Value_Action_By_User"));
			EventSetDescriptor endAction = new EventSetDescriptor(beanClass_,"PlusAction",PlusActionListener.class,"plusActionPerformed");
			endAction.setDisplayName(Localizer.getString("End_Value_Action"));
			EventSetDescriptor endActionUser = new EventSetDescriptor(beanClass_,"PlusActionUser",PlusActionUserListener.class,"plusActionUserPerformed");
			endActionUser.setDisplayName(Localizer.getString("End_Value_Action_By_User"));
	    // The tolerance listener interfaces are presented to tools as range actions, again as a
	    // plain and a by-user pair.
	    EventSetDescriptor rangeAction = new EventSetDescriptor(beanClass_,"ToleranceAction",ToleranceActionListener.class,"toleranceActionPerformed");
	    rangeAction.setDisplayName(Localizer.getString("Range_Action"));
	    EventSetDescriptor rangeActionUser = new EventSetDescriptor(beanClass_,"ToleranceActionUser",ToleranceActionUserListener.class,"toleranceActionUserPerformed");
	    rangeActionUser.setDisplayName(Localizer.getString("Range_Action_By_User"));
			EventSetDescriptor rangeFocus = new EventSetDescriptor(beanClass_,"ToleranceFocus",ToleranceFocusListener.class,"toleranceFocusGained");
			rangeFocus.setDisplayName(Localizer.getString("Range_Lost_Focus"));
			
	    // Eight event sets in this order, with the hidden property-change set first at index 0.
	    eda= new EventSetDescriptor[] {property, startAction, startActionUser, 
	    		endAction, endActionUser, rangeAction, rangeActionUser, rangeFocus};
		}
		catch (IntrospectionException e) {
			// A single failure drops all eight sets rather than returning a partial array.
			eda = null;
		}
		return eda;
	}

	/**
	 * get the icon to load
	 * @param iconKind
	 * @return Image
	 */
	public Image getIcon(int iconKind) {
		// Null is the result for any iconKind other than the four BeanInfo icon constants.
		Image image = null;
		switch (iconKind) {
			case BeanInfo.ICON_COLOR_16x16:
				// loadImage is the SimpleBeanInfo helper that loads the named resource relative to
				// this class and yields null when it cannot be read.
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
		}
		return image;
	}
}
