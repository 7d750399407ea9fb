package cpm;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Hashtable;

/**
 * CPMClipboardData is the actual controller of the CPM clipboard.
 * It acts as a Transferable object that can be stored and retrieved
 * from the clipboard.  An internally represented list of supported
 * data flavors represents the allowed special representations of the
 * data contained in the clipboard.
 *
 * @see java.awt.datatransfer.Transferable
 * @see java.awt.datatransfer.DataFlavor
 */
final class CPMClipboardData implements Transferable
{
    // Local variables used to track the data objects that can 
    // legitimately be placed in and removed from the clipboard.
    private static final String FLAVOR_NAME_CONTROLS = new String("CPMClipboardControls");
    /**
     * Flavors are told apart by these names alone, because every flavor here shares the same
     * representation class. The names must stay distinct.
     */
    private static final String FLAVOR_NAME_CONTROLS_READONLY = new String("CPMClipboardControlsRO");
    private static final String FLAVOR_NAME_CONTROLPANEL = new String("CPMClipboardPanel");
    private static final String FLAVOR_NAME_CONTROLPANEL_TREE = new String("PanelContentsEditorClickActionSource");

    // Define the possible flavors that can be used in the clipboard.
    private static final DataFlavor controlFlavor_ = new DataFlavor(CPMClipboardData.class, CPMClipboardData.FLAVOR_NAME_CONTROLS);
    private static final DataFlavor readOnlyControlFlavor_ = new DataFlavor(CPMClipboardData.class, CPMClipboardData.FLAVOR_NAME_CONTROLS_READONLY);
    private static final DataFlavor controlPanelFlavor_ = new DataFlavor(CPMClipboardData.class, CPMClipboardData.FLAVOR_NAME_CONTROLPANEL);
    private static final DataFlavor controlPanelTreeFlavor_ = new DataFlavor(CPMClipboardData.class, CPMClipboardData.FLAVOR_NAME_CONTROLPANEL_TREE);

    // Internally represent the two types of data that can be in CPMClipboard
    private ControlPanel panel_;
    private Control[] controls_;

    // Holder for the flavors that are available for the current content.
    DataFlavor[] availableFlavors_;

    /**
     * Returns the data flavor for Controls that are cloned on retrieval.
     * 
     * @return the special Control data flavor
     */
    static final DataFlavor getControlDataFlavor()
    {
        return CPMClipboardData.controlFlavor_;
    }

    /**
     * Returns the data flavor for Controls that are handed out without cloning.
     * 
     * @return the read-only Control data flavor
     */
    static final DataFlavor getReadOnlyControlDataFlavor()
    {
        return CPMClipboardData.readOnlyControlFlavor_;
    }

    /**
     * Returns the special data flavor for entire Control Panels.
     * 
     * @return the special Control Panel data flavor
     */
    static final DataFlavor getControlPanelDataFlavor()
    {
        return CPMClipboardData.controlPanelFlavor_;
    }

    /**
     * Returns the data flavor used by the panel contents editor.
     * 
     * @return the panel contents editor data flavor
     */
    static final DataFlavor getPanelContentsEditorDataFlavor()
    {
        return CPMClipboardData.controlPanelTreeFlavor_;
    }

    /**
     * Constructor used when single control or list of Controls per panel.
     */
    public CPMClipboardData(Control[] controls)
    {
        this.panel_ = null;
        this.controls_ = controls;

	// A control array offers the cloning, read-only and editor flavors. A panel offers only the
	// panel flavor, so control flavors are refused for a panel.
	this.availableFlavors_ = new DataFlavor[] {
                CPMClipboardData.controlFlavor_,
                CPMClipboardData.readOnlyControlFlavor_,
                CPMClipboardData.controlPanelTreeFlavor_
            };
    }

    /**
     * Constructor used for an entire control panel.
     */
    public CPMClipboardData(ControlPanel panel)
    {
        this.panel_ = panel;
        this.controls_ = null;

	// Only the panel flavor applies, so controls_ stays null and the control branches in
	// getTransferData are never reached.
	this.availableFlavors_ = new DataFlavor[] { CPMClipboardData.controlPanelFlavor_ };
    }

