/*
 * Lays out buttons in a single row that is one table row high and BUTTON_WIDTH wide per button,
 * filling slots from the right edge leftward. It also serves as the base of the renderer panel.
 */
package vdi.swing;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.ComponentOrientation;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

class ButtonPanel extends JPanel {
  /**
   * The buttons added to this panel, placed from right to left.
   */
  protected AbstractButton buttons_[];
  
  ButtonPanel(AbstractButton buttons[], int width) {
    setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    int height = PropertyTable.TABLE_ROW_HEIGHT;
    XYLayout layout = new XYLayout(width,height);
    setLayout(layout);
    setSize(width,height);
    // A fresh array is made, but it holds the caller's button objects, not copies of them.
    buttons_ = new AbstractButton[buttons.length];
    // Example: with width equal to three button widths, the slot starts at 2, so the first button
    // goes at x = 2·BUTTON_WIDTH, the next at BUTTON_WIDTH and the third at 0; a fourth would get
    // a negative x.
    int buttonPlace = (width/PropertyTable.BUTTON_WIDTH) - 1;
    for(int i = 0; i < buttons.length; ++i) {
      buttons_[i] = buttons[i];
      buttons_[i].setFocusPainted(false);
      add(buttons_[i],new XYConstraints(buttonPlace*PropertyTable.BUTTON_WIDTH,
                                        0,
                                        PropertyTable.BUTTON_WIDTH,
                                        PropertyTable.TABLE_ROW_HEIGHT));
      --buttonPlace;
    }
    setOpaque(true);
  }
  
  public AbstractButton[] getButtons() {
    return buttons_;
  }
}//end of ButtonPanel
