package cpm;

import common.LogEvent;

import talralin.ImpactConnector;
import talralin.UserIDPassword;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import prinerio.ApplicationActivityListener;
import prinerio.ControlAppearanceListener;
import prinerio.PatternDatabaseListener;

import velrino.ChangeLog;
import velrino.ImagePathListener;

/**
 * An application for running a series of control panels
 */
public class ControlPanelApp implements NotificationListener {

	/** Default name for new applications */
	public static String DEFAULTNAME = Localizer.getString("Untitled");

	/** File path for this application */
	private String filePath_;
	
	/** Name of this application */
	private String name_;
	
	/** The active control panel */	
	private ControlPanel activePanel_;
	
	/** Vector of control panels */
	private Vector controlPanels_;
	
	/** The font used for tab labels */
	private Font tabFont_;
	
	/** The height of tabs */
	private int tabHeight_;

	/** True if the application is selected */
	private boolean selected_;
	
	/** The bean for this application */
	private CPanelAppBean cPanelAppBean_;

	/** Password for application */
	private String password_;

	/** IP address this application was opened from */
	private String connectedIPAddress_ = "";
	
	/** Button appearance for application */
	private int buttonAppearance_;

	/** Button appearance was changed, so it hasn't been restored */
	private boolean buttonAppearanceChanged_;	
	
	/** Flag for logging changes */ 
	private boolean enableChangeLogging_;
	
	/** Change log bean */
	private ChangeLog changeLogBean_;	
	
	/** Notifier */
	private Notifier notifier_;

	/** ArrayList of Controls that support ApplicationActivityListener interface */
	private ArrayList<Control> applicationActivityListenerControls_ = new ArrayList<Control>();
	

	/**
	 * Create a control panel application.
	 * @param bean the CPanelApp bean
	 * @param name name of the application
	 */
	public ControlPanelApp(CPanelAppBean bean, String name) {

		// A null bean is replaced with a default bean, so cPanelAppBean_ is never null after
		// construction.
		if (bean == null) {
			bean = new CPanelAppBean();
		}

		cPanelAppBean_ = bean;			
		
		// name must not be null, because new String(name) throws on null.
		name_ = new String(name);
		controlPanels_ = new Vector();
		tabFont_ = new Font("Dialog", Font.PLAIN, 12);
		tabHeight_ = 0;

		notifier_ = Notifier.getInstance();
		// Registers with the shared Notifier. Only destruct or release unregisters it, so an
		// application dropped without either stays reachable from the Notifier.
		notifier_.addListener(this);
		
	}
	

	/**
	 * Create a control panel application.
	 * @param name name of the application
	 */
	public ControlPanelApp(String name) {
		this(new CPanelAppBean(), name);
	}

	
	/**
	 * Create a control panel application.
	 * @param name name of the application
	 * @param preferredPanelSize Size to be used for control panels if user doesn't specify a size explicitly
	 */
	public ControlPanelApp(String name, Dimension preferredPanelSize) {
		// preferredPanelSize must not be null. Its width and height become the bean's starting
		// size.
		this(new CPanelAppBean (preferredPanelSize.width, preferredPanelSize.height), name);
	}


	/**
	 * Get the bean for this application
	 * @return bean
	 */
	public Object getBean() {
		return cPanelAppBean_;
	}


	/**
	 * Get all the Control types of the specified controls as an array of Controls.
	 * @param beanClass bean class - eg. QuickButton.class
	 * @return array of type Control
	 */
	public Control[] getControlsForBeanClass(java.lang.Class beanClass) {
		ArrayList<Control> foundControls = new ArrayList<Control>();
		
		ControlPanel [] panels = getControlPanels();
		for(int i = 0; i < panels.length; i++){
			Control [] controls = panels[i].getAllControls();
			for(int c = 0; c < controls.length; c++){
				Object controlBean = controls[c].getBean();
				// The class must match exactly. Subclasses of beanClass are not matched.
				if(controlBean.getClass() == beanClass){
					foundControls.add(controls[c]);
				}
			}
		}
		
		// Convert found controls to a Control []
		int size = foundControls.size();
		Control [] retVal = new Control[size];
		retVal = foundControls.toArray(retVal);
		return retVal;
	}


