package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * BeanInfo for OnScreenKeyboard that appends its own two properties to the descriptors inherited
 * from ButtonBeanInfo and supplies keyboard icons.
 */
public class OnScreenKeyboardBeanInfo extends ButtonBeanInfo
{
	private Class beanClass_ = OnScreenKeyboard.class;
	private static final String ICON_COLOR_16 = "images/keyboard16m.gif";
	private static final String ICON_COLOR_32 = "images/keyboard32m.gif";
	private static final String ICON_MONO_16  = "images/keyboard16m.gif";
	private static final String ICON_MONO_32  = "images/keyboard32m.gif";

	/**
	 * This method returns a BeanDescriptor object, which provides global
	 * information about the class represented by the Bean. 
	 * 
	 * @return <code>BeanDescriptor</code>. BeanDescriptor object, which 
	 * provides global information about the class represented by the Bean. 
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor bds = new BeanDescriptor(beanClass_);

		bds.setDisplayName(Localizer.getString("Keyboard_Control_Name"));
		// Marks the bean as deprecated through the descriptor's named attribute table, so builder
		// tools that read this key can hide or flag it.
		bds.setValue("deprecated", new Boolean(true));
		bds.setShortDescription("Keyboard");

		return(bds);

	} // end getBeanDescriptor()

	/**
	 * Returns the index of the default property. When the Beans Development
	 * Environment wants to inspect or customize a bean, it looks up the 
	 * index of the default property in the Beaninfo and then highlights this
	 * property for the user upon first presenting it. 
	 * 
	 * @return <code>integer</code>. Index of the default property, or -1
	 *   if there is none.
	 */
	public int getDefaultPropertyIndex()
	{
		// Stays -1 when no descriptor is named "command", which tells the tool there is no default
		// property.
		int index = -1;
		// This rebuilds the whole descriptor array on every call, and the result may be null if
		// introspection failed, which would throw on desc.length.
		PropertyDescriptor[] desc = getPropertyDescriptors();

		for (int i = 0; i < desc.length; ++i)
		{
			if (desc[i].getName().equals("command"))
			{
				index = i;
				break;
			}
		}

		return(index);

	} // end getDefaultPropertyIndex()

	/**
	 * Returns the parent's PropertyDescriptors followed by the keyboard
	 * application and keyboard displayed properties of this bean.
	 * 
	 * @return <code>PropertyDescriptor</code>. Return an array containing
	 *   PropertyDescriptors describing the editable properties supported 
	 *   by the target bean, or null if introspection fails.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] superpds = super.getPropertyDescriptors();
		// Two extra slots are reserved for keyboardApplication and oSKDisplayed, placed after
		// every inherited descriptor so inherited indexes keep their positions.
		PropertyDescriptor[] pds = new PropertyDescriptor[superpds.length + 2];
		int p = 0;

		for (p = 0; p < superpds.length; ++p)
		{
			pds[p] = superpds[p];
		}

		try
		{
			PropertyDescriptor pdsCmd = new PropertyDescriptor(
				"keyboardApplication", beanClass_);
			pdsCmd.setDisplayName(
				Localizer.getString("Keyboard_Control_Keyboard_App"));
			pdsCmd.setBound(true);

			// The displayed state is read-only: only a getter is looked up and the write method is
			// passed as null.
			Method getOSKDisplayed = null;
			try
			{
				// A missing isOSKDisplayed leaves the getter null; the PropertyDescriptor built
				// from it then has neither read nor write method.
				getOSKDisplayed = beanClass_.getMethod("isOSKDisplayed", (Class[])null);
			}
			catch(NoSuchMethodException e)
			{
				getOSKDisplayed = null;
			}
			PropertyDescriptor pdsOSKDisplayed = new PropertyDescriptor(
				"oSKDisplayed", getOSKDisplayed, null);
			pdsOSKDisplayed.setDisplayName(
				Localizer.getString("Text_Entry_Control_Keyboard_Displayed"));
			pdsOSKDisplayed.setBound(true);

			// These writes run only after both descriptors were built, so a failure never leaves a
			// half-filled array behind.
			pds[p++] = pdsCmd;
			pds[p++] = pdsOSKDisplayed;
		}
		catch(IntrospectionException ex)
		{
			ConsoleUtils.viewError(ex, Localizer.getString("Execute_Command_Control_Exception"));
			// Any introspection failure discards the inherited descriptors too; callers receive
			// null, not a partial array.
			pds = null;
		}

		return(pds);

	} // end getPropertyDescriptors()

	/**
	 * This method returns a copy of the parent's MethodDescriptors.
	 * 
	 * @return <code>MethodDescriptor[]</code>. List of the public methods
	 *   of the target bean.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		MethodDescriptor[] supermda = super.getMethodDescriptors();
		// A fresh array is returned so callers can modify it without touching the parent's result.
		MethodDescriptor[] mda = new MethodDescriptor[supermda.length];

		for (int m = 0; m < supermda.length; ++m)
		{
			mda[m] = supermda[m];
		}

		return(mda);

	} // end getMethodDescriptors()

	/**
	 * This method returns an array of EventDescriptors for all events 
	 * functioning as the source events to other beans. An example of this
	 * would be an event fired with the listener registration method 
	 * addEXXXListener, where EXXX is the type of event. This BeanInfo adds
	 * no events of its own and returns a copy of the parent's descriptors.
	 * 
	 * @return <code>EventSetDescriptor[]</code>.  List of the EventSetDescriptor
	 *   for the target bean.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] supereda = super.getEventSetDescriptors();
		// A fresh array is returned so callers can modify it without touching the parent's result.
		EventSetDescriptor[] eda = new EventSetDescriptor[supereda.length];

		for (int e = 0; e < supereda.length; ++e)
		{
			eda[e] = supereda[e];
		}

		return(eda);

	} // end getEventSetDescriptors()

	/**
	 * This method returns an image object that can be used to represent
	 * the bean in toolboxes, toolbars, etc. There are four possible flavors
	 * of icons (16x16 color, 32x32 color, 16x16 mono, 32x32 mono).
	 * 
	 * @param iconKind One of BeanInfo.ICON_COLOR_16, ICON_COLOR_32,
	 *            ICON_MONO_16 or ICON_MONO_32.
	 *
	 * @return <code>Image</code>. The icon image, or null for an unknown kind.
	 */
	public Image getIcon(int iconKind)
	{
		Image image = null;

		switch(iconKind)
		{
			case BeanInfo.ICON_COLOR_16x16:
				// The colour and mono constants name the same image files, so both kinds of
				// request get the same icon.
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

		return(image);

	} // end getIcon()

} // end class OnScreenKeyboardBeanInfo
