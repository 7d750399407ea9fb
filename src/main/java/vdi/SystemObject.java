/*
 * Wraps non-tool objects on a vision device, such as cameras, file, I/O and log managers, and
 * communication servers, as elements whose ports mirror each object's data ports. Factory picks
 * the subclass from the runtime type of the ixsarix object and falls back to a plain SystemObject.
 * The constructor finds the counterpart by name on the device manager. refresh reloads the name
 * and description on every call. Unless the device is online, when the device state changes or a
 * refresh is forced, it also rebuilds the port list and sends one batch command to read every
 * port. Subclasses plug in through refreshImpl and the propertiesImpl_ and methodsImpl_ arrays,
 * which refresh merges after the static properties and methods.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.PropertyReference;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ixsarix.AbPc3Server;
import ixsarix.BatchCommand;
import ixsarix.Camera;
import ixsarix.FileCamera;
import ixsarix.FileManager;
import ixsarix.IOManager;
import ixsarix.ModbusServer;
import ixsarix.OPCDataAccess;
import ixsarix.PortDescription;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.VdmObject;
import ixsarix.WTInteger;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * Non-tool objects that are maintained (indirectly) on a VisionDevice.
 *
 */
public class SystemObject extends Runnable1
{
    /**
     * Root prefix for system objects. getVTPortAddress builds root.objectName:port from it, and
     * refreshAllPatches uses it as the task root.
     */
    public static final String SYSTEM_OBJECTS_ROOT = "Vision System";
    
    /**
     * Creates the SystemObject that matches the type of a ixsarix object.
     */
    public static class Factory
    {
        /**
         * This method will determine the specific type of the ixsarix
         * object and call the corresponding SystemObject constructor.
         */
        public static SystemObject NewSystemObject( Runnable1.Reference reference, VisionDevice1 visionDevice, VdmObject vdmObject )
        {
            // Checks run in order and the first match wins. Any other VdmObject gets a generic
            // SystemObject, and a null input yields null because instanceof is false for null.
            SystemObject systemObject = null;
            if( vdmObject instanceof Camera )
                systemObject = new CameraSystemObject( reference );
            else if( vdmObject instanceof FileCamera )
                systemObject = new FileCameraSystemObject( reference );
            else if( vdmObject instanceof FileManager )
                systemObject = new FileManagerSystemObject( reference );
            else if( vdmObject instanceof IOManager )
                systemObject = new IOManagerSystemObject( reference );
            else if( vdmObject instanceof SystemLogManager )
                systemObject = new SystemLogManagerSystemObject( reference );
            else if( vdmObject instanceof ModbusServer )
                systemObject = new ModbusServerSystemObject( reference );
            else if( vdmObject instanceof AbPc3Server )
                systemObject = new AbPc3ServerSystemObject( reference );
            else if( vdmObject instanceof OPCDataAccess )
                systemObject = new OPCDataAccessSystemObject( reference );
            else if( vdmObject instanceof VdmObject )
            {
                // The generic object refreshes inside its own constructor because it passes
                // doRefresh as true.
                ToolType type = new ToolType( "System Object", PackageConstants.ELEMENT_ICON_SYSTEM_OBJECT, vdm.ToolType.kAbortTool );
                systemObject = new SystemObject( reference, type, true );
            }
            return systemObject;
        }
    }

    /**
     * Defines the type of this Element.
     */
    public static class ToolType extends vdi.ToolType
    {
        /**
         * Creates an Element for the specified object type.
         */
        public ToolType( String nameKey, String iconKey, vdm.ToolType toolType )
        {
            super( nameKey, iconKey, toolType );
        }

        /** Creates a Runnable1 wrapper for the ixsarixTool. */
        Runnable1 createTool1( Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool )
        {
            // System objects are never created as tools, so both factory hooks return null.
            return null;
        }

        // inherit doc'n
        protected Tool createNewToolImpl( VisionDevice1 visionDevice, Task ixsarixTask, String toolName )
        {
            return null;
        }
    }

    /** The ixsarix counterpart of this SystemObject. */
    private VdmObject vdmObject_;

    /** A refresh method for all system objects. */
    protected RefreshMethod refreshMethod_;

    /** Implementation properties of this object. */
    protected PropertyReference[] propertiesImpl_;

    /** Implementation methods of this object. */
    protected MethodReference[] methodsImpl_;

    /** SystemObjects do not have children. */
    private ElementReference[] childrenImpl_;
    
