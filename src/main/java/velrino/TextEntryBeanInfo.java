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
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Contains information about the {@link TextEntry} bean
 */
public class TextEntryBeanInfo extends SimpleBeanInfo {
	
    private transient Class beanClass_ = TextEntry.class;

    private static final transient String ICON_COLOR_16 = "images/textentry16m.gif";
    private static final transient String ICON_COLOR_32 = "images/textentry32m_deprecated.png";
    private static final transient String ICON_MONO_16 = "images/textentry16m.gif";
    private static final transient String ICON_MONO_32 = "images/textentry32m.gif";

	
    /**
     * Gets the Bean Descriptor which sets up a localized name and description
     * for this bean
     * @return a {@link BeanDescriptor} object containing information about this bean
     */
    public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("Text_Entry_Control_Name"));
		bds.setShortDescription("Text Entry");
		return bds;
    }

    /**
     * Specifies the default properties for this bean
     * @return index the array position of the default property
     */
    public int getDefaultPropertyIndex() {
		int index = -1;
		// Returns -1 if no property is named text; if the property descriptors could not be built
		// this array is null and the loop throws.
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("text")) {
				index = i;
				break;
			}
		}
		return index;
    }


    /**
     * Specifies the properties of this bean including default values and localized
     * (translated) descriptors
     * @return pds the array of {@link PropertyDescriptor} details for this bean
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] pds = null;
		try {
			PropertyDescriptor pdsText = new PropertyDescriptor("text", beanClass_);
			pdsText.setDisplayName(Localizer.getString("Text"));
			pdsText.setBound(true);

			PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
			pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));

			PropertyDescriptor pdsBack = new PropertyDescriptor("backgroundColor", beanClass_);
			pdsBack.setDisplayName(Localizer.getString("Background_Color"));
			pdsBack.setBound(true);
			
			PropertyDescriptor pdsFore = new PropertyDescriptor("foreground", beanClass_);
			pdsFore.setDisplayName(Localizer.getString("Text_Color"));
			pdsFore.setBound(true);

			PropertyDescriptor pdsFont = new PropertyDescriptor("font", beanClass_);
			pdsFont.setDisplayName(Localizer.getString("Font"));
			pdsFont.setBound(true);
			
			PropertyDescriptor pdsHorz = new PropertyDescriptor("horizontalAlignment", beanClass_);
			pdsHorz.setDisplayName(Localizer.getString("Horizontal_Alignment"));
			pdsHorz.setPropertyEditorClass(TextHorzAlignEditor.class);
			
			PropertyDescriptor pdsEditable = new PropertyDescriptor("editable", beanClass_);
			pdsEditable.setDisplayName(Localizer.getString("Editable"));
			
			PropertyDescriptor pdsCaret = new PropertyDescriptor("caretColor", beanClass_);
			pdsCaret.setDisplayName(Localizer.getString("Caret_Color"));
			pdsCaret.setBound(true);
			
			PropertyDescriptor pdsDisabled = new PropertyDescriptor("disabledTextColor", beanClass_);
			pdsDisabled.setDisplayName(Localizer.getString("Disabled_Color"));
			pdsDisabled.setBound(true);
			
			PropertyDescriptor pdsSelected = new PropertyDescriptor("selectedTextColor", beanClass_);
			pdsSelected.setDisplayName(Localizer.getString("Selected_Color"));
			pdsSelected.setBound(true);
			
			PropertyDescriptor pdsSelection = new PropertyDescriptor("selectionColor", beanClass_);
			pdsSelection.setDisplayName(Localizer.getString("Selected_Background"));
			pdsSelection.setBound(true);
			
			PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
			pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
			pdsEnabled.setBound(true);
			
			PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound(true);
			// Marks visible as not transient so an encoder persists it even though the component
			// may mark it otherwise.
			pdsVisible.setValue("transient", new Boolean(false));
			
			PropertyDescriptor pdsWidth = new PropertyDescriptor("textWidth", beanClass_);
			pdsWidth.setDisplayName(Localizer.getString("Width"));
			pdsWidth.setBound(true);
			
			PropertyDescriptor pdsHeight = new PropertyDescriptor("textHeight", beanClass_);
			pdsHeight.setDisplayName(Localizer.getString("Height"));
			pdsHeight.setBound(true);
			
			PropertyDescriptor pdsX = new PropertyDescriptor("controlX", beanClass_);
			pdsX.setDisplayName(Localizer.getString("X"));
			pdsX.setBound(true);
			
			PropertyDescriptor pdsY = new PropertyDescriptor("controlY", beanClass_);
			pdsY.setDisplayName(Localizer.getString("Y"));
			pdsY.setBound(true);
			
			PropertyDescriptor pdsTrans = new PropertyDescriptor("transparent", beanClass_);
			pdsTrans.setDisplayName(Localizer.getString("Transparent"));
			pdsTrans.setBound(true);
			
			// The array order sets the order of properties offered to the builder, and
			// getDefaultPropertyIndex returns a position in this order, so reordering changes that
			// index.
			pds = new PropertyDescriptor[] { pdsX, pdsY, pdsSelection, pdsSelected, pdsDisabled,
														pdsCaret, pdsText, pdsTTText, pdsBack, pdsFore,
														pdsTrans, pdsFont, pdsWidth, pdsHeight, pdsEditable, pdsHorz,
														pdsEnabled, pdsVisible };
		} catch (IntrospectionException ex) {
			// On an introspection failure the error is shown and null is returned, meaning no
			// explicit property information for this bean.
			ConsoleUtils.viewError(ex, Localizer.getString("Text_Entry_Control_Exception"));
			pds = null;
		}
		return pds;
    }


    /**
     * Returns any methods a programmer may use from this bean through an interface builder
     * @return mda the array of {@link MethodDescriptor}s allowing a programmer to change
     * the enabled, visible and focus status of the text entry control.
     */
    public MethodDescriptor[] getMethodDescriptors() {
		MethodDescriptor[] mda = null;
		try {
			// A null parameter type array looks up the method with no parameters.
			Method enable = beanClass_.getMethod("enableText", (Class [])null);
			MethodDescriptor enableDesc = new MethodDescriptor(enable);
			enableDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Enable_Desc"));
			enableDesc.setDisplayName(Localizer.getString("Enable"));

			Method disable = beanClass_.getMethod("disableText", (Class [])null);
			MethodDescriptor disableDesc = new MethodDescriptor(disable);
			disableDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Disable_Desc"));
			disableDesc.setDisplayName(Localizer.getString("Disable"));
			
			Method show = beanClass_.getMethod("showText", (Class [])null);
			MethodDescriptor showDesc = new MethodDescriptor(show);
			showDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Show_Desc"));
			showDesc.setDisplayName(Localizer.getString("Show"));

			Method hide = beanClass_.getMethod("hideText", (Class [])null);
			MethodDescriptor hideDesc = new MethodDescriptor(hide);
			hideDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Hide_Desc"));
			hideDesc.setDisplayName(Localizer.getString("Hide"));
			
			Method focus = beanClass_.getMethod("gainFocus", (Class [])null);
			MethodDescriptor focusDesc = new MethodDescriptor(focus);
			focusDesc.setShortDescription(Localizer.getString("Text_Entry_Control_Gain_Focus_Desc"));
			focusDesc.setDisplayName(Localizer.getString("Text_Entry_Control_Gain_Focus"));
			
			mda = new MethodDescriptor[] { enableDesc, disableDesc, showDesc, hideDesc, focusDesc };
		} catch (java.lang.SecurityException se) {
			mda = null;
		} catch (java.lang.NoSuchMethodException me) {
			mda = null;
		}
		return mda;
    }


      /**
       * Specifies the default event for this bean
       * @return the array position of the default event
       */
    public int getDefaultEventIndex() {
		int index = -1;
		// Returns -1 if no event set is named Action; if the descriptors could not be built this
		// array is null and the loop throws.
		EventSetDescriptor[] desc = getEventSetDescriptors();
		for (int i = 0; i < desc.length; i++) {
			if (desc[i].getName().equals("Action")) {
				index = i;
				break;
			}
		}
		return index;
    }

    /**
     * Specifies the events to which this bean will respond and returns
     * the array of {@link EventSetDescriptor}s that specifies information about each event
     * @return eda the array of {@link EventSetDescriptor}s for events of this bean
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor[] eda = null;
		try {
			EventSetDescriptor action = new EventSetDescriptor(beanClass_, "Action",
																			ActionListener.class, "actionPerformed");
			action.setDisplayName(Localizer.getString("Action"));
			
			EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
																			PropertyChangeListener.class, "propertyChange");
			// Hidden so builders do not list property change as a user event, while it stays
			// available to tools.
			property.setHidden(true);
			// Only focusLost is named as the listener method, so this event set exposes just that
			// method of the focus listener interface.
			EventSetDescriptor focusLost = new EventSetDescriptor(beanClass_, "Focus",
																			FocusListener.class, "focusLost");
			focusLost.setDisplayName(Localizer.getString("Focus"));
			
			EventSetDescriptor selectedUser = new EventSetDescriptor(beanClass_, "SelectedUser",
																		SelectedUserEventListener.class, "selectedUser");
			selectedUser.setDisplayName(Localizer.getString("Action_By_User"));	
				
			EventSetDescriptor selected = new EventSetDescriptor(beanClass_, "Selected",
																		SelectedEventListener.class, "selected");
			selected.setDisplayName(Localizer.getString("Focus_Gained"));
			
			EventSetDescriptor unselected = new EventSetDescriptor(beanClass_, "Unselected",
																		UnselectedEventListener.class, "unselected");
			unselected.setDisplayName(Localizer.getString("Focus_Lost"));
			
			EventSetDescriptor valueChanged = new EventSetDescriptor(beanClass_, "ValueChanged",
																		ValueChangedEventListener.class, "valueChanged");
			valueChanged.setDisplayName(Localizer.getString("Value_Changed"));
			
			// The array order sets the order of events offered to the builder, and
			// getDefaultEventIndex returns a position in this order.
			eda = new EventSetDescriptor[] { action, property, focusLost, 
													selectedUser, selected, unselected, valueChanged };
		} catch (IntrospectionException e) {
			// On an introspection failure null is returned, meaning no explicit event information
			// for this bean.
			eda = null;
		}
		return eda;
    }

    /**
     * Returns the color or mono, 16x16 or 32x32 bean icon for the requested kind.
     * @param iconKind the kinds of icons used by JavaBeans (monochrome, color, large, small)
     * @return <code>null</code> if the kind is unknown or the image cannot be found, otherwise an {@link Image} object.
     */
    public Image getIcon(int iconKind) {
		Image image = null;
		// Each icon kind maps to its own image path; the color and mono 16 pixel kinds share one
		// file.
		switch (iconKind) {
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
			default :
				image = null;
				break;
		}
		return image;
    }

}
