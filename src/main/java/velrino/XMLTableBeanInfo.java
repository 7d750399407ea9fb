/*
 * Supplies JavaBeans introspection metadata for the XMLTable control: a bean descriptor, property,
 * method and event set descriptors, and toolbox icons. Display names come from Localizer lookups,
 * while programmatic names must match accessor and listener methods on XMLTable. The two
 * default-index methods rebuild the property or event array on each call and search it by
 * programmatic name, so their results depend on the array order set in the descriptor methods.
 * When introspection fails, the descriptor methods return null, which by BeanInfo convention makes
 * the Introspector fall back to its own reflection-based analysis.
 */
package velrino;

import common.ConsoleUtils;
import common.ValueChangedEventListener;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import javax.swing.event.ChangeListener;

/**
 * Provides bean information for the XMLTable control.
 * @see XMLTable
 */
public class XMLTableBeanInfo extends SimpleBeanInfo
{
	/**
	 * The bean class.
	 */
    private transient Class beanClass_ = XMLTable.class;

    /**
     * Filename of the 16x16 pixel color icon.
     */
    private final static transient String ICON_COLOR_16 = "images/xmlTable16c.gif";

    /**
     * Filename of the 32x32 pixel color icon.
     */
    private final static transient String ICON_COLOR_32 = "images/xmlTable32c.gif";

    /**
     * Filename of the 16x16 pixel mono icon.
     */
    private final static transient String ICON_MONO_16 = "images/xmlTable16c.gif";

    /**
     * Filename of the 32x32 pixel mono icon.
     */
    private final static transient String ICON_MONO_32 = "images/xmlTable32c.gif";

    /**
	 * Returns bean descriptor information for this bean.
	 * @return The bean descriptor information.
	 */
    public BeanDescriptor getBeanDescriptor()
    {
    	// The descriptor is built from the bean class alone, with no customizer class attached.
    	BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("XML_Table_Control_Name"));
		// Only the display name is localized; the short description is a fixed literal.
		bds.setShortDescription("XML Table");

