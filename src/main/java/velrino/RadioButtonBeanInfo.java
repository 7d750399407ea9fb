/*
 * Describes the RadioButton bean to JavaBeans builder tools: its localized display name, the
 * properties and methods it exposes, its event sets and its icons. Each descriptor method builds
 * its descriptors afresh on every call, looking up accessors on beanClass_ by reflection.
 * getDefaultPropertyIndex and getDefaultEventIndex call getPropertyDescriptors and
 * getEventSetDescriptors and search the result by name, so the order of those arrays decides the
 * default indices. Reflection failures are caught, so a descriptor method returns null instead of
 * throwing.
 */
package velrino;

import common.ConsoleUtils;
import common.SelectedEventListener;
import common.SelectedUserEventListener;
import common.UnselectedEventListener;
import common.UnselectedUserEventListener;

import java.awt.Image;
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
 * BeanInfo for RadioButton JavaBean.
 */
public class RadioButtonBeanInfo extends SimpleBeanInfo
{
  /**
   * Class of bean
   */
  private transient Class beanClass_ = RadioButton.class;

  /**
   * Monochrome 16*16 icon file
   */
  private final static transient String ICON_COLOR_16 = "images/radiobutton16m.gif";

  /**
   * Monochrome 32*32 icon file
   */
  private final static transient String ICON_COLOR_32 = "images/radiobutton32m.gif";

  /**
   * Monochrome 16*16 icon file
   */
  private final static transient String ICON_MONO_16 = "images/radiobutton16m.gif";

  /**
   * Monochrome 32*32 icon file
   */
  private final static transient String ICON_MONO_32 = "images/radiobutton32m.gif";

  /**
   * Bean Description
   */
  public BeanDescriptor getBeanDescriptor() {
    // The display name is looked up through Localizer, while the short description is a fixed
    // English string.
    BeanDescriptor bds = new BeanDescriptor(beanClass_);
    bds.setDisplayName(Localizer.getString("Radio_Button_Control_Name"));
    bds.setShortDescription("Radio Button");
    return bds;
  }

