/*
 * Wraps a string-parser tool from the ixsarix layer as an element whose user-defined output ports
 * can be added, renamed, retyped, moved and removed, and which offers an autotrain command. Each
 * change is first sent to the underlying StringParserTool. The returned error value is passed to
 * VDIException.checkAndThrow. Only then does the base class record the change, and
 * VDICache.refreshTree rebuilds the element tree. Ports named in the fixed static list, and
 * sub-ports, keep their names and types. The legal data types are read once in the constructor and
 * shared by every port type this wrapper hands out.
 */
package vdi;

import common.Notifier;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;

import ixsarix.AggregateTool;
import ixsarix.StringParserTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * @see ixsarix.StringParserTool
 */
public class StringParserTool1 extends ResetableTool1
{
    /**
     * Defines the type of this Element.
     */
    public static class ToolType extends vdi.ToolType
    {
        /**
         * Creates an Element for the specified object type.
         */
        public ToolType( String nameKey, String iconKey, vdm.ToolType toolType, String tooltip )
        {
            super( nameKey, iconKey, toolType, tooltip );
        }

        // inherit doc'n
        Runnable1 createTool1( Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool )
        {
            // The tool must really be a StringParserTool, because the constructor casts the base
            // class's tool to that type.
            return new StringParserTool1( reference, this, ixsarixTask, (AggregateTool)ixsarixTool );
        }

        // inherit doc'n
        protected Tool createNewToolImpl( VisionDevice1 visionDevice, Task ixsarixTask, String toolName )
        {
            // The task reports failure through the holder, and checkAndThrow turns a reported
            // error into an exception before the new tool is returned.
            ErrorTypeHolder eth = new ErrorTypeHolder();
            StringParserTool tool = ixsarixTask.createStringParserTool( toolName, eth );
            VDIException.checkAndThrow( visionDevice, eth );
            return tool;
        }

    }

    private AddOutportMethod addOutportMethod_;
    /**
     * Data types the parser accepts for ports, fetched once in the constructor. They are returned
     * by getLegalDataTypes and used as the legal set of defaultPortType_.
     */
    private DataType[] legalDataTypes_;
    /**
     * Template port type. getPortType works on a clone of it, and addOutport sends its data type
     * for every new port.
     */
    private VDIMutableValueType defaultPortType_;
    private StringParserTool stringParserTool_;
    /**
     * Always empty, so getPropertyReferencesImpl1 contributes no implementation properties.
     */
    private PropertyReference[] properties_ = new PropertyReference[0];
    /**
     * Built on the first call to getMethodReferencesImpl1 and returned unchanged afterwards.
     */
    protected MethodReference[] methods_;

    /**
     * Creates a StringParserTool1 for the specified IxsarixTool.
     */
    public StringParserTool1( Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool )
    {
        // The base constructor must run first because it sets ixsarixTool_, which is cast below.
        super( reference, type, ixsarixTask, ixsarixBaseTool, false /* check text units? */ );

        addOutportMethod_ = new AddOutportMethod( reference );
        // autotrainMethod_ is declared further down the class but is assigned here, next to the
        // add-output command.
        autotrainMethod_ = new AutotraintMethod( reference );

        ErrorTypeHolder eth = new ErrorTypeHolder();
        stringParserTool_ = (StringParserTool)ixsarixTool_;
        legalDataTypes_ = stringParserTool_.getPortTypes( eth );
        // New output ports start as integers, and the legal list limits what a port's type can
        // later be set to.
        defaultPortType_ = new VDIMutableValueType( DataType.kInteger, legalDataTypes_ );
        // Forces a full refresh so that the ports reflect the device as soon as the wrapper
        // exists.
        refresh( true );
    }
    // inherit doc'n
    public boolean isPortNameSettable( String portName ) { return !isPortSubPort( portName ) && !isPortStatic( portName ); }

    // inherit doc'n
    public boolean isPortNameLocalizable( String portName ) { return isPortSubPort( portName ) || isPortStatic( portName ); }

    // inherit doc'n
    public void setPortName( String oldPortName, String newPortName ) throws NotSettableException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder(); 
        // The device is renamed first. If checkAndThrow throws, the base class keeps the old name
        // and the tree is not refreshed.
        eth.value = stringParserTool_.setPortName( oldPortName, newPortName );
        VDIException.checkAndThrow( runnableRef_, eth );
        
