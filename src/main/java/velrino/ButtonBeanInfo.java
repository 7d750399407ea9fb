/*
 * Describes the Button bean to JavaBeans builder tools: localized names for its editable
 * properties, callable methods and listener events, the default property and event to select, and
 * its palette icons. Every descriptor is built against beanClass_ and resolved by reflection on
 * method names, so renaming an accessor, action method or listener method on Button breaks the
 * matching descriptor. The default-index methods rebuild the descriptor arrays on each call and
 * search them by name, so their answers depend on the order in which those arrays are assembled.
 */
package velrino;

import common.ConsoleUtils;
import common.SelectedEventListener;
import common.UnselectedEventListener;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

//Button
public class ButtonBeanInfo extends java.beans.SimpleBeanInfo
{

   /**
    * Class that all descriptors introspect; each property, method and event name below must match
    * a public member of it.
    */
   private transient Class beanClass_ = Button.class;

   /**
    * Resource paths handed to SimpleBeanInfo.loadImage, which looks them up relative to this class
    * and returns null if the resource cannot be read; getIcon chooses among them by icon kind.
    */
   private static final transient String ICON_COLOR_16 = "images/button16m.gif";
   private static final transient String ICON_COLOR_32 = "images/button32m.gif";
   private static final transient String ICON_MONO_16 = "images/button16m.gif";
   private static final transient String ICON_MONO_32 = "images/button32m.gif";

   /** Get bean descriptor
    *@return BeanDescriptor
   */
   public BeanDescriptor getBeanDescriptor()
   {
      // The display name comes from Localizer, while the short description stays a fixed string.
      BeanDescriptor bds = new BeanDescriptor( beanClass_ );
      bds.setDisplayName( Localizer.getString("Button_Control_Name") );
      bds.setShortDescription("Button");
      return bds;
   }

   /** Determine which property we should edit by default
    *@return index of property to edit
   */
   public int getDefaultPropertyIndex()
   {
      // Stays -1 if no descriptor is named "enabled", which tells the tool there is no default.
      int index = -1;
      // A fresh array is built on every call; with the current order "enabled" is found at index
      // 14.
      PropertyDescriptor[] desc = getPropertyDescriptors();
      for( int i=0; i<desc.length; i++ )
      {
         if( desc[i].getName().equals("enabled") )
         {
            index = i;
            break;
         }
      }
      return index;
   }