	/**
	 * Notification occured. 
	 * @param event notification event.
	 */
	@Override
	public void notification(NotificationEvent event) {
		
		int id = event.getType();
		switch (id) {
			// Case 1 rebuilds the change-log and activity-listener state from every control. The
			// listener list is cleared first, so a second type-1 event does not add the same
			// controls again.
			case NotificationEvent.CP_APP_CREATED:
				// Find the change log and the activity listeners among all controls
				Control [] logControls = getControlsForBeanClass(ChangeLog.class);
				if (logControls.length > 0) {
					// When several ChangeLog controls exist, only the first one found, in panel
					// order, is used.
					changeLogBean_ = (ChangeLog)logControls[0].bean_;
					enableChangeLogging_ = true;
				} else {
					changeLogBean_ = null;
					enableChangeLogging_ = false;
				}
				
				Control [] allControls = getAllControls();
				applicationActivityListenerControls_.clear();
				for (int i=0;i<allControls.length;++i) {
					if (allControls[i].bean_ instanceof ApplicationActivityListener) {
						applicationActivityListenerControls_.add(allControls[i]);
					}
				}
				
				break;
				
			// Type 11 carries a newly added Control. Logging, the image path and activity-listener
			// registration are set up for it alone, without rescanning the application.
			case NotificationEvent.CONTROL_ADDED:
				if (event.getData() instanceof Control) {
					if (((Control)event.getData()).bean_ instanceof ChangeLog) {
						changeLogBean_ = (ChangeLog)((Control)event.getData()).bean_;
						enableChangeLogging_ = true;
					}
					
					if (((Control)event.getData()).bean_ instanceof ImagePathListener) {
						ImagePathListener listener = (ImagePathListener)((Control)event.getData()).bean_;
						listener.setImagePath(CpmPreferences.getCpmPreferences().getImagePathForControls());
					}

					if (((Control)event.getData()).bean_ instanceof ApplicationActivityListener) {
						applicationActivityListenerControls_.add((Control)event.getData());
					}
				}
				
				break;
				
			// Type 12 carries a removed Control. Removing any ChangeLog turns logging off, even
			// when another ChangeLog control remains.
			case NotificationEvent.CONTROL_REMOVED:
				if (event.getData() instanceof Control) {
					if (((Control)event.getData()).bean_ instanceof ChangeLog) {
						changeLogBean_ = null;						
						enableChangeLogging_ = false;
					}
					
					if (((Control)event.getData()).bean_ instanceof ApplicationActivityListener) {
						applicationActivityListenerControls_.remove((Control)event.getData());
					}
				}
				
				break;

			// Types 85 and 86 are logged only while a change log exists. When the event data is
			// not a LogEvent, a null entry is passed on.
			case NotificationEvent.LOG_DEVICE_CHANGE:
			case NotificationEvent.LOG_USER_CHANGE:
				if (changeLogBean_ != null) {
					LogEvent entry = null;			
					
					if (event.getData() instanceof LogEvent) {
						entry = (LogEvent)event.getData();
					}
					changeLogBean_.addLogEntry(entry);
				}
				break;
				
			// Every control that implements PatternDatabaseListener is told the pattern manager
			// has closed. The listener list is not used here, so no registration is needed.
			case NotificationEvent.PDM_APP_CLOSED:
				// Inform controls that the pattern manager has closed
				Control [] allControls2 = getAllControls();
				for (int i=0;i<allControls2.length;++i) {
					if (allControls2[i].bean_ instanceof PatternDatabaseListener) {
						((PatternDatabaseListener)allControls2[i].bean_).patternDatabaseManagerClosed();
					}
				}
				break;
		}		
	 }
	

	/**
	 * Set the size of this application.
	 */
	public void setSize(Dimension d) {
		// The bean is resized first, then every panel is given the same size.
		cPanelAppBean_.setSize(d);
		
		Iterator iter = controlPanels_.iterator();
		while (iter.hasNext()) {
			ControlPanel panel = (ControlPanel)iter.next();
			panel.setSize(d);
		}
	}
	

	/**
	 * Get the size of this application.
	 * @return size
	 */
	public Dimension getSize() {
		return cPanelAppBean_.getSize();
	}


	/**
	 * Get name of this application.
	 * @return name of application
	 */
	public String getName() {
		return (name_);
	}
	

