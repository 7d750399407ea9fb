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

/** Displays Rows with Promote/Unpromote button in Property Table 
 * 
 */

public class PromoteButtonRowRenderer implements javax.swing.table.TableCellRenderer 
{
    /* The buttons displayed in a cell.
     */
    protected AbstractButton[]				promoteButtonsArray_;
    /**
     * Shared by every rendered row; each call reconfigures it, which is correct only because a
     * renderer component is painted before the next row is set up.
     */
    protected JButton removePort_;
    protected JToggleButton				subPort_;

    protected Vector<JButton> 				blanks_;
    
    /** 
     * The component returned by getTableCellRendererComponent() method
     */
    protected java.awt.Component renderer_;


    public PromoteButtonRowRenderer()
    {
        promoteButtonsArray_ = new AbstractButton[PropertyTable.NUM_MAX_PORT_BUTTONS]; 
            
	removePort_ = new JButton();
        //If graphical face lift is set don't override the background color on any of these buttons. 
        if(!ConsoleUtils.getInstance().isFaceLiftOn() ) {
            removePort_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        } else {
            removePort_.setOpaque(true);
        }
        removePort_.setIcon(Localizer.getImageIcon ("images/RemovePatch.png"));
	removePort_.setMargin(new Insets(0,0,0,0));
        removePort_.setName(PropertyTable.REMOVE_PORT_BUTTON);



	subPort_ = new JToggleButton();
        //If graphical face lift is set don't override the background color on any of these buttons. 
        if(!ConsoleUtils.getInstance().isFaceLiftOn() ) {
            subPort_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
        } else {
            subPort_.setOpaque(true);
        }
	subPort_.setIcon(Localizer.getImageIcon ("images/Plus.png"));
	subPort_.setSelectedIcon(Localizer.getImageIcon ("images/Minus.png"));
	subPort_.setMargin(new Insets(0,0,0,0));
        subPort_.setName(PropertyTable.SUB_PORT_BUTTON);

        /** this button is used in place of the remove port button if you have subports 
         *  *and* if you're promoted, and in place of the subports button if you
         *  have a remove port button and *not* subports. */
        blanks_ = new Vector<JButton>();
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
    }
    

  public Component getTableCellRendererComponent( JTable jtable, 
                                              Object value,
                                              boolean isSelected, 
                                              boolean hasFocus,
		                              int row, int column ) 
    {    
        // The cast assumes this renderer is installed only on a PropertyTable.
        PropertyTableModel model = ((PropertyTable)jtable).getModel();
        Property property = model.getProperty(row);

        if (property.isList()) { //do list stuff
            // The list renderer is cached on the property itself so each list row keeps its own
            // panel state between paints.
            ListPanelRenderer listRenderer = property.getListPanelRenderer();
            if (listRenderer == null) {
                listRenderer =  new ListPanelRenderer();
                property.setListPanelRenderer(listRenderer);
            }

            renderer_ = listRenderer.getTableCellRendererComponent(jtable, value,
            isSelected, hasFocus, row, column);
        } else { //do button stuff
            Vector<AbstractButton> promoteButtons = new Vector<AbstractButton>();
            // Same order as the editor: subport is inserted at 0 after remove, giving subport,
            // remove, then blanks.
            if (property.isPromoted())	
                promoteButtons.insertElementAt(removePort_, 0);
            if (property.getContainsSubPorts())  {
	        // The toggle is set per row because the single subPort_ instance is reused for every
	        // row painted.
	        subPort_.setSelected(property.isSubPortsDisplayed());

                promoteButtons.insertElementAt(subPort_, 0);
	    }



            int blankButtons = PropertyTable.NUM_MAX_PORT_BUTTONS - promoteButtons.size();
            for (int i = 0; i < blankButtons; i++) {
                // Only two blanks exist, so more than two empty slots would run past the end of
                // blanks_.
                promoteButtons.add (blanks_.get(i));
            }




	    // A new panel is built on each paint; only the buttons themselves are reused.
	    promoteButtonsArray_ = promoteButtons.toArray(promoteButtonsArray_);

            ButtonPanelRenderer portButtonPanel = 
		new ButtonPanelRenderer (promoteButtonsArray_,
			   PropertyTable.NUM_MAX_PORT_BUTTONS * PropertyTable.BUTTON_WIDTH, (PropertyTable)jtable);

	    renderer_ = portButtonPanel.getTableCellRendererComponent (jtable, value, isSelected,
					hasFocus, row, column);
	 }
 
        return renderer_;

    }

}
