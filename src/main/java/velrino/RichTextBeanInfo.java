/*
 * Describes the RichText bean to JavaBeans introspection and builder tools. It supplies a bean
 * descriptor with a localized name and a list of 43 property descriptors, of which only tool tip,
 * visible, position, size and rich text are shown; the rest are hidden. It also lists show and
 * hide methods, a hidden propertyChange event set, and icons chosen by kind.
 * getDefaultPropertyIndex calls getPropertyDescriptors and searches the array it returns, so the
 * two must stay consistent. Each method builds fresh descriptors on every call, and a failed
 * lookup gives a null array rather than a partial one.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * The bean info for the RichText control.
 */
public class RichTextBeanInfo extends SimpleBeanInfo
{

	/**
	 * The RichText class.
	 */
	private transient Class beanClass_ = RichText.class;

	/**
	 * The path of the 16x16 color image for the RichText.
	 */
	private static final transient String ICON_COLOR_16 = "images/richtext16c.gif";

	/**
	 * The path of the 32x32 color image for the RichText.
	 */
	private static final transient String ICON_COLOR_32 = "images/richtext32c.gif";

	/**
	 * The path of the 16x16 monochrome image for the RichText.
	 */
	private static final transient String ICON_MONO_16 = "images/richtext16m.gif";

	/**
	 * The path of the 32x32 monochrome image for the RichText.
	 */
	private static final transient String ICON_MONO_32 = "images/richtext32m.gif";

	/**
	 * Returns the bean descriptor for this bean.
	 *
	 * @return The bean descriptor for this bean.
	 */
	@Override
	public BeanDescriptor getBeanDescriptor()
	{
		// The display name comes from Localizer, but the short description is a fixed literal and
		// is not looked up.
		BeanDescriptor bds = new BeanDescriptor(beanClass_);
		bds.setDisplayName(Localizer.getString("Rich_Text_Control_Name"));
		bds.setShortDescription("Rich Text");
		return bds;
	} // getBeanDescriptor

	/**
	 * Returns the default property index of this bean.
	 *
	 * @return The default property index of this bean.
	 */
	@Override
	public int getDefaultPropertyIndex()
	{
		// -1 is the BeanInfo value for "no default property" and is kept if no descriptor is named
		// "visible".
		int idx = -1;
		// The array is rebuilt on each call, and the returned index is a position in that order;
		// with the current ordering "visible" sits at index 25.
		PropertyDescriptor[] desc = getPropertyDescriptors();
		for(int i = 0; i < desc.length; ++i)
		{
			// Matching by name rather than using a fixed index keeps the result right if the array
			// in getPropertyDescriptors is reordered.
			if(desc[i].getName().equals("visible"))
			{
				idx = i;
				break;
			}
		}
		return idx;
	} // getDefaultPropertyIndex

