/*
 * Loads the model package's string table once, at class initialization, and returns entries by
 * integer position.
 */
package com.borland.jbcl.model;

import com.borland.jb.util.StringArrayResourceBundle;

import java.util.ResourceBundle;

class Res
{
  static final StringArrayResourceBundle bundle = (StringArrayResourceBundle)ResourceBundle.getBundle("com.borland.jbcl.model.ResTable");
  static String getString(int i)
  {
    return bundle.getString(i);

  }
}