   /** Define the editable properties of this bean
    *@return array of PropertyDescriptor's for this bean
   */
   public PropertyDescriptor[] getPropertyDescriptors()
   {
      // Stays null if any descriptor in the try block fails, so the tool gets no property list at
      // all rather than a partial one.
      PropertyDescriptor[] pds = null;

      try
      {
         // The two-argument constructor expects getter/setter accessors on Button derived from the
         // property name (getLabelText/setLabelText here) and throws IntrospectionException if
         // either is missing.
         PropertyDescriptor pdsText = new PropertyDescriptor( "labelText", beanClass_ );
         pdsText.setDisplayName( Localizer.getString("Button_Control_Button_Label") );
         // Marking a property bound tells tools to expect a PropertyChangeEvent from Button when
         // it changes, which the hidden propertyChange event set below carries.
         pdsText.setBound( true );

         PropertyDescriptor pdsAlign = new PropertyDescriptor( "horizontalAlign", beanClass_ );
         pdsAlign.setDisplayName( Localizer.getString("Horizontal_Alignment") );
         pdsAlign.setBound( true );
         // Horizontal alignment gets a custom editor class instead of the tool's default editor
         // for the property's type.
         pdsAlign.setPropertyEditorClass( TextHorzAlignEditor.class );

         PropertyDescriptor pdsLeft = new PropertyDescriptor( "leftMargin", beanClass_ );
         pdsLeft.setDisplayName( Localizer.getString("Left_Margin") );
         pdsLeft.setBound( true );

         PropertyDescriptor pdsRight = new PropertyDescriptor( "rightMargin", beanClass_ );
         pdsRight.setDisplayName( Localizer.getString("Right_Margin") );
         pdsRight.setBound( true );

         PropertyDescriptor pdsTTText = new PropertyDescriptor( "toolTipText", beanClass_ );
         pdsTTText.setDisplayName( Localizer.getString("ToolTip_Text") );
         pdsTTText.setBound( true );

         PropertyDescriptor pdsBack = new PropertyDescriptor( "background", beanClass_ );
         pdsBack.setDisplayName( Localizer.getString("Button_Control_Button_Color") );
         pdsBack.setBound( true );

         PropertyDescriptor pdsFore = new PropertyDescriptor( "foreground", beanClass_ );
         pdsFore.setDisplayName( Localizer.getString("Button_Control_Label_Text_Color") );
         pdsFore.setBound( true );

         PropertyDescriptor pdsBorder = new PropertyDescriptor( "borderPainted", beanClass_ );
         pdsBorder.setDisplayName( Localizer.getString("Button_Control_Border_Painted") );
         pdsBorder.setBound( true );

         PropertyDescriptor pdsFont = new PropertyDescriptor( "font", beanClass_ );
         pdsFont.setDisplayName( Localizer.getString("Button_Control_Label_Font") );
         pdsFont.setBound( true );

         PropertyDescriptor pdsEnabled = new PropertyDescriptor( "enabled", beanClass_ );
         pdsEnabled.setDisplayName( Localizer.getString("Enabled") );
         pdsEnabled.setBound( true );

         PropertyDescriptor pdsVisible = new PropertyDescriptor( "visible", beanClass_ );
         pdsVisible.setDisplayName( Localizer.getString("Visible") );
         pdsVisible.setBound( true );
         pdsVisible.setValue( "transient", new Boolean(false) );   // keep the visible state persistent

         PropertyDescriptor pdsWidth = new PropertyDescriptor( "buttonWidth", beanClass_ );
         pdsWidth.setDisplayName( Localizer.getString("Width") );
         pdsWidth.setBound( true );

         PropertyDescriptor pdsHeight = new PropertyDescriptor( "buttonHeight", beanClass_ );
         pdsHeight.setDisplayName( Localizer.getString("Height") );
         pdsHeight.setBound( true );

         PropertyDescriptor pdsX = new PropertyDescriptor( "controlX", beanClass_ );
         pdsX.setDisplayName( Localizer.getString("X") );
         pdsX.setBound( true );

         PropertyDescriptor pdsY = new PropertyDescriptor( "controlY", beanClass_ );
         pdsY.setDisplayName( Localizer.getString("Y") );
         pdsY.setBound( true );

         PropertyDescriptor pdsHTextPos = new PropertyDescriptor( "horizontalTextPosition", beanClass_ );
         pdsHTextPos.setDisplayName( Localizer.getString("Button_Control_Horizontal_Text_Position") );
         pdsHTextPos.setBound( true );
         // The horizontal text position reuses the same editor as horizontalAlign, while the
         // vertical position uses its own vertical editor.
         pdsHTextPos.setPropertyEditorClass( TextHorzAlignEditor.class );

         PropertyDescriptor pdsVTextPos = new PropertyDescriptor( "verticalTextPosition", beanClass_ );
         pdsVTextPos.setDisplayName( Localizer.getString("Button_Control_Vertical_Text_Position") );
         pdsVTextPos.setBound( true );
         pdsVTextPos.setPropertyEditorClass( TextVertAlignEditor.class );

         PropertyDescriptor pdsUnselIcon = new PropertyDescriptor( "unselectedIconPath", beanClass_ );
         pdsUnselIcon.setDisplayName( Localizer.getString("Icon") );
         pdsUnselIcon.setBound( true );
         // The icon path is edited through a file-chooser-style editor; iconWidth and iconHeight
         // follow as separate numeric properties.
         pdsUnselIcon.setPropertyEditorClass( UnselectedIconFileEditor.class );

         PropertyDescriptor pdsIconWidth = new PropertyDescriptor( "iconWidth", beanClass_ );
         pdsIconWidth.setDisplayName( Localizer.getString("Icon_Width") );
         pdsIconWidth.setBound( true );

         PropertyDescriptor pdsIconHeight = new PropertyDescriptor( "iconHeight", beanClass_ );
         pdsIconHeight.setDisplayName( Localizer.getString("Icon_Height") );
         pdsIconHeight.setBound( true );

         PropertyDescriptor pdsOldIconWidth = new PropertyDescriptor( "oldIconWidth", beanClass_ );
         // The oldIcon size properties must still have accessors on Button to be introspected, but
         // hidden keeps them off the property sheet and unbound means no change events are
         // expected for them.
         pdsOldIconWidth.setHidden(true);
         pdsOldIconWidth.setBound( false );

         PropertyDescriptor pdsOldIconHeight = new PropertyDescriptor( "oldIconHeight", beanClass_ );
         pdsOldIconHeight.setHidden(true);
         pdsOldIconHeight.setBound( false );

         PropertyDescriptor pdsIconAspect = new PropertyDescriptor( "keepIconAspectRatio", beanClass_ );
         pdsIconAspect.setDisplayName( Localizer.getString("Keep_Icon_Aspect_Ratio") );
         pdsIconAspect.setBound( true );

         PropertyDescriptor pdsTextGap = new PropertyDescriptor( "iconTextGap", beanClass_ );
         pdsTextGap.setDisplayName( Localizer.getString("Icon_Text_Gap") );
         pdsTextGap.setBound( true );

         PropertyDescriptor pdsSizeIcon = new PropertyDescriptor( "sizeIconWithButton", beanClass_ );
         pdsSizeIcon.setDisplayName( Localizer.getString("Size_Icon_With_Button") );
         pdsSizeIcon.setBound( true );

         // don't use path as display setting
         PropertyDescriptor pdsImagePath = new PropertyDescriptor( "imagePath", beanClass_ );
         // Like the oldIcon sizes, imagePath is kept introspectable but hidden from the sheet.
         pdsImagePath.setHidden(true);
         pdsImagePath.setBound( false );

         // read-only: only a getter is registered for the pressed state
         Method getPressedMethod = null;
         // This inner catch swallows a missing isPressed, so that lookup alone does not reach the
         // outer IntrospectionException handler; getPressedMethod then stays null.
         try
         {
            getPressedMethod = beanClass_.getMethod( "isPressed", (Class[])null );
         } catch (NoSuchMethodException e) {}
         // Passing null as the write method makes "pressed" read-only in the property sheet.
         PropertyDescriptor pdsPressed = new PropertyDescriptor("pressed", getPressedMethod, null );
         pdsPressed.setDisplayName( Localizer.getString("Pressed") );
         pdsPressed.setBound( true );

         // Array order decides the property sheet order and the index returned by
         // getDefaultPropertyIndex; inserting or moving an entry before pdsEnabled shifts that
         // index.
         pds = new PropertyDescriptor[] { pdsSizeIcon, pdsX, pdsY,
                                          pdsText, pdsAlign, pdsLeft, pdsRight,
                                          pdsTTText, pdsBack, pdsFore, pdsBorder, pdsFont,
                                          pdsWidth, pdsHeight,
                                          pdsEnabled, pdsVisible, pdsHTextPos, pdsVTextPos,
                                          pdsUnselIcon, pdsIconWidth, pdsIconHeight, pdsOldIconWidth, pdsOldIconHeight, pdsIconAspect, pdsTextGap,
                                          pdsImagePath,
                                          pdsPressed};
      }
      catch(IntrospectionException ex)
      {
         // The failure is reported through ConsoleUtils before null is returned, unlike the method
         // and event lookups, which return null silently.
         ConsoleUtils.viewError(ex, Localizer.getString("Button_Control_Exception") );
         pds = null;
      }

      return pds;
   } //end PropertyDescriptor[]

