package common;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

import ixsarix.WTPatternSortModel;

/**
 * Dynamic Dropdown list class displays the dropdown as user enters text in text field
 *
 * 
 */
public class PatternSortModelDropdown extends JComboBox
{
	JTextField dropListText_;
    /**
     * Holds the strings from the last filter pass; hidePopup() empties it, and togglePopup() and
     * showPopup() open the popup only when it has entries.
     */
    ArrayList itemArrayList_ = new ArrayList();
    WTPatternSortModel[] models_;
    boolean matchLabels_;
    /**
     * Constructor.
     * @param matchLabels boolean indicates whether items should be matched against labels.
     */
    public PatternSortModelDropdown(boolean matchLabels)
    {
        setEditable(true);
        matchLabels_ = matchLabels;

        dropListText_ = (JTextField) getEditor().getEditorComponent();
        dropListText_.addFocusListener(new FocusListener(){
			@Override
			public void focusGained(FocusEvent e) {
				
			}

			// Losing focus fires processValueChange with the current text, so listeners see text
			// that was typed but never confirmed with Enter.
			@Override
			public void focusLost(FocusEvent e) {
				//fire event to let listener to know clients text has changed, so list can be updated
				firePropertyChange("processValueChange", null, getTextField().getText());
			}
        });

        dropListText_.addKeyListener(new KeyListener()
        {
            public void keyReleased(KeyEvent e)
            {
                // Navigation, Enter, Escape, Ctrl+A and a lone Ctrl press are skipped so that they
                // don't rebuild the list and reset the popup selection.
                boolean processKey = true;
                int key = e.getKeyCode();
                if (key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN)
                {
                    processKey = false;
                }
                else if (key == KeyEvent.VK_ENTER)
                {
                    processKey = false;
                }
                else if (key == KeyEvent.VK_ESCAPE)
                {
                    hidePopup();
                    processKey = false;
                }
                else if (e.getKeyCode() == KeyEvent.VK_A)
                {
                    if ((e.getModifiers() & KeyEvent.CTRL_MASK) != 0)
                    {
                        processKey = false;
                    }
                    else {
                        // A plain A key whose character is blank after trimming is skipped as
                        // well.
                        char[] keyChar = new char[1];
                        keyChar[0] = e.getKeyChar();
                        String charString = new String(keyChar);
                        if (charString.trim().isEmpty())
                        	processKey = false;
                    }
                }
                else if (e.getKeyCode() == KeyEvent.VK_CONTROL)
                {
                	processKey = false;
                }

                if (processKey)
                {
                    // The list is cleared before hidePopup(), and hidePopup() clears it again, so
                    // each keystroke filters from an empty list.
                    itemArrayList_.clear();

                    //hide the popup so it is forced to show again
                	hidePopup();
                	
                    // With empty text the popup stays hidden and the model is left unchanged.
                    if (!dropListText_.getText().isEmpty())
                	{
	                    String typedString = dropListText_.getText();
	                    
	                    //save the caret position so that we can restore it later
	                    final int caretPos =  dropListText_.getCaretPosition();
	                    
	                    //put models which start with the typed string in the item list
	                    WTPatternSortModel[] models = models_;
	                    // models_ must be set with setModels() before typing, because a null array
	                    // throws here.
	                    for (int i=0; i<models.length; i++)
	                    {
	                    	if (matchLabels_)
	                    	{
	                            String modelString = models[i].getLabel();
	                            // Matching is a case-insensitive prefix test; for example "ab"
	                            // matches "Abc" but not "cab".
	                            if (modelString.toLowerCase().startsWith(typedString.toLowerCase()))
	                            {
            
	                                itemArrayList_.add(modelString);
	                            }
	                    	}
	                    	else
	                    	{
	                            String modelString = models[i].getCustomInfo();
	                            // In the custom info branch duplicates are dropped, but labels may
	                            // repeat.
	                            if (modelString.toLowerCase().startsWith(typedString.toLowerCase()) && !itemArrayList_.contains(modelString))
	                            {
	                                itemArrayList_.add(modelString);
	                            }	                    		
	                    	}
	                    }

	                    //if there are items in the list show the popup
	                    if (itemArrayList_.size()>0 )
	                    {
	                        // Setting the model can change the editor text, so the typed string is
	                        // written back after it.
	                        setModel(new DynamicDropdownModel(itemArrayList_));
	                        showPopup();
	                    }
	                    //set the text of combo
	                    dropListText_.setText(typedString);
	                    
	                    // The caret is restored later on the event thread, after setText and the
	                    // popup have moved it, so typing continues where it left off.
	                    SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                            	dropListText_.grabFocus();
                            	dropListText_.setCaretPosition( caretPos );
                            }
                          });
                	}
                }
            }

			@Override
			public void keyPressed(KeyEvent e) {
				int key = e.getKeyCode();
                if (key == KeyEvent.VK_ENTER)
                {
                    //if popup is visible set the text field with selected item
                    if (isPopupVisible() && getSelectedItem() != null)
                    {
                        // Enter takes the highlighted entry only while the popup is open;
                        // otherwise the typed text is sent to listeners.
                        dropListText_.setText((String) getSelectedItem());
                     }
                    else
                    {
                    	//fire event to let listener to know clients text has changed, so list can be updated
                    	firePropertyChange("processValueChange", null, getTextField().getText());
                    }
                }
			}

			@Override
			public void keyTyped(KeyEvent e) {
				
			}
        });
    }
    
    /**
     * Show popup list.
     */
    public void showPopup()
    {
    	//to avoid showing a blank popup, only show it if there is something in the list
    	if (!itemArrayList_.isEmpty())
    	{
            super.showPopup();
    	}
    }
    
    /**
     * Hide the popup.
     */
    public void hidePopup()
    {
    	super.hidePopup();
    	itemArrayList_.clear();
    }

    /**
     * get Text field.
     *
     * @return JTextField text field of combo box.
     */
	public JTextField getTextField() {
		return dropListText_;
	}

	/**
	 * Set the array of models.
	 *
	 * @param models The array of models.
	 */
	public void setModels(WTPatternSortModel[] models) 
	{	
		models_ = models;
	}

	/**
     * Replaces the previous UI with a combo box UI without an arrow button.
     */
    public void updateUI()
    {
        super.updateUI();
        // The UI is replaced each time updateUI runs, so the look-and-feel changes keep the combo
        // without its arrow.
        setUI(new BasicComboBoxUI()
        {
            protected JButton createArrowButton()
            {
                // With no arrow button the popup opens only from typing.
                return null;
            }
            protected ComboPopup createPopup()
            {
                BasicComboPopup popup = new BasicComboPopup(comboBox){
                    // check list is not empty before showing
                    protected void  togglePopup () 
                    { 
                     	if (!itemArrayList_.isEmpty())
                     	{
                     		super.togglePopup();
                     	}
                    }            
                };            
                return popup;
            }
            protected Rectangle rectangleForCurrentValue()
            {
                int width  = comboBox.getWidth();
                int height = comboBox.getHeight();
                Insets insets = getInsets();
                // The value area fills the whole combo inside its insets, because no room is held
                // back for the arrow.
                return new Rectangle(insets.left, insets.top, width - (insets.left + insets.right), height - (insets.top + insets.bottom));
            }
        });

        setBorder(BorderFactory.createLineBorder(Color.GRAY));
    }
}
