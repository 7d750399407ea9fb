/*
 * Loads the editors string table once, when the class initializes, and returns any entry by its
 * integer position.
 */
package com.borland.jbcl.editors;

import com.borland.jb.util.StringArrayResourceBundle;

import java.util.ResourceBundle;

class Res
{
  static final StringArrayResourceBundle bundle = (StringArrayResourceBundle)ResourceBundle.getBundle("com.borland.jbcl.editors.ResTable");
  static String getString(int i)
  {
    return bundle.getString(i);

  }
}