    /**
     * Kept so that getType can return the SystemObject.ToolType subtype.
     */
    private ToolType type_;

    /**
     * Creates a SystemObject for the specified ixsarix counterpart.
     */
    protected SystemObject( Runnable1.Reference reference, ToolType type, boolean doRefresh )
    {
        super( reference, type, /*checkTextUnits*/false );        
        type_ = type;
        
        VisionDevice1 visionDevice = reference.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The counterpart is looked up by the element's name. A failed lookup is thrown against
        // the device before any of the fields below are set.
        vdmObject_ = visionDevice.getVisionDeviceManager().getSystemObject( reference.getName(), eth );
        VDIException.checkAndThrow( visionDevice, eth );

        propertiesImpl_ = new PropertyReference[] {}; // no implementation properties for base class (Port properties are added in refresh)
        refreshMethod_ = new RefreshMethod( reference );
        // The refresh command is offered by default, and subclasses may replace methodsImpl_.
        methodsImpl_ =  new MethodReference[]{ refreshMethod_.getReference() };
        childrenImpl_ = new ElementReference[0];

        // Name and description come from the device and are overwritten on every refresh, so they
        // are not editable.
        setNameSettable( false );
        setDescriptionSettable( false );
        // A subclass that must set its own fields before the first refresh passes false and then
        // calls refresh itself, as the log-manager object does.
        if( doRefresh )
            refresh( true /* forceRefresh */ );
    }

    protected void propertiesImplInit( Runnable1.Reference reference )
    {
    }

    protected void methodsImplInit( Runnable1.Reference reference )
    {
    }

    /**
     * @see framework.Element#getName()
     *
     *  <p/> This is overridden so that the label "System" can be localized. 
     */
    public String getName() 
    { 
        
        // The object named System is shown under the localized General label, and any other name
        // is used as a localization key.
        if( getNonLocalizedName().equals( "System" ) )
        {
            return Localizer.getString( "General" );
        }     
                      
        return Localizer.getString( name_ );        
    }
    public String getNonLocalizedName() { return name_; }

    // inherit doc'n
    public String getDescription()
    { 
        // A description equal to the name is localized like the name, and any other description is
        // shown as stored.
        if( description_.equals( name_ ) )
        {
            return Localizer.getString( description_ );
        }
        return description_;
    }

    /** @see framework.Element#isDeletable() */
    public boolean isDeletable() { return false; }

