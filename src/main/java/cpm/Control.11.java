package cpm;

import zaldevo.ZaldeVoSelection;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.ListenableProperty;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;
import prinerio.PortConnection;
import velrino.Range;
import velrino.RichText;
import velrino.Tolerance;

public class Control extends JPanel implements Cloneable, Transferable, PropertyChangeListener, britenor.NotificationListener, VisionProgramLoadedListener, SaveCompletedEventListener, PDMClosedListener {
	
	/** The 'bean' that this Control wraps. */
	protected Object bean_;
	protected ControlPanel parentPanel_;

	/** Controls that this Control contains. */
	protected Vector containedControls_;
	/** EventHookup objects describing how fired events and target methods are linked. */
	protected Vector eventHookups_;
	/** Property hookup for this bean's propertyChange events */
	protected PropertyHookup propertyHookup_;
	/** Property hookups for this bean's PPT properties */
	protected Vector pptPropertyHookups_;
	/** Property hookups for this bean's data patches */
	protected Vector patchPropertyHookups_;
	private Hashtable esdMap_;
	

	/**
	 * Find the targets driven by a given source property.
	 * @param pds the PropertyDescriptor for the source property
	 * @return a vector of PropertyHookupTarget, with target controls and
	 * paths brought up to date.
	 */
	Vector<PropertyHookupTarget> findPropertyHookupsOut(PropertyDescriptor pds) {
		// The three searches run in a fixed order: the bean's own propertyChange hookup first,
		// then the PPT property hookups, then the data patch hookups. A later search runs only
		// when no earlier one found a target list for this property name.
		boolean found = false;
		Vector<PropertyHookupTarget> myResults = new Vector<PropertyHookupTarget>();
		StaticUtilities utils = StaticUtilities.getInstance();
		// Find target where this object, rather than a sub component, is the source
		if(propertyHookup_ != null) {
			// Hashtable keyed by property name
			Hashtable targetsByPropertyName = propertyHookup_.getTargetsByPropertyName();
			Vector targets = (Vector)targetsByPropertyName.get(pds.getName());
			if(targets != null) {
				for(int i=0;i<targets.size();i++) {
					PropertyHookupTarget target = (PropertyHookupTarget)targets.elementAt(i);
					if(target.getTargetControl() == null) {
						// The target Control is looked up only once and cached on the target. The
						// path below is recomputed on every call.
						Control targetControl = utils.findControlWrappingObject(target.getTarget());
						target.setTargetControl(targetControl);
					}
					// Update the path, which can change if tree items are added/removed
					String path = utils.getPathToProperty(target.getTarget(), target.getDestSetter());
					target.setTargetPath(path);
					myResults.add(target);
				}
				found = true;
			}
		}
		if(! found) {
			// PPT hookups are keyed by the property instance, so they are matched by identity
			// against each hookup's source.
			Object propInst = PrineRio.instanceForProperty(bean_, pds);
			for(int i=0;i<pptPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)pptPropertyHookups_.get(i);
				if(propInst == hookup.getSource()) {
					// Hashtable keyed by property name
					Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
					Vector targets = (Vector)targetsByPropertyName.get(pds.getName());
					if(targets != null) {
						for(int j=0;j<targets.size();j++) {
							PropertyHookupTarget target = (PropertyHookupTarget)targets.elementAt(j);
							if(target.getTargetControl() == null) {
								Control targetControl = utils.findControlWrappingObject(target.getTarget());
								target.setTargetControl(targetControl);
							}
							// Update the path, which can change if tree items are added/removed
							String path = utils.getPathToProperty(target.getTarget(), target.getDestSetter());
							target.setTargetPath(path);
							myResults.add(target);
						}
						found = true;
					}
					// Only the first hookup whose source is this instance is examined. The loop
					// stops here even if that hookup has no targets for the property name.
					break;
				}
			}
		}
		if(! found) {
			// Patch hookups are matched the same way, by identity of the instance returned for the
			// property.
			Object propInst = PrineRio.instanceForProperty(bean_, pds);
			for(int i=0;i<patchPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)patchPropertyHookups_.get(i);
				if(propInst == hookup.getSource()) {
					// Hashtable keyed by property name
					Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
					Vector targets = (Vector)targetsByPropertyName.get(pds.getName());
					if(targets != null) {
						for(int j=0;j<targets.size();j++) {
							PropertyHookupTarget target = (PropertyHookupTarget)targets.elementAt(j);
							if(target.getTargetControl() == null) {
								Control targetControl = utils.findControlWrappingObject(target.getTarget());
								target.setTargetControl(targetControl);
							}
							// Update the path, which can change if tree items are added/removed
							String path = utils.getPathToProperty(target.getTarget(), target.getDestSetter());
							target.setTargetPath(path);
							myResults.add(target);
						}
						found = true;
					}
					break;
				}
			}
		}
		return myResults;
	}
	/**
	 * A target property can be bound directly to a source property. Or it can be
	 * bound to a source data patch (in which case the destSetter is the write
	 * method of the child Control that needs the data patch for input).
	 * This returns true if the srcPds property of this Control
	 * is bound to the destPds property in destObject.
	 */
	boolean isPropertyBoundTo(PropertyDescriptor srcPds, Object destObject, PropertyDescriptor destPds) {
		return isPropertyBoundTo(null, srcPds, destObject, destPds);
	}
	/**
	 * A target property can be bound directly to a source property. Or it can be
	 * bound to a source data patch (in which case the destSetter is the write
	 * method of the child Control that needs the data patch for input).
	 * This returns true if the srcPds in srcObject is bound to the destPds property
	 * in destObject.
	 */
	boolean isPropertyBoundTo(Object srcObject, PropertyDescriptor srcPds, Object destObject, PropertyDescriptor destPds) {
		boolean bound = false;
		PropertyHookup hookup = null;
		// A DataPatch source selects its patch hookup. Otherwise a PPT descriptor selects the
		// hookup for its property instance, and srcObject defaults to that instance when it is
		// null.
		if(srcObject instanceof DataPatch) {
			hookup = getPatchPropertyHookup((DataPatch)srcObject);
		}
		else {
			// PPT properties are keyed by property instance
			if (srcPds instanceof PPTPropertyDescriptor) {
				PPTPropertyDescriptor pptPds = (PPTPropertyDescriptor)srcPds;
				if(srcObject == null) {
					srcObject = pptPds.getPropertyInstance();
				}
				if(srcObject != null) {
					// Look in pptPropertyHookups_ for the object
					hookup = getPptPropertyHookup(srcObject);
				}
			}
		}
		// If no patch or PPT hookup was found, the bean's own propertyChange hookup is checked
		// instead.
		if(hookup == null) {
			hookup = propertyHookup_;
		}
		if(hookup != null) {
			// A binding is matched on the source property name, the identity of the destination
			// object, and the destination write method.
			if(hookup.isPropertyBoundTo(srcPds.getName(), destObject, destPds.getWriteMethod())) {
				bound = true;
			}
		}
		return bound;
	}
	/**
	 * Remove a source property hookup target. Empty hookups are detached as
	 * listeners and dropped; for a group target, the bindings made through
	 * its port and event connections are removed as well.
	 * @param toDelete - the target to remove
	 * @return true if the target was found and deleted
	 */
	boolean deletePropertyHookupTarget(PropertyHookupTarget toDelete) {
		// The target is removed from the first hookup that holds it, searched in the same order as
		// findPropertyHookupsOut.
		boolean deleted = false;
		if(propertyHookup_ != null) {
			deleted = propertyHookup_.deletePropertyHookupTarget(this, toDelete);
			// Check to see if the hookup is empty. If so, remove it and
			// detach it as a listener
			if(propertyHookup_.isEmpty()) {
				// Get the remover method for the event set descriptor
				// (should be PropertyChangeEvent)
				EventSetDescriptor esd = (EventSetDescriptor)esdMap_.get("propertyChange");
				if(esd != null) {
					Method remover = esd.getRemoveListenerMethod();
					try {
						Object args[] = {propertyHookup_};
						remover.invoke(bean_, args);
					}
					// Handle InvocationTargetException and IllegalAccessException,
					// but do not throw
					catch(Exception e) {
					}
				}
				propertyHookup_ = null;
			}
		}
		if(! deleted) {
			for(int i=0;i<pptPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)pptPropertyHookups_.get(i);
				deleted = hookup.deletePropertyHookupTarget(this, toDelete);
				if(deleted) {
					// An emptied hookup is removed before the loop breaks. The break is what stops
					// the shifted indices from being used.
					if(hookup.isEmpty()) {
						// Remove from the hookups Vector
						pptPropertyHookups_.remove(i);
						// Detach the hookup as a property change listener
						Object source = hookup.getSource();
						if(source instanceof ListenableProperty) {
							ListenableProperty lp = (ListenableProperty)source;
							PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
							pcs.removePropertyChangeListener(hookup);
						}
					}
					break;
				}
			}
		}
		if(! deleted) {
			for(int i=0;i<patchPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)patchPropertyHookups_.get(i);
				deleted = hookup.deletePropertyHookupTarget(this, toDelete);
				if(deleted) {
					if(hookup.isEmpty()) {
						// Remove from the hookups Vector
						patchPropertyHookups_.remove(i);
						// Detach the hookup as a property change listener
						DataPatch patch = (DataPatch)hookup.getSource();
						patch.removePropertyChangeListener(hookup);
					}
					break;
				}
			}
		}
		// If the target is a GroupControlListener, also delete the connections
		// that were made through the group's ports.
		// For port connections, check all the controls and remove any that were bound to that property, method in the target
		if(toDelete.targetObject_ instanceof GroupControlListener) {
			boolean removedPropSubBindings = false;
			GroupControlListener groupBean = (GroupControlListener)toDelete.targetObject_;
			Control targetControl = toDelete.getTargetControl();
			Control[] subControls = targetControl.getAllControls();
			// The property name is at the end of the path, after the last colon
			String propNameRemoval = "";
			// The property name is everything after the last colon. For example, "a:b:value" gives
			// "value". A path with no colon gives an empty name.
			int colonIndex = toDelete.pathToTarget_.lastIndexOf(":");
			if(colonIndex >= 0) {
				propNameRemoval = toDelete.pathToTarget_.substring(colonIndex + 1);
			}
			ArrayList<PortConnection> portConn = groupBean.getPortConnections(propNameRemoval);
			if(portConn.size() > 0) {
				for(int i=0;i<portConn.size();i++) {
					PropertyDescriptor pds = portConn.get(i).getPropertyDescriptor();
					if(portConn.get(i).isPropertyConnection()) {
						Vector<PropertyHookupTarget> hookups = findPropertyHookupsOut(pds);
						for(int h=0;h<hookups.size();h++) {
							if(hookups.get(h).getTarget() == toDelete.targetObject_) {
								deletePropertyHookupTarget(hookups.get(h));
							}
						}
					}
					else if(portConn.get(i).getConnectionType() == PortConnection.GET_DATA) {
						// Find the data patches whose location names this port
						Vector<PropertyHookup> patchHookups = getPatchPropertyHookups();
						for(int p=0;p<patchHookups.size();p++) {
							String location = ((DataPatch)patchHookups.get(p).getSource()).getPatchLocation();
							// The port name is everything after the first colon. For example,
							// "Task:Input" gives "Input". A location with no colon yields the
							// whole string, because indexOf returns -1.
							String propName = location.substring(location.indexOf(":") + 1);
							if(propName.equals(portConn.get(i).getPortName())) {
								// Data patch was hooked up
								Hashtable targetsByPropertyName = patchHookups.get(p).getTargetsByPropertyName();
								// Patch hookup targets are keyed by the patch location string, not
								// by a property name.
								Vector targets = (Vector)targetsByPropertyName.get(location);
								if(targets != null) {
									// See if this target belongs to one of the subControls
									for(int t=0;t<targets.size();t++) {
										PropertyHookupTarget target = (PropertyHookupTarget)targets.elementAt(t);
										// Only targets wrapped by a control inside the group being
										// unbound are deleted.
										Control foundTarget = toDelete.getTargetControl().findContainedControlRecursive(target.getTarget());
										if (foundTarget != null) {
											deletePropertyHookupTarget(target);
											// Remove the DataPatch as well (no longer needed in table)
											if(targets.size() == 0) {
												Command cmd = new RemoveDataPatchCommand(this, target.getSourceControl(), (DataPatch)target.getSource());
												Notifier.getInstance().executeCommand(cmd);
											}
											removedPropSubBindings = true;
										}
									}
								}
							}
						}
					}
					else {
						// Remove all subControl bindings of this property
						for(int c=0;c<subControls.length;c++) {
							Vector<PropertyHookupTarget> hookups = subControls[c].findPropertyHookupsOut(pds);
							if(! hookups.isEmpty()) {
								for (int h=0; h < hookups.size(); h++) {
									PropertyHookupTarget hookupTarget = hookups.get(h);
									subControls[c].deletePropertyHookupTarget(hookupTarget);
									if(hookups.get(h).getTarget() instanceof DataPatch) {
										Object targetObject = hookupTarget.getTarget();
										Method setter = hookupTarget.getDestSetter();
										DataLinkValues sources = StaticUtilities.getInstance().findPropertyHookupSources(targetObject, setter);
										if (sources.size() == 0) {
											// Remove the DataPatch as well (no longer needed in table)
											Command cmd = new RemoveDataPatchCommand(this, hookups.get(h).getTargetControl(), (DataPatch)hookups.get(h).getTarget());
											Notifier.getInstance().executeCommand(cmd);
										}
										removedPropSubBindings = true;
									}
								}
							}
						}
					}
				} // end of for port connections loop
				if(removedPropSubBindings) {
					// The notification is fired later on the event dispatch thread
					SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							NotificationEvent removedBinding = new NotificationEvent(74, this, null, null);
							Notifier.getInstance().fireNotification(removedBinding);
						}
					});
				}
				boolean removedSubMethodBindings = false;
				// Remove the event connections of the group's method patches.
				// If no bindings remain, remove the method patch as well.
				ImpactConnector bean = (ImpactConnector)getBean();
				Vector patches = bean.getMethodPatchList();
				ArrayList<EventConnection> eventConn = groupBean.getEventConnections();
				for(int i=0;i<eventConn.size();i++) {
					for (int p=0;p<patches.size();p++) {
						String location = ((MethodPatch)patches.get(p)).getPatchLocation();
						// The method name is taken from the patch location after the first colon,
						// in the same way as data patch locations.
						String methodName = location.substring(location.indexOf(":") + 1);
						if(methodName.equals(eventConn.get(i).getMethodName())) {
							MethodDescriptor methodDescriptor = ((MethodPatch)patches.get(p)).getMethodDescriptor();
							Control eventControl = targetControl.findContainedControlRecursive(eventConn.get(i).getBean());
							if (eventControl != null) {
								eventControl.removeEventHookup(eventConn.get(i).getEventDescriptor(), ((MethodPatch)patches.get(p)), methodDescriptor.getMethod());
								// Remove the method patch once nothing is bound to it
								MethodLinkValues methodBindings = StaticUtilities.getInstance().findEventHookupSources(((MethodPatch)patches.get(p)), methodDescriptor.getMethod());
								// A method patch that nothing is bound to any more is removed
								// through a command.
								if(methodBindings.isEmpty()) {
									RemoveMethodPatchCommand cmd = new RemoveMethodPatchCommand(this, this, ((MethodPatch)patches.get(p)));
									Notifier.getInstance().executeCommand(cmd);
								}
								else {
									removedSubMethodBindings = true;
								}
							}
						}
					}
				}
				if(removedSubMethodBindings) {
					NotificationEvent removedBinding = new NotificationEvent(76, this, null, null);
					Notifier.getInstance().fireNotification(removedBinding);
				}
			}
		}
		return deleted;
	}
	/**
	 * Move a property hookup target within the hookups for this Control.
	 * @param toMove - the target to move
	 * @param moveUp - if true, move up; if false, move down.
	 * @return True if the target was moved, false if not, 
	 * for example, because it was the first item and it was asked to move up. 
	 */
	boolean movePropertyHookupTarget(PropertyHookupTarget toMove, boolean moveUp) {
		boolean moved = false;
		if(propertyHookup_ != null) {
			moved = propertyHookup_.movePropertyHookupTarget(toMove, moveUp);
		}
		if(! moved) {
			for(int i=0;i<pptPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)pptPropertyHookups_.get(i);
				moved = hookup.movePropertyHookupTarget(toMove, moveUp);
				if(moved) {
					break;
				}
			}
		}
		if(! moved) {
			for(int i=0;i<patchPropertyHookups_.size();i++) {
				PropertyHookup hookup = (PropertyHookup)patchPropertyHookups_.get(i);
				moved = hookup.movePropertyHookupTarget(toMove, moveUp);
				if(moved) {
					break;
				}
			}
		}
		if(moved) {
			Notifier.getInstance().fireNotification(68, this, this);
		}
		return moved;
	}
	Vector findEventHookupsOut(EventSetDescriptor esd) {
		// Return a vector of the EventHookups for the given event set
		Vector myResults = new Vector();
		String eventName = esd.getName();
		// Find hookups where this object, rather than a sub component, is the event source
		for(Iterator iter = eventHookups_.iterator();iter.hasNext();) {
			EventHookup hookup = (EventHookup)iter.next();
			if(hookup.getEventSetName().equals(eventName)) {
				// Update the path string that points to the target method.
				// Paths can change when entities on the tree are added or deleted.
				updateEventHookupTargetPath(hookup);
				if(hookup.getTargetControl() == null) {
					updateEventHookupTargetControl(hookup);
				}
				myResults.add(hookup);
			}
		}
		return myResults;
	}
	void updatePropertyHookupTargetControl(PropertyHookupTarget target) {
		Control targetControl = null;
		targetControl = StaticUtilities.getInstance().findControlWrappingObject(target.getTarget());
		target.setTargetControl(targetControl);
	}
	void updateEventHookupTargetPath(EventHookup hookup) {
		// Method paths can change if tree items get added / removed. Always
		// recompute the methodPath.
		String path = StaticUtilities.getInstance().getPathToMethod(hookup.getTargetObject(), hookup.getTargetMethod());
		hookup.setTargetPath(path);	
	}
	void updateEventHookupTargetControl(EventHookup hookup) {
		// Look up the Control that wraps the hookup's target object
		Control targetControl = StaticUtilities.getInstance().findControlWrappingObject(hookup.getTargetObject());
		hookup.setTargetControl(targetControl);
	}
	/**
	 * A target method can be bound directly to a fired event.
	 * This method returns true if the source event of this Control
	 * is bound to the destMds method in destObject.
	 */
	boolean isEventBoundTo(Object srcObject, EventSetDescriptor srcEsd, Object destObject, MethodDescriptor destMds) {
		boolean bound = false;
		String eventName = srcEsd.getName();
		// Find hookups where this object, rather than a sub component, is the event source
		for(Iterator iter = eventHookups_.iterator();iter.hasNext();) {
			EventHookup hookup = (EventHookup)iter.next();
			// First, match name of fired event
			if(! hookup.getEventSetName().equals(eventName)) {
				continue;
			}
			// Then match the target method and object
			Object obj = hookup.getTargetObject();
			Method method = hookup.getTargetMethod();
			if(method.equals(destMds.getMethod())) {
				if(obj == destObject) {
					bound = true;
					break;
				}
			}
		}
		return bound;
	}
	/**
	 * Moves the selected event hookup up or down
	 * @return True if the hookup was moved, false if not, for example, because
	 * it is the first hookup and it was asked to move up. */
	boolean moveEventHookup(EventHookup toMove, boolean moveUp) {
		// check if the hookup specified is in the Vector
		if (!eventHookups_.contains(toMove))
			return false;
		
		// check if the hookup specified is the top hookup and if you are trying to move up
		if (eventHookups_.indexOf(toMove) == 0 && moveUp)
			return false;
		
		// check if the hookup specified is the bottom hookup and if you are trying to move down
		int numberOfHookups = eventHookups_.size();
		if (eventHookups_.indexOf(toMove) == numberOfHookups - 1 && !moveUp)
			return false;
		
		// A move is done by detaching every hookup from the lower of the two swapped positions to
		// the end, swapping the first two, and reinserting them. For example, with [A,B,C,D],
		// moving C up gives index 1 and tempStore [B,C,D], which becomes [C,B,D], leaving
		// [A,C,B,D].
		Vector tempStore = new Vector();
		int index = eventHookups_.indexOf(toMove);
		
		int i;
		
		if (moveUp) {
			index = index - 1;
		}
		for (i = index; i < numberOfHookups; i++) {
			// The same index is removed repeatedly because each remove shifts the remaining
			// elements down.
			EventHookup temp = (EventHookup)eventHookups_.remove(index);
			// Each hookup is detached as a listener while it is out of the vector. They are
			// reattached below so the bean's listeners match the new order.
			removeEventHookupAsListener(temp);
			tempStore.add(temp);
		}
		
		Object ele = tempStore.remove(0);
		tempStore.add(1, ele);
		
		eventHookups_.addAll(index, tempStore);
		// Reattach each EventHookup as a listener for fired events
		int size = tempStore.size();
		// Hookups are reattached from the last moved one back to the first.
		for(i=size-1;i>=0;i--) {
			EventHookup hookup = (EventHookup)tempStore.get(i);
			addEventHookupAsListener(hookup);
		}
		
		Notifier.getInstance().fireNotification(68, this, this);
		return true;
	}
	/** Unbinds all MethodParams bound to the given property of source,
	 * in this Control and in its contained controls.
	 */
	void unbindAllMethodParams(PropertyDescriptor desc, Object source) {
		// Hookups are unbound in this Control first, then in contained controls recursively.
		Iterator iter = eventHookups_.iterator();
		while(iter.hasNext()) {
			EventHookup hookup = (EventHookup)iter.next();
			hookup.unbindAllMethodParams(desc, source);
		}
		iter = containedControls_.iterator();
		while(iter.hasNext()) {
			Control containedControl = (Control)iter.next();
			containedControl.unbindAllMethodParams(desc, source);
		}
	}
	
	/**
	 * Transparent pane that accepts dropped properties and task ports
	 * for some kinds of wrapped bean.
	 */
	public class GlassPane extends JPanel {
		
		public GlassPane() {
			super();
			this.setOpaque(false);
			this.setVisible(true);
			this.setCursor(null);
			this.setAutoscrolls(true);
			// If the bean is a JTextField, Tolerance, RichText, or Range, allow it to handle drag/drop
			if ((bean_ instanceof JTextField) || 
					(bean_ instanceof Tolerance) ||
					(bean_ instanceof RichText) ||
					(bean_ instanceof Range)) 
			{
				GlassTransferHandler handler = new GlassTransferHandler(TransferHandler.COPY_OR_MOVE);
				this.setTransferHandler(handler);
			}
		}
	}
	/**
	 * TransferHandler for the GlassPane
	 */
	class GlassTransferHandler extends TransferHandler {
		int action;

		/**
		 * These flavors are built from the representation classes, so equals matches any
		 * transferable offering objects of those classes.
		 */
		DataFlavor propertyFlavor_ = new DataFlavor(PropertyPaneClickActionSource.class, "PropertyPaneClickActionSource");
		DataFlavor taskDataSelectionFlavor_ = new DataFlavor(ZaldeVoSelection.class, "ZaldeVoSelection");

		public GlassTransferHandler(int action) {
			this.action = action;
		}
		
		public boolean canImport(TransferHandler.TransferSupport support) {
			if(! support.isDrop()) {
				return false;
			}
			boolean found = false;
			// Calculate mouse position relative to the control panel:
			Point adjustedLocation = new Point(support.getDropLocation().getDropPoint().x + getLocation().x, support.getDropLocation().getDropPoint().y + getLocation().y);
			DataFlavor[] flavors = support.getDataFlavors();
			// Every flavor is checked, and a later matching flavor overwrites the result of an
			// earlier one. If reading the data fails, that flavor's result becomes false.
			for(int i=0;i<flavors.length;i++) {
				try {
					if(flavors[i].equals(taskDataSelectionFlavor_)) {
						found = parentPanel_.canDropTaskPort( 
								(ZaldeVoSelection) support.getTransferable().getTransferData(taskDataSelectionFlavor_),
								adjustedLocation
						);							
					}						
					if(flavors[i].equals(propertyFlavor_)) {
						found = parentPanel_.canDropProperty( 
								(PropertyPaneClickActionSource) support.getTransferable().getTransferData(propertyFlavor_),
								adjustedLocation								
						);
					}
				}
				catch(Exception e) {
					found = false;
				}
			}
			return found;
		}
		
		/**
		 * Drops a property on the parent panel, or a task port if the
		 * property could not be dropped.
		 */
		public boolean importData(TransferHandler.TransferSupport support) {
			// Drops are accepted only where canImport accepts them.
			if(! canImport(support)) {
				return false;
			}
			boolean supported = true; // xfer data flavor is supported
			
			Point adjustedLocation = new Point(support.getDropLocation().getDropPoint().x + getLocation().x, support.getDropLocation().getDropPoint().y + getLocation().y);
			try {
				// A property drop is tried first. A task port drop is tried only if reading or
				// dropping the property threw an exception.
				if(support.getTransferable().getTransferData(propertyFlavor_) != null) {
					parentPanel_.dropProperty( 
						(PropertyPaneClickActionSource) support.getTransferable().getTransferData(propertyFlavor_),
						adjustedLocation								
					);
				}
			}
			catch(Exception e) {
				supported = false;
			}
			// Checks task data selection flavor only if property flavor not supported
			if(! supported) {
				try {
					if(support.getTransferable().getTransferData(taskDataSelectionFlavor_) != null) {
						parentPanel_.dropTaskPort( 
								(ZaldeVoSelection) support.getTransferable().getTransferData(taskDataSelectionFlavor_),
								adjustedLocation
						);
					}
					// This returns true even when the task port data is null and nothing is
					// dropped.
					supported = true;
				}
				catch(Exception e) {
					supported = false;
				}
			}
			return supported;

		}
	}
	
};