	/**
	 * Set the name of the application.
	 * @param name name of application
	 */
	public void setName(String name) {
		name_ = new String(name);
	}
	

	/**
	 * Get the file path for this application.
	 * @return file path
	 */
	public String getFilePath() {
		return filePath_;
	}


	/**
	 * Set the file path for this application.
	 * @param path file path to set
	 */
	public void setFilePath(String path) {
		filePath_ = new String(path);
	}

	
	/**
	 * Get the tab font for this application.
	 * @return font for tabs
	 */
	 public Font getTabFont() {
		return tabFont_;
	}


	/**
	 * Set the tab font for this application.
	 * @param font font to use for tab labels
	 */
	public void setTabFont(Font font) {
		// A null font is ignored and the previous font is kept.
		if (font != null) {
			tabFont_ = font;
		}
	}


	/**
	 * Get the height of this application's tabs
	 * @return tab height in pixels
	 */
	public int getTabHeight() {
		return tabHeight_;
	}
	
	
	/**
	 * Set the height of this application's tabs
	 * @param height tab height in pixels
	 */
	public void setTabHeight(int height) {
		int prev = tabHeight_;
		tabHeight_ = height;
		
		// The notification carries the new height and then the previous height, and is fired even
		// when the height did not change.
		notifier_.fireNotification(NotificationEvent.TAB_HEIGHT_CHANGED, this, Integer.valueOf(tabHeight_), Integer.valueOf(prev));
	}


	/**
	 * Set the password for this applicaton.
	 * @param password assigned password
	 */
	public void setPassword(String password) {
		password_ = password;
	}
	
	
	/**
	 * Returns the password for this application.
	 * @return assigned password
	 */
	public String getPassword() {
		return password_;
	}
	

	/**
	 * Set the button appearance for this application
	 */
	public void setButtonAppearance(int appearance) {
		// The controls are not notified here. The change is marked so that restoredFromStorage
		// sends the appearance once the controls exist.
		buttonAppearance_ = appearance;
		buttonAppearanceChanged_ = true;	
	}


	/**
	 * Set the button appearance for this application and notify all controls
	 * that listen for appearance changes.
	 * @param appearance New button appearance
	 */
	public void setButtonAppearanceNotPD(int appearance) {
		// This path notifies the controls at once and leaves the pending flag untouched.
		buttonAppearance_ = appearance;
		
		Control [] allControls = getAllControls();

		// Notify all controls that the button appearance has changed	
		for (int i=0;i<allControls.length;++i) {
			if (allControls[i].bean_ instanceof ControlAppearanceListener) {
				((ControlAppearanceListener)allControls[i].bean_).appearanceChanged(buttonAppearance_);
			}					
		}		
	}


	/**
	 * Get the button appearance for this application
	 */
	public int getButtonAppearance() {
		return buttonAppearance_;	
	}
	
	/**
	 * Fire event to controls that implement ApplicationActivityListener
	 */
	public void applicationActivityEvent(AWTEvent event) {
		// Every entry was added only because its bean implements ApplicationActivityListener, so
		// the cast holds.
		for (int i=0;i<applicationActivityListenerControls_.size();++i) {
			((ApplicationActivityListener)applicationActivityListenerControls_.get(i).bean_).applicationActivityEvent(event);
		}
	}
	

	/**
	 * Returns true if logging is enabled.
	 * @return true if enabled
	 */
	public boolean getEnableChangeLogging() {
		return enableChangeLogging_;	
	}

	
	/**
	 * Not Used
	 */
	public void setEnableChangeLogging(boolean enable) {
		return;
	}
	
	
	/**
	 * Not Used
	 */
	public void setChangeLoggingFilePath(String path){
		return;
	}
	
	
	/**
	 * Not Used
	 */
	public String getChangeLoggingFilePath() {
		return "";
	}
	
	
	/**
	 * Check if this application is selected
	 * @return true if this application is selected.
	 */
	boolean isSelected() {
		return selected_;
	}


	/**
	 * Set if this application is selected 
	 * @param selected true to select
	 * @return true if the selection status changed false if it did not.
	 */
	boolean setSelected(boolean selected) {

		boolean changed = false;

		// Returns true only on an actual change, so callers can skip needless updates.
		if (selected_ != selected) {
			selected_ = selected;
			changed = true;
		}
		
		return changed;
	
	}
	

