/*
 * Describes the TextEntry_2 bean to a visual builder through the java.beans introspection hooks: a
 * localized bean descriptor, a fixed list of property descriptors with "text" as the default, five
 * no-argument action methods, eight event sets with "Action" as the default, and four icon images.
 * Each getter builds fresh descriptors from scratch against the same bean class on every call. The
 * two default-index methods call the matching descriptor getter and search its result by name. The
 * default indices therefore depend on the names used in those arrays. If any descriptor cannot be
 * built, the whole array comes back as null.
 */
package velrino;

import common.ConsoleUtils;
import common.SelectedEventListener;
import common.SelectedUserEventListener;
import common.UnselectedEventListener;
import common.ValueChangedEventListener;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo for a <code>TextEntry_2</code> class object.
 */

public class TextEntry_2BeanInfo extends SimpleBeanInfo
{
	/** Class of the bean. */
	private transient Class beanClass_ = TextEntry_2.class;

	/** The 16x16 color icon for the bean */
	private static final transient String ICON_COLOR_16 = "images/textentry16m.gif";

	/** The 32x32 color icon for the bean */
	private static final transient String ICON_COLOR_32 = "images/textentry32m.gif";
	
	/** The 16x16 monochrome icon for the bean */
	private static final transient String ICON_MONO_16 = "images/textentry16m.gif";
	
