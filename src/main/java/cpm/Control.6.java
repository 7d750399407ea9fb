package cpm;

import common.ConsoleUtils;

import talralin.DataPatch;
import talralin.ImpactConnector;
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
import java.beans.ExceptionListener;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import prinerio.ListenableProperty;
import prinerio.PrineRio;
import prinerio.PPTPropertyDescriptor;
import velrino.Password;
import velrino.TabGroup;

/**
 * Control is a wrapper class containing a Bean instance, its size and
 * location information, and its event inter-relationships with other Control objects.
 *
 */
public class Control extends JPanel implements Cloneable, Transferable,
                                               PropertyChangeListener,
                                               britenor.NotificationListener, VisionProgramLoadedListener,
                                               SaveCompletedEventListener,
                                               PDMClosedListener {
    // true while this Control is being moved/resized to match its bean (see snapToBean())
    private boolean snappingtobean_;

    /**
     * The Bean instance wrapped by this Control.
     */
    protected Object bean_;

    /**
     * The Component shown for bean_.
     */
    protected Component visibleBean_;

    /**
     * Vector of EventHookup objects
     */
    protected Vector eventHookups_;

    /**
     * The normal (singular) bean PropertyHookup
     */
    protected PropertyHookup propertyHookup_;

    /**
     * Vector of the PropertyHookup objects of THIS control whose sources are
     * ListenableProperty instances
     */
    protected Vector pptPropertyHookups_;

    /**
     * Vector of the PropertyHookup objects of THIS control whose sources are
     * DataPatch instances
     */
    protected Vector patchPropertyHookups_;

    /**
     * A table of EventSetDescriptors (values), keyed by event set name (keys).
     */
    private Hashtable esdMap_;

    /**
     * Writes the visible bean to the given file as XML, preceded by a format version.
     * The data is written to a temporary file first, which then replaces the given file.
     * @param file
     */
    void copyPasswordControlToFile(File file) throws Exception {
        final File parentDir = file.getParentFile();
        final File temporaryFile = File.createTempFile("ppt", ".tmp", parentDir);
        // use the bean palette's class loader as context class loader while encoding
        //
        ClassLoader classLoader = BeanPalette.getClassLoader();
        Thread thread = Thread.currentThread();
        ClassLoader originalCL = thread.getContextClassLoader();
        thread.setContextClassLoader(classLoader);
        //
        FileOutputStream fos = new FileOutputStream(temporaryFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        XMLEncoder encoder = new XMLEncoder(bos);
        encoder.setExceptionListener(new ExceptionListener() {
            @Override
            public void exceptionThrown(Exception exception) {
                ConsoleUtils.viewError(exception, Localizer.getString("Error_Title"));
            }
        });
        //
        // use the default bean persistence delegate for the bean's class
        DefaultBeanPersistenceDelegate beanPersistenceDelegate = new DefaultBeanPersistenceDelegate();
        encoder.setPersistenceDelegate(getBean().getClass(), beanPersistenceDelegate);
        //

        // format version
        //
        encoder.writeObject(new Integer(1));

        encoder.writeObject(visibleBean_);

        encoder.close();
        bos.close();
        fos.close();

        thread.setContextClassLoader(originalCL);

        boolean success = file.delete();
        success = temporaryFile.renameTo(file);
    }

    /**
     * Restores the user and password settings of the visible Password bean
     * from a file written by copyPasswordControlToFile.
     * @param file
     */
    void loadPasswordControlFromFile(File file) throws Exception {
        // use the bean palette's class loader as context class loader while decoding
        //
        ClassLoader classLoader = BeanPalette.getClassLoader();
        Thread thread = Thread.currentThread();
        ClassLoader originalCL = thread.getContextClassLoader();
        thread.setContextClassLoader(classLoader);
        //
        FileInputStream fis = new FileInputStream(file);
        BufferedInputStream bis = new BufferedInputStream(fis);
        ExceptionListener exceptionListener = new ExceptionListener() {
            @Override
            public void exceptionThrown(Exception exception) {
            }
        };
        XMLDecoder decoder = new XMLDecoder(bis, this, exceptionListener);
        Password passwordBean = null;

        // read the format version first

        Integer version = (Integer) decoder.readObject();
        switch (version) {
            case 1:
                passwordBean = (Password) decoder.readObject();
                break;
            default:
                break;
        }
        decoder.close();
        bis.close();
        fis.close();

        thread.setContextClassLoader(originalCL);

        // copy the settings from the deserialized Bean into ours

        if (passwordBean != null) {
            ((Password) visibleBean_).setUsers(passwordBean.getUsers());
            ((Password) visibleBean_).setPasswords(passwordBean.getDecryptedPasswords());
            ((Password) visibleBean_).setPasswordHistory(passwordBean.getPasswordHistory());
            ((Password) visibleBean_).setUserDescriptions(passwordBean.getUserDescriptions());
            ((Password) visibleBean_).setUserLevels(passwordBean.getUserLevels());
            ((Password) visibleBean_).setFirstTimeUserLogon(passwordBean.getFirstTimeUserLogon());
            ((Password) visibleBean_).setForceChangePasswordOnLogon(passwordBean.getForceChangePasswordOnLogon());
            ((Password) visibleBean_).setFailedLogonAttempts(passwordBean.getFailedLogonAttempts());
            ((Password) visibleBean_).setDisabledDurationStarts(passwordBean.getDisabledDurationStarts());
            ((Password) visibleBean_).setPasswordExpiredStarts(passwordBean.getPasswordExpiredStarts());
            ((Password) visibleBean_).setPasswordNeverExpires(passwordBean.getPasswordNeverExpires());
        }
    }

    /**
     * Passes the VPFileLoadStarting call to the ImpactConnector bean, or otherwise
     * propagates it into all contained Controls.
     */
    void VPFileLoadStarting(String ipAddress) {
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            icBean.VPFileLoadStarting(ipAddress);
        }
        else {
            Control[] controls = getContainedControls();
            for (int i = 0; i < controls.length; ++i) {
                controls[i].VPFileLoadStarting(ipAddress);
            }
        }
    }

    /**
     * Passes the VPFileLoadCompleted call to the ImpactConnector bean, or otherwise
     * propagates it into all contained Controls.
     */
    void VPFileLoadCompleted(String ipAddress) {
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            icBean.VPFileLoadCompleted(ipAddress);
        }
        else {
            Control[] controls = getContainedControls();
            for (int i = 0; i < controls.length; ++i) {
                controls[i].VPFileLoadCompleted(ipAddress);
            }
        }
    }

    /**
     * Passes the visionDeviceAddressChange call to the ImpactConnector bean, or otherwise
     * propagates it into all contained Controls.
     */
    void visionDeviceAddressChange(String oldNewAddress) {
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            icBean.visionDeviceAddressChange(oldNewAddress);
        }
        else {
            Control[] controls = getContainedControls();
            for (int i = 0; i < controls.length; ++i) {
                controls[i].visionDeviceAddressChange(oldNewAddress);
            }
        }
    }

    /**
     * Private utility method for setting up the location and size of this Control
     * to match that of the contained TabGroup bean, leaving its tabs uncovered.
     */
    private void tabGroupRestoreFromStorage() {
        if (visibleBean_ != null && visibleBean_ instanceof TabGroup) {
            TabGroup tg = (TabGroup) visibleBean_;
            int tabPlacement = tg.getTabPlacement();
            int tabReveal;
            switch (tabPlacement) {
                default:
                case SwingConstants.TOP:
                case SwingConstants.BOTTOM:
                    tabReveal = tg.getActualTabHeight() + 4;
                    break;
                case SwingConstants.LEFT:
                case SwingConstants.RIGHT:
                    tabReveal = tg.getMaxTabWidth() + 4;
                    break;
            }

            Point beanOrg = getOriginOfThis(visibleBean_);
            int beanX = visibleBean_.getX();
            int beanY = visibleBean_.getY();
            int totalbeanX = beanX + beanOrg.x;
            int totalbeanY = beanY + beanOrg.y;

            Point ctrlOrg = getOriginOfThis(this);
            int correctX = (totalbeanX - 4);
            int correctY = (totalbeanY - 4);
            Dimension dim = visibleBean_.getSize();
            int correctWidth = (dim.width + 8);
            int correctHeight = (dim.height + 8);

            switch (tabPlacement) {
                case SwingConstants.TOP:
                case SwingConstants.BOTTOM:
                    correctHeight -= tabReveal;
                    break;
                case SwingConstants.LEFT:
                case SwingConstants.RIGHT:
                    correctWidth -= tabReveal;
                    break;
                default:
                    break;
            }

            setBounds(correctX - ctrlOrg.x, correctY - ctrlOrg.y, correctWidth, correctHeight);
            return;
        }
    }

    /**
     * Move and/or resize this Control to match that of the visible bean,
     * leaving the tabs uncovered if the bean is a TabGroup.
     */
    private void snapToBean() {
        if (visibleBean_ == null) {
            return;
        }

        snappingtobean_ = true;
        int tabReveal = 0;
        int tabPlacement = 0;
        if (Beans.isInstanceOf(visibleBean_, TabGroup.class)) {
            TabGroup tg = (TabGroup) visibleBean_;

            tabPlacement = tg.getTabPlacement();
            switch (tabPlacement) {
                default:
                case SwingConstants.TOP:
                case SwingConstants.BOTTOM:
                    tabReveal = tg.getActualTabHeight() + 4;
                    break;
                case SwingConstants.LEFT:
                case SwingConstants.RIGHT:
                    tabReveal = tg.getMaxTabWidth() + 4;
                    break;
            }
        }

        Point beanOrg = getOriginOfThis(visibleBean_);
        int beanX = visibleBean_.getX();
        int beanY = visibleBean_.getY();
        int totalbeanX = beanX + beanOrg.x;
        int totalbeanY = beanY + beanOrg.y;

        Point ctrlOrg = getOriginOfThis(this);
        int ctrlX = getX();
        int ctrlY = getY();
        int totalctrlX = ctrlX + ctrlOrg.x;
        int totalctrlY = ctrlY + ctrlOrg.y;

        int correctX = (totalbeanX - 4);
        int correctY = (totalbeanY - 4);
        Dimension dim = visibleBean_.getSize();
        int correctWidth = (dim.width + 8);
        int correctHeight = (dim.height + 8);

        switch (tabPlacement) {
            case SwingConstants.TOP:
                correctY += tabReveal;
                correctHeight -= tabReveal;
                break;
            case SwingConstants.LEFT:
                correctX += tabReveal;
                correctWidth -= tabReveal;
                break;
            case SwingConstants.BOTTOM:
                correctHeight -= tabReveal;
                break;
            case SwingConstants.RIGHT:
                correctWidth -= tabReveal;
                break;
            default:
                break;
        }

        if (totalctrlX != correctX || totalctrlY != correctY) {
            setLocation(correctX - ctrlOrg.x, correctY - ctrlOrg.y);
        }
        Dimension myDim = getSize();
        if (myDim.width != correctWidth || myDim.height != correctHeight) {
            setSize(correctWidth, correctHeight);
        }

        snappingtobean_ = false;
    }

    /**
     * Report the origin of the given component: the sum of the locations of its
     * ancestors below the enclosing ControlPanel.
     */
    private Point getOriginOfThis(Component thing) {
        Point origin = new Point(0, 0);
        Container parent = thing.getParent();
        while (!(parent instanceof ControlPanel) && parent != null) {
            Point loc = parent.getLocation();
            origin.translate(loc.x, loc.y);
            parent = parent.getParent();
        }
        return origin;
    }

    /**
     * This will get the name of the (singular) adder method.
     *
     */
    String getAdderName(String eventSetName) {
        String name = null;
        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd != null) {
            Method adder = esd.getAddListenerMethod();
            if (adder != null) {
                name = adder.getName();
            }
        }
        return name;
    }

    /**
     * This will get the name of the (singular) remover method.
     *
     */
    String getRemoverName(String eventSetName) {
        String name = null;
        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd != null) {
            Method remover = esd.getRemoveListenerMethod();
            if (remover != null) {
                name = remover.getName();
            }
        }
        return name;
    }

    // PPT-specific methods

    /**
     * Registers the hookup as a property change listener of its ListenableProperty
     * source and adds it to this Control's PPT property hookups.
     *
     */
    public synchronized void addPptPropertyHookup(PropertyHookup hookup) {
        if (hookup == null || pptPropertyHookups_.contains(hookup)) {
            return;
        }
        Object source = hookup.getSource();
        if (source instanceof ListenableProperty) {
            ListenableProperty lp = (ListenableProperty) source;
            PropertyChangeSupport pcs = lp.getPropertyChangeSupport();
            pcs.addPropertyChangeListener(hookup);
            pptPropertyHookups_.addElement(hookup);
            hookup.setSourceControl(this);
        }
    }

    /**
     * Returns the PPT property hookup whose source is the given object.
     *
     */
    synchronized PropertyHookup getPptPropertyHookup(Object source) {
        PropertyHookup hookup = null;
        for (int i = 0; i < pptPropertyHookups_.size(); ++i) {
            hookup = (PropertyHookup) pptPropertyHookups_.get(i);
            Object current = hookup.getSource();
            if (current == source) {
                return hookup;
            }
        }
        return null;
    }

    /**
     * Similar method to the PPT property hookup method, for hookups whose source
     * is a DataPatch.
     * Does nothing if the passed-in PropertyHookup object is null.
     *
     */
    public synchronized void addPatchPropertyHookup(PropertyHookup hookup) {
        if (hookup == null || patchPropertyHookups_.contains(hookup)) {
            return;
        }
        Object source = hookup.getSource();
        if (source instanceof DataPatch) {
            DataPatch sourcePatch = (DataPatch) source;
            sourcePatch.addPropertyChangeListener(hookup);
            patchPropertyHookups_.addElement(hookup);
            hookup.setSourceControl(this);
        }
    }

    /**
     * Returns the patch property hookup whose source is the given DataPatch.
     *
     */
    synchronized PropertyHookup getPatchPropertyHookup(DataPatch sourcePatch) {
        PropertyHookup hookup = null;
        for (int i = 0; i < patchPropertyHookups_.size(); ++i) {
            hookup = (PropertyHookup) patchPropertyHookups_.get(i);
            DataPatch patch = (DataPatch) hookup.getSource();
            if (patch == sourcePatch) {
                return hookup;
            }
        }
        return null;
    }

    /**
     * Sets the bean's property hookup and registers it with the bean through the
     * "propertyChange" event set's adder method.
     * Does nothing if a hookup is already set or the given hookup is null.
     *
     */
    public synchronized void setPropertyHookup(PropertyHookup hookup) {
        if (propertyHookup_ != null || hookup == null) {
            return;
        }

        propertyHookup_ = hookup;

        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get("propertyChange");
        if (esd == null) {
            return;
        }
        Method adder = esd.getAddListenerMethod();
        Method remover = esd.getRemoveListenerMethod();
        if (adder == null || remover == null) {
            return;
        }

        try {
            Object[] args = {hookup};
            adder.invoke(bean_, args);
        }
        catch (Exception e) {
        }

        hookup.setSourceControl(this);
    }

    public synchronized PropertyHookup getPropertyHookup() {
        return propertyHookup_;
    }

    /**
     * Adds the hookup for an event to THIS Control: registers the hookup's handler
     * with the bean through the event set's adder method and puts the hookup first
     * in the list of event hookups.
     * Does nothing if the hookup is null or the event set is unknown.
     *
     */
    public synchronized void addEventHookup(String eventSetName, EventHookup hookup) {
        if (hookup == null) {
            return;
        }

        EventSetDescriptor esd = (EventSetDescriptor) esdMap_.get(eventSetName);
        if (esd == null) {
            return;
        }
        Method adder = esd.getAddListenerMethod();
        Method remover = esd.getRemoveListenerMethod();
        if (adder == null || remover == null) {
            return;
        }

        try {
            Object[] args = {hookup.getHandler()};
            adder.invoke(bean_, args);
        }
        catch (Exception e) {
        }

        hookup.setSourceControl(this);
        updateEventHookupTargetPath(hookup);
        updateEventHookupTargetControl(hookup);
        eventHookups_.add(0, hookup);
    }

    /**
     * Calls backfillValuesFrom(thisTarget) for every Control in an application,
     * not just on this, one, control.
     */
    private synchronized void backfillAllValuesFrom(Object thisTarget) {
        ControlPanel[] panels = new ControlPanel[0];

        ControlPanel parentPanel = getPanel();
        if (parentPanel != null) {
            ControlPanelApp app = parentPanel.getApp();
            if (app != null) {
                panels = app.getControlPanels();
            }
        }

        try {
            for (int i = 0; i < panels.length; i++) {
                ControlPanel panel = panels[i];
                Control[] controls = panel.getAllControls();
                for (int j = 0; j < controls.length; j++) {
                    Control control = controls[j];
                    control.backfillValuesFrom(thisTarget);
                }
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Causes all property hookups of THIS Control instance to backfill their values
     * from thisTarget.  Like propagateAllValuesFrom only "go the other way".
     */
    public synchronized void backfillValuesFrom(Object thisTarget) {

        if (propertyHookup_ != null) {
            propertyHookup_.backfillValuesFrom(thisTarget);
        }

        Iterator iter = pptPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();
            hookup.backfillValuesFrom(thisTarget);
        }

        iter = patchPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();
            hookup.backfillValuesFrom(thisTarget);
        }
    }

    /**
     * Causes all property hookups of THIS Control instance to propagate their values
     * to their connected objects, using the thisObject as a source.
     */
    private synchronized void propagateAllValuesFrom(Object thisObject) {
        if (propertyHookup_ != null) {
            propertyHookup_.propagateValuesFrom(thisObject);
        }

        Iterator iter = pptPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();
            hookup.propagateValuesFrom(thisObject);
        }

        iter = patchPropertyHookups_.iterator();
        while (iter.hasNext()) {
            PropertyHookup hookup = (PropertyHookup) iter.next();
            hookup.propagateValuesFrom(thisObject);
        }
    }

    String getPathToProperty(Object targetObject, Method setter) {
        StringBuilder sb = new StringBuilder();

        // first, test the usual properties

        PropertyDescriptor[] allPds = getBeanPropertyDescriptors();
        for (int i = 0; i < allPds.length; ++i) {
            PropertyDescriptor pds = allPds[i];
            Object instance = PrineRio.instanceForProperty(bean_, pds);
            if (instance == targetObject) {
                Method writer = pds.getWriteMethod();
                if (setter.equals(writer)) {
                    sb.append(":");
                    sb.append(pds.getDisplayName());
                    break;
                }
            }
        }

        // then the data patches of an ImpactConnector bean

        if (sb.length() == 0 && bean_ instanceof ImpactConnector) {
            ImpactConnector icBean = (ImpactConnector) bean_;
            Vector list = icBean.getSetDataPatchList();
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                DataPatch patch = (DataPatch) list.get(i);
                PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();
                if (targetObject == pptPds.getPropertyInstance()) {
                    Method writer = pptPds.getWriteMethod();
                    if (setter.equals(writer)) {
                        sb.append(":");
                        sb.append(pptPds.getDisplayName());
                        break;
                    }
                }
            }

            if (sb.length() == 0) {
                list = icBean.getGetDataPatchList();
                size = list.size();
                for (int i = 0; i < size; ++i) {
                    DataPatch patch = (DataPatch) list.get(i);
                    PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();
                    if (targetObject == pptPds.getPropertyInstance()) {
                        Method writer = pptPds.getWriteMethod();
                        if (setter.equals(writer)) {
                            sb.append(":");
                            sb.append(pptPds.getDisplayName());
                            break;
                        }
                    }
                }
            }

            if (sb.length() == 0) {
                list = icBean.getGetDataPatchList();
                size = list.size();
                for (int i = 0; i < size; ++i) {
                    DataPatch patch = (DataPatch) list.get(i);
                    PPTPropertyDescriptor pptPds = patch.getPropertyDescriptor();
                    if (targetObject == pptPds.getPropertyInstance()) {
                        Method writer = pptPds.getWriteMethod();
                        if (setter.equals(writer)) {
                            sb.append(":");
                            sb.append(pptPds.getDisplayName());
                            break;
                        }
                    }
                }
            }
        }

        if (sb.length() > 0) {
            Control control = this;

            ControlPanel panel = getPanel();
            if (panel != null) {
                while (control != panel) {
                    sb.insert(0, control.getName());
                    sb.insert(0, ".");
                    control = control.getParentControl();
                }
                sb.insert(0, panel.getPanelID());
            }
        }

        return sb.toString();
    }

    String getPathToProperty(PropertyDescriptor pds) {
        StringBuilder sb = new StringBuilder();

        sb.append(":");
        sb.append(pds.getDisplayName());

        Control control = this;
        ControlPanel panel = getPanel();
        while (control != panel) {
            sb.insert(0, control.getName());
            sb.insert(0, ".");
            control = control.getParentControl();
        }
        sb.insert(0, panel.getPanelID());

        return sb.toString();
    }

    String getPathToMethod(MethodDescriptor mds) {
        StringBuilder sb = new StringBuilder();

        sb.append(":");
        sb.append(mds.getDisplayName());

        Control control = this;
        ControlPanel panel = getPanel();
        while (control != panel) {
            sb.insert(0, control.getName());
            sb.insert(0, ".");
            control = control.getParentControl();
        }
        sb.insert(0, panel.getPanelID());

        return sb.toString();
    }

    String getPathToEvent(EventSetDescriptor esd) {
        StringBuilder sb = new StringBuilder();

        sb.append(":");
        sb.append(esd.getDisplayName());

        Control control = this;
        ControlPanel panel = getPanel();
        while (control != panel) {
            sb.insert(0, control.getName());
            sb.insert(0, ".");
            control = control.getParentControl();
        }
        sb.insert(0, panel.getPanelID());

        return sb.toString();
    }
}