	/**
	 * Store the IP address this application was opened from.
	 * @param ip IP address
	 */
	public void setConnectedIPAddress(String ip) {
		connectedIPAddress_ = ip;	
	}


	/**
	 * Get the IP address this application was opened from
	 * @return IP address
	 */
	public String getConnectedIPAddress() {
		return connectedIPAddress_;	
	}
	

	/**
	 * Add a control panel to this application at the end of the control panel list.
	 * @param panel control panel to add
	 */
	public void addControlPanel(ControlPanel panel) {
		addControlPanel(panel, false);
	}
	
	
	/**
	 * Add a control panel to this application.
	 * @param panel control panel to add
	 * @param setSize true if the panel should be set to the current application size
	 */
	void addControlPanel(ControlPanel panel, boolean setSize) {

		// The panel is appended without a duplicate check, so adding the same panel twice lists it
		// twice.
		controlPanels_.addElement(panel);

		if (setSize) {
			panel.setSize(getSize());
		}

		// The back-reference is set last, after the panel is already in the list.
		panel.setApp(this);
	
	}
	
	
	/**
	 * Remove a control panel from this application.
	 * @param panel the panel to remove
	 * @return true if successful, false if the panel is not in this application
	 */
	boolean removeControlPanel(ControlPanel panel) {

		boolean success = false;

		// When the removed panel was the active one, no panel is active afterwards.
		if (controlPanels_.contains(panel)) {	
			controlPanels_.removeElement(panel);
			panel.destruct();
			if (panel == activePanel_) {
				activePanel_ = null;
			}
			success = true;	
		}
	
		return (success);

	}


	/**
	 * Set a control panel to active.
	 * @param panel control panel to set to active
	 * @return true if successful, false if the specified panel isn't in this application
	 */
	public boolean setActiveControlPanel(ControlPanel panel) {

		boolean success = false;

		if (controlPanels_.contains(panel)) {
	
			/* Deactivate the current active panel, if there is one */
			if (activePanel_ != panel) {
				if (activePanel_ != null) {
					activePanel_.setActive(false);
				}
		
				/* Set the panel to active and set it to the active panel */
				activePanel_ = panel;
				panel.setActive(true);
			}
			success = true;
		}
	
		return (success);
	
	}


	/**
	 * Get the active control panel.
	 * @return active control panel or null if not yet assigned
	 */
	public ControlPanel getActiveControlPanel () {
		return activePanel_;
	}
	

	/**
	 * Get number of control panels included in this copy.
	 * @return count
	 */
	public int getControlPanelCount() {
		return (controlPanels_.size());
	}


	/**
	 * Get number of controls included in this copy.
	 * @return count
	 */
	public int getControlCount() {

		int count = 0;
		Iterator iter = controlPanels_.iterator();
		while (iter.hasNext()) {
			ControlPanel panel = (ControlPanel)iter.next();
			count += panel.getControlCount();
		}

		return (count);

	}


	/**
	 * Get array containing the control panels.
	 * @return array containing the control panels in this application
	 */
	 public ControlPanel [] getControlPanels() {

		int count = controlPanels_.size();
		Object panels[] = new ControlPanel[count];
		// The array is sized exactly, so toArray fills it and returns this same runtime
		// ControlPanel array, which makes the cast safe.
		panels = controlPanels_.toArray(panels);

		return ((ControlPanel [])panels);	
	}

	/**
	 * Move a panel in the list from one index to another.
	 * @param panel the control panel to move
	 * @param fromIndex current index of the panel
	 * @param toIndex index to move the panel to
	 * @return true if successful false if it was not
	 */
	boolean moveControlPanel(ControlPanel panel, int fromIndex, int toIndex) {
		boolean success = false;
		// The move is refused unless fromIndex is the panel's current position. This also refuses
		// a panel that is not in the list, since indexOf then returns -1.
		if (fromIndex != controlPanels_.indexOf(panel)) {
			return false;
		}
		// toIndex is read as an insertion point taken before the panel is removed. When moving
		// down, the removal shifts every later index down by one. For example, with four panels,
		// moving index 0 to toIndex 3 lands the panel at index 2.
		int tgtIndex = fromIndex > toIndex ? toIndex : toIndex - 1;
		int size = controlPanels_.size();
		if (tgtIndex >= 0 && tgtIndex < size) {
			controlPanels_.removeElement(panel);
			controlPanels_.insertElementAt(panel, tgtIndex);
			success = true;
		}
		return (success);
	}
	