	/** The 32x32 monochrome icon for the bean */
	private static final transient String ICON_MONO_32 = "images/textentry32m.gif";
	
/**
 *  Constructor for a <code>TextEntry_2BeanInfo</code> object.
 */
	public TextEntry_2BeanInfo()
	{
		super();
	}

/**
 *  Returns information about the BeanDescriptor for the class
 */
	public BeanDescriptor getBeanDescriptor()
	{
		// Only a display name and short description are set on top of the bean class; no
		// customizer class is attached.
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName (Localizer.getString("Text_Entry_Control_Name"));
		bds.setShortDescription ("Text Entry");

		return (bds);
	}

/**
 *  Returns the default property of the class
 */
	public int getDefaultPropertyIndex()
	{
		// -1 is the BeanInfo convention for no default property and is returned when no descriptor
		// is named "text".
		int index = -1;
		// A fresh array is built here, so the index found refers to the order in which
		// getPropertyDescriptors lists its entries.
		PropertyDescriptor[] desc = getPropertyDescriptors();

		for (int i = 0; i < desc.length; i++)
		{
			if (desc[i].getName().equals("text"))
			{
				index = i;
				break;
			}
		}

		return (index);
	}

/**
 *  Returns array of properties descriptions for the <code>TextEntry_2</code> class
 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] pds = null;

		try
		{
			// The (name, class) constructor looks up getText/setText (or isText) on the bean class
			// and throws IntrospectionException if they are absent, which sends control to the
			// catch at the end.
			PropertyDescriptor pdsText = new PropertyDescriptor ("text", beanClass_);
			pdsText.setDisplayName(Localizer.getString("Text"));
			pdsText.setBound(true);
			
			// Disallowed Characters
			PropertyDescriptor pdsDisChars = new PropertyDescriptor ("disallowedChars", beanClass_);
			pdsDisChars.setDisplayName(Localizer.getString("Text_Entry_Disallowed_Characters"));
			pdsDisChars.setBound(true);
			
			// DisallowedCharsEntered
			Method getDCE = null;
			try
			{
				// A null parameter-type array asks for the no-argument overload of the getter.
				getDCE = beanClass_.getMethod("getDisallowedCharsEntered", (java.lang.Class[])null);
			}
			catch (NoSuchMethodException e) {}
			// The descriptor is given a read method and no write method, so the property is
			// read-only. If the getter lookup failed, getDCE stays null.
			PropertyDescriptor pdsDisCharsEntered = new PropertyDescriptor ("disallowedCharsEntered", getDCE, null);
			pdsDisCharsEntered.setDisplayName(Localizer.getString("Text_Entry_Disallowed_Characters_Entered"));
			pdsDisCharsEntered.setBound(true);
			
			PropertyDescriptor pdsChkChars = new PropertyDescriptor ("checkCharsWhenTyped", beanClass_);
			pdsChkChars.setDisplayName(Localizer.getString("Text_Entry_Check_While_Entering"));
			pdsChkChars.setBound(true);
			
			PropertyDescriptor pdsTTText = new PropertyDescriptor ("toolTipText", beanClass_);
			pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
			pdsTTText.setBound(true);
			
			PropertyDescriptor pdsBack = new PropertyDescriptor ("backgroundColor", beanClass_);
			pdsBack.setDisplayName(Localizer.getString("Background_Color"));
			pdsBack.setBound(true);
			
			PropertyDescriptor pdsFore = new PropertyDescriptor ("foreground", beanClass_);
			pdsFore.setDisplayName(Localizer.getString("Text_Color"));
			pdsFore.setBound(true);
			
			PropertyDescriptor pdsFont = new PropertyDescriptor ("font", beanClass_);
			pdsFont.setDisplayName(Localizer.getString("Font"));
			pdsFont.setBound(true);
			
			PropertyDescriptor pdsHorz = new PropertyDescriptor ("horizontalAlignment", beanClass_);
			pdsHorz.setDisplayName(Localizer.getString("Horizontal_Alignment"));
			// The editor shows Left, Center and Right as tags and stores them as the integers 2, 0
			// and 4 respectively.
			pdsHorz.setPropertyEditorClass(TextHorzAlignEditor.class);
			
			PropertyDescriptor pdsEditable = new PropertyDescriptor ("editable", beanClass_);
			pdsEditable.setDisplayName(Localizer.getString("Editable"));

			// Caret Color
			PropertyDescriptor pdsCaret = new PropertyDescriptor ("caretColor", beanClass_);
			pdsCaret.setDisplayName(Localizer.getString("Caret_Color"));
			pdsCaret.setBound(true);
			
			// Disabled Color
			PropertyDescriptor pdsDisabled = new PropertyDescriptor ("disabledTextColor", beanClass_);
			pdsDisabled.setDisplayName(Localizer.getString("Disabled_Color"));
			pdsDisabled.setBound(true);
			
			// Selected Color
			PropertyDescriptor pdsSelected = new PropertyDescriptor ("selectedTextColor", beanClass_);
			pdsSelected.setDisplayName(Localizer.getString("Selected_Color"));
			pdsSelected.setBound(true);
			
			// Selection Color
			PropertyDescriptor pdsSelection = new PropertyDescriptor ("selectionColor", beanClass_);
			pdsSelection.setDisplayName(Localizer.getString("Selected_Background"));
			pdsSelection.setBound(true);
			
			// Enabled
			PropertyDescriptor pdsEnabled = new PropertyDescriptor ("enabled", beanClass_);
			pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
			pdsEnabled.setBound(true);
			
			// Visible
			PropertyDescriptor pdsVisible = new PropertyDescriptor ("visible", beanClass_);
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound(true);
			// Mark Visible as not transient
			pdsVisible.setValue("transient", new Boolean(false));
			
			PropertyDescriptor pdsWidth = new PropertyDescriptor ("textWidth", beanClass_);
			pdsWidth.setDisplayName(Localizer.getString("Width"));
			pdsWidth.setBound(true);

			PropertyDescriptor pdsHeight = new PropertyDescriptor ("textHeight", beanClass_);
			pdsHeight.setDisplayName(Localizer.getString("Height"));
			pdsHeight.setBound(true);
			
			PropertyDescriptor pdsX = new PropertyDescriptor ("controlX", beanClass_);
			pdsX.setDisplayName(Localizer.getString("X"));
			pdsX.setBound(true);

			PropertyDescriptor pdsY = new PropertyDescriptor ("controlY", beanClass_);
			pdsY.setDisplayName(Localizer.getString("Y"));
			pdsY.setBound(true);

			// Transparent
			PropertyDescriptor pdsTrans = new PropertyDescriptor ("transparent", beanClass_);
			pdsTrans.setDisplayName(Localizer.getString("Transparent"));
			pdsTrans.setBound(true);
			
			// On Screen Keyboard Displayed
			Method getOSKDisplayed = null;
			try
			{
				// Same read-only lookup as for disallowedCharsEntered; a missing isOSKDisplayed
				// leaves the read method null.
				getOSKDisplayed = beanClass_.getMethod("isOSKDisplayed", (java.lang.Class[])null);
			}
			catch (NoSuchMethodException e) 
			{
				getOSKDisplayed = null;
			}
			PropertyDescriptor pdsOSKDisplayed = new PropertyDescriptor ("oSKDisplayed", getOSKDisplayed, null);
			pdsOSKDisplayed.setDisplayName(Localizer.getString("Text_Entry_Control_Keyboard_Displayed"));
			pdsOSKDisplayed.setBound(true);
			
			// Array order decides both the display order and the indices. For example, "text" is
			// the seventh entry, so getDefaultPropertyIndex returns 6.
			pds = new PropertyDescriptor[]
				{pdsX, pdsY, pdsSelection, pdsSelected, pdsDisabled, pdsCaret,
				 pdsText, 
				 pdsDisChars, pdsDisCharsEntered, pdsChkChars, 
				 pdsTTText, pdsBack, pdsFore, pdsTrans, pdsFont, 
				 pdsWidth, pdsHeight, pdsEditable, pdsHorz, pdsEnabled, pdsVisible, pdsOSKDisplayed};
		}
		catch (IntrospectionException ex)
		{
			// The failure is reported through the console helper and null is returned. Under the
			// BeanInfo contract, null means the Introspector falls back to its own reflection for
			// properties.
			ConsoleUtils.viewError(ex,Localizer.getString("Text_Entry_Control_Exception"));
			pds = null;
		}

		return (pds);
	}

/**
 * Returns the <code>MethodDescriptors</code> for the enable/disable, show/hide
 * and gain focus methods.
 *
 * @return the array of <code>MethodDescriptors</code>
 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		MethodDescriptor[] mda=null;
		
		try
		{
			// Each lookup asks for a public no-argument method. If any one of the five is missing,
			// the whole array becomes null rather than a partial list.
			Method enable = beanClass_.getMethod("enableText", (java.lang.Class[])null);
			MethodDescriptor enableDesc = new MethodDescriptor(enable);
			enableDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Enable_Desc"));
			enableDesc.setDisplayName(Localizer.getString("Enable"));
			
			Method disable = beanClass_.getMethod("disableText", (java.lang.Class[])null);
			MethodDescriptor disableDesc = new MethodDescriptor(disable);
			disableDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Disable_Desc"));
			disableDesc.setDisplayName(Localizer.getString("Disable"));
			
			Method show = beanClass_.getMethod("showText", (java.lang.Class[])null);
			MethodDescriptor showDesc = new MethodDescriptor(show);
			showDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Show_Desc"));
			showDesc.setDisplayName(Localizer.getString("Show"));
			
			Method hide = beanClass_.getMethod("hideText", (java.lang.Class[])null);
			MethodDescriptor hideDesc = new MethodDescriptor(hide);
			hideDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Hide_Desc"));
			hideDesc.setDisplayName(Localizer.getString("Hide"));

			Method focus = beanClass_.getMethod("gainFocus", (java.lang.Class[])null);
			MethodDescriptor focusDesc = new MethodDescriptor(focus);
			focusDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Gain_Focus_Desc"));
			focusDesc.setDisplayName(Localizer.getString("Text_Entry_Control_Gain_Focus"));

			// The order here is the order the builder lists the actions: enable, disable, show,
			// hide, then focus.
			mda=new MethodDescriptor[]{enableDesc, disableDesc, showDesc, hideDesc, focusDesc};
		}
		catch(SecurityException se)
		{
			// Null from getMethodDescriptors tells the Introspector to discover methods by
			// reflection instead.
			mda=null;
		}
		catch(NoSuchMethodException me)
		{
			mda=null;
		}

		return(mda);
	}
	
	/**
	 *	Returns the default event for the bean.
	 *
	 *	@return	the index of the default event descriptor
	 */
	public int getDefaultEventIndex()
	{
	    // The search matches the event set name "Action", not its localized display name. It finds
	    // index 0 because action is the first entry in the array below.
	    int index = -1;
	    EventSetDescriptor[] desc = getEventSetDescriptors();
	    
	    for (int i=0; i<desc.length; i++)
	    {
	        // The comparison is case-sensitive, so the name must match the string passed to the
	        // EventSetDescriptor constructor exactly.
	        if (desc[i].getName().equals("Action"))
	        {
	            index = i;
	            break;
	        }
	    }
	
	    return (index);
	}

