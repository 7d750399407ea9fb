/*
 * Renders a button-panel cell, with one panel reused for every row of the table. On each call it
 * recolors blank buttons and sets the border by selection state and the face-lift and 3D
 * look-and-feel settings. It then sets each toggle's selected state and each button's enabled
 * state from that row's Property.
 */
package vdi.swing;

import common.ConsoleUtils;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class ButtonPanelRenderer extends ButtonPanel implements TableCellRenderer {
  ButtonPanelRenderer(AbstractButton buttons[], int width, PropertyTable table) {
    super(buttons,width);
  }
  
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    AbstractButton buttons[] = getButtons();
    if(isSelected) {
      for(int i = 0; i < buttons.length; ++i){
        if(buttons[i].getName().equals(PropertyTable.BLANK_BUTTON)){
          if (!ConsoleUtils.getInstance().isFaceLiftOn())
            buttons[i].setContentAreaFilled(false);
          buttons[i].setOpaque(true);
          buttons[i].setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
        }
      }
      if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
        if (ConsoleUtils.getInstance().isUsing3DLookAndFeel())
          setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(PropertyTable.TABLE_SEL_BORDER_COLOR,1),BorderFactory.createEmptyBorder(0,0,0,0)));
        else
          setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      }
      else
        setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    }
    else {
      // Unselected rows reset the background of every button, not only the blank ones.
      for(int i = 0; i < buttons.length; ++i){
          buttons[i].setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
      }
      setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    }
    //Set the selection of the buttons.
    PropertyTableModel model = (PropertyTableModel)table.getModel();
    Property prop = model.getProperty(row);
    // The same button objects draw every row, so their state must be set on each call or one row's
    // state would show in the next.
    for(int i = 0; i < buttons.length; ++i) {
      String buttonName = buttons[i].getName();
      if(buttonName.equals(PropertyTable.SUB_PORT_BUTTON))
        buttons[i].setSelected(prop.isSubPortsDisplayed());
      else if(buttonName.equals(PropertyTable.LIST_BUTTON))
        buttons[i].setSelected(prop.isExpanded());
      else if (buttonName.equals(PropertyTable.PATCH_BUTTON)
        || buttonName.equals(PropertyTable.PUSH_PATCH_BUTTON))
        buttons[i].setSelected(prop.isPatching());
        // Sits outside the if/else chain, so it runs for every button whatever its name.
        buttons[i].setEnabled(prop.isEnabled());
    }
    return this;
  }
}//end of ButtonPanelRenderer
