/*
 * Describes ButtonView's bean properties to design tools. The constructor resolves the bean class
 * by name and caches it in a static field. It then fills propertyDescriptors with one row per
 * property: the name, a display label read by index from this package's Res bundle, the getter and
 * the setter, plus an editor class name in the alignment row only. Boolean properties such as
 * enabled and selected use is-prefixed getters.
 */
package com.borland.jbcl.view;

import com.borland.jb.util.BasicBeanInfo;

import java.io.Serializable;

public class ButtonViewBeanInfo extends BasicBeanInfo implements Serializable
{
public ButtonViewBeanInfo()
  {
    beanClass = buttonViewClass != null ? buttonViewClass : (buttonViewClass = loadClass("com.borland.jbcl.view.ButtonView"));
    // Label indexes point into the view package's string bundle and must match its order; a fifth
    // element in a row names a custom property editor.
    propertyDescriptors = (new String[][] {
      { "actionCommand", Res.bundle.getString(72), "getActionCommand", "setActionCommand" }, {
        "alignment", Res.bundle.getString(14), "getAlignment", "setAlignment", (alignmentEditorClass != null ? alignmentEditorClass : (alignmentEditorClass = loadClass("com.borland.jbcl.editors.AlignmentEditor"))).getName()
      }, {
        "background", Res.bundle.getString(18), "getBackground", "setBackground"
      }, {
        "enabled", Res.bundle.getString(25), "isEnabled", "setEnabled"
      }, {
        "focusAware", Res.bundle.getString(27), "isFocusAware", "setFocusAware"
      }, {
        "font", Res.bundle.getString(28), "getFont", "setFont"
      }, {
        "foreground", Res.bundle.getString(29), "getForeground", "setForeground"
      }, {
        "itemMargins", Res.bundle.getString(32), "getItemMargins", "setItemMargins"
      }, {
        "label", Res.bundle.getString(34), "getLabel", "setLabel"
      }, {
        "model", Res.bundle.getString(42), "getModel", "setModel"
      }, {
        "opaque", Res.bundle.getString(42), "isOpaque", "setOpaque"
      }, {
        "readOnly", Res.bundle.getString(48), "isReadOnly", "setReadOnly"
      }, {
        "selected", Res.bundle.getString(52), "isSelected", "setSelected"
      }, {
        "showRollover", Res.bundle.getString(44), "isShowRollover", "setShowRollover"
      }, {
        "toolTipText", Res.bundle.getString(61), "getToolTipText", "setToolTipText"
      }, {
        "visible", Res.bundle.getString(67), "isVisible", "setVisible"
      }, {
        "viewManager", Res.bundle.getString(66), "getViewManager", "setViewManager"
      }
    });
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails the
   * constructor without a checked exception.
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

  /**
   * Filled on first use by the constructor and reused by later instances.
   */
  static Class alignmentEditorClass;
  static Class buttonViewClass;
}