	/**
	 * Returns the <code>EventDescriptors</code> of this bean.
	 *
	 * @return the array of <code>EventDescriptors</code>
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda=null;

		try
		{
			// Action event
			EventSetDescriptor action = new EventSetDescriptor(beanClass_, "Action",
				ActionListener.class, "actionPerformed");
			action.setDisplayName(Localizer.getString("Action"));

			// Property Change
			EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
				PropertyChangeListener.class, "propertyChange");
				
				// The property-change event set stays registered but is hidden from the builder's
				// event list.
				property.setHidden(true);
				
				// Focus lost
			EventSetDescriptor focusLost = new EventSetDescriptor(beanClass_, "Focus",
				FocusListener.class, "focusLost");
			focusLost.setDisplayName(Localizer.getString("Focus"));
			
			// Selected User
			EventSetDescriptor selectedUser = new EventSetDescriptor(beanClass_, "SelectedUser",
				SelectedUserEventListener.class, "selectedUser");
			selectedUser.setDisplayName(Localizer.getString("Action_By_User"));
			
			// Selected
			EventSetDescriptor selected = new EventSetDescriptor(beanClass_, "Selected",
				SelectedEventListener.class, "selected");
			selected.setDisplayName(Localizer.getString("Focus_Gained"));
			
			// Unselected
			EventSetDescriptor unselected = new EventSetDescriptor(beanClass_, "Unselected",
				UnselectedEventListener.class, "unselected");
			unselected.setDisplayName(Localizer.getString("Focus_Lost"));
			
			// Value changed
			EventSetDescriptor valueChanged = new EventSetDescriptor(beanClass_, "ValueChanged",
				ValueChangedEventListener.class, "valueChanged");
			valueChanged.setDisplayName(Localizer.getString("Value_Changed"));
			
			// Disallowed chars
			EventSetDescriptor disallowedChars = new EventSetDescriptor(beanClass_, "DisallowedChars",
				DisallowedCharsEventListener.class, "charsDisallowed");
			disallowedChars.setDisplayName(Localizer.getString("Text_Entry_Characters_Disallowed"));
			
			// Any IntrospectionException above discards every event set, so a single missing
			// listener method on the bean empties the whole event list.
			eda=new EventSetDescriptor[]{action, property, focusLost, selectedUser, selected,
				unselected, valueChanged, disallowedChars};
		}
		catch(IntrospectionException e)
		{
			eda=null;
		}

		return(eda);
	}
	
	/**
	 * Returns an image for the bean.
	 *
	 * @param iconKind Color or monochrome, 16 by 16 or 32 by 32 pixels.
	 */
	public Image getIcon(int iconKind)
	{
		// ICON_COLOR_16x16 and the other case labels are the BeanInfo constants inherited through
		// SimpleBeanInfo.
		Image image = null;
		
		switch (iconKind)
		{
			// loadImage from SimpleBeanInfo resolves the path as a resource relative to this class
			// and yields null if the image cannot be loaded.
			case ICON_COLOR_16x16: image = loadImage(ICON_COLOR_16); break;
			
			case ICON_COLOR_32x32: image = loadImage(ICON_COLOR_32); break;
			
			case ICON_MONO_16x16: image = loadImage(ICON_MONO_16); break;
			
			case ICON_MONO_32x32: image = loadImage(ICON_MONO_32); break;
			
			// An unrecognized icon kind yields null, which builders read as no icon available.
			default: image = null; break;
		}
  		
  		return (image);
	}
}
