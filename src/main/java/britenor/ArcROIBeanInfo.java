/*
 * Supplies JavaBeans introspection metadata for ArcROI: a bean descriptor, eleven bound
 * properties, four callable methods, two event sets and icons loaded from classpath resources.
 * Every descriptor is built by looking up ArcROI's public methods by reflection, and display names
 * come from Localizer keys. getAdditionalBeanInfo chains BaseROIBeanInfo so the Introspector
 * merges its features with these. The two default-index methods rebuild the descriptor arrays on
 * each call and search them by name, so they depend on the names chosen in getPropertyDescriptors
 * and getEventSetDescriptors.
 */
package britenor;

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

import ixsarix.WTWideCircularArc;

/**
 *  Class ArcROIBeanInfo provides descriptions of the properties and a customized icon
 *  for the ArcROI bean.
 */
public class ArcROIBeanInfo extends SimpleBeanInfo
{
	/**
	 * Every getMethod lookup and descriptor constructor below works against this class, so all
	 * accessor and listener methods must be public members of ArcROI or its superclasses.
	 */
	private Class beanClass_ = ArcROI.class;
	/**
	 * Leading slash makes loadImage resolve each path from the classpath root rather than from
	 * this class's package.
	 */
	private static final String ICON_COLOR_16 = "/britenor/images/arcroi16c.gif";
	private static final String ICON_COLOR_32 = "/britenor/images/arcroi32c.gif";
	private static final String ICON_MONO_16 = "/britenor/images/arcroi16m.gif";
	/**
	 * Only the 32-pixel mono icon is a PNG; the other three are GIFs.
	 */
	private static final String ICON_MONO_32 = "/britenor/images/arcroi32Opaque.png";

