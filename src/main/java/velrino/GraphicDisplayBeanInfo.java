/*
 * Describes GraphicDisplay to a bean-aware designer: its localized name, the nine properties it
 * shows, the show and hide actions, its property-change event set and its palette icons. Each
 * getter builds fresh descriptors on every call, and getDefaultPropertyIndex calls
 * getPropertyDescriptors to find where "image" sits. Introspection failures are reported through
 * the console error viewer or end in a null return, which the standard Introspector reads as
 * having no explicit information of that kind.
 */
package velrino;

/**
 * This class exposes the properties of this control to the IDE.
 */
public class GraphicDisplayBeanInfo extends java.beans.SimpleBeanInfo {
   
   /**
    * Target class for every descriptor below; set once in the constructor.
    */
   private transient Class beanClass_;
   /**
    * Resource names for the palette icons, loaded by SimpleBeanInfo.loadImage relative to this
    * class.
    */
   private static final transient String ICON_COLOR_16 = "images/graphicdisplay16c.gif";
   private static final transient String ICON_COLOR_32 = "images/graphicdisplay32c.gif";
   private static final transient String ICON_MONO_16 = "images/graphicdisplay16m.gif";
   private static final transient String ICON_MONO_32 = "images/graphicdisplay32c.gif";
   
   /**
    * The constructor for this class.
    */
   public GraphicDisplayBeanInfo() {
      super();
      beanClass_ = GraphicDisplay.class;
   }
   
   /**
    * Informs the caller as to how this component is named
    * and described at design-time (when running in
    * the IDE).
    */
   public java.beans.BeanDescriptor getBeanDescriptor()
   {
      // The display name is localized, while the short description is a fixed English string.
      java.beans.BeanDescriptor bds = new java.beans.BeanDescriptor(beanClass_);
      bds.setDisplayName(Localizer.getString("Graphics_Display_Control_Name"));
      bds.setShortDescription("Graphic Display");
      return bds;
   }
   
   /**
    * Returns the index of the "image" property, which is
    * the default property, or -1 if it is not found.
    */
   public int getDefaultPropertyIndex()
   {
      // Linear search by property name; with the array built in getPropertyDescriptors, "image" is
      // the sixth entry, so the result is 5.
      int index = -1;
      java.beans.PropertyDescriptor[] desc = getPropertyDescriptors();
      for (int i = 0; i < desc.length; ++i) {
         if (desc[i].getName().equals("image")) {
            index = i;
            break;
         }
      }
      return index;
   }
   
   /**
    * This method is used to return the properties that
    * are accessible at design-time in the IDE.
    */
   public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
      java.beans.PropertyDescriptor[] pds = null;

