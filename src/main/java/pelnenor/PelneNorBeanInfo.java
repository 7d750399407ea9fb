/*
 * Describes the BASIC bean to builder tools. It names PelneNorCustomizer as the editor and picks
 * the default property and event by searching the PPT descriptors for fixed names. It also loads
 * the bean's icons from class-path image resources.
 */
package pelnenor;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.PropertyDescriptor;

import prinerio.PPTBeanInfo;

/**
 * Custom BeanInfo for the BASIC interpreter bean
 *
 */
public class PelneNorBeanInfo extends PPTBeanInfo {

  private final static String ICON_COLOR_16 = "/pelnenor/images/basic16c.gif";
  private final static String ICON_COLOR_32 = "/pelnenor/images/basic32c.gif";
  private final static String ICON_MONO_16 = "/pelnenor/images/basic16m.gif";
  private final static String ICON_MONO_32 = "/pelnenor/images/basic32c.gif";

  public PelneNorBeanInfo() {
    super();
  }

  public BeanDescriptor getBeanDescriptor() {
    // Names PelneNorCustomizer as the customizer class, so hosts open the BASIC editor for this
    // bean.
    BeanDescriptor bds = new BeanDescriptor(PelneNor.class, PelneNorCustomizer.class);
    bds.setDisplayName(Localizer.getString("BASIC_Interpreter"));
    bds.setShortDescription("Basic Interpreter");
    return bds;
  }

  /**
   * Linear search by name for the first descriptor called runOnChange; returns -1 when none
   * matches.
   */
  public int getDefaultPropertyIndex() {
    int index = -1;
    PropertyDescriptor[] desc = getPPTPropertyDescriptors();
    for(int i=0; i<desc.length; ++i) {
      if(desc[i].getName().equals("runOnChange")) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Same search over event sets for beanRunCompleted, with -1 when absent.
   */
  public int getDefaultEventIndex() {
    int index = -1;
    EventSetDescriptor[] desc = getPPTEventSetDescriptors();
    for(int i=0; i<desc.length; ++i) {
      if(desc[i].getName().equals("beanRunCompleted")) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Maps each of the four standard icon kinds to a resource path; any other kind yields null.
   */
  public java.awt.Image getIcon(int iconKind) {
    java.awt.Image image = null;
    switch ( iconKind ) {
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
        break;
    }
    return image;
  }
}