        super.setPortName( oldPortName, newPortName );
        VDICache.refreshTree(runnableRef_);        
    }

    // inherit doc'n
    public boolean isPortTypeSettable( String portName ) { return isPortOutput( portName ) && !isPortSubPort( portName ) && !isPortStatic( portName ); }

    private boolean isPortStatic( String portName )
    {
        // Names of the fixed ports. They are matched exactly and case-sensitively, so a port with
        // any other name counts as user-defined, and a null name would throw.
        boolean isStatic = 
            portName.equals( "Input String" ) ||
            portName.equals( "Input String List" ) || 
            portName.equals( "Row Index" ) ||
            portName.equals( "Data Format" ) || 
            portName.equals( "Section Name" ) ||
            portName.equals( "Decimal Separator" ) ||
            portName.equals( "CSV Separator" ) ||
            portName.equals( "CSV Header String" ) ||
            portName.equals( "Passed" ) || 
            portName.equals( "Parse Mode" ) ||
            portName.equals( "Error Status" ) || 
            portName.equals( "Output String List" );    
        return isStatic;
    }    
    
    // inherit doc'n
    public VDIValueType getPortType( String portName )
    {
        // Only user-defined output ports get a mutable type that carries the legal data types. For
        // example, a port Output 1 holding a string gets a clone of the default type with its data
        // type set to string. Fixed ports and sub-ports keep the base class's type.
        if( isPortTypeSettable( portName ) )
        {
            VDIMutableValueType portType = defaultPortType_.clone();
            portType.setDataType( super.getPortDataType( portName ) );
            return portType;
        }
        return super.getPortType( portName );
    }

    // inherit doc'n
    public void setPortType( String portName, VDIValueType type ) throws NotSettableException
    {
        // Inputs, sub-ports and fixed ports are rejected before the device is touched.
        if( !isPortTypeSettable( portName ) )
            throw new NotSettableException();

        // Setting an equal type again returns early, so no device call or tree refresh happens.
        if( getPortType( portName ).equals( type ) )
            return;

        ErrorTypeHolder eth = new ErrorTypeHolder(); 
        DataType dataType = type.getDataType();
        // Only the data type goes to the tool. The base class then stores the full value type.
        eth.value = stringParserTool_.setPortType( portName, dataType );
        VDIException.checkAndThrow( runnableRef_, eth );

        super.setPortType( portName, type );
        VDICache.refreshTree(runnableRef_);
    }  
    
    /**
     * Allows the user to add a port.
     *
     */
    public class AddOutportMethod extends VDIAbstractMethod
    {
        /**
         * Creates a command to add an output port.
         */
        public AddOutportMethod( ElementReference elementReference )
        {
            super( Localizer.getString( "Add_Output_Button_Label" ), "Add Output", null, elementReference, /*isModifier*/true,
                new VDINotificationEvent( VDINotificationEvent.VDI_TOOL_ADD_OUTPORT, elementReference )  );
        }

        // inherit doc'n
        public void execute() throws NotEnabledException
        {
            // check with the UI to get a location to put the port
            StringBuilder addAfter = new StringBuilder();
            // The notification carries addAfter so that a listener can write the selected port's
            // name into it. Whatever the buffer holds afterwards, possibly nothing, becomes the
            // insert position.
            Notifier.get().fireNotification( new VDINotificationEvent( VDINotificationEvent.VDI_GET_SELECTED_PORT_NAME, this, addAfter, null ) );
            addNewOutPort( addAfter.toString() );
        }
    };
    
    public void addNewOutPort( String addAfter )
    {
        // Picks the first free name of the form localized Output plus a number. The count starts
        // at 1 and is formatted in the localizer's locale. For example, if Output 1 and Output 2
        // already exist as properties, the loop stops at Output 3.
        String defaultPortName = Localizer.getString( "Output" );
        // find a name for this port that is not already used;
        // just add a number to the name to make it unique
        long i = 1;
        NumberFormat nf = NumberFormat.getIntegerInstance( Localizer.getLocale() );
        String portName = defaultPortName + " " +  nf.format( i );
        while( indexOfProperty( portName ) != -1 )
        {
            portName = defaultPortName + " " + nf.format( ++i );
        }
            
        // The addAfter value is passed on as the insertBefore argument of addOutport.
        addOutport( portName, addAfter );    
    }

    public void addOutport( String portName, String insertBefore  )
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();   
        // Every new port gets the data type held by defaultPortType_, which the constructor set to
        // integer.
        eth.value = stringParserTool_.addPort( portName, insertBefore, defaultPortType_.getDataType() );
        VDIException.checkAndThrow( runnableRef_, eth );
        
        // insertion into the tree relies on insertBefore and the default portType
        VDICache.refreshTree( runnableRef_ );
    }
    
    public void moveOutport( String portName, String insertBefore )
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Reorders an existing port on the device, and the tree refresh that follows picks up the
        // new order.
        eth.value = stringParserTool_.movePort( portName, insertBefore);
        VDIException.checkAndThrow( runnableRef_, eth );
        
        VDICache.refreshTree( runnableRef_ );
    }

    /**
     * A port is promoted exactly when it is user-defined, meaning it is neither a sub-port nor a
     * fixed port.
     */
    public synchronized boolean isPortPromoted( String portName ) { return !isPortSubPort( portName ) && !isPortStatic( portName ); }
    
    /**
     * removes a port.
     */
    public void demotePort( String portName ) throws NotEnabledException
    {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        // Demoting deletes the port from the parser tool itself, then the tree is rebuilt without
        // it.
        eth.value = stringParserTool_.removePort( portName );
        VDIException.checkAndThrow( runnableRef_, eth );
        VDICache.refreshTree( runnableRef_ );
    }
    
    // inherit doc'n
    public MethodReference[] getExecutableMethodReferences()
    {
        // A new array is built on every call, in the order autotrain, run, add output. runMethod_
        // comes from the base class.
        return  new MethodReference[]{ 
                autotrainMethod_.getReference(),
                runMethod_.getReference(),
                addOutportMethod_.getReference()
        };
    }

    // inherit doc'n
    protected MethodReference[] getMethodReferencesImpl1()
    {
        // Built once, with add-output and autotrain first and the base class's methods after them.
        // Later calls return the same array.
        if( null == methods_ )
        {
            ArrayList methodList = new ArrayList();
            methodList.add( addOutportMethod_.getReference() );
            methodList.add( autotrainMethod_.getReference() );         
            methodList.addAll( Arrays.asList( super.getMethodReferencesImpl1() ) );  
            methods_ = new MethodReference[methodList.size()];
            // toArray fills the presized array and returns it typed as MethodReference[].
            methods_ = (MethodReference[]) methodList.toArray( methods_ );
        }
        return methods_;
    }

    private AutotraintMethod autotrainMethod_;
    
    /**
     * Autotrains the tool.
     */
    public class AutotraintMethod extends VDIAbstractMethod
    {
        /**
         * Creates a command to Autotrain the tool.
         */
        public AutotraintMethod( ElementReference elementReference )
        {
            super( Localizer.getString( "Autotrain_Button_Label" ), "Autotrain", null, elementReference, /*isModifier*/true,
                new VDINotificationEvent( VDINotificationEvent.VDI_AUTOTRAIN, elementReference ) );
        }

        // inherit doc'n
        public void execute() throws NotEnabledException
        {
            // check with the UI to get a location to put the port
            StringBuilder addAfter = new StringBuilder();
            Notifier.get().fireNotification( new VDINotificationEvent( VDINotificationEvent.VDI_GET_SELECTED_PORT_NAME, this, addAfter, null ) );
            
            ErrorTypeHolder eth = new ErrorTypeHolder();
            // Autotrain runs on the device. The tree is then rebuilt so that it shows the tool's
            // state after training.
            eth.value = stringParserTool_.autotrain();
            VDIException.checkAndThrow( runnableRef_, eth );
            VDICache.refreshTree( runnableRef_ );             
          }
    };

    public DataType[] getLegalDataTypes()
    {
        // Returns the array read in the constructor, not a copy made here.
        return legalDataTypes_;
    }

    /**
     * Empty because this wrapper keeps no state of its own beyond what the device calls above
     * refresh through the tree.
     */
    protected void refreshImpl1( boolean deviceStateChanged )
    {
    }

    protected PropertyReference[] getPropertyReferencesImpl1()
    {
        return properties_;
    }
}
