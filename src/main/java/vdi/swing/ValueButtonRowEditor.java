package vdi.swing;

import common.ConsoleUtils;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.DefaultButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

import vdi.Localizer;

/**
 * The editor for all the possible buttons in the editable table. Each
 * button gets a simple model which keeps it armed while it is pressed.
 *   
 */
public class ValueButtonRowEditor implements TableCellEditor {

    protected PropertyTable table_;
    /**
     * Created once on the first selectEditor call and reused afterwards, with only its panel
     * replaced; null before that call.
     */
    protected TableCellEditor editor_;
    protected int currRow_ = -1;
    protected JButton removePatchEd_ = new JButton();
    protected JToggleButton patchEd_ = new JToggleButton();
    protected JToggleButton pushPatchEd_ = new JToggleButton();
    protected JToggleButton listEd_ = new JToggleButton();
    protected Vector<JButton> blanks_ = new Vector<JButton>();
    /**
     * Reused as the toArray target; it already has NUM_MAX_VALUE_BUTTONS slots, so the list built
     * in selectEditor is copied into it in place.
     */
    protected AbstractButton[] valueEdButtons_ = 
        new AbstractButton[PropertyTable.NUM_MAX_VALUE_BUTTONS];

    /**
     * Constructor for ValueButtonRowEditor
     * 
     * @param table The table whose cells will be edited by this class.
     */
    public ValueButtonRowEditor(PropertyTable table) {

        // Models which keep the button armed as long as it is pressed.
        JToggleButton.ToggleButtonModel modelPatch = new JToggleButton.ToggleButtonModel() {  
            // Keeps the button armed while the mouse is held down, even after the pointer leaves
            // the button, so releasing still fires the action.
            public void setArmed(boolean b) {
                boolean armed = b;
                if(!b && isPressed())
                   armed = true;    
                
                super.setArmed(armed);
            }
        };
       
        DefaultButtonModel modelUnpatch = new DefaultButtonModel() {  
            public void setArmed(boolean b) {
                boolean armed = b;
                if(!b && isPressed())
                   armed = true;    
                
                super.setArmed(armed);
            }
        };
        
        JToggleButton.ToggleButtonModel modelList = new JToggleButton.ToggleButtonModel() {  
            public void setArmed(boolean b) {
                boolean armed = b;
                if(!b && isPressed())
                   armed = true;    
                
                super.setArmed(armed);
            }
        };
    	
        table_ = table;        

        // Set-up the Unpatch Button.
        removePatchEd_.setModel(modelUnpatch);
        removePatchEd_.setIcon(Localizer.getImageIcon("images/RemovePatch.png")); 
        if (ConsoleUtils.getInstance().isFaceLiftOn()) {
            removePatchEd_.setOpaque(true);
        }
        removePatchEd_.setMargin(new Insets(0, 0, 0, 0));
        removePatchEd_.setName(PropertyTable.REMOVE_PATCH_BUTTON);
        removePatchEd_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);

        // Set-up the Patch Button.
        patchEd_.setModel(modelPatch);
        patchEd_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        patchEd_.setIcon(Localizer.getImageIcon("images/Patch.png")); 
        if (ConsoleUtils.getInstance().isFaceLiftOn()) {
            patchEd_.setOpaque(true);
        }
        patchEd_.setMargin(new Insets(0, 0, 0, 0));        
        patchEd_.setName(PropertyTable.PATCH_BUTTON);
        
        // Set-up the Push Patch button.
        pushPatchEd_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        pushPatchEd_.setIcon(Localizer.getImageIcon("images/patchDestination.png")); 
        if (ConsoleUtils.getInstance().isFaceLiftOn()) {
            pushPatchEd_.setOpaque(true);
        }
        pushPatchEd_.setMargin(new Insets(0, 0, 0, 0));        
        pushPatchEd_.setName(PropertyTable.PUSH_PATCH_BUTTON);

        // Enable the list button.
        listEd_.setModel(modelList);
        listEd_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        listEd_.setIcon(Localizer.getImageIcon("images/Expand.png")); 
        if (ConsoleUtils.getInstance().isFaceLiftOn()) {
            listEd_.setOpaque(true);
        }
        listEd_.setMargin(new Insets(0, 0, 0, 0));        
        listEd_.setName(PropertyTable.LIST_BUTTON);        
        
        
        // Blank buttons used to pad the button panel to a fixed width.
        JButton blank1 = new JButton(); 
        blank1.setName(PropertyTable.BLANK_BUTTON);
        blank1.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        blank1.setBorder(new EmptyBorder(0,0,0,0));
        blank1.setContentAreaFilled(false);
        blank1.setOpaque(true);
        blanks_.add(blank1);
        
        JButton blank2 = new JButton(); 
        blank2.setName(PropertyTable.BLANK_BUTTON);
        blank2.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        blank2.setBorder(new EmptyBorder(0,0,0,0));
        blank2.setContentAreaFilled(false);
        blank2.setOpaque(true);
        blanks_.add(blank2);
        
