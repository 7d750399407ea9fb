/*
 * Shows, in tabs along the bottom, editors for whatever is selected in the design: a control, a
 * control panel, or the whole app. PropertyPane listens on the shared notifier, and notification()
 * uses the event type and three mode flags (design, pasting, serialization) to pick one of three
 * show methods. Each show method first calls removeInnerPanels, which detaches any customizer,
 * empties the tab pane, copies column widths and binding-browser state into fields, and drops the
 * panes. It then builds fresh panes seeded from those fields, so widths, browser state and the
 * chosen tab carry over from one selection to the next. Customizer events and binding, patch or
 * name changes refresh whichever panes exist.
 */
package cpm;

import talralin.ImpactConnector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.Customizer;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import prinerio.PPTBeanCustomizer;
import prinerio.PPTBeanCustomizerEvent;
import prinerio.PPTBeanCustomizerListener;

/**
 * Registered with the notifier by the constructor, with its own tab pane for tab switches, and
 * with a PPTBeanCustomizer while one is shown.
 */
class PropertyPane extends JPanel implements NotificationListener, 
											 PPTBeanCustomizerListener,
                                             ChangeListener {
											 
	static final Color TABLE_FOREGROUND_COLOR = Color.BLACK;
	static final Color TABLE_EDIT_BACKGROUND_COLOR = Color.WHITE; 
	/**
	 * Computed once at class load from the look-and-feel "control" colour by
	 * getCellBackgroundColor.
	 */
	static final Color TABLE_BACKGROUND_COLOR = getCellBackgroundColor();
	static final Color TABLE_SEL_FOREGROUND_COLOR = Color.WHITE; 
	static final Color TABLE_SEL_BACKGROUND_COLOR = new Color(127, 127, 255);
	static final Color TABLE_GRID_COLOR = UIManager.getColor("control");
	static final Color TABLE_SEL_BORDER_COLOR = new Color(63, 63, 127);
	static final Color BOUND_TEXT_COLOR = new Color(95, 95, 191);
	static final Color ERROR_TEXT_COLOR = Color.RED;

	private CpmFrame frame_;
    private Notifier notifier_;
    /**
     * Created once and reused; every show method refills it and every teardown empties it and
     * takes it off this panel.
     */
    private JTabbedPane tabbedPane_;
    /**
     * Customizer of the bean shown by showCurrentControl, or null; released in removeInnerPanels.
     */
    private Customizer customizer_; 
    /**
     * False between BEGIN_RUN_MODE and BEGIN_DESIGN_MODE; selection events are only acted on when
     * this is true and pastingMode_ and serializationMode_ are both false.
     */
    private boolean designMode_;
	private boolean pastingMode_;
	private boolean serializationMode_;
    /**
     * Set by CP_APP_CREATED after its own show call, so only a later showCurrentControlPanel
     * consumes it, telling the new browser that bindings changed.
     */
    private boolean newAppCreated_;
    /**
     * Name of the tab selected at the last teardown; the control and panel views reselect a tab
     * with the same component name.
     */
    private String previousTabName_;
    private ControlPanelApp currentControlPanelApp_;
    private ControlPanel currentControlPanel_;
    private Control currentControl_;
    /**
     * Each pane field is non-null only while that pane is built; handlers test for null before
     * refreshing.
     */
    private ControlPanelAppGeneralPane controlPanelAppGeneralPane_;	
    private ControlPropertiesPane controlPropertiesPane_;
    private ControlMethodsPane controlMethodsPane_;
    private ControlEventsPane controlEventsPane_;
    private SetDataPatchPane setDataPatchPane_;
    private GetDataPatchPane getDataPatchPane_;
    private MethodPatchPane methodPatchPane_;
	private DataTransferPatchPane dataTransferPatchPane_;
    /**
     * Taken from the frame and kept for the pane's life; the show methods point it at the new
     * selection instead of rebuilding it.
     */
    private ControlStatusPane controlStatusPane_;
    private BindingBrowserPane bindingBrowserPane_;
    
    /**
     * Registration with the notifier comes last, once the tab pane and status pane are set, so the
     * handlers find both in place.
     */
    PropertyPane(CpmFrame frame) {
    	super();
        frame_ = frame; 
    	notifier_ = CpmFrame.getNotifier();
        setLayout(new BorderLayout());
		designMode_ = true;
        tabbedPane_ = new JTabbedPane();
        tabbedPane_.setName("PropertyPaneTabs");
        tabbedPane_.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
        tabbedPane_.setTabPlacement(JTabbedPane.BOTTOM);
        // Tab switches reach stateChanged, which tells the binding browser when its tab is
        // entered.
        tabbedPane_.addChangeListener(this);
		controlStatusPane_ = frame_.getControlStatusPane();
		// register for events
		notifier_.addListener(this);
    }
    
    /**
     * Raises the brightness of the "control" colour by ten percent and clamps it at 1.0, keeping
     * hue and saturation. Example: brightness 0.8 becomes 0.88; brightness 0.95 becomes 1.045 and
     * is clamped to 1.0.
     */
    private static Color getCellBackgroundColor() {
    	Color mediumGray = UIManager.getColor("control");
	    float[] hsb = Color.RGBtoHSB(mediumGray.getRed(), mediumGray.getGreen(), mediumGray.getBlue(), null);
	    hsb[2] *= 1.1;
	    if (hsb[2] > 1.0f) {
	    	hsb[2] = 1.0f;
	    }
	    Color lightGray = Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
	    return lightGray;
    }

	// If the change is to the browser tab, and not during an app load,
	// tell the browser that it has been entered.
    public void stateChanged(ChangeEvent e) {
    	// While the frame loads an app, tab changes are ignored.
    	if (!frame_.isLoadingApp()) {
	    	if (bindingBrowserPane_ != null) {
    			Object obj = tabbedPane_.getSelectedComponent();
	    		if (obj == bindingBrowserPane_) {
	    			// browserEntered runs later on the event thread, after the current change has
	    			// been processed.
	    			SwingUtilities.invokeLater(new Runnable() {
	    				public void run() {
	    			    	// Checked again because removeInnerPanels may null the field between
	    			    	// scheduling and running.
	    			    	if (bindingBrowserPane_ != null) {
	    		    			bindingBrowserPane_.browserEntered();
	    					}
	    				}
	    			});
    			}
    		}
    	}
    }
	
	public Control getCurrentControl() {
		return currentControl_;
	}
	    
	/**
	 * Events from any source other than the customizer now shown are ignored.
	 */
	public void customizerEvent(PPTBeanCustomizerEvent event) {
		if (event.getSource() == customizer_) {
			notifier_.fireNotification(
					NotificationEvent.CONTROL_CUSTOMIZER_ACTIVITY, 
											this, 
											currentControl_,
											currentControlPanel_);
			// The browser is only told when the property pane exists; showCurrentControl builds
			// the two together, outside the exclusive-customizer case.
			if (controlPropertiesPane_ != null) {
				controlPropertiesPane_.refresh();
				if (bindingBrowserPane_ != null) {
					bindingBrowserPane_.bindingChange();
				}
			}
		}
	}
                    
    /**
     * Dispatches on the event type. Selection handlers prefer showing the current control, then
     * the app if it is selected, then the current panel. Refresh handlers touch only panes that
     * exist.
     */
    public void notification(NotificationEvent event) {
        int id = event.getType(); 
        switch (id) {
        case NotificationEvent.CP_APP_CREATED :
            {                
				// A new app resets design mode and ends pasting before reading the app's active
				// panel and control from the event data.
				designMode_ = true;
				pastingMode_ = false;
				removeInnerPanels();
                currentControlPanelApp_ = (ControlPanelApp) event.getData();
				currentControlPanel_ =
							currentControlPanelApp_.getActiveControlPanel();
				if (currentControlPanel_ != null) {
					currentControl_ =
									currentControlPanel_.getActiveControl();
				}
				else {
					currentControl_ = null;
				}
                if (currentControl_ != null) {
                    showCurrentControl();
                }
                else if (currentControlPanelApp_.isSelected()) {
                    showCurrentControlPanelApp();
                }
                else {
                    showCurrentControlPanel();
                }
				newAppCreated_ = true;
            }
            break;
        case NotificationEvent.CP_APP_CLOSED :
            {                
				// With every current reference null, showCurrentControlPanel only tears down and
				// clears the status pane, leaving an empty view.
				designMode_ = true;
				pastingMode_ = false;
				removeInnerPanels();
                currentControl_ = null;
                currentControlPanel_ = null;
                currentControlPanelApp_ = null;
                showCurrentControlPanel();
            }
            break;
        case NotificationEvent.BEGIN_RUN_MODE :
            {
				// Panes are cleared but nothing is shown; selection events stay ignored until
				// BEGIN_DESIGN_MODE sets this flag back.
				designMode_ = false; 
				removeInnerPanels();
                currentControl_ = null;
                currentControlPanel_ = null;
                currentControlPanelApp_ = null;
            }
            break;
        case NotificationEvent.BEGIN_DESIGN_MODE :
        	designMode_ = true;
			// The app comes from the frame here, not from the event; pastingMode_ is left as it
			// was.
			currentControlPanelApp_ = frame_.getControlPanelApp();
			currentControlPanel_ =
					currentControlPanelApp_.getActiveControlPanel();
			if (currentControlPanel_ != null) {
				currentControl_ =
								currentControlPanel_.getActiveControl();
			}
			else {
				currentControl_ = null;
			}
            if (currentControl_ != null) {
                showCurrentControl();
            }
			else if (currentControlPanelApp_.isSelected()) {
				showCurrentControlPanelApp();
			}
			else {
				showCurrentControlPanel();
			}
            break;
        case NotificationEvent.BEGIN_SERIALIZATION :
			serializationMode_ = true;
			// Panes are torn down, but currentControl_ and currentControlPanel_ are kept, so
			// END_SERIALIZATION can rebuild the same view.
			currentControlPanelApp_ = frame_.getControlPanelApp();
			removeInnerPanels();
			break;
        case NotificationEvent.END_SERIALIZATION :
			serializationMode_ = false;
            if (currentControl_ != null) {
                showCurrentControl();
            }
			else if (currentControlPanelApp_ != null &&
					 currentControlPanelApp_.isSelected()) {
				showCurrentControlPanelApp();
			}
			else {
				showCurrentControlPanel();
			}
            break;
        case NotificationEvent.BEGIN_SELECT_PASTE_POINT :
        	pastingMode_ = true;
        	break;
        case NotificationEvent.END_SELECT_PASTE_POINT :
        	pastingMode_ = false;
        	break;
        case NotificationEvent.CONTROL_PANEL_SELECTED :
            {
				// Event data is the newly selected panel; the app is taken from that panel.
				if (designMode_ && !pastingMode_ && !serializationMode_) {
					currentControlPanel_ = (ControlPanel) event.getData();
					if (currentControlPanel_ != null) {
						currentControlPanelApp_ = currentControlPanel_.getApp();
						currentControl_ =
									currentControlPanel_.getActiveControl();
					}
					else {
						currentControl_ = null;
					}
					if (currentControl_ != null) {
						// A panel can be its own active control. Otherwise the active control is
						// searched for by its bean among the panel's nested controls, and if it is
						// absent the panel is made its own active control.
						if (currentControl_ != currentControlPanel_) {
							// Make sure that the active control is in the
							// panel.
							Control foundControl = 
								currentControlPanel_.
										findContainedControlRecursive(
										currentControl_.bean_);
							if (foundControl == null) {
								currentControlPanel_.setActiveControl(
										currentControlPanel_);
							}
						}
						showCurrentControl();
					}
					else if (currentControlPanelApp_ != null &&
							currentControlPanelApp_.isSelected()) {
						showCurrentControlPanelApp();
					}
					else {
						showCurrentControlPanel();
					}
				}
            }    
            
            break;
        case NotificationEvent.CONTROL_PANEL_REMOVED :
        case NotificationEvent.CONTROL_PANEL_UNSELECTED :
        	if (designMode_ && !pastingMode_ && !serializationMode_) {
	            ControlPanel panel = (ControlPanel) event.getData(); 
	            // Acts only when the panel is the one shown and no control is shown; with
	            // currentControlPanel_ null, the panel branch only tears down.
	            if (currentControlPanel_ == panel && currentControl_ == null) {
					currentControlPanel_ = null;
					if (currentControlPanelApp_ != null &&
							currentControlPanelApp_.isSelected()) {
						showCurrentControlPanelApp();
					}
					else {
						showCurrentControlPanel();
					}
	            }
        	}
            break;
		case NotificationEvent.CONTROL_PANEL_NAME_CHANGED :
			if (controlPropertiesPane_ != null) {
				controlPropertiesPane_.refresh();
			}
			break;
        case NotificationEvent.CONTROL_ACTIVATED :
            {
				// Extra data is the panel owning the control; activations in other panels are
				// ignored.
				ControlPanel panel = (ControlPanel) event.getExtraData();
				if (currentControlPanel_ == panel &&
						designMode_ && !pastingMode_ && !serializationMode_) {
					Control control = (Control) event.getData();
					// Re-activating the control already shown skips the rebuild, keeping the
					// existing panes.
					if (currentControl_ != control) {
						currentControl_ = control;
						showCurrentControl();
					}
				}
            }
            break;
        case NotificationEvent.CONTROL_REMOVED :
	    	if (designMode_ && !pastingMode_ && !serializationMode_) {
				Control control = (Control) event.getData(); 
				// Only the removal of the shown control changes the view, falling back to the app
				// or panel.
				if (currentControl_ == control) {
					currentControl_ = null;
					if (currentControlPanelApp_ != null &&
							currentControlPanelApp_.isSelected()) {
						showCurrentControlPanelApp();
					}
					else {
						showCurrentControlPanel();
					}
				}
	    	}
			break;
		case NotificationEvent.CONTROL_DEACTIVATED :
	    	if (designMode_ && !pastingMode_ && !serializationMode_) {
				Control control = (Control) event.getData(); 
				// The reference is cleared without rebuilding, so the deactivated control's panes
				// stay visible until the next show.
				if (currentControl_ == control) {
					currentControl_ = null;
				}
	    	}
			break;
        case NotificationEvent.CP_NONCONTROL_SELECTED :
	    	if (designMode_ && !pastingMode_ && !serializationMode_) {
	            currentControl_ = null;
				if (currentControlPanelApp_ != null &&
						currentControlPanelApp_.isSelected()) {
					showCurrentControlPanelApp();
				}
				else {
					showCurrentControlPanel();
				}
	    	}
            break;
		case NotificationEvent.CONTROL_NAME_CHANGED :
			// Only a rename typed into the status pane is applied here: the control is renamed
			// when the text differs, and text properties still holding the old name follow it. The
			// pane refreshes below run for any source.
			if (event.getSource() instanceof ControlStatusPane) {
				String newName =
							((ControlStatusPane) event.getSource()).getControlNameText();
				Control currentControl = (Control) event.getData();
				String currentName = currentControl.getName();
				if (currentName.compareTo(newName) != 0) {
					currentControl.setName(newName);
					// Check if there are any text properties with the same
					// value as what was previously the control name, and
					// if so modify them to have the new control name.
					checkNameChange(currentControl, currentName, newName);
				}			
	        }
			if (controlPropertiesPane_ != null) {
				controlPropertiesPane_.refresh();
			}
			if (controlMethodsPane_ != null) {
				controlMethodsPane_.refresh();
			}
			if (controlEventsPane_ != null) {
				controlEventsPane_.refresh();
			}
			if (setDataPatchPane_ != null) {
				setDataPatchPane_.refresh();
			}
			if (getDataPatchPane_ != null) {
				getDataPatchPane_.refresh();
			}
			if (methodPatchPane_ != null) {
				methodPatchPane_.refresh();
			}
			if (dataTransferPatchPane_ != null) {
				dataTransferPatchPane_.refresh();
			}
			if (bindingBrowserPane_ != null) {
				bindingBrowserPane_.bindingChange();
			}
			break;
	    case NotificationEvent.DATA_PATCH_CREATED :
	    case NotificationEvent.DATA_PATCH_DELETED :
			if (setDataPatchPane_ != null) {
				setDataPatchPane_.refresh();
			}
			if (getDataPatchPane_ != null) {
				getDataPatchPane_.refresh();
			}
			if (dataTransferPatchPane_ != null) {
				dataTransferPatchPane_.refresh();
			}
			if (bindingBrowserPane_ != null) {
				bindingBrowserPane_.bindingChange();
			}
			break;
	    case NotificationEvent.RESTORED_FROM_STORAGE :
	    case NotificationEvent.BINDING_DELETED :
			if (bindingBrowserPane_ != null) {
				bindingBrowserPane_.bindingChange();
			}
			break;
		// Same as entering the browser tab, but it runs immediately and is not skipped during an
		// app load.
		case NotificationEvent.REFRESH_BINDING_BROWSER :
			if (bindingBrowserPane_ != null) {
				bindingBrowserPane_.bindingChange();
				Object obj = tabbedPane_.getSelectedComponent();
	    		if (obj == bindingBrowserPane_) {
	    			bindingBrowserPane_.browserEntered();
	    		}
			}
			break;
		case NotificationEvent.METHOD_PATCH_CREATED :
		case NotificationEvent.METHOD_PATCH_DELETED :
			if (methodPatchPane_ != null) {
				methodPatchPane_.refresh();
			}
			if (bindingBrowserPane_ != null) {
				bindingBrowserPane_.bindingChange();
			}
			break;
		// For connector beans, tries the property table, then the set-data, get-data and
		// data-transfer patch panes in that order, switching to the first pane that finds the
		// name. Other beans have no patch panes, so the property tab is selected directly.
		case NotificationEvent.SELECT_PROPERTY :
			// Selects the property, or failing that, the patch for it.
			if (currentControl_ != null && 
					currentControl_.getBean() instanceof ImpactConnector) {
		    	if (!controlPropertiesPane_.
						selectProperty((String) event.getData())) {
					boolean sourceBinding = false;
					// Boolean true in extra data marks a source binding, so the set-data pane is
					// skipped. Example: a name absent from the property table, with TRUE, is tried
					// only in the get-data and then the data-transfer pane.
					if (event.getExtraData() != null &&
							event.getExtraData() instanceof Boolean) {
						if ((Boolean) event.getExtraData()) {
							sourceBinding = true;
						}
					}
					boolean selected = false;
					if (!sourceBinding) {
						selected = setDataPatchPane_.
								selectPatch((String) event.getData());		
					}
					if (selected) {
						tabbedPane_.setSelectedComponent(setDataPatchPane_);
					}
					if (!selected) {
						selected = getDataPatchPane_.
								selectPatch((String) event.getData());
						if (selected) {
							tabbedPane_.setSelectedComponent(getDataPatchPane_);
						}
					}
					if (!selected) {
						selected = dataTransferPatchPane_.
								selectPatch((String) event.getData());
						if (selected) {
							tabbedPane_.setSelectedComponent(dataTransferPatchPane_);
						}
					}
		    	}
				else {
					// Once the property is found, the tab is switched and selectProperty runs
					// again, now with that tab showing.
					tabbedPane_.setSelectedComponent(controlPropertiesPane_);
		    		controlPropertiesPane_.
							selectProperty((String) event.getData());
				}
			}
			else {
				tabbedPane_.setSelectedComponent(controlPropertiesPane_);
		    	controlPropertiesPane_.selectProperty((String) event.getData());
			}
            break;
        case NotificationEvent.SELECT_EVENT :
			tabbedPane_.setSelectedComponent(controlEventsPane_);
	    	controlEventsPane_.
						selectEvent((String) event.getData());
	        break;
        case NotificationEvent.SELECT_METHOD :
			// Selects the method, or failing that, the patch for it.
			if (currentControl_ != null && 
					currentControl_.getBean() instanceof ImpactConnector) {
		    	if (!controlMethodsPane_.
						selectMethod((String) event.getData())) {
					if (methodPatchPane_.
						selectPatch((String) event.getData())) {
						tabbedPane_.setSelectedComponent(methodPatchPane_);
					}
		    	}
			}
			else {
				tabbedPane_.setSelectedComponent(controlMethodsPane_);
				controlMethodsPane_.selectMethod((String) event.getData());
			}
	        break;
        case NotificationEvent.PROP_BINDING_ADDED :
        case NotificationEvent.PROP_BINDING_REMOVED :
	    	// A full rebuild through showCurrentControl rather than a refresh, so the patch panes
	    	// and browser refreshed below are the new ones.
	    	if (controlPropertiesPane_ != null) {
	            showCurrentControl();
	    	}
			if (setDataPatchPane_ != null) {
				setDataPatchPane_.refresh();
			}
			if (getDataPatchPane_ != null) {
				getDataPatchPane_.refresh();
			}
			if (dataTransferPatchPane_ != null) {
				dataTransferPatchPane_.refresh();
			}
			if (bindingBrowserPane_ != null) {
				bindingBrowserPane_.bindingChange();
			}
	    	break;
        case NotificationEvent.METHOD_BINDING_ADDED :
        case NotificationEvent.METHOD_BINDING_REMOVED :
			if (controlEventsPane_ != null) {
				controlEventsPane_.refresh();
			}
			if (controlMethodsPane_ != null) {
				controlMethodsPane_.refresh();
			}
			if (methodPatchPane_ != null) {
				methodPatchPane_.refresh();
			}
			if (bindingBrowserPane_ != null) {
				bindingBrowserPane_.bindingChange();
			}
	    	break;
        default :
        	break;
        }
    }
    
	/**
	 * Finds the first property named text, labelText or unselectedText. If its value is null or
	 * equals the old name, it writes the new name through the setter, records it as a descriptor
	 * attribute keyed by the property name, and stops. If that first value differs, no later
	 * property is checked. Example: rename "Button1" to "OK" with text "Button1" sets text to
	 * "OK"; text "Press" leaves everything alone. Any reflection or cast exception ends the method
	 * quietly.
	 */
	private void checkNameChange(Control control, 
											String currentName, 
											String newName) {
		try {
			PropertyDescriptor[] properties = 
										control.getBeanPropertyDescriptors();
			for (int i = 0; i < properties.length; i++) {
				String propName = properties[i].getName();
				if (propName.equals("text") || propName.equals("labelText")
												|| propName.equals("unselectedText")) {
					// Getters take no arguments, so an empty array is passed to invoke.
					Object[] getargs = new Object[0];
					Object value = 
							properties[i].getReadMethod().
										invoke(control.getBean(), getargs);
					String textProp = (String) value;
					if (textProp != null &&
										textProp.compareTo(currentName) != 0) {
						// Only want the first matching property if
						// there is a match for this name
						return;
					}
					Object[] setargs = new Object[1];
					setargs[0] = newName;
					properties[i].getWriteMethod().
										invoke(control.getBean(), setargs);
					properties[i].setValue(properties[i].getName(), newName);
					break;
				}
			}
		} catch (Exception ex) {
		}
	}

    /**
     * Must run before any show method builds panes. It records the selected tab's name and clears
     * the selection before the tabs are removed.
     */
    void removeInnerPanels() {
        Component tab = tabbedPane_.getSelectedComponent();
		if (tab != null) {
			previousTabName_ = tab.getName();
			tabbedPane_.setSelectedIndex(-1);
		}
		if (customizer_ != null) {
			// An exclusive customizer was added straight to this panel, so it is removed here; a
			// non-exclusive one sits in the tab pane and goes with removeAll.
			if (customizer_ instanceof PPTBeanCustomizer) {
				PPTBeanCustomizer pptbc = (PPTBeanCustomizer) customizer_;
				pptbc.removeListener(this);
				if (pptbc.isExclusive()) {
					remove((Component) customizer_);
				}
			}
			customizer_ = null;
		}
        // The tab pane is taken off this panel and emptied; show methods add it back.
        remove(tabbedPane_);
        tabbedPane_.removeAll();
        // Each pane is destroyed and its column widths saved into the fields below, so the next
        // pane of that kind opens with the same widths.
        if (controlPropertiesPane_ != null) {
		    controlPropertiesPane_.destruct();
			nameWidthProp_ = controlPropertiesPane_.getNameColWidth();
			typeWidthProp_ = controlPropertiesPane_.getTypeColWidth();
			valueWidthProp_ = controlPropertiesPane_.getValueColWidth();
			bindingWidthProp_ = controlPropertiesPane_.getBindingColWidth();
			controlPropertiesPane_ = null;
        }
		if (controlMethodsPane_ != null) {
			controlMethodsPane_.destruct();
			nameWidthMethod_ = controlMethodsPane_.getNameColWidth();
			bindingWidthMethod_ = controlMethodsPane_.getBindingColWidth();
			typeWidthMethod_ = controlMethodsPane_.getTypeColWidth();
			valueWidthMethod_ = controlMethodsPane_.getValueColWidth();
			controlMethodsPane_ = null;
		}
		if (controlEventsPane_ != null) {
			controlEventsPane_.destruct();
			nameWidthEvent_ = controlEventsPane_.getNameColWidth();
			bindingWidthEvent_ = controlEventsPane_.getBindingColWidth();
			typeWidthEvent_ = controlEventsPane_.getTypeColWidth();
			valueWidthEvent_ = controlEventsPane_.getValueColWidth();
			controlEventsPane_ = null;
		}
		if (setDataPatchPane_ != null) {
			sdpNameWidthProp_ = setDataPatchPane_.getNameColWidth();
			sdpTypeWidthProp_ = setDataPatchPane_.getTypeColWidth();
			sdpBindingWidthProp_ = setDataPatchPane_.getBindingColWidth();
			setDataPatchPane_.destruct();
		    setDataPatchPane_ = null;
		}
		if (getDataPatchPane_ != null) {
			gdpNameWidthProp_ = getDataPatchPane_.getNameColWidth();
			gdpTypeWidthProp_ = getDataPatchPane_.getTypeColWidth();
			gdpBindingWidthProp_ = getDataPatchPane_.getBindingColWidth();
			getDataPatchPane_.destruct();
		    getDataPatchPane_ = null;
		}
		if (methodPatchPane_ != null) {
			mpNameWidthProp_ = methodPatchPane_.getNameColWidth();
			mpBindingWidthProp_ = methodPatchPane_.getBindingColWidth();
			mpTypeWidthProp_ = methodPatchPane_.getTypeColWidth();
			mpValueWidthProp_ = methodPatchPane_.getValueColWidth();
			methodPatchPane_.destruct();
		    methodPatchPane_ = null;
		}
		if (dataTransferPatchPane_ != null) {
			dtpNameWidthProp_ = dataTransferPatchPane_.getNameColWidth();
			dtpTypeWidthProp_ = dataTransferPatchPane_.getTypeColWidth();
			dtpBindingWidthProp_ = dataTransferPatchPane_.getBindingColWidth();
			dataTransferPatchPane_.destruct();
		    dataTransferPatchPane_ = null;
		}
		if (bindingBrowserPane_ != null) {
			bindingBrowserPane_.destruct();
			propWidthBindings_ = bindingBrowserPane_.getPropertyColWidth();
			typeWidthBindings_ = bindingBrowserPane_.getTypeColWidth();
			valueWidthBindings_ = bindingBrowserPane_.getValueColWidth();
			bindingWidthBindings_ = bindingBrowserPane_.getBindingColWidth();
			// Browser mode, change flag and bindings table are kept so the next browser is
			// restored with setBindings and setBindingChanged.
			advancedBrowser_ = bindingBrowserPane_.isAdvancedBrowser();
			bindingsChanged_ = bindingBrowserPane_.getBindingChanged();
			bindings_ = bindingBrowserPane_.getBindings();
			bindingBrowserPane_ = null;
		}
		
		repaint();
	}

	/**
	 * Each width stays -1 until a pane of its kind has been torn down once; the show methods pass
	 * it to the new pane's setters.
	 */
	int nameWidthProp_ = -1;
	int typeWidthProp_ = -1;
	int valueWidthProp_ = -1;
	int bindingWidthProp_ = -1;
	int bindOutWidthProp_ = -1;	// No longer used.

	int nameWidthMethod_ = -1;
	int bindingWidthMethod_ = -1;
	int typeWidthMethod_ = -1;
	int valueWidthMethod_ = -1;

	int nameWidthEvent_ = -1;
	int bindingWidthEvent_ = -1;
	int typeWidthEvent_ = -1;
	int valueWidthEvent_ = -1;

	int propWidthBindings_ = -1;
	int typeWidthBindings_ = -1;
	int valueWidthBindings_ = -1;
	int bindingWidthBindings_ = -1;
	
	int sdpNameWidthProp_ = -1;
	int sdpTypeWidthProp_ = -1;
	int sdpBindingWidthProp_ = -1;

	int gdpNameWidthProp_ = -1;
	int gdpTypeWidthProp_ = -1;
	int gdpBindingWidthProp_ = -1;

	int mpNameWidthProp_ = -1;
	int mpTypeWidthProp_ = -1;
	int mpValueWidthProp_ = -1;
	int mpBindingWidthProp_ = -1;

	int dtpNameWidthProp_ = -1;
	int dtpTypeWidthProp_ = -1;
	int dtpBindingWidthProp_ = -1;
	
	/**
	 * Binding-browser state carried across rebuilds; filled by removeInnerPanels and handed to
	 * each new BindingBrowserPane.
	 */
	boolean advancedBrowser_ = false;
	boolean bindingsChanged_ = false;
	Hashtable bindings_ = new Hashtable();
    
    /**
     * Tears down, points the status pane at the control, then builds patch panes for connector
     * beans and looks up the bean's customizer. Without an exclusive customizer, it builds the
     * full tab set and restores the previously selected tab by name, falling back to index 0. With
     * one, the customizer alone fills the centre with no tabs.
     */
    private void showCurrentControl() {
        removeInnerPanels();
        if (currentControl_ != null) {
			controlStatusPane_.setControl(currentControl_);			
        	Object bean = currentControl_.getBean();
        	// Add the patch panes, if needed.
        	if (Beans.isInstanceOf(bean, ImpactConnector.class)) {
    			((ImpactConnector) bean).setParentFrame(frame_);
        		setDataPatchPane_ = 
        					new SetDataPatchPane(currentControl_,
        											frame_,
        	 							 		notifier_);
				setDataPatchPane_.setNameColWidth(sdpNameWidthProp_);
				setDataPatchPane_.setTypeColWidth(sdpTypeWidthProp_);
				setDataPatchPane_.setBindingColWidth(sdpBindingWidthProp_);
        		getDataPatchPane_ = 
        					new GetDataPatchPane(currentControl_,
        											frame_,
        	 							 		notifier_);
				getDataPatchPane_.setNameColWidth(gdpNameWidthProp_);
				getDataPatchPane_.setTypeColWidth(gdpTypeWidthProp_);
				getDataPatchPane_.setBindingColWidth(gdpBindingWidthProp_);
        		methodPatchPane_ = 
        					new MethodPatchPane(currentControl_,
        											frame_,
        	 							 		notifier_);
				methodPatchPane_.setNameColWidth(mpNameWidthProp_);
				methodPatchPane_.setTypeColWidth(mpTypeWidthProp_);
				methodPatchPane_.setBindingColWidth(mpBindingWidthProp_);
				methodPatchPane_.setValueColWidth(mpValueWidthProp_);
        		dataTransferPatchPane_ = 
        					new DataTransferPatchPane(currentControl_,
        											frame_,
        	 							 		notifier_);
				dataTransferPatchPane_.setNameColWidth(dtpNameWidthProp_);
				dataTransferPatchPane_.setTypeColWidth(dtpTypeWidthProp_);
				dataTransferPatchPane_.setBindingColWidth(dtpBindingWidthProp_);
        	}
			boolean exclusive = false;
			try {
				// The customizer class comes from the bean's BeanInfo. It is created with its
				// no-argument constructor and bound with setObject; a PPTBeanCustomizer also gets
				// this pane as listener and reports whether it is exclusive.
				BeanInfo bi = Introspector.getBeanInfo(bean.getClass());
				BeanDescriptor bd = bi.getBeanDescriptor();
				Class customizerClass = bd.getCustomizerClass();
				if (customizerClass != null) {
					customizer_ = (Customizer) customizerClass.newInstance();
					customizer_.setObject(bean);
					if (customizer_ instanceof PPTBeanCustomizer) {
						PPTBeanCustomizer pptbc = 
									(PPTBeanCustomizer) customizer_;
						pptbc.addListener(this);
						exclusive = pptbc.isExclusive();
					}
				}
			}
			catch (Exception ex) {
				// Any failure leaves no customizer, and the normal tab set is still built because
				// exclusive stays false.
				customizer_ = null;
			}
			if (!exclusive) {
				controlPropertiesPane_ = 
							new ControlPropertiesPane(currentControl_,
															frame_,
								 					 		notifier_);
				controlPropertiesPane_.setNameColWidth(nameWidthProp_);
				controlPropertiesPane_.setTypeColWidth(typeWidthProp_);
				controlPropertiesPane_.setValueColWidth(valueWidthProp_);
				controlPropertiesPane_.setBindingColWidth(bindingWidthProp_);
				controlMethodsPane_ = 
							new ControlMethodsPane(currentControl_,
															frame_,
								 					 		notifier_);
				controlMethodsPane_.setNameColWidth(nameWidthMethod_);
				controlMethodsPane_.setBindingColWidth(bindingWidthMethod_);
				controlMethodsPane_.setTypeColWidth(typeWidthMethod_);
				controlMethodsPane_.setValueColWidth(valueWidthMethod_);
				controlEventsPane_ = new ControlEventsPane(currentControl_,
																frame_,
										 			 		notifier_);
				controlEventsPane_.setNameColWidth(nameWidthEvent_);
				controlEventsPane_.setBindingColWidth(bindingWidthEvent_);
				controlEventsPane_.setTypeColWidth(typeWidthEvent_);
				controlEventsPane_.setValueColWidth(valueWidthEvent_);
				bindingBrowserPane_ =
								new BindingBrowserPane(currentControlPanel_,
														currentControl_,
														frame_,
														notifier_,
														advancedBrowser_);
				bindingBrowserPane_.setPropertyColWidth(propWidthBindings_);
				bindingBrowserPane_.setTypeColWidth(typeWidthBindings_);
				bindingBrowserPane_.setValueColWidth(valueWidthBindings_);
				bindingBrowserPane_.setBindingColWidth(bindingWidthBindings_);
				bindingBrowserPane_.setBindings(bindings_);
				bindingBrowserPane_.setBindingChanged(bindingsChanged_);
				tabbedPane_.add(controlPropertiesPane_);
				if (customizer_ != null && customizer_ instanceof Component) {
					Component c = (Component) customizer_;
					// JTabbedPane.add(Component) titles a tab with the component's name, so an
					// unnamed customizer gets the localized "Custom" title instead.
					if (c.getName() == null) {
						tabbedPane_.add(Localizer.getString("Custom"), c);
					}
					else {
						tabbedPane_.add(c);
					}
				}
				// Adding controlPropertiesPane_ again moves its tab after the customizer tab. The
				// final order is: customizer, properties, methods, events, any patch panes,
				// browser.
				tabbedPane_.add(controlPropertiesPane_);
				tabbedPane_.add(controlMethodsPane_);
				tabbedPane_.add(controlEventsPane_);
				if (setDataPatchPane_ != null) {
					tabbedPane_.add(setDataPatchPane_);
				}
				if (getDataPatchPane_ != null) {
					tabbedPane_.add(getDataPatchPane_);
				}
				if (methodPatchPane_ != null) {
					tabbedPane_.add(methodPatchPane_);
				}
				if (dataTransferPatchPane_ != null) {
					tabbedPane_.add(dataTransferPatchPane_);
				}
				tabbedPane_.add(bindingBrowserPane_);
		        add(tabbedPane_, "Center");
				int count = tabbedPane_.getTabCount();
				int selectedIndex = 0;
				// An unnamed customizer tab never matches, so selecting it does not survive a
				// rebuild.
				if (previousTabName_ != null) {
					for (int i = 0; i < count; i++) {
						Component tab = tabbedPane_.getComponentAt(i);
						if (tab != null) {
							// An unnamed customizer tab has no name
							if (previousTabName_.equals(tab.getName())) {
								selectedIndex = i;
								break;
							}
						}
					}
				}
				tabbedPane_.setSelectedIndex(selectedIndex);
			}
			else if (customizer_ instanceof Component) {
				Component comp = (Component) customizer_;
				add(comp, "Center");
	            comp.doLayout();
				comp.validate();
				comp.repaint();
			}
        }
        repaint();
    }
    
    /**
     * Builds the property, method, event and browser tabs for the current panel, which is passed
     * as both scope and control to the browser. A panel gets no patch panes or customizer. A null
     * panel only tears down and clears the status pane.
     */
    private void showCurrentControlPanel() {
        try {
            removeInnerPanels();
            controlStatusPane_.setControl(currentControlPanel_);
            if (currentControlPanel_ != null) {
               	controlPropertiesPane_ = new ControlPropertiesPane(
                    	              	currentControlPanel_, frame_, notifier_);
				controlPropertiesPane_.setNameColWidth(nameWidthProp_);
				controlPropertiesPane_.setTypeColWidth(typeWidthProp_);
				controlPropertiesPane_.setValueColWidth(valueWidthProp_);
				controlPropertiesPane_.setBindingColWidth(bindingWidthProp_);
               	controlMethodsPane_ = new ControlMethodsPane(
                    	              	currentControlPanel_, frame_, notifier_);
				controlMethodsPane_.setNameColWidth(nameWidthMethod_);
				controlMethodsPane_.setBindingColWidth(bindingWidthMethod_);
				controlMethodsPane_.setTypeColWidth(typeWidthMethod_);
				controlMethodsPane_.setValueColWidth(valueWidthMethod_);
               	controlEventsPane_ = new ControlEventsPane(
                    	              	currentControlPanel_, frame_, notifier_);
				controlEventsPane_.setNameColWidth(nameWidthEvent_);
				controlEventsPane_.setBindingColWidth(bindingWidthEvent_);
				controlEventsPane_.setTypeColWidth(typeWidthEvent_);
				controlEventsPane_.setValueColWidth(valueWidthEvent_);
               	bindingBrowserPane_ =
								new BindingBrowserPane(
                    	             		currentControlPanel_,
                    	             		currentControlPanel_,
                    	             		frame_,
                    	             		notifier_,
                    	             		advancedBrowser_);
				bindingBrowserPane_.setPropertyColWidth(propWidthBindings_);
				bindingBrowserPane_.setTypeColWidth(typeWidthBindings_);
				bindingBrowserPane_.setValueColWidth(valueWidthBindings_);
				bindingBrowserPane_.setBindingColWidth(bindingWidthBindings_);
				bindingBrowserPane_.setBindings(bindings_);
				bindingBrowserPane_.setBindingChanged(bindingsChanged_);
				// Consumed once: the first panel view built after an app is created makes the
				// browser recompute its bindings.
				if (newAppCreated_) {
		    		bindingBrowserPane_.bindingChange();
		    		newAppCreated_ = false;
				}
                tabbedPane_.add(controlPropertiesPane_);
                tabbedPane_.add(controlMethodsPane_);
                tabbedPane_.add(controlEventsPane_);
                tabbedPane_.add(bindingBrowserPane_);
                add(tabbedPane_, "Center");
				int count = tabbedPane_.getTabCount();
				int selectedIndex = 0;
				if (previousTabName_ != null) {
					for (int i = 0; i < count; i++) {
						Component c = tabbedPane_.getComponentAt(i);
						if (c != null) {
							// Matched by component name, as in showCurrentControl, to reopen the
							// tab last in use.
							if (c.getName().equals(previousTabName_)) {
								selectedIndex = i;
								break;
							}
						}
					}
				}
				tabbedPane_.setSelectedIndex(selectedIndex);
            }
            repaint();
        }
        
        catch (Exception ex) {
            // Errors while rebuilding the panes are ignored.
        }
        
    }
    
    /**
     * Shows a single general tab for the app and always selects it; a null app leaves only the
     * teardown.
     */
    private void showCurrentControlPanelApp() {
        removeInnerPanels();
        if (currentControlPanelApp_ != null) {
			controlStatusPane_.setControlPanelApp(currentControlPanelApp_);
			controlPanelAppGeneralPane_ = new ControlPanelAppGeneralPane(
									currentControlPanelApp_, frame_, notifier_);
			tabbedPane_.add(controlPanelAppGeneralPane_);
	        add(tabbedPane_, "Center");
			tabbedPane_.setSelectedIndex(0);        
		}
        repaint();
    }
}