		return bds;
    }

    /**
     * @see java.beans.BeanInfo#getDefaultPropertyIndex
     */
	public int getDefaultPropertyIndex()
	{
		// -1 is the BeanInfo value meaning no default property.
		int index = -1;
		// A fresh array is built on each call; in the order set by the array construction below,
		// "visible" sits at index 4, so this method returns 4.
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for(int i = 0; i < desc.length; i++)
		{
			// Matching uses the programmatic name, so localized display names do not affect the
			// result.
			if(desc[i].getName().equals("visible"))
			{
				index = i;
				break;
			}
		}

		return index;
	}

    /**
	 * Returns the property descriptors for this bean.
	 * @return The property descriptors for this bean.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		 PropertyDescriptor[] pds = null;

		// Each PropertyDescriptor constructor introspects beanClass_ for an accessor pair derived
		// from the name, such as getControlX and setControlX for "controlX"; one missing accessor
		// throws and discards the whole array.
		try
		{
			//===============================================================
			// Define the properties of this bean.
			//===============================================================
			PropertyDescriptor pdsX = new PropertyDescriptor("controlX", beanClass_);
			pdsX.setDisplayName(Localizer.getString("X"));
			// Marking a property bound declares that the bean fires a PropertyChangeEvent when the
			// value changes.
			pdsX.setBound(true);

			PropertyDescriptor pdsY = new PropertyDescriptor("controlY", beanClass_);
			pdsY.setDisplayName(Localizer.getString("Y"));
			pdsY.setBound(true);

			PropertyDescriptor pdsWidth = new PropertyDescriptor("controlWidth", beanClass_);
			pdsWidth.setDisplayName(Localizer.getString("Width"));
			pdsWidth.setBound(true);

			PropertyDescriptor pdsHeight = new PropertyDescriptor("controlHeight", beanClass_);
			pdsHeight.setDisplayName(Localizer.getString("Height"));
			pdsHeight.setBound(true);

			PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
			pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
			pdsTTText.setBound(true);

			PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound(true);
			// The standard "transient" attribute set to false keeps this property among those
			// written by XMLEncoder-style persistence.
			pdsVisible.setValue("transient", new Boolean(false));

			PropertyDescriptor pdsHeadFont = new PropertyDescriptor("headerFont", beanClass_);
			pdsHeadFont.setDisplayName(Localizer.getString("XML_Table_Control_Header_Font"));
			pdsHeadFont.setBound(true);

			PropertyDescriptor pdsHeaderColor = new PropertyDescriptor("headerTextColor", beanClass_);
			pdsHeaderColor.setDisplayName(Localizer.getString("XML_Table_Control_Header_Text_Color"));
			pdsHeaderColor.setBound(true);

			PropertyDescriptor pdsHeaderAlign = new PropertyDescriptor("headerAlignment", beanClass_);
			pdsHeaderAlign.setDisplayName(Localizer.getString("XML_Table_Control_Header_Alignment"));
			// This property is not marked bound, and its value is edited through
			// TextHorzAlignEditor instead of a default editor.
			pdsHeaderAlign.setPropertyEditorClass(TextHorzAlignEditor.class);

			PropertyDescriptor pdsRowFont = new PropertyDescriptor("rowFont", beanClass_);
			pdsRowFont.setDisplayName(Localizer.getString("XML_Table_Control_Row_Font"));
			pdsRowFont.setBound(true);

			PropertyDescriptor pdsRowColor = new PropertyDescriptor("rowTextColor", beanClass_);
			pdsRowColor.setDisplayName(Localizer.getString("XML_Table_Control_Row_Text_Color"));
			pdsRowColor.setBound(true);

			PropertyDescriptor pdsRowBackColor = new PropertyDescriptor("rowBackgroundColor", beanClass_);
			pdsRowBackColor.setDisplayName(Localizer.getString("XML_Table_Control_Row_Background_Color"));
			pdsRowBackColor.setBound(true);

			PropertyDescriptor pdsTextAlign = new PropertyDescriptor("rowTextAlignment", beanClass_);
			pdsTextAlign.setDisplayName(Localizer.getString("XML_Table_Control_Row_Text_Align"));
			// Like the header alignment, row alignment is unbound and uses TextHorzAlignEditor.
			pdsTextAlign.setPropertyEditorClass(TextHorzAlignEditor.class);

			PropertyDescriptor pdsAltEnabled = new PropertyDescriptor("alternatingRowEnabled", beanClass_);
			pdsAltEnabled.setDisplayName(Localizer.getString("XML_Table_Control_Alternating_Row_Enabled"));
			pdsAltEnabled.setBound(true);

			PropertyDescriptor pdsAltRowColor = new PropertyDescriptor("alternatingRowTextColor", beanClass_);
			pdsAltRowColor.setDisplayName(Localizer.getString("XML_Table_Control_Alternating_Row_Text_Color"));
			pdsAltRowColor.setBound(true);

			PropertyDescriptor pdsAltRowBackColor = new PropertyDescriptor("alternatingRowBackgroundColor", beanClass_);
			pdsAltRowBackColor.setDisplayName(Localizer.getString("XML_Table_Control_Alternating_Row_Background_Color"));
			pdsAltRowBackColor.setBound(true);

			PropertyDescriptor pdsLargeScroll = new PropertyDescriptor("enableLargeScroll", beanClass_);
			pdsLargeScroll.setDisplayName(Localizer.getString("XML_Table_Control_Enable_Large_Scroll"));
			pdsLargeScroll.setBound(true);

			PropertyDescriptor pdsColSort = new PropertyDescriptor("columnSortingEnabled", beanClass_);
			pdsColSort.setDisplayName(Localizer.getString("XML_Table_Control_Column_Sorting_Enabled"));
			pdsColSort.setBound(true);

			PropertyDescriptor pdsColOrder = new PropertyDescriptor("columnReorderingEnabled", beanClass_);
			pdsColOrder.setDisplayName(Localizer.getString("XML_Table_Control_Column_Reordering_Enabled"));
			pdsColOrder.setBound(true);

			PropertyDescriptor pdsFile = new PropertyDescriptor("filePath", beanClass_);
			pdsFile.setDisplayName(Localizer.getString("XML_Table_Control_File_Path"));
			pdsFile.setBound(true);

			PropertyDescriptor pdsHeaderTag = new PropertyDescriptor("headerBlockTagName", beanClass_);
			pdsHeaderTag.setDisplayName(Localizer.getString("XML_Table_Control_Header_Tag"));
			pdsHeaderTag.setBound(true);

			PropertyDescriptor pdsColTag = new PropertyDescriptor("columnBlockTagName", beanClass_);
			pdsColTag.setDisplayName(Localizer.getString("XML_Table_Control_Column_Tag"));
			pdsColTag.setBound(true);

			PropertyDescriptor pdsDataTag = new PropertyDescriptor("dataBlockTagName", beanClass_);
			pdsDataTag.setDisplayName(Localizer.getString("XML_Table_Control_Data_Tag"));
			pdsDataTag.setBound(true);

			PropertyDescriptor pdsRecordTag = new PropertyDescriptor("recordBlockTagName", beanClass_);
			pdsRecordTag.setDisplayName(Localizer.getString("XML_Table_Control_Record_Tag"));
			pdsRecordTag.setBound(true);

			PropertyDescriptor pdsData = new PropertyDescriptor("data", beanClass_);
			pdsData.setDisplayName(Localizer.getString("XML_Table_Control_Data"));
			pdsData.setBound(true);
			// The "noneditable" attribute is only metadata on the descriptor; it has effect only
			// where a tool reads it, and the setter stays in place.
			pdsData.setValue("noneditable", new Boolean(true));

			// Array order fixes the indices that getDefaultPropertyIndex reports; pdsVisible is
			// placed before pdsTTText even though it is created after it.
			pds = new PropertyDescriptor[] {pdsX, pdsY, pdsWidth, pdsHeight, pdsVisible,
				pdsTTText, pdsHeadFont, pdsHeaderColor, pdsHeaderAlign, pdsRowFont,
				pdsRowColor, pdsRowBackColor, pdsTextAlign, pdsAltEnabled, pdsAltRowColor,
				pdsAltRowBackColor, pdsLargeScroll, pdsColSort, pdsColOrder, pdsFile, pdsHeaderTag,
				pdsColTag, pdsDataTag, pdsRecordTag, pdsData};
		}
		catch (IntrospectionException ex)
		{
			// After the error is shown, null is returned so the Introspector analyzes the bean by
			// reflection instead.
			ConsoleUtils.viewError(ex, Localizer.getString("XML_Table_Control_Exception"));
			pds = null;
		}

		return pds;
	}

	/**
	 * Returns the method descriptors.
	 * @return The method descriptors.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		MethodDescriptor[] mda = null;

		try
		{
			// A null parameter-type array looks up a public no-argument method, which may be
			// inherited.
			Method show = beanClass_.getMethod("showTable", (Class[]) null);
			MethodDescriptor showDesc = new MethodDescriptor(show);
			showDesc.setShortDescription(Localizer.getString("XML_Table_Control_Show_Desc"));
			showDesc.setDisplayName(Localizer.getString("Show"));

			Method hide = beanClass_.getMethod("hideTable", (Class[]) null);
			MethodDescriptor hideDesc = new MethodDescriptor(hide);
			hideDesc.setShortDescription(Localizer.getString("XML_Table_Control_Hide_Desc"));
			hideDesc.setDisplayName(Localizer.getString("Hide"));

			Method update = beanClass_.getMethod("updateTable", (Class[]) null);
			MethodDescriptor updateDesc = new MethodDescriptor(update);
			updateDesc.setShortDescription(Localizer.getString("XML_Table_Control_Update_Table"));
			// The same key supplies both the short description and the display name.
			updateDesc.setDisplayName(Localizer.getString("XML_Table_Control_Update_Table"));

			mda = new MethodDescriptor[] {showDesc, hideDesc, updateDesc};
		}
		catch(SecurityException se)
		{
			// Returning null for any lookup failure lets the Introspector derive the methods
			// itself.
			mda = null;
		}
		catch(NoSuchMethodException me)
		{
			mda = null;
		}

		return mda;
	}

    /**
     * @see java.beans.BeanInfo#getDefaultEventIndex
     */
	public int getDefaultEventIndex()
	{
		int index = -1;
		// In the event array order, "ValueChanged" is at index 0, so this method returns 0.
		EventSetDescriptor[] desc = getEventSetDescriptors();
		for(int i = 0; i < desc.length; i++)
		{
			if(desc[i].getName().equals("ValueChanged"))
			{
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * Returns the event set descriptors for this bean.
	 * @return The event set descriptors for this bean.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;

		try
		{
			//update completed
			EventSetDescriptor updateCompleted = new EventSetDescriptor(
				beanClass_, "ValueChanged", ValueChangedEventListener.class, "valueChanged");
			// This constructor expects addValueChangedListener and removeValueChangedListener on
			// the bean and a valueChanged method on the listener type, with names derived from the
			// event set name.
			updateCompleted.setDisplayName(Localizer.getString("XML_Table_Control_Update_Completed"));

			//update failed
			EventSetDescriptor updateFailed = new EventSetDescriptor(
				beanClass_, "Change", ChangeListener.class, "stateChanged");
			// The "Change" set is tied to addChangeListener and the ChangeListener stateChanged
			// method, yet its display name reads as update failed.
			updateFailed.setDisplayName(Localizer.getString("XML_Table_Control_Update_Failed"));

			//property changes
			EventSetDescriptor propertyESD = new EventSetDescriptor(
				beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
			// Hiding the property-change set keeps it out of builder event lists while it stays in
			// the descriptor array.
			propertyESD.setHidden(true);

			eda = new EventSetDescriptor[] {updateCompleted, updateFailed, propertyESD};
		}
		catch(IntrospectionException e)
		{
			// Any descriptor failure discards all three sets and returns null, leaving event
			// discovery to the Introspector.
			eda = null;
		}

		return eda;
	}

	/**
	 *  This method returns an image object that can be used to
	 *  represent the bean in toolboxes, toolbars, etc.   Icon images
	 *  will typically be GIFs, but may in future include other formats.
	 *  The icon returned will generally be in color.  If you want
	 *  to return a black&white icon variant, then set the kind parameter
	 *  to ICON_MONO_16x16 or ICON_MONO_32x32.
	 *
	 *  @return an image object representing the bean
	 *  @param kind one of the ICON_INFO defines
	 */
	public Image getIcon(int kind)
	{
		Image image = null;

		// kind is matched against the BeanInfo ICON constants; loadImage resolves each path as a
		// resource relative to this class and yields null if it cannot be loaded. The mono
		// constants name the same files as the color ones, so both kinds return the same image.
		switch (kind)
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
				// An unrecognized kind yields no icon.
				image = null;
				break;
		}

		return image;
	}
}
