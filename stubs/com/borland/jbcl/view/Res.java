// Stands for JBCL's com.borland.jbcl.view.Res (not in the tree, not served by any registry), in the
// form of the Res classes beside it: indexed access to this package's ResTable strings.
package com.borland.jbcl.view;

import com.borland.jb.util.StringArrayResourceBundle;

import java.util.ResourceBundle;

class Res
{
  static final StringArrayResourceBundle bundle = (StringArrayResourceBundle)ResourceBundle.getBundle("com.borland.jbcl.view.ResTable");
  static String getString(int i)
  {
    return bundle.getString(i);
  }
}
