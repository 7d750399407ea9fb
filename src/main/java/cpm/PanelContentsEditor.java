package cpm;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;
import common.OEMResources;

import zaldevo.ZaldeVoSelection;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import talralin.UserIDPassword;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;
import prinerio.PanelListener;
import prinerio.SubBean;

import velrino.Scriptor;
import velrino.ScrollingContainer;

/** Editor view of the contents of a control panel.  Shows the controls of
 *  the panel as a tree and supports selecting, reordering, dropping new
 *  beans, patches and bindings onto the controls.
 *
 *  This object listens to the <code>Notifier</code> to act on any changes made by
 *  other elements of the editor.
 */

class PanelContentsEditor extends JPanel
					implements NotificationListener {
	private Notifier notifier_;
	// The ControlPanel this editor works on
	private ControlPanel theControlPanel_;
	// The JTree that is displayed to give a hierarchical view of the beans
	private CPTreeView cpTreeView_;
	private CpmFrame frame_;
	private StaticUtilities utils_;
	// Set to true if a method is changing the selected state of controls.
	private boolean updatingSelections_;
	// Set to true if we are pasting in the editor view
	private boolean pastingMode_;
	// Small icon dimension size for 16x16 resolution
	private final static int SMALL_ICON_WIDTH = 16;
	private final static int SMALL_ICON_HEIGHT = 16;
	// Variable for displaying the small or large icons
	private boolean useSmallIcons_;
	// Icon for the panel item
	private ImageIcon cpmAppIcon_;
	
	//---------------------------------------------------------------//
	
	/** The Constructor  */
	PanelContentsEditor(CpmFrame frame, ControlPanel cp) {
		cpmAppIcon_ = new ImageIcon(getClass().getResource("images/cpmapp.gif"));
		frame_ = frame;
		utils_ = StaticUtilities.getInstance();			
		// get the Notifier instance for listening to notifications
		notifier_ = Notifier.getInstance();
		theControlPanel_ = cp;
		// Layout our components.  
		setLayout(new BorderLayout());			// Main border layout.
		// Check if the user wants to show small icons
		useSmallIcons_ = CpmPreferences.getCpmPreferences().getUseSmallIcons();		
		//construct all the elements that have to be created to deal with
		//this file
		cpTreeView_ = new CPTreeView();
		// add the tree view component to this <code>PanelContentsEditor</code> 
		add(cpTreeView_, "Center");
		// add the notification listener
		notifier_.addListener(this);
		theControlPanel_.setEditingTree(cpTreeView_.getTree());		
	}
	
	/** Call this when the CP frame is being destroyed, to free up resources (if any). 
	 *  Removes listener to unregister this object from notification.
	 */
	void destruct() {
		// Remove the notification listener so as to unregister this obejct
		notifier_.removeListener(this);
	}
	
	/** Get the name of our control panel. */
	public String getName() {
		if( theControlPanel_ == null )
			return "Panel";
		return theControlPanel_.getName();
	}	

	ControlPanel getControlPanel() {
		return theControlPanel_;
	}
	/** Get the control tree view (Access for the renderers). */
	public CPTreeView getTreeView() {
		return cpTreeView_;
	}
	
	private ImageIcon getSmallIcon(ImageIcon largeIcon) {
		java.awt.Image image = largeIcon.getImage();	
		ImageIcon smallIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, java.awt.Image.SCALE_SMOOTH));
		return smallIcon;
	}
	
	/**
	 * Implementation of the <code>NotificationListener</code> interface, 
	 * this method will allow <code>PanelContentsEditor</code> to act on any
	 * changes made by the user by refreshing the concerned components.
	 * 
	 * @param event is notification from the <code>Notifier</code> 
	 * 				which fires all the changes to the listeners
	 */	
	@Override
	public void notification(NotificationEvent event)
	{
		// Only the types below are acted on, every other type falls through to the default and is
		// ignored.
		int id = event.getType();
		switch (id) {
			case NotificationEvent.CONTROL_PANEL_SELECTED: {
				// For this type the affected panel arrives in getData(); the types further down
				// carry it in getExtraData() instead.
				ControlPanel panel = (ControlPanel)event.getData();
				// Panels are compared by identity, so an event for another open panel leaves this
				// tree untouched.
				if( theControlPanel_ == panel )
					cpTreeView_.updateSelection(false);
				break;
			}
			case NotificationEvent.CONTROL_PANEL_NAME_CHANGED: {
				ControlPanel panel = (ControlPanel)event.getData();
				if( theControlPanel_ == panel ) {
					cpTreeView_.refresh();
					cpTreeView_.updateSelection(false);
				}
				break;
			}
			case NotificationEvent.CONTROL_ADDED:
			case NotificationEvent.CONTROL_REMOVED: {
				// Types 11 and 12 are both handled here; removeControl fires type 12 with the
				// panel as extra data.
				ControlPanel panel = (ControlPanel)event.getExtraData();
				if( theControlPanel_ == panel ) {
					// The refresh is deferred to the event thread, so it runs after the caller has
					// finished changing the control hierarchy.
					SwingUtilities.invokeLater(new Runnable( ) {
					      public void run( ) {
					    	  cpTreeView_.refresh();
					      }
					      });
				}
				break;
			}
			case NotificationEvent.CONTROL_ACTIVATED: {
				ControlPanel panel = (ControlPanel)event.getExtraData();
				if( theControlPanel_ == panel ) {					
					// The tree selection is updated even while pasting; only the bean callback
					// below is held back.
					cpTreeView_.updateSelection(false);					
					// While a paste is in progress the active bean is not told it was selected on
					// the panel.
					if(!pastingMode_) {
						Control activeControl = theControlPanel_.getActiveControl();
						Object activeBean = null;
						if(activeControl != null) {
							activeBean = activeControl.getBean();
							if(activeBean instanceof PanelListener) {
								PanelListener listener = (PanelListener)activeBean;
								listener.selectedOnPanel();
							}
						}						
					}					
				}
				break;
			}
			case NotificationEvent.CONTROL_DEACTIVATED: {
				ControlPanel panel = (ControlPanel)event.getExtraData();
				if( theControlPanel_ == panel ) {
					cpTreeView_.updateSelection(false);
				}
				break;
			}
			case NotificationEvent.CONTROLS_SELECTED: {
				ControlPanel panel = (ControlPanel)event.getExtraData();
				if( theControlPanel_ == panel ) {
					// This event's data is the array of selected controls; it goes to
					// updateSelections with makevisible true, so the active control is scrolled
					// into view.
					Control[] controls = (Control[])event.getData();
					cpTreeView_.updateSelections(controls, true);					
				}
				break;
			}
			case NotificationEvent.CONTROL_NAME_CHANGED: {
				ControlPanel panel = (ControlPanel)event.getExtraData();
				if( theControlPanel_ == panel ) {
					cpTreeView_.refresh();
					cpTreeView_.updateSelection(false);
				}
				break;
			}
			case NotificationEvent.BEGIN_SELECT_PASTE_POINT: {
				// Types 33 and 34 bracket a paste: while the flag is set, tree selection events
				// are ignored and tree-selection drops are refused.
				pastingMode_ = true;
				break;
			}
			case NotificationEvent.END_SELECT_PASTE_POINT: {
				pastingMode_ = false;
				break;
			}
			case NotificationEvent.CONTROL_CUSTOMIZER_ACTIVITY: {
				ControlPanel panel = (ControlPanel)event.getExtraData();
				if( theControlPanel_ == panel ) {
					cpTreeView_.refresh();
					cpTreeView_.updateSelection(false);
				}
				break;
			}
			case NotificationEvent.ICONS_RESIZED: {
				// The icon preference is re-read here, so the renderer picks up the new size on
				// the refresh that follows.
				useSmallIcons_ = CpmPreferences.getCpmPreferences().getUseSmallIcons();
				cpTreeView_.refresh();
				break;
			}
			case NotificationEvent.DONE_PASTING_CONTROLS: {
				ControlPanel panel = (ControlPanel)event.getExtraData();
				if( theControlPanel_ == panel ) {
					// The whole refresh runs later on the event thread, with the wait display
					// shown around the rebuild.
					SwingUtilities.invokeLater(new Runnable() {
					      public void run( ) {
					    	  frame_.showWaitDisplay(true);
					    	  cpTreeView_.refresh();
					    	  cpTreeView_.updateSelection(false);
					    	  frame_.showWaitDisplay(false);
					          // Scroll the view to the current active control
							  TreePath leadSelectionPath = cpTreeView_.tree_.getLeadSelectionPath();
							  if(leadSelectionPath != null) {							  
							 	  // getPathBounds can return null when the path is not showing,
							 	  // and that null is passed straight to scrollRectToVisible.
							 	  Rectangle treerect = cpTreeView_.tree_.getPathBounds(leadSelectionPath);
							 	  cpTreeView_.scrollPane_.getViewport().scrollRectToVisible(treerect);
							  }
					      }
					});
				}	
				break;
			}
			default:
				break;
		}
	}
	
	/** Activate the contents editor panel. */
	void activate() {
	}
	
	/** Deactivate the contents editor panel. */
	void deactivate() {

	}

	/**
	 * Delete the indicated <code>Control</code> object from the work session and collect
	 * the patches that are bound to it or to a child control (for compound controls).
	 * 
	 * @param controlToRemove
	 * @param allDataPatches is a hashtable of all data patches, keyed by the patch and storing the associated connector control.
	 * @param allMethodPatches is a hashtable of all method patches, keyed by the patch and storing the associated connector control.
	 */
	private void removeControl(Control parentControl, Control controlToRemove, Hashtable<DataPatch,Control> allDataPatches, Hashtable<MethodPatch,Control> allMethodPatches) {
		// Find all of the patches that are either hooked up to this control or contained in
		// any nested controls.
		getDataPatches(controlToRemove, allDataPatches);
		getMethodPatches(controlToRemove, allMethodPatches);
		// Now delete the control
		if(parentControl != null) {
			Object[] doArgs = { controlToRemove };
			NotificationEvent doNotification = new NotificationEvent(NotificationEvent.CONTROL_REMOVED, this, controlToRemove, theControlPanel_);
			// If the lookup fails, doAction stays null and a Command is still built with it.
			Method doAction = null;	
			try {
				// Removal goes through a Command on the Notifier instead of a direct call, so it
				// is handled along with the notification of type 12.
				doAction = Control.class.getMethod("removeControl",Control.class);
			} catch(Exception excp) {
			}
			Command cmd = new Command(this, parentControl, doAction, doArgs,
					doNotification);
			boolean success = Notifier.getInstance().executeCommand(cmd);
			// Follow-up on the container is done only when the command reports success.
			if(success) {
				Object parentBean = parentControl.getBean();
				if (parentBean instanceof ScrollingContainer) {
					ScrollingContainer sc = (ScrollingContainer)parentBean;
					sc.controlDeleted(controlToRemove.getBean());
					// this call allows patches in local scriptor to be erased
					// along with the control
					Object beanToRemove = sc.fetchLocalDeletedBean();
					if (beanToRemove != null) {
						// If no control wraps the returned bean, nothing more is removed.
						Control additionalControl = StaticUtilities.getInstance().findControlWrappingObject(beanToRemove);
						if (null != additionalControl) {
							removeControl(additionalControl.getParentControl(), additionalControl, allDataPatches, allMethodPatches);
						}
					}
				}
			}
		}	
	}

	/** Remove the indicated controlsToRemove from the panel and cleanup any user connectors
	 *  as appropriate (also deletes patches and data bindings to the removed controls).
	 */
	void removeControls(Control[] controlsToRemove)
	{
		// Get list of all connectors in this panel so we can see if any connectors
		// should be deleted when their patches and bindings are deleted.
		Control[] connectorList = theControlPanel_.getApp().getControlsForBeanClass(ImpactConnector.class);
		// Create hashtables that find the patches associated with these controls, 
		// or patches contained in any nested inner controls.
		boolean existingScriptor = doesScriptorExist();
		// Patches are the keys, so a patch reached through several removed controls is handled
		// only once; the last control stored wins.
		Hashtable<DataPatch,Control> allDataPatches = new Hashtable<DataPatch, Control>();
		Hashtable<MethodPatch,Control> allMethodPatches = new Hashtable<MethodPatch, Control>();
		for( int i = 0 ; i < controlsToRemove.length ; i++ ) {
			Control controlToRemove = controlsToRemove[i];
			Control parentControl = controlToRemove.getParentControl();		
			removeControl(parentControl, controlToRemove, allDataPatches, allMethodPatches);			
		}
		// Handle the patches
		handleDataPatchCleanup(allDataPatches, existingScriptor);
		handleMethodPatchCleanup(allMethodPatches, existingScriptor);
		// Finally, check the connectors: are they still used?
		for( int i = 0 ; i < connectorList.length ; i++ ) {
			if( !isConnectorUsed(connectorList[i]) ) {
				Control parentControl = connectorList[i].getParentControl();	
				if(parentControl != null) {
					Object[] doArgs = { connectorList[i] };
					// Unlike removeControl, the notification carries the connector's own panel,
					// which may differ from this editor's panel.
					NotificationEvent doNotification = new NotificationEvent(NotificationEvent.CONTROL_REMOVED, this, connectorList[i], connectorList[i].getPanel());
					Method doAction = null;	
					try {
						doAction = Control.class.getMethod("removeControl",Control.class);
					} catch(Exception excp) {
					}
					Command cmd = new Command(this, parentControl, doAction, doArgs,
							doNotification);
					Notifier.getInstance().executeCommand(cmd);
				}
			}
		}		
		// The tree is rebuilt once at the end instead of once for each removed control.
		cpTreeView_.refresh();
		// Finally deactivate all controls
		theControlPanel_.setActiveControl(null);
		return;
	}
	
	/**
	 * Find all of the data patches associated with with <code>controlToRemove</code>.
	 * Add objects that are DataPatch to the hashtable <code>allDataPatches</code> with an 
	 * associated control (the control that the data patch is associated with, NOT the
	 * control it will be added to).
	 * Recursively search the children controls (if any) for data patches.
	 * 
	 * @param controlToRemove
	 * @param allDataPatches
	 */
	private void getDataPatches(Control controlToRemove, Hashtable<DataPatch,Control> allDataPatches) {
		PropertyDescriptor[] desc = PrineRio.getBeanPropertyDescriptors(controlToRemove.getBean());
		for (int i = 0; i < desc.length; i++) {
			Method setter = desc[i].getWriteMethod();
			// A property that yields no instance, or has no setter, is skipped for incoming
			// bindings, and so also for outgoing ones.
			Object inst = PrineRio.instanceForProperty(controlToRemove.getBean(), desc[i]);
			if (inst != null && setter != null) {
				DataLinkValues bindingsIn = utils_.findPropertyHookupSources(inst, setter);
				// Incoming bindings: any DataPatch feeding this property is recorded against the
				// control that holds the patch.
				Iterator<PropBindEndPt> iterIn = bindingsIn.iterator();
				while (iterIn.hasNext()) {
					PropBindEndPt srcEnd = iterIn.next();
					Object obj = srcEnd.getDataObject();
					if(obj instanceof DataPatch)
						allDataPatches.put((DataPatch)obj, srcEnd.getControl());
				}
				Vector bindingsOut = controlToRemove.findPropertyHookupsOut(desc[i]);
				// Only collect patches for hookups that are from this control (not into it).
				Iterator iter = bindingsOut.iterator();
				while (iter.hasNext()) {
					PropertyHookupTarget target = (PropertyHookupTarget) iter.next();
					Control targetControl = target.getTargetControl();
					if (targetControl == null) {
						// Make sure the target's control is set
						controlToRemove.updatePropertyHookupTargetControl(target);
						targetControl = target.getTargetControl();
					}
					if (targetControl != null) {
						if( targetControl.getBean() instanceof ImpactConnector 
								&& target.getTarget() instanceof DataPatch 
								&& target.getSourceControl() == controlToRemove)
							allDataPatches.put((DataPatch)target.getTarget(), targetControl);
					}
				}
			}
		}
		// Nested controls are searched too, so removing a container also collects the patches of
		// its children.
		Control[] containedControls = controlToRemove.getControls();
		for( int i = 0 ; i < containedControls.length ; i++ )
			getDataPatches(containedControls[i], allDataPatches);		
	}
	
	/**
	 * Find all of the method patches associated with with <code>controlToRemove</code>.
	 * Add objects that are MethodPatch to the hashtable <code>allMethodPatches</code> with an 
	 * associated control (the control that the method patch is associated with, NOT the
	 * control it will be added to).
	 * Recursively search the children controls (if any) for method patches.
	 * 
	 * @param controlToRemove
	 * @param allMethodPatches
	 */
	private void getMethodPatches(Control controlToRemove, Hashtable<MethodPatch,Control> allMethodPatches) {		
		// Look through all the patches of method patches associated with 
		// this control
		Object targetObject = controlToRemove.getBean();
		// Find all of the method patches associated with this control
		MethodDescriptor[] mdesc = PrineRio.getBeanMethodDescriptors(targetObject);
		for (int i = 0; i < mdesc.length; i++) {
			MethodDescriptor methodDescriptor = mdesc[i];
			Method method = methodDescriptor.getMethod();
			// Incoming hookups onto each of this bean's methods: any method patch behind one is
			// recorded against the control holding it.
			MethodLinkValues methodBindings = utils_.findEventHookupSources(targetObject, method);
			Iterator<MethodBindEndPt> iter = methodBindings.iterator();
			while (iter.hasNext()) {
				MethodBindEndPt endPt = iter.next();
				MethodPatch patch = endPt.getPatch();
				if(patch != null)
					allMethodPatches.put(patch, endPt.getControl());
			}
		}
		// Find all of the method patches bound to the events of this control
		EventSetDescriptor[] edesc = PrineRio.getBeanEventSetDescriptors(targetObject);
		for (int i = 0; i < edesc.length; i++) {
			EventSetDescriptor eventDescriptor = edesc[i];
			// Outgoing event hookups: only those that invoke a MethodPatch on a connector bean are
			// collected.
			Vector eventBindings = controlToRemove.findEventHookupsOut(eventDescriptor);
			Iterator iter = eventBindings.iterator();
			while (iter.hasNext()) {
				EventHookup hookup = (EventHookup) iter.next();
				Control targetControl = hookup.getTargetControl();
				if (targetControl == null) {
					// Make sure the target's control is set
					controlToRemove.updateEventHookupTargetControl(hookup);
					targetControl = hookup.getTargetControl();
				}
				if (targetControl != null) {
					Object targetBean = targetControl.getBean();
					if (targetBean instanceof ImpactConnector){
						Object objectInvoked = hookup.getTargetObject();
						if (objectInvoked instanceof MethodPatch)
							allMethodPatches.put((MethodPatch)objectInvoked, targetControl);
					}
				}
			}
		}
		// Recursion into contained controls, as for data patches.
		Control[] containedControls = controlToRemove.getControls();
		for( int i = 0 ; i < containedControls.length ; i++ )
			getMethodPatches(containedControls[i], allMethodPatches);		
	}
	
	/**
	 * For each data patch found in <code>allDataPatches</code>, determine if the patch is
	 * still bound and remove unused patches.  If no scriptor exists, unused patches are
	 * removed directly; otherwise the user is prompted to confirm the removal.
	 * 
	 * @param allDataPatches
	 * @param scriptorExists is true if there is a loaded scriptor
	 */
	private void handleDataPatchCleanup(Hashtable<DataPatch,Control> allDataPatches, boolean scriptorExists) {
		// Hashtable to store all of the patches that are determined to have nothing bound to 
		// them and that need the user's confirmation before removal.
		Hashtable<DataPatch,Control> noBindingPatches = new Hashtable<DataPatch, Control>();
		Enumeration<DataPatch> enumeration = allDataPatches.keys();
		while( enumeration.hasMoreElements() ) {
			DataPatch patch = enumeration.nextElement();
			Control connectorControl = allDataPatches.get(patch);
			PPTPropertyDescriptor propertyDescriptor = patch.getPropertyDescriptor();
			// The patch type decides where a leftover binding would be: types 0 and 4 bind out of
			// the connector, type 1 binds into the patch. Any other type is left in place.
			switch(patch.getPatchType()) {
				case 0 :
				case 4 : {
					Vector bindingsOut = connectorControl.findPropertyHookupsOut(propertyDescriptor);
					// Only if there are no bindings left AND no scriptor exists should we remove
					// these, otherwise we will hold off until the user says it is okay.
					if (bindingsOut.size() == 0) {
						if(!scriptorExists) {
							// The hookup is removed first, then the patch itself through a command
							// on the Notifier.
							connectorControl.removePatchPropertyHookup(patch);
							Command cmd = new RemoveDataPatchCommand(this,
									connectorControl, patch);
							notifier_.executeCommand(cmd);	
						} else {
							// The scriptor is present, so check with the user
							// before deleting after the loop.
							noBindingPatches.put(patch, connectorControl);
						}
					}
				} break;
				
				case 1: {
					Method setter = propertyDescriptor.getWriteMethod();
					// A type 1 patch is unused when no property hookup feeds its setter.
					DataLinkValues patchBindingsIn = utils_.findPropertyHookupSources(patch, setter);
					// Only if there are no bindings left AND no scriptor exists should we remove
					// these, otherwise we will hold off until the user says it is okay.
					if(patchBindingsIn.size() == 0) {
						if(!scriptorExists) {
							// Every hookup on the patch's setter is removed before the patch is.
							utils_.removeAllPropertyHookups(patch, setter);
							Command cmd = new RemoveDataPatchCommand(this,
									connectorControl, patch);
							notifier_.executeCommand(cmd);		
						} else {
							// The scriptor is present, so check with the user
							// before deleting after the loop.
							noBindingPatches.put(patch, connectorControl);				
						}
					}
				} break;
			}		
		}
		// If there are any patches remaining in this collection, then we should
		// confirm what to do with these patches.
		if (!noBindingPatches.isEmpty()) {
			// The dialog is modal and shows itself in its constructor, so the patches to delete
			// are ready as soon as it returns.
			DeletePatchesPrompt deletePrompt = new DeletePatchesPrompt(noBindingPatches);
			// the patches to remove are a strict subset of those in noBindingPatches.
			ArrayList deletePatches = deletePrompt.getPatchesToDelete();
			int size = deletePatches.size();
			for (int i = 0; i < size; i++) {
				DataPatch patch = (DataPatch)deletePatches.get(i);
				// The connector control is looked up again in the table that was shown to the
				// user.
				Control connectorControl = noBindingPatches.get(patch);
				connectorControl.removePatchPropertyHookup(patch);
				Command cmd = new RemoveDataPatchCommand(this,
						connectorControl, patch);
				notifier_.executeCommand(cmd);
			}

		}
	}
	
	/**
	 * For each method patch found in <code>allMethodPatches</code>, determine if the patch is
	 * still bound and remove unused patches.  If no scriptor exists, unused patches are
	 * removed directly; otherwise the user is prompted to confirm the removal.
	 * 
	 * @param allMethodPatches
	 * @param scriptorExists is true if there is a loaded scriptor
	 */
	private void handleMethodPatchCleanup(Hashtable<MethodPatch,Control> allMethodPatches, boolean scriptorExists) {
		// Hashtable to store all of the patches that are determined to have nothing bound to 
		// them and that need the user's confirmation before removal.
		Hashtable<MethodPatch,Control> noBindingPatches = new Hashtable<MethodPatch, Control>();		
		Enumeration<MethodPatch> enumeration = allMethodPatches.keys();
		while( enumeration.hasMoreElements() ) {
			MethodPatch patch = enumeration.nextElement();
			Control connectorControl = allMethodPatches.get(patch);
			MethodDescriptor methodDescriptor = patch.getMethodDescriptor();
			Method method = methodDescriptor.getMethod();
			// A method patch counts as unused when no event hookup invokes its method.
			MethodLinkValues methodBindings = utils_.findEventHookupSources(patch, method);
			// Only if there are no bindings left AND no scriptor exists should we remove
			// these, otherwise we will hold off until the user says it is okay.
			if(methodBindings.size() == 0) {					
				if(!scriptorExists) {
					// Remove the event hookups of the patch, then the patch itself
					utils_.removeAllEventHookups(patch, method);
					RemoveMethodPatchCommand cmd = new RemoveMethodPatchCommand(this,
							connectorControl, patch);
					notifier_.executeCommand(cmd);		
				} else {
					// The scriptor is present, so check with the user
					// before deleting after the loop.
					noBindingPatches.put(patch, connectorControl);
				}
			}
		}
		// If there are any patches remaining in this collection, then we should
		// confirm what to do with these patches.
		if (!noBindingPatches.isEmpty()) {
			// Modal prompt, as for data patches; a cancel leaves every listed patch in place.
			DeletePatchesPrompt deletePrompt = new DeletePatchesPrompt(noBindingPatches);
			// the patches to remove are a strict subset of those in noBindingPatches.
			ArrayList deletePatches = deletePrompt.getPatchesToDelete();
			int size = deletePatches.size();
			for (int i = 0; i < size; i++) {
				MethodPatch patch = (MethodPatch)deletePatches.get(i);
				Control connectorControl = noBindingPatches.get(patch);
				MethodDescriptor mds = patch.getMethodDescriptor();
				// also remove any event bindings
				utils_.removeAllEventHookups(patch, mds.getMethod());
				RemoveMethodPatchCommand cmd = new RemoveMethodPatchCommand(this,
						connectorControl, patch);
				notifier_.executeCommand(cmd);
			}

		}
	}
	
	/**
	 * Determine if there are any bindings or patches using this
	 * connector.  If not, the connector can be deleted.
	 * Return true if the connector is used (by a patch or binding), false otherwise.
	 * 
	 * @param connectorControl		the connector control
	 * @return						true iff the connector is used
	 */
	private boolean isConnectorUsed(Control connectorControl) {
		// A connector counts as used when it holds any patch or takes part in any property, event
		// or method binding; the checks stop at the first hit.
		boolean patchesExist = false;
		boolean bindingsExists = false;
		// The cast assumes the control wraps an ImpactConnector, as every entry in the connector
		// list does.
		ImpactConnector connector = (ImpactConnector)connectorControl.getBean();
		// First, see if there are patches
	
		if( connector.getGetDataPatchList().size() > 0 )
			patchesExist = true;
		else if( connector.getSetDataPatchList().size() > 0 )
			patchesExist = true;		
		else if( connector.getDataTransferPatchList().size() > 0 )
			patchesExist = true;
		else if( connector.getMethodPatchList().size() > 0 )
			patchesExist = true;		
		// Otherwise, see if there are any property bindings
		if (!patchesExist) {
			PropertyDescriptor[] desc = PrineRio.getBeanPropertyDescriptors(connector);
			// Each loop stops at the first binding found.
			for (int i = 0; i < desc.length && !bindingsExists; i++) {
				DataLinkValues bindingsIn = new DataLinkValues();
				Vector bindingsOut = new Vector();
				Method setter = desc[i].getWriteMethod();
				Object inst = PrineRio.instanceForProperty(connector, desc[i]);
				if (inst != null && setter != null) {
					bindingsIn = utils_.findPropertyHookupSources(inst, setter);
					if (bindingsIn.size() > 0)
						// We are binding into this connector (probably a 
						// set data patch).
						bindingsExists = true;
					bindingsOut = connectorControl.findPropertyHookupsOut(desc[i]);
					if (bindingsOut.size() > 0)
						// We are binding into other beans using this connector.
						bindingsExists = true;
				} else if( inst != null ) {
					bindingsOut = connectorControl.findPropertyHookupsOut(desc[i]);
					if (bindingsOut.size() > 0)
						// We are binding into other beans using this connector (probably a 
						// get data patch).
						bindingsExists = true;
				}
			}
			if( !bindingsExists ) {		
				// Next, check if any events are bound
				EventSetDescriptor[] edesc = PrineRio.getBeanEventSetDescriptors(connector);
				for (int i = 0; i < edesc.length && !bindingsExists; i++) {
					EventSetDescriptor eventDescriptor = edesc[i];
					Vector eventBindings = connectorControl.findEventHookupsOut(eventDescriptor);
					if (eventBindings.size() > 0)
						bindingsExists = true;
				}
			}
			if( !bindingsExists ) {		
				// Lastly, check if any methods are bound
				MethodDescriptor[] mdesc = PrineRio.getBeanMethodDescriptors(connector);
				for (int i = 0; i < mdesc.length && !bindingsExists; i++) {
					MethodDescriptor methodDescriptor = mdesc[i];
					Method method = methodDescriptor.getMethod();
					MethodLinkValues methodBindings = utils_.findEventHookupSources(connector, method);
					if (methodBindings.size() > 0)
						bindingsExists = true;
				}
			}
		}
		
		// Example: with no patches and a single outgoing property binding, this returns true and
		// the connector is kept.
		return (patchesExist || bindingsExists);
	}
	
	/**
	 * @return true iff there is a Scriptor bean in the app (regardless of the number of lines,
	 *         connections, etc.)
	 */
	private boolean doesScriptorExist() {
		ControlPanelApp app = theControlPanel_.getApp();
		Control[] scriptors = app.getControlsForBeanClass(Scriptor.class);
		return scriptors.length > 0;
	}
	
	/** This tree node holds information about the ControlPanelApp. */
	class ControlPanelAppTreeNode extends ControlTreeNode {
	    ControlPanelAppTreeNode(ControlPanelApp controlApp) {
	        // The app argument is not stored; toString reads the app through the editor's panel
	        // each time.
	        super();
	    }
	    public String toString() {
	        ControlPanelApp app = theControlPanel_.getApp();
	        if (app != null) {
	            String appName = app.getName();
	            // Each extension is matched as a suffix, and one more character is cut off than
	            // the extension holds, to drop the separator before it. Example: an extension of 3
	            // characters cuts the last 4 characters from the name.
	            String[] cpmExtensions = OEMResources.getStringArray("CPM_File_Extensions");
	            // Remove a known file extension from the cpm name
	            for (int i = 0; i < cpmExtensions.length; i++) {
	                if (appName.endsWith(cpmExtensions[i])) {
	                    return appName.substring(0, appName.length()-(cpmExtensions[i].length() + 1));
	    	        }
	            }
	        }
	        // The default name is used when there is no app or when no known extension matches.
	        return ControlPanelApp.DEFAULTNAME;
	    }
	    public boolean getHasChildren() {
	        // Always false for the app node.
	        return false;
	    }
	}
	

	/** This tree node holds information about a ControlPanel. */
	class ControlPanelTreeNode extends ControlTreeNode {
	    ControlPanelTreeNode(ControlPanel panel) {
		    super(panel);
	    }
	    public String toString() {
		String retval = null;
		ControlPanel panel = (ControlPanel)getUserObject();
		if( panel != null )
		    retval = panel.getPanelID();
		return retval;
	    }
	}

	/** This tree node holds a Control. */
	public class ControlTreeNode extends DefaultMutableTreeNode {
	    ControlTreeNode(Control control) {
		    super(control);
	    }
	    ControlTreeNode(){
	    	super();
	    }
	    public String toString() {
		String retval = null;
		Control control = (Control)getUserObject();
		if( control != null )
		    retval = control.getName();
		return retval;
	    }
	    public boolean isLeaf() {
		boolean isLeaf = true;
		Control control = (Control)getUserObject();
		// Reads containedControls_ directly, whatever isBeanContainer says, to decide whether a
		// node gets an expand handle.
		if( (control != null) && (control.containedControls_.size() > 0) )
		    isLeaf = false;
		return isLeaf;
	    }
	    public boolean getHasChildren() {
		boolean hasChildren = false;
		Control control = (Control)getUserObject();
		// There is no null check on the user object here, unlike toString and isLeaf.
		int countChildControls = control.getControlCount();
		if(countChildControls > 0)
			hasChildren = true;
		return hasChildren;
	    }
	}

	/** The renderer to display the objects. */
	private class Renderer_ extends DefaultTreeCellRenderer {
		private Color activeBackgroundColor_ = new Color(128, 128, 255);
		private Color selectedBackgroundColor_ = new Color(192, 192, 192);
		private Color unselectedBackgroundColor_ = CpmApp.NORMALMODECOLOR;
		private Border border_ = BorderFactory.createLineBorder(Color.BLACK);
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
				boolean expanded, boolean leaf, int row, boolean hasFocus) {

			// The base class sets text, colours and selection state first; everything below only
			// overrides them.
			super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
			// With the face lift off, selection colours match the normal background, so
			// highlighting comes only from the border and colours set below.
			if(!ConsoleUtils.getInstance().isFaceLiftOn()) {
				setBackgroundNonSelectionColor(unselectedBackgroundColor_);
				setBackgroundSelectionColor(unselectedBackgroundColor_);
				setBorderSelectionColor(unselectedBackgroundColor_);
				setTextSelectionColor(Color.BLACK);
				setTextNonSelectionColor(Color.BLACK);
			}
			// The border is reset on every call because the renderer component is reused for every
			// row.
			setBorder(null);

			DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
			JTree.DropLocation dropLocation = tree.getDropLocation();

			if( node instanceof ControlPanelAppTreeNode ) {
				setEnabled(true);
				// The icon is scaled again on every paint when small icons are on.
				setIcon( (useSmallIcons_) ? getSmallIcon(cpmAppIcon_) : cpmAppIcon_ );
				// A child index of -1 means the drop would land ON this row, not between rows;
				// such a row gets a border.
				if ( (dropLocation != null) && (dropLocation.getChildIndex() == -1) && (tree.getRowForPath(dropLocation.getPath()) == row) ) {
					setBorder(border_);
					if( !ConsoleUtils.getInstance().isFaceLiftOn() )
						setBackgroundSelectionColor(selectedBackgroundColor_);
				} else if ( selected ) {
						if(!ConsoleUtils.getInstance().isFaceLiftOn()) {
							setBorder(border_);
							setBackgroundSelectionColor(activeBackgroundColor_);
						}
				}
			} else if (node instanceof ControlTreeNode) {
				Object obj = node.getUserObject();
				if(obj != null && obj instanceof Control) {
					Control control = (Control)obj;
					// Display the small or large icons view based on the user's preference
					setIcon( (useSmallIcons_) ? getSmallIcon(control.getBeanIcon()) : control.getBeanIcon());
					if ( (dropLocation != null) && (dropLocation.getChildIndex() == -1) && (tree.getRowForPath(dropLocation.getPath()) == row) ) {
						setBorder(border_);
						if( !ConsoleUtils.getInstance().isFaceLiftOn() )
							setBackgroundSelectionColor(selectedBackgroundColor_);
					} else if ( selected ) {
							if(!ConsoleUtils.getInstance().isFaceLiftOn()) {
								setBorder(border_);
								// A selected active control gets a stronger background than a
								// control that is only selected.
								if( control.isActive() )
									setBackgroundSelectionColor(activeBackgroundColor_);
								else
									setBackgroundSelectionColor(selectedBackgroundColor_);
							}
					}
				}
			}			  
			return this;
		}
	}	

	/** The CPTreeView contains the control tree view part of the editor. */
	class CPTreeView extends JPanel implements TreeSelectionListener {
		private JTree tree_;
		private JScrollPane scrollPane_;
		private Renderer_ renderer_;
		private DefaultTreeModel treeModel_;
		private Hashtable<Control, DefaultMutableTreeNode> nodes_;
		
		static final int CANNOT_DROP = 0;
		static final int DROP_AT_TOP = 1;
		static final int DROP_BEFORE = 2;
		static final int DROP_INTO = 3;
		static final int DROP_AFTER = 4;
		static final int DROP_AT_BOTTOM = 5;
		static final int DROP_BINDING = 6;
		static final int DROP_PATCH = 7;
		// Holds one of the above values describing the drop that was last
		// evaluated.
		int dropAction_;
		// Holds the control (if any) that the dragged item was last
		// evaluated against.
		Control dropControl_;
		// Holds the child index (if any) that the dragged control had been previously
		// dropped onto when it was moved.
		int dropBeforeIndex_;
		// Holds the BeanPaletteClickActionSource objects which represent the beans
		// that may be created for a dropped task port.  This
		// model is shared among several methods.
		BeanPaletteClickActionSource[] dropBPCAS_;

		CPTreeView() {
			setLayout(new BorderLayout());
			setBackground(CpmApp.NORMALMODECOLOR);
			// The model starts with no root; rebuild supplies it.
			treeModel_ = new DefaultTreeModel(null);
			tree_ = new JTree(treeModel_);
			tree_.setName("ControlPanelTree");
			tree_.setShowsRootHandles(true);
			// The invisible root holds two rows: row 0 is the app node, row 1 is the panel node.
			// updateSelection and refresh rely on these row numbers.
			tree_.setRootVisible(false);
			// A row height of -1 lets each row size to its renderer, so large and small icons both
			// fit.
			tree_.setRowHeight(-1);	 // Enable Variant sized rows.
			renderer_ = new Renderer_();
			tree_.setCellRenderer(renderer_);
			tree_.addTreeSelectionListener(this);			
			// ON_OR_INSERT gives both drop-on-node (child index -1) and insert-between (child
			// index of 0 or more), which the canDrop methods tell apart.
			tree_.setDropMode(javax.swing.DropMode.ON_OR_INSERT);
			tree_.setTransferHandler(new PanelContentsEditorTransferHandler(this));
			tree_.setDragEnabled(true);
			rebuild();
			scrollPane_ = new JScrollPane();
			scrollPane_.getViewport().add(tree_);
			add("Center", scrollPane_);
			
		    tree_.addMouseListener(new MouseAdapter() {
		        public void mousePressed(MouseEvent e) {
		            maybeShowPopup(e);
		        }
		        public void mouseReleased(MouseEvent e) {
		            maybeShowPopup(e);
		        }
		    });
		    
			// Binding Ctrl+X/C/V to an action key that has no action leaves these keys with no
			// effect in the tree, in all three focus conditions.
			String actionKey = "none";
			KeyStroke ctrlx =  KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
			KeyStroke ctrlc =  KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
			KeyStroke ctrlv =  KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
			InputMap im = tree_.getInputMap(WHEN_FOCUSED);
			im.put(ctrlx, actionKey);
			im.put(ctrlc, actionKey);
			im.put(ctrlv, actionKey);
			im = tree_.getInputMap(WHEN_IN_FOCUSED_WINDOW);
			im.put(ctrlx, actionKey);
			im.put(ctrlc, actionKey);
			im.put(ctrlv, actionKey);
			im = tree_.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			im.put(ctrlx, actionKey);
			im.put(ctrlc, actionKey);
			im.put(ctrlv, actionKey);
		}

		
		/** Determine if a new control associatd with <code>bpcas</code> can be dropped
		 *  at the location specified by <code>dropLocation</code> and what 
		 *  such a drop would mean (drop a bean into the panel, add to an existing bean,
		 *  etc).
		 *  Return true if it is ok to drop, false otherwise.
		 *  
		 *  Upon return, the internal data members of this class should hold the necessary
		 *  information for responding to a drop operation.
		 */
		boolean canDropBPCAS(BeanPaletteClickActionSource bpcas, JTree.DropLocation dropLocation) {
			// Clear the internal data
			dropAction_ = CANNOT_DROP;
			dropControl_ = null;
			if( bpcas != null ) {
				// Initialize our data we need to consider for the drop operation
				Object pendingBean = bpcas.getBean();
				TreePath path = dropLocation.getPath();
				int childIndex = dropLocation.getChildIndex();
				if( path != null ) {
					Object comp = path.getLastPathComponent();
					if( comp instanceof ControlPanelTreeNode ) {
						ControlPanelTreeNode cptn = (ControlPanelTreeNode)comp;
						ControlPanel controlPanel = (ControlPanel)cptn.getUserObject();
						// Dropping on the panel node itself puts the new bean at the top of the
						// panel.
						if( childIndex < 0 ) {
							if( StaticUtilities.canAdd(pendingBean, controlPanel) ) {
								dropAction_ = DROP_AT_TOP;
								dropControl_ = controlPanel;
							}
						} else {
							// Inserting between rows means before the child now at that index,
							// inside that child's parent.
							Object node = cptn.getChildAt(childIndex);
							if( node instanceof ControlTreeNode ) {
								ControlTreeNode ctn = (ControlTreeNode)node;
								Control control = (Control)ctn.getUserObject();
								if( (control != null)
									&& StaticUtilities.canAdd(pendingBean, control.getParentControl()) ) {
									dropAction_ = DROP_BEFORE;
									dropControl_ = control;
								}
							}
						}					
					} else if( comp instanceof ControlTreeNode ) {
						ControlTreeNode conCtn = (ControlTreeNode)comp;
						if( childIndex < 0 ) {
							Control conControl = (Control)conCtn.getUserObject();
							if( conControl != null ) {
								// Dropping on a control puts the bean inside it when the control
								// can hold it, otherwise after it in the parent.
								if( StaticUtilities.canAdd(pendingBean, conControl) ) {
									dropAction_ = DROP_INTO;
									dropControl_ = conControl;
								} else if( StaticUtilities.canAdd(pendingBean, conControl.getParentControl()) ) {
									dropAction_ = DROP_AFTER;
									dropControl_ = conControl;
								}
							}											
						} else {
							Object node = conCtn.getChildAt(childIndex);
							if( node instanceof ControlTreeNode ) {
								ControlTreeNode ctn = (ControlTreeNode)node;
								Control control = (Control)ctn.getUserObject();
								if( (control != null)
									&& StaticUtilities.canAdd(pendingBean, control.getParentControl()) ) {
									dropAction_ = DROP_BEFORE;
									dropControl_ = control;
								}
							}							
						}
					} else if( (childIndex > 1) 
						&& StaticUtilities.canAdd(pendingBean, PanelContentsEditor.this.theControlPanel_) ) {
						dropAction_ = DROP_AT_BOTTOM;
						dropControl_ = PanelContentsEditor.this.theControlPanel_;
					}				
				}
			}
				 
			return( dropAction_ != CANNOT_DROP );
		}
		
		/** Drop the <code>BeanPaletteClickActionSource</code> at
		 *  <code>dropLocation</code>.
		 */
		boolean dropBPCAS(BeanPaletteClickActionSource bpcas, JTree.DropLocation dropLocation ) {
			// The check is repeated here because it also sets dropAction_ and dropControl_, which
			// the switch below reads.
			if( !canDropBPCAS(bpcas, dropLocation) )
				return false;
			boolean success = false;
			Control newControl = null;
			switch( dropAction_ ) {
				case DROP_PATCH:
				case DROP_BINDING:
					//Impossible at this point.
					break;
				case DROP_AFTER:
				case DROP_INTO: {
					newControl = StaticUtilities.createAndAddControl(
						PanelContentsEditor.this.theControlPanel_,
						dropControl_, true, bpcas, 10, 10, true);
					success = true;
					break;
				}
				case DROP_BEFORE: {
					newControl = StaticUtilities.createAndAddControl(
						PanelContentsEditor.this.theControlPanel_,
						dropControl_, false, bpcas, 10, 10, true);
					success = true;
					break;
				}
				case DROP_AT_BOTTOM: {
					newControl = StaticUtilities.createAndAddControl(
						PanelContentsEditor.this.theControlPanel_,
						null, false, bpcas, 10, 10, true);
					success = true;
					break;
				}
				case DROP_AT_TOP: {
					newControl = StaticUtilities.createAndAddControl(
						PanelContentsEditor.this.theControlPanel_,
						null, true, bpcas, 10, 10, true);
					success = true;
					break;
				}
			}
			// Now that we have the group control, for group edit only, 
			// we extract the child controls from the group control using
			// the contained beans collection. 
			if (success && (newControl.bean_ instanceof GroupControlListener)) {
				GroupControlListener groupBean = (GroupControlListener)newControl.bean_;
				ArrayList<SubBean> subBeans = groupBean.getContainedBeans();
				for (int i = 0; i < subBeans.size(); i++) {
					SubBean subBean = subBeans.get(i);
					int x = subBean.getX();
					int y = subBean.getY();
					Control newSubControl = StaticUtilities.createAndAddControl(
							PanelContentsEditor.this.theControlPanel_,
							newControl, subBean);
					StaticUtilities.performAdditionalActionsAfterCreation(newSubControl,
							this, x, y);
				}
			}
			// Perform operations if the newControl was added successfully
			if( success ) {				
				// Determine how far the scroll bar has been scrolled.
				int scrolly = 0;
				JScrollBar scroll = scrollPane_.getVerticalScrollBar();
				if (scroll != null) {
					scrolly = scroll.getValue();
				}
				StaticUtilities.performAdditionalActionsAfterCreation(newControl, this, 
						dropLocation.getDropPoint().x, dropLocation.getDropPoint().y - scrolly);			
			}	
			// The pending click action is cleared whether or not the drop worked.
			Notifier.getInstance().setClickActionSource(null);
			tree_.requestFocusInWindow();
			return success;
		}
		
		/**
		 * Variant for a right-click over a known control instead of a drop location; the same
		 * rules apply as for a drop on a control node.
		 */
		boolean canDropTaskPort (ZaldeVoSelection selection, Control control) {
			// Clear the internal data
			dropAction_ = CANNOT_DROP;
			dropControl_ = null;
			dropBPCAS_ = null;
			if( (selection != null) && (control != null) ) {
				// Initialize our data needed to consider for the drop 
				// operation	
				dropControl_ = control;
				// Patch beats binding; either can then be overridden below by an into or after
				// placement when a bean can be created.
				if( StaticUtilities.canCreateTaskPortPatchOnControl(selection, dropControl_) )
					dropAction_ = DROP_PATCH;
				else if( StaticUtilities.canBindTaskPortToControl(selection, dropControl_) )
					dropAction_ = DROP_BINDING;
				// Now determine how we might drop (into or after the control).
				// A null bpcas means we can't.
				boolean dropOnParent = false;
				// First look at this control 
				dropBPCAS_ = StaticUtilities.createBPCASForTaskPort(selection, dropControl_);
				// If there is none, try the parent of this control
				if( dropBPCAS_ == null ) {
					// When neither the control nor its parent offers a bean, dropBPCAS_ stays null
					// and the patch or binding decision stands.
					dropBPCAS_ = StaticUtilities.createBPCASForTaskPort(selection, dropControl_.getParentControl());
					dropOnParent = true;
				}
				if( dropBPCAS_ != null ) {
					// Only the first candidate bean decides whether the placement is allowed.
					Object pendingBean = dropBPCAS_[0].getBean();
					if( !dropOnParent && StaticUtilities.canAdd(pendingBean, dropControl_) )
						dropAction_ = DROP_INTO;
					else if( StaticUtilities.canAdd(pendingBean, dropControl_.getParentControl()) )
						dropAction_ = DROP_AFTER;
				}		 
			}
			return( dropAction_ != CANNOT_DROP );
		}
		
		/** Determine if a new control associatd with the TaskPort of <code>selection</code> 
		 *  can be dropped at the location specified by <code>dropLocation</code> 
		 *  and what such a drop would mean (drop a patch into the panel, add to an 
		 *  existing bean, drop a new control, ad-hoc create and bind, etc).
		 *  Return true if it is ok to drop, false otherwise.
		 *  
		 *  Upon return, the internal data members of this class should hold the necessary
		 *  information for responding to a drop operation.
		 */		
		boolean canDropTaskPort(ZaldeVoSelection selection, JTree.DropLocation dropLocation) {
			// Clear the internal data
			dropAction_ = CANNOT_DROP;
			dropControl_ = null;
			dropBPCAS_ = null;
			if( selection != null ) {
				// Initialize our data we need to consider for the drop operation
				TreePath path = dropLocation.getPath();
				int childIndex = dropLocation.getChildIndex();
				if( path != null ) {
					Object comp = path.getLastPathComponent();
					if( comp instanceof ControlPanelTreeNode ) {
						ControlPanelTreeNode cptn = (ControlPanelTreeNode)comp;
						ControlPanel controlPanel = (ControlPanel)cptn.getUserObject();
						if( childIndex < 0 ) {
							// Dropping on the panel row may bind to the panel, but DROP_AT_TOP
							// wins when a bean can be created there.
							dropControl_ = controlPanel;
							if( StaticUtilities.canBindTaskPortToControl(selection, dropControl_) )
								dropAction_ = DROP_BINDING;
							dropBPCAS_ = StaticUtilities.createBPCASForTaskPort(selection, dropControl_);
							if( (dropBPCAS_ != null)
								&& StaticUtilities.canAdd(dropBPCAS_[0].getBean(), dropControl_) )
								dropAction_ = DROP_AT_TOP;
						} else {
							Object node = cptn.getChildAt(childIndex);
							if( node instanceof ControlTreeNode ) {
								ControlTreeNode ctn = (ControlTreeNode)node;
								Control control = (Control)ctn.getUserObject();
								if( control != null ) {
									dropControl_ = control;											
									// Inserting between rows uses beans for the parent of the
									// child at that index.
									dropBPCAS_ = StaticUtilities.createBPCASForTaskPort(selection, dropControl_.getParentControl());
									if( (dropBPCAS_ != null) 
										&& StaticUtilities.canAdd(dropBPCAS_[0].getBean(), dropControl_.getParentControl()) )
										dropAction_ = DROP_BEFORE;
								}
							}
						}					
					} else if( comp instanceof ControlTreeNode ) {
						ControlTreeNode conCtn = (ControlTreeNode)comp;
						if( childIndex < 0 ) {
							Control conControl = (Control)conCtn.getUserObject();
							if( conControl != null ) {
								dropControl_ = conControl;
								if( StaticUtilities.canCreateTaskPortPatchOnControl(selection, dropControl_) )
									dropAction_ = DROP_PATCH;
								else if( StaticUtilities.canBindTaskPortToControl(selection, dropControl_) )
									dropAction_ = DROP_BINDING;
								// Now determine how we might drop.  A null bpcas means we can't.
								boolean dropOnParent = false;
								// First look at this control 
								dropBPCAS_ = StaticUtilities.createBPCASForTaskPort(selection, dropControl_);
								// If there is none, try the parent of this control
								if( dropBPCAS_ == null ) {
									dropBPCAS_ = StaticUtilities.createBPCASForTaskPort(selection, dropControl_.getParentControl());
									dropOnParent = true;
								}
								if( dropBPCAS_ != null ) {
									Object pendingBean = dropBPCAS_[0].getBean();
									if( !dropOnParent && StaticUtilities.canAdd(pendingBean, dropControl_) )
										dropAction_ = DROP_INTO;
									else if( StaticUtilities.canAdd(pendingBean, dropControl_.getParentControl()) )
										dropAction_ = DROP_AFTER;
								}															
							}											
						} else {
							Object node = conCtn.getChildAt(childIndex);
							if( node instanceof ControlTreeNode ) {
								ControlTreeNode ctn = (ControlTreeNode)node;
								Control control = (Control)ctn.getUserObject();
								if( control != null ) {
									dropControl_ = control;											
									dropBPCAS_ = StaticUtilities.createBPCASForTaskPort(selection, dropControl_.getParentControl());
									if( (dropBPCAS_ != null) 
										&& StaticUtilities.canAdd(dropBPCAS_[0].getBean(), dropControl_.getParentControl()) )
										dropAction_ = DROP_BEFORE;
								}
							}							
						}
					} else if( childIndex > 1 ) {
						dropControl_ = PanelContentsEditor.this.theControlPanel_;
						dropBPCAS_ = StaticUtilities.createBPCASForTaskPort(selection, dropControl_);
						if( (dropBPCAS_ != null)
						&& StaticUtilities.canAdd(dropBPCAS_[0].getBean(), dropControl_) )
							dropAction_ = DROP_AT_BOTTOM;
					}				
				}
			}
				 
			return( dropAction_ != CANNOT_DROP );
		}

		/** Drop a TaskPort of <code>selection</code> 
		 *  at the location specified by <code>dropLocation</code>.
		 *  
		 *  Return true if the drop was performed, false otherwise.
		 */
		boolean dropTaskPort(ZaldeVoSelection selection, JTree.DropLocation dropLocation ) {
			if( !canDropTaskPort(selection, dropLocation) )
				return false;
			boolean success = false;
			Point dropPt = dropLocation.getDropPoint();
			switch( dropAction_ ) {
			case DROP_AFTER:
			case DROP_INTO: {
				new TaskTreeClickActionDest(false, PanelContentsEditor.this.theControlPanel_,
						selection, dropBPCAS_, dropPt.x, dropPt.y, dropControl_, true);
				success = true;
				break;
			}
			case DROP_BEFORE: {
				new TaskTreeClickActionDest(false, PanelContentsEditor.this.theControlPanel_,
						selection, dropBPCAS_, dropPt.x, dropPt.y, dropControl_, false);
				success = true;
				break;
			}
			case DROP_AT_BOTTOM: {
				new TaskTreeClickActionDest(false, PanelContentsEditor.this.theControlPanel_,
						selection, dropBPCAS_, dropPt.x, dropPt.y, null, false);
				success = true;
				break;
			}
			case DROP_AT_TOP: {
				new TaskTreeClickActionDest(false, PanelContentsEditor.this.theControlPanel_,
						selection, dropBPCAS_, dropPt.x, dropPt.y, null, true);
				success = true;
				break;
			}
			case DROP_BINDING:
			case DROP_PATCH :{
				new TaskTreeClickActionDest(false, PanelContentsEditor.this.theControlPanel_,
						selection, new BeanPaletteClickActionSource[0], dropPt.x, dropPt.y, 
						dropControl_, true);						
				success = true;
				break;
			}
			}
			// release connector in case it was used for binding/patch creation
			// and the operation was interrupted
			StaticUtilities.releaseTempConnector();
			Notifier.getInstance().setClickActionSource(null);
			tree_.requestFocusInWindow();
			return success;
		}

		/** Determine if a new binding (destination) creation can be performed aftering dropping 
		 *  <code>ppCAS</code> at the location specified by 
		 *  <code>dropLocation</code> and what such a drop would entail.
		 *  Return true if it is ok to drop, false otherwise.
		 *  
		 *  Upon return, the internal data members of this class should hold the necessary
		 *  information for responding to a drop operation.
		 */		
		boolean canDropProperty(PropertyPaneClickActionSource ppCAS, JTree.DropLocation dropLocation) {
			// Clear the internal data
			dropAction_ = CANNOT_DROP;
			dropControl_ = null;
			// Initialize our data we need to consider for the drop operation
			TreePath path = dropLocation.getPath();
			int childIndex = dropLocation.getChildIndex();
			if( path != null ) {
				Object comp = path.getLastPathComponent();
				if( comp instanceof ControlPanelTreeNode ) {
					ControlPanelTreeNode cptn = (ControlPanelTreeNode)comp;
					ControlPanel controlPanel = (ControlPanel)cptn.getUserObject();
					// A property source can only be dropped onto a node (index -1), never between
					// rows.
					if( childIndex < 0 ) {
						dropControl_ = controlPanel;
						if( StaticUtilities.canCreateDestinationBindings(ppCAS, new Control[]{dropControl_}) )
							dropAction_ = DROP_BINDING;
					}					
				} else if( comp instanceof ControlTreeNode ) {
					ControlTreeNode conCtn = (ControlTreeNode)comp;
					if( childIndex < 0 ) {
						Control conControl = (Control)conCtn.getUserObject();
						if( conControl != null ) {
							dropControl_ = conControl;
							if( StaticUtilities.canCreateDestinationBindings(ppCAS, new Control[]{dropControl_}) )
								dropAction_ = DROP_BINDING;
						}											
					}
				} 	 
			}
				 
			return( dropAction_ != CANNOT_DROP );
		}
		
		/** Drop the source provided by the <code>PropertyPaneClickActionSource</code>
		 *  at <code>dropLocation</code>.
		 */
		boolean dropProperty(PropertyPaneClickActionSource ppCAS, JTree.DropLocation dropLocation) {
			if( !canDropProperty(ppCAS, dropLocation) )
				return false;
			boolean success = false;
			Point dropPt = dropLocation.getDropPoint();
			switch( dropAction_ ) {
				case DROP_BINDING: {
					// The final false is extraEditing, so no cut, copy or delete items are added
					// to the binding menu.
					new PropertyPaneClickActionDest(PanelContentsEditor.this.theControlPanel_,
							ppCAS, dropPt.x, dropPt.y, dropControl_, false);
					success = true;
					break;
				}
			}
			Notifier.getInstance().setClickActionSource(null);
			tree_.requestFocusInWindow();
			return success;
		}	
		
		/** Determine if the controls selected in the tree (<code>cpeCAS</code>) can be
		 *  moved to the location specified by <code>dropLocation</code> and where
		 *  such a move would place them.
		 *  Return true if it is ok to drop, false otherwise.
		 *  
		 *  Upon return, the internal data members of this class should hold the necessary
		 *  information for responding to a drop operation.
		 */
		boolean canDropCPTreeSelection(PanelContentsEditorClickActionSource cpeCAS, JTree.DropLocation dropLocation) {
			// Clear the internal data
			dropAction_ = CANNOT_DROP;
			dropControl_ = null;
			if( cpeCAS != null ) {
				// Initialize our data we need to consider for the drop operation
				Control[] dropControls = cpeCAS.getSelection();
				TreePath path = dropLocation.getPath();
				int childIndex = dropLocation.getChildIndex();
				// getLastPathComponent is called before path is checked for null below.
				Object comp = path.getLastPathComponent();
				
				//	All items must have the same parent, otherwise dropAction_ stays CANNOT_DROP.
				if( (path != null) 
					&& (dropControls.length > 0)
					&& !PanelContentsEditor.this.pastingMode_) {
					boolean sameParent = true;
					for( int i=0; i<dropControls.length; i++ ){
						// Controls with no parent are skipped by this check; every other control
						// must share the first one's parent.
						if( ((dropControls[i].getParentControl()) != null) 
							&& !(dropControls[i].getParentControl().equals(dropControls[0].getParentControl())) ){
							sameParent = false;
							break;
						}
					}
					if( sameParent ){
						Control parent = dropControls[0].getParentControl();
						//	Nothing to reorder if the parent has only one child
						Control[] controls = parent.getContainedControls();
						if(controls.length > 1) {
							if( comp instanceof ControlPanelTreeNode ) {
								if( childIndex >= 0 ) {
									ControlPanelTreeNode cpNode = (ControlPanelTreeNode)comp;
									// A move only reorders within the current parent; dropping
									// under any other parent is refused.
									if( parent.equals(cpNode.getUserObject()) ){
										if(childIndex == 0) {
											dropAction_ = DROP_AT_TOP;
											dropControl_ = (ControlPanel)cpNode.getUserObject();							
										} else {
											Object node = cpNode.getChildAt(childIndex);
											if( node instanceof ControlTreeNode ) {
												ControlTreeNode ctn = (ControlTreeNode)node;
												Control control = (Control)ctn.getUserObject();
												if( control != null ) {
													dropAction_ = DROP_BEFORE;
													dropControl_ = control;
													dropBeforeIndex_ = childIndex;
												}
											}										
										}
									}
								} else {
									ControlPanelTreeNode cpNode = (ControlPanelTreeNode)comp;
									if( parent.equals(cpNode.getUserObject()) ) {
										dropAction_ = DROP_AT_TOP;
										dropControl_ = PanelContentsEditor.this.theControlPanel_;
									}
								}
							} else if( comp instanceof ControlTreeNode ) {
								// Parent Control 
								Control conControl = (Control)((ControlTreeNode)comp).getUserObject();
								if( conControl != null ) {
									if( childIndex < 0 ) {
										// Case: Dropped after a group control
										DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)path.getParentPath().getLastPathComponent();
										if( parent.equals(parentNode.getUserObject()) ) {
											dropAction_ = DROP_AFTER;
											dropControl_ = conControl;
											// DROP_AFTER keeps the index one below the target's
											// child position; moveControlsToIndex also gets the
											// target as its after-control.
											dropBeforeIndex_ = dropControl_.getChildPosition() - 1;	
										}
									} else {
										// Case: Dropped above a child control in the group
										DefaultMutableTreeNode droppedAboveChildNode = (DefaultMutableTreeNode)((ControlTreeNode)comp).getChildAt(childIndex);
										DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)droppedAboveChildNode.getParent();
										if( parent.equals(parentNode.getUserObject()) ) {
											dropAction_ = DROP_BEFORE;
											dropControl_ = (Control)((ControlTreeNode)droppedAboveChildNode).getUserObject();
											dropBeforeIndex_ = childIndex;									
										}
									}
								}											
							} else if( childIndex > 1 ) {
								dropAction_ = DROP_AT_BOTTOM;
								dropControl_ = PanelContentsEditor.this.theControlPanel_;
							}
						}
					}								
					//	Cannot end up with ourselves being dropped on ourselves.
					if(dropControl_!=null){
						for( int i=0; i<dropControls.length; i++ ){						
							if( dropControls[i].equals(dropControl_) ){
								dropAction_ = CANNOT_DROP;
								dropControl_ = null;	
								break;
							}
						}
					}
				}
			}
				 
			return( dropAction_ != CANNOT_DROP );
		}

		/** Move the controls selected in the tree (<code>cpeCAS</code>) to
		 *  <code>dropLocation</code>.
		 */
		boolean dropCPTreeSelection(PanelContentsEditorClickActionSource cpeCAS, JTree.DropLocation dropLocation, boolean moveControls ) {
			if( !canDropCPTreeSelection(cpeCAS, dropLocation) )
				return false;
			boolean success = false;
			Control parent = null;
			Control[] dropControls = cpeCAS.getSelection();
			switch( dropAction_ ) {
			case DROP_AFTER: {					
				parent = dropControl_.getParentControl();
				if(parent != null)
					success = parent.moveControlsToIndex(dropControls, dropBeforeIndex_, null, dropControl_);
				break;
			}
			case DROP_AT_TOP: {
				success = dropControl_.moveControlsToIndex(dropControls, 0, null, null);
				parent = dropControl_;
				break;
			}
			case DROP_BEFORE: {
				parent = dropControl_.getParentControl();
				if(parent != null)
					success = parent.moveControlsToIndex(dropControls, dropBeforeIndex_, dropControl_, null);
				break;
			}
			case DROP_INTO:
			case DROP_PATCH: {
				//Impossible at this point.
				break;
			}
			case DROP_AT_BOTTOM: {
				// An index of -1 moves the controls to the end of the parent.
				success = dropControl_.moveControlsToIndex(dropControls, -1, null, null);
				parent = dropControl_;
				break;
			}
			}

			if( success ) {
				// Perform notfication after changing the order of the controls
				if (parent != null && parent.getBean() instanceof PanelListener) {
					Control[] children = parent.getContainedControls();
					Object[] beans = new Object[children.length];
					for (int i = 0; i < beans.length; i++) {
						beans[i] = children[i].getBean();
					}
					PanelListener listener = (PanelListener)parent.getBean();
					listener.contentsReordered(beans);
				}

				// Refresh the tree and reselect the moved controls later on the event thread.
				SwingUtilities.invokeLater(new Runnable() {
				      public void run() {
								cpTreeView_.refresh();
								for( int i=0; i<dropControls.length; i++ ){
									ControlTreeNode ctn = findControlTreeNode(dropControls[i]);
									if (ctn != null) {
									TreePath tp = new TreePath(ctn.getPath());
									tree_.getSelectionModel().addSelectionPath(tp);
									}
								}
								// Notification type 16 is fired only after the tree shows the new
								// order.
								notifier_.fireNotification(NotificationEvent.CONTROL_ORDER_CHANGED, this, theControlPanel_);
								Notifier.getInstance().setClickActionSource(null);
								tree_.requestFocusInWindow();			
				      	  }
				});
			}
			return success;
		}

		/** See what MOUSE button has been pressed and react as appropriate. */
		private void maybeShowPopup(MouseEvent e) {
            // isPopupTrigger is checked on both press and release, since which one triggers the
            // popup varies by platform.
            if (e.isPopupTrigger()) {
                tree_.requestFocusInWindow();
                int x = e.getX();
                int y = e.getY();
            	ClickActionSource cas = notifier_.getClickActionSource();
        	    TreePath path = tree_.getClosestPathForLocation(x, y);
        		// Right-clicking an unselected row selects it first, so the menu acts on the row
        		// under the mouse.
        		if( (path != null) && (!tree_.isPathSelected(path)) )
        			// Update node to object selected on screen.
        			tree_.setSelectionPath(path);        			
        	    path = tree_.getSelectionPath();

                if( path != null ) {
                	boolean groupSubControl = false;
                	Control controlOn1 = null;
                	DefaultMutableTreeNode node1 = (DefaultMutableTreeNode)path.getLastPathComponent();
					Object obj1 = node1.getUserObject();
					if(obj1 instanceof Control) {
						controlOn1 = (Control)obj1;
						if(controlOn1.getBean() instanceof GroupControlListener || 
								StaticUtilities.isChildOfGroupControl(controlOn1)) {
							groupSubControl = true;
						}
					}					
                	// Group controls and their children always get the paste and edit menu, even
                	// while a click action is pending.
                	if( (cas ==  null) || groupSubControl ){
						try {
				            Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
					        Transferable transferable = clipboard.getContents(null);
					        if( transferable != null ) {
					            DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();
					            if( transferable.isDataFlavorSupported(beanPaletteFlavor) ) {
									BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource)
										transferable.getTransferData(beanPaletteFlavor);
									Object bean = bpcas.getBean();
									Control activeControl = theControlPanel_.getActiveControl();
									if(activeControl == null)
										activeControl = theControlPanel_;
									// The paste menu is offered when the clipboard bean fits into
									// the active control or its parent; with no active control,
									// the panel itself is tried.
									if( StaticUtilities.canAdd(bean, activeControl)
										|| StaticUtilities.canAdd(bean, activeControl.getParentControl()) ) {
										MainToolBar toolbar = CpmFrame.getInstance().getMainToolBar();
										JMenuItem[] extraItems = toolbar.createCutCopyDeleteMenuItems();
										new BeanPaletteClickActionDest(theControlPanel_, tree_, bpcas, x, y, extraItems);
										// After the paste menu is shown, nothing more is done for
										// this click.
										return;
									}
					            }
					        }
		            		showCutCopyPasteDeleteMenu(x,y);	
						} catch(Exception excp) {}
                	}
					// A pending task-tree source turns the right-click into the same binding menus
					// a drop would give, with the cut, copy and delete items added.
					if( cas instanceof TaskTreeClickActionSource ) {
						Control controlOn = null;
						TaskTreeClickActionSource ttcas = (TaskTreeClickActionSource)cas;
						DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
						Object obj = node.getUserObject();
						if(obj instanceof Control) {
							controlOn = (Control)obj;
							ZaldeVoSelection selection = ttcas.getSelection();
							if( canDropTaskPort(selection, controlOn) ) {
								switch( dropAction_ ) {
								case DROP_AFTER:
								case DROP_INTO: {
									new TaskTreeClickActionDest(true, theControlPanel_,
											selection, dropBPCAS_, x, y, dropControl_, true);
									break;
								}
								case DROP_BEFORE: {
									new TaskTreeClickActionDest(true, theControlPanel_,
											selection, dropBPCAS_, x, y, dropControl_, false);
									break;
								}
								case DROP_AT_BOTTOM: {
									new TaskTreeClickActionDest(true, theControlPanel_,
											selection, dropBPCAS_, x, y, null, false);
									break;
								}
								case DROP_AT_TOP: {
									new TaskTreeClickActionDest(true, theControlPanel_,
										selection, dropBPCAS_, x, y, null, true);
									break;
								}
								case DROP_BINDING:
								case DROP_PATCH: {
									new TaskTreeClickActionDest(true, theControlPanel_,
										selection, new BeanPaletteClickActionSource[0], x, y, 
										dropControl_, true);						
									break;
								}
								}
							}
						}
					} else if( cas instanceof PropertyPaneClickActionSource ) {
						Control controlOn = null;
						PropertyPaneClickActionSource ppcas = (PropertyPaneClickActionSource)cas;
						DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
						Object obj = node.getUserObject();
						if(obj instanceof Control) {
							controlOn = (Control)obj;
							new PropertyPaneClickActionDest(theControlPanel_, ppcas, x, y, controlOn, true);
						}
					}
                }
            }
        }
        
        
		private void showCutCopyPasteDeleteMenu(int x, int y) {
			JPopupMenu menu = new JPopupMenu();
			
			MainToolBar toolbar = frame_.getMainToolBar();
			JMenuItem[] items = toolbar.createCutCopyPasteDeleteMenuItems(false);
			if (items.length > 0) {
				for( int i=0; i<items.length; i++ )
					menu.add(items[i]);
				menu.show(tree_, x, y);
			}
		}

		/** Helper function to return the JTree object created within this class. 
		 *  
		 *  @return the JTree JTree created in this file.
		 */
		JTree getTree() {
			return tree_;
		}
		
		/** The renderer for the tree. */
	    DefaultTreeCellRenderer getRenderer() {
		    return renderer_;
	    }
	    
		/** Tree selection listener, react when an item is selected in this JTree.
		 *  
		 *  @param e the TreeSelectionEvent that arises from an action on this JTree.
		 */		
		@Override
		public void valueChanged(TreeSelectionEvent e) {
			// The flag guards against recursion: this handler and updateSelection change the tree
			// selection, which fires the handler again.
			if ((updatingSelections_ == true) || pastingMode_)
				return;

			updatingSelections_ = true;
			boolean processed = false;
			TreePath[] paths = tree_.getSelectionPaths();
			TreePath leadpath = e.getNewLeadSelectionPath();			
			DefaultMutableTreeNode leadNode = null;
			if(leadpath != null)
				leadNode = (DefaultMutableTreeNode)leadpath.getLastPathComponent();
			
        	// The app node cannot be selected together with other nodes unless it is the lead; at
        	// most one app path is removed.
        	if( !(leadNode instanceof ControlPanelAppTreeNode) && (paths != null) ) {
				for( int i = 0 ; (i < paths.length) ; i++ ) {
					TreePath iPath = paths[i];
					DefaultMutableTreeNode iNode =	(DefaultMutableTreeNode)iPath.getLastPathComponent();			
					if( iNode instanceof ControlPanelAppTreeNode ) {
						tree_.removeSelectionPath(iPath);
						break;
					}
				}
			}

			// paths still holds the selection read before the app path was removed, so the loops
			// below still see it.
			if( !processed && (paths != null) ) {
				if(leadNode != null) {
					ControlPanelApp theApp = theControlPanel_.getApp();
					boolean selectApp = false;
					if(leadNode instanceof ControlPanelAppTreeNode)
						selectApp = true;
					// The app counts as selected only when it is the lead node.
					theApp.setSelected(selectApp);
				}

				boolean selectPanel = false;
				for( int i = 0 ; i < paths.length; i++ ) {
					TreePath iPath = paths[i];
					DefaultMutableTreeNode iNode =	(DefaultMutableTreeNode)iPath.getLastPathComponent();			
					Object obj = iNode.getUserObject();
					if( obj instanceof ControlPanel ) {
						selectPanel = true;
						break;
					}	
				}
				theControlPanel_.setSelected(selectPanel);
					
				// Every control on the panel gets its selected flag set, so controls left out of
				// the tree selection are deselected.
				Control[] allControls = theControlPanel_.getAllControls();
				for( int j = 0 ; j < allControls.length; j++ ) {
					Control control = allControls[j];
					boolean select = false;
					for( int k = 0 ; k < paths.length; k++ ) {
						TreePath kPath = paths[k];
						DefaultMutableTreeNode kNode =	(DefaultMutableTreeNode)kPath.getLastPathComponent();
						Object obj = kNode.getUserObject();
						if( obj instanceof Control ) {
							Control kControl = (Control)obj;
							if( kControl == control ) {
								select = true;
								break;
							}
						}
					}
					control.setSelected(select);
				}
				if(leadNode != null) {
					if( leadNode instanceof ControlPanelAppTreeNode ) {
						theControlPanel_.setActiveControl(null);
						// Type 46 carries null for the app and the panel for the panel node.
						notifier_.fireNotification(NotificationEvent.CP_NONCONTROL_SELECTED, this, null);
					} else if( leadNode.getUserObject() instanceof ControlPanel ) {
						theControlPanel_.setActiveControl(null);
						notifier_.fireNotification(NotificationEvent.CP_NONCONTROL_SELECTED, this, theControlPanel_);
					} else if (leadNode.getUserObject() instanceof Control) {
						// Lead node is a control so set to active
						Control control = (Control)leadNode.getUserObject();
						theControlPanel_.setActiveControl(control);
					} else {
						// The lead node holds no control, so set the active control
						// to the first selected node that is a control
						for( int i = 0 ; i < paths.length; i++ ) {
							TreePath iPath = paths[i];
							DefaultMutableTreeNode iNode =	(DefaultMutableTreeNode)iPath.getLastPathComponent();
							Object userObject = iNode.getUserObject();
							// ControlPanel is itself a Control, so panel and app nodes are left
							// out when the active control is picked.
							if((userObject instanceof Control) && !(userObject instanceof ControlPanel) && !(userObject instanceof ControlPanelApp)) {
								Control control = (Control)userObject;
								theControlPanel_.setActiveControl(control);	
								break;
							}							
						}
					}										
				}
			}
			
			// The flag is not reset in a finally block, so an exception above leaves selection
			// syncing turned off.
			updatingSelections_ = false;
		}
		
		/** Rebuild the tree model from scratch. */
		void rebuild() {
			// The node map is rebuilt with the tree, so findControlTreeNode returns only nodes in
			// the current model.
			nodes_ = new Hashtable<Control, DefaultMutableTreeNode>();
			DefaultMutableTreeNode root = new DefaultMutableTreeNode(null);
			ControlPanelApp ourApp = theControlPanel_.getApp();
			ControlPanelAppTreeNode appNode = new ControlPanelAppTreeNode(ourApp);
			root.add(appNode);
			ControlPanelTreeNode cpNode =
				new ControlPanelTreeNode(theControlPanel_);
			nodes_.put(theControlPanel_, cpNode);
			root.add(cpNode);
			Control[] controls = theControlPanel_.getControls();
			for (int i=0; i<controls.length; i++) {
				Control control = controls[i];
				addControlNode(cpNode, control);
			}
			treeModel_.setRoot(root);
			treeModel_.reload();
			tree_.setBackground(CpmApp.NORMALMODECOLOR);
			tree_.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
			// A fresh tree starts fully expanded; refresh then collapses what was collapsed
			// before.
			expandAllNodes();
		}
        
		/**
		 * Refresh the tree - use this if the control hierarchy in the panel has changed.
		 * Containers that were collapsed before the refresh are collapsed again.
		 */
		void refresh() {
			Control[] controls = theControlPanel_.getAllControls();
			// Store the controls with their collapsed (vs expanded) 
			// states to be collapsed again in the tree.
			// By default, all are collapsed ...
			Vector<Control> collapsedControls = new Vector<Control>();
			for( int i=0; i<controls.length; i++)
				collapsedControls.addElement(controls[i]);
			// ... Except any that are expanded.
		   	try{
			   	// Row 1 is the panel node, the base for the expanded-descendants search.
			   	TreePath rootpath = tree_.getPathForRow(1);
	        	Enumeration<TreePath> paths = tree_.getExpandedDescendants(rootpath);
	        	if(paths != null){
		            while (paths.hasMoreElements ()){
		                TreePath path = paths.nextElement();
		                Object node = path.getLastPathComponent();
		                if (node instanceof ControlTreeNode) {
		                	ControlTreeNode ctn = (ControlTreeNode)node;
		                	Object userObj = ctn.getUserObject();
		        			if(userObj != null && userObj instanceof Control)
		        				collapsedControls.remove((Control)userObj);
		                }
		            }
			   	}
	        } catch (Exception exc) {
	        }        
			rebuild();
			for( Control wasCollapsed : collapsedControls ) {
				collapseControlNode(wasCollapsed);
			}
		}

		/** Expand all the nodes of the tree. */
		private void expandAllNodes() {
			// getRowCount grows as rows expand, so nested rows are expanded on the same pass.
			for(int i = 0; i < tree_.getRowCount(); i++){
	            tree_.expandRow(i);
	        }
		}
		
		/** Return this control node to the collapsed state. */
		private void collapseControlNode(Control control) {
			int rows = tree_.getRowCount();
			for(int i = 0; i < rows; i++ ) {
				// Find the tree node to collapse.
				TreePath path = tree_.getPathForRow(i);
				if (path != null) {
					Object node = path.getLastPathComponent();					
					if (node instanceof ControlTreeNode) {
						ControlTreeNode ctn = (ControlTreeNode)node;
						Object userObj = ctn.getUserObject();
						if( userObj == control ) {
							tree_.collapsePath(path);
							// Only the first matching row is collapsed.
							return;		
						}
					}
				}
			}
		}

		/** Add nodes for the control and all its children to the given node. */
		private void addControlNode(ControlTreeNode addToNode, Control control) {
			ControlTreeNode cNode = new ControlTreeNode(control);
			nodes_.put(control, cNode);
			addToNode.add(cNode);
			// Only bean containers get child nodes.
			if( control.isBeanContainer() ){
				Control[] containedControls = control.getContainedControls();
				for (int j=0; j<containedControls.length; j++) {
					Control containedControl = containedControls[j];
					addControlNode(cNode, containedControl);
				}
			}
		}

		/** Return the tree node containing the control in question. */
		public ControlTreeNode findControlTreeNode(Control control) {
			DefaultMutableTreeNode node = nodes_.get(control);
			// Returns null for a control that has no node. The cast fails for the panel's own
			// node, which is a ControlPanelTreeNode.
			return (ControlTreeNode)node;
		}

		/** Return the tree node containing the control in question. */
		public ControlPanelTreeNode findControlPanelTreeNode(ControlPanel control) {
			DefaultMutableTreeNode node = nodes_.get(control);
			return (ControlPanelTreeNode)node;
		}
		
		/* Update the tree selections from the selection state of the panel
		 * after an external selection was made.
		 *
		 * @param makevisible If true, make the control selected in the tree also visible on screen.
		 */
		void updateSelection(boolean makevisible) {
			// The flag keeps the TreeSelectionListener from writing back into the panel while the
			// tree is being changed here.
			if (updatingSelections_ == true)
				return;
			try {
				updatingSelections_ = true;
				// After the selection changes in the bean list, we need
				// to remove the current selections before getting the 
				// controls and selecting them.
				tree_.clearSelection();
				if (theControlPanel_.getApp().isSelected())
					tree_.addSelectionRow(0);
				else if (theControlPanel_.isSelected())
					tree_.addSelectionRow(1);
				// Highlight the active control and according to <code>makevisible</code>, make it visible.
				Control activeControl = theControlPanel_.getActiveControl();
				if (activeControl != null) {
					ControlTreeNode ctn = findControlTreeNode(activeControl);
					if (ctn != null) {
						TreePath tp = new TreePath(ctn.getPath());
						tree_.addSelectionPath(tp);
						if( makevisible ) {
							tree_.setAnchorSelectionPath(tp);
							tree_.scrollPathToVisible(tp);
						}
					}
				} else if( makevisible ) {
					// With no active control, the view scrolls to the panel row.
					tree_.setAnchorSelectionPath(tree_.getPathForRow(1));
					tree_.scrollRowToVisible(1);
				}
	    		// Update these controls after the panel and the active control.
	        	// Make sure we do not alter the active selection.
	        	int count = theControlPanel_.getSelectedControlCount();
	    		Control[] selectedControls = new Control[count];
	    		theControlPanel_.getSelectedControls(selectedControls, 0);
	    		// Now, highlight all type Control within each container,
	    		//  independent of level 
	    		for( int i = 0 ; i < selectedControls.length; i++ ) {
	    			Control control = selectedControls[i];
	    			// The active control was added above; it is skipped here so the anchor set
	    			// above is not moved.
	    			if (control != activeControl) {
						ControlTreeNode ctn =
							findControlTreeNode(control);
						if (ctn != null) {
							TreePath tp = new TreePath(ctn.getPath());
							tree_.addSelectionPath(tp);
						}
	    			}
	    		}
			} catch(Exception excp) {
				
			} finally {
				updatingSelections_ = false;
			}
		}
		
		/** Update the tree selections - call this when an external agent
		 *  changes the current selections.
		 *  This differs from updateSelection() in that the selected controls
		 *  are passed in instead of being taken from the panel.
		 *  
		 *  @param selectedControls The list of selected controls.
		 *  @param makevisible If true, make the control selected in the tree also visible on screen.
		 */
		void updateSelections(Control[] selectedControls, boolean makevisible) {
			if (updatingSelections_ == true)
				return;
			try {
				updatingSelections_ = true;				
				tree_.clearSelection();
				if (theControlPanel_.getApp().isSelected())
					tree_.addSelectionRow(0);
				else if (theControlPanel_.isSelected())
					tree_.addSelectionRow(1);
				// Highlight the active control and according to <code>makevisible</code>, make it visible.
				Control activeControl = theControlPanel_.getActiveControl();
				if (activeControl != null) {
					ControlTreeNode ctn = findControlTreeNode(activeControl);
					if (ctn != null) {
						TreePath tp = new TreePath(ctn.getPath());
						tree_.addSelectionPath(tp);
						if( makevisible ) {
							tree_.setAnchorSelectionPath(tp);
							tree_.scrollPathToVisible(tp);
						}
					}
				}else if( makevisible ) {
					tree_.setAnchorSelectionPath(tree_.getPathForRow(1));
					tree_.scrollRowToVisible(1);
				}
				// The passed array is used instead of the panel's selection; a control with no
				// tree node is skipped.
				for( int i = 0 ; i < selectedControls.length; i++ ) {
					Control control = selectedControls[i];
					if (control != activeControl) {
						ControlTreeNode ctn =
							findControlTreeNode(control);
						if (ctn != null) {
							TreePath tp = new TreePath(ctn.getPath());
							tree_.addSelectionPath(tp);
						}
					}
				}
			} catch(Exception excp) {
				
			} finally {
				updatingSelections_ = false;
			}
		}
		
		/** Copy the selected controls of the panel to the system clipboard.
		 *
		 * @return the clipboard data holding the selected controls, or null if none are selected.
		 */
		CPMClipboardData getSelectedControls() {
			CPMClipboardData clipData = null;
			MainToolBar toolbar = CpmFrame.getInstance().getMainToolBar();			
			int count = theControlPanel_.getSelectedControlCount();
			if (count > 0) {
	    		Control[] selectedControls = new Control[count];
	    		theControlPanel_.getSelectedControls(selectedControls, 0);
	    		// The array was just created here, so this check is always true.
	    		if(selectedControls != null) {
	    			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
	    			clipData = new CPMClipboardData(selectedControls);
	    			// The toolbar is registered as clipboard owner, so it is told when the
	    			// contents are replaced.
	    			clip.setContents(clipData, toolbar);
	    			notifier_.setClickActionSource(null);
	    		}									
			}
			return clipData;
		}		
	}
	
	/** Pop-up menu offering to paste a bean from the clipboard into the panel.
	 */	
	class BeanPaletteClickActionDest implements ActionListener {

		/** The ControlPanel on which this was clicked. */
		private ControlPanel controlPanel_;
		
		/** The data source for this operation. */
		private BeanPaletteClickActionSource sourceData_;
		
		/** The x, y location */
		private int x_;
		private int y_;
		
		/** The Tree as JTree object - for doing the selections after 
		 *  dragging in.
		 */
		private JTree tree_;
				
		/** Displays a popup menu containing an item which when clicked on will
		 *  result in a new control being dropped onto the <code>controlPanel</code>
		 *  (acts like an automatic paste operation).
		 */
		BeanPaletteClickActionDest(ControlPanel controlPanel,
		   JTree tree, BeanPaletteClickActionSource sourceData,
		   int x, int y, JMenuItem[] extraItems) {
			controlPanel_ = controlPanel;
			sourceData_ = sourceData;
			x_ = x;
			y_ = y;
			tree_ = tree;
			ImageIcon icon = sourceData_.getIcon();
			boolean useSmallIcons = CpmPreferences.getCpmPreferences().getUseSmallIcons();
			if(useSmallIcons) {
				java.awt.Image image = icon.getImage();
				ImageIcon sizedIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT, java.awt.Image.SCALE_SMOOTH));				
				icon = sizedIcon;
			}
			JPopupMenu menu = new JPopupMenu();
			// extraItems go in the order items 0 and 1 above the paste item and item 2 below it;
			// missing or null items are skipped.
			if (extraItems.length > 0 && extraItems[0] != null)
				menu.add(extraItems[0]);
			if (extraItems.length > 1 && extraItems[1] != null)
				menu.add(extraItems[1]);
			JMenuItem mi = new JMenuItem(
				Localizer.getString("Paste")+" "+sourceData_.getBeanLabel(), icon);
			mi.addActionListener(this);
			menu.add(mi);
			// The paste item is shown armed, so it looks preselected.
			mi.setArmed(true);
			if (extraItems.length > 2 && extraItems[2] != null)
				menu.add(extraItems[2]);
			menu.show(tree, x, y);
		}
		
		/** User has selected the paste menu item - create the new control. */
		public void actionPerformed(ActionEvent event) {
			Control newControl = StaticUtilities.createAndAddControl(
				this.controlPanel_, sourceData_, 10, 10, false);
			StaticUtilities.performAdditionalActionsAfterCreation(newControl, this.tree_, 
					x_, y_);
		}	
	}

	
	/**
	 * Either drop a TaskTreeElement onto
	 *  this component and display a pop-up menu of appropriate bindings or
	 *  (double) click over this TaskTreeElement and do the same.
	 *  This includes the case of complex bindings.
	 */	
	class TaskTreeClickActionDest implements ActionListener {
		
		/** The <code>ControlPanel</code> on which this was clicked. */
		private ControlPanel controlPanel_;
		
		/** The selected <code>ZaldeVoSelection</code>. */
		private ZaldeVoSelection selection_;
				
		// The x, y location
		private int x_;
		private int y_;
		
		// The <code>Control</code> object clicked on (Necessary to resolve in the case
		// of adhoc creation, and when binding onto an existing control).
		private Control controlClickedOn_;

		// The <code>Control</code> object that contains the connector for this
		// connection.  The user chooses it from a menu if it can't be determined.
		private Control impactConnectorControl_;
		
		// The menu choice table that for a bpcas
		private Hashtable<String,BeanPaletteClickActionSource> bpcasTable_;
		
		// The menu choice table that keeps track of binding choices that aren't controls
		private Hashtable<String, Control> bindTable_;
		
		// The menu choice table that keeps track of connector choice, and will
		// return the connector control if used.
		private Hashtable<String, Control> connTable_;

		// Holds the data<code>DataPatch</code> selected
		private DataPatch dataPatch_;
		
		// Holds the <code>MethodPatch</code> selected
		private MethodPatch methodPatch_;
		
		// Holds the list of bpcas that can be added.  These are for object
		// on which a binding is created.
		private BeanPaletteClickActionSource[] dropBPCAS_;
		
		// true if we are adding into (for a panel) or after for all other
		// controls.  false if we are adding before or at top if 
		// there is no <code>controlClickedOn_</code>
		private boolean intoOrAfter_;

		// Extra menu items to allow cut-copy-delete
		private JMenuItem[] extraItems_;		
		
		
		/** This is the constructor for an instance, it will always
		 *  be the case that if the Control specified in <code>controlOn</code>
		 *  is non-null, the Drop is over that control.
		 *  
		 *  If <code>extraEditing</code> is true, add cut-copy-delete options.
		 */
		TaskTreeClickActionDest(boolean extraEditing, ControlPanel controlPanel,
			ZaldeVoSelection selection, BeanPaletteClickActionSource[] dropBPCAS,
			int x, int y, Control controlOn, boolean intoOrAfter) {
			controlPanel_ = controlPanel;
			selection_ = selection;
			dropBPCAS_ = dropBPCAS;
			x_ = x;
			y_ = y;
			controlClickedOn_ = controlOn;
			intoOrAfter_ = intoOrAfter;
			bpcasTable_ = new Hashtable<String,BeanPaletteClickActionSource>();
			connTable_ = new Hashtable<String, Control>();
			bindTable_ = new Hashtable<String, Control>();
			// Decide whether we need to add extra menu items
			if( extraEditing ) {
				MainToolBar toolbar = CpmFrame.getInstance().getMainToolBar();
				extraItems_ = toolbar.createCutCopyDeleteMenuItems();
				boolean enableExtras = false;
				// Enable the cut, copy, delete menu entries only if there is an 
				// active control.
				if(controlClickedOn_.isActive())
					enableExtras = true;
				for(int i=0; i<extraItems_.length; i++)
					extraItems_[i].setEnabled(enableExtras);
			} else
				extraItems_ = null;
			// Now find an appropriate connector for this selection.
			// If we are over a control which provides the connector
			// use it.
			// Next, search the app for a connector with the same
			// address in this control panel
			impactConnectorControl_ = null;
			Control[] connectorControls = new Control[0];
			String ipAddress = selection_.getIPAddress();
			// A connector that was clicked is used directly when its address matches the
			// selection's address.
			if( controlClickedOn_ != null ) {	
				if(controlClickedOn_.bean_ instanceof ImpactConnector ) {
					ImpactConnector connectorBean = (ImpactConnector)controlClickedOn_.bean_;
					String clickedAddr = connectorBean.getIPAddress();
					if(clickedAddr.equals(ipAddress))
						impactConnectorControl_ = controlClickedOn_;
				}
			}
			// Next, find if there is another connector of this IPaddress.
			if (impactConnectorControl_ == null) {
				connectorControls = controlPanel_.getApp().findImpactConnector(ipAddress, controlPanel_);
				// A single match is used without asking; zero or several matches lead to a choice
				// menu below.
				if (connectorControls.length == 1)
					impactConnectorControl_ = connectorControls[0];
			}
			if( impactConnectorControl_ != null ) {
				displayControlChoices();
			} else {
				JPopupMenu menu = new JPopupMenu();
				// With no matching connector the menu is shown empty.
				for (int i = 0; i < connectorControls.length; i++) {
					Control connControl = connectorControls[i];
					JMenuItem mi = new JMenuItem(Localizer.getString("Use")+" "+connControl.getName());
					connTable_.put(mi.getActionCommand(), connControl);
					mi.addActionListener(this);
					menu.add(mi);
				}
				menu.show(PanelContentsEditor.this.cpTreeView_.getTree(), x_, y_);				
			}
		}
		
		private void displayControlChoices() {
			// OK, once we have a connector, use it to our devices.
			if( impactConnectorControl_ != null ) {
				ImpactConnector ic = (ImpactConnector)impactConnectorControl_.bean_;		
				// The connector is logged in on demand, using stored credentials for its address.
				if( !ic.isConnected() )	{
					// Construct a userIDPassword object (basically, input all parameters)
					String ipAddress = ic.getIPAddress();
					UserIDPassword userIDPassword = new UserIDPassword(StaticUtilities.getUserID(ipAddress), 
							StaticUtilities.getPassword(ipAddress), StaticUtilities.getAccessLevel(ipAddress));
					ic.setUserIDPassword(userIDPassword);
					// Login by authenticating the user and password with IMPACT server
					ic.setConnectedAndWait();
				}					
				// Display an error if we couldn't login to the server and return
				if( !ic.isConnected() ) {
					JOptionPane.showMessageDialog(controlPanel_, Localizer
						.getString("Connection_Failed_Error_Message"),
						Localizer.getString("Connection_Failed_Error_Title"),
						JOptionPane.ERROR_MESSAGE);
					return;
				}
				int patchType = selection_.getPatchType(); 
				// Patch type 2 creates a method patch; any other type creates a data patch.
				if( patchType == 2 ) {
					CreateMethodPatchCommand cmd = new CreateMethodPatchCommand(controlPanel_,
							ic, selection_, impactConnectorControl_, controlPanel_);	
					PanelContentsEditor.this.notifier_.executeCommand(cmd);
					methodPatch_ = cmd.getCreatedPatch();					
					// Normally, this case is executed when the user clicks and
					// so we need to create a pop-up if there is no event
					// to bind on.  But in this case we are creating an ad-hoc
					// object and also want to evaluate bindings.
					// More than one, pop-up.
					if(!intoOrAfter_) {
						// Before or top placement: with a single candidate bean, its menu item is
						// clicked at once instead of showing a menu.
						if( dropBPCAS_.length == 1 ) {
							JMenuItem mi = new JMenuItem(dropBPCAS_[0].getBeanLabel());
							mi.setActionCommand(Integer.toString(0));
							bpcasTable_.put(mi.getActionCommand(),
								dropBPCAS_[0]);
							mi.addActionListener(this);
							mi.doClick();
						} else if( dropBPCAS_.length > 1 ){
							StaticUtilities.methodPatchBindingPopupMenu(
							dropBPCAS_, bpcasTable_, bindTable_, methodPatch_, new Control[0], 
							PanelContentsEditor.this.cpTreeView_.getTree(), this, x_, y_, 
							impactConnectorControl_, extraItems_);
							// When the multi-choice menu is shown, the rest of the flow goes on in
							// actionPerformed.
							return;
						}
					} else {
						StaticUtilities.methodPatchBindingPopupMenu(
						dropBPCAS_, bpcasTable_, bindTable_, methodPatch_, new Control[]{controlClickedOn_},
						PanelContentsEditor.this.cpTreeView_.getTree(), this, x_, y_,
						impactConnectorControl_, extraItems_);
					}
				} else {
					CreateDataPatchCommand cmd = new CreateDataPatchCommand(controlPanel_,
							ic, selection_, impactConnectorControl_, controlPanel_);	
					PanelContentsEditor.this.notifier_.executeCommand(cmd);
					dataPatch_ = cmd.getCreatedPatch();
					// Normally, this case is executed when the user clicks and
					// so we need to create a pop-up if there is no bindable
					// object on which to bind.  But in this case we have created
					// an ad-hoc connector and also want to evaluate bindings.
					// More than one, pop-up.
					if( !intoOrAfter_ ) {
						if( dropBPCAS_.length == 1 ) {
							JMenuItem mi = new JMenuItem(dropBPCAS_[0].getBeanLabel());
							mi.setActionCommand(Integer.toString(0));
							bpcasTable_.put(mi.getActionCommand(),
								dropBPCAS_[0]);
							mi.addActionListener(this);
							mi.doClick();
						} else if( dropBPCAS_.length > 1 ){
							StaticUtilities.dataPatchBindingPopupMenu(
							dropBPCAS_, bpcasTable_, bindTable_, dataPatch_, selection_, new Control[0], 
							PanelContentsEditor.this.cpTreeView_.getTree(), this, x_, y_,
							impactConnectorControl_, extraItems_);
							return;
						}
					} else {
						StaticUtilities.dataPatchBindingPopupMenu(
						dropBPCAS_, bpcasTable_, bindTable_, dataPatch_, selection_, new Control[]{controlClickedOn_},
						PanelContentsEditor.this.cpTreeView_.getTree(), this, x_, y_,
						impactConnectorControl_, extraItems_);
					}
				}
			}			
		}
		
		/** User has selected a particular menu item corresponding to a
		 *  connector, a new control or a property/event to which to bind the patch.
		 */
		public void actionPerformed(ActionEvent event) {
			String label = event.getActionCommand();
			// Menu labels are looked up as keys: connector choices first, then bindable objects,
			// then beans to create.
			if(connTable_.get(label) != null) {
				// User has selected a connector to use
				impactConnectorControl_ = connTable_.get(label);
				displayControlChoices();
			} else {
				Object bindEndPt = bindTable_.get(label);
				Control controlClickedOn = null;
				int defaultIndex = -1;
				// If the hashtable for a bindable object returned null,
				// then this is a selection on a dropBPCAS_.
				if( bindEndPt == null ) {
					BeanPaletteClickActionSource bpcas = bpcasTable_.get(label);
					if( bpcas != null ){
						int patchType = -1;
						if( dataPatch_ != null ) {
							// A new bean bound to a data patch takes its default property index;
							// for a method patch, its default event index.
							defaultIndex = bpcas.getDefaultPropDescriptorIndex();
							patchType = dataPatch_.getPatchType();
						} else if( methodPatch_ != null ) {
							defaultIndex = bpcas.getDefaultEventDescriptorIndex();
						}						
						controlClickedOn = StaticUtilities.createAndAddControl(controlPanel_, 
								controlClickedOn_, intoOrAfter_, bpcas, 10, 10, true, patchType);
						
					}
				}				
				// Now that we have the group control, for group edit only, 
				// we extract the child controls from the group control using
				// the contained beans collection. 
				if (controlClickedOn != null) {
					if (controlClickedOn.bean_ instanceof GroupControlListener) {
						GroupControlListener groupBean = (GroupControlListener)controlClickedOn.bean_;
						ArrayList<SubBean> subBeans = groupBean.getContainedBeans();
						for (int i = 0; i < subBeans.size(); i++) {
							SubBean subBean = subBeans.get(i);
							int x = subBean.getX();
							int y = subBean.getY();
							StaticUtilities.createAndAddControl(
									controlPanel_,
									controlClickedOn, subBean);
						}
					}
				}
				if( dataPatch_ != null ) {
					// A DataPatch end point adds the patch to the connector itself instead of
					// binding it to a property.
					if( bindEndPt instanceof DataPatch ) {
						AddDataPatchCommand addCmd = 
							new AddDataPatchCommand(controlPanel_, (ImpactConnector)
							impactConnectorControl_.getBean(), dataPatch_, impactConnectorControl_, controlPanel_);
						PanelContentsEditor.this.notifier_.executeCommand(addCmd);
					} else {
						if( controlClickedOn == null )
							// The were no bpcas's and the bindEndPt is all 
							// that is left which we trust is already bound.
							controlClickedOn = ((PropBindEndPt)bindEndPt).getControl();
						StaticUtilities.bindDataPatchToProperty(impactConnectorControl_, dataPatch_,
							controlPanel_, PanelContentsEditor.this.notifier_, controlClickedOn, (PropBindEndPt)bindEndPt, defaultIndex);
					}
				} else if( methodPatch_ != null ) {
					if( bindEndPt instanceof MethodPatch ) {
						AddMethodPatchCommand addCmd = 
							new AddMethodPatchCommand(controlPanel_, (ImpactConnector)
							impactConnectorControl_.getBean(), methodPatch_, impactConnectorControl_, controlPanel_);
						PanelContentsEditor.this.notifier_.executeCommand(addCmd);
					} else {
						if( controlClickedOn == null )
							// The were no bpcas's and the bindEndPt is all 
							// that is left which we trust is already bound.
							controlClickedOn = ((MethodBindEndPt)bindEndPt).getControl();
						StaticUtilities.bindMethodPatchToEvent(impactConnectorControl_, methodPatch_,
							controlPanel_, PanelContentsEditor.this.notifier_, controlClickedOn, (MethodBindEndPt)bindEndPt, defaultIndex);
					}
				}	
			}
		}							
	}

	/** Create destination bindings - either drop a PropertyRowUserObject onto
	 *  this component and display a pop-up menu of appropriate bindings or
	 *  (double) click over this TreeElement and do the same.
	 */	
	class PropertyPaneClickActionDest implements ActionListener {
		
		/** The <code>ControlPanel</code> on which this was clicked. */
		private ControlPanel controlPanel_;
		
		/** The data source for this operation (a property clicked on in the bean
		 *  property pane).
		 */
		private PropertyPaneClickActionSource sourceData_;
				
		/** The <code>Control</code> object clicked on. */
		private Control controlClickedOn_;
				
		/** Maps the pop-up menu labels to the binding end points they stand for. */
		private Hashtable<String,Object> table_;
		
		/** This is the constructor for an instance, it will always
		 *  be the case that if the Control specified in <code>controlOn</code>
		 *  is non-null, the Drop is over that control.
		 */
		PropertyPaneClickActionDest(ControlPanel controlPanel,
			PropertyPaneClickActionSource sourceData, int x, int y, Control controlOn,
			boolean extraEditing) {
			controlPanel_ = controlPanel;
			sourceData_ = sourceData;
			controlClickedOn_ = controlOn;
			table_ = new Hashtable<String,Object>();
			JMenuItem[] extraItems = null;
			if( extraEditing ) {
				MainToolBar toolbar = PanelContentsEditor.this.frame_.getMainToolBar();
				extraItems = toolbar.createCutCopyDeleteMenuItems();
				boolean enableExtras = false;
				// Enable the cut, copy, delete menu entries only if there is an 
				// active control.
				if( controlClickedOn_.isActive() )
					enableExtras = true;
				for(int i=0; i<extraItems.length; i++)
					extraItems[i].setEnabled(enableExtras);
			}
			StaticUtilities.displayDestinationBindingOptions(sourceData_, 
				controlPanel_, new Control[]{controlClickedOn_}, this,
				PanelContentsEditor.this.cpTreeView_.getTree(), x, y, table_, extraItems);
		}
		

		/** User has selected a particular menu item corresponding to a
		 *  property to which to bind the source via a drag-drop operation.
		 */
		public void actionPerformed(ActionEvent event) {
			String selItem = event.getActionCommand();
			// The labelled block lets a Ctrl-click skip handing the selection back while still
			// creating the binding.
			crow: {
			    Object clickedObject = table_.get(selItem);
			    if( clickedObject instanceof PropBindEndPt ) {
				    StaticUtilities.createDestinationBinding(sourceData_, controlClickedOn_,
									     (PropBindEndPt)clickedObject, PanelContentsEditor.this.notifier_, controlPanel_); }
			    else if(clickedObject instanceof MethodBindEndPt) {
				    StaticUtilities.createDestinationBinding(sourceData_, controlClickedOn_, 
									     (MethodBindEndPt)clickedObject, PanelContentsEditor.this.notifier_, controlPanel_); }

			    //	With Ctrl held down, keep the current selection.
			    int modifiers = event.getModifiers();
			    // With Ctrl held the selection stays on the drop target, so more bindings can be
			    // made from the same source.
			    if( (modifiers & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK )
				    break crow;

			
			    //	Hand the selection back to the control the click started from.
				Control startingControl = sourceData_.getClickSourceControl();
				ControlPanel startingPanel = startingControl.getPanel();
				// Within one panel the target is deselected before the starting control becomes
				// active again.
				if( controlPanel_ == startingPanel ) {
					controlClickedOn_.setSelected(false);
					controlPanel_.setActiveControl(null);
				}
				startingPanel.setActiveControl(startingControl);
				// When the source is on another panel, that panel is made the app's active panel.
				if( controlPanel_ != startingPanel )
				    startingPanel.getApp().setActiveControlPanel(startingPanel);
			    
				if( startingControl.getBean() instanceof ImpactConnector ){
					// Action types 5, 4, 6 and 7 fire notifications 63 or 65 with the patch's
					// display name; for type 5 an extra true argument is passed.
					if( sourceData_.getActionType() == 5 ){
						String displayName = ((PPTPropertyDescriptor)sourceData_.getPropertyDescriptor()).getDisplayName();
						PanelContentsEditor.this.notifier_.fireNotification(NotificationEvent.SELECT_PROPERTY, this, displayName, Boolean.valueOf(true));
					}else if( (sourceData_.getActionType() == 4)
							|| (sourceData_.getActionType() == 6) ){
						String displayName = sourceData_.getDataPatch().getPatchLocation();
						PanelContentsEditor.this.notifier_.fireNotification(NotificationEvent.SELECT_PROPERTY, this, displayName);						
					}else if( sourceData_.getActionType() == 7 ){
						String displayName = sourceData_.getMethodPatch().getPatchLocation();
						PanelContentsEditor.this.notifier_.fireNotification(NotificationEvent.SELECT_METHOD, this, displayName);						
					}					
				}
			}
		}	

	}
	
	
	/** Prompt the user to confirm the deletion of patches.  Displays a table
	 *  containing a CheckBox for each patch in the input table and prompts the 
	 *  user to confirm each patch before deletion.
	 */
	class DeletePatchesPrompt extends JDialog implements ChangeListener {
		private Hashtable patches_;
		private JButton deleteButton_;
		private JButton cancelButton_;
		private JScrollPane scrollPane_;
		private ArrayList patchList_;
		private JTable patchTable_;
		private DefaultTableModel model_;
		private DefaultCellEditor editor_;
		private Hashtable<Object,JCheckBox> checksAndPatches_;
		private boolean initializing_;
		// Contains only the check-marked patches (note that this is
		//  a subset of patchList_ !).
		private ArrayList patchesToDelete_;
		
		/**
		 * Constructor for the prompt.
		 * 
		 * @param patches a hashtable of all patches keyed by the patch and 
		 * 		  storing the associated connector control.
		 */
		public DeletePatchesPrompt(Hashtable patches) {
			// The dialog is modal and setupPanel makes it visible, so the constructor blocks until
			// the user closes it.
			super(PanelContentsEditor.this.frame_,
				Localizer.getString("Delete_Patches"), true);
			patchesToDelete_ = new ArrayList();
			patches_ = patches;
			checksAndPatches_ = new Hashtable<Object,JCheckBox>();
			setupPanel();
		}
		
		public void stateChanged(ChangeEvent ce) {
			// Repaints while the table is being built are skipped.
			if (!initializing_) {
			  Object source = ce.getSource();
			  if( source instanceof JCheckBox )
					patchTable_.repaint();
			}
		}

		/** Get the patches that should be delete (according to the user). */
		public ArrayList getPatchesToDelete()	{
			return patchesToDelete_;
		}
		
		/** Setup the prompt pannel. */
		private void setupPanel() {
			initializing_ = true;
			// Our setup panel.  Add it to our title panel and set
			// as the default component.
			JPanel setupSection = new JPanel();
			setupSection.setLayout(new BorderLayout());
			setupSection.setBorder(new EmptyBorder(10, 10, 10, 10));
			getContentPane().add(setupSection, BorderLayout.CENTER);				

			JPanel promptPanel = new JPanel();
			promptPanel.setBorder(new EmptyBorder(0, 0, 10, 0));
			promptPanel.setLayout(new VerticalFlowLayout());
			JTextArea promptLabel = new JTextArea(Localizer.getString("Delete_Patches_Scriptor_Prompt"));
			promptLabel.setLineWrap(true);
			promptLabel.setWrapStyleWord(true);
			promptLabel.setBackground(promptPanel.getBackground());
			promptPanel.add(promptLabel);
			setupSection.add(promptPanel, BorderLayout.NORTH);

			// The check boxes used to select each patch.
			editor_ = new DefaultCellEditor(new JCheckBox());
			
			scrollPane_ = new JScrollPane();
			
			// Create and populate table
			patchTable_ = new JTable() {
				public TableCellEditor getCellEditor(int row, int col) {
					switch(col) {
					   case 0: return editor_;
					   default: return super.getCellEditor(row, col);
					  }
				}
			};								
			
			populatePatchList();
			
			patchTable_.setModel(model_);
			
			try {
				CheckBoxRenderer renderer = new CheckBoxRenderer(patchList_,
						checksAndPatches_, this);
				// The renderer is set for Object, so it draws every column.
				patchTable_.setDefaultRenderer(Class.forName("java.lang.Object"),renderer);
			} catch (ClassNotFoundException cnfe) {
				cnfe.printStackTrace();
			}
			
			patchTable_.getTableHeader().setReorderingAllowed(false);
			patchTable_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			// force a single mouse-click change principle.
			((DefaultCellEditor)patchTable_.getDefaultEditor(Boolean.class)).setClickCountToStart(1);

			scrollPane_.setViewportView(patchTable_);
			
			setupSection.add(scrollPane_, BorderLayout.CENTER);
			
			// Create the delete and cancel buttons.
			deleteButton_ = new JButton(Localizer.getString("Delete"));			
			deleteButton_.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						handleDelete();
					}
				});
			cancelButton_ = new JButton(Localizer.getString("Cancel"));
			cancelButton_.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						handleCancel();
					}
				});
			JPanel buttonPanel = new JPanel();
			((FlowLayout) buttonPanel.getLayout()).setAlignment(FlowLayout.CENTER);
			buttonPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
			buttonPanel.add(deleteButton_);
			buttonPanel.add(cancelButton_);
			setupSection.add(buttonPanel, BorderLayout.SOUTH);
			
			pack();
			
			// Center on the screen
			Dimension dlgSize = getSize();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// Centred on the screen, not on the owner frame.
			setLocation((screenSize.width - dlgSize.width) / 2,
				(screenSize.height - dlgSize.height) / 2);
			initializing_ = false;
			setVisible(true);

		}
		
		/** Populate the patch list with data about each patch
		 *  
		 *  First column: TRUE or FALSE stating if delete patch confirmed
		 *          (rendered as a check box labeled with the patch location)
		 *  Second column: The type of patch
		 */
		private void populatePatchList()	{
			model_ = new DefaultTableModel() {
						public int getColumnCount() {
						    return 2;
						}
						public boolean isCellEditable(int row, int col)  {
							switch(col) {
							case 0: return true;
							default: return false;
						}
						}
			};
			
			model_.addColumn("Patch");
			model_.addColumn("Type");
			
			patchList_ = new ArrayList();

			// Rows follow the key order of the table, and patchList_ keeps the same order, so a
			// row index maps back to its patch.
			Enumeration enumeration = patches_.keys();
			while(enumeration.hasMoreElements())
			{	
				Object patch = enumeration.nextElement();
				String type = "";
				
				patchList_.add(patch);
				
				if (patch instanceof DataPatch) 
				{
					// Type 0 is shown as a get patch and type 1 as a set patch; any other data
					// patch type is shown as a transfer patch.
					if( ((DataPatch) patch).getPatchType() == 0 )
						type = Localizer.getString("Get_Data_Patch");
					else if( ((DataPatch) patch).getPatchType() == 1 )
						type = Localizer.getString("Set_Data_Patch");
					else
						type = Localizer.getString("Data_Transfer_Patch");
				}
				else 
				{
					type = Localizer.getString("Method_Patch");
				}

				Object[] rowData = new Object[2];
				// Every patch starts checked, so pressing Delete at once removes all of them.
				rowData[0] = new Boolean(true);
				rowData[1] = type;
				model_.addRow(rowData);

			}
		}
		
		/** User has pressed delete - store users choices. */
		private void handleDelete() {
			// Iterate through selections, and add selected patches to list.
			for (int i = 0; i < model_.getRowCount(); i++)
			{	
				Object patch = patchList_.get(i);
				
				if (Boolean.TRUE.equals(model_.getValueAt(i, 0))) 
					patchesToDelete_.add(patch);
			}
			// Cancel and closing the window skip this loop, so the delete list stays empty.
			dispose();
		}

		/** User has pressed cancel - discard users choices. */
		private void handleCancel() {
			dispose();
		}

	}

	/** Check-box renderer for patches in the DeletePatchesPrompt. */
	private class CheckBoxRenderer extends JCheckBox implements TableCellRenderer
	{
	private JCheckBox checkbox_;
	private ArrayList patchList_;
	private Hashtable checksAndPatches_;
	private ChangeListener listener_;

	public CheckBoxRenderer(ArrayList patchList, Hashtable checksAndPatches, ChangeListener listener)
	{
		super();
		patchList_ = patchList;
		checksAndPatches_ = checksAndPatches;
		listener_ = listener;
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
	     boolean isSelected, boolean hasFocus, int row, int column) {
	  if (value instanceof Boolean) 
	  {
		// The check box for a patch is made once and reused; each render pushes the cell's Boolean
		// back into it.
		checkbox_ = createCheckBox(patchList_.get(row), ((Boolean)value).booleanValue());
		
		if (checkbox_.isSelected()) {
		 	checkbox_.setForeground( UIManager.getColor("Table.selectionForeground") );
		    checkbox_.setBackground( UIManager.getColor("Table.selectionBackground"));
		 } 
		else {
		    checkbox_.setForeground(Color.black);
		    checkbox_.setBackground(Color.white);
		}
		return checkbox_;
		
	  } 
	  else if (value instanceof JCheckBox) 
	  {
		return (JCheckBox) value;
	  }
	  else if (value instanceof String) 
	  {
		JLabel type = new JLabel((String) value);
		type.setOpaque(true);
		
		// The type column depends on the check box created when column 0 of the same row was
		// rendered.
		JCheckBox check = (JCheckBox)checksAndPatches_.get(patchList_.get(row));
		
		if (check.isSelected()) {
			type.setForeground( UIManager.getColor("Table.selectionForeground") );
			type.setBackground( UIManager.getColor("Table.selectionBackground"));
		 } 
		else {
			type.setForeground(Color.black);
			type.setBackground(Color.white);
		}
		
		return type;
	  }
	  else 
	  {
		return new JLabel("");
	  }
	}

	JCheckBox createCheckBox(Object patch, boolean selected)
	{
		String patchLocation = null;
		JCheckBox check = null;
		
		if (patch instanceof DataPatch)
			patchLocation = ((DataPatch)patch).getPatchLocation();
		else
			patchLocation = ((MethodPatch)patch).getPatchLocation();

		// One check box per patch, kept in a table the dialog shares, so handleDelete reads the
		// same boxes the user clicked.
		if( checksAndPatches_.get(patch) == null )
		{
			check = new JCheckBox(patchLocation, selected);
			check.setEnabled(true);
			check.setBackground(Color.white);
			check.addChangeListener(listener_);
			checksAndPatches_.put(patch, check);
		}
		else 
		{
			check = (JCheckBox)checksAndPatches_.get(patch);
			check.setSelected(selected);
		}
		
		return check;
	}
	
	}
}