    /**
     * Returns the object that is stored on the clipboard and returns it
     * in the correct representation of the flavor passed into this method.
     *
     * @param  flavor The data flavor of the data to be returned.
     * @return the data on the clipboard with the representation defined by flavor,
     *         or null if the flavor is not supported
     */
    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
	Object data = null;
	// An unsupported flavor falls through and returns null instead of throwing
	// UnsupportedFlavorException.
	if (this.isDataFlavorSupported(flavor)) {
            String flavorName = flavor.getHumanPresentableName();
	    // The read-only and editor flavors hand out the held array itself. Changes made by the
	    // receiver affect what later pastes see.
	    if (flavorName.equals(CPMClipboardData.readOnlyControlFlavor_.getHumanPresentableName())) {
		// The easiest way to handle this is to rely on the aggregated
		// object within.  No translations or clones made - just the 
		// objects.  This is a read-only clipboard as a result.
		data = this.controls_;
	    }
	    else if (flavorName.equals(CPMClipboardData.controlPanelTreeFlavor_.getHumanPresentableName())) {
		// The easiest way to handle this is to rely on the aggregated
		// object within.  No translations or clones made - just the 
		// objects.  This is a read-only clipboard as a result.
		data = this.controls_;
	    }
	    else if (flavorName.equals(CPMClipboardData.controlFlavor_.getHumanPresentableName())) {
                // The reasoning behind this is the same as the case above
                // for ReadOnly controls with these exceptions:
                //  - clones the control array if any controls in it
                //  - updates the clones' links properly
		Control[] returnControls = null;
		// An empty array yields null rather than an empty array.
		if (this.controls_.length > 0) {
                    // Clone and track the controls.
                    Hashtable<Control,Control> oldNewControls = new Hashtable<Control,Control>();
                    returnControls = new Control[this.controls_.length];
                    for (int i = 0; i < this.controls_.length; i++) {
                        // Perform the clone on each control element.
                        Control old = this.controls_[i];
                        Control clonedControl = null;
                        try {
                            clonedControl = (Control)old.clone();
                        }
                        catch (CloneNotSupportedException ex) {
                            // A failed clone leaves a null slot, and the redirect loop below then
                            // throws on that slot.
                            clonedControl = null;
                        }
                        returnControls[i] = clonedControl;
                        // Maps each original to its clone so the links between the copied controls
                        // can be moved onto the clones.
                        oldNewControls.put(old, clonedControl);
                    }

                    // Expand the targets for checks
                    Hashtable<Object,Object> oldNewTargets = StaticUtilities.expandAllTargets(oldNewControls);

                    // Make the cloned controls point to the clones as 
		    // the clone call won't have done it properly
                    for (int i = 0; i < returnControls.length; i++) {
                        // Runs only after every control has been cloned, because each clone's
                        // links may point to any other control in the set.
                        Control control = returnControls[i];
                        // Parents are redirected through the control map. Event and property
                        // hookups use the expanded target map, which also covers objects reached
                        // through the controls.
                        control.redirectParents(oldNewControls);
                        control.redirectEventHookups(oldNewTargets);
                        control.redirectPropertyHookups(oldNewTargets);
                        control.redirectPPTPropertyHookups(oldNewTargets);
                        control.redirectPatchPropertyHookups(oldNewTargets);
                    }
                }
                data = returnControls;
            }
	    else if (flavorName.equals(CPMClipboardData.controlPanelFlavor_.getHumanPresentableName())) {
		ControlPanel returnedPanel = null;
		if (this.panel_ != null) {
		    try {
			// Each paste gets its own copy of the panel, so the stored panel can be pasted again
			// unchanged. A failed clone returns null.
			returnedPanel = (ControlPanel)this.panel_.clone();
		    }
		    catch (CloneNotSupportedException ex) {
			returnedPanel = null;
		    }
		}
		data = returnedPanel;
	    }
        }
	return data;
    }

    /**
     * Returns the supported flavors on this custom clipboard.
     *
     * @return an array of data flavors for transfer to/from the Transferable
     */
    @Override
    public final DataFlavor[] getTransferDataFlavors()
    {
        return this.availableFlavors_;
    }

    /**
     * Returns a boolean based on the flavor passed in and whether or not it is
     * one of the supported data flavors on this custom clipboard.
     *
     * @param flavor the flavor passed in to determine if it is supported
     * @return a boolean indicating whether the passed flavor is supported
     */
    @Override
    public final boolean isDataFlavorSupported(DataFlavor flavor)
    {
        String flavorName = flavor.getHumanPresentableName();
        DataFlavor[] flavors = this.getTransferDataFlavors();
        for (int i = 0; i < flavors.length; i++) {
            // The match is by human-presentable name, not DataFlavor.equals, so any flavor
            // carrying the same name is accepted.
            if (flavorName.equals(flavors[i].getHumanPresentableName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method called to flag that this object is being cleaned up.
     */
    void destruct()
    {
	// Clean up the controls (if any) the clipboard was holding
	if (this.controls_ != null && this.controls_.length > 0) {
	    // Each control is destructed on its own, and exceptions are swallowed so that one failure
	    // does not stop the rest or the panel cleanup.
	    for (int i = 0; i < this.controls_.length; i++) {
		try {
		    this.controls_[i].destruct();
		}
		catch (Exception ex) {
		}
	    }
	}
	
	if (this.panel_ != null) {
	    try {
		this.panel_.destruct();
	    }
	    catch (Exception ex) {
	    }
	}
    }

}
