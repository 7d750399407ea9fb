/*
 * Describes the NumericEntry_2 control to a JavaBeans builder tool: a bean descriptor with a
 * localized name, 27 property descriptors, five method descriptors, seven event sets and toolbox
 * icons. The property, method and event arrays are built lazily on first request and kept in
 * static fields, so all instances of this class share one copy after the first successful build. A
 * caught failure leaves the field null, and the next call tries again. The java.beans getters
 * delegate to the PPT-typed getters. The default-property and default-event lookups search those
 * same cached arrays by name, so renaming a descriptor or reordering an array changes the index
 * they report.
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
import java.lang.reflect.Method;

import prinerio.PPTBeanInfo;
import prinerio.PPTEventSetDescriptor;
import prinerio.PPTMethodDescriptor;
import prinerio.PPTPropertyDescriptor;

public class NumericEntry_2BeanInfo extends PPTBeanInfo
{
  /**
   * Class passed to every descriptor constructor and reflection lookup below; the named accessors,
   * listener methods and public methods are looked up on it.
   */
  private transient Class beanClass_ = NumericEntry_2.class;

	/**
	 * Colour and mono constants name the same image files, so a builder gets the same picture at a
	 * given size whichever kind it asks for.
	 */
	private final static transient String ICON_COLOR_16 = "images/numericentry16m.gif";
	private final static transient String ICON_COLOR_32 = "images/numericentry32m.gif";
	private final static transient String ICON_MONO_16 = "images/numericentry16m.gif";
	private final static transient String ICON_MONO_32 = "images/numericentry32m.gif";

	/**
	 * Static caches filled on first use by the matching getPPT method, shared by all instances and
	 * left null when a build hits a caught exception.
	 */
	private static PPTPropertyDescriptor[] pds_ = null;
	private static PPTEventSetDescriptor[] esd_ = null;
	private static PPTMethodDescriptor[] mds_ = null;

	/**
	 * Returns a custom descriptor for the the Java bean as a whole.
	 * 
	 * @return contains the Java Class object of the Java bean, the bean's
	 *         display name and a short description
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		// Built fresh on each call; only the display name goes through Localizer, while the short
		// description is a fixed string.
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
	    bds.setDisplayName(Localizer.getString("Numeric_Entry_Control_Name"));
	    bds.setShortDescription("Numeric Entry");
		return bds;
	}
  // gets the default property
  public int getDefaultPropertyIndex()
  {

    // The default is integerValue; it switches to realValue only when a bean instance is attached
    // and its numberType is 1.
    boolean useIntegerDefaultIndex = true;

    // beanInstance_ is not declared in this class; when it is null the integer default stands.
    if(beanInstance_ != null)
    {
      NumericEntry_2 bean = (NumericEntry_2) beanInstance_;
      // number type 1 is real
      if(bean.getNumberType() == 1)
      {
        useIntegerDefaultIndex = false;
      }
    }

    int index = -1;
    // The search runs over the cached array, so the result is a position in pds_: with the order
    // built below, integerValue is found at 10 and realValue at 12, and -1 is returned if the
    // wanted name is absent.
    PropertyDescriptor[] desc = getPPTPropertyDescriptors();
    for(int i = 0; i < desc.length; i++)
    {
      if(useIntegerDefaultIndex)
      {
        if(desc[i].getName().equals("integerValue"))
        {
          index = i;
          break;
        }
      }
      else
      {
        if(desc[i].getName().equals("realValue"))
        {
          index = i;
          break;
        }
      }
    }
    return index;
  }

  // gets the default event
  public int getDefaultEventIndex()
  {
    int index = -1;
    // Action is the first entry of esd_, so with the array built below this returns 0; it returns
    // -1 if no set has that name.
    EventSetDescriptor[] desc = getPPTEventSetDescriptors();
    for(int i = 0; i < desc.length; i++)
    {
      if(desc[i].getName().equals("Action"))
      {
        index = i;
        break;
      }
    }
    return index;
  }

 /**
  * Returns the same static array object as getPPTPropertyDescriptors, so a caller that changes an
  * element changes the shared cache.
  */
 public PropertyDescriptor[] getPropertyDescriptors() {
 	return getPPTPropertyDescriptors();
 }
	/**
	 * Gets an array of property descriptors.
	 * 
	 * @return array of property descriptors for this Java bean.
	 */

	public PPTPropertyDescriptor[] getPPTPropertyDescriptors()
	{
		
		// Only the first call, or a call after a failed build, constructs descriptors; later calls
		// return the cached array as is.
		if (pds_ == null) {

			try
			{
				PPTPropertyDescriptor pdsTTText = new PPTPropertyDescriptor("toolTipText", beanClass_);
				pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
				pdsTTText.setBound(true);

				PPTPropertyDescriptor pdsBack = new PPTPropertyDescriptor("backgroundColor", beanClass_);
				pdsBack.setDisplayName(Localizer.getString("Background_Color"));
				pdsBack.setBound(true);

				PPTPropertyDescriptor pdsFore = new PPTPropertyDescriptor("foreground", beanClass_);
				pdsFore.setDisplayName(Localizer
						.getString("Numeric_Entry_Control_Number_Color"));
				pdsFore.setBound(true);

				PPTPropertyDescriptor pdsFont = new PPTPropertyDescriptor("font", beanClass_);
				pdsFont.setDisplayName(Localizer.getString("Font"));
				pdsFont.setBound(true);

				PPTPropertyDescriptor pdsHorz = new PPTPropertyDescriptor("horizontalAlignment", beanClass_);
				pdsHorz.setDisplayName(Localizer.getString("Horizontal_Alignment"));
				// Alignment is edited through TextHorzAlignEditor rather than an editor chosen
				// from the property type.
				pdsHorz.setPropertyEditorClass(TextHorzAlignEditor.class);
				
				PPTPropertyDescriptor pdsEditable = new PPTPropertyDescriptor("editable", beanClass_);
				pdsEditable.setDisplayName(Localizer.getString("Editable"));

				PPTPropertyDescriptor pdsCaret = new PPTPropertyDescriptor("caretColor", beanClass_);
				pdsCaret.setDisplayName(Localizer.getString("Caret_Color"));
				pdsCaret.setBound(true);

				PPTPropertyDescriptor pdsDisabled = new PPTPropertyDescriptor("disabledTextColor",
					beanClass_);
				pdsDisabled.setDisplayName(Localizer.getString("Disabled_Color"));
				pdsDisabled.setBound(true);

				PPTPropertyDescriptor pdsSelected = new PPTPropertyDescriptor("selectedTextColor",
					beanClass_);
				pdsSelected.setDisplayName(Localizer.getString("Selected_Color"));
				pdsSelected.setBound(true);

				PPTPropertyDescriptor pdsSelection = new PPTPropertyDescriptor("selectionColor",
					beanClass_);
				pdsSelection.setDisplayName(Localizer.getString("Selected_Background"));
				pdsSelection.setBound(true);

				PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled", beanClass_);
				pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
				pdsEnabled.setBound(true);

				PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visible", beanClass_);
				pdsVisible.setDisplayName(Localizer.getString("Visible"));
				pdsVisible.setBound(true);
				// Sets the java.beans transient attribute of visible to false, marking it as a
				// property to keep when the bean is persisted.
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

				PPTPropertyDescriptor pdsSuppressPopups = new PPTPropertyDescriptor("suppressPopups",
					beanClass_);
				pdsSuppressPopups.setDisplayName(Localizer.getString("Suppress_Popups"));
				pdsSuppressPopups.setBound(true);
				
				// read-only property valueError: getter only, no setter
				Method getValueErrorMethod = null;
				// A missing getValueError is caught here instead of aborting the whole build; the
				// descriptor is then created with a null read method.
				try
				{
					getValueErrorMethod = beanClass_.getMethod("getValueError", (java.lang.Class[])null);
				}
				catch (NoSuchMethodException nme)
				{
					getValueErrorMethod = null;
				}
				PPTPropertyDescriptor pdsValueError = new PPTPropertyDescriptor("valueError",
					getValueErrorMethod, null);

				pdsValueError.setDisplayName(Localizer.getString("Value_Error"));
				pdsValueError.setBound(true);

				PPTPropertyDescriptor pdsPrecision = new PPTPropertyDescriptor("precision", beanClass_);
				pdsPrecision.setDisplayName(Localizer.getString("Decimal_Precision"));
				pdsPrecision.setBound(true);
				
				PPTPropertyDescriptor pdsType = new PPTPropertyDescriptor("numberType", beanClass_);
				pdsType.setDisplayName(Localizer.getString("Number_Type"));
				pdsType.setBound(true);
				// NumericTypeEditor shows the stored int as the Integer or Real tag; its code 1
				// for Real is the same value getDefaultPropertyIndex treats as real.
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

				PPTPropertyDescriptor pdsGroup = new PPTPropertyDescriptor("integerGroupingDisplayed",
					beanClass_);
				pdsGroup.setDisplayName(Localizer
						.getString("Numeric_Control_Display_Integer_Grouping"));
				pdsGroup.setBound(true);
				
				// read-only property oSKDisplayed: getter only, no setter
				Method getOSKDisplayed = null;
				try
				{
					// isOSKDisplayed is looked up the same way as getValueError, so its absence
					// gives a null read method instead of an exception.
					getOSKDisplayed = beanClass_.getMethod("isOSKDisplayed", (java.lang.Class[])null);
				}
				catch (NoSuchMethodException nme)
				{
					getOSKDisplayed = null;
				}
				PPTPropertyDescriptor pdsOSKDisplayed = new PPTPropertyDescriptor("oSKDisplayed",getOSKDisplayed,	null);
 				pdsOSKDisplayed.setDisplayName(Localizer.getString("Text_Entry_Control_Keyboard_Displayed"));
				pdsOSKDisplayed.setBound(true);

				// Creates an array of the property descriptors
				pds_ = new PPTPropertyDescriptor[] { pdsX, pdsY, pdsMin, pdsMax, pdsEditable, pdsSelection, pdsSelected, pdsDisabled, pdsCaret, pdsType, pdsInteger, pdsGroup, pdsReal, pdsSuppressPopups, pdsValueError, pdsPrecision, pdsTTText, pdsBack, pdsFore, pdsTrans,  pdsFont, pdsWidth, pdsHeight, pdsHorz, pdsEnabled, pdsVisible, pdsOSKDisplayed };

			}
			catch (IntrospectionException ex)
			{
				// The error is shown through ConsoleUtils and pds_ is set to null, so this call
				// returns null and the next call rebuilds from scratch.
				ConsoleUtils.viewError(ex, Localizer
						.getString("Numeric_Entry_Control_Exception"));
				pds_ = null;
			}
		}
		return pds_;
	}
	
	/**
	 * Gets an array of method descriptors.
	 * 
	 * @return array of method descriptors for this Java bean.
	 */
	
	public MethodDescriptor[] getMethodDescriptors() {
	  // Returns the cached static array itself, built on first use.
	  return getPPTMethodDescriptors();
	}

	public PPTMethodDescriptor[] getPPTMethodDescriptors()
	{
		if (mds_ == null) {
			try
			{
				// Each lookup needs a public no-argument method with that name on beanClass_; if
				// any of the five is missing, the catch discards all of them and null is returned.
				Method enable = beanClass_.getMethod("enableNumber", (java.lang.Class[])null);
				PPTMethodDescriptor enableDesc = new PPTMethodDescriptor(enable);
				enableDesc.setShortDescription(Localizer
						.getString("Numeric_Control_Enable_Desc"));
				enableDesc.setDisplayName(Localizer.getString("Enable"));

				Method disable = beanClass_.getMethod("disableNumber", (java.lang.Class[])null);
				PPTMethodDescriptor disableDesc = new PPTMethodDescriptor(disable);
				disableDesc.setShortDescription(Localizer
						.getString("Numeric_Control_Disable_Desc"));
				disableDesc.setDisplayName(Localizer.getString("Disable"));

				Method show = beanClass_.getMethod("showNumber", (java.lang.Class[])null);
				PPTMethodDescriptor showDesc = new PPTMethodDescriptor(show);
				showDesc.setShortDescription(Localizer
						.getString("Numeric_Control_Show_Desc"));
				showDesc.setDisplayName(Localizer.getString("Show"));

				Method hide = beanClass_.getMethod("hideNumber", (java.lang.Class[])null);
				PPTMethodDescriptor hideDesc = new PPTMethodDescriptor(hide);
				hideDesc.setShortDescription(Localizer
						.getString("Numeric_Control_Hide_Desc"));
				hideDesc.setDisplayName(Localizer.getString("Hide"));

				// The display name and the short description both use the Gains_Focus text.
				Method focus = beanClass_.getMethod("gainFocus", (java.lang.Class[])null);
				PPTMethodDescriptor focusDesc = new PPTMethodDescriptor(focus);
				focusDesc.setShortDescription(Localizer.getString("Gains_Focus"));
				focusDesc.setDisplayName(Localizer.getString("Gains_Focus"));

				mds_ = new PPTMethodDescriptor[] { enableDesc, disableDesc, showDesc, hideDesc, focusDesc };
			}

			catch (java.lang.SecurityException se)
			{
				// A SecurityException from reflection is treated like a missing method: no
				// descriptors this time and a retry on the next call.
				mds_ = null;
			}
			catch (java.lang.NoSuchMethodException me)
			{
				mds_ = null;
			}
		}
		return mds_;
	}


	public EventSetDescriptor[] getEventSetDescriptors(){
    return getPPTEventSetDescriptors();
  }
	/**
	 * Gets an array of event descriptors.
	 * 
	 * @return the event set descriptors.
	 */

	public PPTEventSetDescriptor[] getPPTEventSetDescriptors()
	{
		if (esd_ == null) {
			try
			{
				// Each set pairs an event name with a listener interface and one listener method;
				// Action is placed first in esd_, which is why getDefaultEventIndex returns 0.
				PPTEventSetDescriptor action = new PPTEventSetDescriptor(beanClass_, "Action",
					ActionListener.class, "actionPerformed");
				action.setDisplayName(Localizer.getString("Action"));

				PPTEventSetDescriptor property = new PPTEventSetDescriptor(beanClass_,
					"propertyChange", PropertyChangeListener.class, "propertyChange");
				// Hidden so builders leave it out of the events they offer.
				property.setHidden(true);

				// focusLost is the only listener method named for the Focus set.
				PPTEventSetDescriptor focus = new PPTEventSetDescriptor(beanClass_, "Focus",
					FocusListener.class, "focusLost");
				focus.setDisplayName(Localizer.getString("Focus"));

				PPTEventSetDescriptor selectedUser = new PPTEventSetDescriptor(beanClass_,
					"SelectedUser", SelectedUserEventListener.class, "selectedUser");
				selectedUser.setDisplayName(Localizer.getString("Action_By_User"));

				PPTEventSetDescriptor selected = new PPTEventSetDescriptor(beanClass_, "Selected",
					SelectedEventListener.class, "selected");
				// The Selected and Unselected sets carry the focus-gained and focus-lost labels.
				selected.setDisplayName(Localizer.getString("Focus_Gained"));

				PPTEventSetDescriptor unselected = new PPTEventSetDescriptor(beanClass_,
					"Unselected", UnselectedEventListener.class, "unselected");
				unselected.setDisplayName(Localizer.getString("Focus_Lost"));

				PPTEventSetDescriptor valueChanged = new PPTEventSetDescriptor(beanClass_,
					"ValueChanged", ValueChangedEventListener.class, "valueChanged");
				valueChanged.setDisplayName(Localizer.getString("Value_Changed"));
				
				esd_ = new PPTEventSetDescriptor[] { action, property, focus, selectedUser, selected, unselected, valueChanged };
			}
			catch (IntrospectionException e)
			{
				// Any introspection failure drops all seven sets and leaves esd_ null for a retry.
				esd_ = null;
			}
		}
		return esd_;
	}

	/**
	 * This method returns an image object that can be used to represent the bean
	 * in toolboxes, toolbars, etc.
	 * 
	 * @param iconKind the kind of icon requested
	 * @return Image icon The Image to use.
	 */
	public Image getIcon(int iconKind)
	{

		Image image = null;

		// Each of the four known kinds maps to its path constant; any other iconKind returns null
		// without loading anything.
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
			default:
				image = null;
		}
		return image;
	}
} // end NumericEntry_2BeanInfo
