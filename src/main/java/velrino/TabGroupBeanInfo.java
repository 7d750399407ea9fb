/*
 * Describes the TabGroup component to JavaBeans introspection and builder tools: a localized bean
 * descriptor, thirteen editable properties, four no-argument action methods, two event sets and
 * icons. Each descriptor method builds new descriptors on every call and takes its display names
 * from Localizer. The default-index methods call the matching descriptor method and search its
 * result by name, so renaming or reordering an entry changes the default. When a descriptor can't
 * be built, the method returns null, which the BeanInfo contract treats as a request to fall back
 * to plain reflection.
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

import javax.swing.event.ChangeListener;

public class TabGroupBeanInfo extends SimpleBeanInfo {

	/**
	 * Every descriptor is built against this class, so each named property, method and listener
	 * pair must exist on it or construction fails.
	 */
	private transient Class beanClass_ = TabGroup.class;

	/**
	 * Resource paths handed to SimpleBeanInfo.loadImage, which resolves them relative to this
	 * class's package.
	 */
	private final static transient String ICON_COLOR_16 =
		"images/tabgroup16c.gif";
	private final static transient String ICON_COLOR_32 =
		"images/tabgroup32c.gif";
	private final static transient String ICON_MONO_16  =
		"images/tabgroup16m.gif";
	private final static transient String ICON_MONO_32  =
		"images/tabgroup32c.gif";

	/**
	 * Return beans description.
	 *
	 * @return java.beans.BeanDescriptor
	 */
	public BeanDescriptor getBeanDescriptor() {
		// The descriptor names no customizer class, so tools fall back to their ordinary property
		// sheet.
		BeanDescriptor bds = new BeanDescriptor(this.beanClass_);
		bds.setDisplayName(Localizer.getString("Tab_Group_Control_Name"));
		bds.setShortDescription("Tab Group");
		return bds;
	}

	/**
	 * Return index of default property descriptor.
	 *
	 * @return int
	 */
	public int getDefaultPropertyIndex() {
		// -1 is the BeanInfo value for "no default", kept if no descriptor is named enabled; with
		// the current array the loop stops at index 1.
		int index = -1;
		PropertyDescriptor[] desc = this.getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("enabled")) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Return array of property descriptors.
	 *
	 * @return java.beans.PropertyDescriptor[]
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] pds = null;
		try {
			// The PropertyDescriptor(String, Class) constructor looks for getter and setter
			// accessors, here getToolTipText and setToolTipText on TabGroup. If either is missing
			// it throws IntrospectionException, and the whole array is then discarded.
			PropertyDescriptor pdsTT =
				new PropertyDescriptor("toolTipText",
									  beanClass_);
			pdsTT.setDisplayName(
				Localizer.getString("ToolTip_Text"));
			// A bound property tells tools that changes to it fire PropertyChangeEvents they can
			// listen for.
			pdsTT.setBound(true);
			PropertyDescriptor pdsEnabled =
				new PropertyDescriptor("enabled", this.beanClass_);
			pdsEnabled.setDisplayName(
				Localizer.getString("Enabled"));
			pdsEnabled.setBound(true);
			PropertyDescriptor pdsVisible =
				new PropertyDescriptor("visible", this.beanClass_);
			pdsVisible.setDisplayName(
				Localizer.getString("Visible"));
			pdsVisible.setBound(true);
			// Setting the "transient" attribute to false asks java.beans.XMLEncoder to persist
			// this property rather than skip it.
			pdsVisible.setValue("transient", new Boolean(false));
			PropertyDescriptor pdsWidth =
				new PropertyDescriptor("controlWidth", this.beanClass_);
			pdsWidth.setDisplayName(
				Localizer.getString("Width"));
			pdsWidth.setBound(true);
			PropertyDescriptor pdsHeight =
				new PropertyDescriptor("controlHeight", this.beanClass_);
			pdsHeight.setDisplayName(
				Localizer.getString("Height"));
			pdsHeight.setBound(true);
			PropertyDescriptor pdsX =
				new PropertyDescriptor("controlX", this.beanClass_);
			pdsX.setDisplayName(
				Localizer.getString("X"));
			pdsX.setBound(true);
			PropertyDescriptor pdsY =
				new PropertyDescriptor("controlY", this.beanClass_);
			pdsY.setDisplayName(
				Localizer.getString("Y"));
			pdsY.setBound(true);
			PropertyDescriptor pdsTabFont =
				new PropertyDescriptor("tabTextFont", this.beanClass_);
			pdsTabFont.setDisplayName(
				Localizer.getString("Tab_Group_Control_Tab_Text_Font"));
			pdsTabFont.setBound(true);
			PropertyDescriptor pdsTabOnTop =
				new PropertyDescriptor("tabOnTop", this.beanClass_);
			pdsTabOnTop.setDisplayName(
				Localizer.getString("Tab_Group_Control_Tab_On_Top"));
			pdsTabOnTop.setBound(true);
			PropertyDescriptor pdsSaveTabOnTop =
				new PropertyDescriptor("saveTabOnTop",
					  this.beanClass_);
			pdsSaveTabOnTop.setHidden(true);
			pdsSaveTabOnTop.setBound(false);
			PropertyDescriptor pdsTabPlace =
				new PropertyDescriptor("tabPlacement",
					  this.beanClass_);
			pdsTabPlace.setDisplayName(
				Localizer.getString(
					"Tab_Group_Control_Tab_Placement"));
			pdsTabPlace.setBound(true);
			// Lets property sheets show localized placement names instead of raw JTabbedPane int
			// constants.
			pdsTabPlace.setPropertyEditorClass(velrino.TabPlacementEditor.class);
			PropertyDescriptor pdsTabLayout =
				new PropertyDescriptor("tabLayout",
					  this.beanClass_);
			pdsTabLayout.setDisplayName(
				Localizer.getString(
					"Tab_Group_Control_Tab_Layout"));
			pdsTabLayout.setBound(true);
			pdsTabLayout.setPropertyEditorClass(velrino.TabLayoutEditor.class);
			PropertyDescriptor pdsTabHeight =
				new PropertyDescriptor("tabHeight", this.beanClass_);
			pdsTabHeight.setDisplayName(
				Localizer.getString("Tab_Group_Control_Tab_Height"));
			pdsTabHeight.setBound(true);
			PropertyDescriptor pdsTabWidth =
				new PropertyDescriptor("tabWidth", this.beanClass_);
			pdsTabWidth.setDisplayName(
				Localizer.getString("Tab_Group_Control_Tab_Width"));
			pdsTabWidth.setBound(true);
			// Order matters: getDefaultPropertyIndex returns a position in this array.
			pds =
				new PropertyDescriptor[] {
					pdsTT, pdsEnabled, pdsVisible,
					pdsWidth, pdsHeight, pdsX, pdsY,
					pdsTabFont, pdsTabOnTop,
					pdsTabPlace, pdsTabLayout,
					pdsTabHeight, pdsTabWidth
				};
		}
		catch (IntrospectionException ex) {
			// After the error is reported, null is returned, which the introspector reads as
			// "discover properties by reflection".
			ConsoleUtils.viewError(ex,
										   Localizer.getString(
										   "Tab_Group_Control_Exception"));
			pds = null;
		}
		return pds;
	}

	/**
	 * Return list of public methods for this class.
	 *
	 * @return java.beans.MethodDescriptor[]
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		MethodDescriptor[] mda = null;
		try {
			// A null parameter-type array selects the public no-argument method;
			// NoSuchMethodException is thrown if TabGroup lacks it.
			Method show =
				this.beanClass_.getMethod("showTabGroup", (Class[])null);
			MethodDescriptor showDesc = new MethodDescriptor(show);
			showDesc.setShortDescription(
				Localizer.getString("Tab_Group_Control_Show_Desc"));
			showDesc.setDisplayName(
				Localizer.getString("Show"));
			Method hide = this.beanClass_.getMethod("hideTabGroup", (Class[])null);
			MethodDescriptor hideDesc = new MethodDescriptor(hide);
			hideDesc.setShortDescription(
				Localizer.getString("Tab_Group_Control_Hide_Desc"));
			hideDesc.setDisplayName(
				Localizer.getString("Hide"));
			Method enable = this.beanClass_.getMethod("enableTabGroup", (Class[])null);
			MethodDescriptor enableDesc = new MethodDescriptor(enable);
			enableDesc.setShortDescription(
				Localizer.getString("Tab_Group_Control_Enable_Desc"));
			enableDesc.setDisplayName(
				Localizer.getString("Enable"));
			Method disable = this.beanClass_.getMethod("disableTabGroup", (Class[])null);
			MethodDescriptor disableDesc = new MethodDescriptor(disable);
			disableDesc.setShortDescription(
				Localizer.getString("Tab_Group_Control_Disable_Desc"));
			disableDesc.setDisplayName(
				Localizer.getString("Disable"));
			mda =
				new MethodDescriptor[] {
				showDesc, hideDesc, enableDesc, disableDesc
			};
		}
		catch (SecurityException se) {
			// Returning null lets the introspector list the methods by reflection instead.
			mda = null;
		}
		catch (NoSuchMethodException me) {
			mda = null;
		}
		return mda;
	}

	/**
	 * Return index of default event descriptor.
	 *
	 * @return int
	 */
	public int getDefaultEventIndex() {
		// With the current array the result is 0, since "Change" is the first event set.
		int index = -1;
		EventSetDescriptor[] desc = getEventSetDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("Change")) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Return array of event descriptors.
	 *
	 * @return java.beans.EventSetDescriptor[]
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor[] eda = null;
		try {
			// This constructor derives the registration methods from the listener type, so it
			// expects addChangeListener and removeChangeListener on TabGroup and maps the event to
			// ChangeListener.stateChanged.
			EventSetDescriptor change =
				new EventSetDescriptor(beanClass_, "Change",
									   ChangeListener.class, "stateChanged");
			change.setDisplayName(
				Localizer.getString("Tab_Group_Control_Tab_Selected"));
			EventSetDescriptor property =
				new EventSetDescriptor(beanClass_, "propertyChange",
						  java.beans.PropertyChangeListener.class,
						  "propertyChange");
			// Hidden keeps this event set out of tools' event lists, although it is still part of
			// the returned array.
			property.setHidden(true);
			eda = new EventSetDescriptor[] {
				change, property
			};
		}
		catch (IntrospectionException e) {
			eda = null;
		}
		return eda;
	}

	/**
	 * Return an icon with the specified iconKind.
	 *
	 * @param iconKind one of the java.beans.BeanInfo icon kinds
	 * @return java.awt.Image
	 */
	public Image getIcon(int iconKind) {
		Image image = null;
		// Each BeanInfo icon kind maps to its own resource path. loadImage yields null for a
		// missing resource, and unknown kinds also give null, meaning no icon.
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
