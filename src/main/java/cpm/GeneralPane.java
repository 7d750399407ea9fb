package cpm;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The panel for the general settings of the selected item.
 */
class GeneralPane
	extends JPanel
{
    // owner's frame
    protected CpmFrame  		frame_;           	// my owner
    /**
     * Given by the owner; the pane does not create it.
     */
    protected Notifier			notifier_;        	// status messages
    protected StaticUtilities  	utils_;				// static stuff

	/**
	 * Constructor
	 */
    GeneralPane(CpmFrame frame, Notifier notifier)
    {
		// save parameters
		frame_    = frame;
		// Subclasses use it to report status messages.
		notifier_ = notifier;

		// initialize static stuff
		utils_ = StaticUtilities.getInstance();

		// set the layout
		this.setLayout(new BorderLayout());

		// set the name
		setName(Localizer.getString("General"));
	}
}
