/*
 * Describes TextDisplay to a visual bean builder by returning fixed descriptors: the bean itself,
 * its editable properties, four no-argument action methods, two event sets and four icon kinds.
 * getDefaultPropertyIndex and getDefaultEventIndex do not store indices; each call rebuilds the
 * full descriptor array and finds the wanted entry by name, so those indices follow the array
 * order chosen in getPropertyDescriptors and getEventSetDescriptors. Localizer supplies every
 * display name except the bean's short description, which is a fixed English string.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class TextDisplayBeanInfo extends java.beans.SimpleBeanInfo
{
   /**
    * Every descriptor below is built against this class, so the named properties, methods and
    * listener add/remove pairs must exist on TextDisplay or the descriptor constructors fail.
    */
   private transient Class beanClass_ = TextDisplay.class;
   /**
    * The color and mono constants name the same two files, so a builder gets identical images for
    * the color and mono variants of a size.
    */
   private final static transient String ICON_COLOR_16 = "images/textdisplay16m.gif";
   private final static transient String ICON_COLOR_32 = "images/textdisplay32m.gif";
   private final static transient String ICON_MONO_16 = "images/textdisplay16m.gif";
   private final static transient String ICON_MONO_32 = "images/textdisplay32m.gif";


   public BeanDescriptor getBeanDescriptor()
   {
      BeanDescriptor bds = new BeanDescriptor(beanClass_);

      bds.setDisplayName(Localizer.getString("Text_Display_Control_Name"));
      bds.setShortDescription("Text Display");

      return bds;
   }

  /**
   * Returns the integer index from the array of property descriptors for the default
   * property of the bean. The default property is set to the label text.
   *
   * @return the value of getDefaultProperty
   */
   public int getDefaultPropertyIndex()
   {
      // Stays -1 if no descriptor is named "labelText". With the current array, "labelText" is
      // third, so the loop stops at index 2.
      int index = -1;
      PropertyDescriptor desc[] = getPropertyDescriptors();
      for (int i = 0; i < desc.length ; i++)
      {
         if (desc[i].getName().equals("labelText"))
         {
            index = i;
            break;
         }
      }
      return index;
   }

   /**
    * Returning null here tells the Introspector to fall back to reflection for properties; that
    * happens if any single descriptor below cannot be built.
    */
   public PropertyDescriptor[] getPropertyDescriptors()
   {
      PropertyDescriptor pds[] = null;;
      try
      {
         // The name-and-class constructor looks for an is/get reader and a set writer on
         // TextDisplay. For example, "transparent" resolves to getTransparent and setTransparent,
         // and "textWidth" to getTextWidth and setTextWidth.
         PropertyDescriptor pdsText = new PropertyDescriptor("labelText", beanClass_);
         pdsText.setDisplayName(Localizer.getString("Text"));
         // Bound means builders may listen for a change event under this name;
         // TextDisplay.setLabelText fires "labelText" with the old and new text.
         pdsText.setBound(true);

         PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
         pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
         pdsTTText.setBound(true);

         PropertyDescriptor pdsBack = new PropertyDescriptor("backgroundColor", beanClass_);
         pdsBack.setDisplayName(Localizer.getString("Background_Color"));
         pdsBack.setBound(true);

         PropertyDescriptor pdsFore = new PropertyDescriptor("foreground", beanClass_);
         pdsFore.setDisplayName(Localizer.getString("Text_Color"));
         pdsFore.setBound(true);

         PropertyDescriptor pdsFont = new PropertyDescriptor("font", beanClass_);
         pdsFont.setDisplayName(Localizer.getString("Font"));
         pdsFont.setBound(true);
        
         // The two alignment properties use custom editors and are not marked bound.
         PropertyDescriptor pdsHorz = new PropertyDescriptor("horizontalAlignment", beanClass_);
         pdsHorz.setDisplayName(Localizer.getString("Horizontal_Alignment"));
         pdsHorz.setPropertyEditorClass(TextHorzAlignEditor.class);

         PropertyDescriptor pdsVert = new PropertyDescriptor("verticalAlignment", beanClass_);
         pdsVert.setDisplayName(Localizer.getString("Vertical_Alignment"));
         pdsVert.setPropertyEditorClass(TextVertAlignEditor.class);

         PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
         pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
         pdsEnabled.setBound(true);

         // XML bean encoders skip properties flagged transient, so the explicit false below keeps
         // visibility in saved layouts.
         PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
         pdsVisible.setDisplayName(Localizer.getString("Visible"));
         pdsVisible.setBound(true);
        
         // Marks the "visible" property as not transient.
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

         PropertyDescriptor pdsType = new PropertyDescriptor("borderType", beanClass_);
         pdsType.setDisplayName(Localizer.getString("Frame_Control_Border_Type"));
         pdsType.setBound(true);
         pdsType.setPropertyEditorClass(FrameBorderTypeEditor.class);

         PropertyDescriptor pdsLineColor = new PropertyDescriptor("lineBorderColor", beanClass_);
         pdsLineColor.setDisplayName(Localizer.getString("Frame_Control_Line_Border_Color"));
         pdsLineColor.setBound(true);

         PropertyDescriptor pdsLineWidth = new PropertyDescriptor("lineBorderWidth", beanClass_);
         pdsLineWidth.setDisplayName(Localizer.getString("Frame_Control_Line_Border_Width"));
         pdsLineWidth.setBound(true);

         // The table index and header flag stay as descriptors so they are still introspected and
         // persisted, but setHidden keeps them off the builder's property sheet.
         PropertyDescriptor pdsTableIndex = new PropertyDescriptor("tableIndex", beanClass_);
         pdsTableIndex.setHidden(true);

         PropertyDescriptor pdsTableHeader = new PropertyDescriptor("tableHeader", beanClass_);
         pdsTableHeader.setHidden(true);

         // The order here is the order a builder receives the properties, and
         // getDefaultPropertyIndex depends on it.
         pds = new PropertyDescriptor[] {pdsX, pdsY, pdsText, pdsTTText, pdsBack, pdsFore, pdsTrans, pdsFont, pdsWidth, pdsHeight, pdsVert, pdsHorz, pdsEnabled, pdsVisible, pdsType, pdsLineColor, pdsLineWidth, pdsTableIndex, pdsTableHeader};
      }
      catch (IntrospectionException ex)
      {
         ConsoleUtils.viewError(ex, Localizer.getString("Text_Display_Control_Exception"));
         pds = null;
      }

      return pds;
   }

   /**
    * Exposes enableText, disableText, showText and hideText as invocable actions; the null
    * parameter array makes getMethod match only public no-argument methods.
    */
   public MethodDescriptor[] getMethodDescriptors()
   {
      MethodDescriptor[] mda = null;
      try
      {
         Method enable = beanClass_.getMethod("enableText", (Class[])null);
         MethodDescriptor enableDesc = new MethodDescriptor(enable);
         enableDesc.setShortDescription(Localizer.getString("Text_Display_Control_Enable_Desc"));
         enableDesc.setDisplayName(Localizer.getString("Enable"));

         Method disable = beanClass_.getMethod("disableText", (Class[])null);
         MethodDescriptor disableDesc = new MethodDescriptor(disable);
         disableDesc.setShortDescription(Localizer.getString("Text_Display_Control_Disable_Desc"));
         disableDesc.setDisplayName(Localizer.getString("Disable"));

         Method show = beanClass_.getMethod("showText", (Class[])null);
         MethodDescriptor showDesc = new MethodDescriptor(show);
         showDesc.setShortDescription(Localizer.getString("Text_Display_Control_Show_Desc"));
         showDesc.setDisplayName(Localizer.getString("Show"));

         Method hide = beanClass_.getMethod("hideText", (Class[])null);
         MethodDescriptor hideDesc = new MethodDescriptor(hide);
         hideDesc.setShortDescription(Localizer.getString("Text_Display_Control_Hide_Desc"));
         hideDesc.setDisplayName(Localizer.getString("Hide"));

         mda = new MethodDescriptor[] {enableDesc, disableDesc, showDesc, hideDesc};
      }
      catch (SecurityException se)
      {
         // If any one lookup fails, the whole array is dropped and null makes the builder discover
         // methods by reflection instead.
         mda = null;
      }
      catch (NoSuchMethodException me)
      {
         mda = null;
      }
      return mda;
   }

  /**
   * Returns the integer index from the array of event set descriptors for the default
   * event of the bean. This is set to the action event fired by this bean when its
   * text has changed.
   *
   * @return the value of getDefaultEventIndex
   */
   public int getDefaultEventIndex()
   {
      // With the current array, "action" is second, so this returns 1.
      int index = -1;
      EventSetDescriptor desc[] = getEventSetDescriptors();
      for (int i = 0; i < desc.length ; i++)
      {
         if (desc[i].getName().equals("action"))
         {
            index = i;
            break;
         }
      }
      return index;
   }

   public EventSetDescriptor[] getEventSetDescriptors()
   {
      EventSetDescriptor[] eda = null;
      try
      {
         // Requires add/removePropertyChangeListener on the bean, which TextDisplay inherits from
         // its Swing superclasses. The set is hidden so the builder lists only the action event.
         EventSetDescriptor property = new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
         property.setHidden(true);

         // Pairs with TextDisplay.addActionListener and removeActionListener. TextDisplay fires
         // this event with command "textChanged" only when setLabelText actually changes the text.
         EventSetDescriptor action = new EventSetDescriptor(beanClass_, "action", ActionListener.class, "actionPerformed");
         action.setDisplayName(Localizer.getString("Text_Display_Control_Text_Changed"));

         eda = new EventSetDescriptor[] { property, action, };
      }
      catch (IntrospectionException e)
      {
         eda = null;
      }
      return eda;
   }

   /**
    * loadImage resolves the path as a resource relative to this class and gives null if it is
    * missing. Unknown icon kinds also give null, meaning no icon.
    */
   public Image getIcon(int iconKind)
   {
      Image image = null;
      switch (iconKind)
      {
         case ICON_MONO_32x32:
            image = loadImage(ICON_MONO_32);
            break;
         case ICON_MONO_16x16:
            image = loadImage(ICON_MONO_16);
            break;
         case ICON_COLOR_32x32:
            image = loadImage(ICON_COLOR_32);
            break;
         case ICON_COLOR_16x16:
            image = loadImage(ICON_COLOR_16);
            break;
         default:
            image = null;
            break;
      }
      return image;
   }
}
