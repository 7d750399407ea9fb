/*
 * Describes the NumericDisplay bean to a bean builder tool: a display name, localized property,
 * event and method descriptors, default property and event choices, and icons. The typed getters
 * build each descriptor array on first call and cache it in a static field shared by all
 * instances, and the standard BeanInfo getters just forward to them, so both views return the same
 * array. The default property depends on the bean instance held in the inherited beanInstance_
 * field, read through its number type. If building an array throws, its cache stays null and the
 * next call tries again.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.awt.event.ActionListener;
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

/**
 * This class provides information on the NumericDisplay bean.
 */
public class NumericDisplayBeanInfo extends PPTBeanInfo
{
  // the class must comply with the Java Beans conventions and must
  // be public with a public constructor taking no arguments.
  private transient Class beanClass_ = velrino.NumericDisplay.class;

  // Icons
  private static final transient String ICON_COLOR_16 = "images/numericdisplay16m.gif";
  private static final transient String ICON_COLOR_32 = "images/numericdisplay32m.gif";
  /**
   * The color and mono constants name the same image files, so getIcon gives the same picture for
   * either kind at a given size.
   */
  private static final transient String ICON_MONO_16 = "images/numericdisplay16m.gif";
  private static final transient String ICON_MONO_32 = "images/numericdisplay32m.gif";

  // descriptors
  private static PPTPropertyDescriptor[]  pds_ = null;
  /**
   * A null cache means the array has not been built yet or the last attempt failed; a non-null
   * array is returned as is on every later call.
   */
  private static PPTEventSetDescriptor[]  esd_ = null;
  private static PPTMethodDescriptor[]    mds_ = null;

  /**
   * Construct the BeanDescriptor for the bean.
   */
  public BeanDescriptor getBeanDescriptor()
  {
    // Unlike the descriptor arrays, a new BeanDescriptor is created on each call.
    BeanDescriptor bds = new BeanDescriptor(beanClass_);
    bds.setDisplayName(Localizer.getString("Num_Display_Control_Name"));
    // Only the display name goes through Localizer; the short description is a fixed English
    // string.
    bds.setShortDescription("Numeric Display");
    return bds;
  }