	boolean moveControlPanelBack(ControlPanel panel) {
		boolean success = false;
		int index = controlPanels_.indexOf(panel);
		if (index > -1) {
			int size = controlPanels_.size();
			// The last panel cannot move back. The result is false and the order is unchanged.
			if (index < size - 1) {
				controlPanels_.removeElement(panel);
				controlPanels_.insertElementAt(panel, index+1);
				success = true;
			}
		}
		return (success);
	}
	
	boolean moveControlPanelForward(ControlPanel panel) {
		boolean success = false;
		int index = controlPanels_.indexOf(panel);
		// The first panel, and a panel not in the list, cannot move forward.
		if (index > 0) {
			controlPanels_.removeElement(panel);
			controlPanels_.insertElementAt(panel, index-1);
			success = true;
		}
		return (success);
	}

	/**
	 * Remove referenced to components in this copy which will allow it to be garbage collected.
	 */
	public void destruct () {
		// Any temporary connector from findImpactConnector is released before teardown.
		StaticUtilities.releaseTempConnector();

		ControlPanel panels[] = getControlPanels();

		// First notify all panels that they are about to be unloaded, then destroy them.
		for (int i = 0; i < panels.length; ++i) {
			panels[i].aboutToUnload();
		}

		for (int i = 0; i < panels.length; ++i) {		
			panels[i].destruct();
		}
		
		controlPanels_.removeAllElements();
		
		// Unregistered last, so notifications still reach this application during teardown.
		notifier_.removeListener(this);
	}
	
	
	/**
	 * Release control panel
	 */
	public void release() {
		notifier_.removeListener(this);
	}
	
	
	/**
	 * Remove referenced to components in this copy which will allow it to be garbage collected.
	 */
	public void nonGUIDestruct () {
		// The change log is flushed first, while the panels still exist.
		if (changeLogBean_ != null) {
			changeLogBean_.updateFilePriorToDeath();
		}
		
		StaticUtilities.releaseTempConnector();
		
		// Notify panels
		ControlPanel panels[] = getControlPanels();
		for (int i = 0; i < panels.length; ++i) {		
			panels[i].nonGUIDestruct();
		}
	}
	

	/**
	 * Notify all control panels that they're being used in operating mode.
	 */
	public void beginRunMode() {

		ControlPanel panels[] = getControlPanels();

		for (int i = 0; i < panels.length; ++i) {		
			panels[i].beginRunMode();
		}

	}


