/*
 * Describes the XBar-R chart bean to builder tools through a bean descriptor with a localized
 * name, six no-argument action methods, three event sets and four icons. The property descriptors
 * come from the inherited getPPTPropertyDescriptors. The default property and the default event
 * are found by exact name within the descriptor arrays, so renaming either one makes its index -1.
 * Display strings are looked up through Localizer by key.
 */
package velrino;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import prinerio.PPTBeanInfo;

public class XBarRChartBeanInfo extends PPTBeanInfo
{
	/**
	 * Every descriptor in this class is built by reflecting on the chart class, so the action
	 * methods and the listener add and remove methods must exist there.
	 */
	protected transient Class beanClass_ = XBarRChart.class;
	private static final transient String ICON_COLOR_16 = "images/xbarchart16c.gif";
	private static final transient String ICON_COLOR_32 = "images/xbarchart32c.gif";
	private static final transient String ICON_MONO_16 = "images/xbarchart16m.gif";
	private static final transient String ICON_MONO_32 = "images/xbarchart32m.gif";

	/**
	 * Get bean descriptor for the XBar-R Chart.
	 * @return XBar-R Chart bean descriptor.
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor bds = new BeanDescriptor( beanClass_);
		bds.setDisplayName( Localizer.getString( "XBarRChart_Control_Name"));
		// The short description is a fixed English string, while the display name is localized.
		bds.setShortDescription( "XBar-R Chart");
		return bds;
	}

	/**
	 * Get default property index for the XBar-R Chart. Default property is Enable.
	 * @return Default property index.
	 */
	public int getDefaultPropertyIndex()
	{
		// Stays -1, which tells a tool there is no default property, when no descriptor is named
		// exactly enabled.
		int index = -1;
		PropertyDescriptor[] desc = getPPTPropertyDescriptors();

		for ( int i = 0; i < desc.length; i++)
		{
			if ( desc[i].getName().equals( "enabled"))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Get the method descriptors for the XBar-R Chart.
	 * @return XBar-R Chart method descriptors.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		MethodDescriptor[] mda = null;

		try
		{
			// Null parameter types ask for the public no-argument method. All six lookups must
			// succeed, because a single miss jumps to a catch that drops every method descriptor,
			// not only the missing one.
			Method enable = beanClass_.getMethod( "enableChart", (Class[]) null);
			MethodDescriptor enableDesc = new MethodDescriptor( enable);
			enableDesc.setShortDescription( Localizer.getString( "XBarRChart_Control_Enable_Desc"));
			enableDesc.setDisplayName( Localizer.getString( "Enable"));

			Method disable = beanClass_.getMethod( "disableChart",(Class[]) null);
			MethodDescriptor disableDesc = new MethodDescriptor( disable);
			disableDesc.setShortDescription( Localizer.getString( "XBarRChart_Control_Disable_Desc"));
			disableDesc.setDisplayName( Localizer.getString( "Disable"));

			Method show = beanClass_.getMethod( "showChart", (Class[]) null);
			MethodDescriptor showDesc = new MethodDescriptor( show);
			showDesc.setShortDescription( Localizer.getString( "XBarRChart_Control_Show_Desc"));
			showDesc.setDisplayName( Localizer.getString( "Show"));

			Method hide = beanClass_.getMethod( "hideChart", (Class[]) null);
			MethodDescriptor hideDesc = new MethodDescriptor( hide);
			hideDesc.setShortDescription( Localizer.getString( "XBarRChart_Control_Hide_Desc"));
			hideDesc.setDisplayName( Localizer.getString( "Hide"));

			Method reset = beanClass_.getMethod( "resetChart", (Class[]) null);
			MethodDescriptor resetDesc = new MethodDescriptor( reset);
			resetDesc.setShortDescription( Localizer.getString( "XBarRChart_Control_Reset_Desc"));
			resetDesc.setDisplayName( Localizer.getString( "Reset"));

			Method runMethod = beanClass_.getMethod( "run", (Class[]) null);
			MethodDescriptor runDesc = new MethodDescriptor( runMethod);
			runDesc.setShortDescription( Localizer.getString( "XBarRChart_Control_Run_Desc"));
			runDesc.setDisplayName( Localizer.getString( "Run"));

			mda = new MethodDescriptor[] { enableDesc, disableDesc, showDesc, hideDesc, resetDesc, runDesc};
		}
		catch (SecurityException se)
		{
			// Returning null tells bean introspection to find the methods by itself instead.
			mda = null;
		}
		catch (NoSuchMethodException me)
		{
			mda = null;
		}
		return mda;
	}

	/**
	 * Get default event index for the XBar-R Chart, default event is ChartDataChange.
	 * @return Default event index.
	 */
	public int getDefaultEventIndex()
	{
		int index = -1;
		// Searches the array built below, where ChartDataChange is created first and so sits at
		// index 0.
		EventSetDescriptor[] desc = getEventSetDescriptors();

		for ( int i = 0; i < desc.length; i++)
		{
			if ( desc[i].getName().equals( "ChartDataChange"))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Get event descriptors for the XBar-R Chart.
	 * @return XBar-R Chart event descriptors.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;

		try
		{
			// This constructor derives the registration methods from the set name, here
			// addChartDataChangeListener and removeChartDataChangeListener, along with the
			// listener method chartDataChange. If any of them is missing, the
			// IntrospectionException discards all three sets.
			EventSetDescriptor chartDataChange = new EventSetDescriptor( beanClass_,
	            "ChartDataChange",
				ChartDataChangeEventListener.class,
				"chartDataChange");
			chartDataChange.setDisplayName( Localizer.getString( "XBarRChart_Control_Chart_Data_Change"));

			EventSetDescriptor outOfRange = new EventSetDescriptor( beanClass_,
				"ChartDataOutOfRange",
				ChartDataOutOfRangeEventListener.class,
				"chartDataOutOfRange");
			outOfRange.setDisplayName( Localizer.getString( "XBarRChart_Control_Data_Out_Range"));

			EventSetDescriptor property = new EventSetDescriptor( beanClass_,
				"propertyChange",
				PropertyChangeListener.class,
				"propertyChange");
			// Hidden keeps the general property-change set out of a tool's event list while still
			// declaring it.
			property.setHidden( true);
			eda = new EventSetDescriptor[] { chartDataChange, outOfRange, property};
		}
		catch (IntrospectionException e)
		{
			eda = null;
		}
		return eda;
	}

	/**
	 * Get the icon for the XBar-R Chart.
	 * @param iconKind Icon type.
	 * @return Icon image.
	 */
	public Image getIcon( int iconKind)
	{
		Image image = null;

		// Any other kind gives null.
		switch ( iconKind)
		{
			// Each BeanInfo icon kind maps to one of the image paths above, which the inherited
			// loadImage loads.
			case ICON_COLOR_16x16: // color 16x16
				image = loadImage( ICON_COLOR_16);
				break;
			case ICON_COLOR_32x32: // color 32x32
				image = loadImage( ICON_COLOR_32);
				break;
			case ICON_MONO_16x16: // mono 16x16
				image = loadImage( ICON_MONO_16);
				break;
			case ICON_MONO_32x32: // mono 32x32
				image = loadImage( ICON_MONO_32);
				break;
			default:
				image = null;
				break;
		}
		return image;
	}
}
