/*
 * Supplies bean metadata for SplitPanel. The constructor fills in the described class and a
 * property table whose rows each give a property name, a text read from Res.bundle by index, and
 * the getter and setter names. The textureName row also names an editor class. Class objects are
 * resolved once through classForName and kept in static fields.
 */
package com.borland.jbcl.control;

import com.borland.jb.util.BasicBeanInfo;

import java.io.Serializable;

public class SplitPanelBeanInfo extends BasicBeanInfo implements Serializable  {
  public SplitPanelBeanInfo() {
    // The class is loaded on the first construction only, and later instances reuse the cached
    // Class.
    super.beanClass = splitPanelClass == null ? (splitPanelClass = classForName("com.borland.jbcl.control.SplitPanel")) : splitPanelClass;
    super.propertyDescriptors = new String[][] {
    {"background",Res.bundle.getString(84),"getBackground","setBackground"},
    {"dividerColor",Res.bundle.getString(185),"getDividerColor","setDividerColor"},
    {"enabled",Res.bundle.getString(91),"isEnabled","setEnabled"},
    {"font",Res.bundle.getString(94),"getFont","setFont"},
    {"foreground",Res.bundle.getString(95),"getForeground","setForeground"},
    {"gap",Res.bundle.getString(186),"getGap","setGap"},
    {"textureName",Res.bundle.getString(124),"getTextureName","setTextureName",(fileNameEditorClass == null ? (fileNameEditorClass = classForName("com.borland.jbcl.editors.FileNameEditor")): fileNameEditorClass).getName()},
    {"toolTipText",Res.bundle.getString(125),"getToolTipText","setToolTipText"},
    {"visible",Res.bundle.getString(130),"isVisible","setVisible"}
    };
  }



  static Class splitPanelClass;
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
