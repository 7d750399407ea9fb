/*
 * Describes the FontLibrary_2Viewer bean to JavaBeans introspection and builder tools: a localized
 * display name, seven bound properties, show and hide methods, one propertyChange event set, and
 * four icons. Descriptors are built from name strings, so each name must match public methods on
 * the bean. getDefaultPropertyIndex relies on getPropertyDescriptors and its array order. When
 * introspection fails, the descriptor methods return null, which the Introspector treats as a
 * request to fall back on its own automatic analysis.
 */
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
 * BeanInfo for the FontLibrary_2Viewer bean.
 */
public class FontLibrary_2ViewerBeanInfo extends SimpleBeanInfo {
	/**
	 * Bean class.
	 */
	private transient Class beanClass_ = FontLibrary_2Viewer.class;

	/**
	 * loadImage resolves these paths as resources relative to this class's package, so the images
	 * must be packaged under velrino/images.
	 */
	private static final transient String ICON_COLOR_16 = "images/fontlib16c.gif";

	private static final transient String ICON_COLOR_32 = "images/fontlib32c.gif";

	private static final transient String ICON_MONO_16 = "images/fontlib16m.gif";

	private static final transient String ICON_MONO_32 = "images/fontlib32Opaque.png";

	/**
	 * Returns the bean descriptor.
	 * 
	 * @return BeanDescriptor bean descriptor.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("Font_Library_Control_Name"));
		bds.setShortDescription("FontLibrary Viewer");

		return (bds);

	} // getBeanDescriptor

	/**
	 * Returns the default property index.
	 * 
	 * @return int index
	 */
	public int getDefaultPropertyIndex() {
		// Make default property zoom.
		int index = -1;
		// Builds a fresh descriptor array on each call; with the current order in
		// getPropertyDescriptors, "zoom" is the last of seven, so the index found is 6, and -1
		// only if no descriptor carries that name.
		PropertyDescriptor[] desc = getPropertyDescriptors();

		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("zoom")) {
				index = i;
				break;
			}
		}

		return index;

	} // getDefaultPropertyIndex

	/**
	 * Returns the properties.
	 * 
	 * @return PropertyDescriptor[] bean properties.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] pds = null;

		try {
			// This constructor derives getToolTipText and setToolTipText from the name and throws
			// IntrospectionException if either is absent on the bean class.
			PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText",
					beanClass_);
			pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
			pdsTTText.setBound(true);

			PropertyDescriptor pdsWidth = new PropertyDescriptor(
					"controlWidth", beanClass_);
			pdsWidth.setDisplayName(Localizer.getString("Width"));
			// Bound is backed by setControlWidth, which fires a "controlWidth" change after the
			// "size" change.
			pdsWidth.setBound(true);

			PropertyDescriptor pdsHeight = new PropertyDescriptor(
					"controlHeight", beanClass_);
			pdsHeight.setDisplayName(Localizer.getString("Height"));
			pdsHeight.setBound(true);

			PropertyDescriptor pdsX = new PropertyDescriptor("controlX",
					beanClass_);
			pdsX.setDisplayName(Localizer.getString("X"));
			pdsX.setBound(true);

			PropertyDescriptor pdsY = new PropertyDescriptor("controlY",
					beanClass_);
			pdsY.setDisplayName(Localizer.getString("Y"));
			pdsY.setBound(true);

			PropertyDescriptor pdsEditable = new PropertyDescriptor("editable",
					beanClass_);
			pdsEditable.setDisplayName(Localizer.getString("Editable"));
			pdsEditable.setBound(true);

			PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom",
					beanClass_);
			pdsZoom.setDisplayName(Localizer.getString("Zoom_Percent"));
			pdsZoom.setBound(true);

			// The order here fixes the indexes that getDefaultPropertyIndex returns.
			pds = new PropertyDescriptor[] { pdsTTText, pdsWidth, pdsHeight,
					pdsX, pdsY, pdsEditable, pdsZoom, };
		} catch (IntrospectionException ex) {
			// After the error is shown, null is returned so that tools introspect the bean
			// automatically instead.
			ConsoleUtils.viewError(ex,
					Localizer.getString("Font_Data_Control_Exeption"));
			pds = null;
		}

		return (pds);

	} // getPropertyDescriptors

	/**
	 * The method descriptors.
	 * 
	 * @return methodDescriptor
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		MethodDescriptor[] mda = null;

		try {
			// A null parameter array selects the public no-argument showControl.
			Method show = beanClass_.getMethod("showControl",
					(Class[]) null);
			MethodDescriptor showDesc = new MethodDescriptor(show);
			showDesc.setShortDescription(Localizer
					.getString("Font_Data_Control_Show_Desc"));
			showDesc.setDisplayName(Localizer.getString("Show"));
			Method hide = beanClass_.getMethod("hideControl",
					(Class[]) null);
			MethodDescriptor hideDesc = new MethodDescriptor(hide);
			hideDesc.setShortDescription(Localizer
					.getString("Font_Data_Control_Hide_Desc"));
			hideDesc.setDisplayName(Localizer.getString("Hide"));

			mda = new MethodDescriptor[] { showDesc, hideDesc, };
		} catch (java.lang.SecurityException se) {
			// If either lookup fails, neither method descriptor is published.
			mda = null;
		} catch (NoSuchMethodException me) {
			mda = null;
		}

		return mda;
	}

	/**
	 * Gets the event set descriptors for the bean.
	 * 
	 * @return EventSetDescriptor[] the event set descriptor.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor eda[] = new EventSetDescriptor[1];
		int i = 0;

		try {
			// With this constructor the descriptor expects addPropertyChangeListener and
			// removePropertyChangeListener on the bean, which JComponent supplies.
			EventSetDescriptor property = new EventSetDescriptor(beanClass_,
					"propertyChange", PropertyChangeListener.class,
					"propertyChange");

			property.setHidden(false);

			eda[i++] = property;

		} catch (IntrospectionException e) {
			eda = null;
		}

		return eda;
	}

	/**
	 * returns the icon for a bean.
	 * 
	 * @param iconKind
	 *            the kind of image to return.
	 * @return Image the image.
	 */
	public Image getIcon(int iconKind) {
		Image image = null;

		// Each BeanInfo icon kind maps to one path; any other kind yields null, meaning no icon.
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
		default:
			image = null;
			break;
		}

		return image;
	}

}
