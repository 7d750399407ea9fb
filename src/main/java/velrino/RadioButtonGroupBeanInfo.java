/*
 * Describes the RadioButtonGroup bean to builder tools, reusing FrameBeanInfo for everything it
 * does not override. The constructor points the inherited beanClass_ at RadioButtonGroup, so the
 * inherited and overriding descriptor methods all describe the group. The group adds two visible
 * event sets: a change event fired on any child selection and an action event fired for selections
 * made by the user.
 */
package velrino;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;

import javax.swing.event.ChangeListener;

/**
 * BeanInfo for RadioButtonGroup JavaBean.
 */
public class RadioButtonGroupBeanInfo extends FrameBeanInfo
{
  /**
   * Monochrome 16*16 icon file
   */
  private final static transient String ICON_COLOR_16 = "images/buttongroup16m.gif";

  /**
   * Monochrome 32*32 icon file
   */
  private final static transient String ICON_COLOR_32 = "images/buttongroup32m.gif";

  /**
   * Monochrome 16*16 icon file
   */
  private final static transient String ICON_MONO_16 = "images/buttongroup16m.gif";

  /**
   * Monochrome 32*32 icon file
   */
  private final static transient String ICON_MONO_32 = "images/buttongroup32m.gif";

  /**
   * Standard Constructor
   */
  public RadioButtonGroupBeanInfo() {
      // This must run before any descriptor method, since they all reflect over beanClass_.
      beanClass_ = RadioButtonGroup.class;
  }

  /**
   * Bean Description
   */
  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor bds = new BeanDescriptor(beanClass_);
    bds.setDisplayName(Localizer.getString("Radio_Button_Group_Control_Name"));
    bds.setShortDescription("Radio Button Group");
    return bds;
  }

  /**
   * Default property
   */
  public int getDefaultPropertyIndex() {
      
    int index = -1;
    // Property descriptors come from FrameBeanInfo, because this class does not override
    // getPropertyDescriptors. The result is the position of "enabled" there, or -1 if it is
    // absent.
    PropertyDescriptor[] desc = getPropertyDescriptors();

    for(int i=0; i < desc.length; i++) {
      if(desc[i].getName().equals("enabled")) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Default event
   */
  public int getDefaultEventIndex() {
    
    int index = -1;
    EventSetDescriptor[] desc = getEventSetDescriptors();

    for(int i=0; i < desc.length; i++) {
      // "Change" is the first event set built below, so this returns 0.
      if(desc[i].getName().equals("Change")) {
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
      // Binds to RadioButtonGroup's addChangeListener and removeChangeListener. childSelected
      // notifies these listeners only outside design time.
      EventSetDescriptor change = new EventSetDescriptor(beanClass_,
                                                          "Change",
                                                          ChangeListener.class,
                                                          "stateChanged");
      change.setDisplayName(Localizer.getString("Radio_Button_Group_Control_Button_Selected"));
      
      EventSetDescriptor property = new EventSetDescriptor(beanClass_,
                                                         "propertyChange",
                                                         PropertyChangeListener.class,
                                                         "propertyChange");
      property.setHidden(true);
      
      // Binds to addActionListener and removeActionListener. fireUserActionEvent delivers this
      // event only for selections flagged as made by the user.
      EventSetDescriptor action = new EventSetDescriptor(beanClass_,
                                                         "Action",
                                                         ActionListener.class,
                                                         "actionPerformed");
      action.setDisplayName(Localizer.getString("Radio_Button_Group_Control_Button_Selected_By_User"));
      
      eda = new EventSetDescriptor[] {
          change,
          property,
          action
      };
    }
    catch(IntrospectionException e) {
      // Any failed lookup discards all three event sets, and the caller gets null.
      eda = null;
    }

    return eda;
  }

  /**
   * Icons
   */
  public Image getIcon(int iconKind) {
    
    // Same icon-kind mapping as RadioButtonBeanInfo, using the button-group images. An unknown
    // kind, or a resource that cannot be found, gives null.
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
