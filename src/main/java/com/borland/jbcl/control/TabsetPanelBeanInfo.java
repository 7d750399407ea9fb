/*
 * Supplies bean metadata for TabsetPanel. The constructor sets the described class and a property
 * table in which each row gives the property name, a text read from Res.bundle by index, and the
 * getter and setter names. For textureName, a fifth entry names its editor class. The Class
 * objects are resolved by name through classForName and kept in static fields shared by all
 * instances.
 */
package com.borland.jbcl.control;

import com.borland.jb.util.BasicBeanInfo;

import java.io.Serializable;

public class TabsetPanelBeanInfo extends BasicBeanInfo implements Serializable  {
  public TabsetPanelBeanInfo() {
    // The conditional assignment loads the class on the first construction and reuses the cached
    // value afterwards.
    super.beanClass = tabsetPanelClass == null ? (tabsetPanelClass = classForName("com.borland.jbcl.control.TabsetPanel")) : tabsetPanelClass;
    super.propertyDescriptors = new String[][] {
    {"background",Res.bundle.getString(84),"getBackground","setBackground"},
    {"clientBordered",Res.bundle.getString(187),"isClientBordered","setClientBordered"},
    {"doubleBuffered",Res.bundle.getString(88),"isDoubleBuffered","setDoubleBuffered"},
    {"enabled",Res.bundle.getString(91),"isEnabled","setEnabled"},
    {"focusAware",Res.bundle.getString(93),"isFocusAware","setFocusAware"},
    {"font",Res.bundle.getString(94),"getFont","setFont"},
    {"foreground",Res.bundle.getString(95),"getForeground","setForeground"},
    {"itemMargins",Res.bundle.getString(98),"getItemMargins","setItemMargins"},
    {"labels",Res.bundle.getString(101),"getLabels","setLabels"},
    {"opaque",Res.bundle.getString(107),"isOpaque","setOpaque"},
    {"showRollover",Res.bundle.getString(109),"isShowRollover","setShowRollover"},
    {"readOnly",Res.bundle.getString(113),"isReadOnly","setReadOnly"},
    {"selectedIndex",Res.bundle.getString(188),"getSelectedIndex","setSelectedIndex"},
    {"tabsOnTop",Res.bundle.getString(189),"isTabsOnTop","setTabsOnTop"},
    {"textureName",Res.bundle.getString(124),"getTextureName","setTextureName",(fileNameEditorClass == null ? (fileNameEditorClass = classForName("com.borland.jbcl.editors.FileNameEditor")): fileNameEditorClass).getName()},
    {"toolTipText",Res.bundle.getString(125),"getToolTipText","setToolTipText"},
    {"visible",Res.bundle.getString(130),"isVisible","setVisible"}
    };
  }



  static Class tabsetPanelClass;
  /**
   * This field is separate from the same-named field in SplitPanelBeanInfo, so each BeanInfo class
   * resolves its own copy.
   */
  static Class fileNameEditorClass;

  static Class classForName(String className) {
  try {
    return Class.forName(className);
    }
    catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
