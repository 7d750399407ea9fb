/*
 * Describes the FontChooser bean by filling the inherited beanClass, namedAttributes and
 * propertyDescriptors fields, with Class objects looked up by name and cached in static fields on
 * first use.
 */
package com.borland.jbcl.control;

import com.borland.jb.util.BasicBeanInfo;

import java.io.Serializable;

public class FontChooserBeanInfo extends BasicBeanInfo implements Serializable {
  static Class chooserResultEditorClass,fontChooserClass;      

  public FontChooserBeanInfo() {
    super.beanClass = fontChooserClass == null?fontChooserClass = classForName("com.borland.jbcl.control.FontChooser"):fontChooserClass;
    super.namedAttributes= new Object[][] { { "isContainer", Boolean.FALSE } };
    // Only the result row adds an editor class name; the other four rows hold just name,
    // Res.bundle text, getter and setter.
    super.propertyDescriptors = new String[][] { { "frame", Res.bundle.getString(202), "getFrame", "setFrame" },  { "result", Res.bundle.getString(205), "getResult", "setResult", (chooserResultEditorClass == null?chooserResultEditorClass = classForName("com.borland.jbcl.editors.ChooserResultEditor"):chooserResultEditorClass).getName() },  { "title", Res.bundle.getString(206), "getTitle", "setTitle" },  { "value", Res.bundle.getString(212), "getValue", "setValue" },  { "visible", Res.bundle.getString(130), "isVisible", "setVisible" } };
  }
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing class surfaces as NoClassDefFoundError, so callers catch no checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