	/**
	 * Notify all control panels that they're being used in design mode.
	 */
	public void beginDesignMode() {

		ControlPanel panels[] = getControlPanels();

		for (int i = 0; i < panels.length; ++i) {		
			panels[i].beginDesignMode();
		}

	}

	
	/**
	 * Check if a name is unique in this copy of the database.
	 *
	 * @param name name to check
	 *
	 * return true if unique, false if not
	 */
	public boolean isUniqueControlName (String name) {

		boolean unique = true;
		ControlPanel panel;
		
		// Get iterator for control panels
		Iterator iter = controlPanels_.iterator();
		
		// Check for unique control name
		while (iter.hasNext()) {
			panel = (ControlPanel)iter.next();
		
				// Get all the controls in this panel
			Control controls[] = panel.getAllControls();
			for (int i = 0; i < controls.length; ++i) {
				// Names are compared ignoring case, so "Pump" and "pump" count as duplicates. A
				// control with a null name would throw here.
				if (controls[i].getName().equalsIgnoreCase(name)) {
					unique = false;
					break;
				}
			}
			
			if (!unique) {
				break;
			}			
		}
		
		return (unique);
		
	}
	
		
	/**
	 * Get all the controls in the app as an array of type Control.
	 *
	 * @return array of type Control.
	 */
	Control[] getAllControls() {

		int count = 0;
		Control all [] = new Control[count];
		
		// Get iterator for control panels
		Iterator iter = controlPanels_.iterator();
		
		// Add the controls in this panel to the array of all controls
		while (iter.hasNext()) {

			ControlPanel panel = (ControlPanel)iter.next();		
			Control controls [] = panel.getAllControls();
			int len = controls.length;
			// The array is regrown for each panel, so the order is panel by panel and within a
			// panel as that panel returns its controls.
			Control temp [] = new Control[count+len];
			System.arraycopy(all, 0, temp, 0, count);
			System.arraycopy(controls, 0, temp, count, len);
			all = temp;
			count += len;	
		}

		return (all);

	}
	
	
	/**
	 * Get all the control panels and controls in the app as an array of type Control.
	 *
	 * @return array of type Control.
	 */
	Control[] getAllControlsAndPanels() {

		int count = 0;
		Control all [] = new Control[count];
		
		// Get iterator for control panels
		Iterator iter = controlPanels_.iterator();
		
		// Add the controls in this panel to the array of all controls
		while (iter.hasNext()) {

			ControlPanel panel = (ControlPanel)iter.next();		
			Control controls [] = panel.getAllControls();
			int len = controls.length;
	
			// Add a control for this panel
			Control panelarray [] = {panel};
			
			// Each panel comes directly before its own controls. For example, a panel with 2
			// controls adds 3 entries.
			Control temp [] = new Control[count+len+1];
			System.arraycopy(all, 0, temp, 0, count);
			System.arraycopy(panelarray, 0, temp, count, 1);
			System.arraycopy(controls, 0, temp, count+1, len);
			all = temp;
			count += len+1;	
		}

		return (all);
	}


	/**
	 * Check if a name is unique in this copy of the database.
	 * @param name name to check
	 * return true if unique, false if not
	 */
	public boolean isUniqueControlPanelID (String name) {

		boolean unique = true;
		ControlPanel panel;
		
		// Get iterator for control panels
		Iterator iter = controlPanels_.iterator();
		
		// Check for unique control name
		while (iter.hasNext()) {
			panel = (ControlPanel)iter.next();
		
			// Panel IDs are compared ignoring case.
			if (panel.getPanelID().equalsIgnoreCase(name)) {
				unique = false;
				break;
			}
		}
		
		return (unique);
	}

		
	/**
	 * Notify all beans that serialization is about to take place. This gives the
	 * bean an opportunity to prepare for serialization.
	 * @param env Constant that describes the application environment
	 */
	public void beginSerialization(CPAppEnvironment env) {
		ControlPanel panels[] = getControlPanels();
		for (int i = 0; i < panels.length;i ++) {
			panels[i].beginSerialization(env);
		}		
	}


	/**
	 * Notify all beans that serialization is complete and that they have been restored. This gives the control an opportunity
	 * to re-initialize any data after the serialization.
	 * @param env Constant that describes the application environment
	 */
	public void endSerialization(CPAppEnvironment env) {
		ControlPanel panels[] = getControlPanels();
		for (int i = 0; i < panels.length; ++i) {
			ControlPanel panel = panels[i];
			// Panels restored without an owner are linked to this application before
			// endSerialization runs, so they can reach it during that call.
			if (null == panel.getApp()) {
				// Set the app for panels that don't have one yet.
				panel.setApp(this);
			}
			panel.endSerialization(env);
		}
	}
	
	/**
	 * Notify the control panel that it has been restored. This method is invoked after serialization is complete
	 * @param env Application environment
	 */
	public void restoredFromStorage(CPAppEnvironment env) {
		// The application only ever grows, to the largest preferred width and height of any panel.
		// For example, an app of 800x600 with panels of 1024x500 and 700x768 becomes 1024x768.
		Dimension appSize = this.getSize();
		// Check the size of the control panels to make sure they fit into the application size before adjusting the app size
		// to be that of the largest control panel.
		ControlPanel[] panels = this.getControlPanels();
		for(int i = 0;i < panels.length;++i){
			ControlPanel panel = panels[i];
			Dimension panelSize = panel.getPreferredSize();
			if(panelSize.width > appSize.width){
				appSize.width = panelSize.width;
			}
			if(panelSize.height > appSize.height){
				appSize.height = panelSize.height;
			}
		}
		
		// Notify each of the controls that it has been restored.
		for(int i = 0;i < panels.length;++i){
			ControlPanel panel = panels[i];
			panel.restoredFromStorage(env);			
		}
		
		// Specify the size when the saved application has been restored.
		setSize(appSize);

		// If we physically set the application appearance, then notify the controls after restoring
		if (buttonAppearanceChanged_) {
			
			Control [] allControls = getAllControls();
			
			// Notify all controls that the button appearance has changed	
			for (int i=0;i<allControls.length;++i) {
				if (allControls[i].bean_ instanceof ControlAppearanceListener) {
					((ControlAppearanceListener)allControls[i].bean_).appearanceChanged(buttonAppearance_);
				}
			}
			
			buttonAppearanceChanged_ = false;		
		}

	}
	
