/*
 * Tells JavaBeans tools how to present PatternDatabaseViewer: a localized name, six bound
 * properties, show and hide methods, and a hidden property change event set. Each getter builds
 * new descriptors by reflection on the viewer class and returns null if any lookup fails. A null
 * result asks the Introspector to analyse the class automatically. getDefaultPropertyIndex relies
 * on the order fixed in getPropertyDescriptors to locate zoom.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class PatternDatabaseViewerBeanInfo extends SimpleBeanInfo {

  //////////////////////////////////////////////////////////////////////////////
  // Constants and class variables.

  private transient Class beanClass_ = PatternDatabaseViewer.class;

  /**
   * These are the same icon files the pattern database bean uses, and the colour and mono kinds
   * share them.
   */
  private final static transient String ICON_COLOR_16 = "images/PatternDatabase16_deprecated.png";
  private final static transient String ICON_COLOR_32 = "images/PatternDatabase32_deprecated.png";
  private final static transient String ICON_MONO_16 = "images/PatternDatabase16_deprecated.png";
  private final static transient String ICON_MONO_32 = "images/PatternDatabase32_deprecated.png";

  //////////////////////////////////////////////////////////////////////////////
  // Object Interface Methods
  /**
   * Override base class method.
   *
   * @return BeanDescriptor
   */
  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor bds = new BeanDescriptor(beanClass_);
    bds.setDisplayName(Localizer.getString("Pattern_Database_Viewer_Control_Name"));
    bds.setShortDescription("Pattern Database Viewer");

    return bds;
  }

  /*-----------------------------------------
    Properties Info and related methods.
    ---------------------------------------*/

  /**
   * Override base class method.
   */
  public int getDefaultPropertyIndex() {
    // -1 remains the result if "zoom" is absent.
    int index = -1;

    // Zoom is the sixth entry in the array built below, so the search returns 5.
    PropertyDescriptor desc[] = getPropertyDescriptors();
    for (int i = 0; i < desc.length; i++) {
      if (desc[i].getName().equals("zoom")) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Override base class method.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // This stays null if any descriptor fails, so tools never receive a partial list.
    PropertyDescriptor pds[] = null;
    try {
      // toolTipText resolves to getToolTipText inherited from JComponent and to the viewer's own
      // setter, which also updates the inner panel.
      PropertyDescriptor pdsTTText = new PropertyDescriptor("toolTipText", beanClass_);
      pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));
      pdsTTText.setBound(true);

      // These are the viewer's own control properties rather than the inherited width and x;
      // marking them bound matches the events their setters fire.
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

      PropertyDescriptor pdsZoom = new PropertyDescriptor("zoom", beanClass_);
      pdsZoom.setDisplayName(Localizer.getString("Zoom_Percent"));
      pdsZoom.setBound(true);

      // This order fixes the indices, from toolTipText at 0 to zoom at 5.
      pds = new PropertyDescriptor[] {
          pdsTTText, pdsWidth, pdsHeight, pdsX, pdsY, pdsZoom};
    }
    catch (IntrospectionException ex) {
      ConsoleUtils.viewError(ex, Localizer.getString("Pattern_Database_Control_Exeption"));
      pds = null;
    }

    return pds;
  }

  /*-----------------------------------------
    Method Info and related methods.
    ---------------------------------------*/

  /**
   * Override base class method.
   */
  public MethodDescriptor[] getMethodDescriptors() {
    MethodDescriptor[] mda = null;

    try {
      // A null parameter-type array selects the public no-argument method.
      java.lang.reflect.Method show =
        beanClass_.getMethod("showControl", (Class[])null);
      MethodDescriptor showDesc = new MethodDescriptor(show);
      showDesc.setShortDescription(Localizer.getString(
        "Pattern_Database_Viewer_Control_Show_Desc"));
      showDesc.setDisplayName(Localizer.getString("Show"));

      java.lang.reflect.Method hide =
        beanClass_.getMethod("hideControl", (Class[])null);
      // Show and hide are the only methods this BeanInfo lists to tools.
      MethodDescriptor hideDesc = new MethodDescriptor(hide);
      hideDesc.setShortDescription(Localizer.getString(
        "Pattern_Database_Viewer_Control_Hide_Desc"));
      hideDesc.setDisplayName(Localizer.getString("Hide"));

      mda = new MethodDescriptor[] {
          showDesc, hideDesc};
    }
    catch (SecurityException se) {
      // A missing method or a refused reflective lookup gives null, leaving method discovery to
      // automatic analysis.
      mda = null;
    }
    catch (NoSuchMethodException me) {
      mda = null;
    }

    return mda;
  }

  /*-----------------------------------------
    Event Info and related methods.
    ---------------------------------------*/

  /**
   * Override base class method.
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    EventSetDescriptor[] eda = null;

    try {
      // Only the property change event set is described; its registration methods are the
      // addPropertyChangeListener and removePropertyChangeListener the panel inherits from
      // Component.
      EventSetDescriptor property = new EventSetDescriptor(beanClass_,
        "propertyChange", PropertyChangeListener.class, "propertyChange");
      property.setHidden(true);

      eda = new EventSetDescriptor[] {
          property};
    }
    catch (IntrospectionException e) {
      eda = null;
    }

    return eda;
  }

  /*-----------------------------------------
    Icon Info and related methods.
    ---------------------------------------*/

  /**
   *
   * Override base class method.
   */
  public Image getIcon(int iconKind) {
    Image image = null;

    // loadImage looks up the path as a resource beside this class, and unsupported kinds return
    // null.
    switch (iconKind) {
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
        image = null;
        break;
    }

    return image;
  }

}
