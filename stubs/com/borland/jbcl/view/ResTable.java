// Stands for JBCL's com.borland.jbcl.view.ResTable (not in the tree, not served by any registry):
// the view package's strings, looked up by index. Only the slots that the in-tree
// ButtonViewBeanInfo reads are filled, with the texts the control package's ResTable gives the
// same properties; the others stay null.
package com.borland.jbcl.view;

import com.borland.jb.util.StringArrayResourceBundle;

public class ResTable extends StringArrayResourceBundle
{
  private static final String[] theseStrings = new String[73];
  static
  {
    theseStrings[14] = "Alignment setting";
    theseStrings[18] = "Background color";
    theseStrings[25] = "Enabled state";
    theseStrings[27] = "Focus aware state";
    theseStrings[28] = "Default font";
    theseStrings[29] = "Foreground color";
    theseStrings[32] = "Item margins [top, left, bottom, right] (pixels)";
    theseStrings[34] = "Label text";
    theseStrings[42] = "Opaque setting (false == transparent)";
    theseStrings[44] = "Show rollover item";
    theseStrings[48] = "Read only state";
    theseStrings[52] = "Selected state";
    theseStrings[61] = "ToolTip help text";
    theseStrings[66] = "View manager";
    theseStrings[67] = "Visible state";
    theseStrings[72] = "Action command string";
  }

  public ResTable()
  {
    strings = theseStrings;
  }
}