  /**
   * Default property
   */
  public int getDefaultPropertyIndex() {
      
    // Stays -1 when no descriptor is named "selected".
    int index = -1;
    PropertyDescriptor[] desc = getPropertyDescriptors();

    // With the current array order, "selected" follows controlX, controlY, labelText, toolTipText,
    // background, foreground and font, so the scan stops at i = 7 and returns 7. Reordering the
    // array changes this result.
    for(int i=0; i < desc.length; i++) {
      if(desc[i].getName().equals("selected")) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Properties
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    
    PropertyDescriptor[] pds = null;
    try {
      // The PropertyDescriptor(name, class) constructor looks up the standard getter and setter
      // for the name on beanClass_. If either is missing it throws IntrospectionException, which
      // skips to the outer catch and discards every descriptor. setBound(true) tells builders that
      // changes to this property fire PropertyChangeEvents.
      PropertyDescriptor pdsText = new PropertyDescriptor("labelText", beanClass_);
      pdsText.setDisplayName(Localizer.getString("Radio_Button_Control_Button_Label"));
      pdsText.setBound(true);
      
      PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
      pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
      pdsTTText.setBound(true);
      
      PropertyDescriptor pdsBack = new PropertyDescriptor("background", beanClass_);
      pdsBack.setDisplayName(Localizer.getString("Background_Color"));
      pdsBack.setBound(true);

      PropertyDescriptor pdsFore = new PropertyDescriptor("foreground", beanClass_);
      pdsFore.setDisplayName(Localizer.getString("Label_Text_Color"));
      pdsFore.setBound(true);

      PropertyDescriptor pdsFont = new PropertyDescriptor("font", beanClass_);
      pdsFont.setDisplayName(Localizer.getString("Label_Font"));
      pdsFont.setBound(true);
      
      PropertyDescriptor pdsSelected = new PropertyDescriptor("selected", beanClass_);
      pdsSelected.setDisplayName(Localizer.getString("Selected"));
      pdsSelected.setBound(true);
      
      PropertyDescriptor pdsHorzText = new PropertyDescriptor("horizontalTextPosition", beanClass_);
      pdsHorzText.setDisplayName(Localizer.getString("Label_Position"));
      // Builders use this editor class, instead of a default editor, to edit the text-position
      // value.
      pdsHorzText.setPropertyEditorClass(CheckBoxTextPositionEditor.class);
      pdsHorzText.setBound(true);
      
      PropertyDescriptor pdsEnabled = new PropertyDescriptor("enabled", beanClass_);
      pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
      pdsEnabled.setBound(true);
      
      PropertyDescriptor pdsVisible = new PropertyDescriptor("visible", beanClass_);
      pdsVisible.setDisplayName(Localizer.getString("Visible"));
      pdsVisible.setBound(true);
      // Encoders that honor the "transient" attribute skip a property only when it is
      // Boolean.TRUE, so this keeps "visible" in persisted output.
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

      PropertyDescriptor pdsBorder = new PropertyDescriptor("borderPainted", beanClass_);
      pdsBorder.setDisplayName(Localizer.getString("Border_Painted"));
      pdsBorder.setBound(true);
      
      PropertyDescriptor pdsExists = new PropertyDescriptor("stateExists", beanClass_);
      pdsExists.setDisplayName(Localizer.getString("Radio_Button_Control_State_Exists"));
      // Hidden from builders and not marked bound, because RadioButtonGroup sets this value on its
      // buttons in childrenAdded and childSelected.
      pdsExists.setHidden(true);
      
      PropertyDescriptor pdsTrans = new PropertyDescriptor("transparent", beanClass_);
      pdsTrans.setDisplayName(Localizer.getString("Transparent"));
      pdsTrans.setBound(true);
      
      PropertyDescriptor pdsInverse = null;
      try {
        // The read method is found by scanning the public methods; if several share the name
        // getInverseState, the last one in the array wins. Passing null as the write method makes
        // inverseState a read-only property.
        Method getInverseMethod = null;
        Method[] methods = beanClass_.getMethods();
        for (int i=0; i < methods.length; i++) {
          if (methods[i].getName().equals("getInverseState")) {
            getInverseMethod = methods[i];
          }
        }
        pdsInverse = new PropertyDescriptor("inverseState", getInverseMethod, null);
        pdsInverse.setDisplayName(Localizer.getString("Unselected"));
        pdsInverse.setBound(true);
      }
      catch(SecurityException e) {
        pds = null;
      }
      
      // Array positions fix the index that getDefaultPropertyIndex reports.
      pds = new PropertyDescriptor[] {
          pdsX,
          pdsY,
          pdsText,
          pdsTTText,
          pdsBack,
          pdsFore,
          pdsFont,
          pdsSelected,
          pdsWidth,
          pdsHeight,
          pdsHorzText,
          pdsEnabled,
          pdsVisible,
          pdsBorder,
          pdsInverse,
          pdsExists,
          pdsTrans
      };
    }
    catch(IntrospectionException ex) {
      // The exception is reported through ConsoleUtils.viewError with a localized message, and the
      // caller gets null.
      ConsoleUtils.viewError(ex, Localizer.getString("Radio_Button_Control_Exception"));
      pds = null;
    }

    return pds;
  }

  /**
   * Methods
   */
  public MethodDescriptor[] getMethodDescriptors() {
    
    MethodDescriptor[] mda = null;
    try {
      // A null parameter-type array makes getMethod look up a public method with no arguments. All
      // seven methods must exist for any descriptors to be returned.
      Method select = beanClass_.getMethod("select", (Class[])null);
      MethodDescriptor selectDesc = new MethodDescriptor(select);
      selectDesc.setShortDescription(Localizer.getString("Radio_Button_Control_Select_Desc"));
      selectDesc.setDisplayName(Localizer.getString("Select"));
      
      Method unselect = beanClass_.getMethod("unselect", (Class[])null);
      MethodDescriptor unselectDesc = new MethodDescriptor(unselect);
      unselectDesc.setShortDescription(Localizer.getString("Radio_Button_Control_Unselect_Desc"));
      unselectDesc.setDisplayName(Localizer.getString("Unselect"));
      
      Method enable = beanClass_.getMethod("enableRadioButton", (Class[])null);
      MethodDescriptor enableDesc = new MethodDescriptor(enable);
      enableDesc.setShortDescription(Localizer.getString("Radio_Button_Control_Enable_Desc"));
      enableDesc.setDisplayName(Localizer.getString("Enable"));
      
      Method disable = beanClass_.getMethod("disableRadioButton", (Class[])null);
      MethodDescriptor disableDesc = new MethodDescriptor(disable);
      disableDesc.setShortDescription(Localizer.getString("Radio_Button_Control_Disable_Desc"));
      disableDesc.setDisplayName(Localizer.getString("Disable"));
      
      Method show = beanClass_.getMethod("showRadioButton", (Class[])null);
      MethodDescriptor showDesc = new MethodDescriptor(show);
      showDesc.setShortDescription(Localizer.getString("Radio_Button_Control_Show_Desc"));
      showDesc.setDisplayName(Localizer.getString("Show"));
      
      Method hide = beanClass_.getMethod("hideRadioButton", (Class[])null);
      MethodDescriptor hideDesc = new MethodDescriptor(hide);
      hideDesc.setShortDescription(Localizer.getString("Radio_Button_Control_Hide_Desc"));
      hideDesc.setDisplayName(Localizer.getString("Hide"));
      
      Method doClick = beanClass_.getMethod("doClick", (Class[])null);
      MethodDescriptor doClickDesc = new MethodDescriptor(doClick);
      doClickDesc.setShortDescription(Localizer.getString("Radio_Button_Control_Click_Desc"));
      doClickDesc.setDisplayName(Localizer.getString("Click"));
      
      mda = new MethodDescriptor[] {
        selectDesc,
        unselectDesc,
        enableDesc,
        disableDesc,
        showDesc,
        hideDesc,
        doClickDesc
      };
    }
    catch(SecurityException se) {
      // A security refusal or a missing method for any of the seven makes the method return null
      // rather than a partial list.
      mda = null;
    }
    catch(NoSuchMethodException me) {
      mda = null;
    }
    return mda;
  }

  /**
   * Default event
   */
  public int getDefaultEventIndex() {
    
    // "Selected" is the first element of getEventSetDescriptors, so this returns 0 unless that
    // order changes.
    int index = -1;
    EventSetDescriptor[] desc = getEventSetDescriptors();

    for(int i=0; i < desc.length; i++) {
      if(desc[i].getName().equals("Selected")) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Events
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    
    EventSetDescriptor[] eda = null;
    try {
      // This constructor finds the add and remove registration methods and the named listener
      // method for the listener type on beanClass_. Any that cannot be found raise
      // IntrospectionException, which makes the whole method return null.
      EventSetDescriptor selected = new EventSetDescriptor(beanClass_,
                                                          "Selected",
                                                          SelectedEventListener.class,
                                                          "selected");
      selected.setDisplayName(Localizer.getString("Selected"));
      
      EventSetDescriptor unselected = new EventSetDescriptor(beanClass_,
                                                          "Unselected",
                                                          UnselectedEventListener.class,
                                                          "unselected");
      unselected.setDisplayName(Localizer.getString("Unselected"));
      
      EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                                                         "propertyChange",
                                                         PropertyChangeListener.class,
                                                         "propertyChange");
      // Kept so introspection still reports bound-property notification, but hidden from builder
      // event lists.
      property.setHidden(true);
      
      EventSetDescriptor selectedUser = new EventSetDescriptor(beanClass_,
                                                          "SelectedUser",
                                                          SelectedUserEventListener.class,
                                                          "selectedUser");
      selectedUser.setDisplayName(Localizer.getString("Selected_By_User"));
      
      EventSetDescriptor unselectedUser = new EventSetDescriptor(beanClass_,
                                                          "UnselectedUser",
                                                          UnselectedUserEventListener.class,
                                                          "unselectedUser");
      unselectedUser.setDisplayName(Localizer.getString("Unselected_By_User"));
      
      // Array order fixes the index that getDefaultEventIndex finds.
      eda = new EventSetDescriptor[] {
          selected,
          unselected,
          property,
          selectedUser,
          unselectedUser
      };
    }
    catch(IntrospectionException e) {
      eda = null;
    }

    return eda;
  }

  /**
   * Icons
   */
  public Image getIcon(int iconKind) {
    
    // Each BeanInfo icon kind maps to a resource path, and SimpleBeanInfo.loadImage resolves that
    // path relative to this class, giving null if the resource is absent. Any other iconKind
    // yields null.
    Image image = null;
    switch(iconKind) {
      case(BeanInfo.ICON_COLOR_16x16):
        image = loadImage(ICON_COLOR_16);
        break;
      case(BeanInfo.ICON_COLOR_32x32):
        image = loadImage(ICON_COLOR_32);
        break;
      case(BeanInfo.ICON_MONO_16x16):
        image = loadImage(ICON_MONO_16);
        break;
      case(BeanInfo.ICON_MONO_32x32):
        image = loadImage(ICON_MONO_32);
        break;
      default:
        image = null;
    }
    
    return image;
  }
}