        JButton blank3 = new JButton(); 
        blank3.setName(PropertyTable.BLANK_BUTTON);
        blank3.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        blank3.setBorder(new EmptyBorder(0,0,0,0));
        blank3.setContentAreaFilled(false);
        blank3.setOpaque(true);
        blanks_.add(blank3);
    }

    /** Begins editing the cell.
     * @param table The table in which the value exists to be edited.
     * @param value The value to be edited.
     * @param isSelected true if cell is selected.
     * @param row The row of the table cell.
     * @param column The column of the table cell.
     * @return The component used to edit the cell.
     */    
    public Component getTableCellEditorComponent(JTable table, Object
            value, boolean isSelected, int row, int column) {
        return editor_.getTableCellEditorComponent(table, value, isSelected, row,
                column); 
    }

    /** Gets the value returned by the editor after editing the cell.
     * @return The value after editing. */
    public Object getCellEditorValue() {
        return editor_.getCellEditorValue();
    }
    
    /** Stops cell editing.
     * @return true if cell can be left without error.
     */
    public boolean stopCellEditing() {
        return editor_.stopCellEditing();
    }

    /** Cancels editing in the current editor. */
    public void cancelCellEditing() {
        editor_.cancelCellEditing();
    }

    /** Determines if cell is editable.
     * @param anEvent Event triggering edit
     * @return True if editable.
     */
    public boolean isCellEditable(EventObject anEvent) {
        // Runs on every query, so the button panel is rebuilt for the row under the pointer before
        // it is asked anything.
        selectEditor(anEvent);
        if (anEvent instanceof MouseEvent) {
            // Mouse motion alone counts as editable, so the buttons become live editors as soon as
            // the pointer moves over the cell.
            if(((MouseEvent)anEvent).getID() == MouseEvent.MOUSE_MOVED) {
                return true;
            }
            return editor_.isCellEditable(anEvent);
        } else {
            System.out.println("non MouseEvent");
            return editor_.isCellEditable(anEvent);
        }
    }

    /** Adds a listener of editor events.
     * @param l Listener to add. */
    public void addCellEditorListener(CellEditorListener l) {
        editor_.addCellEditorListener(l);
    }
    
    /** Removes a listener of editor events.
     * @param l Listener to remove. */
    public void removeCellEditorListener(CellEditorListener l) {
        editor_.removeCellEditorListener(l);
    }
    
    /** Determines cell should be selected.
     * @param anEvent Event triggering editor.
     *  @return True if cell should be selected. */
    public boolean shouldSelectCell(EventObject anEvent) {
        if (editor_ == null) {
            // The cast throws ClassCastException for a non-mouse event; this only happens before
            // the first selectEditor call.
            selectEditor((MouseEvent)anEvent);
        }
        return editor_.shouldSelectCell(anEvent);
    }
    
    /**
     * Select correct editor based on the event.
     *
     * @param anEvent Event used as basis for selecting the correct
     * editor.
     */
    protected void selectEditor(EventObject anEvent) {
        int row;
        if (anEvent instanceof MouseEvent) {
            row = table_.rowAtPoint(((MouseEvent) anEvent).getPoint());
        } else {
            // With no mouse position the selection anchor row is used; it is -1 when nothing has
            // been selected.
            row = table_.getSelectionModel().getAnchorSelectionIndex();
        }
        
        currRow_ = row;
        
        // Fetch Property object from model.
        Property prop = table_.getModel().getProperty(currRow_);
        
        // Update the buttons which are displayed in the button panel.
        Vector<AbstractButton> buttonsEd = new Vector<AbstractButton>();
        // Buttons are inserted at the front, so the final left-to-right order is list, patch or
        // push-patch, remove-patch.
        if (prop.isPatched()) {
        	buttonsEd.insertElementAt(removePatchEd_,0);
        }
        
        // Patch and push-patch never appear together; patch wins when both apply.
        if (prop.isPatchable()) {
        	buttonsEd.insertElementAt(patchEd_,0);
        } else if (prop.isPushablePatch()){
        	buttonsEd.insertElementAt(pushPatchEd_,0);        		
        }

        if (prop.isExpandableList()) {
            listEd_.setSelected(prop.isExpanded());
            buttonsEd.insertElementAt(listEd_,0);
        }      
        
        // Fill with blank buttons if there are not enough buttons.
        int numBlankButtons = PropertyTable.NUM_MAX_VALUE_BUTTONS-buttonsEd.size();
        for(int b=0; b<numBlankButtons; b++) {
            buttonsEd.add(blanks_.get(b));
        }
             
        // Update the list of buttons which are to be displayed in the panel.
        valueEdButtons_ = buttonsEd.toArray(valueEdButtons_);
        
        // Recreate the panel containing the buttons.
        ButtonPanelRenderer valueButtonEdPanel = new ButtonPanelRenderer(
	        valueEdButtons_, 
	        PropertyTable.NUM_MAX_VALUE_BUTTONS*PropertyTable.BUTTON_WIDTH, table_);
        
        // Create a new button panel editor, or replace the panel of the existing one.
        if (editor_ == null) {
	        // The JCheckBox only satisfies the constructor; the panel is what is shown.
	        editor_ = new ButtonPanelEditor(new JCheckBox(), valueButtonEdPanel, table_); 
	    } else {
	    	((ButtonPanelEditor)editor_).replacePanel(valueButtonEdPanel);
	    }
    }
}
