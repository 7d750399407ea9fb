/*
 * Describes the ImpactConnector bean to JavaBeans builder tools. It supplies localized display
 * names for the bean, its properties, six no-argument operations and five event sets, plus icons
 * picked by kind. Every descriptor array is rebuilt on each call. The default-index methods build
 * the full array and search it by name. Property accessors are looked up one by one, so a missing
 * accessor only leaves that half of the descriptor null. A failed two-argument property
 * constructor, method lookup or event-set constructor instead discards the whole array and returns
 * null, which under the BeanInfo contract tells the Introspector to fall back to its own
 * reflection.
 */
package talralin;

import common.ConsoleUtils;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Methods to describe the properties, methods and events of ImpactConnector.
 *
 */
public class ImpactConnectorBeanInfo extends SimpleBeanInfo {

    /**
     * Class that every descriptor below introspects; all method lookups and name-based property
     * and event constructors resolve against it.
     */
    private transient Class beanClass_ = ImpactConnector.class;
    /**
     * Resource paths handed to loadImage in getIcon; the 16-pixel colour path and the 16-pixel
     * mono path name the same file.
     */
    private static final transient String ICON_COLOR_16 = "images/impactconnector16m.gif";
    private static final transient String ICON_COLOR_32 = "images/impactconnector32m.gif";
    private static final transient String ICON_MONO_16 = "images/impactconnector16m.gif";
    private static final transient String ICON_MONO_32 = "images/impactconnector32Opaque.png";

    @Override
    public BeanDescriptor getBeanDescriptor() {
        // The display name comes from Localizer, but the short description is fixed text that
        // stays the same in every locale.
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Vision_Device_Connector"));
        bds.setShortDescription("Impact Connector");
        return bds;
    } 

