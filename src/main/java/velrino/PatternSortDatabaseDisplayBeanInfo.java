package velrino;

import common.ConsoleUtils;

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

/**
 * Bean information for <code>PatternSortDatabaseDisplay</code>.<br>
 */
public class PatternSortDatabaseDisplayBeanInfo extends SimpleBeanInfo {
	/**
	 * Bean class.
	 */
	private transient Class beanClass_ = PatternSortDatabaseDisplay.class;

	/**
	 * Color 16x16 icon image filename.
	 */
	private static final transient String ICON_COLOR_16 =
		"images/PatternDatabase16.png";

	/**
	 * Color 32x32 icon image filename.
	 */
	private static final transient String ICON_COLOR_32 =
		"images/PatternDatabase32.png";

	/**
	 * Monochrome 16x16 icon image filename.
	 */
	private static final transient String ICON_MONO_16 =
		"images/PatternDatabase16.png";

	/**
	 * Monochrome 32x32 icon image filename.
	 */
	private static final transient String ICON_MONO_32 =
		"images/PatternDatabase32.png";

	/**
	 * Get the BeanDescriptor.
	 * @return The BeanDescriptor.
	 */
	@Override
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString(
			"Pattern_Database_Display_Control_Name"));
		bds.setShortDescription(Localizer.getString(
			"Pattern_Database_Display_Control_Show_Desc"));
		return bds;
	}

	/** Get the index of the default property.
	 * @return The default property.
	 */
	@Override
	public int getDefaultPropertyIndex() {
		// Returns -1 when no descriptor is named "zoom", which the bean API reads as no default
		// property. The array built below leaves out the zoom descriptor, so this search finds
		// nothing and the result is -1.
		int index = -1;
		// This builds a fresh descriptor array on every call. If introspection fails it returns
		// null, and then desc.length throws a NullPointerException.
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("zoom")) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Get an array of PropertyDescriptors.
	 * @return An array of PropertyDescriptors.
	 */
	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Stays null when any PropertyDescriptor constructor cannot find a matching getter or
		// setter on the bean class.
		PropertyDescriptor[] pds = null;
		try {
			PropertyDescriptor pdsTTText = new PropertyDescriptor(
				"toolTipText", beanClass_);
			pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
			pdsTTText.setBound(true);

			PropertyDescriptor pdsWidth = new PropertyDescriptor(
				"controlWidth", beanClass_);
			pdsWidth.setDisplayName(Localizer.getString("Width"));
			pdsWidth.setBound(true);

			PropertyDescriptor pdsHeight = new PropertyDescriptor(
				"controlHeight", beanClass_);
			pdsHeight.setDisplayName(Localizer.getString("Height"));
			pdsHeight.setBound(true);

			PropertyDescriptor pdsX = new PropertyDescriptor(
				"controlX", beanClass_);
			pdsX.setDisplayName(Localizer.getString("X"));
			pdsX.setBound(true);

			PropertyDescriptor pdsY = new PropertyDescriptor(
				"controlY", beanClass_);
			pdsY.setDisplayName(Localizer.getString("Y"));
			pdsY.setBound(true);

			PropertyDescriptor pdsZoom = new PropertyDescriptor(
				"zoom", beanClass_);
			pdsZoom.setDisplayName(Localizer.getString("Zoom_Percent"));
			pdsZoom.setBound(true);

			PropertyDescriptor pdsEnable = new PropertyDescriptor(
				"enabled", beanClass_);
			pdsEnable.setDisplayName(Localizer.getString("Enabled"));
			pdsEnable.setBound(true);

			// The array order sets the index that getDefaultPropertyIndex reports. pdsZoom is
			// built but not placed in the array.
			pds = new PropertyDescriptor[] { pdsTTText, pdsWidth, pdsHeight,
					pdsX, pdsY, pdsEnable };

		} catch (IntrospectionException ex) {
			ConsoleUtils.viewError(
				ex,
				Localizer
					.getString("Pattern_Database_Control_Exeption"));
			// A null result makes introspection fall back to its own analysis of the bean class
			// for properties.
			pds = null;
		}
		return pds;
	}

	/**
	 * Get an array of MethodDescriptors.
	 * @return An array of MethodDescriptors.
	 */
	@Override
	public MethodDescriptor[] getMethodDescriptors() {
		// Both methods must resolve, or neither is exposed, because a null array is returned.
		MethodDescriptor[] mda = null;
		try {
			// Show
			Method show = beanClass_.getMethod("showControl", (Class[]) null);
			MethodDescriptor showDesc = new MethodDescriptor(show);
			showDesc.setShortDescription(Localizer.getString(
				"Pattern_Database_Display_Control_Show_Desc"));
			showDesc.setDisplayName(Localizer.getString("Show"));

			// Hide
			Method hide = beanClass_.getMethod("hideControl", (Class[]) null);
			MethodDescriptor hideDesc = new MethodDescriptor(hide);
			hideDesc.setShortDescription(Localizer.getString(
				"Pattern_Database_Display_Control_Hide_Desc"));
			hideDesc.setDisplayName(Localizer.getString("Hide"));

			mda = new MethodDescriptor[] { showDesc, hideDesc };
		} catch (SecurityException se) {
			mda = null;
		} catch (NoSuchMethodException me) {
			mda = null;
		}
		return mda;
	}

	/**
	 * Get an array of EventSetDescriptors.
	 * @return An array of EventSetDescriptors.
	 */
	@Override
	public EventSetDescriptor[] getEventSetDescriptors() {
		// The descriptor expects addPropertyChangeListener and removePropertyChangeListener on the
		// bean class. If either is missing, the result is null.
		EventSetDescriptor[] eda = null;
		try {
			EventSetDescriptor property = new EventSetDescriptor(
				beanClass_, "propertyChange", PropertyChangeListener.class,
				"propertyChange");
			// Hidden keeps the standard property-change event set out of builder event lists while
			// still declaring it.
			property.setHidden(true);

			eda = new EventSetDescriptor[] { property };
		} catch (IntrospectionException e) {
			eda = null;
		}
		return eda;
	}

	/**
	 * Get an icon for this bean.
	 * @param   iconKind The kind of icon requested. This should be
	 *                   one of the constants: ICON_COLOR_16x16,
	 *                   ICON_COLOR_32x32, ICON_MONO_16x16 or
	 *                   ICON_MONO_32x32.
	 * @return  An image object representing the requested icon.
	 *          May return null if no suitable icon is available.
	 */
	@Override
	public Image getIcon(int iconKind) {
		Image image = null;
		// The monochrome constants name the same files as the colour ones, so both kinds return
		// identical images.
		switch (iconKind) {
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
		// Any iconKind other than the four BeanInfo constants yields null, meaning no icon is
		// available.
		default:
			image = null;
			break;
		}
		return image;
	}

}
