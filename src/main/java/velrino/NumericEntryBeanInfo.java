/*
 * Describes the NumericEntry control to a JavaBeans builder tool: its display name, the properties
 * it exposes, the methods it can call, the events it fires and its icons. The property, method and
 * event arrays are each built on first request and kept in static fields, so every instance of
 * this class shares one copy per kind once built. The standard BeanInfo getters delegate to the
 * typed PPT getters, and the default-index lookups search those same arrays by name. The default
 * property depends on the number type of the bean instance held by the superclass.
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
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import prinerio.PPTBeanInfo;
import prinerio.PPTEventSetDescriptor;
import prinerio.PPTMethodDescriptor;
import prinerio.PPTPropertyDescriptor;

public class NumericEntryBeanInfo extends PPTBeanInfo
{
	/**
	 * The class whose features every descriptor below is built against; it is never reassigned
	 * here.
	 */
	private transient Class beanClass_ = NumericEntry.class;
	private final static transient String ICON_COLOR_16 = "images/numericentry16m.gif";
	private final static transient String ICON_COLOR_32 = "images/numericentry32m.gif";
	private final static transient String ICON_MONO_16 = "images/numericentry16m.gif";
	private final static transient String ICON_MONO_32 = "images/numericentry32m.gif";
	/**
	 * Static caches shared by all instances; null means not yet built, or that the last attempt
	 * failed, so the next call tries again.
	 */
	private static PPTPropertyDescriptor[] pds_ = null;
	private static PPTEventSetDescriptor[] esd_ = null;
	private static PPTMethodDescriptor[] mds_ = null;

	public BeanDescriptor getBeanDescriptor()
	{
		// The display name is localized, but the short description is a fixed English string.
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("Numeric_Entry_Control_Name"));
		bds.setShortDescription("Numeric Entry");
		return bds;
	}

    /**
     * Picks the value property a tool should focus on, matching the control's current number type.
     * With no bean instance, or a number type other than 1, it looks up integerValue and returns
     * 10 for the array built below. With type 1 it looks up realValue and returns 12. It returns
     * -1 if the name is not found.
     */
    public int getDefaultPropertyIndex()
    {
        boolean use_integer = true;
        if(beanInstance_!=null)
        {
            NumericEntry bean = (NumericEntry)beanInstance_;
            // number type 1 is the real type
            if(bean.getNumberType()==1)
                use_integer = false;
        }
        // Searched by name rather than by a fixed position, so reordering the array does not break
        // the default.
        PropertyDescriptor[] pds = getPPTPropertyDescriptors();
        for(int i=0; i<pds.length; i++)
        {
            if(use_integer)
            {
                if(pds[i].getName().equals("integerValue"))
                    return i;
            }
            else
            {
                if(pds[i].getName().equals("realValue"))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Returns the position of the Action event set, which is 0 in the array built below, or -1 if
     * it is absent.
     */
    public int getDefaultEventIndex()
    {
        EventSetDescriptor[] esds = getPPTEventSetDescriptors();
        for(int i=0; i<esds.length; i++)
        {
            if(esds[i].getName().equals("Action"))
                return i;
        }
        return -1;
    }

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		return getPPTPropertyDescriptors();
	}

	/**
	 * Builds all 24 property descriptors once and caches them. Each constructor resolves the named
	 * property's getter and setter on the bean class and throws IntrospectionException if they
	 * cannot be found. One missing accessor therefore discards the whole set.
	 */
	public PPTPropertyDescriptor[] getPPTPropertyDescriptors()
	{
		if (pds_ == null)
		{
			try
			{
				PPTPropertyDescriptor pdsTTText = new PPTPropertyDescriptor("toolTipText", beanClass_);
				pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));

				PPTPropertyDescriptor pdsBack = new PPTPropertyDescriptor("backgroundColor", beanClass_);
				pdsBack.setDisplayName(Localizer.getString("Background_Color"));
				// Bound properties are flagged as firing PropertyChangeEvents when they change, so
				// tools can listen for updates.
				pdsBack.setBound(true);

				PPTPropertyDescriptor pdsFore = new PPTPropertyDescriptor("foreground", beanClass_);
				pdsFore.setDisplayName(Localizer.getString("Numeric_Entry_Control_Number_Color"));
				pdsFore.setBound(true);

				PPTPropertyDescriptor pdsFont = new PPTPropertyDescriptor("font", beanClass_);
				pdsFont.setDisplayName(Localizer.getString("Font"));
				pdsFont.setBound(true);

				PPTPropertyDescriptor pdsHorz = new PPTPropertyDescriptor("horizontalAlignment", beanClass_);
				pdsHorz.setDisplayName(Localizer.getString("Horizontal_Alignment"));
				// Supplies a custom editor so the tool offers alignment choices instead of a raw
				// value.
				pdsHorz.setPropertyEditorClass(TextHorzAlignEditor.class);

				PPTPropertyDescriptor pdsEditable = new PPTPropertyDescriptor("editable", beanClass_);
				pdsEditable.setDisplayName(Localizer.getString("Editable"));

				PPTPropertyDescriptor pdsCaret = new PPTPropertyDescriptor("caretColor", beanClass_);
				pdsCaret.setDisplayName(Localizer.getString("Caret_Color"));
				pdsCaret.setBound(true);

				PPTPropertyDescriptor pdsDisabled = new PPTPropertyDescriptor("disabledTextColor", beanClass_);
				pdsDisabled.setDisplayName(Localizer.getString("Disabled_Color"));
				pdsDisabled.setBound(true);

				PPTPropertyDescriptor pdsSelected = new PPTPropertyDescriptor("selectedTextColor", beanClass_);
				pdsSelected.setDisplayName(Localizer.getString("Selected_Color"));
				pdsSelected.setBound(true);

				PPTPropertyDescriptor pdsSelection = new PPTPropertyDescriptor("selectionColor", beanClass_);
				pdsSelection.setDisplayName(Localizer.getString("Selected_Background"));
				pdsSelection.setBound(true);

				PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled", beanClass_);
				pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
				pdsEnabled.setBound(true);

				PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visible", beanClass_);
				pdsVisible.setDisplayName(Localizer.getString("Visible"));
				pdsVisible.setBound(true);
				// An explicit false for the java.beans "transient" attribute keeps this property
				// in output written by encoders that honour that attribute, such as XMLEncoder.
				pdsVisible.setValue("transient", new Boolean(false));

				PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor("numberWidth", beanClass_);
				pdsWidth.setDisplayName(Localizer.getString("Width"));
				pdsWidth.setBound(true);

				PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor("numberHeight", beanClass_);
				pdsHeight.setDisplayName(Localizer.getString("Height"));
				pdsHeight.setBound(true);

				PPTPropertyDescriptor pdsInteger = new PPTPropertyDescriptor("integerValue", beanClass_);
				pdsInteger.setDisplayName(Localizer.getString("Integer_Value"));
				pdsInteger.setBound(true);

				PPTPropertyDescriptor pdsReal = new PPTPropertyDescriptor("realValue", beanClass_);
				pdsReal.setDisplayName(Localizer.getString("Real_Value"));
				pdsReal.setBound(true);

				PPTPropertyDescriptor pdsPrecision = new PPTPropertyDescriptor("precision", beanClass_);
				pdsPrecision.setDisplayName(Localizer.getString("Decimal_Precision"));
				pdsPrecision.setBound(true);

				PPTPropertyDescriptor pdsType = new PPTPropertyDescriptor("numberType", beanClass_);
				pdsType.setDisplayName(Localizer.getString("Number_Type"));
				pdsType.setBound(true);
				// The type editor controls what getNumberType returns, and that value decides the
				// default property chosen above.
				pdsType.setPropertyEditorClass(NumericTypeEditor.class);

				PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor("controlX", beanClass_);
				pdsX.setDisplayName(Localizer.getString("X"));
				pdsX.setBound(true);

				PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor("controlY", beanClass_);
				pdsY.setDisplayName(Localizer.getString("Y"));
				pdsY.setBound(true);

				PPTPropertyDescriptor pdsTrans = new PPTPropertyDescriptor("transparent", beanClass_);
				pdsTrans.setDisplayName(Localizer.getString("Transparent"));
				pdsTrans.setBound(true);

                PPTPropertyDescriptor pdsMin = new PPTPropertyDescriptor("minValue", beanClass_);
                pdsMin.setDisplayName(Localizer.getString("Minimum_Value"));
                pdsMin.setBound(true);

                PPTPropertyDescriptor pdsMax = new PPTPropertyDescriptor("maxValue", beanClass_);
                pdsMax.setDisplayName(Localizer.getString("Maximum_Value"));
				pdsMax.setBound(true);

				PPTPropertyDescriptor pdsGroup = new PPTPropertyDescriptor("integerGroupingDisplayed", beanClass_);
				pdsGroup.setDisplayName(Localizer.getString("Numeric_Control_Display_Integer_Grouping"));
				pdsGroup.setBound(true);

				// The order here is the order a tool lists the properties, and it fixes the
				// indexes returned by getDefaultPropertyIndex.
				pds_ = new PPTPropertyDescriptor[]
				       {
                           pdsX, pdsY, pdsMin, pdsMax, pdsEditable, pdsSelection, pdsSelected, pdsDisabled, pdsCaret, pdsType,
                           pdsInteger, pdsGroup, pdsReal, pdsPrecision, pdsTTText, pdsBack, pdsFore, pdsTrans, pdsFont, pdsWidth,
                           pdsHeight, pdsHorz, pdsEnabled, pdsVisible
				       };
			}
			catch (IntrospectionException ex)
			{
				// Reports the failure to the user, then leaves the cache null so callers receive
				// null and a later call rebuilds it.
				ConsoleUtils.viewError(ex, Localizer.getString("Numeric_Entry_Control_Exception"));
				pds_ = null;
			}
		}
		return pds_;
	}

	public MethodDescriptor[] getMethodDescriptors()
	{
		return getPPTMethodDescriptors();
	}

	/**
	 * Exposes five no-argument public methods of the bean, found by reflection, as actions a tool
	 * can invoke. Passing null parameter types to getMethod matches only the no-argument overload.
	 */
	public PPTMethodDescriptor[] getPPTMethodDescriptors()
	{
		if (mds_ == null)
		{
			try
			{
				Method enable = beanClass_.getMethod("enableNumber", (Class[])null);
				PPTMethodDescriptor enableDesc = new PPTMethodDescriptor(enable);
				enableDesc.setShortDescription(Localizer.getString("Numeric_Control_Enable_Desc"));
				enableDesc.setDisplayName(Localizer.getString("Enable"));

				Method disable = beanClass_.getMethod("disableNumber", (Class[])null);
				PPTMethodDescriptor disableDesc = new PPTMethodDescriptor(disable);
				disableDesc.setShortDescription(Localizer.getString("Numeric_Control_Disable_Desc"));
				disableDesc.setDisplayName(Localizer.getString("Disable"));

				Method show = beanClass_.getMethod("showNumber", (Class[])null);
				PPTMethodDescriptor showDesc = new PPTMethodDescriptor(show);
				showDesc.setShortDescription(Localizer.getString("Numeric_Control_Show_Desc"));
				showDesc.setDisplayName(Localizer.getString("Show"));

				Method hide = beanClass_.getMethod("hideNumber", (Class[])null);
				PPTMethodDescriptor hideDesc = new PPTMethodDescriptor(hide);
				hideDesc.setShortDescription(Localizer.getString("Numeric_Control_Hide_Desc"));
				hideDesc.setDisplayName(Localizer.getString("Hide"));

				Method focus = beanClass_.getMethod("gainFocus", (Class[])null);
				PPTMethodDescriptor focusDesc = new PPTMethodDescriptor(focus);
				focusDesc.setShortDescription(Localizer.getString("Gains_Focus"));
				focusDesc.setDisplayName(Localizer.getString("Gains_Focus"));

				// Enable, disable, show, hide and focus, in the order a tool lists them.
				mds_ = new PPTMethodDescriptor[]{enableDesc, disableDesc, showDesc, hideDesc, focusDesc};
			}
			catch (SecurityException se)
			{
				// Access to the methods was refused, so no descriptors are published and the cache
				// stays null for a retry.
				mds_ = null;
			}
			catch (NoSuchMethodException me)
			{
				// If any single method is absent, the whole array is left null rather than
				// publishing a partial list.
				mds_ = null;
			}
		}
		return mds_;

	}

	public EventSetDescriptor[] getEventSetDescriptors()
	{
		return getPPTEventSetDescriptors();
	}

	/**
	 * Declares the event sets the bean fires. Each one pairs a listener interface with the
	 * listener method named as the event's target. Any introspection failure leaves the whole set
	 * null.
	 */
	public PPTEventSetDescriptor[] getPPTEventSetDescriptors()
	{
		if (esd_ == null)
		{
			try
			{
				// This is the default event located by getDefaultEventIndex.
				PPTEventSetDescriptor action = new PPTEventSetDescriptor(beanClass_, "Action", ActionListener.class, "actionPerformed");
				action.setDisplayName(Localizer.getString("Action"));

				PPTEventSetDescriptor property = new PPTEventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
				// Property change events stay registered but are hidden, so tools can use them
				// internally without listing them to users.
				property.setHidden(true);

				PPTEventSetDescriptor focus = new PPTEventSetDescriptor(beanClass_, "Focus", FocusListener.class, "focusLost");
				focus.setDisplayName(Localizer.getString("Focus"));

				PPTEventSetDescriptor selectedUser = new PPTEventSetDescriptor(beanClass_, "SelectedUser", SelectedUserEventListener.class, "selectedUser");
				selectedUser.setDisplayName(Localizer.getString("Action_By_User"));

				PPTEventSetDescriptor selected = new PPTEventSetDescriptor(beanClass_, "Selected", SelectedEventListener.class, "selected");
				// The Selected and Unselected events are given focus-related display names, and
				// they are separate from the Focus event set above, which targets focusLost.
				selected.setDisplayName(Localizer.getString("Focus_Gained"));

				PPTEventSetDescriptor unselected = new PPTEventSetDescriptor(beanClass_, "Unselected", UnselectedEventListener.class, "unselected");
				unselected.setDisplayName(Localizer.getString("Focus_Lost"));

				PPTEventSetDescriptor valueChanged = new PPTEventSetDescriptor(beanClass_, "ValueChanged", ValueChangedEventListener.class, "valueChanged");
				valueChanged.setDisplayName(Localizer.getString("Value_Changed"));

				// The array order fixes the event indexes, and Action at position 0 is the one
				// reported as the default.
				esd_ = new PPTEventSetDescriptor[]{action, property, focus, selectedUser, selected, unselected, valueChanged};
			}
			catch (IntrospectionException e)
			{
				esd_ = null;
			}
		}
		return esd_;

	}

	/**
	 * Maps each of the four standard BeanInfo icon kinds to an image path and loads it through the
	 * inherited loadImage. Any other kind returns null, which under the BeanInfo contract means no
	 * icon is available.
	 */
	public Image getIcon(int iconKind)
	{
		Image image = null;

		switch (iconKind)
		{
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
		}
		return image;

	}

}