    @Override
    public int getDefaultPropertyIndex() {
        // Stays -1 when no descriptor has the wanted name, which BeanInfo treats as having no
        // default property.
        int index = -1;
        // Rebuilds every descriptor, with its reflective lookups and localized strings, on each
        // call instead of reusing a cached array.
        PropertyDescriptor[] desc = this.getPropertyDescriptors();
        for (int i = 0; i < desc.length; i++) {
            // The match is by name, so reordering the array is harmless; with the current order
            // the deviceConnection descriptor sits at position 14.
            if (desc[i].getName().equals("deviceConnection")) {
                index = i;
                break;
            }
        }
       return index;
    }

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Left null if any IntrospectionException escapes below, so callers get null rather than a
        // partial array.
        PropertyDescriptor[] pds = null;
        try {
            // The two-argument constructor requires both an is/get reader and a setter named after
            // the capitalized property; if either is missing it throws, and the catch block drops
            // every descriptor, not just this one.
            PropertyDescriptor pdsShowList = new PropertyDescriptor("showDeviceList", beanClass_);
            pdsShowList.setDisplayName(Localizer.getString("Display_Device_List"));
            // Marking a property bound tells builder tools that changes to it fire PropertyChange
            // events; those events reach listeners registered through the propertyChange event set
            // described below.
            pdsShowList.setBound(true);

            PropertyDescriptor pdsIPAddress = null;
            PropertyDescriptor pdsNewIPAddress = null;
            PropertyDescriptor pdsNewIPMask = null;
            PropertyDescriptor pdsWarnB4restart = null;
            PropertyDescriptor pdsConnected = null;
            PropertyDescriptor pdsUserName = null;
            PropertyDescriptor pdsPassword = null;
            PropertyDescriptor pdsPatchError = null;
            PropertyDescriptor pdsOnline = null;
            PropertyDescriptor pdsSuccCommand = null;
            PropertyDescriptor pdsInverseOnline = null;
            PropertyDescriptor pdsInverseConnected = null;
            PropertyDescriptor pdsDevConn = null;
            PropertyDescriptor pdsUseInternalGetDataTimer = null;
            PropertyDescriptor pdsInternalGetDataDelay = null;
            PropertyDescriptor pdsLocked = null;
            PropertyDescriptor pdsIPAddressAssistant = null;

            Method getIPMethod = null;
            Method setIPMethod = null;
            Method getNewIPMethod = null;
            Method setNewIPMethod = null;
            Method getNewMaskMethod = null;
            Method setNewMaskMethod = null;
            Method getWarnB4Method = null;
            Method setWarnB4Method = null;
            Method getUserIDMethod = null;
            Method setUserIDMethod = null;
            Method getPasswordMethod = null;
            Method setPasswordMethod = null;
            Method getConnectedMethod = null;
            Method setConnectedMethod = null;
            Method getPatchErrorMethod = null;
            Method getOnlineMethod = null;
            Method getSuccCommandMethod = null;
            Method getInverseOnlineMethod = null;
            Method getInverseConnectedMethod = null;
            Method getDevConnMethod = null;
            Method getUseInternalGetDataTimerMethod = null;
            Method setUseInternalGetDataTimerMethod = null;
            Method getInternalGetDataDelayMethod = null;
            Method setInternalGetDataDelayMethod = null;
            Method getMonitorEnabledMethod = null;
            Method getOperatorEnabledMethod = null;
            Method getControllerEnabledMethod = null;
            Method getProgrammerEnabledMethod = null;
            Method getAdminEnabledMethod = null;
            Method getLockedMethod = null;

            // Parameter-type arrays for the setter lookups; getMethod matches parameter types
            // exactly, so a setter taking Integer or Boolean instead of the primitive would not be
            // found.
            Class[] intArg = new Class[1];
            intArg[0] = int.class;
            Class[] stringArg = new Class[1];
            stringArg[0] = String.class;
            Class[] booleanArg = new Class[1];
            booleanArg[0] = boolean.class;

            try {
                // A null parameter-type array is treated by getMethod as an empty one, so this
                // finds only the public no-argument reader.
                getIPMethod = beanClass_.getMethod("getIPAddress", (Class[]) null);
            } catch (NoSuchMethodException e) {
                // A missing accessor is tolerated: the descriptor is then built with a null reader
                // or writer instead of aborting the whole property list.
                getIPMethod = null;
            }
            try {
                setIPMethod = beanClass_.getMethod("setIPAddress", stringArg);
            } catch (NoSuchMethodException e) {
                setIPMethod = null;
            }
            try {
                getNewIPMethod = beanClass_.getMethod("getNewIPAddress", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getNewIPMethod = null;
            }
            try {
                setNewIPMethod = beanClass_.getMethod("setNewIPAddress", stringArg);
            } catch (NoSuchMethodException e) {
                setNewIPMethod = null;
            }
            try {
                getNewMaskMethod = beanClass_.getMethod("getNewIPMask", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getNewMaskMethod = null;
            }
            try {
                setNewMaskMethod = beanClass_.getMethod("setNewIPMask", stringArg);
            } catch (NoSuchMethodException e) {
                setNewMaskMethod = null;
            }
            try {
                getWarnB4Method = beanClass_.getMethod("getWarnB4restart", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getWarnB4Method = null;
            }
            try {
                setWarnB4Method = beanClass_.getMethod("setWarnB4restart", booleanArg);
            } catch (NoSuchMethodException e) {
                setWarnB4Method = null;
            }
            try {
                getUserIDMethod = beanClass_.getMethod("getUserID", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getUserIDMethod = null;
            }
            try {
                setUserIDMethod = beanClass_.getMethod("setUserID", stringArg);
            } catch (NoSuchMethodException e) {
                setUserIDMethod = null;
            }
            try {
                getPasswordMethod = beanClass_.getMethod("getPassword", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getPasswordMethod = null;
            }
            try {
                setPasswordMethod = beanClass_.getMethod("setPassword", stringArg);
            } catch (NoSuchMethodException e) {
                setPasswordMethod = null;
            }
            try {
                // The boolean reader uses the is prefix, whereas most other readers here use get;
                // the explicit lookup makes the prefix irrelevant to the property name.
                getConnectedMethod = beanClass_.getMethod("isConnected", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getConnectedMethod = null;
            }
            try {
                setConnectedMethod = beanClass_.getMethod("setConnected", booleanArg);
            } catch (NoSuchMethodException e) {
                setConnectedMethod = null;
            }
            try {
                getPatchErrorMethod = beanClass_.getMethod("isPatchError", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getPatchErrorMethod = null;
            }
            try {
                getOnlineMethod = beanClass_.getMethod("isOnline", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getOnlineMethod = null;
            }
            try {
                getSuccCommandMethod = beanClass_.getMethod("getLastDeviceCommandSuccessful", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getSuccCommandMethod = null;
            }
            try {
                getInverseOnlineMethod = beanClass_.getMethod("getInverseOnline", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getInverseOnlineMethod = null;
            }
            try {
                getInverseConnectedMethod = beanClass_.getMethod("getInverseConnected", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getInverseConnectedMethod = null;
            }
            try {
                getDevConnMethod = beanClass_.getMethod("getDeviceConnection", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getDevConnMethod = null;
            }
            try {
                getUseInternalGetDataTimerMethod = beanClass_.getMethod("getUseInternalGetDataTimer", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getUseInternalGetDataTimerMethod = null;
            }
            try {
                setUseInternalGetDataTimerMethod = beanClass_.getMethod("setUseInternalGetDataTimer", booleanArg);
            } catch (NoSuchMethodException e) {
                setUseInternalGetDataTimerMethod = null;
            }
            try {
                getInternalGetDataDelayMethod = beanClass_.getMethod("getInternalGetDataDelay", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getInternalGetDataDelayMethod = null;
            }
            try {
                // The delay setter is matched against a primitive int parameter, so the property
                // type becomes int when the reader also returns int; mismatched reader and writer
                // types make the constructor throw.
                setInternalGetDataDelayMethod = beanClass_.getMethod("setInternalGetDataDelay", intArg);
            } catch (NoSuchMethodException e) {
                setInternalGetDataDelayMethod = null;
            }
            try {
                // These five access-level readers have no setter lookups, so each level property
                // is exposed as read only.
                getMonitorEnabledMethod = beanClass_.getMethod("getLevelEMonitorEnabled", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getMonitorEnabledMethod = null;
            }
            try {
                getOperatorEnabledMethod = beanClass_.getMethod("getLevelDOperatorEnabled", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getOperatorEnabledMethod = null;
            }
            try {
                getControllerEnabledMethod = beanClass_.getMethod("getLevelCControllerEnabled", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getControllerEnabledMethod = null;
            }
            try {
                getProgrammerEnabledMethod = beanClass_.getMethod("getLevelBProgrammerEnabled", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getProgrammerEnabledMethod = null;
            }
            try {
                getAdminEnabledMethod = beanClass_.getMethod("getLevelAAdministratorEnabled", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getAdminEnabledMethod = null;
            }
            try {                
                getLockedMethod = beanClass_.getMethod("isDeviceLocked", (Class[]) null);
            } catch (NoSuchMethodException e) {
                getLockedMethod = null;
            }
            // Passing Method objects lets the property name differ from the accessor names; the
            // reader's return type, or the writer's parameter type if there is no reader, fixes
            // the property type.
            pdsIPAddress = new PropertyDescriptor("iPAddress", getIPMethod, setIPMethod);
            pdsIPAddress.setDisplayName(Localizer.getString("IP_Address"));
            pdsIPAddress.setBound(true);
            // Builder tools edit this property through IPAddrPropertyEditor instead of a default
            // text editor.
            pdsIPAddress.setPropertyEditorClass(IPAddrPropertyEditor.class);

            //hidden property without read or write method
            pdsIPAddressAssistant = new PropertyDescriptor("iPAddressAssistant", null, null);
            // With neither a reader nor a writer, getPropertyType for this descriptor is null.
            pdsIPAddressAssistant.setHidden(true);

            pdsNewIPAddress = new PropertyDescriptor("newIPAddress", getNewIPMethod, setNewIPMethod);
            pdsNewIPAddress.setDisplayName(Localizer.getString("New_IP_Address"));
            pdsNewIPAddress.setBound(true);

            pdsNewIPMask = new PropertyDescriptor("newIPMask", getNewMaskMethod, setNewMaskMethod);
            pdsNewIPMask.setDisplayName(Localizer.getString("New_IP_Mask"));
            pdsNewIPMask.setBound(true);

            pdsWarnB4restart = new PropertyDescriptor("warnB4restart", getWarnB4Method, setWarnB4Method);
            pdsWarnB4restart.setDisplayName(Localizer.getString("Warn_Before_Reboot"));
            pdsWarnB4restart.setBound(true);

            pdsConnected = new PropertyDescriptor("connected", getConnectedMethod, setConnectedMethod);
            pdsConnected.setDisplayName(Localizer.getString("Connected"));
            pdsConnected.setBound(true);

            // The name userIDUserName does not match getUserID and setUserID, which is why the
            // accessors are supplied explicitly; the name-based constructor would look for
            // getUserIDUserName instead.
            pdsUserName = new PropertyDescriptor("userIDUserName", getUserIDMethod, setUserIDMethod);
            pdsUserName.setDisplayName(Localizer.getString("UserID"));
            pdsUserName.setBound(true);
            
            pdsPassword = new PropertyDescriptor("userIDUserPassword", getPasswordMethod, setPasswordMethod);
            pdsPassword.setDisplayName(Localizer.getString("Password"));
            pdsPassword.setBound(true);
            
            // The lowercase name patcherror is paired with isPatchError by explicit Method, so the
            // lowercase spelling does not affect the accessor lookup.
            pdsPatchError = new PropertyDescriptor("patcherror", getPatchErrorMethod, null); //Note: read only property
            pdsPatchError.setDisplayName(Localizer.getString("Link_Error"));
            pdsPatchError.setBound(true);

            pdsOnline = new PropertyDescriptor("online", getOnlineMethod, null); //read only property
            pdsOnline.setDisplayName(Localizer.getString("Online"));
            pdsOnline.setBound(true);

            pdsSuccCommand = new PropertyDescriptor("lastDeviceCommandSuccessful", getSuccCommandMethod, null); //read only property
            pdsSuccCommand.setDisplayName(Localizer.getString("Last_Command_Successful"));
            pdsSuccCommand.setBound(true);

            //we use properties that are the inverse of online/connected for a more user friendly display
            pdsInverseOnline = new PropertyDescriptor("inverseOnline", getInverseOnlineMethod, null); //read only property
            pdsInverseOnline.setDisplayName(Localizer.getString("Offline"));
            pdsInverseOnline.setBound(true);

            pdsInverseConnected = new PropertyDescriptor("inverseConnected", getInverseConnectedMethod, null); //read only property
            pdsInverseConnected.setDisplayName(Localizer.getString("Disconnected"));
            pdsInverseConnected.setBound(true);

            // This read-only descriptor is the one getDefaultPropertyIndex searches for; renaming
            // it changes the default property to none.
            pdsDevConn = new PropertyDescriptor("deviceConnection", getDevConnMethod, null); //read only property
            pdsDevConn.setDisplayName(Localizer.getString("Device_Connection"));
            pdsDevConn.setBound(true);
            
            pdsUseInternalGetDataTimer = new PropertyDescriptor("useInternalGetDataTimer", getUseInternalGetDataTimerMethod, setUseInternalGetDataTimerMethod);
            pdsUseInternalGetDataTimer.setDisplayName(Localizer.getString("Use_Internal_Get_Data_Timer"));
            pdsUseInternalGetDataTimer.setBound(true);
            
            pdsInternalGetDataDelay = new PropertyDescriptor("internalGetDataDelay", getInternalGetDataDelayMethod, setInternalGetDataDelayMethod);
            pdsInternalGetDataDelay.setDisplayName(Localizer.getString("Internal_Get_Data_Timer_Interval"));
            pdsInternalGetDataDelay.setBound(true);
            
            // Built by name, so ImpactConnector must declare both accessors for userIDPassword, or
            // the whole property array is lost.
            PropertyDescriptor pdsUserID = new PropertyDescriptor("userIDPassword", beanClass_);
            pdsUserID.setDisplayName(Localizer.getString("UserID_Password"));
            pdsUserID.setBound(true);
           
            PropertyDescriptor pdsMonitor = new PropertyDescriptor("levelEMonitorEnabled", getMonitorEnabledMethod, null); //read only property
            pdsMonitor.setDisplayName(Localizer.getString("Monitor_Level_Enabled"));
            pdsMonitor.setBound(true);
            
            PropertyDescriptor pdsOperator = new PropertyDescriptor("levelDOperatorEnabled", getOperatorEnabledMethod, null); //read only property
            pdsOperator.setDisplayName(Localizer.getString("Operator_Level_Enabled"));
            pdsOperator.setBound(true);
            
            PropertyDescriptor pdsController = new PropertyDescriptor("levelCControllerEnabled", getControllerEnabledMethod, null); //read only property
            pdsController.setDisplayName(Localizer.getString("Controller_Level_Enabled"));
            pdsController.setBound(true);
            
            PropertyDescriptor pdsProgrammer = new PropertyDescriptor("levelBProgrammerEnabled", getProgrammerEnabledMethod, null); //read only property
            pdsProgrammer.setDisplayName(Localizer.getString("Programmer_Level_Enabled"));
            pdsProgrammer.setBound(true);
            
            // The descriptor name says Administration while the reader is
            // getLevelAAdministratorEnabled; the explicit Method keeps the two linked regardless.
            PropertyDescriptor pdsAdmin = new PropertyDescriptor("levelAAdministrationEnabled", getAdminEnabledMethod, null); //read only property
            pdsAdmin.setDisplayName(Localizer.getString("Administration_Level_Enabled"));
            pdsAdmin.setBound(true);
            
            // Hidden from tools but still introspected by name, so its accessors must exist like
            // any other two-argument descriptor.
            PropertyDescriptor pdsBuildVersion = new PropertyDescriptor("BuildVersion", beanClass_);
            pdsBuildVersion.setDisplayName(Localizer.getString("Build_Version"));
            pdsBuildVersion.setHidden(true);

            pdsLocked = new PropertyDescriptor("deviceLocked", getLockedMethod, null); //read only property
            pdsLocked.setDisplayName(Localizer.getString("Device_Locked"));
            pdsLocked.setBound(true);
            
            // Both this and the next descriptor are built by name, so the bean needs a reader and
            // a setter for each.
            PropertyDescriptor pdsSuppDevNotFound = new PropertyDescriptor("suppressDNFError", beanClass_);
            pdsSuppDevNotFound.setDisplayName(Localizer.getString("Suppress_Device_Not_Found_Error"));
            pdsSuppDevNotFound.setBound(true);
            
            PropertyDescriptor pdsAllowEditIPAddr = new PropertyDescriptor("allowEditingIPAddress", beanClass_);
            pdsAllowEditIPAddr.setDisplayName(Localizer.getString("Enable_IP_Address_Edit"));
            pdsAllowEditIPAddr.setBound(true);

            // Array order sets the order tools list properties in and the positions that
            // getDefaultPropertyIndex returns.
            pds = new PropertyDescriptor[] {pdsShowList, 
                                            pdsIPAddress, 
                                            pdsNewIPAddress, 
                                            pdsNewIPMask, 
                                            pdsWarnB4restart,
                                            pdsIPAddressAssistant,
                                            pdsConnected, 
                                            pdsUserName, 
                                            pdsPassword,
                                            pdsPatchError, 
                                            pdsOnline, 
                                            pdsSuccCommand,
                                            pdsInverseOnline, 
                                            pdsInverseConnected, 
                                            pdsDevConn,
                                            pdsUseInternalGetDataTimer,
                                            pdsInternalGetDataDelay,
                                            pdsUserID,
                                            pdsMonitor, 
                                            pdsOperator, 
                                            pdsController, 
                                            pdsProgrammer, 
                                            pdsAdmin,
                                            pdsBuildVersion,
                                            pdsLocked,
                                            pdsSuppDevNotFound,
                                            pdsAllowEditIPAddr
                                            };
        }
        catch(IntrospectionException ex) {
            // The failure is shown through ConsoleUtils with a localized heading before the method
            // gives up on every property.
            ConsoleUtils.viewError (ex, Localizer.getString("Bean_Info_Exception"));
            // Returning null makes the Introspector analyse ImpactConnector by plain reflection,
            // dropping the localized names, editors and hidden flags set above.
            pds = null;
        }
        return pds;
    }
    
    @Override
    public MethodDescriptor[] getMethodDescriptors() {
        // Stays null unless all six method lookups succeed.
        MethodDescriptor[] mda = null;
        
        try {
            // Unlike the property accessors, each lookup here is unguarded, so one missing
            // operation throws NoSuchMethodException and discards all six descriptors.
            Method connect = beanClass_.getMethod("connectDevice", (Class[]) null);
            MethodDescriptor connectDesc = new MethodDescriptor(connect);
            connectDesc.setShortDescription(Localizer.getString("Connect_Device_Desc"));
            connectDesc.setDisplayName(Localizer.getString("Connect"));

            Method disconnect = beanClass_.getMethod("disconnectDevice", (Class[]) null);
            MethodDescriptor disconnectDesc = new MethodDescriptor(disconnect);
            disconnectDesc.setShortDescription(Localizer.getString("Disconnect_Device_Desc"));
            disconnectDesc.setDisplayName(Localizer.getString("Disconnect"));

            Method acqData = beanClass_.getMethod("acquireDeviceData", (Class[]) null);
            MethodDescriptor acqDataDesc = new MethodDescriptor(acqData);
            acqDataDesc.setShortDescription(Localizer.getString("Run_Get_Data_Desc"));
            acqDataDesc.setDisplayName(Localizer.getString("Run_Get_Data"));

            Method refreshSet = beanClass_.getMethod("refreshSetDataPatches", (Class[]) null);
            MethodDescriptor refreshSetDesc = new MethodDescriptor(refreshSet);
            refreshSetDesc.setShortDescription(Localizer.getString("Refresh_Set_Data_Desc"));
            refreshSetDesc.setDisplayName(Localizer.getString("Refresh_Set_Data"));

            Method changeAddr = beanClass_.getMethod("changeToNewIPAddress", (Class[]) null);
            MethodDescriptor changeAddrDesc = new MethodDescriptor(changeAddr);
            changeAddrDesc.setShortDescription(Localizer.getString("Change_Vision_Device_IP_Address_and/or_Mask"));
            changeAddrDesc.setDisplayName(Localizer.getString("Apply_New_IP_Address/Mask"));                       

            Method saveSettings = beanClass_.getMethod("saveDeviceSettings", (Class[]) null);
            MethodDescriptor saveSettingsDesc = new MethodDescriptor(saveSettings);
            saveSettingsDesc.setShortDescription(Localizer.getString("Save_Vision_Device_Settings_Desc"));
            saveSettingsDesc.setDisplayName(Localizer.getString("Save_Vision_Device_Settings"));

            // Fixes the order in which tools list the operations.
            mda = new MethodDescriptor[] {connectDesc, disconnectDesc, acqDataDesc, refreshSetDesc, changeAddrDesc, saveSettingsDesc};
        } catch (SecurityException se) {
            // A SecurityException from a lookup is swallowed without any message, giving the same
            // null result as a missing method.
            mda = null;
        } catch (NoSuchMethodException me) {
            // A missing method is only printed to standard output, not shown through ConsoleUtils
            // as property failures are.
            System.out.println(me.toString());
            mda = null;
        }        
        return mda;
    }
    
    @Override
    public int getDefaultEventIndex() {
        // -1 means no default event when nothing named getDataCompleted is found.
        int index = -1;
        EventSetDescriptor[] desc = this.getEventSetDescriptors();
        for (int i = 0; i < desc.length; i++) {
            // With the current event array the getDataCompleted set is at position 1; the search
            // is by name, so order changes do not break it.
            if (desc[i].getName().equals("getDataCompleted")) {
                index = i;
                break;
            }
        }
       return index;
    }    
    
    @Override
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor[] eda = null;
        // Each four-argument constructor derives add and remove registration method names from the
        // listener type's name and checks the named listener method on that type; any mismatch
        // throws and every event set is discarded.
        try {
            //  property change event.
            EventSetDescriptor propertyESD = new EventSetDescriptor(beanClass_, "propertyChange", PropertyChangeListener.class, "propertyChange");
            // The generic property-change event set stays available for the bound properties but
            // is hidden from tool event lists.
            propertyESD.setHidden(true);
            //  GetDataCompleted event.
            EventSetDescriptor getDataCompletedESD = new EventSetDescriptor(beanClass_, "getDataCompleted", GetDataCompletedListener.class, "getDataCompleted");
                // Each custom event set gets a localized display name; the name passed to the
                // constructor stays the key that getDefaultEventIndex matches.
                getDataCompletedESD.setDisplayName(Localizer.getString("Get_Data_Completed"));
            //  Connected event.
            EventSetDescriptor connectedESD = new EventSetDescriptor(beanClass_, "connected", ConnectedListener.class, "connected");
                connectedESD.setDisplayName(Localizer.getString("Connected"));
            //  DataTransferOccurred event.
            EventSetDescriptor dataTransferOccurredESD = new EventSetDescriptor(beanClass_, "dataTransferOccurred", DataTransferOccurredListener.class, "dataTransferOccurred");
                dataTransferOccurredESD.setDisplayName(Localizer.getString("Data_Transfer_Occurred"));            
            //  VisionProgramLoaded event.
            EventSetDescriptor visionProgramLoadedESD = new EventSetDescriptor(beanClass_, "visionProgramLoaded", VisionProgramLoadedListener.class, "visionProgramLoaded");
                visionProgramLoadedESD.setDisplayName(Localizer.getString("Program_Loaded_Unloaded"));
            // Five event sets in a fixed order; position 1 holds getDataCompleted.
            eda = new EventSetDescriptor[] {propertyESD, getDataCompletedESD, connectedESD, dataTransferOccurredESD, visionProgramLoadedESD};
        }
        catch (IntrospectionException e) {
            // Returning null makes the Introspector find the events itself, without the hidden
            // flag or localized names.
            eda = null;
        }
        return eda;
    }    
    
    @Override
    public Image getIcon(int iconKind) {
        // Starts null so an unrecognized icon kind returns no image.
        Image image = null;
        switch (iconKind) {
            case (BeanInfo.ICON_COLOR_16x16) :
                // loadImage resolves the path as a resource relative to this class and yields null
                // if it cannot be loaded.
                image = loadImage(ICON_COLOR_16);
                break;
            case (BeanInfo.ICON_COLOR_32x32) :
                image = loadImage(ICON_COLOR_32);
                break;
            case (BeanInfo.ICON_MONO_16x16) :
                // Asking for the 16-pixel mono icon loads the same file as the 16-pixel colour
                // icon.
                image = loadImage(ICON_MONO_16);
                break;
            case (BeanInfo.ICON_MONO_32x32) :
                // The 32-pixel mono kind is the only one loading the PNG resource; the other three
                // load GIF files.
                image = loadImage(ICON_MONO_32);
                break;
            // Any kind other than the four BeanInfo icon constants yields null, which tools read
            // as no icon.
            default :
                image = null;
        }            
        return image;        
    }    
}
