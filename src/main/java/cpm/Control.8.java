package cpm;
import common.Enumeration;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEventListener;
import talralin.VisionProgramLoadedListener;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.beans.Beans;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.ListenableProperty;
import prinerio.PanelListener;
import prinerio.PortConnection;

import britenor.BaseROI;
import britenor.BriteNor;

//=============================================================================
/**
 * Base class for all controls. A control wraps a bean and holds its event, property and patch hookups.
 */
public class Control extends JPanel implements Cloneable, Transferable,
        java.beans.PropertyChangeListener, britenor.NotificationListener, VisionProgramLoadedListener, SaveCompletedEventListener,
        PDMClosedListener {

    private boolean active_;
    private boolean selected_;

    protected Object bean_;
    protected Component visibleBean_;
    protected GlassPane glass_;

    protected Control parent_;

    protected Vector containedControls_;

    protected BeanContext beanContext_;
    protected Vector eventHookups_;
    protected PropertyHookup propertyHookup_;
    protected Vector pptPropertyHookups_;
    protected Vector patchPropertyHookups_;

    protected ImageIcon icon_;
    private Hashtable esdMap_;

    /**
     * Remove a hookup between the local source property and a target bean property
     *
     * @param srcPropDesc
     * @param targetObject
     * @param setter
     */
    void removePropertyHookup(PropertyDescriptor srcPropDesc, Object targetObject, Method setter) {
        boolean removedPropHookups = false;
        boolean removedPropSubBindings = false;
        String propertyName = srcPropDesc.getName();
        if (propertyHookup_ != null) {
            removedPropHookups = propertyHookup_.removeTargetsFrom(this, propertyName, targetObject, setter);
            if (propertyHookup_.isEmpty()) {
                EventSetDescriptor esd;
                Method remover;
                esd = (EventSetDescriptor) esdMap_.get("propertyChange");
                if (esd != null) {
                    remover = esd.getRemoveListenerMethod();
                    try {
                        Object[] args = {propertyHookup_};
                        remover.invoke(bean_, args);
                    } catch (Exception e) {
                    }
                }
                // The shared hookup is dropped once it has no targets, so the next property
                // binding starts a fresh one and registers it with the bean again.
                propertyHookup_ = null;
            }
        }
        // The three hookup stores are searched in order: bean hookup, then ppt hookups, then patch
        // hookups, stopping at the first one that actually removed a target.
        if (!removedPropHookups) {
            // see if it's in the ppt property hookups
            for (Iterator iter = pptPropertyHookups_.iterator(); iter.hasNext(); ) {
                PropertyHookup hookup = (PropertyHookup) iter.next();
                removedPropHookups = hookup.removeTargetsFrom(this, propertyName, targetObject, setter);
                // An emptied hookup is taken out of the list and unregistered from its source, so
                // it no longer receives change events for nothing.
                if (hookup.isEmpty()) {
                    iter.remove();
                    Object source = hookup.getSource();
                    if (source instanceof ListenableProperty) {
                        ListenableProperty lp = (ListenableProperty) source;
                        PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
                        pcs.removePropertyChangeListener(hookup);
                    }
                }
                // Only the first hookup that held the target is changed; later hookups in the list
                // keep any matching targets.
                if (removedPropHookups) {
                    break;
                }
            }
        }
        if (!removedPropHookups) {
            // see if it's in the patch property hookups
            for (Iterator iter = patchPropertyHookups_.iterator(); iter.hasNext(); ) {
                PropertyHookup hookup = (PropertyHookup) iter.next();
                removedPropHookups = hookup.removeTargetsFrom(this, propertyName, targetObject, setter);
                if (hookup.isEmpty()) {
                    iter.remove();
                    // Every source in the patch list is a DataPatch, so the cast holds for each
                    // entry.
                    DataPatch patch = (DataPatch) hookup.getSource();
                    patch.removePropertyChangeListener(hookup);
                }
                if (removedPropHookups) {
                    break;
                }
            }
        }
        // for Group Control deleting, find all the sub-connections on the sub controls and delete the data patches
        if (targetObject instanceof GroupControlListener) {
            GroupControlListener group = (GroupControlListener) targetObject;
            Control targetControl = getPanel().findContainedControlRecursive(group);
            Control[] subControls = targetControl.getAllControls();
            String propNameRemoval = "";
            // Only the text after the last colon is used as the port name, e.g. "grp:input" gives
            // "input"; with no colon the name stays empty and is passed to getPortConnections as
            // is.
            int colonIndex = propertyName.lastIndexOf(":");
            if (colonIndex >= 0) {
                propNameRemoval = propertyName.substring(colonIndex + 1);
            }
            ArrayList<PortConnection> portConn = group.getPortConnections(propNameRemoval);
            if (portConn.size() > 0) {
                for (int i = 0; i < portConn.size(); i++) {
                    Vector<PropertyHookupTarget> hookups;
                    PropertyDescriptor pds = portConn.get(i).getPropertyDescriptor();
                    // check for the sub bindings out from the subControl.
                    if (portConn.get(i).isPropertyConnection()) {
                        hookups = findPropertyHookupsOut(pds);
                        for (int h = 0; h < hookups.size(); h++) {
                            if (hookups.get(h).getTarget() == targetObject) {
                                deletePropertyHookupTarget(hookups.get(h));
                            }
                        }
                    } else if (portConn.get(i).getConnectionType() == PortConnection.GET_DATA) {
                        Vector<PropertyHookup> patchHookups = getPatchPropertyHookups();
                        for (int p = 0; p < patchHookups.size(); p++) {
                            String location = ((DataPatch) patchHookups.get(p).getSource()).getPatchLocation();
                            // The property name is the part after the first colon of the patch
                            // location; with no colon, indexOf gives -1 and the whole location is
                            // used.
                            String propName = location.substring(location.indexOf(":") + 1);
                            if (propName.equals(portConn.get(i).getPortName())) {
                                Hashtable targetsByPropertyName = patchHookups.get(p).getTargetsByPropertyName();
                                Vector targets = (Vector) targetsByPropertyName.get(location);
                                if (targets != null) {
                                    for (int t = 0; t < targets.size(); t++) {
                                        PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(t);
                                        if (targetControl.findContainedControlRecursive(target.getTarget()) != null) {
                                            deletePropertyHookupTarget(target);
                                            // The patch is removed only when the last target has
                                            // been deleted from the vector, so a patch that still
                                            // feeds other controls stays.
                                            if (targets.size() == 0) {
                                                Command cmd =
                                                        new RemoveDataPatchCommand(this, target.getSourceControl(),
                                                                (DataPatch) target.getSource());
                                                Notifier.getInstance().executeCommand(cmd);
                                            }
                                            removedPropSubBindings = true;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int c = 0; c < subControls.length; c++) {
                            hookups = subControls[c].findPropertyHookupsOut(pds);
                            if (!hookups.isEmpty()) {
                                for (int h = 0; h < hookups.size(); h++) {
                                    PropertyHookupTarget hookupTarget = hookups.get(h);
                                    subControls[c].deletePropertyHookupTarget(hookupTarget);
                                    // A sub-binding counts as removed only when its target is a
                                    // data patch; when that patch has no other sources left it is
                                    // removed by command.
                                    if (hookups.get(h).getTarget() instanceof DataPatch) {
                                        Object hookupTargetObject = hookupTarget.getTarget();
                                        Method destSetter = hookupTarget.getDestSetter();
                                        DataLinkValues sources = StaticUtilities.getInstance().findPropertyHookupSources(
                                                hookupTargetObject, destSetter);
                                        if (sources.size() == 0) {
                                            Command cmd =
                                                    new RemoveDataPatchCommand(this,
                                                            hookups.get(h).getTargetControl(), (DataPatch) hookups
                                                            .get(h).getTarget());
                                            Notifier.getInstance().executeCommand(cmd);
                                        }
                                        removedPropSubBindings = true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (removedPropSubBindings) {
                    // The notification is posted later on the event thread, so listeners see it
                    // after this removal and the command runs have finished.
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            NotificationEvent removedBinding =
                                    new NotificationEvent(74, this,
                                            null, null);
                            Notifier.getInstance().fireNotification(removedBinding);

                        }
                    });
                }
                // remove the method bindings of the group's event connections
                boolean removedSubMethodBindings = false;
                // This control's bean is cast to ImpactConnector without a check, so a group
                // target is expected only on connector controls.
                ImpactConnector bean = (ImpactConnector) getBean();
                Vector patches = bean.getMethodPatchList();
                ArrayList<EventConnection> eventConn = group.getEventConnections();
                for (int i = 0; i < eventConn.size(); i++) {
                    for (int p = 0; p < patches.size(); p++) {
                        String location = ((MethodPatch) patches.get(p)).getPatchLocation();
                        String methodName = location.substring(location.indexOf(":") + 1);
                        if (methodName.equals(eventConn.get(i).getMethodName())) {
                            MethodDescriptor methodDescriptor = ((MethodPatch) patches.get(p)).getMethodDescriptor();
                            Control eventControl =
                                    targetControl.findContainedControlRecursive(eventConn.get(i).getBean());
                            if (eventControl != null) {
                                eventControl.removeEventHookup(eventConn.get(i).getEventDescriptor(),
                                        (MethodPatch) patches.get(p), methodDescriptor.getMethod());
                                MethodLinkValues methodBindings =
                                        StaticUtilities.getInstance().findEventHookupSources(
                                                (MethodPatch) patches.get(p), methodDescriptor.getMethod());
                                // A method patch with no remaining event sources is removed
                                // completely; otherwise only the notification below is fired.
                                if (methodBindings.isEmpty()) {
                                    RemoveMethodPatchCommand cmd =
                                            new RemoveMethodPatchCommand(this, this, (MethodPatch) patches.get(p));
                                    Notifier.getInstance().executeCommand(cmd);
                                } else {
                                    removedSubMethodBindings = true;
                                }
                            }
                        }
                    }
                }
                if (removedSubMethodBindings) {
                    NotificationEvent removedBinding =
                            new NotificationEvent(76, this, null, null);
                    Notifier.getInstance().fireNotification(removedBinding);
                }
            }

        }
    }

    /**
     * Remove the ppt property hookup whose source is the given object, after removing the given target from it.
     *
     * @param source
     * @param srcPropDesc
     * @param targetObject
     * @param setter
     */
    boolean removePptPropertyHookup(Object source, PropertyDescriptor srcPropDesc, Object targetObject, Method setter) {
        boolean result = false;
        for (int i = 0; i < pptPropertyHookups_.size(); i++) {
            PropertyHookup hookup = (PropertyHookup) pptPropertyHookups_.get(i);
            Object current = hookup.getSource();
            if (current == source) {
                // Unlike removePropertyHookup, the matching hookup is taken out of the list even
                // when it still has other targets, and its source is not unregistered.
                hookup.removeTargetsFrom(this, srcPropDesc.getName(), targetObject, setter);
                pptPropertyHookups_.remove(i);
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Remove the patch property hookup whose source is the given data patch, together with all its targets. Targets
     * that are group controls are deleted as well.
     *
     * @param srcPatch
     */
    boolean removePatchPropertyHookup(DataPatch srcPatch) {
        boolean result = false;
        ArrayList<PropertyHookupTarget> groupControlTargetHookups = new ArrayList<PropertyHookupTarget>();
        for (int i = 0; i < patchPropertyHookups_.size(); i++) {
            PropertyHookup hookup = (PropertyHookup) patchPropertyHookups_.get(i);
            DataPatch patch = (DataPatch) hookup.getSource();
            if (patch == srcPatch) {
                Hashtable targetsByPropertyName = hookup.getTargetsByPropertyName();
                // Group targets are gathered first and deleted only after the loop, since deleting
                // them now would change the target vectors being walked.
                java.util.Enumeration names = targetsByPropertyName.keys();
                while (names.hasMoreElements()) {
                    String name = (String) names.nextElement();
                    Vector targets = (Vector) targetsByPropertyName.get(name);
                    if (targets != null) {
                        for (int j = 0; j < targets.size(); j++) {
                            PropertyHookupTarget target = (PropertyHookupTarget) targets.elementAt(j);
                            if (target.getTarget() != null) {
                                if (target.getTarget() instanceof GroupControlListener) {
                                    groupControlTargetHookups.add(target);
                                }
                            }
                        }
                    }
                }
                // All targets are removed and the hookup is taken out of the list, but the patch
                // listener is not removed here.
                hookup.removeAllTargetsFrom(this, descriptorFromPatchPropertyName(patch.getName()));
                patchPropertyHookups_.remove(i);
                result = true;
                break;
            }
        }
        for (int i = 0; i < groupControlTargetHookups.size(); i++) {
            deletePropertyHookupTarget(groupControlTargetHookups.get(i));
        }
        return result;
    }

    /**
     * Remove a hookup between a specified local source event and a target bean method
     *
     * @param srcEsd
     * @param targetObject
     * @param targetMethod
     */
    void removeEventHookup(EventSetDescriptor srcEsd, Object targetObject, Method targetMethod) {
        // the srcObj is assumed to be this bean
        String srcName = srcEsd.getName();
        for (Iterator iter = eventHookups_.iterator(); iter.hasNext(); ) {
            EventHookup hookup = (EventHookup) iter.next();
            // Both the target and the event set name must match; the same method can be bound from
            // several event sets, and those other bindings are kept.
            if (hookup.callsThisMethod(targetObject, targetMethod)) {
                String eventSetName = hookup.getEventSetName();
                if (eventSetName.equals(srcName)) {
                    // Removing through the iterator keeps the walk over eventHookups_ valid; a
                    // plain Vector.remove would throw on the next call to next().
                    iter.remove();
                    EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
                    if (esd != null) {
                        MethodBindEndPt srcEnd = new MethodBindEndPt(this, esd);
                        LinkKey destKey = new LinkKey(targetObject, targetMethod);
                        // The link map entry is removed only when the descriptor is found; an
                        // unknown event set name leaves the map as it is.
                        StaticUtilities.getInstance().removeFromMethodLinkMap(srcEnd, destKey);
                        Method remover = esd.getRemoveListenerMethod();
                        try {
                            Object[] args = {hookup.getHandler()};
                            remover.invoke(bean_, args);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Remove the event hookup from the bean of this control and do not remove the hookup from the maps.
     */
    private void removeEventHookupAsListener(EventHookup hookup) {
        String eventSetName = hookup.getEventSetName();
        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd != null) {
            Method remover = esd.getRemoveListenerMethod();
            try {
                Object[] args = {hookup.getHandler()};
                remover.invoke(bean_, args);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Add the event hookup to the bean of this control and do not add the hookup to the maps.
     */
    private void addEventHookupAsListener(EventHookup hookup) {
        String eventSetName = hookup.getEventSetName();
        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd != null) {
            Method adder = esd.getAddListenerMethod();
            try {
                Object[] args = {hookup.getHandler()};
                adder.invoke(bean_, args);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Remove all event hookups with a target bean matching targetObject and targetMethod from this bean.
     */
    void removeAllEventHookups(Object targetObject, Method targetMethod) {
        for (Iterator iter = eventHookups_.iterator(); iter.hasNext(); ) {
            EventHookup hookup = (EventHookup) iter.next();
            if (hookup.callsThisMethod(targetObject, targetMethod)) {
                String eventSetName = hookup.getEventSetName();
                iter.remove();
                EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
                if (esd != null) {
                    MethodBindEndPt srcEnd = new MethodBindEndPt(this, esd);
                    LinkKey destKey = new LinkKey(targetObject, targetMethod);
                    StaticUtilities.getInstance().removeFromMethodLinkMap(srcEnd, destKey);
                    Method remover = esd.getRemoveListenerMethod();
                    try {
                        Object[] args = {hookup.getHandler()};
                        remover.invoke(bean_, args);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Return the display name of the event descriptor having the given name.
     */
    protected String displayNameFromEventName(String eventName) {
        // When no event set matches, the given name is returned unchanged.
        String displayName = eventName;
        EventSetDescriptor[] esds = getBeanEventSetDescriptors();
        for (int i = 0; i < esds.length; i++) {
            EventSetDescriptor esd = esds[i];
            if (esd.getName().equals(eventName)) {
                displayName = esd.getDisplayName();
                break;
            }
        }
        return displayName;
    }

    /**
     * Remove a control nested INSIDE this control. The control is removed from the vector of nested controls and
     * destructed.
     *
     * @param controlToRemove
     * @return boolean indicating success of removal
     */
    public synchronized boolean removeControl(Control controlToRemove) {
        // Destruct runs only when the control was actually contained, so a control is never
        // destructed twice through this path.
        boolean found = containedControls_.remove(controlToRemove);
        if (found) {
            controlToRemove.destruct();
            repaint();
        }
        return found;
    }

    /**
     * Release this control: detach it and its bean from the parent, remove its listeners and link map entries, and
     * destruct all contained controls.
     */
    synchronized void destruct() {
        try {
            StaticUtilities utils = StaticUtilities.getInstance();
            // A top control has no parent, so there is no bean context entry or parent component
            // to detach.
            Control parent = getParentControl();
            if (parent != null) {
                parent.beanContext_.remove(bean_);
                if (visibleBean_ != null) {
                    Container beanParent = visibleBean_.getParent();
                    if (beanParent != null) {
                        beanParent.remove(visibleBean_);
                    }
                }
                parent.remove(this);
            }
            if (glass_ != null) {
                remove(glass_);
            }
            if (Beans.isInstanceOf(bean_, BriteNor.class)) {
                BriteNor roiEd = (BriteNor) bean_;
                roiEd.removeNotificationListener(this);
                roiEd.release();
            }
            EventSetDescriptor esd;
            Method remover;
            // This control is taken off the bean's property change listeners; hookups in
            // propertyHookup_ are not unregistered here.
            esd = (EventSetDescriptor) esdMap_.get("propertyChange");
            if (esd != null) {
                remover = esd.getRemoveListenerMethod();
                if (remover != null) {
                    try {
                        Object[] args = {this};
                        remover.invoke(bean_, args);
                    } catch (Exception e) {
                    }
                }
            }
            // Get the panel
            ControlPanel parentPanel = null;
            // A ControlPanel is its own panel; other controls look up the panel that encloses
            // them.
            if (this instanceof ControlPanel) {
                parentPanel = (ControlPanel) this;
            } else {
                parentPanel = getPanel();
            }
            if (parentPanel != null) {
                if (bean_ instanceof PanelListener) {
                    PanelListener listener = (PanelListener) bean_;
                    listener.removedFromPanel(parentPanel);
                }
            }
            // Remove all virtual hookups
            utils.removeFromTargetToControlMap(this);
            utils.removeDestinationFromDataLinkMap(this, true);
            utils.removeDestinationFromMethodLinkMap(this, true);
            utils.removeSourceFromDataLinkMap(this);
            utils.removeSourceFromMethodLinkMap(this);
            if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
                ImpactConnector icBean = (ImpactConnector) bean_;
                icBean.destruct();
            }
            // Children are removed through the iterator before each is destructed recursively, so
            // their teardown does not change this vector during the walk.
            for (Iterator iter = containedControls_.iterator(); iter.hasNext(); ) {
                Control containedControl = (Control) iter.next();
                iter.remove();
                Object bean = containedControl.getBean();
                beanContext_.remove(bean);
                if (bean instanceof BeanContextChild) {
                    BeanContextChild bcc = (BeanContextChild) bean;
                    bcc.removePropertyChangeListener("selected", this);
                }
                remove(containedControl);
                containedControl.destruct();
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
    }

    /**
     * Disconnect the ImpactConnector bean of this control without the GUI, and do the same for all contained controls.
     */
    void nonGUIDestruct() {
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            icBean.nonGUIDisconnect();
        }
        // The bean and every contained control are disconnected, but nothing is taken out of the
        // component tree or the link maps.
        for (Iterator iter = containedControls_.iterator(); iter.hasNext(); ) {
            Control containedControl = (Control) iter.next();
            containedControl.nonGUIDestruct();
        }
    }

    /**
     * Return a contained Control that wraps the Component search. The search is performed recursively on this control and
     * all controls it contains.
     */
    synchronized Control findControlWrapping(Component comp) {
        Control foundControl = null;
        if (containedControls_.size() > 0) {
            for (Iterator it = containedControls_.iterator(); it.hasNext(); ) {
                Control control = (Control) it.next();
                // Glass pane and visible bean of each child are both checked before descending, so
                // the nearest wrapping control is returned.
                if (control.glass_ == comp) {
                    foundControl = control;
                    break;
                }
                if (control.visibleBean_ == comp) {
                    foundControl = control;
                    break;
                }
                // Depth first: the whole subtree of one child is searched before the next child;
                // null means no control wraps the component.
                foundControl = control.findControlWrapping(comp);
                if (foundControl != null) {
                    break;
                }
            }
        }
        return foundControl;
    }

    /**
     * Return a distance to the given anchor measured from the top left corner of this control. Coordinates are added
     * while traversing the tree, i.e. no attempt is made to account for windowing system distortion and difference in
     * locations of Container Components and Containers.
     */
    Point getDistanceTo(Control anchor) {
        Point distance;
        Control parent;
        distance = new Point(getLocation());
        parent = getParentControl();
        // Offsets add up until the anchor is reached, and the anchor's own location is left out;
        // when the anchor is not an ancestor, the sum goes up to the top control.
        while (parent != null && parent != anchor) {
            distance.translate(parent.getX(), parent.getY());
            parent = parent.getParentControl();
        }
        return distance;
    }

    boolean isVisibleBean() {
        if (visibleBean_ == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Return the control's bean.
     */
    public Object getBean() {
        return bean_;
    }

    ImageIcon getBeanIcon() {
        return icon_;
    }

    boolean isActive() {
        return active_;
    }

    void setActive(boolean active) {
        active_ = active;
        // An active control is always selected as well; setSelected(false) clears active in turn.
        if (active_ && !selected_) {
            selected_ = true;
        }
        // Activating an ROI control inside an ROI editor control makes that ROI the editor's
        // active one.
        if (active_ && bean_ instanceof BaseROI && parent_ != null && parent_.bean_ instanceof BriteNor) {
            BriteNor roiEd = (BriteNor) parent_.bean_;
            BaseROI roi = (BaseROI) bean_;
            roiEd.setActiveROI(roi);
        }
        repaint();
    }

    boolean isSelected() {
        return selected_;
    }

    boolean setSelected(boolean selected) {
        boolean changed = false;
        // Nothing happens and false is returned when the state does not change, so callers can
        // skip work for no change.
        if (selected_ != selected) {
            selected_ = selected;
            // a deselected control is no longer active
            if (!selected_) {
                active_ = false;
            }
            if (bean_ instanceof BaseROI) {
                BaseROI roi = (BaseROI) bean_;
                roi.setSelected(selected);
            }
            changed = true;
            repaint();
        }
        return changed;
    }

    /**
     * Return the preferred dimension of this control. The dimension is based on preferred dimension of the component
     * this control wraps with minimum dimension check and 8 pixels added.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension mySize = super.getPreferredSize();
        int width = mySize.width;
        int height = mySize.height;
        // Without a visible bean the panel's own preferred size is used, with no margin added.
        if (isVisibleBean()) {
            Dimension beanSize = visibleBean_.getPreferredSize();
            width = beanSize.width;
            height = beanSize.height;
            Dimension minSize = visibleBean_.getMinimumSize();
            // Each side takes the larger of preferred and minimum size on its own, e.g. preferred
            // 40x10 with minimum 20x16 gives 40x16, then 48x24 with the 8-pixel margin.
            if (minSize.height > height) {
                height = minSize.height;
            }
            if (minSize.width > width) {
                width = minSize.width;
            }
            width = width + 8;
            height = height + 8;
        }
        return new Dimension(width, height);
    }

}
