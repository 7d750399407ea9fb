package vdi.swing;

import common.ConsoleUtils;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

import vdi.Localizer;

/** Edits Rows with Promote/Unpromote button in Property Table 
 * 
 */
class PromoteButtonRowEditor implements javax.swing.table.TableCellEditor 
{
    /* The table in which this cell editor appears.
     */ 
    protected PropertyTable	table_; 

    /* The editor currently in use.  
     * It will be one of the editors below.
     */
    protected TableCellEditor	editor_;

    /* The panel that displays a list value in a cell.
     */
    protected ListPanelRenderer		listEdPanel_;

    /* The editor that wraps the panel of port buttons.
     */
    protected ButtonPanelEditor		buttonEd_;

    /* The editor that wraps the listPanel.
     * It is used for list values.
     */
    protected ListPanelEditor		listEd_;

    /**
     * These editor-side buttons are separate instances from the renderer's, so pressing one while
     * editing does not alter the painted cells.
     */
    protected JButton			removePortEd_;
    protected JToggleButton		subPortEd_;

    /**
     * Always sized NUM_MAX_PORT_BUTTONS; selectEditor pads the list with blanks so every slot is
     * filled.
     */
    protected AbstractButton[]		promoteButtonsEdArray_;

    /** these are two blank buttons, one is used when neither subport nor
     *  remove port buttons are needed (both promote & subports), *and*
     *  one is used when remove port button is not needed when you have just
     *  subports */
    protected Vector<JButton> blanks_;

    /* Current row being edited. */
    protected int		currRow_ = -1;


    /**
     * editor_ stays null until selectEditor runs, so the delegating methods other than
     * shouldSelectCell assume isCellEditable was called first.
     */
    PromoteButtonRowEditor(PropertyTable table)
    {
        table_ = table;
 
        listEdPanel_ = new ListPanelRenderer();
        listEd_ = new ListPanelEditor (new JCheckBox(), listEdPanel_);

	removePortEd_ = new JButton();
        //If graphical face lift is set don't override the background color on any of these buttons. 
        if(!ConsoleUtils.getInstance().isFaceLiftOn() ) {
            removePortEd_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        } else {
            removePortEd_.setOpaque(true);
        }
        removePortEd_.setIcon(Localizer.getImageIcon (
                                   "images/RemovePatch.png"));
	removePortEd_.setMargin(new Insets(0,0,0,0));
        removePortEd_.setName(PropertyTable.REMOVE_PORT_BUTTON);



	subPortEd_ = new JToggleButton();
        //If graphical face lift is set don't override the background color on any of these buttons. 
        if(!ConsoleUtils.getInstance().isFaceLiftOn() ) {
            subPortEd_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        } else {
            subPortEd_.setOpaque(true);
        }
	subPortEd_.setIcon(Localizer.getImageIcon("images/Plus.png"));
        subPortEd_.setSelectedIcon(Localizer.getImageIcon("images/Minus.png"));
	subPortEd_.setMargin(new Insets(0,0,0,0));
        subPortEd_.setName(PropertyTable.SUB_PORT_BUTTON);

        /** this button is used in place of the remove port button if you have subports 
         *  *and* if you're promoted, and in place of the subports button if you
         *  have a remove port button and *not* subports. */
        blanks_ = new Vector<JButton>();
        // Two blanks exist because a row with no remove and no subport buttons needs two fillers;
        // one Swing component cannot sit twice in the same panel.
        JButton tmpButton = new JButton();
        tmpButton.setName(PropertyTable.BLANK_BUTTON);
        tmpButton.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        tmpButton.setBorder(new EmptyBorder(0,0,0,0));
        tmpButton.setContentAreaFilled(false);
        tmpButton.setOpaque (true);
        blanks_.add(tmpButton);

        tmpButton = new JButton();
        tmpButton.setName(PropertyTable.BLANK_BUTTON);
        tmpButton.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        tmpButton.setBorder(new EmptyBorder(0,0,0,0));
        tmpButton.setContentAreaFilled(false);
        tmpButton.setOpaque (true);

        blanks_.add(tmpButton);

        // Replaced on each selectEditor call; this first array only gives the field a correctly
        // sized value before any row is chosen.
        promoteButtonsEdArray_ = new AbstractButton[PropertyTable.NUM_MAX_PORT_BUTTONS];

    }
    

    /**
     * Returns the component used for editing the cell.
     * @return the editor component of the current editor
     */
    public Component getTableCellEditorComponent (JTable table,
        Object value, boolean isSelected, int row, int column)
    {
        return editor_.getTableCellEditorComponent(table, value,
            isSelected, row, column);
    }
    
    
    
    /**
     * Returns the value contained in the editor.
     * @return the value contained in the editor
     */
    public Object getCellEditorValue()
    {
        return editor_.getCellEditorValue();
    }



    /**
     * Tells the editor to stop editing and accept any partially
     * edited value as the value of the editor.
     * @return boolean  true if editing was stopped; false otherwise
     */
    public boolean stopCellEditing()
    {
        return editor_.stopCellEditing();
    }
    