	/**
	 * Find the target control for the given bean and method. Null is returned if 
	 * a control is not found.
	 * @param targetObject the target to find
	 * @param targetMethod the method in the target
	 * @return the TargetControl matching the target
	 */
	TargetControl findTargetControl(Object targetObject, Method targetMethod){
		TargetControl tc = null;
		ControlPanel panels[] = getControlPanels();
		for(int i = 0; i < panels.length; ++i) {
			ControlPanel panel = panels[i];
			// The first panel, in list order, that returns a match wins.
			tc = panel.findTargetControl(targetObject, targetMethod);
			if(tc != null)
				break;
		}
		return tc;
	}
	/**
	 * Find the path to the property in the sub beans of the given bean. Null is returned
	 * if the property is not found.
	 *
	 * @param bean The bean containing the sub bean requested
	 * @param propertyName The property to find the path to
	 * @return String containing the path to the property
	 */

	String getPathToNamedProperty (Object bean, String propertyName) {

		String path = null;
		ControlPanel panels[] = getControlPanels();

		for (int i = 0; i < panels.length; ++i) {		
			ControlPanel panel = panels[i];
			// The first panel, in list order, that finds the path wins.
			path = panel.getPathToNamedProperty(bean, propertyName);
			if (path != null) {
				break;
			}
		}
		return (path);
	}

	/**
	 * Find the path to the event property in the sub beans of the given bean.
	 * Null is returned if the property is not found.
	 *
	 * @param bean The bean containing the sub bean requested
	 * @param eventName The event to find the path to
	 * @return String containing the path to the event
	 */

	String getPathToNamedEvent (Object bean, String eventName) {

		String path = null;
		ControlPanel panels[] = getControlPanels();

		for (int i = 0; i < panels.length; ++i) {		
			ControlPanel panel = panels[i];
			path = panel.getPathToNamedEvent(bean, eventName);
			if (path != null) {
				break;
			}
		}
		return (path);
	}

	/**
	 * Find (or create) an impactconnector with the given IP address
	 * 
	 * @param ipAddress IP address to search for
	 * @param currentControlPanel Control to start search at
	 * @return Array of all controls with the specified IP address
	 */
	Control [] findImpactConnector(String ipAddress, ControlPanel currentControlPanel) {
		return findImpactConnector(ipAddress, currentControlPanel, true, false);
		
	}
	