      try {
         // Each constructor of this form finds the getter and setter from the property name by
         // bean naming rules on GraphicDisplay and throws IntrospectionException if either is
         // missing, which sends control to the outer catch.
         java.beans.PropertyDescriptor pdsTTText = new java.beans.PropertyDescriptor("toolTipText", beanClass_);
         pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
         // Bound tells the designer to expect propertyChange events; GraphicDisplay's
         // setToolTipText fires one under this same name.
         pdsTTText.setBound(true);

         java.beans.PropertyDescriptor pdsImage = new java.beans.PropertyDescriptor("image", beanClass_);
         pdsImage.setDisplayName(Localizer.getString("Image"));
         pdsImage.setBound(true);
         // The image property is edited through the file-choosing editor instead of a plain text
         // field.
         pdsImage.setPropertyEditorClass(GraphicDisplayImageEditor.class);

         java.beans.PropertyDescriptor pdsWidth = new java.beans.PropertyDescriptor("controlWidth", beanClass_);
         pdsWidth.setDisplayName(Localizer.getString("Width"));
         pdsWidth.setBound(true);

         java.beans.PropertyDescriptor pdsHeight = new java.beans.PropertyDescriptor("controlHeight", beanClass_);
         pdsHeight.setDisplayName(Localizer.getString("Height"));
         pdsHeight.setBound(true);

         // aspectRatio is the keep-aspect-ratio flag, read by getAspectRatio and written by
         // setAspectRatio(boolean), not the numeric ratio.
         java.beans.PropertyDescriptor pdsAspect = new java.beans.PropertyDescriptor("aspectRatio", beanClass_);
         pdsAspect.setDisplayName(Localizer.getString("Graphics_Display_Control_Keep_Aspect_Ratio"));
         pdsAspect.setBound(true);
         
         java.beans.PropertyDescriptor pdsX = null;
         java.beans.PropertyDescriptor pdsY = null;

         try {
            java.lang.reflect.Method getWidthMethod = null;
            java.lang.reflect.Method setWidthMethod = null;
            java.lang.reflect.Method getHeightMethod = null;
            java.lang.reflect.Method setHeightMethod = null;
            java.lang.reflect.Method getXMethod = null;
            java.lang.reflect.Method setXMethod = null;
            java.lang.reflect.Method getYMethod = null;
            java.lang.reflect.Method setYMethod = null;

            // getMethods returns every public method, inherited ones included; if a name appeared
            // more than once, the last one seen would be kept.
            java.lang.reflect.Method[] methods = beanClass_.getMethods();
            for (int i = 0; i < methods.length; i++) {
               if (methods[i].getName().equals("getControlX")) {
                  getXMethod = methods[i];
               } else if (methods[i].getName().equals("setControlX"))
               {
                  setXMethod = methods[i];
               } else if (methods[i].getName().equals("getControlY"))
               {
                  getYMethod = methods[i];
               } else if (methods[i].getName().equals("setControlY"))
               {
                  setYMethod = methods[i];
               }
            }
            // Built from the accessors found above instead of by name lookup; unlike most other
            // properties here, controlX and controlY are not marked bound.
            pdsX = new java.beans.PropertyDescriptor("controlX", getXMethod, setXMethod);
            pdsX.setDisplayName(Localizer.getString("X"));

            pdsY = new java.beans.PropertyDescriptor("controlY", getYMethod, setYMethod);
            pdsY.setDisplayName(Localizer.getString("Y"));
         } catch (SecurityException e) {
            pds = null;
         }

         // Resolved on the isVisible and setVisible accessors that GraphicDisplay inherits from
         // its Swing base.
         java.beans.PropertyDescriptor pdsVisible = new java.beans.PropertyDescriptor("visible", beanClass_);
         pdsVisible.setDisplayName(Localizer.getString("Visible"));
         pdsVisible.setBound(true);
         
         // imagePath is described but hidden from the property sheet and left unbound.
         java.beans.PropertyDescriptor pdsImagePath = new java.beans.PropertyDescriptor("imagePath", beanClass_);
         pdsImagePath.setHidden(true);
         pdsImagePath.setBound(false);

         // This order is the order getDefaultPropertyIndex searches.
         pds = new java.beans.PropertyDescriptor[] { pdsX, pdsY, pdsWidth, pdsHeight, pdsTTText, pdsImage, pdsAspect, pdsVisible, pdsImagePath };
      } catch (java.beans.IntrospectionException ex) {
         common.ConsoleUtils.viewError(ex, Localizer.getString("Graphics_Display_Control_Exception"));
         pds = null;
      }
      return pds;
   }
   
   /**
    * This method is used to set the names of the methods
    * accessible to the control when it is selected in
    * the IDE.
    */
   public java.beans.MethodDescriptor[] getMethodDescriptors() {
      java.beans.MethodDescriptor[] mda = null;
      try {
         // A null parameter-type array selects the method that takes no arguments.
         java.lang.reflect.Method show = beanClass_.getMethod("showControl", (java.lang.Class[]) null);
         java.beans.MethodDescriptor showDesc = new java.beans.MethodDescriptor(show);
         showDesc.setShortDescription(Localizer.getString("Graphics_Display_Control_Show_Desc"));
         showDesc.setDisplayName(Localizer.getString("Show"));
         
         java.lang.reflect.Method hide = beanClass_.getMethod("hideControl", (java.lang.Class[]) null);
         java.beans.MethodDescriptor hideDesc = new java.beans.MethodDescriptor(hide);
         hideDesc.setShortDescription(Localizer.getString("Graphics_Display_Control_Hide_Desc"));
         hideDesc.setDisplayName(Localizer.getString("Hide"));
         
         mda = new java.beans.MethodDescriptor [] { showDesc, hideDesc  };
      } catch(java.lang.SecurityException se) {
         mda = null;
      } catch(java.lang.NoSuchMethodException me) {
         mda = null;
      }
      return mda;
   }
   
   /**
    * Creates and storesin an array all of the
    * predefined event set descriptors for this
    * component. This method will be called from the IDE.
    */
   public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
      java.beans.EventSetDescriptor[] eda = null;

      try {
         // Needs addPropertyChangeListener and removePropertyChangeListener on the bean class,
         // which GraphicDisplay inherits; hidden so it is not offered among the events to wire.
         java.beans.EventSetDescriptor property = new java.beans.EventSetDescriptor(beanClass_, "propertyChange", java.beans.PropertyChangeListener.class, "propertyChange");
         property.setHidden(true);
         
         eda = new java.beans.EventSetDescriptor[] { property };
      } catch (java.beans.IntrospectionException e) {
         eda = null;
      }
      return eda;
   }
    
   /**
    * Use this method to return the appropriate
    * icon for the component at the request of the
    * IDE.
    */
   public java.awt.Image getIcon(int iconKind)
   {
      java.awt.Image image = null;
      // Any iconKind outside the four BeanInfo constants yields null, meaning no icon.
      switch (iconKind)
      {
         case java.beans.BeanInfo.ICON_COLOR_16x16:
            image = loadImage(ICON_COLOR_16);
            break;
            
         case java.beans.BeanInfo.ICON_COLOR_32x32:
            image = loadImage(ICON_COLOR_32);
            break;
            
         case java.beans.BeanInfo.ICON_MONO_16x16:
            image = loadImage(ICON_MONO_16);
            break;
            
         case java.beans.BeanInfo.ICON_MONO_32x32:
            image = loadImage(ICON_MONO_32);
            break;
            
         default:
            image = null;
      }
      return image;
   }
   
}