    /**
     * Tells the editor to cancel editing and not accept any
     * partially edited value.
     */
    public void cancelCellEditing()
    {
        editor_.cancelCellEditing();
    }



    /**
     * Asks the editor if it can start editing using anEvent.
     * @param anEvent the event the editor should use to consider whether to start editing
     * @return boolean true if editor can start editing
     */
    public boolean isCellEditable(EventObject anEvent)
    {
        // The editor must be picked for the row under the event before any delegate is asked,
        // since the list and button editors answer differently.
        selectEditor(anEvent);

        // Mouse movement alone starts editing so the row's buttons can react to hovering without a
        // click.
        if ((anEvent instanceof MouseEvent) && 
            (((MouseEvent)anEvent).getID() == MouseEvent.MOUSE_MOVED))
        {
            return true;
        }

        return editor_.isCellEditable(anEvent);
    }



    /**
     * Adds a listener to the list that is notified when the editor
     * stops, or cancels editing.
     * @param l the listener that is notified when the editor stops or cancels editing.
     */
    public void addCellEditorListener(CellEditorListener l)
    {
        editor_.addCellEditorListener(l);
    }


    
    /**
     * Removes a listener from the list that is notified when the
     * editor stops, or cancels editing.
     * @param l a listener
     */
    public void removeCellEditorListener(CellEditorListener l)
    {
        editor_.removeCellEditorListener(l);
    }



    /** 
     * Returns true to indicate that the editing cell may be selected.
     * @param anEvent the event the editor should use to consider whether to select or not
     * @return boolean - true if the editor can be selected, false otherwise.
     */
    public boolean shouldSelectCell(EventObject anEvent)
    {
        // Guards the case where selection is queried before isCellEditable has chosen an editor.
        if (editor_ == null)
            selectEditor(anEvent);

        return editor_.shouldSelectCell(anEvent);
    }
    
    protected void selectEditor(EventObject anEvent)
    {
        // A mouse event uses the row under the pointer; keyboard or other events use the selection
        // anchor, which is -1 when nothing is selected.
        int row = -1;
        
        /* Determine which element was actually edited, then set it
         * so its value can be retrieved.
         */
        if (anEvent instanceof MouseEvent)
        {
            row = table_.rowAtPoint(((MouseEvent)anEvent).getPoint());
        }
        else
        {
            row = table_.getSelectionModel().getAnchorSelectionIndex();
        }        

        currRow_ = row;

        /* Only promoted PORT_VALUEs can have their promotes cleared.
         * Only promoted PORT_VALUEs can show/hide their subports.
         */
          PropertyTableModel mod = table_.getModel();
          // Looked up by currRow_, so a row of -1 from a click outside any row reaches getProperty
          // unchecked.
          Property value = mod.getProperty(currRow_);

         //If the value is a list type, do list stuff. Else button stuff
         if (value.isList()) {
	   editor_ = listEd_;
         } else { //do button stuff
            Vector<AbstractButton> promoteButtonsEd = new Vector<AbstractButton>();
            if (value.isPromoted())	
                promoteButtonsEd.insertElementAt(removePortEd_, 0);
            if (value.getContainsSubPorts())  {
	        subPortEd_.setSelected(value.isSubPortsDisplayed());
                promoteButtonsEd.insertElementAt(subPortEd_, 0);
	    }


            promoteButtonsEdArray_ = new AbstractButton[PropertyTable.NUM_MAX_PORT_BUTTONS];
            // Example with NUM_MAX_PORT_BUTTONS of 2 and a promoted row with subports: 0 blanks;
            // with neither, 2 blanks.
            int blankButtons = PropertyTable.NUM_MAX_PORT_BUTTONS - promoteButtonsEd.size();
            for (int i = 0; i < blankButtons; i++) {
                // blanks_ holds two buttons, so this relies on NUM_MAX_PORT_BUTTONS being at most
                // 2.
                promoteButtonsEd.add (blanks_.get(i));
            }


	    // The fresh array is exactly the padded list size, so toArray fills it in place rather
	    // than allocating another.
	    promoteButtonsEdArray_ = promoteButtonsEd.toArray(promoteButtonsEdArray_);
            ButtonPanelRenderer portEdButtonPanel = 
		new ButtonPanelRenderer (promoteButtonsEdArray_,
			   PropertyTable.NUM_MAX_PORT_BUTTONS * PropertyTable.BUTTON_WIDTH, table_);

	    // buttonEd_ non-null if already been created
	    if (buttonEd_ == null)	{
    		// The ButtonPanelEditor is built once and then only given new panels, so listeners
    		// registered on it survive row changes.
    		buttonEd_ = new ButtonPanelEditor (new JCheckBox(), portEdButtonPanel, table_);
	    } else	{
                buttonEd_.replacePanel(portEdButtonPanel);
            }

            editor_ = buttonEd_;
	 }
    }
        
}