	/**
	 * Find (or create) an impactconnector with the given IP address
	 * 
	 * @param ipAddress IP address to search for
	 * @param currentControlPanel Control to start search at
	 * @param createConnector If the connector isn't found, then create one
	 * @param lookForAnyAddress If true, then look for any IP address to match
	 * @return Array of all controls with the specified IP address
	 */
	Control [] findImpactConnector(String ipAddress, ControlPanel currentControlPanel, boolean createConnector, boolean lookForAnyAddress) {
		
		// Look for the impactconnector in the current panel first
		Control[] connectorControls = currentControlPanel.findImpactConnector(ipAddress, lookForAnyAddress);

				
		// If not found, search all control panels
		if (connectorControls.length == 0) {
			Vector appConnectors = new Vector();
			
			for (int i=0;i<controlPanels_.size();++i) {
				// Do not check this panel because we've already checked it
				if (currentControlPanel != (ControlPanel)controlPanels_.get(i)) {
					connectorControls = ((ControlPanel)controlPanels_.get(i)).findImpactConnector(ipAddress, lookForAnyAddress);
					for (int c=0;c<connectorControls.length;++c) {
						appConnectors.add(connectorControls[c]);
					}
				}
			}
			
			if (appConnectors.size() > 0) {
				Object [] connectorObjs = new Control[appConnectors.size()];
				connectorObjs = appConnectors.toArray(connectorObjs);
				connectorControls = (Control [])connectorObjs;
			}
		}

		// We didn't find the connector with the matching IP address. See if we can find a blank one
		// to set to the currently specified address. Blank IP addresses are replaced with whatever address
		// is specified. We'll look in the current panel first, then in all the other panels.
		if ((connectorControls.length == 0) && (!lookForAnyAddress)) {
			connectorControls = currentControlPanel.findImpactConnector("", lookForAnyAddress);
			if (connectorControls.length == 0) {
				Vector appConnectors = new Vector();					
				for (int i=0;i<controlPanels_.size();++i) {
					// Do not check this panel, it has already been checked
					if (currentControlPanel != (ControlPanel)controlPanels_.get(i)) {
						connectorControls = ((ControlPanel)controlPanels_.get(i)).findImpactConnector("", lookForAnyAddress);
						for (int c=0;c<connectorControls.length;++c) {
							appConnectors.add(connectorControls[c]);
						}
					}
				}
				
				if (appConnectors.size() > 0) {
					Object [] connectorObjs = new Control[appConnectors.size()];
					connectorObjs = appConnectors.toArray(connectorObjs);
					connectorControls = (Control [])connectorObjs;
				}
			}
			
			// If we found one then replace the blank ip address with the one specified
			if (connectorControls.length > 0) {
				// Only the first blank connector found is reassigned, but every blank connector
				// found is returned to the caller.
				ImpactConnector icBean = (ImpactConnector)connectorControls[0].getBean();

				// Set to unconnected
				icBean.setConnected(false);

				// Set to the ip address specified
				icBean.setIPAddress(ipAddress);
			
				UserIDPassword userIDPassword = new UserIDPassword(
					StaticUtilities.getUserID(ipAddress),
					StaticUtilities.getPassword(ipAddress),
					StaticUtilities.getAccessLevel(ipAddress));
			
				icBean.setUserIDPassword(userIDPassword);
			
				// Set to get data
				icBean.setConnectedAndWait();

				icBean.setUseInternalGetDataTimer(true);
				// These get-data settings match those given to a newly created connector, so a
				// reused blank connector behaves the same way.
				icBean.setInternalGetDataDelay(100);
			}
		}

		if (connectorControls.length == 0) {
			// Create impactconnector control
			// If the ip address did not match for any impactconnector, then add a new one.
			if (createConnector) {
				// The new connector is added to the current panel at position 10,10, so it is
				// saved with the application and later searches find it there.
				BeanPaletteEntry entry = BeanPalette.getInstance().findPaletteEntry("talralin.ImpactConnector");
				Object bean = BeanPalette.createBean(entry);
		
				Control newConnControl_ = StaticUtilities.createAndAddControl(
													currentControlPanel,
													bean, 
													entry.beanLabel_,
													entry.beanIcon_,
													10,
													10,
													false,
													false,
													-1);
													
				ImpactConnector icBean = (ImpactConnector)newConnControl_.getBean();
				icBean.setIPAddressPD(ipAddress);
				
				UserIDPassword userIDPassword = new UserIDPassword(
					StaticUtilities.getUserID(ipAddress),
					StaticUtilities.getPassword(ipAddress),
					StaticUtilities.getAccessLevel(ipAddress));
				
				icBean.setUserIDPassword(userIDPassword);
				
				icBean.setConnectedAndWait();
				
				icBean.setUseInternalGetDataTimer(true);
				icBean.setInternalGetDataDelay(100);
												
				connectorControls = new Control[] {newConnControl_};
			} else {
				// With createConnector false, nothing is added to any panel. The connector comes
				// from StaticUtilities and is wrapped in a Control that no panel holds, which
				// destruct and nonGUIDestruct hand back through releaseTempConnector.
				ImpactConnector icBean = StaticUtilities.getTempConnector(ipAddress, null, null, -1);
				Control newControl = new Control (icBean, null, null, -1);
				connectorControls = new Control[] {newControl};
			}
		}
		
		return connectorControls;
	}
	
}
