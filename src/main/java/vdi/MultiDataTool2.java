package vdi;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

import ixsarix.AggregateTool;
import ixsarix.DataTool;
import ixsarix.MultiDataTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.WTBase;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ResolveType;

/**
  * Tool for all multi-data tool flavors.  Encapsulates a ixsarix
  * AggregateTool (the holder) that contains an aggregate of
  * intermediate DataTools, the MultiDataTool itself and an
  * aggregate of push patch DataTools.
  *
  * Three flavors share this implementation:
  *    * multi-data instance tool
  *    * multi-data set tool
  *    * data transfer tool
  *
  * Each input port of the MultiDataTool is fed by its own
  * intermediate DataTool.  For the Multiple Data Set flavor,
  * each port also has a push patch DataTool whose destination
  * is exposed as a property per input port.
  */
public class MultiDataTool2 extends Tool1
{
  //  Ixsarix tool names for the MultiDataTool2's components.
  private static final String HOLDER_TOOL_NAME = "~Holder";
  private static final String INTERMEDIATES_TOOL_NAME = "~Intermediates";
  private static final String INTERMEDIATE_TOOL_NAME = "~Intermediate";
  private static final String PUSH_PATCHES_TOOL_NAME = "~PushPatches";
  private static final String PUSH_PATCH_TOOL_NAME = "~PushPatch";
  //
  //   My version number is stored as part of the MultiDataTool2's holder tool as a user data chunk.
  private static final String VERSION_CHUNK = "version";
  private static final int CURRENT_VERSION = 2;
  //
  //   My flavor is stored as part of the MultiDataTool2's
  //   holder tool as a user data chunk.
  //
  //   MULTI_DATA_INSTANCE_FLAVOR (0):  multi-data instance tool
  //   DATA_TRANSFER_FLAVOR (1):        data transfer tool
  //   MULTI_DATA_SET_FLAVOR (2):       multiple data set tool, which also
  //                                    maintains a push patch tool per port
  //
  private static final String FLAVOR_CHUNK = "multiDataInstanceFlavor";
  private static final int MULTI_DATA_INSTANCE_FLAVOR = 0;
  private static final int DATA_TRANSFER_FLAVOR = 1;
  private static final int MULTI_DATA_SET_FLAVOR = 2;
  //
  //    Port layout for every data type, shared by all instances and
  //   loaded on first use.
  private static PortDescription[] portTypeTree_;
  //
  //    Mapping from port name to the name of its intermediate DataTool.
  //
  private TreeMap<String, String> intermediates_ = new TreeMap<String, String>();
  //
  //    For MultiDataSet tools, we need to remember the PushPatch
  //   per port.
  //
  private TreeMap<String, PushPatch> pushPatches_ = new TreeMap<String, PushPatch>();
  //
  //    Reference to the ixsarix::AggregateTool that holds the intermediates
  //   aggregate, the MultiDataTool and the push patches aggregate.
  //
  private AggregateTool ixsarixHolderTool_;
  //
  //    Reference to the ixsarix::AggregateTool that contains all of the
  //   individual DataTool (intermediates) objects.
  //
  private AggregateTool ixsarixIntermediatesTool_;
  //
  //    Reference to the ixsarix::AggregateTool that contains all of the
  //   individual push patches ("DataTool") objects.
  //
  private AggregateTool ixsarixPushPatchesTool_;
  //
  //    Reference to the MultiDataTool that itself is an element of the
  //   holder tool.
  //
  private MultiDataTool ixsarixMultiDataTool_;
  //
  //    Type given to new input ports.
  private VDIMutableValueType defaultPortType_ = new VDIMutableValueType(DataType.kInteger);
  //
  //   Cache the IXSARIX name.
  //
  private String ixsarixName_;
  //
  //   Cache the last run time.
  //
  private int lastMultiDataRunTime_;
  //
  //   Cached locally - never changes.
  //
  private MethodReference methods_[];
  //
  //   The "add input" method.
  //
  private AddPortMethod addPortMethod_;
  //
  //   Destination properties, one per push patch (Multiple Data Set flavor only).
  private ArrayList<PropertyReference> propertyList_;
  private PropertyReference properties_[];

