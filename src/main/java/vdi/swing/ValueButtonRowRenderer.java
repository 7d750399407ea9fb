package vdi.swing;

import common.ConsoleUtils;

import java.awt.Component;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

import vdi.Localizer;

/**
 * Class to render the buttons in the Property list cells.
 *   
 */
public class ValueButtonRowRenderer implements TableCellRenderer {	
    
    /*
     * Remove Patch Button
     * Patch Button
     * Push Patch Button
     * Expand Button for List
     * Blank Buttons, 3 are instantiated.
     */
    protected JButton removePatch_ = new JButton();    
    protected JToggleButton patch_ = new JToggleButton(); 
    protected JToggleButton pushPatch_ = new JToggleButton(); 
    protected JToggleButton list_ = new JToggleButton();
    /**
     * Reused as the toArray target in getTableCellRendererComponent.
     */
    protected AbstractButton[] valueButtons_  = 
        new AbstractButton[PropertyTable.NUM_MAX_VALUE_BUTTONS];
    protected Vector<JButton> blanks_ = new Vector<JButton>();

    /**
     * Constructs the renderer responsible for drawing the property
     * cell buttons. 
     */
    public ValueButtonRowRenderer() {

        // Setup the button used to remove a patch.

        removePatch_.setIcon(Localizer.getImageIcon("images/RemovePatch.png")); 
        // The background colour is set only when the face-lift mode is off; with it on, the button
        // is made opaque instead.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            removePatch_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        } else {
            removePatch_.setOpaque(true);
        }
         removePatch_.setMargin(new Insets(0, 0, 0, 0));
        removePatch_.setName(PropertyTable.REMOVE_PATCH_BUTTON);

        // Setup the button used to patch a property.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            patch_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        } else {
            patch_.setOpaque(true);
        }
        patch_.setIcon(Localizer.getImageIcon("images/Patch.png")); 
        patch_.setMargin(new Insets(0, 0, 0, 0));
        patch_.setName(PropertyTable.PATCH_BUTTON);

        // Setup the button used to patch to a destination.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            pushPatch_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        } else {
            pushPatch_.setOpaque(true);
        }
        pushPatch_.setIcon(Localizer.getImageIcon("images/patchDestination.png")); 
        pushPatch_.setMargin(new Insets(0, 0, 0, 0));
        pushPatch_.setName(PropertyTable.PUSH_PATCH_BUTTON);

        // Setup the button used to expand a list.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            list_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        } else {
            list_.setOpaque(true);
        }

        list_.setIcon(Localizer.getImageIcon("images/Expand.png")); 
        list_.setMargin(new Insets(0, 0, 0, 0));
        list_.setName(PropertyTable.LIST_BUTTON);
        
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

    /**
     * Creates component used to render cell.
     *
     * @param table The table for which the values exist.
     * @param value The value to be edited.
     * @param isSelected true if cell is selected.
     * @param hasFocus True if cell has focus.
     * @param row The row of the table cell.
     * @param column The column of the table cell.
     * @return The component used to render the cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object
            value, boolean isSelected, boolean hasFocus, int row, int 
            column) { 
        Component renderer = null;

        
        PropertyTableModel model =
            ((PropertyTable)table).getModel();
            
        // The renderer builds the same button list and order as ValueButtonRowEditor.selectEditor,
        // so the rendered and edited panels line up; change both together.
        Property prop = model.getProperty(row);
        Vector<AbstractButton> buttons = new Vector<AbstractButton>();
        if (prop.isPatched()) { 
            buttons.insertElementAt(removePatch_,0);
        }
        
        if (prop.isPatchable()) {
        	buttons.insertElementAt(patch_,0);
        } else if (prop.isPushablePatch()){
        	buttons.insertElementAt(pushPatch_,0);        		
        }
        
        if (prop.isExpandableList()) {
        	// Shared toggle: the expanded state is reapplied for each row before painting.
        	list_.setSelected(prop.isExpanded());
            buttons.insertElementAt(list_,0);
        }

        // Fill with blank buttons.
        int numBlankButtons = PropertyTable.NUM_MAX_VALUE_BUTTONS-buttons.size();
        for(int b=0; b<numBlankButtons; b++) {
            buttons.add(blanks_.get(b));
        }
        
        valueButtons_ = buttons.toArray(valueButtons_);
         
        // A new panel is built for every painted cell; the button instances inside it are shared
        // by all rows.
        ButtonPanelRenderer valueButtonPanel = new ButtonPanelRenderer(
	    valueButtons_, 
	    PropertyTable.NUM_MAX_VALUE_BUTTONS*PropertyTable.BUTTON_WIDTH, (PropertyTable)table);
        renderer = valueButtonPanel.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        return renderer;
    }
}
