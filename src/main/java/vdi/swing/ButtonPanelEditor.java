/*
 * Acts as a table cell editor that hands a ButtonPanel to a PropertyTable as the editing component
 * and listens to every button in it. When a button fires, its name selects an action on the table:
 * expand or collapse a list or sub-ports, remove a port, toggle patching, or remove a patch.
 * Editing then stops. getTableCellEditorComponent records the edited row, and actionPerformed and
 * mousePressed use that row to restore the selection. isPushed_ flags are indexed like the panel's
 * buttons and stay set until getCellEditorValue clears them. replacePanel moves all listeners to a
 * new panel and resizes the flags to match.
 */
package vdi.swing;

import common.ConsoleUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;

class ButtonPanelEditor extends DefaultCellEditor implements ActionListener,MouseListener {
  /**
   * The panel embedded in this editor.
   */
  private ButtonPanel panel_;
  /**
   * isPushed_ is used to determine what button was pushed. The order
   * in which buttons are added to the panel determines their index
   * in the array.
   */
  private boolean isPushed_[];
  private PropertyTable table_;
  /**
   * Set on every getTableCellEditorComponent call, so it always names the row whose panel is being
   * edited.
   */
  private int lastRowSelected_;
  
  public ButtonPanelEditor(JCheckBox checkBox, ButtonPanel panel, PropertyTable table) {
    super(checkBox);
    panel_ = panel;
    table_ = table;
    // One click starts editing, so the first click on a button reaches it instead of only
    // selecting the row.
    super.setClickCountToStart(1);
    AbstractButton buttons[] = panel_.getButtons();
    isPushed_ = new boolean[buttons.length];
    for(int i = 0; i < buttons.length; ++i) {
      buttons[i].addActionListener(this);
      buttons[i].addMouseListener(this);
      isPushed_[i] = false;
    }
  }
  
  /**
   * Listeners are removed from the old buttons first, so clicks on the old panel no longer reach
   * this editor; the flags array is rebuilt to the new button count.
   */
  public void replacePanel(ButtonPanel panel) {
    AbstractButton abButton[] = panel_.getButtons();
    for(int i = 0; i < abButton.length; ++i) {
      abButton[i].removeActionListener(this);
      abButton[i].removeMouseListener(this);
    }
    panel_ = panel;
    abButton = panel_.getButtons();
    isPushed_ = new boolean[abButton.length];
    for(int i = 0; i < abButton.length; ++i) {
      abButton[i].addActionListener(this);
      abButton[i].addMouseListener(this);
      isPushed_[i] = false;
    }
  }
  
  //Implement the one method defined by TableCellEditor.
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    lastRowSelected_ = row;
    if (isSelected) {
      if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
        panel_.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(PropertyTable.TABLE_SEL_BORDER_COLOR,1),BorderFactory.createEmptyBorder(0,0,0,0)));
      }
      else {
        panel_.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      }
      AbstractButton buttons[] = panel_.getButtons();
      for(int i = 0; i < buttons.length; ++i){
        // Only BLANK_BUTTON buttons take on the selection background. Every button must have a
        // non-null name, since equals is called on it.
        if(buttons[i].getName().equals(PropertyTable.BLANK_BUTTON)){
          buttons[i].setContentAreaFilled(false);
          buttons[i].setOpaque(true);
          buttons[i].setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
        }
      }
    }
    else {
      panel_.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      AbstractButton buttons[] = panel_.getButtons();
      for(int i = 0; i < buttons.length; ++i){
        if(buttons[i].getName().equals(PropertyTable.BLANK_BUTTON)){
          buttons[i].setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        }
      }
    }
    return panel_;
  }
  
  //Resets the pushed flags and returns the last button of the panel.
  public Object getCellEditorValue() {
    // The flags are cleared before the value is picked, so the returned button says nothing about
    // which one was pressed.
    AbstractButton selectedButton = null;
    //Reset the pushed array.
    for(int i = 0; i < isPushed_.length; ++i)
      isPushed_[i] = false;
    if(isPushed_.length > 0)
      selectedButton = panel_.getButtons()[isPushed_.length - 1];
    return selectedButton;
  }
  
  /**
   * Buttons are matched by name, not by identity. If several share a name, all of them are flagged
   * and buttonNum ends on the last one; with no match it stays 0.
   */
  public void actionPerformed(ActionEvent e) {
    String buttonName = ((AbstractButton)e.getSource()).getName();
    AbstractButton buttons[] = panel_.getButtons();
    int buttonNum = 0;
    for(int i = 0; i < buttons.length; ++i) {
      if(buttons[i].getName().equals(buttonName)) {
        isPushed_[i] = true;
        buttonNum = i;
      }
    }
    //Select the row that was last selected if no row is selected.
     if(table_.getSelectedRow() == -1) {
       table_.getSelectionModel().setSelectionInterval(lastRowSelected_,lastRowSelected_);
     }
     //The button pushed determines which function is executed.
     if(buttonName.equals(PropertyTable.LIST_BUTTON)) {
       // The toggle's state after the click decides the branch: selected expands, unselected
       // collapses.
       if(buttons[buttonNum].isSelected())
         table_.expandList();
       else
         table_.collapseList();
     }
     else if(buttonName.equals(PropertyTable.SUB_PORT_BUTTON)) {
       if(buttons[buttonNum].isSelected())
         table_.expandSubPort();
       else
         table_.collapseSubPort();
     }
     else if(buttonName.equals(PropertyTable.REMOVE_PORT_BUTTON))
       table_.removePort();
     else if (buttonName.equals(PropertyTable.PATCH_BUTTON)
      || buttonName.equals(PropertyTable.PUSH_PATCH_BUTTON)) {
       // The row was re-selected above if needed, so getSelectedRow should not be -1 here.
       int selectedRow = table_.getSelectedRow();
       Property prop = ((Property)table_.getModel().getData().get(selectedRow));
       // isPushed_[buttonNum] was just set to true, so a row that is already patching gets false
       // and any other row gets true, toggling patching.
       if (prop.isPatching() && isPushed_[buttonNum])
         table_.patchInProgress(false);
       else
         table_.patchInProgress(isPushed_[buttonNum]);
     }
     else if(buttonName.equals(PropertyTable.REMOVE_PATCH_BUTTON)
      && !table_.getModel().getProperty(table_.getSelectedRow()).isPatching())
       table_.removePatch();
     // JTable then handles editingStopped and reads getCellEditorValue, which clears the pushed
     // flags for the next click.
     fireEditingStopped();
  }
  
  //MouseListener implementation
  public void mousePressed(MouseEvent e) {
     //Select the row that was last selected.
     table_.getSelectionModel().setSelectionInterval(lastRowSelected_,lastRowSelected_);
  }
  public void mouseClicked(MouseEvent e) {}
  /**
   * Ends editing on every release, including one where the pointer left the button and no action
   * fired.
   */
  public void mouseReleased(MouseEvent e){fireEditingStopped();}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
}