  /**
   * Returns the default property.  This depends on the type
   * of number it is displaying, so check the bean to determine the default.
   * <p>
   * @return The index of the default property descriptor.
   */
  public int getDefaultPropertyIndex()
  {
    // Set the default index to integer
    boolean useIntegerDefaultIndex = true;

    // With no bean instance attached, the integer default is kept.
    if(beanInstance_!=null)
    {
      // The cast requires the attached instance to be a NumericDisplay, otherwise a
      // ClassCastException is thrown.
      NumericDisplay bean = (NumericDisplay)beanInstance_;
      // number type 1 is a real value
      if(bean.getNumberType()==1)
        useIntegerDefaultIndex = false;
    }

    // The method returns -1, the BeanInfo value for no default, when the wanted name is absent.
    // Given the order of pds_, integerValue sits at index 3 (X, Y, type, integer) and realValue at
    // index 5, so a bean with number type 1 yields 5 and any other yields 3. The loop needs a
    // non-null array, and desc.length throws NullPointerException if building the descriptors
    // failed.
    int index = -1;
    PropertyDescriptor[] desc = this.getPPTPropertyDescriptors();
    for(int i=0;i<desc.length;i++)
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

  /**
   * Returns the default event.
   * <p>
   * @return The index of the default event descriptor.
   */
  public int getDefaultEventIndex()
  {
    // The result is 1 with the current esd_ order of propertyChange then action, or -1 if no
    // "action" entry exists.
    int index = -1;
    EventSetDescriptor[] desc = this.getPPTEventSetDescriptors();
    for(int i=0;i<desc.length;i++)
    {
      // A null esd_ after a failed build makes desc.length throw NullPointerException.
      if(desc[i].getName().equals("action"))
      {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Construct the list of PropertyDescriptors of the bean.
   *
   * @return an array of <TT>java.beans.PropertyDescriptor</TT> for the bean.
   */
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Returns the cached static array itself, so every caller and every instance sees the same
    // array.
    return getPPTPropertyDescriptors();
  }

  /**
   * Returns an array of <TT>PPTPropertyDescriptors</TT> for this bean.
   * <p>
   * @return an array of <TT>PPTPropertyDescriptor</TT> for this bean.
   */
  public PPTPropertyDescriptor[] getPPTPropertyDescriptors()
  {
    // The array is built only while pds_ is null. Any constructor below may throw
    // IntrospectionException, which abandons the whole array rather than leaving out one property.
    if (pds_ == null)
    {
      try
      {
        PPTPropertyDescriptor pdsTTText = new PPTPropertyDescriptor("toolTipText", beanClass_);
        pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
        pdsTTText.setBound(true);

        PPTPropertyDescriptor pdsFore = new PPTPropertyDescriptor("foreground", beanClass_);
        pdsFore.setDisplayName(Localizer.getString("Num_Display_Control_Number_Color"));
        pdsFore.setBound(true);

        PPTPropertyDescriptor pdsFont = new PPTPropertyDescriptor("font", beanClass_);
        pdsFont.setDisplayName(Localizer.getString("Font"));
        pdsFont.setBound(true);

        // The two alignment properties are not marked bound, unlike most others here, and they
        // rely on custom editors for their values.
        PPTPropertyDescriptor pdsHorz = new PPTPropertyDescriptor("horizontalAlignment", beanClass_);
        pdsHorz.setDisplayName(Localizer.getString("Horizontal_Alignment"));
        pdsHorz.setPropertyEditorClass(TextHorzAlignEditor.class);

        PPTPropertyDescriptor pdsVert = new PPTPropertyDescriptor("verticalAlignment", beanClass_);
        pdsVert.setDisplayName(Localizer.getString("Vertical_Alignment"));
        pdsVert.setPropertyEditorClass(TextVertAlignEditor.class);

        PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled", beanClass_);
        pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
        pdsEnabled.setBound(true);

        PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visible", beanClass_);
        pdsVisible.setDisplayName(Localizer.getString("Visible"));
        pdsVisible.setBound(true);
        // Sets the java.beans "transient" attribute to false, which marks visible as a property
        // for encoders such as XMLEncoder to persist.
        pdsVisible.setValue("transient",new Boolean(false));

        PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor("numberWidth",beanClass_);
        pdsWidth.setDisplayName(Localizer.getString("Width"));
        pdsWidth.setBound(true);

        PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor("numberHeight",beanClass_);
        pdsHeight.setDisplayName(Localizer.getString("Height"));
        pdsHeight.setBound(true);

        PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor("controlX",beanClass_);
        pdsX.setDisplayName(Localizer.getString("X"));
        pdsX.setBound(true);

        PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor("controlY",beanClass_);
        pdsY.setDisplayName(Localizer.getString("Y"));
        pdsY.setBound(true);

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
        // The editor is for numberType, where getDefaultPropertyIndex treats the value 1 as a real
        // number.
        pdsType.setPropertyEditorClass(NumericTypeEditor.class);

        PPTPropertyDescriptor pdsTrans = new PPTPropertyDescriptor("transparent",beanClass_);
        pdsTrans.setDisplayName(Localizer.getString("Transparent"));
        pdsTrans.setBound(true);

        PPTPropertyDescriptor pdsBackground = new PPTPropertyDescriptor("backgroundColor",beanClass_);
        pdsBackground.setDisplayName(Localizer.getString("Background"));
        pdsBackground.setBound(true);

        PPTPropertyDescriptor pdsGroup = new PPTPropertyDescriptor("integerGroupingDisplayed", beanClass_);
        pdsGroup.setDisplayName(Localizer.getString("Numeric_Control_Display_Integer_Grouping"));
        pdsGroup.setBound(true);

        PPTPropertyDescriptor pdsBorderType = new PPTPropertyDescriptor("borderType", beanClass_);
        pdsBorderType.setDisplayName(Localizer.getString("Frame_Control_Border_Type"));
        pdsBorderType.setBound(true);
        pdsBorderType.setPropertyEditorClass(FrameBorderTypeEditor.class);

        PPTPropertyDescriptor pdsLineColor = new PPTPropertyDescriptor("lineBorderColor", beanClass_);
        pdsLineColor.setDisplayName(Localizer.getString("Frame_Control_Line_Border_Color"));
        pdsLineColor.setBound(true);

        PPTPropertyDescriptor pdsLineWidth = new PPTPropertyDescriptor("lineBorderWidth", beanClass_);
        pdsLineWidth.setDisplayName(Localizer.getString("Frame_Control_Line_Border_Width"));
        pdsLineWidth.setBound(true);

        // Table index and header are surfaced but hidden.
        PPTPropertyDescriptor pdsTableIndex  = new PPTPropertyDescriptor("tableIndex", beanClass_);
        // Hidden properties get no display name and are left out of ordinary property sheets, but
        // they remain in the array and can still be introspected.
        pdsTableIndex.setHidden(true);
        PPTPropertyDescriptor pdsTableHeader = new PPTPropertyDescriptor("tableHeader", beanClass_);
        pdsTableHeader.setHidden(true);

        // The order here fixes the display order and the indices that getDefaultPropertyIndex
        // returns, so reordering entries changes the default property index.
        pds_ = new PPTPropertyDescriptor[]{pdsX,pdsY,pdsType,pdsInteger, pdsGroup,pdsReal,pdsPrecision,
                                           pdsTTText,pdsFore,pdsFont,pdsWidth,pdsHeight,pdsVert,pdsHorz,
                                           pdsTrans, pdsBackground, pdsEnabled, pdsVisible,
                                           pdsBorderType, pdsLineColor, pdsLineWidth,
                                           pdsTableIndex, pdsTableHeader};
      }
      catch (IntrospectionException ex)
      {
        // After the error is reported, pds_ is left null so a later call rebuilds from scratch.
        ConsoleUtils.viewError(ex,Localizer.getString("Num_Display_Control_Exception"));
        pds_ = null;
      }
    }
    return pds_;
  }

  /**
   * Construct the list of EventSetDescriptors of the bean.
   *
   * @return an array of java.beans.EventSetDescriptor for the bean.
   */
  public EventSetDescriptor[] getEventSetDescriptors()
  {
    return getPPTEventSetDescriptors();
  }

  /**
   * Returns an array of <TT>PPTEventSetDescriptor</TT> for this bean.
   * <p>
   * @return an array of <TT>PPTEventSetDescriptor</TT> for this bean.
   */
  public PPTEventSetDescriptor[] getPPTEventSetDescriptors()
  {
    if (esd_ == null)
    {
      try
      {
        // The propertyChange set is hidden from users. The visible action set, shown as
        // Value_Changed, uses ActionListener.actionPerformed and is the default event.
        PPTEventSetDescriptor property = new PPTEventSetDescriptor(beanClass_, "propertyChange",PropertyChangeListener.class, "propertyChange");
        property.setDisplayName(Localizer.getString("Property_Changed"));
        property.setHidden(true);
        PPTEventSetDescriptor action = new PPTEventSetDescriptor(beanClass_, "action", ActionListener.class, "actionPerformed");
        action.setDisplayName(Localizer.getString("Value_Changed"));
        esd_ = new PPTEventSetDescriptor[]{property, action};
      }
      catch (IntrospectionException e)
      {
        // Unlike the property path, no error is reported here; callers simply get null and a later
        // call retries.
        esd_ = null;
      }
    }
    return esd_;
  }

  /**
   * Returns an array of <TT>MethodDescriptors</TT> for this bean.
   * <p>
   * @return an array of <TT>MethodDescriptor</TT> for this bean.
   */
  public MethodDescriptor[] getMethodDescriptors()
  {
    return getPPTMethodDescriptors();
  }

  /**
   * Returns an array of <TT>PPTMethodDescriptors</TT> for this bean.
   * <p>
   * @return an array of <TT>PPTMethodDescriptor</TT> for this bean.
   */
  public PPTMethodDescriptor[] getPPTMethodDescriptors()
  {
    if(mds_==null)
    {
      try
      {
        // get methods
        Method enable = beanClass_.getMethod("enableNumber",(Class [])null);
        // Each descriptor wraps a public method of the bean class found by reflection, with a
        // localized name and description.
        PPTMethodDescriptor enableDesc = new PPTMethodDescriptor(enable);
        enableDesc.setShortDescription(Localizer.getString("Numeric_Control_Enable_Desc"));
        enableDesc.setDisplayName(Localizer.getString("Enable"));

        // A (Class[]) null parameter list selects the public method with no arguments. The cast
        // keeps the varargs call from being read as a single null argument.
        Method disable = beanClass_.getMethod("disableNumber",(Class [])null);
        PPTMethodDescriptor disableDesc = new PPTMethodDescriptor(disable);
        disableDesc.setShortDescription(Localizer.getString("Numeric_Control_Disable_Desc"));
        disableDesc.setDisplayName(Localizer.getString("Disable"));

        Method show = beanClass_.getMethod("showNumber",(Class [])null);
        PPTMethodDescriptor showDesc = new PPTMethodDescriptor(show);
        showDesc.setShortDescription(Localizer.getString("Numeric_Control_Show_Desc"));
        showDesc.setDisplayName(Localizer.getString("Show"));

        Method hide = beanClass_.getMethod("hideNumber",(Class [])null);
        PPTMethodDescriptor hideDesc = new PPTMethodDescriptor(hide);
        hideDesc.setShortDescription(Localizer.getString("Numeric_Control_Hide_Desc"));
        hideDesc.setDisplayName(Localizer.getString("Hide"));

        // initialize the descriptors
        mds_ = new PPTMethodDescriptor[]{enableDesc, disableDesc, showDesc, hideDesc};
      }
      catch (SecurityException se)
      {
        // If any of the four methods is missing or not accessible, no method descriptors are
        // returned at all, and the lookup is repeated on the next call.
        mds_ = null;
      }
      catch (NoSuchMethodException me)
      {
        mds_ = null;
      }
    }
    return mds_;
  }

  /**
   * Return the bean icon.
   */
  public Image getIcon(int iconKind)
  {
    Image image = null;
    // Only the four BeanInfo icon kinds are matched; any other value gives null, meaning no icon.
    switch(iconKind)
    {
      case BeanInfo.ICON_MONO_16x16: image = loadImage(ICON_MONO_16); break;
      case BeanInfo.ICON_MONO_32x32: image = loadImage(ICON_MONO_32); break;
      case BeanInfo.ICON_COLOR_16x16: image = loadImage(ICON_COLOR_16); break;
      case BeanInfo.ICON_COLOR_32x32: image = loadImage(ICON_COLOR_32); break;
      default: image = null;
    }
    return image;
  }

}
