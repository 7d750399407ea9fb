/*
 * Supplies bean metadata for StringInput. The constructor sets the described class, an isContainer
 * attribute of false, and a property table of name, Res.bundle text, getter and setter, with an
 * editor class name for result. Class objects come from classForName and are cached in static
 * fields.
 */
package com.borland.jbcl.control;

import com.borland.jb.util.BasicBeanInfo;

import java.io.Serializable;

public class StringInputBeanInfo extends BasicBeanInfo implements Serializable  {
  public StringInputBeanInfo() {
    super.beanClass = stringInputClass == null ? (stringInputClass = classForName("com.borland.jbcl.control.StringInput")) : stringInputClass;
    super.namedAttributes = new Object[][] {
    {"isContainer",java.lang.Boolean.FALSE}
    };
    super.propertyDescriptors = new String[][] {
    {"frame",Res.bundle.getString(202),"getFrame","setFrame"},
    {"result",Res.bundle.getString(205),"getResult","setResult",(chooserResultEditorClass == null ? (chooserResultEditorClass = classForName("com.borland.jbcl.editors.ChooserResultEditor")): chooserResultEditorClass).getName()},
    {"title",Res.bundle.getString(206),"getTitle","setTitle"},
    {"value",Res.bundle.getString(214),"getValue","setValue"},
    {"visible",Res.bundle.getString(130),"isVisible","setVisible"}
    };
  }



  static Class stringInputClass;
  static Class chooserResultEditorClass;

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError, keeping only its message, so
   * the constructor needs no throws clause.
   */
  static Class classForName(String className) {
  try {
    return Class.forName(className);
    }
    catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