	public BeanDescriptor getBeanDescriptor()
	{
		// The display name is localized, but the short description stays a fixed English string.
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("Arc_ROI"));
		bds.setShortDescription("Arc ROI");
		return bds;
	}

	public BeanInfo[] getAdditionalBeanInfo()
	{
		// The Introspector merges the returned BeanInfo's descriptors with this one's, giving this
		// BeanInfo precedence where both describe the same feature.
		BaseROIBeanInfo brbi = new BaseROIBeanInfo();
		BeanInfo[] bi = { brbi };
		return bi;
	}

	public int getDefaultPropertyIndex()
	{
		// Stays -1, meaning no default property, if no descriptor is named wideArcExtents; with
		// the array built below it resolves to 2.
		int index = -1;
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++)
		{
			if (desc[i].getName().equals("wideArcExtents"))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// One-element parameter-type arrays pick a setter by its exact argument type, so setX is
		// found only if it takes a double, not an int or Double.
		Class[] intArg = new Class[1];
		intArg[0] = int.class;
		Class[] boolArg = new Class[1];
		boolArg[0] = boolean.class;
		Class[] doubleArg = new Class[1];
		doubleArg[0] = double.class;
		Class[] wideArcExtentsArg = new Class[1];
		wideArcExtentsArg[0] = WTWideCircularArc.class;

		PropertyDescriptor[] pds = null;
		PropertyDescriptor pdsArrowVisible = null;
		PropertyDescriptor pdsWidthVisible = null;
		PropertyDescriptor pdsWideArcExtents = null;
		PropertyDescriptor pdsX = null;
		PropertyDescriptor pdsY = null;
		PropertyDescriptor pdsRadius = null;
		PropertyDescriptor pdsWidth = null;
		PropertyDescriptor pdsStartAngle = null;
		PropertyDescriptor pdsArcAngle = null;
		PropertyDescriptor pdsTransparency = null;
		PropertyDescriptor pdsFilled = null;
		Method getArrowVisibleMethod = null;
		Method setArrowVisibleMethod = null;
		Method getWidthVisibleMethod = null;
		Method setWidthVisibleMethod = null;
		Method getWideArcExtentsMethod = null;
		Method setWideArcExtentsMethod = null;
		Method getXMethod = null;
		Method setXMethod = null;
		Method getYMethod = null;
		Method setYMethod = null;
		Method getRadiusMethod = null;
		Method setRadiusMethod = null;
		Method getWidthMethod = null;
		Method setWidthMethod = null;
		Method getStartAngleMethod = null;
		Method setStartAngleMethod = null;
		Method getArcAngleMethod = null;
		Method setArcAngleMethod = null;
		Method getTransparency = null;
		Method setTransparency = null;
		Method getFilled = null;
		Method setFilled = null;

		try
		{
			// Passing (Class[]) null asks for the no-argument overload; boolean getters here use
			// the "is" prefix. Each lookup that throws NoSuchMethodException leaves null, which
			// the PropertyDescriptor then treats as a missing read or write accessor.
			getArrowVisibleMethod = beanClass_
					.getMethod("isArrowVisible", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getArrowVisibleMethod = null;
		}
		try
		{
			setArrowVisibleMethod = beanClass_.getMethod("setArrowVisible",
					boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setArrowVisibleMethod = null;
		}
		try
		{
			getWidthVisibleMethod = beanClass_.getMethod("isWidthVisible",
					(Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getWidthVisibleMethod = null;
		}
		try
		{
			setWidthVisibleMethod = beanClass_.getMethod("setWidthVisible",
					boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setWidthVisibleMethod = null;
		}
		try
		{
			// The property is named wideArcExtents while its accessors say WideCircularArcExtents;
			// passing explicit Method objects is what lets the names differ, since name-only
			// descriptor construction would derive getWideArcExtents.
			getWideArcExtentsMethod = beanClass_.getMethod(
					"getWideCircularArcExtents", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getWideArcExtentsMethod = null;
		}
		try
		{
			setWideArcExtentsMethod = beanClass_.getMethod(
					"setWideCircularArcExtents", wideArcExtentsArg);
		}
		catch (NoSuchMethodException e)
		{
			setWideArcExtentsMethod = null;
		}
		try
		{
			getXMethod = beanClass_.getMethod("getX", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getXMethod = null;
		}
		try
		{
			setXMethod = beanClass_.getMethod("setX", doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setXMethod = null;
		}
		try
		{
			getYMethod = beanClass_.getMethod("getY", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getYMethod = null;
		}
		try
		{
			setYMethod = beanClass_.getMethod("setY", doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setYMethod = null;
		}
		try
		{
			getRadiusMethod = beanClass_.getMethod("getRadius", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getRadiusMethod = null;
		}
		try
		{
			setRadiusMethod = beanClass_.getMethod("setRadius", doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setRadiusMethod = null;
		}
		try
		{
			getWidthMethod = beanClass_.getMethod("getWidth", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getWidthMethod = null;
		}
		try
		{
			setWidthMethod = beanClass_.getMethod("setWidth", doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setWidthMethod = null;
		}
		try
		{
			getStartAngleMethod = beanClass_.getMethod("getStartAngle",
					(Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getStartAngleMethod = null;
		}
		try
		{
			setStartAngleMethod = beanClass_.getMethod("setStartAngle",
					doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setStartAngleMethod = null;
		}
		try
		{
			getArcAngleMethod = beanClass_.getMethod("getArcAngle",
					(Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getArcAngleMethod = null;
		}
		try
		{
			setArcAngleMethod = beanClass_.getMethod("setArcAngle", doubleArg);
		}
		catch (NoSuchMethodException e)
		{
			setArcAngleMethod = null;
		}
		try
		{
			getTransparency = beanClass_.getMethod("getTransparency",
					(Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getTransparency = null;
		}
		try
		{
			// Transparency is the only numeric property whose setter takes an int; the other
			// numeric setters take double.
			setTransparency = beanClass_.getMethod("setTransparency", intArg);
		}
		catch (NoSuchMethodException e)
		{
			setTransparency = null;
		}
		try
		{
			getFilled = beanClass_.getMethod("isFilled", (Class[]) null);
		}
		catch (NoSuchMethodException e)
		{
			getFilled = null;
		}
		try
		{
			setFilled = beanClass_.getMethod("setFilled", boolArg);
		}
		catch (NoSuchMethodException e)
		{
			setFilled = null;
		}

		// One try covers all eleven constructors, so an IntrospectionException from any of them,
		// such as a getter and setter whose types disagree, discards every descriptor and returns
		// null, which tells the Introspector to fall back to its own analysis.
		try
		{
			pdsArrowVisible = new PropertyDescriptor("arrowVisible",
					getArrowVisibleMethod, setArrowVisibleMethod);
			pdsArrowVisible.setDisplayName(Localizer
					.getString("Arrow_Visible"));
			// Marking each property bound declares that ArcROI fires a PropertyChangeEvent on
			// change, matching the hidden propertyChange event set declared below.
			pdsArrowVisible.setBound(true);

			pdsWidthVisible = new PropertyDescriptor("widthVisible",
					getWidthVisibleMethod, setWidthVisibleMethod);
			pdsWidthVisible.setDisplayName(Localizer
					.getString("Width_Visible"));
			pdsWidthVisible.setBound(true);

			pdsWideArcExtents = new PropertyDescriptor("wideArcExtents",
					getWideArcExtentsMethod, setWideArcExtentsMethod);
			pdsWideArcExtents.setDisplayName(Localizer
					.getString("WideArc_Extents"));
			pdsWideArcExtents.setBound(true);

			pdsX = new PropertyDescriptor("x", getXMethod, setXMethod);
			pdsX.setDisplayName(Localizer.getString("X"));
			pdsX.setBound(true);

			pdsY = new PropertyDescriptor("y", getYMethod, setYMethod);
			pdsY.setDisplayName(Localizer.getString("Y"));
			pdsY.setBound(true);

			pdsRadius = new PropertyDescriptor("radius", getRadiusMethod,
					setRadiusMethod);
			pdsRadius.setDisplayName(Localizer.getString("Radius"));
			pdsRadius.setBound(true);

			pdsWidth = new PropertyDescriptor("width", getWidthMethod,
					setWidthMethod);
			pdsWidth.setDisplayName(Localizer.getString("Width"));
			pdsWidth.setBound(true);

			pdsStartAngle = new PropertyDescriptor("startAngle",
					getStartAngleMethod, setStartAngleMethod);
			pdsStartAngle.setDisplayName(Localizer.getString("Start_Angle"));
			pdsStartAngle.setBound(true);

			pdsArcAngle = new PropertyDescriptor("arcAngle", getArcAngleMethod,
					setArcAngleMethod);
			pdsArcAngle.setDisplayName(Localizer.getString("Arc_Angle"));
			pdsArcAngle.setBound(true);

			pdsTransparency = new PropertyDescriptor("transparency",
					getTransparency, setTransparency);
			pdsTransparency.setDisplayName(Localizer
					.getString("Fill_Color_Transparency"));
			pdsTransparency.setBound(true);

			pdsFilled = new PropertyDescriptor("filled", getFilled, setFilled);
			pdsFilled.setDisplayName(Localizer.getString("Draw_Filled"));
			pdsFilled.setBound(true);

			// Array order fixes each property's index, which getDefaultPropertyIndex reports for
			// wideArcExtents.
			pds = new PropertyDescriptor[] { pdsArrowVisible, pdsWidthVisible,
					pdsWideArcExtents, pdsX, pdsY, pdsRadius, pdsWidth,
					pdsStartAngle, pdsArcAngle, pdsTransparency, pdsFilled };

		}
		catch (IntrospectionException ex)
		{
			pds = null;
		}
		return pds;
	}

	public MethodDescriptor[] getMethodDescriptors()
	{
		// Unlike the property lookups, a single missing method here aborts the whole array and
		// returns null rather than dropping just that entry.
		MethodDescriptor[] mda = null;
		try
		{
			// Only no-argument show and hide overloads are matched.
			Method showMethod = beanClass_.getMethod("show", (Class[]) null);
			MethodDescriptor showMds = new MethodDescriptor(showMethod);
			showMds.setDisplayName(Localizer.getString("Show"));

			Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
			MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
			hideMds.setDisplayName(Localizer.getString("Hide"));

			Method enableEditMethod = beanClass_.getMethod("enableEditing",
					(Class[]) null);
			MethodDescriptor enableEditMds = new MethodDescriptor(
					enableEditMethod);
			enableEditMds.setDisplayName(Localizer.getString("Enable_Editing"));

			Method disableEditMethod = beanClass_.getMethod("disableEditing",
					(Class[]) null);
			MethodDescriptor disableEditMds = new MethodDescriptor(
					disableEditMethod);
			disableEditMds.setDisplayName(Localizer
					.getString("Disable_Editing"));

			mda = new MethodDescriptor[] { showMds, hideMds, enableEditMds,
					disableEditMds };

		}
		catch (SecurityException se)
		{
			// A SecurityException from reflective access is handled the same as a missing method:
			// no method descriptors.
			mda = null;
		}
		catch (NoSuchMethodException me)
		{
			mda = null;
		}
		return mda;
	}

	public int getDefaultEventIndex()
	{
		// Returns -1 when no event set is named extentsEdited; with the array below it resolves to
		// 0.
		int index = -1;
		EventSetDescriptor[] desc = getEventSetDescriptors();
		for (int i = 0; i < desc.length; i++)
		{
			if (desc[i].getName().equals("extentsEdited"))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;
		try
		{
			// This constructor derives the registration methods from the event set name, so ArcROI
			// must expose addExtentsEditedListener and removeExtentsEditedListener taking
			// ExtentsEditedListener, or IntrospectionException is thrown.
			EventSetDescriptor extentsEditedESD = new EventSetDescriptor(
					beanClass_, "extentsEdited",
					ExtentsEditedListener.class, "extentsEdited");
			extentsEditedESD.setDisplayName(Localizer
					.getString("Extents_Edited"));

			// also the property change listener
			EventSetDescriptor propChangeEsd = new EventSetDescriptor(
					beanClass_, "propertyChange", PropertyChangeListener.class,
					"propertyChange");
			// Hidden keeps builder tools from listing propertyChange as a user event while still
			// recording that ArcROI registers PropertyChangeListeners for its bound properties.
			propChangeEsd.setHidden(true);

			// Order makes extentsEdited index 0, the value getDefaultEventIndex searches for.
			eda = new EventSetDescriptor[] { extentsEditedESD, propChangeEsd };
		}
		catch (IntrospectionException e)
		{
			// Either event set failing to resolve leaves no event descriptors at all.
			eda = null;
		}

		return eda;
	}

	public Image getIcon(int iconKind)
	{
		Image image = null;
		// An unrecognized icon kind matches no case and returns null, as does a resource that
		// loadImage cannot find.
		switch (iconKind)
		{
		case ICON_COLOR_16x16:
			image = loadImage(ICON_COLOR_16);
			break;
		case ICON_COLOR_32x32:
			image = loadImage(ICON_COLOR_32);
			break;
		case ICON_MONO_16x16:
			image = loadImage(ICON_MONO_16);
			break;
		case ICON_MONO_32x32:
			image = loadImage(ICON_MONO_32);
			break;
		}
		return image;
	}
}