    // inherit doc'n
    protected VTPortAddress getVTPortAddress( String portName )
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();        
        // For example, object Camera and port Exposure give the address Vision
        // System.Camera:Exposure.
        String fullToolName = SYSTEM_OBJECTS_ROOT + "." + vdmObject_.getName( eth );
        VDIException.checkAndThrow( runnableRef_, eth );
        VTPortAddress portAddress = new VTPortAddress( fullToolName + ":" + portName );
        return portAddress;
    }

    protected VdmObject getVdmObject()
    {
        return vdmObject_;
    }
    
    /**
     * @see Runnable1#refresh
     */
    public void refresh( boolean forceRefresh )
    {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        // stupidFlag is read once here. When it is true, it stops a forced refresh from counting
        // as a device-state change further down.
        boolean flag = visionDevice.stupidFlag();

        ErrorTypeHolder eth = new ErrorTypeHolder(); 
        
        VdmObject vdmObj = getVdmObject();
        // Each value is assigned only after its error check passes, so a failed read leaves the
        // previous name or description in place.
        String temp = vdmObj.getName(eth);
        VDIException.checkAndThrow( runnableRef_, eth );
        name_ = temp;
        temp = vdmObj.getDescription(eth);
        VDIException.checkAndThrow( runnableRef_, eth );
        description_ = temp;
            
        // The base class has no tool, so lastRunTime_ is -1 unless a subclass returns one.
        Tool tool = getIxsarixTool();
        if( tool != null )
        {
            lastRunTime_ = tool.getLastRunTime( eth );
            VDIException.checkAndThrow( runnableRef_, eth );
        }
        else
        {
            lastRunTime_ = -1;
        }

        // don't bother getting initialized if we are still online
        if( visionDevice.isOnline() )
                return;


        // issue batch commands to retrieve port data
        BatchCommand batchCommand = null;
        // A batch command kept from the previous refresh is reused if it has not been garbage
        // collected. When no rebuild happens, that command is executed again at the end.
        if( batchCommandrunnableRef_ != null )
            batchCommand = batchCommandrunnableRef_.get();

        VisionDevice1.DeviceState  oldDeviceState = lastDeviceState_;
        lastDeviceState_ =visionDevice.getDeviceState();
        // Compared against the state saved by the previous refresh. lastDeviceState_ is updated on
        // every call that gets past the online check.
        boolean deviceStateChanged = !lastDeviceState_.equals( oldDeviceState );
                
        // For example, refresh(true) with stupidFlag false always rebuilds, while with stupidFlag
        // true it rebuilds only if the device state really changed.
        if(forceRefresh && !flag)
            deviceStateChanged = true;
        // Stays null without a rebuild. It is only read inside the second deviceStateChanged
        // block, which runs under the same condition.
        PortDescription[] portDescriptions = null;
        if( deviceStateChanged )
        {
            // remove ports from cache, since the ports may change configuration

            PropertyReference[] properties = getPropertyReferences();
            // Cached port elements are evicted before the port maps are cleared, so the old Port1
            // objects are not reused after the layout changes.
            for( int i = 0; i < properties.length; i++ )
            {
                if( properties[i] instanceof Port1.Reference )
                {
                    VDICache.removeCacheElement( (Port1.Reference)properties[i] );
                }
             }
            ports_.clear();
            outputPorts_.clear();
            inputPorts_.clear();

            portDescriptions = getPortDescriptions();
            // A fresh batch replaces any kept one. Each port is re-added from its description and
            // gets one data-read command.
            batchCommand = new BatchCommand();
            for( int i = 0; i < portDescriptions.length; i++ )
            {
                addPort( null, portDescriptions[i] );
                String portAddress = getPortIxsarixAddress( portDescriptions[i].getName() );
                batchCommand.addGetDataCommand( portAddress, portDescriptions[i].getType() );
            }
       }

        // let subclasses refresh their entire implementation
        refreshImpl( deviceStateChanged );

        if( deviceStateChanged )
        {
            // rebuild arrays of properties
            PropertyReference[] implProperties = getPropertyReferencesImpl();
            // Properties are ordered static first, then subclass properties, then one Port1
            // reference per data port. For example, 3 static, 1 implementation and 4 ports give 8
            // entries.
            PropertyReference[] properties = new PropertyReference[staticProperties_.length + implProperties.length + portDescriptions.length];

            int j = 0;
            for( int i = 0; i < staticProperties_.length; i++ )
                properties[j++] = staticProperties_[i];
            for( int i = 0; i < implProperties.length; i++ )
                properties[j++] = implProperties[i];
            for( int i = 0; i < portDescriptions.length; i++ )
            {
                // The port reference is found by an address built from this element's address and
                // the port name.
                VDIAddress portAddress = new VDIAddress( null, runnableRef_.getAddress(), portDescriptions[i].getName() );
                properties[j++] = Port1.Reference.getReferenceFor( portAddress );
            }
            baseProperties_ = properties;

            // rebuild arrays of methods
            MethodReference[] implMethods = getMethodReferencesImpl();
            // Methods keep the same order as properties: static methods first, then subclass
            // methods.
            MethodReference[] methods = new MethodReference[staticMethods_.length + implMethods.length];

            j = 0;
            for( int i = 0; i < staticMethods_.length; i++ )
                methods[j++] = staticMethods_[i];
            for( int i = 0; i < implMethods.length; i++ )
                methods[j++] = implMethods[i];
            baseMethods_ = methods;

            // rebuild array of children
            baseChildren_ = getChildReferencesImpl();
        }

        // finally, make sure that the command executes, if any
        if( batchCommand == null )
            batchCommandrunnableRef_ = null;
        else
       {
            // Only a weak reference is kept, so a later refresh can reuse the command only while
            // something else still holds it.
            visionDevice.getTaskManager().executeCommands( batchCommand );
            batchCommandrunnableRef_ = new WeakReference( batchCommand );
        }
    }

    // inherit doc'n
    protected void refreshImpl( boolean deviceStateChanged )
    {
    }


    protected Patch[] refreshAllPatches()
    {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        // Patches are fetched as for a task named by the non-localized name under the
        // system-object root, with runtime set to false.
        Patch[] patches = visionDevice.getAllPatchesForTask( SYSTEM_OBJECTS_ROOT, getNonLocalizedName(), /*runtime*/false );
        return patches;
    }

    /**
     * @see Runnable1#getType
     */
    public ToolType getType()
    {
        return type_;
    }

    /** @see framework.Element#getPropertyReferencesImpl() */ 
    protected PropertyReference[] getPropertyReferencesImpl()
    {
        return propertiesImpl_;
    }

    /** @see framework.Element#getMethodReferences() */
    public MethodReference[] getMethodReferences()
    {
        // Callers see only the implementation methods, not the static methods merged into
        // baseMethods_ during refresh.
        return getMethodReferencesImpl();
    }

    /** @see framework.Element#getMethodReferencesImpl() */
    protected MethodReference[] getMethodReferencesImpl()
    {
        return methodsImpl_;
    }

    /** @see framework.Element#getChildReferencesImpl()  */
    protected ElementReference[] getChildReferencesImpl()
    {
        return childrenImpl_;
    }

    /** @see Runnable1#getIxsarixTask */
    protected Task getIxsarixTask() { return null; }

    /** @see Runnable1#getIxsarixTool */
    protected Tool getIxsarixTool() { return null; }

    /**
     * @see Runnable1#getPortDescriptions
     */
    protected PortDescription[] getPortDescriptions()
    {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // The port layout is fetched once and kept in a static field shared by every SystemObject
        // instance.
        if(portTypeTree_==null)
        {
            TaskManager taskManager = visionDevice.getTaskManager();
            // The result is indexed by a data type's value in the loop below, so it needs an entry
            // for every type a data port can have.
            portTypeTree_ = taskManager.getPortLayout( DataType.kNumDataTypes, /*includeStatic*/false, eth );
            VDIException.checkAndThrow( visionDevice, eth );
        }
        // now get actual ports
        PortDescription[] portDescriptions = vdmObject_.getDataPorts( eth );
        VDIException.checkAndThrow( visionDevice, eth );
        for( int i=0; i<portDescriptions.length; i++ )
            portDescriptions[i].setSubPorts(portTypeTree_[portDescriptions[i].getType().value()].getSubPorts()) ;
        return portDescriptions ;
    }
    private static PortDescription[] portTypeTree_;

    /**
     * Get the current value for the port.
     */
    protected VTBase getPortValue( String portName ) throws NotGettableException
    {
        // leave the 300 baud rate out of the legal values for these cameras
        if( portName.equals( "Serial Port Baud Rate" ) && 
              ( runnableRef_.getVisionDevice().isPSeriesCamera()  ||
           runnableRef_.getVisionDevice().isZanardiCamera()) )
        {
            // For the camera kinds checked, the value 300 is dropped from the legal rates and the
            // integer's minimum is set to 1. For example, 300, 1200, 9600 become 1200, 9600. The
            // port value must be a VTEnumeratedInteger for the cast to succeed.
            VTEnumeratedInteger vtEnum = (VTEnumeratedInteger)super.getPortValue( portName );
            WTInteger wtInt = vtEnum.getAsWTInteger();
            wtInt.setMin( 1 );
            String[] rates = vtEnum.getLegalValues();
            ArrayList tempRates = new ArrayList();
            for( int i = 0; i < rates.length; i++ )
            {
                if( !rates[i].equals( "300" ) )
                        tempRates.add( rates[i] );
            }
            String[] finalRates = new String[tempRates.size()];
            finalRates = (String[])tempRates.toArray( finalRates );
            // A new enumerated value is built from the adjusted integer and the filtered list.
            VTEnumeratedInteger vtEnum2 = new VTEnumeratedInteger( wtInt, finalRates );
            return vtEnum2;
        }
        else
        {
            return super.getPortValue( portName );
        }
    }
 
    /**
     * This refresh action refreshes the element tree of this object.
     */
    public class RefreshMethod extends VDIAbstractMethod implements VDIAbortable
    {
        public RefreshMethod( ElementReference elementReference )
        {
            super( Localizer.getString( "Refresh" ), "Refresh", null, elementReference, /*isModifier*/true,
                        new VDINotificationEvent( VDINotificationEvent.VDI_SYSTEM_OBJECT_REFRESH, elementReference ) );
        }

        public void execute() throws NotEnabledException
        {
            // Rebuilds this object's tree through the cache, which in turn refreshes the element.
            VDICache.refreshTree( runnableRef_ );
        }

        /**
         * Does nothing.
         */
        public void abort() {}
    }
}
