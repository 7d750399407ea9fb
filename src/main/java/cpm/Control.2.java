package cpm;

import common.ConsoleUtils;
import common.LogEvent;

import talralin.DataPatch;
import talralin.ImpactConnector;
import talralin.MethodPatch;
import talralin.PDMClosedEvent;
import talralin.PDMClosedListener;
import talralin.SaveCompletedEvent;
import talralin.SaveCompletedEventListener;
import talralin.SaveVisionProgram;
import talralin.VisionProgramLoadedEvent;
import talralin.VisionProgramLoadedListener;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.beans.Beans;
import java.beans.DesignMode;
import java.beans.EventSetDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextContainerProxy;
import java.beans.beancontext.BeanContextProxy;
import java.io.File;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTextField;
import britenor.BriteNor;
import velrino.Range;
import velrino.RichText;
import velrino.Tolerance;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.UserType;

public class Control extends JPanel
        implements Cloneable, Transferable, PropertyChangeListener, britenor.NotificationListener,
        VisionProgramLoadedListener, SaveCompletedEventListener, PDMClosedListener {

    private Point lastEditPoint_;
    private Point initialEditPoint_;
    private boolean snappingtobean_;
    private boolean snapToGrid_;
    private boolean designTime_;
    protected Object bean_;
    protected Component visibleBean_;
    protected Container visibleContainer_;
    protected GlassPane glass_;
    protected Vector containedControls_;
    protected BeanContext beanContext_;
    protected Vector eventHookups_;
    protected PropertyHookup propertyHookup_;
    protected Vector pptPropertyHookups_;
    protected Vector patchPropertyHookups_;
    protected ImageIcon icon_;
    private Hashtable<String, EventSetDescriptor> esdMap_;

    public class GlassPane extends JPanel {
        public GlassPane() {
            setOpaque(false);
            setVisible(true);
            setCursor(null);
            setAutoscrolls(true);

            if (bean_ instanceof JTextField
                    || bean_ instanceof Tolerance
                    || bean_ instanceof RichText
                    || bean_ instanceof Range) {
                GlassTransferHandler handler = new GlassTransferHandler(DnDConstants.ACTION_COPY_OR_MOVE);
                setTransferHandler(handler);
            }
        }
    }
    
    /**
     * Logs change in device connection state.
     * 
     * @param connected The new state of the connector, either true or false.
     * @param disconnectingUser The user name logged when disconnecting
     */
    void logDeviceConnection(boolean connected, String disconnectingUser) {
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;
        
        if (parentPanel != null) {
            app = parentPanel.getApp();

            if (app != null && app.getEnableChangeLogging() && bean_ instanceof ImpactConnector) {
                String ipAddress = ((ImpactConnector)bean_).getIPAddress();
                
                // for log event
                String userName = "";
                String deviceName = getDeviceNameForLog((ImpactConnector)bean_);
                UserType type = null;
                ErrorTypeHolder eh = new ErrorTypeHolder();
                
                if (connected) {
                    userName = ((ImpactConnector)bean_).getUserSession().getUserName(eh);
                    if (eh.value != ErrorType.kOk) {
                        // When the session cannot report a name, the log records the
                        // localized-free literal "Error" instead of leaving the field blank. The
                        // user type is still fetched with the same holder, which overwrites eh.
                        userName = "Error";
                    }
                    type = ((ImpactConnector)bean_).getUserSession().getType(eh);
                }
                else {
                    if (disconnectingUser != null) {
                        userName = disconnectingUser;
                    }
                    else {
                        userName = "";
                    }
                }
                
                ArrayList<String> eventKey = new ArrayList<String>();
                ArrayList<String> eventData = new ArrayList<String>();
                
                eventKey.add(LogEvent.DEVICE_NAME_TAG);
                eventKey.add(LogEvent.IP_ADDRESS_TAG);
                
                eventData.add(deviceName);
                eventData.add(ipAddress);

                if (connected) {
                    eventKey.add(LogEvent.CONNECT_STATE_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_NAME_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_NAME_VALUE_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_TYPE_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_TYPE_VALUE_TAG);
                    
                    eventData.add(Localizer.getString("Change_Log_Connected"));
                    eventData.add(Localizer.getString("Change_Log_User_Name"));
                    eventData.add(userName);
                    eventData.add(Localizer.getString("Change_Log_User_Type"));
                    // type is set only on the connected branch and is read here without a null
                    // check, so this line relies on getType returning a non-null value. A failed
                    // lookup shows up in eh, not as a null return.
                    eventData.add(type.toString());
                }
                else {
                    eventKey.add(LogEvent.CONNECT_STATE_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_NAME_TAG);
                    eventKey.add(LogEvent.DEVICE_USER_NAME_VALUE_TAG);
                    
                    eventData.add(Localizer.getString("Change_Log_Disonnected"));
                    eventData.add(Localizer.getString("Change_Log_User_Name"));
                    eventData.add(userName);
                }
                
                LogEvent event = new LogEvent(this, eventKey, eventData, 1);
                Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
            }
        }
    }
    
    /**
     * Logs the loading or unloading of an application file.
     * 
     * @param loaded true if the file was loaded, false if unloaded
     * @param filename name of the application file
     */
    void logAppFileLoaded(boolean loaded, String filename) {
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;

        if (parentPanel != null) {
            app = parentPanel.getApp();
            
            if (app != null) {
                boolean goodLoad = true;
                // This cast runs before the instanceof ImpactConnector test below it. With loaded
                // true, a bean of any other type throws ClassCastException here, even when change
                // logging is turned off.
                if (loaded && !((ImpactConnector)bean_).getLastLoadFileSuccessful()) {
                    goodLoad = false;
                }
                // A load whose file was not loaded successfully is never logged. An unload is
                // always logged, because goodLoad stays true when loaded is false.
                if (app.getEnableChangeLogging() && (bean_ instanceof ImpactConnector) && goodLoad) {
                    String ipAddress = ((ImpactConnector)bean_).getIPAddress();

                    ArrayList<String> eventKey = new ArrayList<String>();
                    eventKey.add(LogEvent.DEVICE_NAME_TAG);
                    eventKey.add(LogEvent.IP_ADDRESS_TAG);
                    if (loaded) {
                        eventKey.add(LogEvent.LOAD_FILES_TAG);
                        eventKey.add(LogEvent.LOAD_FILES_VALUE_TAG);
                    }
                    else {
                        eventKey.add(LogEvent.UNLOAD_FILES_TAG);
                        eventKey.add(LogEvent.UNLOAD_FILES_VALUE_TAG);
                    }

                    ArrayList<String> eventData = new ArrayList<String>();
                    eventData.add(getDeviceNameForLog((ImpactConnector)bean_));
                    eventData.add(ipAddress);
                    if (loaded) {
                        eventData.add(Localizer.getString("Change_Log_Loaded_File"));
                    }
                    else {
                        eventData.add(Localizer.getString("Change_Log_Unloaded_File"));
                    }
                    eventData.add(filename);

                    LogEvent event = new LogEvent(this, eventKey, eventData, 1);
                    Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
                }
            }
        }
    }
    
    /**
     * Logs the path of app files saved
     * 
     * @param paths files saved
     * @param saveAsPath path of app if saving file as, to new location
     * @param successful true if the save was successful
     */
    void logAppFileSaved(File[] paths, String saveAsPath, boolean successful) {
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;
        
        if (parentPanel != null) {
            app = parentPanel.getApp();
            
            if (app != null && app.getEnableChangeLogging() && bean_ instanceof SaveVisionProgram) {
                String ipAddr = null;
                if (((SaveVisionProgram)bean_).getDeviceConnection() != null &&
                        ((SaveVisionProgram)bean_).getDeviceConnection().getImpactConnector() != null) {
                    ipAddr = ((SaveVisionProgram)bean_).getDeviceConnection().getImpactConnector().getIPAddress();
                }
                String allPaths = "";
                // Null entries are skipped, but the separator test uses the array index, not the
                // count written so far. For paths {null, a, b} the result is ",a,b", with a
                // leading comma.
                for (int i = 0; i < paths.length; i++) {
                    if (paths[i] != null) {
                        if (i != 0) {
                            allPaths += ",";
                        }
                        allPaths += paths[i].getPath();
                    }
                }
                // Unlike the IP lookup above, this dereferences the device connection and its
                // connector with no null checks. The IP address may be logged as null, but a
                // missing connection throws here.
                String deviceName = getDeviceNameForLog(((SaveVisionProgram)bean_).getDeviceConnection().getImpactConnector());

                ArrayList<String> eventKey = new ArrayList<String>();
                ArrayList<String> eventData = new ArrayList<String>();

                eventKey.add(LogEvent.DEVICE_NAME_TAG);
                eventKey.add(LogEvent.IP_ADDRESS_TAG);
                
                eventData.add(deviceName);
                eventData.add(ipAddr);

                // The status tag is chosen from two independent facts: success or failure, and
                // whether saveAsPath is non-empty. That gives four outcomes. The value tags added
                // after this depend only on saveAsPath.
                if (successful) {
                    if (saveAsPath != null && !saveAsPath.isEmpty()) {
                        eventKey.add(LogEvent.SAVEAS_FILES_TAG);
                        eventData.add(Localizer.getString("Change_Log_Saved_File_As"));
                    }
                    else {
                        eventKey.add(LogEvent.SAVE_FILES_TAG);
                        eventData.add(Localizer.getString("Change_Log_Saved_File"));
                    }
                }
                else {
                  if (saveAsPath != null && !saveAsPath.isEmpty()) {
                      eventKey.add(LogEvent.SAVEAS_FILES_ERROR_TAG);
                      eventData.add(Localizer.getString("Change_Log_Save_As_Error"));
                  }
                  else {
                      eventKey.add(LogEvent.SAVE_FILES_ERROR_TAG);
                      eventData.add(Localizer.getString("Change_Log_Save_Error"));
                  }
                }
                
                // For a save-as, the new location is recorded and the previously saved paths are
                // recorded as the prior value. A plain save records only the joined paths.
                if (saveAsPath != null && !saveAsPath.isEmpty()) {
                    eventKey.add(LogEvent.SAVEAS_FILES_VALUE_TAG);
                    eventData.add(saveAsPath);
                    eventKey.add(LogEvent.SAVEAS_FILES_PREVIOUS_VALUE_TAG);
                    eventData.add(allPaths);
                }
                else {
                    eventKey.add(LogEvent.SAVE_FILES_VALUE_TAG);
                    eventData.add(allPaths);
                }

                LogEvent event = new LogEvent(this, eventKey, eventData, 1);
                Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
            }
        }
    }

    /**
     * Logs a property set through a hookup.
     * 
     * @param propertyName name of the source property
     * @param args values passed to the setter
     * @param target the hookup target
     */
    void log(String propertyName, Object[] args, PropertyHookupTarget target) {
        boolean logCFR21 = false;
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;
        TargetControl targetControl = null;

        if (parentPanel != null) {
            app = parentPanel.getApp();
            
            // The audit entry is written only when logging is enabled, the target is a DataPatch,
            // and its connector is connected and not in design mode. Each condition in the chain
            // guards the dereference that follows it.
            if (app != null && app.getEnableChangeLogging() && (target.targetObject_ instanceof DataPatch)
                    && (((DataPatch)target.targetObject_).getImpactConnector() != null)
                    && ((DataPatch)target.targetObject_).getImpactConnector().isConnected()
                    && !((DataPatch)target.targetObject_).getImpactConnector().isDesignTime()) {
                logCFR21 = true;
            }
        }
        
        if (logCFR21 && (DataPatch)target.targetObject_ != null) {
            // Only the first argument is logged, so args must hold at least one element. Setters
            // reached through a hookup take a single value.
            String valueText = getValueText((DataPatch)target.targetObject_, args[0]);
            String deviceName = getDeviceNameForLog(((DataPatch)target.targetObject_).getImpactConnector());

            ArrayList<String> eventKey = new ArrayList<String>();
            // The key and data lists stay parallel: each tag added to eventKey is paired by
            // position with the value added to eventData, so every add to one list needs a
            // matching add to the other in the same order.
            ArrayList<String> eventData = new ArrayList<String>();

            eventKey.add(LogEvent.DEVICE_NAME_TAG);
            eventKey.add(LogEvent.IP_ADDRESS_TAG);
            eventKey.add(LogEvent.SET_DATA_TAG);
            eventKey.add(LogEvent.SET_DATA_PORT_TAG);
            eventKey.add(LogEvent.SET_DATA_VALUE_TAG);
            eventKey.add(LogEvent.SET_DATA_VALUE_TEXT_TAG);
            
            eventData.add(deviceName);
            eventData.add(((DataPatch)target.targetObject_).getImpactConnector().getIPAddress());
            eventData.add(Localizer.getString("Change_Log_Set"));
            eventData.add(((DataPatch)target.targetObject_).getPatchLocation());
            eventData.add(Localizer.getString("Change_Log_New_Value"));
            eventData.add(valueText);

            LogEvent event = new LogEvent(this, eventKey, eventData, 1);
            Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
        }
        
        // This diagnostic line is separate from the change log above. It runs whenever frame
        // logging is on, whatever the target type, but only if a TargetControl is found for the
        // setter.
        if (CpmFrame.isLoggingEnabled() && parentPanel != null && app != null) {
            targetControl = app.findTargetControl(target.targetObject_, target.destSetterMethod_);

            if (targetControl != null) {
                String srcDesc = app.getPathToNamedProperty(bean_, propertyName);
                StringBuilder sb = new StringBuilder();
                sb.append(Localizer.getString("Property")).append(" ");
                sb.append(Localizer.getString("set")).append(" ");
                sb.append(Localizer.getString("from")).append(" ");
                sb.append(srcDesc).append(" ");
                sb.append(Localizer.getString("to")).append(" ");
                sb.append(targetControl.getLocation()).append(" ");
                sb.append(Localizer.getString("value")).append(" = ");
                sb.append(args[0]);
                CpmFrame.log(sb.toString());
            }
        }
    }
    
    /**
     * Logs a method invoked through an event hookup.
     * 
     * @param eventName name of the source event
     * @param method the invoked method
     * @param targetObject the object the method is invoked on
     * @param args arguments of the invocation
     */
    void log(String eventName, Method method, Object targetObject, Object[] args) {
        boolean logChange = false;
        ControlPanel parentPanel = getPanel();
        ControlPanelApp app = null;
        TargetControl targetControl = null;        

        if (parentPanel != null) {
            app = parentPanel.getApp();
            
            // This is the same gate as for property hookups, but it applies to MethodPatch
            // targets, so only method executions on a live, connected device are audited.
            if (app != null && app.getEnableChangeLogging() && (targetObject instanceof MethodPatch)
                    && (((MethodPatch)targetObject).getImpactConnector() != null)
                    && ((MethodPatch)targetObject).getImpactConnector().isConnected()
                    && !((MethodPatch)targetObject).getImpactConnector().isDesignTime()) {
                logChange = true;
            }
        }
        
        if (logChange) {
            String deviceName = getDeviceNameForLog(((MethodPatch)targetObject).getImpactConnector());

            ArrayList<String> eventKey = new ArrayList<String>();
            ArrayList<String> eventData = new ArrayList<String>();

            eventKey.add(LogEvent.DEVICE_NAME_TAG);
            eventKey.add(LogEvent.IP_ADDRESS_TAG);
            eventKey.add(LogEvent.EXECUTE_METHOD_TAG);
            eventKey.add(LogEvent.EXECUTE_METHOD_NAME_TAG);
            
            eventData.add(deviceName);
            eventData.add(((MethodPatch)targetObject).getImpactConnector().getIPAddress());
            eventData.add(Localizer.getString("Change_Log_Execute"));
            eventData.add(((MethodPatch)targetObject).getPatchLocation());

            LogEvent event = new LogEvent(this, eventKey, eventData, 1);
            Notifier.getInstance().fireNotification(new NotificationEvent(85, this, event));
        }
        
        if (CpmFrame.isLoggingEnabled() && parentPanel != null && app != null) {
            // The tc found here is a local variable; the targetControl declared above stays null
            // and is never used in this method.
            TargetControl tc = app.findTargetControl(targetObject, method);

            if (tc != null) {
                String srcDesc = app.getPathToNamedEvent(bean_, eventName);
                StringBuilder sb = new StringBuilder();
                sb.append(Localizer.getString("Event")).append(" ");
                sb.append(srcDesc).append(" ");
                sb.append(Localizer.getString("invoked")).append(" ");
                sb.append(Localizer.getString("Method")).append(" ");
                sb.append(tc.getLocation());
                CpmFrame.log(sb.toString());
            }
        }
    }
    
    public Control(Object bean, String beanLabel, ImageIcon icon, int instanceNumber) {
        bean_ = bean;

        if (beanLabel == null) {
            beanLabel = bean_.getClass().getName();
        }
        String userName;

        // An instanceNumber of 0 or below keeps the label unchanged. A positive value is appended,
        // formatted in the localizer's locale, for example "Button" with 3 becomes "Button3".
        if (instanceNumber > 0) {
            // uniquify name
            NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
            userName = beanLabel + nf.format(instanceNumber);
        } else {
            userName = beanLabel;
        }
        setName(userName);
        icon_ = icon;
        if (icon_ == null) {
            loadBeanIcon();
        }

        containedControls_ = new Vector();
        eventHookups_ = new Vector();
        propertyHookup_ = null;
        pptPropertyHookups_ = new Vector();
        patchPropertyHookups_ = new Vector();

        // The bean's own BeanContext takes priority. A proxy is used only when the bean does not
        // implement BeanContext itself, and only if the proxy's child is actually a BeanContext.
        if (Beans.isInstanceOf(bean_, BeanContext.class)) {
            beanContext_ = (BeanContext)bean_;
        }
        else if (Beans.isInstanceOf(bean_, BeanContextProxy.class)) {
            BeanContextChild bcc = ((BeanContextProxy)bean_).getBeanContextProxy();
            
            if (bcc instanceof BeanContext) {
                beanContext_ = (BeanContext)bcc;
            }
        }
        
        Notifier notifier = Notifier.getInstance();
        // no snapping to grid while loading from or saving to storage
        if (notifier.isLoadingFromStorage() || notifier.isSavingToStorage()) {
            snappingtobean_ = true;
        } else {
            snapToGrid_ = true;
        }
        // With a null layout, children are placed by explicit bounds, which is why the size and
        // the glass pane bounds are set by hand below.
        setLayout(null);

        // do we have something to draw?
        visibleBean_ = null;
        
        if (Beans.isInstanceOf(bean_, Component.class)) {
            visibleBean_ = (Component)Beans.getInstanceOf(bean_, Component.class);
        }
        // The else-if is tied to the Container test, not the Component test. A container proxy is
        // consulted only when the bean is not itself a Container, and in that case it replaces
        // visibleBean_.
        if (Beans.isInstanceOf(bean_, Container.class)) {
            visibleContainer_ = (Container)Beans.getInstanceOf(bean_, Container.class);
        }
        // if bean has no visible beans or containers, visibleBean will be null
        // determine bounds of this control
        else if (Beans.isInstanceOf(bean_, BeanContextContainerProxy.class)) {
            BeanContextContainerProxy bccp = (BeanContextContainerProxy)Beans.getInstanceOf(bean_, BeanContextContainerProxy.class);
            visibleContainer_ = bccp.getContainer();
            visibleBean_ = visibleContainer_;
        }
        if (visibleBean_ != null) {
            Dimension beanSize = visibleBean_.getPreferredSize();
            
            int border = 4;
            
            // a ControlPanel gets no border
            if (this instanceof ControlPanel) {
                border = 0;
            }
            
            // A border is added on each side, so a preferred size of 100x20 yields 108x28. A
            // ControlPanel is sized to exactly its bean's preferred size.
            setSize(beanSize.width+2*border,beanSize.height+2*border);
            setOpaque(false);
        }
        // initialize() must run after visibleBean_ is resolved, because it sizes the glass pane
        // from the bean's bounds and fills the event descriptor table.
        initialize();
        
        // Every new control starts in design mode, and that state is pushed to both the bean and
        // its bean context so they agree.
        designTime_ = true;
        
        if (bean_ instanceof DesignMode) {
            DesignMode bdm = (DesignMode)bean_;
            bdm.setDesignTime(designTime_);
        }
        if (beanContext_ != null) {
            beanContext_.setDesignTime(designTime_);
        }
        
        if (Beans.isInstanceOf(bean_, BriteNor.class)) {
            BriteNor roiEd = (BriteNor)bean_;
            roiEd.addNotificationListener(this);
            // The ROI editor is reference-counted. This control holds one reference, along with
            // its notification registration.
            roiEd.addRef();
        }
        // Add visionProgramLoadedListener
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            ImpactConnector connector = (ImpactConnector)bean_;
            connector.addVisionProgramLoadedListener(this);
            connector.addPDMClosedListener(this);
        }
        if (Beans.isInstanceOf(bean_, SaveVisionProgram.class)) {
            SaveVisionProgram save = (SaveVisionProgram)bean_;
            save.addSaveCompletedEventListener(this);
        }
    }
    
    /**
     * Fires a change event so that hookups of this Control are updated.
     */
    public void refreshControl() {
        fireChangeEvent();
    }
    
    private void initialize() {
        if (isVisibleBean()) {
            // The glass pane's constructor reads bean_, so bean_ must already be set when
            // initialize runs.
            glass_ = new GlassPane();
        } else {
            glass_ = null;
        }
        if (glass_ != null) {
            glass_.setBounds(visibleBean_.getBounds());
        }
        lastEditPoint_ = new Point();
        initialEditPoint_ = new Point();
        setCursor(null);
        
        // fill hashtable of event descriptors for lookups
        esdMap_ = new Hashtable<String,EventSetDescriptor>();
        EventSetDescriptor[] esds = getBeanEventSetDescriptors();
        
        // Descriptors are keyed by name. If two share a name, the later one overwrites the earlier
        // in the table.
        for (int i = 0; i < esds.length; i++) {
            esdMap_.put(esds[i].getName(), esds[i]);
        }
        // perform special processing for certain event types
        EventSetDescriptor esd = (EventSetDescriptor)esdMap_.get("propertyChange");
        
        if (esd != null) {
            Method adder = esd.getAddListenerMethod();
            
            if (adder != null) {
                try {
                    Object[] args = new Object[1];
                    args[0] = this;
                    // This registers the control as a property change listener on the bean through
                    // reflection, so any bean exposing a propertyChange event set is covered
                    // without a common interface. A bean whose adder fails is simply not listened
                    // to.
                    adder.invoke(bean_, args);
                }
                catch (Exception e) {
                    // just eat it
                }
            }
        }
        
        if (Beans.isInstanceOf(bean_, ImpactConnector.class)) {
            CpmPreferences prefs = CpmPreferences.getCpmPreferences();
            if (prefs.getRememberIPAddress()) {
                ImpactConnector icBean = (ImpactConnector)bean_;
                String beanAddr = icBean.getIPAddress();
                // A remembered address is applied only when the bean has none, no template is
                // being loaded or saved, and the stored value passes validation, so a configured
                // address is never overwritten.
                if (beanAddr == null || beanAddr.length() == 0) {
                    if (!CpmFrame.isLoadingSavingTemplate()) {
                        String prefAddr = prefs.getIPAddress();
                        if (prefAddr != null && prefAddr.length() > 0) {
                            ConsoleUtils utils = ConsoleUtils.getInstance();
                            if (utils.isIPAddressValid(prefAddr)) {
                                icBean.setIPAddress(prefAddr);
                            }
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void patternDatabaseManagerClosed(PDMClosedEvent event) {
        Notifier.getInstance().fireNotification(87, this);
    }
    
    @Override
    public void visionProgramLoaded(VisionProgramLoadedEvent event) {
        logAppFileLoaded(event.getLoaded(), event.getApplicationName());
    }
    
    @Override
    public void saveCompleted(SaveCompletedEvent event) {
        // Saves sent to the client are not written to the change log; only other saves are
        // recorded.
        if (!event.isToClient()) {
            logAppFileSaved(event.getApplicationPaths(), event.getSaveAsPath(), event.isSuccessful());
        }
    }
}