   /** Defines the methods exposed by this bean
    *@return array of MethodDescriptor's for this bean
   */
   public MethodDescriptor[] getMethodDescriptors()
   {

      // Null is returned if any of the five lookups fails, so one missing method on Button hides
      // all five from the tool.
      MethodDescriptor[] mda = null;

      try
      {
         // Each lookup passes a null parameter array, which matches only the public no-argument
         // overload, such as doClick().
         Method doClick = beanClass_.getMethod("doClick", (Class[])null );
         MethodDescriptor doClickDesc = new MethodDescriptor(doClick);
         doClickDesc.setShortDescription( Localizer.getString("Button_Control_Click_Desc") );
         doClickDesc.setDisplayName( Localizer.getString("Click") );

         // The enable, disable, show and hide actions are looked up as separate no-argument
         // methods on Button, not as setters of the enabled and visible properties.
         Method enable = beanClass_.getMethod("enableButton", (Class[])null );
         MethodDescriptor enableDesc = new MethodDescriptor(enable);
         enableDesc.setShortDescription( Localizer.getString("Button_Control_Enable_Desc") );
         enableDesc.setDisplayName( Localizer.getString("Enable") );

         Method disable = beanClass_.getMethod("disableButton", (Class[])null );
         MethodDescriptor disableDesc = new MethodDescriptor(disable);
         disableDesc.setShortDescription( Localizer.getString("Button_Control_Disable_Desc") );
         disableDesc.setDisplayName( Localizer.getString("Disable") );

         Method show = beanClass_.getMethod("showButton", (Class[])null );
         MethodDescriptor showDesc = new MethodDescriptor(show);
         showDesc.setShortDescription( Localizer.getString("Button_Control_Show_Desc") );
         showDesc.setDisplayName( Localizer.getString("Show") );

         Method hide = beanClass_.getMethod("hideButton", (Class[])null );
         MethodDescriptor hideDesc = new MethodDescriptor(hide);
         hideDesc.setShortDescription( Localizer.getString("Button_Control_Hide_Desc") );
         hideDesc.setDisplayName( Localizer.getString("Hide") );

         // This order is the order in which the tool lists the methods.
         mda = new MethodDescriptor[] {doClickDesc,enableDesc,disableDesc,showDesc,hideDesc};

      } catch (SecurityException se)
         {
          mda = null;
         } catch (NoSuchMethodException me)
         {
          mda = null;
         }

      return mda;

   }


