/*
 * Describes the Slider bean to builder tools through the standard BeanInfo hooks. The bean
 * descriptor marks it deprecated. The property list names nineteen properties with display names
 * and bound flags. The method list exposes the four no-argument enable, disable, show and hide
 * calls, and the event list offers change and property-change listeners. Each descriptor array is
 * built afresh on every call, and when a lookup fails the method returns null, which the
 * Introspector takes as a cue to fall back on plain reflection for that part.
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

public class SliderBeanInfo
	extends SimpleBeanInfo
{
	/**
	 * All descriptors reflect on Slider itself, so every property, method and event name below
	 * must match a public member of Slider or of JSlider.
	 */
	private transient Class beanClass_ = Slider.class;
	private static final transient String ICON_COLOR_16 =
			"images/slider16m_deprecated.gif";
	private static final transient String ICON_COLOR_32 =
			"images/slider32m_deprecated.gif";
	private static final transient String ICON_MONO_16 =
			"images/slider16m_deprecated.gif";
	private static final transient String ICON_MONO_32 =
			"images/slider32m_deprecated.gif";
	
	public SliderBeanInfo()
	{
		beanClass_.getMethods();
	}
	
	public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		
		bds.setDisplayName("Slider");
		// Deprecated is a named attribute on the descriptor; builder tools that read it can warn
		// about or hide this bean.
		bds.setValue("deprecated", new Boolean(true));
		
		// Set the bean description
		bds.setShortDescription("Slider");
		
		return(bds);		
	}
	
	/**
	* getPropertyDescriptors
	* @return PropertyDescriptor[] - array of property descriptions
	*/
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor [] pds = null;
		
		try {			
			// Each constructor looks for an is/get reader and a set writer on Slider, and throws
			// IntrospectionException if either is missing; for example, sliderWidth resolves to
			// getSliderWidth and setSliderWidth. The tool tip text and orientation descriptors are
			// not flagged bound, so tools expect no change events from them.
			PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
			pdsTTText.setDisplayName(new String("ToolTip Text"));
			
			PropertyDescriptor pdsBack = new PropertyDescriptor("background", beanClass_);
			pdsBack.setDisplayName(new String("Background Color"));
			pdsBack.setBound(true);
			
			PropertyDescriptor pdsMajTicksSpacing = new PropertyDescriptor("majorTickSpacing", beanClass_);
			pdsMajTicksSpacing.setDisplayName(new String("Major Tick Spacing"));
			pdsMajTicksSpacing.setBound(true);
			
			PropertyDescriptor pdsMinTicksSpacing = new PropertyDescriptor("minorTickSpacing", beanClass_);
			pdsMinTicksSpacing.setDisplayName(new String("Minor Tick Spacing"));
			pdsMinTicksSpacing.setBound(true);
			
			PropertyDescriptor pdsMinValue = new PropertyDescriptor("minimum", beanClass_);
			pdsMinValue.setDisplayName(new String("Minimum Value"));
			pdsMinValue.setBound(true);
			
			PropertyDescriptor pdsMaxValue = new PropertyDescriptor("maximum", beanClass_);
			pdsMaxValue.setDisplayName(new String("Maximum Value"));
			pdsMaxValue.setBound(true);
			
			PropertyDescriptor pdsValue = new PropertyDescriptor("value", beanClass_);
			pdsValue.setDisplayName(new String("Value"));
			pdsValue.setBound(true);
			
			PropertyDescriptor pdsPaintLabels = new PropertyDescriptor("paintLabels", beanClass_);
			pdsPaintLabels.setDisplayName(new String("Paint Labels"));
			pdsPaintLabels.setBound(true);
		
			PropertyDescriptor pdsPaintTicks = new PropertyDescriptor("paintTicks", beanClass_);
			pdsPaintTicks.setDisplayName(new String("Paint Ticks"));
			pdsPaintTicks.setBound(true);
			
			PropertyDescriptor pdsPaintTrack = new PropertyDescriptor("paintTrack", beanClass_);
			pdsPaintTrack.setDisplayName(new String("Paint Track"));
			pdsPaintTrack.setBound(true);		
			
			PropertyDescriptor pdsSnap = new PropertyDescriptor("snapToTicks", beanClass_);
			pdsSnap.setDisplayName(new String("Snap To Ticks"));
			pdsSnap.setBound(true);
			
			PropertyDescriptor pdsInverted = new PropertyDescriptor("inverted", beanClass_);
			pdsInverted.setDisplayName(new String("Invert"));
			pdsInverted.setBound(true);
			
			PropertyDescriptor pdsOrientation = new PropertyDescriptor("orientation", beanClass_);
			pdsOrientation.setDisplayName(new String("Orientation"));
			// Orientation is edited through SliderOrientationEditor, which maps the two text
			// labels to the integer orientation stored on the slider.
			pdsOrientation.setPropertyEditorClass(SliderOrientationEditor.class);			
			
			PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
			pdsEnabled.setDisplayName(new String("Enabled"));
			pdsEnabled.setBound(true);
			
			PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
			pdsVisible.setDisplayName(new String("Visible"));
			pdsVisible.setBound(true);
			// A transient value of false marks visible as a property that XMLEncoder persistence
			// should write out.
			pdsVisible.setValue("transient", new Boolean(false));			
			
			// Width, height, X and Y are synthetic properties whose Slider setters fire both the
			// specific change and the general size or location change.
			PropertyDescriptor pdsWidth = new PropertyDescriptor("sliderWidth", beanClass_);
			pdsWidth.setDisplayName(new String("Width"));
			pdsWidth.setBound(true);
			
			PropertyDescriptor pdsHeight = new PropertyDescriptor("sliderHeight", beanClass_);
			pdsHeight.setDisplayName(new String("Height"));
			pdsHeight.setBound(true);			
			
			PropertyDescriptor pdsX = new PropertyDescriptor("controlX", beanClass_);
			pdsX.setDisplayName(new String("X"));
			pdsX.setBound(true);
						
			PropertyDescriptor pdsY = new PropertyDescriptor("controlY", beanClass_);
			pdsY.setDisplayName(new String("Y"));
			pdsY.setBound(true);
			
			// A single failed lookup above skips this array entirely, so callers get null rather
			// than a partial list.
			pds = new PropertyDescriptor [] {
				pdsX,
				pdsY,
				pdsSnap,
				pdsPaintTrack,
				pdsPaintTicks,
				pdsPaintLabels,
				pdsValue,
				pdsMaxValue,
				pdsMinValue,
				pdsMinTicksSpacing,
				pdsMajTicksSpacing,
				pdsInverted,
				pdsTTText,
				pdsBack,
				pdsWidth,
				pdsHeight,
				pdsOrientation,
				pdsEnabled,
				pdsVisible
			};
		}
		catch (IntrospectionException ex) {
			// The error is reported and null is returned, so the Introspector derives the
			// properties by reflection instead.
			ConsoleUtils.viewError(ex, "Slider Exception");
			
			pds = null;
		}

		return(pds);
	}
	
	/**
	* getMethodDescriptors
	* @return MethodDescriptor[] - array of method descriptions
	*/
	public MethodDescriptor[] getMethodDescriptors()
	{
		MethodDescriptor[] mda = null;

			try {
				// A null parameter-type array selects the public no-argument method; a
				// NoSuchMethodException from any of the four lookups drops all four descriptors.
				Method enable = beanClass_.getMethod("enableSlider", (Class[]) null);
				MethodDescriptor enableDesc = new MethodDescriptor(enable);
				enableDesc.setShortDescription("Enables slider");
				enableDesc.setDisplayName("Enable");
						
				Method disable = beanClass_.getMethod("disableSlider", (Class[]) null);
				MethodDescriptor disableDesc = new MethodDescriptor(disable);
				disableDesc.setShortDescription("Disables slider");
				disableDesc.setDisplayName("Disable");
						
				Method show = beanClass_.getMethod("showSlider", (Class[]) null);
				MethodDescriptor showDesc = new MethodDescriptor(show);
				showDesc.setShortDescription("Shows slider");
				showDesc.setDisplayName("Show");
						
				Method hide = beanClass_.getMethod("hideSlider", (Class[]) null);
				MethodDescriptor hideDesc = new MethodDescriptor(hide);
				hideDesc.setShortDescription("Hides slider");
				hideDesc.setDisplayName("Hide");

				mda = new MethodDescriptor [] {
					enableDesc,
					disableDesc,
					showDesc,
					hideDesc
				};
			}
			catch (SecurityException se) {
				mda = null;
			}
			catch (NoSuchMethodException me) {
				mda = null;
			}
	 
			return(mda);
	}
	
	/**
	* getEventSetDescriptors
	* @return EventSetDescriptor[] - array of event set descriptions
	*/
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;
		
		try {
			// The event set name drives the listener method names. Change maps to
			// addChangeListener and removeChangeListener on Slider, and its listeners receive
			// stateChanged calls.
			EventSetDescriptor changed = new EventSetDescriptor(beanClass_, "Change",
													ChangeListener.class, "stateChanged");

			EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
													PropertyChangeListener.class, "propertyChange");

			// Hiding the property-change set keeps it available to tools that wire bound
			// properties, while leaving it out of ordinary event lists.
			property.setHidden(true);
			eda = new EventSetDescriptor [] {
				changed,
				property };
		}
		catch (IntrospectionException e) {
			eda = null;
		}

		return(eda);
	}
	
	/**
	 * SimpleBeanInfo.loadImage resolves the path as a resource relative to this class, so a
	 * missing file yields null. An unrecognized icon kind also returns null.
	 */
	public Image getIcon(int iconKind)
	{
		Image image = null;

		switch (iconKind)
		{
			case BeanInfo.ICON_COLOR_16x16 :
				image = loadImage(ICON_COLOR_16);
				break;
			case BeanInfo.ICON_COLOR_32x32 :
				image = loadImage(ICON_COLOR_32);
				break;
			case BeanInfo.ICON_MONO_16x16 :
				image = loadImage(ICON_MONO_16);
				break;
			case BeanInfo.ICON_MONO_32x32 :
				image = loadImage(ICON_MONO_32);
				break;
			default: image = null;
		}

		return(image);
	}
}
