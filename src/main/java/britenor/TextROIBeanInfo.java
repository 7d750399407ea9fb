/*
 * Describes the TextROI bean to JavaBeans introspection and builder tools: a localized display
 * name, an ordered list of property descriptors, four callable methods, two event sets, and color
 * icons. Property and event descriptors are built afresh on each call. The default-index methods
 * rebuild those arrays and search them by name, so their results depend on the order fixed in
 * getPropertyDescriptors and getEventSetDescriptors. An introspection failure while building an
 * array makes that whole array null rather than partial.
 */
package britenor;

import common.EnumerationEditor;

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

public class TextROIBeanInfo extends SimpleBeanInfo {
	/**
	 * Class that every reflection lookup and descriptor in this BeanInfo is built against.
	 */
	private Class beanClass_ = TextROI.class;

	/**
	 * Absolute classpath resource paths for the icons; getIcon hands them to
	 * SimpleBeanInfo.loadImage.
	 */
	private static final String ICON_COLOR_16 = "/britenor/images/textroi16c.gif";  //NOI18N
	private static final String ICON_COLOR_32 = "/britenor/images/textroi32c.gif";  //NOI18N
	
	// Bean descriptor
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bds = new BeanDescriptor(beanClass_);		
		// The display name is localized, while the short description below stays a fixed literal.
		bds.setDisplayName (Localizer.getString("Text_ROI")); //NOI18N
		bds.setShortDescription ("Text ROI"); //NOI18N
		return bds;
	}

	public BeanInfo[] getAdditionalBeanInfo() {
		// Introspector merges the descriptors of each BeanInfo in this array with this class's
		// own, so base-ROI properties come from BaseROIBeanInfo instead of being listed in
		// getPropertyDescriptors.
		BaseROIBeanInfo brbi = new BaseROIBeanInfo("Foreground_Color", "Background_Color", "Use_Foreground_Color_for_Text");
		BeanInfo[] bi = { brbi };
		return bi;
	}

	public int getDefaultPropertyIndex() {
		// Stays -1 when no descriptor is named textString.
		int index = -1;
		// The index refers to the array built by getPropertyDescriptors; with the current order
		// textString sits at position 7, so this returns 7.
		PropertyDescriptor[] desc = this.getPropertyDescriptors();
		for (int i=0; i<desc.length; i++) {
			if (desc[i].getName().equals("textString")) {
				index = i;
				break;
			}
		}
		return index;
	}

	// Property array 
	public PropertyDescriptor[] getPropertyDescriptors() {
		// One-element parameter-type arrays used to look up each setter by its exact signature.
		Class[] doubleArg = new Class[1];
		doubleArg[0] = double.class;
		Class[] extentsArg = new Class[1];
		extentsArg[0] = WTRect.class;
		Class[] boolArg = new Class[1];
		boolArg[0] = boolean.class;
		Class[] intArg = new Class[1];
		intArg[0] = int.class;
		Class[] stringArg = new Class[1];
		stringArg[0] = String.class;

		PropertyDescriptor[] pds = null;
		PropertyDescriptor pdsRectExtents=null;
		PropertyDescriptor pdsX=null;			
		PropertyDescriptor pdsY=null;			
		PropertyDescriptor pdsAngle=null;			
		PropertyDescriptor pdsWidth=null;			
		PropertyDescriptor pdsHeight=null;			
		PropertyDescriptor pdsTextString=null;			
		PropertyDescriptor pdsBorderDisplayed=null;			

		Method getRectExtentsMethod=null;
		Method setRectExtentsMethod=null;			
		Method getXMethod=null;
		Method setXMethod=null;			
		Method getYMethod=null;
		Method setYMethod=null;			
		Method getAngleMethod=null;
		Method setAngleMethod=null;			
		Method getWidthMethod=null;
		Method setWidthMethod=null;			
		Method getHeightMethod=null;
		Method setHeightMethod=null;			
		Method getTextStringMethod=null;
		Method setTextStringMethod=null;			
		Method getBorderDisplayedMethod=null;
		Method setBorderDisplayedMethod=null;			

		// Get the necessary Methods.
		try {
			// A (Class[])null argument means a method with no parameters; the cast keeps the
			// varargs call unambiguous.
			getRectExtentsMethod = beanClass_.getMethod("getRectExtents", (Class[])null); //NOI18N
		}catch (NoSuchMethodException ex){
			// A missing accessor leaves its variable null and is passed on to the descriptor
			// as-is, so one absent method does not stop the other lookups.
			getRectExtentsMethod=null;
		}
		try {
			setRectExtentsMethod = beanClass_.getMethod("setRectExtents", extentsArg); //NOI18N
		}catch (NoSuchMethodException ex){
			setRectExtentsMethod=null;
		}
		try {
			getXMethod = beanClass_.getMethod("getX", (Class[])null);
		}catch (NoSuchMethodException ex){
			getXMethod=null;
		}
		try {
			setXMethod = beanClass_.getMethod("setX", doubleArg);
		}catch (NoSuchMethodException ex){
			setXMethod=null;
		}
		try {
			getYMethod = beanClass_.getMethod("getY", (Class[])null);
		}catch (NoSuchMethodException ex){
			getYMethod=null;
		}
		try {
			setYMethod = beanClass_.getMethod("setY", doubleArg);
		}catch (NoSuchMethodException ex){
			setYMethod=null;
		}
		try {
			getAngleMethod = beanClass_.getMethod("getAngle", (Class[])null);
		}catch (NoSuchMethodException ex){
			getAngleMethod=null; 
		}
		try {
			setAngleMethod = beanClass_.getMethod("setAngle", doubleArg);
		}catch (NoSuchMethodException ex){
			setAngleMethod=null;
		}
		try {
			getWidthMethod = beanClass_.getMethod("getWidth", (Class[])null);
		}catch (NoSuchMethodException ex){
			getWidthMethod=null; 
		}
		try {
			setWidthMethod = beanClass_.getMethod("setWidth", doubleArg);
		}catch (NoSuchMethodException ex){
			setWidthMethod=null; 
		}
		try {
			getHeightMethod = beanClass_.getMethod("getHeight", (Class[])null);
		}catch (NoSuchMethodException ex){
			getHeightMethod=null; 
		}
		try {
			setHeightMethod = beanClass_.getMethod("setHeight", doubleArg);
		}catch (NoSuchMethodException ex){
			setHeightMethod=null;
		}
		try {
			getTextStringMethod = beanClass_.getMethod("getTextString", (Class[])null);
		}catch (NoSuchMethodException ex){
			getTextStringMethod=null;
		}
		try {
			setTextStringMethod = beanClass_.getMethod("setTextString", stringArg);
		}catch (NoSuchMethodException ex){
			setTextStringMethod=null; 
		}
		try {
			// The boolean getter follows the is-prefix convention rather than get.
			getBorderDisplayedMethod = beanClass_.getMethod("isBorderDisplayed", (Class[])null);
		}catch (NoSuchMethodException ex){
			getBorderDisplayedMethod=null; 
		}
		try {
			setBorderDisplayedMethod = beanClass_.getMethod("setBorderDisplayed", boolArg);
		}catch (NoSuchMethodException ex){
			setBorderDisplayedMethod=null; 
		}


		try{
			// Descriptors for these eight properties use the Method objects found above;
			// setBound(true) tells tools the bean fires a PropertyChangeEvent when the value
			// changes.
			pdsRectExtents = new PropertyDescriptor ( "rectExtents", getRectExtentsMethod, setRectExtentsMethod );			
			pdsRectExtents.setDisplayName (Localizer.getString("Extents")); //NOI18N
			pdsRectExtents.setBound(true);	

			pdsX = new PropertyDescriptor ( "x", getXMethod, setXMethod );			
			pdsX.setDisplayName (Localizer.getString("X")); //NOI18N
			pdsX.setBound(true);	

			pdsY = new PropertyDescriptor ( "y", getYMethod, setYMethod );			
			pdsY.setDisplayName (Localizer.getString("Y")); //NOI18N
			pdsY.setBound(true);	

			pdsAngle = new PropertyDescriptor ( "angle", getAngleMethod, setAngleMethod );			
			pdsAngle.setDisplayName (Localizer.getString("Angle")); //NOI18N
			pdsAngle.setBound(true);	

			pdsWidth = new PropertyDescriptor ( "width", getWidthMethod, setWidthMethod );			
			pdsWidth.setDisplayName (Localizer.getString("Width")); //NOI18N
			pdsWidth.setBound(true);	

			pdsHeight = new PropertyDescriptor ( "height", getHeightMethod, setHeightMethod );			
			pdsHeight.setDisplayName (Localizer.getString("Height")); //NOI18N
			pdsHeight.setBound(true);	

			pdsTextString = new PropertyDescriptor ( "textString", getTextStringMethod, setTextStringMethod );			
			pdsTextString.setDisplayName (Localizer.getString("Text_String")); //NOI18N
			pdsTextString.setBound(true);	

			pdsBorderDisplayed = new PropertyDescriptor ( "borderDisplayed", getBorderDisplayedMethod, setBorderDisplayedMethod );			
			pdsBorderDisplayed.setDisplayName (Localizer.getString("Border_Displayed")); //NOI18N
			pdsBorderDisplayed.setBound(true);	
			
			// This constructor finds getFont/setFont (or is-prefixed getters for booleans) by
			// naming convention and throws IntrospectionException if they are absent, which sends
			// control to the catch and nulls the whole array.
			PropertyDescriptor pdsFont = new PropertyDescriptor("font", beanClass_);
			pdsFont.setDisplayName(Localizer.getString("Font")); //NOI18N
			pdsFont.setBound(true);
			
			PropertyDescriptor pdsIgnoreAngle = new PropertyDescriptor("ignoreInputOriginAngle", beanClass_);
			pdsIgnoreAngle.setDisplayName(Localizer.getString("Ignore_Origin_Angle")); //NOI18N
			pdsIgnoreAngle.setBound(true);

			PropertyDescriptor pdsScalingModeEnum = new PropertyDescriptor("scalingModeEnum", beanClass_);
			pdsScalingModeEnum.setDisplayName(Localizer.getString("Font_Scaling_Mode")); //NOI18N
			// Tools edit this value through EnumerationEditor instead of a default editor for its
			// type.
			pdsScalingModeEnum.setPropertyEditorClass(EnumerationEditor.class);
			pdsScalingModeEnum.setBound(true);

			PropertyDescriptor pdsAutoWidth = new PropertyDescriptor("autoWidth", beanClass_);
			pdsAutoWidth.setDisplayName(Localizer.getString("Automatic_Width")); //NOI18N
			pdsAutoWidth.setBound(true);
			
			PropertyDescriptor pdsAutoHeight = new PropertyDescriptor("autoHeight", beanClass_);
			pdsAutoHeight.setDisplayName(Localizer.getString("Automatic_Height")); //NOI18N
			pdsAutoHeight.setBound(true);
			
			PropertyDescriptor pdsFillBackground = new PropertyDescriptor("filled", beanClass_);
			pdsFillBackground.setDisplayName(Localizer.getString("Fill_Background")); //NOI18N
			pdsFillBackground.setBound(true);
			
			PropertyDescriptor pdsTrans = new PropertyDescriptor("transparency", beanClass_);
			pdsTrans.setDisplayName(Localizer.getString("Background_Transparency")); //NOI18N
			pdsTrans.setBound(true);
			
			// Order matters: getDefaultPropertyIndex returns a position in this array, so moving
			// textString changes the default property.
			pds = new PropertyDescriptor[] {
				pdsRectExtents, pdsX, pdsY, pdsAngle,
				pdsWidth, pdsHeight, pdsFont, pdsTextString,
				pdsBorderDisplayed, pdsIgnoreAngle, pdsScalingModeEnum,
				pdsAutoWidth, pdsAutoHeight, pdsFillBackground, pdsTrans
			};
		}
		catch (IntrospectionException ex){
			// A null array tells Introspector to fall back to its own reflection-based analysis of
			// the bean's properties.
			pds = null;
		}
		return pds;
	}

	// Method array 
	public MethodDescriptor[] getMethodDescriptors() {
		MethodDescriptor[] mda = null;
		try{
			// getMethod throws NoSuchMethodException when a method is missing; the catch below
			// takes any Exception, so one missing method leaves the whole array null.
			Method showMethod = beanClass_.getMethod("show", (Class[])null); //NOI18N
			MethodDescriptor showMds = new MethodDescriptor(showMethod);
			showMds.setDisplayName(Localizer.getString("Show")); //NOI18N
			
			Method hideMethod = beanClass_.getMethod("hide", (Class[])null); //NOI18N
			MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
			hideMds.setDisplayName(Localizer.getString("Hide")); //NOI18N
			
			Method enableEditMethod = beanClass_.getMethod("enableEditing", (Class[])null); //NOI18N
			MethodDescriptor enableEditMds = new MethodDescriptor(enableEditMethod);
			enableEditMds.setDisplayName(Localizer.getString("Enable_Editing")); //NOI18N
			
			Method disableEditMethod = beanClass_.getMethod("disableEditing", (Class[])null); //NOI18N
			MethodDescriptor disableEditMds = new MethodDescriptor(disableEditMethod);
			disableEditMds.setDisplayName(Localizer.getString("Disable_Editing")); //NOI18N
			
			// Together these four descriptors make up the complete method list exposed to tools.
			mda = new MethodDescriptor[] { showMds, hideMds, enableEditMds, disableEditMds };
		}
		catch (Exception ex){
			// As with properties, null lets Introspector discover the methods by reflection
			// instead.
			mda = null;
		}
		return mda;
	}

	public int getDefaultEventIndex() {
		// Stays -1 when no event set is named extentsEdited.
		int index = -1;
		// extentsEdited is placed first in getEventSetDescriptors, so this returns 0.
		EventSetDescriptor[] desc = this.getEventSetDescriptors();
		for (int i=0; i<desc.length; i++) {
			if (desc[i].getName().equals("extentsEdited")) {
				index = i;
				break;
			}
		}
		return index;
	}

	// EventSet array 
	public EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor[] eda = null;
		try {
			// This constructor expects addExtentsEditedListener and removeExtentsEditedListener on
			// the bean class and an extentsEdited method on the listener interface.
			EventSetDescriptor extentsEditedESD = new EventSetDescriptor(beanClass_, "extentsEdited", ExtentsEditedListener.class, "extentsEdited"); //NOI18N
			extentsEditedESD.setDisplayName(Localizer.getString("Extents_Edited")); //NOI18N

			EventSetDescriptor propChangeEsd =  new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange"); //NOI18N
			// Hidden so tools do not list it as a user-facing event, while the
			// add/removePropertyChangeListener pair still backs the bound properties.
			propChangeEsd.setHidden(true);
			
			eda = new EventSetDescriptor[] {
				extentsEditedESD, propChangeEsd
            };
		}
		catch( IntrospectionException e ) {
			// Null asks Introspector to derive event sets by reflection.
			eda = null;
		}
		return eda;
	}

	/**
	 * Returns an image that can be used to represent the bean in
	 * toolboxes, toolbars, etc.
	 *
	 * @param  iconKind  The kind of icon requested.  Only
	 *    ICON_COLOR_16x16 and ICON_COLOR_32x32 are supported.
	 * @return  An image object representing the requested icon, or
	 *    null if no suitable icon is available.
	 */
	public Image getIcon (int iconKind) {
		Image image = null;
		// Monochrome kinds fall to the default branch and yield null.
		switch (iconKind) {
			case ICON_COLOR_16x16: 
				image = loadImage(ICON_COLOR_16); 
				break;
			case ICON_COLOR_32x32: 
				image = loadImage(ICON_COLOR_32); 
				break;
			default: 
				break;
		}
		return image;
     }
}
