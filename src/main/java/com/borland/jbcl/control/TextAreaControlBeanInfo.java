/*
 * Supplies bean metadata for TextAreaControl. The constructor sets the described class, an
 * isContainer attribute of false, and a property table whose rows give the property name, a
 * Res.bundle text fetched by index, and the getter and setter names. The columnName and text rows
 * also name an editor class. Class objects are resolved through classForName and cached in static
 * fields.
 */
package com.borland.jbcl.control;

import com.borland.jb.util.BasicBeanInfo;

import java.io.Serializable;

public class TextAreaControlBeanInfo extends BasicBeanInfo implements Serializable  {
  public TextAreaControlBeanInfo() {
    super.beanClass = textAreaControlClass == null ? (textAreaControlClass = classForName("com.borland.jbcl.control.TextAreaControl")) : textAreaControlClass;
    super.namedAttributes = new Object[][] {
    {"isContainer",java.lang.Boolean.FALSE}
    };
    // The text editor's name comes from a Class resolved at construction, so a missing
    // MultilineTextEditor fails here with NoClassDefFoundError. The columnName editor is a literal
    // string and is not loaded at this point.
    super.propertyDescriptors = new String[][] {
    {"background",Res.bundle.getString(84),"getBackground","setBackground"},
    {"caretPosition",Res.bundle.getString(190),"getCaretPosition","setCaretPosition"},
    {"columnName",Res.bundle.getString(85),"getColumnName","setColumnName","com.borland.jbuilder.cmt.editors.ColumnNameEditor"},
    {"columns",Res.bundle.getString(191),"getColumns","setColumns"},
    {"dataSet",Res.bundle.getString(86),"getDataSet","setDataSet"},
    {"editable",Res.bundle.getString(193),"isEditable","setEditable"},
    {"enabled",Res.bundle.getString(91),"isEnabled","setEnabled"},
    {"font",Res.bundle.getString(94),"getFont","setFont"},
    {"foreground",Res.bundle.getString(95),"getForeground","setForeground"},
    {"postOnFocusLost",Res.bundle.getString(111),"isPostOnFocusLost","setPostOnFocusLost"},
    {"readOnly",Res.bundle.getString(113),"isReadOnly","setReadOnly"},
    {"rows",Res.bundle.getString(194),"getRows","setRows"},
    {"selectionEnd",Res.bundle.getString(195),"getSelectionEnd","setSelectionEnd"},
    {"selectionStart",Res.bundle.getString(196),"getSelectionStart","setSelectionStart"},
    {"text",Res.bundle.getString(123),"getText","setText",(multilineTextEditorClass == null ? (multilineTextEditorClass = classForName("com.borland.jbcl.editors.MultilineTextEditor")): multilineTextEditorClass).getName()},
    {"visible",Res.bundle.getString(130),"isVisible","setVisible"}
    };
  }



  static Class textAreaControlClass;
  static Class multilineTextEditorClass;

  /**
   * Only the message of the ClassNotFoundException survives the rethrow.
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