   /** Determine which event we should edit by default
    *@return index of event to edit
   */
   public int getDefaultEventIndex()
   {
      // Stays -1 when no event set is named "Action"; with the current array, the result is 0.
      int index = -1;
      // Rebuilt on every call, like getDefaultPropertyIndex.
      EventSetDescriptor[] desc = getEventSetDescriptors();
      for( int i=0; i<desc.length; i++ )
      {
         if( desc[i].getName().equals("Action") )
         {
            index = i;
            break;
         }
      }
      return index;
   }

   /** Determine which events we should allow handlers for
    *@return array of EventSetDescriptor's for this bean
   */
   public EventSetDescriptor[] getEventSetDescriptors()
   {
      // Stays null if any single event set cannot be introspected.
      EventSetDescriptor[] eda = null;
      try
      {
         // This constructor derives the rest from the names given: for "Action" it expects a
         // listener method actionPerformed(ActionEvent) and the registration methods
         // addActionListener and removeActionListener on Button.
         EventSetDescriptor pressed = new EventSetDescriptor( beanClass_, "Action", ActionListener.class, "actionPerformed");
         pressed.setDisplayName( Localizer.getString("Action") );

         // Hidden from the event list, but still described so tools can attach listeners for the
         // bound properties above.
         EventSetDescriptor property = new EventSetDescriptor( beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange" );
         property.setHidden( true );

         // By the same naming rule, the listener method takes a SelectedEvent and Button must have
         // addSelectedEventListener and removeSelectedEventListener; the tool shows this event as
         // "Pressed".
         EventSetDescriptor selectedEsd = new EventSetDescriptor( beanClass_, "selected", SelectedEventListener.class, "selected" );
         selectedEsd.setDisplayName( Localizer.getString("Pressed") );

         // It pairs with the selected event and is shown as "Released".
         EventSetDescriptor unselectedEsd = new EventSetDescriptor( beanClass_, "unselected", UnselectedEventListener.class, "unselected" );
         unselectedEsd.setDisplayName( Localizer.getString("Released") );

         // Index 0 here must stay "Action" for getDefaultEventIndex to keep returning 0.
         eda = new EventSetDescriptor[] {pressed,property,selectedEsd,unselectedEsd};
      } catch (IntrospectionException e)
      {
         eda = null;
      }
      return eda;
   }

   /** Icon for the component
    *@param iconKind type of icon to return
    *@return Image representing the button icon
   */
   public Image getIcon(int iconKind)
   {
      Image image = null;

      // The case labels are the four standard BeanInfo icon-kind constants; each one loads the
      // matching path constant.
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
            // Any other icon kind yields null, which tools treat as no icon available.
            image = null;
            break;
      }
      return image;
   }


}  //end class