  /**
    * Creates a multi-data object.
    *
    * @param runnable reference to this runnable
    * @param toolType tool type associated with this object
    * @param ixsarixTask The task to which this tool belongs
    * @param ixsarixBaseTool The underlying ixsarix tool (an AggregateTool).
    *
    * @see ixsarix.MultiDataTool
    * @see ixsarix.AggregateTool
    */
  public MultiDataTool2( Runnable1.Reference runnable, ToolType toolType, Task ixsarixTask, AggregateTool ixsarixBaseTool )
  {
    super( runnable, toolType, ixsarixTask, ixsarixBaseTool, false );
    addPortMethod_ = new AddPortMethod( runnable );
    methods_ = new MethodReference[1];
    methods_[0] = addPortMethod_.getReference();
    //
    //   Properties amount to destinations of the ~PushPatch tools; they
    //   are built in refreshImpl1().
    propertyList_ = new ArrayList<PropertyReference>();
    properties_ = new PropertyReference[0];
    //
    //   Create the intermediate tools mapping.
    //
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    //   The holder tool that holds the intermediate tools and the multi-data tool.
    //
    String[] baseToolNames = ixsarixBaseTool.getToolList( eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    // The base tool's tool list is expected to hold the holder tool at index 1; the constructor
    // fails with an index error if the list is shorter.
    ixsarixHolderTool_ = ixsarixTask.getAggregateTool( baseToolNames[1], eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    //   The holder tool holds three tools in priority order.
    //
    String[] holderToolNames = ixsarixHolderTool_.getToolList( eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    // The holder's children are fixed by createNewToolImpl as intermediates, MultiDataTool, push
    // patches, so indices 0, 1 and 2 depend on that append order.
    ixsarixIntermediatesTool_ = ixsarixTask.getAggregateTool( holderToolNames[0], eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    ixsarixMultiDataTool_ = ixsarixTask.getMultiDataTool( holderToolNames[1], eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    ixsarixPushPatchesTool_ = ixsarixTask.getAggregateTool( holderToolNames[2], eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    String[] intermediateToolNames = ixsarixIntermediatesTool_.getToolList( eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    //   Initial last run time.
    //
    lastMultiDataRunTime_ = ixsarixIntermediatesTool_.getLastRunTime( eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    for( int i = 0; i < intermediateToolNames.length; i++ )
    {
      //
      //   If the DataTool's "value" port is the destination for the
      //   MultiDataTool's input port, then remember that this intermediate tool
      //   corresponds to that port.
      //
      DataTool intermediateTool = ixsarixTask.getDataTool( intermediateToolNames[i], eth );
      VDIException.checkAndThrow( runnableRef_, eth );
      String[] destinationPorts = intermediateTool.getDestNames( "value", ResolveType.kAll, eth );
      VDIException.checkAndThrow( runnableRef_, eth );
      if ( destinationPorts.length > 0 )
      {
        // A destination address has the form "<full tool name>:<port name>", so element 1 is the
        // MultiDataTool port the intermediate feeds. A port name containing ':' would be cut short
        // at that character.
        String[] destinationPortComponents = destinationPorts[0].split( "[:]" );
        intermediates_.put( destinationPortComponents[1], intermediateToolNames[i] );
      }
      else
      {
        //
        //   Purge - not used.
        //
        eth.value = ixsarixTask.removeTool( intermediateToolNames[i] );
        VDIException.checkAndThrow( runnableRef_, eth );
      }
    }
    //
    //   Refresh.
    //
    refresh( true );
  }
  /**
    * Reports the tool name.
    */
  public String getIxsarixName()
  {
    return ixsarixName_;
  }
  /**
    * Reports the last run time cached by the last refresh.
    */
  @Override
  public int getLastRunTime()
  {
    return lastMultiDataRunTime_;
  }
  /**
    * Get the ixsarix address for a port
    *
    * For the Multi Data tool, the ixsarix address is of the intermediate tool,
    * with a port name based on "value".
    */
  @Override
  protected String getPortIxsarixAddress( String name )
  {
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    String fullTaskName = getIxsarixTask().getFullName( eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    String intermediateToolName = getIntermediateToolName( name );
    String intermediatePortName = getIntermediatePortName( name );
    String ixsarixAddress = fullTaskName + "." + intermediateToolName + ":" + intermediatePortName;
    //
    return ixsarixAddress;
  }
  /**
    * Reports whether the port name can be changed.
    *
    * @return true unless the port is a sub-port.
    */
  @Override
  protected boolean isPortNameSettable( String name )
  {
    return ( !isPortSubPort( name ) );
  }
  /**
    * Renames an existing port.
    *
    * @param String oldName original port name
    * @param String newName new port name
    *
    * @throw NotSettableException
    *
    * @see isPortNameSettable()
    */
  @Override
  synchronized protected void setPortName( String oldName, String newName ) throws NotSettableException
  {
    //
    //    The new name must be neither null, empty nor a duplicate.
    //
    checkPortName( newName );
    //
    //   Update the patches that refer to the old port name.
    //
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    String intermediateToolName = getIntermediateToolName( oldName );
    visionDevice.updatePatchPortNames( getVisionProgram().getName(), getTask().getName(), intermediateToolName, oldName, newName );
    //
    //   Disconnect the intermediate's DataTool's value port.
    //
    DataTool intermediateTool = getIxsarixTask().getDataTool( intermediateToolName, eth );
    VDIException.checkAndThrow( visionDevice, eth );
    //
    //   Full name of the MultiDataTool.
    //
    String fullToolName = ixsarixMultiDataTool_.getFullName( eth );
    VDIException.checkAndThrow( visionDevice, eth );
    //
    String fullNewPortName = fullToolName + ":" + newName;
    String fullOldPortName = fullToolName + ":" + oldName;
    //
    eth.value = intermediateTool.removeDest( "value", fullOldPortName );
    VDIException.checkAndThrow( visionDevice, eth );
    //
    //   Finally, try to rename the port; on failure reconnect the old destination.
    //
    eth.value = ixsarixMultiDataTool_.setPortName( oldName, newName );
    // On a failed rename the old destination is restored before the exception is thrown, so the
    // port stays connected to its intermediate under its old name.
    if ( eth.value.value() != ErrorType._kOk )
    {
      intermediateTool.addDest( "value", fullOldPortName );
    }
    VDIException.checkAndThrow( visionDevice, eth );
    //
    //   Call to our super class, for generic renaming.
    //
    super.setPortName( oldName, newName );
    //
    //   Now that the original port name is gone, we add a destination to the
    //   intermediate's DataTool's value port to the new port name.
    //
    eth.value = intermediateTool.addDest( "value", fullNewPortName );
    VDIException.checkAndThrow( visionDevice, eth );
    //
    //   Finally, rename our mapping to the name of the intermediate tool holding
    //   the port new name.
    //
    intermediates_.remove( oldName );
    intermediates_.put( newName, intermediateToolName );
    //
    //   If multi-D set type, also remember that the pushPatch referenced a different port name.
    //
    if ( getType() instanceof MultiDataSetToolType )
    {
      // The entry is moved under the new key; if the old name had no push patch, a null value is
      // stored.
      pushPatches_.put( newName, pushPatches_.remove( oldName ) );
    }
    //
    //   Rename any properties .. at this point, there might not be any ...
    //
    int size = propertyList_.size();
    for ( int i = 0; i < size; i++ )
    {
      PropertyReference propertyReference = propertyList_.get( i );
      DestinationProperty property = ( DestinationProperty )propertyReference.getProperty();
      if ( property.getPortName().equals( oldName ) )
      {
        property.setPortName( newName );
      }
    }
    //
    //   Refresh all patches.
    //
    Runnable1.Patch[] patches = visionDevice.getAllPatchesForTool( getVisionProgram().getName(), getTask().getName(), getName() );
    for ( int i = 0; i < patches.length; i++ )
    {
      patches[i].refresh();
    }
    // Recording the current device state marks the patch refresh above as up to date for this
    // state.
    visionDevice.setLastRefreshPatchesDeviceState( visionDevice.getDeviceState() );
  }
  /**
    * Reports an error if the port name is invalid
    * Empty, null, or already an input name all result
    * in an error.
    *
    * @param String newPortName new port name
    *
    * @throws VDIException
    */
  protected void checkPortName( String newPortName )
  {
    //
    if ( ( newPortName == null ) || ( newPortName.length() == 0 ) )
    {
      ErrorTypeHolder eth = new ErrorTypeHolder();
      eth.value = ErrorType.kFailed;
      VDIException.checkAndThrow( runnableRef_, eth );
    }
    //
    if ( indexOfProperty( newPortName ) != ( -1 ) )
    {
      ErrorTypeHolder eth = new ErrorTypeHolder();
      eth.value = ErrorType.kDuplicateName;
      VDIException.checkAndThrow( runnableRef_, eth );
    }
    //
  }
  /**
    * Reports whether the port type can be changed.
    *
    * @return true unless the port is a sub-port.
    */
  @Override
  protected boolean isPortTypeSettable( String portName )
  {
    return ( !isPortSubPort( portName ) );
  }
  /**
    * Reports the port type.  For top-level ports this is the default
    * port type specialized to the port's data type.
    *
    * @param String portName specfies the given port
    * @see setPortType()
    */
  @Override
  protected VDIValueType getPortType( String portName )
  {
    if ( !isPortSubPort( portName ) )
    {
      //
      //   Rather than get the last user defined type, get the default
      //   user defined type and then specialize the representation.
      //
      VDIMutableValueType portType = defaultPortType_.clone();
      portType.setDataType( super.getPortDataType( portName ) );
      return( portType );
    }
    else
    {
      return( super.getPortType( portName ) );
    }
  }
  /**
    * Changes the port type.
    *
    * @param String portName the port name
    * @param VDIValueType type the new type
    *
    * @throws NotSettableException
    *
    */
  @Override
  synchronized protected void setPortType( String portName, VDIValueType type ) throws NotSettableException
  {
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    if ( !isPortTypeSettable( portName ) )
    {
      throw( new NotSettableException() );
    }
    //
    Task ixsarixTask = getIxsarixTask();
    //
    DataType dataType = type.getDataType();
    eth.value = ixsarixMultiDataTool_.setPortType( portName, dataType );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    String intermediateToolName = getIntermediateToolName( portName );
    DataTool intermediateTool = ixsarixTask.getDataTool( intermediateToolName, eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    //   The intermediate tool takes the new type as well; three data types
    //   are not held as instances.
    //   
    boolean isInstance = ( dataType.value() != DataType._kImage ) && ( dataType.value() != DataType._kColorImage ) && ( dataType.value() != DataType._kGenericImage );
    intermediateTool.setDataType( dataType, isInstance );
    //
    //   Reconnect the intermediate tool's value with
    //   the MultiDataTool's port.
    //
    String fullPortName = ixsarixMultiDataTool_.getFullName( eth ) + ":" + portName;
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    eth.value = intermediateTool.addDest( "value", fullPortName );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    //   For MultiDataSet tools, retype the push patch tool, reconnect its
    //   source and clear its destination.
    //
    if ( getType() instanceof MultiDataSetToolType )
    {
      // In the Multiple Data Set flavor every port is expected to have a push patch; a missing one
      // makes this lookup null and the next call fails.
      PushPatch pushPatch = pushPatches_.get( portName );
      eth.value = pushPatch.pushPatchTool_.setDataType( dataType, false );
      VDIException.checkAndThrow( runnableRef_, eth );
      //
      eth.value = pushPatch.pushPatchTool_.setSrc( fullPortName );
      VDIException.checkAndThrow( runnableRef_, eth );
      //
      pushPatch.setDestination( null );
    }
    //
    //   Update the generic port type along with the sub-ports of the new data type.
    //
    super.setPortType( portName, type, portTypeTree_[dataType.value()].getSubPorts() );
    //
    VDICache.refreshTree( runnableRef_ );
  }
  /**
    * Connects the given port to a source
    *
    * @param String portName name of the port to patch
    * @param sourcePortReference The port reference of the patch source
    *
    * @throws NotSettableException
    *
    * @see getPortPatchSource()
    */
  @Override
  synchronized protected void setPortPatchSource( String portName, Port1.Reference sourcePortReference ) throws NotSettableException
  {
    //
    //   The patch is made to the port's intermediate tool.
    //
    String intermediateToolName = getIntermediateToolName( portName );
    // The patch goes to the intermediate's "value" port (plus any sub-port path), not to the
    // MultiDataTool port directly.
    setPortPatchSource( portName, intermediateToolName, getIntermediatePortName( portName ), sourcePortReference );
    //
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    Task ixsarixTask = getIxsarixTask();
    DataTool intermediateTool = ixsarixTask.getDataTool( intermediateToolName, eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    //   Run the intermediate tool.
    //
    eth.value = intermediateTool.run( true );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
  }
  /**
    * Reports whether the port can be promoted to a tool input.
    *
    * @return true unless the port is a sub-port.
    */
  @Override
  protected boolean isPortPromoted( String portName )
  {
    return ( !isPortSubPort( portName ) );
  }
  /**
    * Adds an input port.
    *
    * @param String portName new port name
    */
  synchronized protected void addPort( String portName )
  {
    //
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    //
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    DataType defaultDataType = defaultPortType_.getDataType();
    //
    eth.value = ixsarixMultiDataTool_.addPort( portName, defaultDataType );
    VDIException.checkAndThrow( visionDevice, eth );
    //
    //   Each port gets its own intermediate tool linked to it.
    //
    createIntermediateDataTool( portName, defaultDataType );
    //
    if ( getType() instanceof MultiDataSetToolType )
    {
      //
      //   For MultiDataSet tools, also create the push patch tool
      //   sourced from the new port.
      //
      String ixsarixPortName = ixsarixMultiDataTool_.getFullName( eth ) + ":" + portName;
      VDIException.checkAndThrow( visionDevice, eth );
      // The returned PushPatch is not stored; the refresh below rebuilds pushPatches_ from the
      // push patches aggregate, which is where it gets its entry.
      PushPatch.createNewPushPatch( this, defaultDataType, ixsarixPortName );
      visionDevice.refresh( true );
    }
    //
    VDICache.refreshTree( runnableRef_ );
  }
  /**
    * Deletes the given input port.
    *
    * @param String portName - name of port to delete
    *
    * @throws NotEnabledException
    */
  @Override
  synchronized protected void demotePort( String portName ) throws NotEnabledException
  {
    //
    //   Disconnect the port's source first.
    //
    try
    {
      // Passing a null source disconnects the port; a NotSettableException is only printed so that
      // the port is still removed.
      setPortPatchSource( portName, null );
    }
    catch( NotSettableException exception )
    {
      exception.printStackTrace();
    }
    //
    //   Clean up any patches hanging around on my ports ...
    //
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    //
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    visionDevice.removeAllPortPatches( getVisionProgram().getName(), getTask().getName(), getName(), portName );
    //
    //   Remove the port from the MultiDataTool, then its intermediate tool.
    //
    eth.value = ixsarixMultiDataTool_.removePort( portName );
    VDIException.checkAndThrow( visionDevice, eth );
    //
    removeIntermediateDataTool( portName );
    //
    if ( getType() instanceof MultiDataSetToolType )
    {
      // remove() both detaches the push patch from the map and returns it so its ixsarix tool can
      // be deleted.
      PushPatch pushPatch = pushPatches_.remove( portName );
      //
      Task ixsarixTask = getIxsarixTask();
      String pushPatchToolName = pushPatch.pushPatchTool_.getName( eth );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      eth.value = ixsarixTask.removeTool( pushPatchToolName );
      VDIException.checkAndThrow( visionDevice, eth );
    }
    //
    VDICache.refreshTree( runnableRef_ );
    //
  }
  /**
    * Get the value associated with a port
    *
    * Reads the value from the port's intermediate tool together with
    * the port's enumeration names and flags.
    *
    * @param name of port to fetch
    * @throws NotGettableException
    */
  @Override
  synchronized protected VTBase getPortValue( String portName ) throws NotGettableException
  {
    if (!isPortGettable(portName))
    {
      throw new NotGettableException();
    }

    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    Task ixsarixTask = getIxsarixTask();
    //
    //   The WTBase alone is not the whole story; we combine it with
    //   the enumeration names and flags into one VTBase.
    //
    String intermediateToolName = getIntermediateToolName( portName );
    DataTool intermediateTool = ixsarixTask.getDataTool( intermediateToolName, eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    WTBase wtBase = intermediateTool.getBaseData( getIntermediatePortName( portName ), getPortDataType( portName ), eth );
    switch ( eth.value.value() )
    {
      // Error values 23 and 27 are tolerated here; wtBase is then treated as possibly null and a
      // default value of the port's type is built below.
      case ErrorType._kNullDataRef:
      case ErrorType._kOutOfRange:
      break;
      default:
        VDIException.checkAndThrow( runnableRef_, eth );
      break;
    }
    //
    VTBase vtBase = null;

    java.lang.String[] enumNames = ixsarixMultiDataTool_.getEnumNames( portName, eth );
    boolean[] enumEnableFlags = ixsarixMultiDataTool_.getEnumEnableFlags( portName, eth );
    // Error value 19 from the enumeration queries is tolerated, so ports without enumeration data
    // can still be read. Only the error of the second query is checked, because the first one's is
    // overwritten.
    if ( eth.value.value() != ErrorType._kNotFound )
    {
      VDIException.checkAndThrow( runnableRef_, eth );
    }
    //
    if ( wtBase != null )
    {
      vtBase = VTBase.createFromWTBase( wtBase, enumNames, enumEnableFlags );
    }
    else
    {
      vtBase = VTBase.createFromDataType( getPortDataType( portName ) );
    }
    return vtBase;
  }
  /**
    * Set the value associated with a port
    *
    * Assumes the value object is in fact a VTBase object
    *
    * @param name the name of the port
    * @param value the value to set
    * @throws NotSettableException
    */
  @Override
  synchronized protected void setPortValue( String portName, Element value ) throws ClassCastException, NotSettableException
  {
    //
    if ( !isPortSettable( portName ) )
    {
      throw( new NotSettableException() );
    }
    //
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    Task ixsarixTask = getIxsarixTask();
    //
    //   The value is written directly into the port's intermediate tool.
    //
    VTBase vtBase = ( VTBase )value;
    //
    WTBase wtBase = vtBase.getAsWTBase();
    //
    String intermediateToolName = getIntermediateToolName( portName );
    DataTool intermediateTool = ixsarixTask.getDataTool( intermediateToolName, eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    eth.value = intermediateTool.setData( getIntermediatePortName( portName ), getPortDataType( portName ), wtBase );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    //   Run the intermediate tool, then refresh ourselves.
    //
    eth.value = intermediateTool.run( true );
    VDIException.checkAndThrow( runnableRef_, eth );
    //
    refresh( true );
    //
  }
  /**
    * Gets the write count of a given port.  Returns -1 for sub-ports.
    */
  @Override
  synchronized protected int getPortWriteCount( String portName )
  {
    // -1 is the result for sub-ports, which have no write count of their own.
    int writeCount = -1;
    if ( !isPortSubPort( portName ) )
    {
      ErrorTypeHolder eth = new ErrorTypeHolder();
      String intermediateToolName = getIntermediateToolName( portName );
      DataTool intermediateTool = getIxsarixTask().getDataTool( intermediateToolName, eth );
      VDIException.checkAndThrow( runnableRef_, eth );
      //
      //  Get the number of writes of the intermediate tool's port.
      //  
      writeCount = intermediateTool.getWriteCount( getIntermediatePortName( portName ), eth );
      VDIException.checkAndThrow( runnableRef_, eth );
      //
    }
    return writeCount;
  }
  /**
    * Implements the guts of refresh.  Refreshes the cached name and
    * last run time.  If the device state changed, rebuilds the
    * intermediate tool map and, for the MultiDataSet flavor, the push
    * patches and the destination properties.
    */
  @Override
  synchronized protected void refreshImpl1( boolean deviceStateChanged )
  {
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    Task ixsarixTask = getIxsarixTask();
    //
    ixsarixName_ = ixsarixHolderTool_.getName( eth );
    VDIException.checkAndThrow( visionDevice, eth );
    //
    lastMultiDataRunTime_ = super.getLastRunTime();
    //
    if ( deviceStateChanged )
    {
      //
      //   Rebuild the intermediate tool map, as in the constructor.
      //
      intermediates_.clear();
      String[] intermediateToolNames = ixsarixIntermediatesTool_.getToolList( eth );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      int lastIntermediatesRunTime = ixsarixIntermediatesTool_.getLastRunTime( eth );
      VDIException.checkAndThrow( visionDevice, eth );
      // For example, a tool run time of 5 plus an intermediates run time of 3 gives a cached 8.
      lastMultiDataRunTime_ += lastIntermediatesRunTime;
      //
      for ( int i = 0; i < intermediateToolNames.length; i++ )
      {
        //
        //   If the DataTool's "value" port is the destination for the
        //   MultiDataTool's input port, then remember that this intermediate tool
        //   corresponds to that port.
        //
        DataTool intermediateTool = ixsarixTask.getDataTool( intermediateToolNames[i], eth );
        VDIException.checkAndThrow( visionDevice, eth );
        String[] destinationPorts = intermediateTool.getDestNames( "value", ResolveType.kAll, eth );
        VDIException.checkAndThrow( visionDevice, eth );
        //
        if ( destinationPorts.length > 0 )
        {
          String[] destinationPortComponents = destinationPorts[0].split( "[:]" );
          intermediates_.put( destinationPortComponents[1], intermediateToolNames[i] );
        }
        else
        {
          //
          //   Purge - not used.
          //
          eth.value = ixsarixTask.removeTool( intermediateToolNames[i] );
          VDIException.checkAndThrow( visionDevice, eth );
        }
      }
      //
      if ( getType() instanceof MultiDataSetToolType )
      {
        //
        //   Build a list of our push patch tools.
        //
        pushPatches_.clear();
        // The error of this getToolList is not checked until after getLastRunTime, whose result
        // replaces it.
        String[] pushPatchesToolNames = ixsarixPushPatchesTool_.getToolList( eth );
        //
        int lastPushPatchesRunTime = ixsarixPushPatchesTool_.getLastRunTime( eth );
        VDIException.checkAndThrow( visionDevice, eth );
        lastMultiDataRunTime_ += lastPushPatchesRunTime;
        //
        for ( int i = 0; i < pushPatchesToolNames.length; i++ )
        {
          //
          //   Each push patch is keyed by the port name of its source.
          //
          DataTool pushPatchTool = ixsarixTask.getDataTool( pushPatchesToolNames[i], eth );
          VDIException.checkAndThrow( visionDevice, eth );
          //
          String ixsarixSourcePort = pushPatchTool.getSrcName( eth );
          VDIException.checkAndThrow( visionDevice, eth );
          //
          PushPatch pushPatch = new PushPatch( visionDevice, pushPatchTool );
          //
          String[] sourcePortComponents = ixsarixSourcePort.split( "[:]" );
          // The push patch is keyed by the MultiDataTool port it is sourced from, taken from the
          // "<tool>:<port>" source address.
          pushPatches_.put( sourcePortComponents[1], pushPatch );
        }
        //
        //   Now update the properties
        //
        //   Delete any properties whose port no longer has a push patch
        //
        int size = propertyList_.size();
        // Walking backwards keeps the remaining indices valid while entries are removed.
        for ( int i = ( size - 1 ); i >= 0; i-- )
        {
          PropertyReference propertyReference = propertyList_.get( i );
          DestinationProperty property = ( DestinationProperty )propertyReference.getProperty();
          if ( !pushPatches_.containsKey( property.getPortName() ) )
          {
            propertyList_.remove( i );
          }
        }
        //
        //   Add properties for any port names that lack one.
        //
        for( Iterator<String> iterator = pushPatches_.keySet().iterator(); iterator.hasNext(); )
        {
          String portName = iterator.next();
          boolean containsPort = false;
          //
          size = propertyList_.size();
          for ( int j = 0; j < size; j++ )
          {
            PropertyReference propertyReference = propertyList_.get( j );
            DestinationProperty property = ( DestinationProperty )propertyReference.getProperty();
            if ( property.getPortName().equals( portName ) )
            {
              containsPort = true;
              // Existing properties are kept and refreshed, so references already handed out stay
              // valid.
              property.refresh(deviceStateChanged);
              break;
            }
          }
          if ( !containsPort )
          {
            DestinationProperty property = new DestinationProperty( runnableRef_, portName );
            propertyList_.add( property.getReference() );
          }
        }
        //
        //    Create the array of property references.
        //
        properties_ = new PropertyReference[propertyList_.size()];
        properties_ = propertyList_.toArray( properties_ );
      }
    }
  }
  /**
    * Reports the patches to our intermediate DataTools and
    * to this tool itself.
    *
    * @return array of all patches
    *
    * @see ixsarix.DataTool
    * @see ixsarix.AggregateTool
    */
  @Override
  protected Runnable1.Patch[] refreshAllPatches()
  {
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    VisionProgram1 visionProgram = getVisionProgram();
    //
    String programName = visionProgram.getName();
    Task1 task = getTask();
    String taskName = task.getName();
    //
    ArrayList<Runnable1.Patch> patchList = new ArrayList<Runnable1.Patch>();
    //
    //   Get the list of intermediate tools.
    //
    Collection<String> values = intermediates_.values();
    String[] intermediateNames = new String[values.size()];
    intermediateNames = values.toArray( intermediateNames );
    //
    //   Get patches for each of the intermediate tools.
    //
    for ( int i = 0; i < intermediateNames.length; i++ )
    {
      //
      Runnable1.Patch[] patches = visionDevice.getAllPatchesForTool( programName, taskName, intermediateNames[i] );
      patchList.addAll( Arrays.asList( patches ) );
      //
    }
    //
    //   Get the patches for the MultiDataTool2 itself.
    //
    Runnable1.Patch[] patches = visionDevice.getAllPatchesForTool( programName, taskName, getName() );
    patchList.addAll( Arrays.asList( patches ) );
    //
    //   Convert the patch list back into array of patches.
    //
    patches = new Runnable1.Patch[patchList.size()];
    patches = patchList.toArray( patches );
    //
    return patches;
  }
  //
  //    Getters for the methods and properties arrays.
  //
  @Override
  protected MethodReference[] getMethodReferencesImpl1()
  {
    return( methods_ );
  }
  @Override
  protected PropertyReference[] getPropertyReferencesImpl1()
  {
    return( properties_ );
  }
  /**
    * Returns the port descriptions of the MultiDataTool, with the
    * sub-ports of each port's data type filled in.  The static port
    * layout is loaded the first time.
    */
  @Override
  synchronized protected PortDescription[] getPortDescriptions()
  {
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    ErrorTypeHolder eth = new ErrorTypeHolder();
    //
    if ( portTypeTree_ == null )
    {
      TaskManager taskManager = visionDevice.getTaskManager();
      portTypeTree_ = taskManager.getPortLayout( DataType.kNumDataTypes, true, eth );
      VDIException.checkAndThrow( visionDevice, eth );
    }
    //
    PortDescription[] portDescriptions = ixsarixMultiDataTool_.getInputsAndOutputs( eth );
    VDIException.checkAndThrow( visionDevice, eth );
    //
    for ( int i = 0; i < portDescriptions.length; i++ )
    {
      // Each port description gets the sub-ports of its data type from the shared layout, indexed
      // by type value.
      portDescriptions[i].setSubPorts( portTypeTree_[portDescriptions[i].getType().value()].getSubPorts() );
    }
    return portDescriptions;
  }
  /**
    * Creates the intermediate DataTool for a port, connects it to the
    * port and adds it to the intermediates aggregate.
    */
  private synchronized void createIntermediateDataTool( String portName, DataType dataType )
  {
    ErrorTypeHolder eth = new ErrorTypeHolder();
    Task ixsarixTask = getIxsarixTask();
    String[] toolNames = ixsarixTask.getTools( eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    // Names are made unique against every tool in the task, not just the intermediates.
    String intermediateToolName = ToolType.generateUniqueToolName( toolNames, INTERMEDIATE_TOOL_NAME );
    boolean isInstance = ( dataType.value() != DataType._kImage ) && ( dataType.value() != DataType._kColorImage ) && ( dataType.value() != DataType._kGenericImage );
    DataTool intermediateTool = ixsarixTask.createDataTool( dataType, isInstance, intermediateToolName, eth );
    VDIException.checkAndThrow( runnableRef_, eth );
    String fullPortName = ixsarixMultiDataTool_.getFullName( eth ) + ":" + portName;
    VDIException.checkAndThrow( runnableRef_, eth );
    eth.value = intermediateTool.addDest( "value", fullPortName );
    VDIException.checkAndThrow( runnableRef_, eth );
    eth.value = ixsarixIntermediatesTool_.appendTool( intermediateToolName );
    intermediates_.put( portName, intermediateToolName );
  }
  /**
    * Removes the intermediate DataTool of a port.
    */
  private synchronized void removeIntermediateDataTool( String portName )
  {
    Task ixsarixTask = getIxsarixTask();
    String intermediateToolName = intermediates_.get( portName );
    ixsarixTask.removeTool( intermediateToolName );
    intermediates_.remove( portName );
  }
  /**
    * Returns the intermediate tool name for the top-level port of the
    * given port, creating the intermediate tool if there is none.
    */
  private synchronized String getIntermediateToolName( String portName )
  {
    // Only the part before the first '.' names the top-level port; for example, "Input 1.x" maps
    // to the intermediate of "Input 1".
    String[] portNameComponents = portName.split( "[.]" );
    String intermediateToolName = intermediates_.get( portNameComponents[0] );
    if ( intermediateToolName == null )
    {
      // A port without an intermediate gets one here, so callers never receive null unless
      // creation fails.
      createIntermediateDataTool( portNameComponents[0], getPortDataType( portNameComponents[0] ) );
      intermediateToolName = intermediates_.get( portNameComponents[0] );
    }
    return intermediateToolName;
  }
  /**
    * Maps a port name to the intermediate tool's port: "value" followed
    * by the sub-port path, if any.
    */
  private String getIntermediatePortName( String portName )
  {
    String[] portNameComponents = portName.split( "[.]" );
    // For example, "Input 1.x.y" maps to "value.x.y", and "Input 1" maps to "value".
    String intermediatePortName = "value";
    for ( int i = 1; i < portNameComponents.length; i++ )
    {
      intermediatePortName = intermediatePortName + "." + portNameComponents[i];
    }
    return intermediatePortName;
  }
  /**
    * Returns the MultiDataTool.
    *
    * @return MultiDataTool object
    */
  @Override
  protected Tool getIxsarixTool()
  {
    return ixsarixMultiDataTool_;
  }
  /**
    * Returns the holder aggregate tool, which contains the
    * intermediate DataTools and the MultiDataTool.
    *
    * @return holder tool
    */
  @Override
  public Tool getIxsarixActualTool()
  {
    return( ixsarixHolderTool_ );
  }
  //
  //   The tool type for the base flavor of this tool.
  //
  public static class ToolType extends vdi.ToolType
  {
    public ToolType( String nameKey, String iconKey, vdm.ToolType toolType, String tooltip )
    {
      super( nameKey, iconKey, toolType, tooltip );
    }
    //
    //    Creates the MultiDataTool2 for an existing ixsarix tool.
    //
    @Override
    Runnable1 createTool1( Runnable1.Reference runnable, Task ixsarixTask, Tool ixsarixTool )
    {
      return new MultiDataTool2( runnable, this, ixsarixTask, (AggregateTool)( ixsarixTool ) );
    }
    //
    //   The SubType is represented by the flavor chunk written
    //   onto the ixsarix holder tool.
    //
    @Override
    vdi.ToolType getSubType( VisionDevice1 visionDevice, Tool ixsarixTool )
    {
      vdi.ToolType type = this;
      // A holder with no flavor chunk reads as the multi-data instance flavor.
      int flavor = visionDevice.readUserIntegerChunk( ixsarixTool, FLAVOR_CHUNK, MULTI_DATA_INSTANCE_FLAVOR );
      if ( flavor == DATA_TRANSFER_FLAVOR )
      {
        type = DataTransferToolType.getDataTransferToolType();
      }
      if ( flavor == MULTI_DATA_SET_FLAVOR )
      {
        type = MultiDataSetToolType.getMultiDataSetToolType();
      }
      return type;
    }
    /**
      * Builds a new tool: the holder aggregate tool, the intermediates
      * aggregate tool, the MultiDataTool and the push patches aggregate tool.
      */
    @Override
    protected ixsarix.Tool createNewToolImpl( VisionDevice1 visionDevice, Task ixsarixTask, String toolName )
    {
      ErrorTypeHolder eth = new ErrorTypeHolder();
      //
      //   Step 1 -- Get the list of all tool names to prevent duplication.
      //
      String[] currentToolNames = ixsarixTask.getTools( eth );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      //   Step 2 -- Create the holder aggregate tool.
      //
      String holderToolName = ToolType.generateUniqueToolName( currentToolNames, HOLDER_TOOL_NAME );
      AggregateTool holderTool = ixsarixTask.createAggregateTool( holderToolName, eth );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      //   Step 3 - Create the intermediates aggregate tool.
      //
      String intermediatesToolName = ToolType.generateUniqueToolName( currentToolNames, INTERMEDIATES_TOOL_NAME );
      ixsarixTask.createAggregateTool( intermediatesToolName, eth );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      //   Step 4 - create the MultiDataTool instance.
      //
      ixsarixTask.createMultiDataTool( toolName, eth );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      //   Step 5 - create the push patches aggregate tool.
      //
      String pushPatchesToolName = ToolType.generateUniqueToolName( currentToolNames, PUSH_PATCHES_TOOL_NAME );
      ixsarixTask.createAggregateTool( pushPatchesToolName, eth );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      //   Step 6 - add the three tools to the holder tool, in order.
      //
      eth.value = holderTool.appendTool( intermediatesToolName );
      VDIException.checkAndThrow( visionDevice, eth );
      eth.value = holderTool.appendTool( toolName );
      VDIException.checkAndThrow( visionDevice, eth );
      eth.value = holderTool.appendTool( pushPatchesToolName );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      //   Step 7 - write the chunks.
      //
      writeNewChunks( visionDevice, holderTool );
      //
      return holderTool;
      //
    }
    //
    /**
      * Writes the version and flavor user data chunks on the holder tool.
      */
    protected void writeNewChunks( VisionDevice1 visionDevice, Tool ixsarixTool )
    {
      visionDevice.writeUserIntegerChunk( ixsarixTool, VERSION_CHUNK, CURRENT_VERSION );
      visionDevice.writeUserIntegerChunk( ixsarixTool, FLAVOR_CHUNK, MULTI_DATA_INSTANCE_FLAVOR );
    }
    //
  }
  //
  /**
    * Tool type of the data transfer flavor.
    */
  public static class DataTransferToolType extends ToolType
  {
    private static DataTransferToolType type_;
    private DataTransferToolType( String nameKey, String iconKey, vdm.ToolType toolType, String tooltip )
    {
      super( nameKey, iconKey, toolType, tooltip );
    }
    static DataTransferToolType getDataTransferToolType()
    {
      // Lazily created singleton; creation is not synchronized.
      if ( type_ == null )
      {
        type_ = new DataTransferToolType( "Data Transfer", "images/dataTransfer1.png", vdm.ToolType.kAggregateTool, Localizer.getString( "Data_Transfer_Toolbox_Tip" ) );
      }
      return type_;
    }
    /**
      * Writes the version and the data transfer flavor.
      */
    @Override
    protected void writeNewChunks( VisionDevice1 visionDevice, Tool ixsarixTool )
    {
      visionDevice.writeUserIntegerChunk( ixsarixTool, VERSION_CHUNK, CURRENT_VERSION );
      visionDevice.writeUserIntegerChunk( ixsarixTool, FLAVOR_CHUNK, DATA_TRANSFER_FLAVOR );
    }
  }
  //
  /**
    * Tool type of the multiple data set flavor.
    */
  public static class MultiDataSetToolType extends ToolType
  {
    private static MultiDataSetToolType type_;
    private MultiDataSetToolType( String nameKey, String iconKey, vdm.ToolType toolType, String tooltip )
    {
      super( nameKey, iconKey, toolType, tooltip );
    }
    static MultiDataSetToolType getMultiDataSetToolType()
    {
      if ( type_ == null )
      {
        type_ = new MultiDataSetToolType( "Multiple Data Set", "images/multiDataSet1.png", vdm.ToolType.kAggregateTool, "" );
      }
      return type_;
    }
    /**
      * Writes the version and the multiple data set flavor.
      */
    @Override
    protected void writeNewChunks( VisionDevice1 visionDevice, Tool ixsarixTool )
    {
      visionDevice.writeUserIntegerChunk( ixsarixTool, VERSION_CHUNK, CURRENT_VERSION );
      visionDevice.writeUserIntegerChunk( ixsarixTool, FLAVOR_CHUNK, MULTI_DATA_SET_FLAVOR );
    }
  }
  //
  /**
    * A push patch: a DataTool sourced from a MultiDataTool port that
    * pushes its value to a chosen destination port.
    */
  private static class PushPatch
  {
    private VisionDevice1 visionDevice_;
    private DataTool pushPatchTool_;
    private VTPortAddress destinationPortAddress_;
    private String destinationIxsarixAddress_;
    //
    private PushPatch( VisionDevice1 visionDevice, DataTool pushPathTool )
    {
      this.visionDevice_ = visionDevice;
      this.pushPatchTool_ = pushPathTool;
      //
      ErrorTypeHolder eth = new ErrorTypeHolder();
      String[] destinationNames = pushPatchTool_.getDestNames( "value", ResolveType.kAll, eth );
      VDIException.checkAndThrow( visionDevice_, eth );
      if ( destinationNames.length > 0 )
      {
        destinationIxsarixAddress_ = destinationNames[0];
      }
      else
      {
        // An empty address stands for "no destination", as in setDestination.
        destinationIxsarixAddress_ = "";
      }
      if ( destinationIxsarixAddress_ != null && destinationIxsarixAddress_.length() > 0 )
      {
        // The alias chunk holds the user-facing port address, while the destination names hold
        // ixsarix addresses.
        destinationPortAddress_ = new VTPortAddress( visionDevice_.readUserStringChunk( pushPathTool, "patchDestinationAliasName", "" ) );
      }
      else
      {
        destinationPortAddress_ = new VTPortAddress();
      }
    }
    //
    //   Sets the destination of the pushPatchTool's "value"
    //   location, then calls refreshPatches().
    //
    public void setDestination( VTPortAddress destinationPortAddress )
    {
      Port1.Reference destinationPortReference = Port1.Reference.getReferenceFor( visionDevice_, destinationPortAddress );
      if ( destinationPortReference != null )
      {
        Port1 destinationPort = destinationPortReference.getPort();
        destinationIxsarixAddress_ = destinationPort.getIxsarixAddress();
      }
      else
      {
        // An address that does not resolve to a port leaves the push patch with no destination
        // after the removal below.
        destinationIxsarixAddress_ = null;
      }
      //
      //   Remove all the destinations ..
      //
      ErrorTypeHolder eth = new ErrorTypeHolder();
      String[] destinationNames = pushPatchTool_.getDestNames( "value", ResolveType.kAll, eth );
      VDIException.checkAndThrow( visionDevice_, eth );
      for ( int i = 0; i < destinationNames.length; i++ )
      {
        eth.value = pushPatchTool_.removeDest( "value", destinationNames[i] );
        VDIException.checkAndThrow( visionDevice_, eth );
      }
      //
      //   then assign the new destination.
      //
      if ( destinationIxsarixAddress_ != null && destinationIxsarixAddress_.length() > 0 )
      {
        eth.value = pushPatchTool_.addDest( "value", destinationIxsarixAddress_ );
        VDIException.checkAndThrow( visionDevice_, eth );
      }
      //
      //   A null destination clears the patch.
      //
      visionDevice_.writeUserStringChunk( pushPatchTool_, "patchDestinationAliasName", destinationPortAddress != null ? destinationPortAddress.getPortAddress() : "" );
      destinationPortAddress_ = destinationPortAddress != null ? destinationPortAddress : new VTPortAddress();
      //
      visionDevice_.setLastRefreshPatchesDeviceState( null );
      visionDevice_.refreshPatches();
      //
    }
    //
    //   Return the port address of the destination.
    public VTPortAddress getDestination()
    {
      if ( destinationIxsarixAddress_ != null && destinationIxsarixAddress_.length() > 0 )
      {
        // When a destination is set, the alias is re-read from the chunk on each call.
        destinationPortAddress_ = new VTPortAddress( visionDevice_.readUserStringChunk( pushPatchTool_, "patchDestinationAliasName", "" ) );
      }
      return destinationPortAddress_;
    }
    //
    //   Creates a new push patch tool sourced from the given address.
    //
    public static PushPatch createNewPushPatch( MultiDataTool2 multiDataTool, DataType sourceType, String sourceIxsarixAddress )
    {
      ErrorTypeHolder eth = new ErrorTypeHolder();
      //
      Task ixsarixTask = multiDataTool.getIxsarixTask();
      VisionDevice1 visionDevice = multiDataTool.getVisionDevice();
      //
      String[] toolNames = ixsarixTask.getTools( eth );
      VDIException.checkAndThrow( visionDevice, eth );
      String newPushPatchName = ToolType.generateUniqueToolName( toolNames, PUSH_PATCH_TOOL_NAME );
      //
      DataTool ixsarixPushPatchTool = ixsarixTask.createDataTool( sourceType, false, newPushPatchName, eth );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      visionDevice.writeUserIntegerChunk( ixsarixPushPatchTool, VERSION_CHUNK, CURRENT_VERSION );
      visionDevice.writeUserIntegerChunk( ixsarixPushPatchTool, "patchVersion", 1 );
      visionDevice.writeUserStringChunk( ixsarixPushPatchTool, "patchSourceAliasName", sourceIxsarixAddress );
      visionDevice.writeUserStringChunk( ixsarixPushPatchTool, "patchDestinationAliasName", "" );
      //
      eth.value = ixsarixPushPatchTool.setSrc( sourceIxsarixAddress );
      VDIException.checkAndThrow( visionDevice, eth );
      //
      //   The multiDataSet flavor arranges its pushPatch tools in an aggregation tool.
      //
      multiDataTool.ixsarixPushPatchesTool_.appendTool( newPushPatchName );
      visionDevice.refresh( true );
      //
      return( new PushPatch( visionDevice, ixsarixPushPatchTool ) );
    }
  }
  //
  /**
    * Exposes the destination of a port's push patch as a property.
    * One property per port.
    */
  public class DestinationProperty extends VDIAbstractProperty
  {
    private PropertyReference[] properties_ = new PropertyReference[0];
    private String portName_;
    private String name_;
    /**
      * Creates a new DestinationProperty object.
      *
      * @param elementReference reference to the owning tool
      * @param portName name of the input port whose push patch this property represents
      */
    public DestinationProperty( ElementReference elementReference, String portName )
    {
      super( "Destination Port", null, elementReference, VTPortAddress.getType(), true, true );
      portName_ = portName;
      name_ = "Destination for " + portName_;
    }
    @Override
    public String getName()
    {
      return( name_ );
    }
    public String getPortName()
    {
      return portName_;
    }
    public void setPortName( String portName )
    {
      portName_ = portName;
      name_ = "Destination for " + portName_;
    }
    @Override
    public Element getValue() throws NotGettableException
    {
      PushPatch pushPatch = MultiDataTool2.this.pushPatches_.get( portName_ );
      return pushPatch.getDestination();
    }
    @Override
    public void setValue( Element value ) throws ClassCastException, NotSettableException
    {
      PushPatch pushPatch = MultiDataTool2.this.pushPatches_.get( portName_ );
      pushPatch.setDestination( ( VTPortAddress )( value ) );
      VDICache.refreshTree( MultiDataTool2.this.runnableRef_ );
    }
    @Override
    public PropertyReference[] getPropertyReferences()
    {
      return properties_;
    }
    @Override
    public void refresh( boolean deviceStateChanged )
    {
      //
      VTPortAddress destinationPort = null;
      //
      try
      {
        destinationPort = ( VTPortAddress )getValue();
      }
      catch ( NotGettableException e )
      {
        // A value that cannot be read leaves the previous sub-property array in place.
        return;
      }
      //
      String portAddress = destinationPort.getPortAddress();
      if ( portAddress != null && portAddress.length() > 0 )
      {
        VisionDevice1 visionDevice = MultiDataTool2.this.runnableRef_.getVisionDevice();
        Port1.Reference portReference = Port1.Reference.getReferenceFor( visionDevice, destinationPort );
        if ( portReference != null )
        {
          Port1 port = portReference.getPort();
          // The sub-property shows the root of the destination port, so a sub-port destination
          // lists its top-level port.
          port = port.getRootPort();
          properties_ = new PropertyReference[]{ ( PropertyReference )( port.getReference() ) };
        }
        else
        {
          properties_ = new PropertyReference[0];
        }
      }
      else
      {
        properties_ = new PropertyReference[0];
      }
      //
    }
  } 
  //
  /**
    *  Method that adds an input port to the tool.
    */
  public class AddPortMethod extends VDIAbstractMethod
  {
    /**
      *  Constructor for AddPortMethod class.
      */
    public AddPortMethod( ElementReference elementReference )
    {
      super( Localizer.getString("Add_Input_Button_Label"), "Add Input", null, elementReference, true, new VDINotificationEvent( VDINotificationEvent.VDI_TOOL_ADD_INPORT, elementReference ) );
    }
    /**
      *  Adds a port named "Input n", where n is the first number
      * not already in use.
      */
    @Override
    public void execute() throws NotEnabledException
    {
      long i = 1;
      //
      String defaultPortName = "Input";
      String portName = defaultPortName + " " + i;
      // For example, if "Input 1" and "Input 2" exist, the new port is "Input 3"; a gap such as a
      // missing "Input 2" is reused first.
      while ( MultiDataTool2.this.indexOfProperty( portName ) != ( -1 ) )
      {
        i++;
        portName = defaultPortName + " " + i;
      }
      MultiDataTool2.this.addPort( portName );
    }
  }
  //
}