	/**
	 * Returns the property descriptors of this bean.
	 *
	 * @return The property descriptors of this bean.
	 */
	@Override
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] pds = null;

		try
		{
			// The PropertyDescriptor(String, Class) constructor requires RichText to have a
			// matching is/get and set accessor pair. If any one is missing, it throws
			// IntrospectionException, and the catch below discards the whole list.
			PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
			pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
			// Bound properties tell tools that RichText fires a PropertyChangeEvent on change,
			// which matches the propertyChange event set declared in getEventSetDescriptors.
			pdsTTText.setBound(true);

			PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
			pdsVisible.setDisplayName(Localizer.getString("Visible"));
			pdsVisible.setBound(true);
			// The "transient" attribute is read by java.beans encoders: FALSE leaves "visible"
			// persisted, while the TRUE set on richText further down excludes that property from
			// encoding.
			pdsVisible.setValue("transient", new Boolean(false));

			PropertyDescriptor pdsWidth = new PropertyDescriptor("controlWidth", beanClass_);
			pdsWidth.setDisplayName(Localizer.getString("Width"));
			pdsWidth.setBound(true);

			PropertyDescriptor pdsHeight = new PropertyDescriptor("controlHeight", beanClass_);
			pdsHeight.setDisplayName(Localizer.getString("Height"));
			pdsHeight.setBound(true);

			PropertyDescriptor pdsX = new PropertyDescriptor("controlX", beanClass_);
			pdsX.setDisplayName(Localizer.getString("X"));
			pdsX.setBound(true);
			
			PropertyDescriptor pdsY = new PropertyDescriptor("controlY", beanClass_);
			pdsY.setDisplayName(Localizer.getString("Y"));
			pdsY.setBound(true);

			PropertyDescriptor pdsText = new PropertyDescriptor("richText", beanClass_);
			pdsText.setDisplayName(Localizer.getString("Text"));
			pdsText.setBound(true);
			// Builder tools edit the rich text through RichTextFormatEditor instead of a default
			// string editor.
			pdsText.setPropertyEditorClass(RichTextFormatEditor.class);
			pdsText.setValue("transient", Boolean.TRUE);
			pdsText.setValue("nonbindable", new Boolean(true));

			// This descriptor and every one after it are hidden and unbound. They stay known to
			// introspection, but property sheets do not show them and they announce no change
			// events.
			PropertyDescriptor pdsChars = new PropertyDescriptor("chars", beanClass_);
			pdsChars.setHidden(true);
			pdsChars.setBound(false);

			PropertyDescriptor pdsForeground = new PropertyDescriptor("charForeground", beanClass_);
			pdsForeground.setHidden(true);
			pdsForeground.setBound(false);
			
			PropertyDescriptor pdsBackground = new PropertyDescriptor("charBackground", beanClass_);
			pdsBackground.setHidden(true);
			pdsBackground.setBound(false);

			PropertyDescriptor pdsIconPath = new PropertyDescriptor("iconPath", beanClass_);
			pdsIconPath.setHidden(true);
			pdsIconPath.setBound(false);

			PropertyDescriptor pdsIconPosition = new PropertyDescriptor("iconPosition", beanClass_);
			pdsIconPosition.setHidden(true);
			pdsIconPosition.setBound(false);
			
			PropertyDescriptor pdsLeftIndent = new PropertyDescriptor("leftIndent", beanClass_);
			pdsLeftIndent.setHidden(true);
			pdsLeftIndent.setBound(false);
			
			PropertyDescriptor pdsRightIndent = new PropertyDescriptor("rightIndent", beanClass_);
			pdsRightIndent.setHidden(true);
			pdsRightIndent.setBound(false);
			
			PropertyDescriptor pdsFirstLineIndent = new PropertyDescriptor("firstLineIndent", beanClass_);
			pdsFirstLineIndent.setHidden(true);
			pdsFirstLineIndent.setBound(false);
			
			PropertyDescriptor pdsLineSpacing = new PropertyDescriptor("lineSpacing", beanClass_);
			pdsLineSpacing.setHidden(true);
			pdsLineSpacing.setBound(false);
			
			PropertyDescriptor pdsSpaceAbove = new PropertyDescriptor("spaceAbove", beanClass_);
			pdsSpaceAbove.setHidden(true);
			pdsSpaceAbove.setBound(false);

			PropertyDescriptor pdsSpaceBelow = new PropertyDescriptor("spaceBelow", beanClass_);
			pdsSpaceBelow.setHidden(true);
			pdsSpaceBelow.setBound(false);

			PropertyDescriptor pdsBold = new PropertyDescriptor("bold", beanClass_);
			pdsBold.setHidden(true);
			pdsBold.setBound(false);

			PropertyDescriptor pdsItalic = new PropertyDescriptor("italic", beanClass_);
			pdsItalic.setHidden(true);
			pdsItalic.setBound(false);
			
			PropertyDescriptor pdsUnderline = new PropertyDescriptor("underline", beanClass_);
			pdsUnderline.setHidden(true);
			pdsUnderline.setBound(false);
			
			PropertyDescriptor pdsStrikeThrough = new PropertyDescriptor("strikeThrough", beanClass_);
			pdsStrikeThrough.setHidden(true);
			pdsStrikeThrough.setBound(false);
			
			PropertyDescriptor pdsSubscript = new PropertyDescriptor("subscript", beanClass_);
			pdsSubscript.setHidden(true);
			pdsSubscript.setBound(false);
			
			PropertyDescriptor pdsSuperScript = new PropertyDescriptor("superScript", beanClass_);
			pdsSuperScript.setHidden(true);
			pdsSuperScript.setBound(false);
			
			PropertyDescriptor pdsAlignment = new PropertyDescriptor("alignment", beanClass_);
			pdsAlignment.setHidden(true);
			pdsAlignment.setBound(false);
			
			PropertyDescriptor pdsFontFamily = new PropertyDescriptor("fontFamily", beanClass_);
			pdsFontFamily.setHidden(true);
			pdsFontFamily.setBound(false);
			
			PropertyDescriptor pdsFontSize = new PropertyDescriptor("fontSize", beanClass_);
			pdsFontSize.setHidden(true);
			pdsFontSize.setBound(false);
			
			PropertyDescriptor pdsTPLineWrap = new PropertyDescriptor("lineWrap", beanClass_);
			pdsTPLineWrap.setHidden(true);
			pdsTPLineWrap.setBound(false);
			
			PropertyDescriptor pdsTPBackground = new PropertyDescriptor("backgroundColor", beanClass_);
			pdsTPBackground.setHidden(true);
			pdsTPBackground.setBound(false);
			
			PropertyDescriptor pdsTPTransparent = new PropertyDescriptor("transparent", beanClass_);
			pdsTPTransparent.setHidden(true);
			pdsTPTransparent.setBound(false);
			
			PropertyDescriptor pdsTPBorderType = new PropertyDescriptor("borderType", beanClass_);
			pdsTPBorderType.setHidden(true);
			pdsTPBorderType.setBound(false);
			
			PropertyDescriptor pdsTPLineBorderWidth = new PropertyDescriptor("lineBorderWidth", beanClass_);
			pdsTPLineBorderWidth.setHidden(true);
			pdsTPLineBorderWidth.setBound(false);
			
			PropertyDescriptor pdsTPLineBorderColor = new PropertyDescriptor("lineBorderColor", beanClass_);
			pdsTPLineBorderColor.setHidden(true);
			pdsTPLineBorderColor.setBound(false);
			
			PropertyDescriptor pdsTPLeftMargin = new PropertyDescriptor("leftBorderMargin", beanClass_);
			pdsTPLeftMargin.setHidden(true);
			pdsTPLeftMargin.setBound(false);
			
			PropertyDescriptor pdsTPRightMargin = new PropertyDescriptor("rightBorderMargin", beanClass_);
			pdsTPRightMargin.setHidden(true);
			pdsTPRightMargin.setBound(false);
			
			PropertyDescriptor pdsTPTopMargin = new PropertyDescriptor("topBorderMargin", beanClass_);
			pdsTPTopMargin.setHidden(true);
			pdsTPTopMargin.setBound(false);
			
			PropertyDescriptor pdsTPBottomMargin = new PropertyDescriptor("bottomBorderMargin", beanClass_);
			pdsTPBottomMargin.setHidden(true);
			pdsTPBottomMargin.setBound(false);
			
			PropertyDescriptor pdsTPBorderTitle = new PropertyDescriptor("borderTitle", beanClass_);
			pdsTPBorderTitle.setHidden(true);
			pdsTPBorderTitle.setBound(false);
			
			PropertyDescriptor pdsTPBorderTitleFont = new PropertyDescriptor("borderTitleFont", beanClass_);
			pdsTPBorderTitleFont.setHidden(true);
			pdsTPBorderTitleFont.setBound(false);
			
			PropertyDescriptor pdsTPBorderTitleColor = new PropertyDescriptor("borderTitleColor", beanClass_);
			pdsTPBorderTitleColor.setHidden(true);
			pdsTPBorderTitleColor.setBound(false);
			
			PropertyDescriptor pdsTPBorderTitleAlign = new PropertyDescriptor("borderTitleAlign", beanClass_);
			pdsTPBorderTitleAlign.setHidden(true);
			pdsTPBorderTitleAlign.setBound(false);
			
			PropertyDescriptor pdsGraphicsPath = new PropertyDescriptor("graphicsPath", beanClass_);
			pdsGraphicsPath.setHidden(true);
			pdsGraphicsPath.setBound(false);
			
			PropertyDescriptor pdsTransBack = new PropertyDescriptor("transparentBackColor", beanClass_);
			pdsTransBack.setHidden(true);
			pdsTransBack.setBound(false);
		
			// This order fixes the indexes seen by tools and by getDefaultPropertyIndex. Each of
			// the 43 descriptors built above appears exactly once.
			pds = new PropertyDescriptor[]
			{
				pdsFontSize,
				pdsFontFamily,
				pdsAlignment,
				pdsSuperScript,
				pdsSubscript,
				pdsStrikeThrough,
				pdsUnderline,
				pdsItalic,
				pdsBold,
				pdsSpaceBelow,
				pdsSpaceAbove,
				pdsLineSpacing,
				pdsFirstLineIndent,
				pdsRightIndent,
				pdsLeftIndent,
				pdsIconPath,
				pdsIconPosition,
				pdsBackground,
				pdsForeground,
				pdsText,
				pdsTTText,
				pdsX,
				pdsY,
				pdsWidth,
				pdsHeight,
				pdsVisible,
				pdsChars,
				pdsTPLineWrap,
				pdsTPBackground,
				pdsTPTransparent,
				pdsTPBorderType,
				pdsTPLineBorderWidth,
				pdsTPLineBorderColor,
				pdsTPLeftMargin,
				pdsTPRightMargin,
				pdsTPTopMargin,
				pdsTPBottomMargin,
				pdsTPBorderTitle,
				pdsTPBorderTitleFont,
				pdsTPBorderTitleColor,
				pdsTPBorderTitleAlign,
				pdsGraphicsPath,
				pdsTransBack
			};
		}
	 	catch(IntrospectionException ex)
		{
			// Because construction stops at the first failing descriptor, the array is never
			// assigned, and a partial list is never returned.
			ConsoleUtils.viewError(ex, Localizer.getString("Rich_Text_Control_Exception"));
			// Returning null tells the Introspector to fall back to automatic reflection analysis
			// for properties.
			pds = null;
		}

		return pds;
	} // getPropertyDescriptors

	/**
	 * Returns the methods descriptors of this bean.
	 *
	 * @return The methods descriptors of this bean.
	 */
	@Override
	public MethodDescriptor[] getMethodDescriptors()
	{
		MethodDescriptor[] mda = null;
		try
		{
			// A null parameter-type array means a no-argument method; getMethod only finds public
			// methods, including inherited ones.
			Method show = beanClass_.getMethod("showRichText", (Class[])null);
			MethodDescriptor showDesc = new MethodDescriptor(show);
			showDesc.setShortDescription(Localizer.getString("Rich_Text_Control_Show_Desc"));
			showDesc.setDisplayName(Localizer.getString("Show"));

			Method hide = beanClass_.getMethod("hideRichText", (Class[])null);
			MethodDescriptor hideDesc = new MethodDescriptor(hide);
			hideDesc.setShortDescription(Localizer.getString("Rich_Text_Control_Hides_Desc"));
			hideDesc.setDisplayName(Localizer.getString("Hide"));

			// Only these two descriptors are supplied here, so tools are offered show and hide as
			// the bean's methods.
			mda = new MethodDescriptor[]
			{
				showDesc,
				hideDesc
			};
		}
	 	catch(SecurityException se)
		{
			// Unlike the property failure, neither method-lookup failure is reported; both return
			// null so that introspection falls back to reflection.
			mda = null;
		}
		catch(NoSuchMethodException me)
		{
			mda = null;
		}

		return mda;
	} // getMethodDescriptors

	/**
	 * Returns the event set descriptors of this bean.
	 *
	 * @return The event set descriptors of this bean.
	 */
	@Override
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eda = null;

		try
		{
			// This constructor derives addPropertyChangeListener and removePropertyChangeListener
			// from the listener type and expects both on RichText. It throws
			// IntrospectionException if either is absent.
			EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange",
					PropertyChangeListener.class, "propertyChange");
			// Hiding the event set keeps it out of a tool's event list while still declaring the
			// change support that the bound properties rely on.
			property.setHidden(true);
			eda = new EventSetDescriptor[]
			{
					property
			};
		}
	 	catch(IntrospectionException e)
		{
			eda = null;
		}
		return eda;
	} // getEventSetDescriptors

    /**
	 * Returns the appropriate icon as an image.
	 *
	 * @return The appropriate icon as an image.
	 */
	@Override
	public Image getIcon(int iconKind)
	{
		Image image = null;

		// The ICON_* case constants come from the BeanInfo interface, and each one maps to one of
		// the four paths above. loadImage resolves the path as a resource relative to this class:
		// for example, ICON_COLOR_16x16 loads images/richtext16c.gif under the velrino package and
		// yields null if that resource is absent.
		switch(iconKind)
		{
			case ICON_COLOR_16x16:
				image = this.loadImage(ICON_COLOR_16);
				break;
			case ICON_COLOR_32x32:
				image = this.loadImage(ICON_COLOR_32);
				break;
			case ICON_MONO_16x16:
				image = this.loadImage(ICON_MONO_16);
				break;
			case ICON_MONO_32x32:
				image = this.loadImage(ICON_MONO_32);
				break;
			// Any other kind yields null, which BeanInfo treats as "no icon available".
			default:
				image = null;
				break;
		}
		return image;
	} // getIcon

} // class RichTextBeanInfo
