/*
 * Tells bean builder tools about LookAndFeelManager's two properties. Each row gives the name, a
 * label taken by index from the util Res bundle, the getter, the setter and, for lookAndFeel, an
 * editor class name. Classes are looked up by name on first construction and cached in static
 * fields.
 */
package com.borland.jbcl.util;

import com.borland.jb.util.BasicBeanInfo;

import java.io.Serializable;

public class LookAndFeelManagerBeanInfo extends BasicBeanInfo implements Serializable
{
public LookAndFeelManagerBeanInfo()
  {
    beanClass = lookAndFeelManagerClass != null ? lookAndFeelManagerClass : (lookAndFeelManagerClass = loadClass("com.borland.jbcl.util.LookAndFeelManager"));
    propertyDescriptors = (new String[][] {
      { "lookAndFeel", Res.bundle.getString(0), "getLookAndFeel", "setLookAndFeel", (lookAndFeelEditorClass != null ? lookAndFeelEditorClass : (lookAndFeelEditorClass = loadClass("com.borland.jbcl.editors.LookAndFeelEditor"))).getName() }, {
        "rootComponent", Res.bundle.getString(1), "getRootComponent", "setRootComponent"
      }
    });
  }

  /**
   * A missing class surfaces as an unchecked NoClassDefFoundError, so the constructor declares no
   * checked exception.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static Class lookAndFeelEditorClass;
  static Class lookAndFeelManagerClass;
}
