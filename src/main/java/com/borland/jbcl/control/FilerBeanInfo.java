/*
 * Describes the Filer bean by filling the inherited beanClass, namedAttributes and
 * propertyDescriptors fields, looking each class up by name and caching it in a static field.
 */
package com.borland.jbcl.control;

import com.borland.jb.util.BasicBeanInfo;

import java.io.Serializable;

public class FilerBeanInfo extends BasicBeanInfo implements Serializable {
  /**
   * Each is null until the constructor first looks it up, then reused by later instances.
   */
  static Class fileNameEditorClass,filerModeEditorClass,filerClass,directoryEditorClass;      

  public FilerBeanInfo() {
    super.beanClass = filerClass == null?filerClass = classForName("com.borland.jbcl.control.Filer"):filerClass;
    super.namedAttributes= new Object[][] { { "isContainer", Boolean.FALSE } };
    // Each row lists a property name, its Res.bundle text, and getter and setter names; only
    // directory, file and mode add an editor class name.
    super.propertyDescriptors = new String[][] {{ "directory", Res.bundle.getString(208), "getDirectory", "setDirectory", (directoryEditorClass == null?directoryEditorClass = classForName("com.borland.jbcl.editors.DirectoryEditor"):directoryEditorClass).getName() },  { "frame", Res.bundle.getString(202), "getFrame", "setFrame" },  { "file", Res.bundle.getString(209), "getFile", "setFile", (fileNameEditorClass == null?fileNameEditorClass = classForName("com.borland.jbcl.editors.FileNameEditor"):fileNameEditorClass).getName() },  { "filenameFilter", Res.bundle.getString(210), "getFilenameFilter", "setFilenameFilter" },  { "mode", Res.bundle.getString(211), "getMode", "setMode", (filerModeEditorClass == null?filerModeEditorClass = classForName("com.borland.jbcl.editors.FilerModeEditor"):filerModeEditorClass).getName() },  { "visible", Res.bundle.getString(130), "isVisible", "setVisible" } };
  }
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turns the checked exception into an Error, so the constructor needs no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
