package vdi;

import common.ConsoleUtils;
import common.Notifier;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import ixsarix.AggregateTool;
import ixsarix.BatchCommand;
import ixsarix.Camera;
import ixsarix.DataTool;
import ixsarix.InspectionApp;
import ixsarix.PortDescription;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.TimeStamp;
import ixsarix.Tool;
import ixsarix.VdmObject;
import ixsarix.VisionDeviceManager;
import ixsarix.WTBase;
import ixsarix.WTInteger;
import ixsarix.WTString;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ImageTypesSupported;
import vdm.ResolveType;

// ----------------------------------------------------------------------
// Runnable
//
// The Runnable1 class is the vision device implementation of a
// runnable element.  It is responsible for handling tool-specific
// information.
// ----------------------------------------------------------------------

public abstract class Runnable1 extends VDIAbstractElement {

  /**
   * Default display label used on run display.  A null display label indicates the default name will be used.
   */
  public final static String DEFAULT_DISPLAY_LABEL = "Enter Label";

  /**
   * Tool setup "run count" port name.
   */
  public final static String TASK_SETUP_RUN_COUNTS_ITEM = "Run Counts";

  /**
   * Tool setup "process time" port name.
   */
  public final static String TASK_SETUP_PROCESS_TIME_ITEM = "Process Time";

  // Port layout for each data type, including its sub ports
  private static PortDescription[] portTypeTree_ = null;

  protected String                name_;
  protected String                description_;
  protected int                   lastRunTime_;
  protected TreeMap<String, PortDescription>
                                  ports_;
  protected ArrayList<PortDescription>
                                  outputPorts_;
  protected ArrayList<PortDescription>
                                  inputPorts_;
  protected PropertyReference[]   baseProperties_;
  protected MethodReference[]     baseMethods_;
  protected ElementReference[]    baseChildren_;
  protected Reference             runnableRef_;
  private ToolType                type_;
  private NameProperty_           nameProperty_;  // some tools dont allow?
  private DescriptionProperty_    descriptionProperty_; // some tools dont allow?
  private TypeProperty_           typeProperty_;
  protected PropertyReference[]   staticProperties_;
  protected MethodReference[]     staticMethods_;
  protected RunMethod             runMethod_;
  protected VisionDevice1.DeviceState
                                  lastDeviceState_; // to determine
                                      // if the whole tree needs to be
                                      // refreshed (including port values)
  protected WeakReference<BatchCommand>
                                  batchCommandrunnableRef_;  // batch of commands from the last refresh
  private Patch[]                 allPatches_;

  //if we add more things we may need to write to this chunk, so make them private
  private PortChunk               portChunk_;
  private ToolActionChunk         toolActionChunk_;

  private static final String PORT_CHUNK = "portChunk";
  private static final String TOOL_ACTION_CHUNK = "toolActionChunk";

  // Constructor/Destructor -------------------------------------------

  protected Runnable1(Reference reference, ToolType type, boolean doRefresh) {
    // runnable_ is set before anything else, so the reference already returns this object if
    // refresh calls back through it.
    runnableRef_ = reference;
    runnableRef_.runnable_ = this;
    type_ = type;
    nameProperty_ = new NameProperty_(runnableRef_);
    descriptionProperty_ = new DescriptionProperty_(runnableRef_);
    typeProperty_ = new TypeProperty_(runnableRef_);
    staticProperties_ = new PropertyReference[] {
      nameProperty_.getReference(),
      descriptionProperty_.getReference(),
      typeProperty_.getReference()
    };
    runMethod_ = new RunMethod(runnableRef_);
    staticMethods_ = new MethodReference[] { runMethod_.getReference() };
    ports_ = new TreeMap<String, PortDescription>();
    outputPorts_ = new ArrayList<PortDescription>();
    inputPorts_ = new ArrayList<PortDescription>();
    baseProperties_ = new PropertyReference[0];
    baseMethods_ = new MethodReference[0];
    baseChildren_ = new ElementReference[0];
    // Subclasses that need their own fields set before the first refresh pass false and call
    // refresh themselves.
    if (doRefresh)
      refresh(true);
  }

  // Accessors/Mutators ---------------------------------------------------

  /** Return the framework.ElementReference instance for this Runnable
   * implementation. */
  public Reference getReference() {
    return runnableRef_;
  }

  public String getName() {
    return name_;
  }

  /** Return an instance of ImageTypesSupported, which indicates which
    * image types are supported by the given port. */
  public ImageTypesSupported getImageTypesSupported(String portName) {
    ImageTypesSupported types = new ImageTypesSupported();
    // Sub ports whose names end in "element" or "addElement" accept every image kind; other sub
    // ports accept only 8-bit grayscale. Top-level ports ask the device.
    if (isPortSubPort(portName)) {
      if (portName.endsWith("element") || portName.endsWith("addElement")) {
        types.supports8BitGrayscale = true;
        types.supports16BitGrayscale = true;
        types.supportsColor = true;
        types.supports3D = true;
      }
      else {
        types.supports8BitGrayscale = true;
        types.supports16BitGrayscale = false;
        types.supportsColor = false;
        types.supports3D = false;
      }
    } else {
      ErrorTypeHolder eth = new ErrorTypeHolder();
      types = getVdmObject().getImageTypesSupported(portName, eth);
      VDIException.checkAndThrow(runnableRef_, eth);
    }
    return types;
  }

  /** Set the name. If this fails for any reason, an exception is
    * thrown. */
  public void setName(String name) {
    // name_ changes only after the device accepts the name. A failure throws before the local copy
    // is touched.
    ErrorTypeHolder eth = new ErrorTypeHolder();
    eth.value = getIxsarixTool().setName(name);
    VDIException.checkAndThrow(runnableRef_, eth);
    name_ = name;
  }

  /** Returns the index of the given sub-reference. Returns -1 if the
   * sub reference is not found. */
  public int indexOfChild(String name) {
    int index = -1;
    ElementReference[] childrefs = getChildReferences();
    for (int i = 0; i < childrefs.length; i++) {
      if (name.equals(childrefs[i].getName())) {
        index = i;
        break;
      }
    }
    return index;
  }

  /** Returns the corresponding child. */
  public ElementReference getChild(String name)
    throws IllegalArgumentException {

    ElementReference[] childrefs = getChildReferences();
    for (int i = 0; i < childrefs.length; i++) {
      if (name.equals(childrefs[i].getName())) {
        return childrefs[i];
      }
    }
    throw new IllegalArgumentException();
  }

  /** Return all known child names. */
  public String[] getChildren() {
    ElementReference[] childrefs = getChildReferences();
    String[] childNames = new String[childrefs.length];
    for (int i = 0; i < childrefs.length; i++) {
      childNames[i] = childrefs[i].getName();
    }
    return childNames;
  }

  /** Returns the index of the given sub-reference. Returns -1 if the
   * sub reference is not found. */
  public int indexOfProperty(String name) {
    int index = -1;
    PropertyReference[] proprefs = getPropertyReferences();
    for (int i = 0; i < proprefs.length; i++) {
      if (name.equals(proprefs[i].getName())) {
        index = i;
        break;
      }
    }
    return index;
  }

  /** Return all known property names. */
  public String[] getProperties() {
    PropertyReference[] proprefs = getPropertyReferences();
    String[] propertyNames = new String[proprefs.length];
    for (int i = 0; i < proprefs.length; i++) {
      propertyNames[i] = proprefs[i].getName();
    }
    return propertyNames;
  }

  /**
   * The name is tested by applying it on the device and then restoring name_. Any rejection
   * throws, and name_ itself is left unchanged.
   */
  public void checkName(String name) {
    ErrorTypeHolder
    eth = new ErrorTypeHolder();

    Tool tool = getIxsarixTool();
    eth.value = tool.setName(name);
    VDIException.checkAndThrow(runnableRef_, eth);
    eth.value = tool.setName(name_); //set name back to original value
    VDIException.checkAndThrow(runnableRef_, eth);
  }

  /** Return the type of tool. */
  public ToolType getType() {
    return type_;
  }

  /** Returns true if the 3D image view action should be enabled when this object is selected */
  public boolean is3DImageViewEnabled() {
    // Type 49 depends on the capture device. The listed type ids always enable the 3D view, and
    // all other types never do.
    switch(type_.getTypeId()) {
      case 49:
        return is3DCameraObject();
      case 29:
      case 157:
      case 158:
      case 160:
      case 171:
      case 172:
      case 177:
        return true;
      default:
        return false;
    }
  }

  /** Returns true if the associated device is a 3D device and the object is a camera capture object. */
  public boolean is3DCameraObject() {
    // For a camera capture object, the camera answers; any error or a missing camera falls
    // through. A file camera follows the console's 3D view setting.
    if (this instanceof CameraSystemObject) {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      Camera camera = getVisionDevice().getVisionDeviceManager().getCamera(eh);
      if (eh.value.equals(ErrorType.kOk) && (camera != null)) {
        boolean res = camera.is3DDevice(eh);
        if (eh.value.equals(ErrorType.kOk))
          return res;
      }
    }
    if (this instanceof FileCameraSystemObject) {
      return ConsoleUtils.getInstance().is3DViewOn();
    }
    return false;
  }

  /** Get the value of description. */
  public String getDescription() {
    return description_;
  }

  /** Set the description. If this fails for any reason, an
    * exception is thrown. */
  public void setDescription(String description) {
    // description_ changes only after the device accepts the value.
    ErrorTypeHolder eth = new ErrorTypeHolder();
    eth.value = getIxsarixTool().setDescription(description);
    VDIException.checkAndThrow(runnableRef_, eth);
    description_ = description;
  }

  /** Returns the value of the last run time.  This value is system
    * dependent. */
  public int getLastRunTime() {
    return lastRunTime_;
  }

  /** Run this runnable. */
  public void run() {
    // The time stamp is taken before running, so the exception reported after the run can be tied
    // to this moment.
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();

    ErrorTypeHolder eth = new ErrorTypeHolder();
    SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
    TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
    VDIException.checkAndThrow(runnableRef_, eth);

    eth.value = getIxsarixActualTool().run(true);
    // The tree is refreshed before the error check, so cached values reflect the run even when the
    // run failed.
    VDICache.refreshTree(runnableRef_, true);
    VDIException.checkAndThrow(runnableRef_, timeStamp, eth);
  }

  /** Run the tool without checking the result. */
  public void runWithoutException() {
  	// The result code of the run is discarded and no cache refresh is done.
  	this.getIxsarixActualTool().run(true);
  }

  /** Refresh the element properties, methods and children. */
  public void refreshElement() {
    // refresh the current element
    runnableRef_.refresh( true );

    // refresh the port values
    VDICache.VDICacheElement[] childElements = runnableRef_.getChildren();
    for ( int i = 0; i < childElements.length; i++) {
      if ( childElements[i] instanceof Port1.Reference )
        ((Port1.Reference)childElements[i]).refresh( true );
    }
  }

  /** Refresh the element properties, methods, children, and all of the children. */
  public void refreshRunnableAndPorts() {
    //refresh the current element
    VDICache.refreshTree( runnableRef_ , false );
  }

  /** Is this a deletable runnable? */
  public boolean isDeletable() {
    return false;
  }

  /** Is this runnable a branching type? */
  public boolean isBranchingType() {
    return (this instanceof MultiBranchTool) || (this instanceof BranchTool1) || (this instanceof PassFailTool);
  }

  /** Is this runnable a grouping type? */
  public boolean isGroupType() {
    return this instanceof GroupTool;
  }

  public VisionDevice1 getVisionDevice() {
    return runnableRef_.getVisionDevice();
  }

  public VisionProgram1 getVisionProgram() {
    return runnableRef_.getVisionProgram();
  }

  public Task1 getTask() {
    return runnableRef_.getTask();
  }

  /** Delete the given runnable. */
  public void delete() throws NotEnabledException  {
    throw new NotEnabledException();
  }

  /** Return the framework.PropertyReferences for the static
   * properties of this Runnable implementation. */
  public PropertyReference[] getPropertyReferences() {
    return baseProperties_;
  }

  /** Return the framework.MethodReferences for the methods of this
   * Runnable implementation. */
  public MethodReference[] getMethodReferences() {
    return baseMethods_;
  }

  /** Return the framework.ElementReferences for the child
   * elements of this Runnable implementation. */
  public ElementReference[] getChildReferences() {
    return baseChildren_;
  }

  /** Get all output ports. */
  public ArrayList<PortDescription> getAllOutputPortsOfThisType(VDIValueType type) {
    // Ports are matched by data type value. For value type 18, ports of type 16 that have a
    // "point" sub port also contribute a new description named "<port>.point", for example
    // "Line.point". That description is built from the sub port's interface.
    int valueType = type.getDataType().value();
    int size = outputPorts_.size();
    ArrayList<PortDescription> ports = new ArrayList<PortDescription>();
    for(int i=0;i<size;++i) {
      PortDescription pd = outputPorts_.get(i);
      if (pd.getType().value() == valueType)
        ports.add(pd);
      // look through the sub-port list for the point field
      if (valueType == DataType._kPoint){
        if (pd.getType().value() == DataType._kOrigin) {
          for ( int p = 0 ; p < pd.getSubPorts().length ; p ++ ) {
            if ( pd.getSubPorts()[p].getName().equals( "point" )) {
              PortDescription subPort = new PortDescription( pd.getSubPorts()[p].getInterface() );
              subPort.setName( pd.getName() + ".point" );
              ports.add( subPort );
              break;
            }
          }
        }
      }
    }
    return ports;
  }

  /** Get all input ports. */
  public ArrayList<PortDescription> getAllInputPortsOfThisType(VDIValueType type) {
    return getAllInputPortsOfThisType(type, false);
  }

  /** Get all input ports, optionally including subports such as <port>.point. */
  public ArrayList<PortDescription> getAllInputPortsOfThisType(VDIValueType type, boolean includeSubports) {
    // Same matching as for output ports, but the "<port>.point" entries are added only when
    // includeSubports is true.
    int valueType = type.getDataType().value();
    int size = inputPorts_.size();
    ArrayList<PortDescription> ports = new ArrayList<PortDescription>();
    for(int i=0;i<size;++i) {
      PortDescription pd = inputPorts_.get(i);
      if (pd.getType().value() == valueType)
        ports.add(pd);
      // look through the sub-port list for the point field
      if (includeSubports && (valueType == DataType._kPoint)){
        if (pd.getType().value() == DataType._kOrigin) {
          for ( int p = 0 ; p < pd.getSubPorts().length ; p ++ ) {
            if ( pd.getSubPorts()[p].getName().equals( "point" )) {
              PortDescription subPort = new PortDescription( pd.getSubPorts()[p].getInterface() );
              subPort.setName( pd.getName() + ".point" );
              ports.add( subPort );
              break;
            }
          }
        }
      }
    }
    return ports;
  }

  /** Get the property reference for a given port, skipping simple properties.
   * Returns null if no such reference is found.
   */
  public PropertyReference getPropertyReferenceForPort(String name) {
    PropertyReference[] refs = getPropertyReferences();
    for (int i=0;i<refs.length;i++) {
      if (refs[i] instanceof VDISimplePropertyReference) continue;
      if (refs[i].getName().equals(name)) {
        return refs[i];
      }
    }
    return null;
  }

  // methods that provide direct access to a tool's ports

  /** Get a list of all the patches.  This must be up-to-date, so any
   *  previously known patches may need to be reverified.
   */
  public Patch[] getAllPatches() {
    // Every call recomputes and replaces the cached list, so the result reflects the device now.
    allPatches_ = refreshAllPatches();
    return allPatches_;
  }

  /** Return the toString() of this element. */
  public String toString() {
    return name_;
  }

  /** Read the port chunk from the device the first time it is needed. */
  public PortChunk getPortChunk() {
    // The chunk is read lazily and cached. Later edits go through the cached object and are
    // written back with writePortChunk.
    if (portChunk_ == null) {
      VisionDevice1 visionDevice = this.runnableRef_.getVisionDevice();
      String portChunkString = visionDevice.readUserStringChunk(getVdmObject(), PORT_CHUNK);
      portChunk_ = new PortChunk(portChunkString);
    }
    return portChunk_;
  }

  /** Write the port chunk to the device. */
  protected void writePortChunk() {
    // Nothing is written when the chunk was never read, since there are no edits to save.
    if (portChunk_ != null) {
      VisionDevice1 visionDevice = this.runnableRef_.getVisionDevice();
      byte[] chunkBytes = portChunk_.getChunkBytes();
      visionDevice.writeUserByteChunk(this, PORT_CHUNK, chunkBytes); //don't need a return
    }
  }

  /** Read the tool action chunk from the device the first time it is needed. */
  public ToolActionChunk getToolActionChunk() {
    // The chunk is read lazily and cached, like the port chunk.
    if (toolActionChunk_ == null) {
      VisionDevice1 visionDevice = this.runnableRef_.getVisionDevice();
      String chunkString = visionDevice.readUserStringChunk(getVdmObject(), TOOL_ACTION_CHUNK);
      toolActionChunk_ = new ToolActionChunk(chunkString);
    }
    return toolActionChunk_;
  }

  protected void writeToolActionChunk() {
    if (toolActionChunk_ != null) {
      VisionDevice1 visionDevice = this.runnableRef_.getVisionDevice();
      byte[] chunkBytes = toolActionChunk_.getChunkBytes();
      visionDevice.writeUserByteChunk(this, TOOL_ACTION_CHUNK, chunkBytes); //don't need a return
    }
  }

  // Port Methods -------------------------------------------------------

  /** Find the index of the given port. */
  public int indexOfPort(String name) {
    return super.indexOfProperty(name);
  }

  /** Get a VTPortAddress for a given port on this tool */
  protected VTPortAddress getVTPortAddress(String portName) {
    ErrorTypeHolder eth = new ErrorTypeHolder();
    String fullToolName = getIxsarixTool().getFullName(eth);
    VDIException.checkAndThrow(runnableRef_, eth);

    VTPortAddress portAddress = new VTPortAddress(fullToolName + ":" + portName);
    return portAddress;
  }

  /** Get the Ixsarix address in string form for a given port on this tool */
  protected String getPortIxsarixAddress(String portName) {
    return getVTPortAddress(portName).getPortAddress();
  }

  protected boolean isPort3D(String portName) {
    return false;
  }

  /** Return true if the given port is a subport. */
  protected boolean isPortSubPort(String portName) {
    // Check if the port is not a property, if so it definitely is a subport
    if (ports_.containsKey(portName) && indexOfProperty(portName) == -1)
      return true;
    else
      return false;
  }

  /** Return true if the given port is an input. */
  public boolean isPortInput(String portName) {
    PortDescription portDescription = ports_.get(portName);
    // Any writeable port counts as an input. Unknown names return false.
    return portDescription != null ? portDescription.isWriteable() : false;
  }

  /** Return true if the given port is an output. */
  public boolean isPortOutput(String portName) {
    PortDescription portDescription = ports_.get(portName);
    // An output is a port that is readable but not writeable. Unknown names return false.
    return portDescription != null ? portDescription.isReadable() && !portDescription.isWriteable() : false;
  }

  /** Return true if the given port name is settable. */
  protected boolean isPortNameSettable(String portName) {
    return false;
  }

  protected boolean isPortNameLocalizable(String portName) {
    return !isPortNameSettable(portName);
  }

  protected String localizePortName(String portName) {
    return Localizer.getString(portName);
  }

  /** Set a port name.  If this fails for any reason, an exception
    * is generated. */
  protected void setPortName(String oldPortName, String newPortName) throws NotSettableException {
    if (!isPortNameSettable(oldPortName)) {
      throw new NotSettableException();
    }
    
    Set<String> keySet = ports_.keySet();
    int count = keySet.size();
    String keys[] = new String[count];
    keys = keySet.toArray(keys);
    // A snapshot of the keys is iterated while ports_ is changed. Every key whose first dotted
    // part is the old name is moved. For example, with old name "A" and new name "B", "A.point.x"
    // becomes "B.point.x".
    for (int i=0;i<keys.length;i++) {
      String[] portNameComponents = keys[i].split("[.]");
      if (portNameComponents[0].equals(oldPortName)) {
        String newFullPortName = newPortName;
        for (int j=1;j<portNameComponents.length;j++)
          newFullPortName += "." + portNameComponents[j];
        PortDescription portDescription = ports_.remove(keys[i]);
        // Only the top-level description is renamed. Sub port descriptions keep their short names,
        // and only their map keys change.
        if (portNameComponents.length == 1)
          portDescription.setName(newFullPortName);
        ports_.put(newFullPortName, portDescription);
      }
    }
  }

  /** Return true if the given port is gettable. */
  protected boolean isPortGettable(String portName) {
    // The name must be a known port; an unknown name makes portDescription null.
    PortDescription portDescription = ports_.get(portName);
    return portDescription.isReadable();
  }

  /** Return true if the given port is settable. */
  protected boolean isPortSettable(String portName) {
    PortDescription portDescription = ports_.get(portName);
    return portDescription.isWriteable();
  }

  /** Return true if the given port's type is settable. */
  protected boolean isPortTypeSettable(String portName) {
    return false;
  }

  /** Return the value type of the given port. */
  protected VDIValueType getPortType(String portName) {
    PortDescription portDescription = ports_.get(portName);
    return VDIValueType.getTypeFor(portDescription.getType());
  }

  /** Set a port's type, using the default sub ports of that type. */
  protected void setPortType(String portName, VDIValueType type) throws NotSettableException {
    int dataType = type.getDataType().value();
    // The default sub ports come from the shared layout table indexed by the data type value.
    // getPortDescriptions must have loaded that table first.
    PortDescription portDesc = portTypeTree_[dataType];
    setPortType(portName, type, portDesc.getSubPorts());
  }

  /** Sets the type */
  protected void setPortType(String portName, VDIValueType type, PortDescription[] subPorts)
    throws NotSettableException {
    if (!isPortTypeSettable(portName))
      throw new NotSettableException();

    // For tools that are not system objects, existing patches on the port are removed before its
    // type changes.
    if (!(type_ instanceof SystemObject.ToolType)) {
      getVisionDevice().removeAllPortPatches(getVisionProgram().getName(), getTask().getName(), getName(), portName);
    }

    PortDescription portDescription = ports_.get(portName);
    DataType dataType = type.getDataType();
    portDescription.setType(dataType);
    portDescription.setSubPorts(subPorts);
    // Refreshing after the type change rebuilds the ports only if the device state also changed.
    refresh(true);
  }

  /** Check if a port is patched. */
  protected boolean isPortPatched(String portName) {
    return false;
  }

  /** Return true if a port patch can be set. */
  protected boolean isPortPatchSettable(String portName) {
    return false;
  }

  /** Return the port reference name of the source port patch. */
  protected VTPortAddress getPortPatchSource(String portName) {
    return new VTPortAddress();
  }

  /** Set a port patch. */
  protected void setPortPatchSource(String portName, Port1.Reference sourcePortReference ) throws NotSettableException {
    throw new NotSettableException();
  }

  /** Determine if the given port is also promoted. */
  protected boolean isPortPromoted(String portName) {
    return false;
  }

  /** Demote this port. If this fails for any reason, an
    * exception is thrown. */
  protected void demotePort(String portName) throws NotEnabledException {
    throw new NotEnabledException();
  }

  /** Get a port's value. */
  protected VTBase getPortValue(String portName) throws NotGettableException {
    if (!isPortGettable(portName)) {
        throw new NotGettableException();
    }

    ErrorTypeHolder eth = new ErrorTypeHolder();
    PortDescription portDescription = ports_.get(portName);

    // First, try to get the information from the batch command
    WTBase wtBase = null;
    if (batchCommandrunnableRef_ != null) {
      BatchCommand batchCommand = batchCommandrunnableRef_.get();
      if (batchCommand != null) {
        String portAddress = getPortIxsarixAddress(portName);
        wtBase = batchCommand.getData(portAddress, portDescription.getType(), 1, eth);
        switch (eth.value.value()) {
          case ErrorType._kNotFound:
          case ErrorType._kNullDataRef:
          case ErrorType._kOutOfRange:
            break;
          default:
            VDIException.checkAndThrow(runnableRef_, eth);
            break;
        }
      }
    }

    // If the batchCommand didn't result, call the individual method
    VdmObject vdmObj = getVdmObject();
    // The direct read tolerates codes 23, 27 and 71. A null result then produces a default value
    // of the port's type below.
    if (wtBase == null) {
      wtBase = vdmObj.getBaseData(portName, portDescription.getType(), eth); 
      switch (eth.value.value()) {
        case ErrorType._kNullDataRef:
        case ErrorType._kOutOfRange:
        case ErrorType._kBadIndex:
          break;
        default:
          VDIException.checkAndThrow(runnableRef_, eth);
          break;
      }
    }
    
    VTBase vtBase = null;
    // File-name ports are wrapped as VTFilename. The cast expects the port data to be a WTString.
    if (portName.equals("File Name") || portName.equals("Filename")) {
      // perform special handling to convert to a VTFilename
      vtBase = new VTFilename((WTString) wtBase);
    } else {
      // get the enumerate value(s)
      String[] enumNames = (wtBase instanceof WTInteger) ? vdmObj.getEnumNames(portName, eth) : null;
      boolean[] enumEnableFlags = (wtBase instanceof WTInteger) ? vdmObj.getEnumEnableFlags(portName, eth) : null;
      if (wtBase==null) {
          // Make a default one
          vtBase = VTBase.createFromDataType(portDescription.getType());
      } else {
          // create the port with the data
          vtBase = VTBase.createFromWTBase(wtBase, enumNames, enumEnableFlags);
      }
    }
    
    return vtBase;
  }

  /** Set a port's value. */
  protected void setPortValue(String portName, Element value ) throws NotSettableException {
    setPortValue(portName, value, true);
  }

  /** Set a port's value.  Optionally don't send a notification in case this is a bulk set operation. */
  protected void setPortValue(String portName, Element value, boolean notify) throws NotSettableException {
    if (!isPortSettable(portName)) {
      throw new NotSettableException();
    }

    ErrorTypeHolder eth = new ErrorTypeHolder();
    PortDescription portDescription = ports_.get(portName);

    DataType dataType = portDescription.getType();
    VTBase vtBase = (VTBase) value;
    WTBase wtBase = vtBase.getAsWTBase();
    VdmObject vdmObj = getVdmObject();
    
    // First check to see if the data is actually different
    WTBase currentValue = vdmObj.getBaseData(portName, dataType, eth);
    if (((currentValue != null) && currentValue.equals(wtBase))) {
      return;
    }

    eth.value = vdmObj.setData(portName, dataType, wtBase);
    VDIException.checkAndThrow(runnableRef_, eth);
    
    // The batch holds values read before this write. Clearing it makes later getPortValue calls
    // read the new value from the device.
    clearBatchCommand();
    
    // Callers pass notify false during bulk sets so that one notification can be sent at the end
    // instead of one per port.
    if (notify) {
      Notifier.get().fireNotification(VDINotificationEvent.VDI_PORT_WRITTEN, this, this, portName);
    }
  }

  /**
   * Returns -1 for sub ports and when there is no device object. Otherwise the device write count
   * is returned, and an error throws.
   */
  protected int getPortWriteCount(String portName) {
    int writeCount = -1;
    if (!isPortSubPort(portName)) {
      VdmObject obj = getVdmObject();
      if (obj != null) {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        writeCount = obj.getWriteCount(portName, eth);
        VDIException.checkAndThrow(runnableRef_, eth);
      }
    }
    return writeCount;
  }

  /** Get a port's data type. */
  protected DataType getPortDataType(String portName) {
    PortDescription portDescription = ports_.get(portName );
    return portDescription.getType();
  }

  /** Get all the sub port names of a given port. */
  protected String[] getSubPortNames(String portName) {
    PortDescription portDescription = ports_.get(portName );
    PortDescription[] subPorts = portDescription.getSubPorts();
    String[] subPortNames = new String[subPorts.length];
    for (int i=0;i<subPortNames.length;i++)
      subPortNames[i] = subPorts[i].getName();
    return subPortNames;
  }

  protected final void clearBatchCommand() {
    batchCommandrunnableRef_ = null;
  }

  /** Refresh the given Runnable implementation. */
  public void refresh(boolean deviceStateChanged) {
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    ErrorTypeHolder eth = new ErrorTypeHolder();
    VdmObject vdmObj = getVdmObject();
    String temp = vdmObj.getName(eth);
    VDIException.checkAndThrow(runnableRef_, eth);
    name_ = temp;
    temp = vdmObj.getDescription(eth);
    VDIException.checkAndThrow(runnableRef_, eth);
    description_ = temp;
    
    // only Tool has getLastRunTime() for now
    Tool tool = getIxsarixTool();
    if (tool != null) {
      lastRunTime_ = tool.getLastRunTime(eth);
      VDIException.checkAndThrow(runnableRef_, eth);
    }
    else
      lastRunTime_ = -1;
    
    // perform batch commands to refresh port information efficiently
    BatchCommand batchCommand = null;
    if (batchCommandrunnableRef_ != null)
      batchCommand = batchCommandrunnableRef_.get();

    // Ports are rebuilt only when the device state differs from the one recorded at the previous
    // refresh. On the first refresh lastDeviceState_ is null, so the state counts as changed and
    // the port tables get filled.
    VisionDevice1.DeviceState oldDeviceState = this.lastDeviceState_;
    this.lastDeviceState_ = visionDevice.getDeviceState();
    boolean deviceStateChanged_ = !this.lastDeviceState_.equals(oldDeviceState);
    
    PortDescription[] portDescriptions = null;
    // The old Port1 cache entries are dropped before ports_ is cleared, so they do not outlive the
    // descriptions they refer to.
    if (deviceStateChanged_) {

      // remove the old port caches
      PropertyReference[] properties = getPropertyReferences();
      for (int i=0;i<properties.length;i++) {
        if ( properties[i] instanceof Port1.Reference) 
          VDICache.removeCacheElement((Port1.Reference) properties[i]);
      }

      // Clear the port cache
      ports_.clear();
      outputPorts_.clear();
      inputPorts_.clear();

      // Initialize the input ports
      portDescriptions = getPortDescriptions();
      
      // A fresh batch is built on every rebuild, with one get-data request per top-level port.
      // executeCommands below fetches all of those values in one call.
      batchCommand = new BatchCommand();
      
      for (int i=0;i<portDescriptions.length;i++) {
        // Cache the port description to be compared with the type
        // of the port that is being set.
        addPort(null, portDescriptions[i]);
        //Request the value of the port
        String portAddress = getPortIxsarixAddress(portDescriptions[i].getName());
        batchCommand.addGetDataCommand(portAddress, portDescriptions[i].getType());
      }
    }
    
    // perform additional refresh such as sub-classes of port
    refreshImpl(deviceStateChanged_);

    // portDescriptions is non-null here because it was set under the same condition above.
    if (deviceStateChanged_) {
      // Initialize the properties
      PropertyReference[] implProperties = getPropertyReferencesImpl();
      // The property order is static properties, then implementation properties, then one Port1
      // reference per top-level port. Indexes from indexOfProperty follow this order.
      PropertyReference[] properties = new PropertyReference[
          staticProperties_.length + implProperties.length +
          portDescriptions.length];
      int j = 0;
      for (int i=0;i<staticProperties_.length;i++)
        properties[j++] = staticProperties_[i];
      for (int i=0;i<implProperties.length;i++)
        properties[j++] = implProperties[i];
      for (int i=0;i<portDescriptions.length;i++) {
          // Cache the reference
          VDIAddress portAddress = new VDIAddress(null, runnableRef_.getAddress(), portDescriptions[i].getName());
          properties[j++] = Port1.Reference.getReferenceFor(portAddress);
      }
      baseProperties_ = properties;

      // Initialize the method
      MethodReference[] implMethods = getMethodReferencesImpl();
      MethodReference[] methods = new MethodReference[
          staticMethods_.length + implMethods.length];
      j = 0;
      for (int i=0;i<staticMethods_.length;i++)
        methods[j++] = staticMethods_[i];
      for (int i=0;i<implMethods.length;i++)
        methods[j++] = implMethods[i];
      baseMethods_ = methods;
      
      // Initialize the children
      ElementReference[] children = getChildReferencesImpl();
      baseChildren_ = children;  
    }
    
    // if we have no commands go ahead and be done with it
    // e.g. clear the makeshift WeakReference
    if ( batchCommand == null )
    {
        this.batchCommandrunnableRef_ = null;
    }
    else {
        // Make the call to retrieve all at once
        visionDevice.getTaskManager().executeCommands(batchCommand);
        // remember the batch command so port values can be read from it
        this.batchCommandrunnableRef_ = new WeakReference<BatchCommand>(batchCommand);
    }
  }
  
  protected Patch[] refreshAllPatches() {
    return new Patch[0];
  }

  protected int getPatchType(String fullIxsarixPath, boolean isSource) {
    return isSource ? Patch.NORMAL_PATCH_SOURCE : Patch.PUSH_PATCH_DESTINATION;
  }

  /** Called to refresh everything, even children. */
  public final void refreshAll(boolean deviceStateChanged_) {
    VDICache.refreshTree(this.runnableRef_, deviceStateChanged_);
    for (int i=0;i<baseProperties_.length;i++) {
      if ( baseProperties_[i] instanceof VDICache.VDICacheElement )
      {
        // don't refresh ports that are properties
          if ( !(baseProperties_[i] instanceof Port1.Reference) )
            ((VDICache.VDICacheElement)baseProperties_[i]).refresh(deviceStateChanged_);
      }
    }
    for (int i=0;i<baseMethods_.length;i++) {
      if ( baseMethods_[i] instanceof VDICache.VDICacheElement )
      {
          ((VDICache.VDICacheElement)baseMethods_[i]).refresh(deviceStateChanged_);
      }
    }
  }
    
  protected abstract Task getIxsarixTask();
  
  protected abstract Tool getIxsarixTool();
  
  protected VdmObject getVdmObject() {
      return getIxsarixTool();
  }
      
  protected abstract void refreshImpl(boolean deviceStateChanged_);
  protected abstract PropertyReference[] getPropertyReferencesImpl();
  protected abstract MethodReference[] getMethodReferencesImpl();
  protected abstract ElementReference[] getChildReferencesImpl();
  protected PortDescription[] getPortDescriptions() {
    VisionDevice1 visionDevice = getVisionDevice();
    ErrorTypeHolder eth = new ErrorTypeHolder();
    // The port layout table is static and is loaded once for all runnables, from the first device
    // that asks for it. It is indexed by data type value.
    if (portTypeTree_ == null) {
    	TaskManager taskManager = visionDevice.getTaskManager();
    	portTypeTree_ = taskManager.getPortLayout(DataType.kNumDataTypes, false, eth);
    	VDIException.checkAndThrow(runnableRef_, eth);
    }
    PortDescription[] portDescriptions = new PortDescription[0];
    Tool tool = getIxsarixTool();
    // Without a tool, the runnable has no ports.
    if (tool != null) {
    	portDescriptions = tool.getInputsAndOutputs(eth);
    	VDIException.checkAndThrow(runnableRef_, eth);
    	
    	// Set each port's subports so they are usable
    	for (int i=0;i<portDescriptions.length;i++) {
    		int portType = portDescriptions[i].getType().value();
        portDescriptions[i].setSubPorts(portTypeTree_[portType].getSubPorts());
    	}
    }
    
    return portDescriptions;
  }

  public Tool getIxsarixActualTool() {
    return getIxsarixTool();
  }

  /** Return the full tool name. **/
  public String getIxsarixRunFullToolName() {
    ErrorTypeHolder eth = new ErrorTypeHolder();
    String fullName = getIxsarixTool().getFullName(eth);
    VDIException.checkAndThrow(runnableRef_, eth);
    return fullName;
  }

  protected void setNameSettable(boolean isSettable) {
    nameProperty_.setIsSettable(isSettable);
  }

  protected void setDescriptionSettable(boolean isSettable) {
    descriptionProperty_.setIsSettable(isSettable);
  }

  /**
   * Registers the port under its full dotted name and recurses into sub ports. For example, port
   * "Line" with sub port "point" adds the keys "Line" and "Line.point".
   */
  protected void addPort(String parentPortName, PortDescription portDescription) {
    StringBuilder sb = new StringBuilder();
    if (parentPortName != null) {
      sb.append(parentPortName);
      sb.append(".");
    }
    sb.append(portDescription.getName());
    String fullPortName = sb.toString();
    ports_.put(fullPortName, portDescription);
    // register the sub ports under the full port name
    PortDescription[] subPortDescriptions = portDescription.getSubPorts();
    for (int i=0;i<subPortDescriptions.length;i++)
      addPort(fullPortName, subPortDescriptions[i]);
    // only top level ports are listed as inputs or outputs
    if (parentPortName == null && !portDescription.isWriteable())
      outputPorts_.add(portDescription);
    if (parentPortName == null && portDescription.isWriteable())
      inputPorts_.add(portDescription);
  }

  //
  // Inner classes
  //
  
  /** Inner class for handling port patches. */
  public static class Patch {
    
    /** These constants represent the type of the patch */
    public final static int NORMAL_PATCH_DESTINATION = 0;
    public final static int PUSH_PATCH_SOURCE        = 1;
    public final static int NORMAL_PATCH_SOURCE      = 2;
    public final static int PUSH_PATCH_DESTINATION   = 3;
    public final static int TRAIN_PATCH_SOURCE       = 4;
    public final static int TRAIN_PATCH_DESTINATION  = 5;
    public final static int RESET_PATCH_SOURCE       = 6;
    public final static int RESET_PATCH_DESTINATION  = 7;

    /** Chunk names and version used to store information about patch tools */
     final static String VERSION_CHUNK = "patchVersion";
     final static int CURRENT_VERSION = 1;
     final static String SOURCE_ALIAS_NAME_CHUNK = "patchSourceAliasName";
     final static String DESTINATION_ALIAS_NAME_CHUNK = "patchDestinationAliasName";

    private String patchToolName_;
    private int patchType_;
    private PatchToolHolder patchToolHolder_;
    
    Patch(VisionDevice1 visionDevice, VisionProgram1 visionProgram, Task ixsarixTask, String patchToolName, DataTool patchTool, int patchType ) {
      patchToolName_ = patchToolName;
      patchType_ = patchType;
      patchToolHolder_ = new PatchToolHolder(visionDevice, visionProgram, ixsarixTask, patchTool );
    }
    
    Patch(String patchToolName, PatchToolHolder patchToolHolder, int patchType) {
      patchToolName_ = patchToolName;
      patchType_ = patchType;
      patchToolHolder_ = patchToolHolder;
    }
    
    /** Get the patch type. */
    public int getPatchType() {
      return patchType_;
    }

    /** Mark the patch as broken. */
    void setBroken() {
      patchToolHolder_.setBroken();
    }

    /** Returns true if the patch has been marked as broken. */
    boolean isBroken() {
      return patchToolHolder_.isBroken();
    }

    /** Is the source of this patch resolved? */
    public boolean isSourceResolved() {
      return patchToolHolder_.isSourceResolved();
    }

    /** Is the destination of this patch resolved? */
    public boolean isDestinationResolved() {
      return patchToolHolder_.isDestinationResolved();
    }

    /** Returns true if the source is in another program. */
    boolean isSourceInterProgram_() {
      return patchToolHolder_.isSourceInterProgram();
    }

    /** Returns true if the destination is in another program. */
    boolean isDestinationInterProgram_() {
      return patchToolHolder_.isDestinationInterProgram();
    }

    /** Get the address of the source port. */
    public VTPortAddress getSourceAddress() {
      return patchToolHolder_.getSourceAddress();
    }

    /** Set the source address of the patch tool */
    public void setSourceAddress(VTPortAddress sourceAddress) {
      patchToolHolder_.setSourceAddress(sourceAddress);
    }

    /** Get the address of the destination port. */
    public VTPortAddress getDestinationAddress() {
      return patchToolHolder_.getDestinationAddress();
    }

    /** Set the destination for the patch tool */
    public void setDestinationAddress(VTPortAddress destinationAddress) {
      patchToolHolder_.setDestinationAddress(destinationAddress);
    }

    /** Get the source port to which this patch is pointed. */
    public Port1 getSourcePort() {
      return patchToolHolder_.getSourcePort();
    }

    /** Get the destination port to which this patch is pointed. */
    public Port1 getDestinationPort() {
      return patchToolHolder_.getDestinationPort();
    }

    protected String getPatchToolName() {
      return patchToolName_;
    }

    protected DataTool getPatchTool() {
      return patchToolHolder_.getPatchTool();
    }

    /** Refresh the patch in case it has changed since it was last read.
     */
    final void refresh() {
      patchToolHolder_.refresh();
    }

    //
    // Inner classes
    //

    /** Inner class for holding patch tool details.<br>
     *  Note:  This class is static so the constructor must provide all data needed here<br>
     *  because it is not possible to get them from a containing scope.
     */
    public static class PatchToolHolder {

      private VisionDevice1 visionDevice_;
      private VisionProgram1 visionProgram_;
      private Task patchToolTask_;
      private DataTool patchTool_;
      private int version_;
      private boolean broken_;
      private boolean isSourceResolved_;
      private boolean isDestinationResolved_;
      private boolean isSourceInterProgram_;
      private boolean isDestinationInterProgram_;
      private VTPortAddress sourceAddress_;
      private VTPortAddress destinationAddress_;
      private Port1 sourcePort_;
      private Port1 destinationPort_;

      PatchToolHolder(VisionDevice1 visionDevice, VisionProgram1 visionProgram, Task patchToolTask, DataTool patchTool) {
        visionDevice_ = visionDevice;
        visionProgram_ = visionProgram;
        patchToolTask_ = patchToolTask;
        patchTool_ = patchTool;
        // The state is read from the device at construction, so a new holder starts out current.
        refresh();
      }

      void setBroken() {
        broken_ = true;
      }

      boolean isBroken() {
        return broken_;
      }

      /**
       * Removes the patch tool by its current name. A null name or any exception leaves things
       * unchanged, without reporting.
       */
      void destroy() {
        ErrorTypeHolder eth = new ErrorTypeHolder();
        try {
          String name = patchTool_.getName(eth);
          if (name != null) {
            patchToolTask_.removeTool(name);
          }
        } catch (Exception e) {
          // failures while removing the patch tool are ignored
        }
      }
      
      /** Is the source of this patch resolved? */
      boolean isSourceResolved() {
        return isSourceResolved_;
      }

      /** Is the destination of this patch resolved? */
      boolean isDestinationResolved() {
        return isDestinationResolved_;
      }

      /** Returns true if the source is in another program. */
      boolean isSourceInterProgram() {
        return isSourceInterProgram_;
      }

      /** Returns true if the destination is in another program. */
      boolean isDestinationInterProgram() {
        return isDestinationInterProgram_;
      }

      /** Get the address of the source port. */
      VTPortAddress getSourceAddress() {
        return sourceAddress_;
      }

      /** Get the address of the destination port. */
      VTPortAddress getDestinationAddress() {
        return destinationAddress_;
      }

      /** Get the source port to which this patch is pointed. */
      Port1 getSourcePort() {
        // The port is resolved lazily from the address and cached. It can still be null when the
        // reference has no port.
        if (sourcePort_ == null) {
          Port1.Reference portReference = Port1.Reference.getReferenceFor(visionDevice_, sourceAddress_);
          if (portReference != null) {
            sourcePort_ = portReference.getPort();    //may be null, ok for now
          }
        }
        return sourcePort_;
      }

      /** Get the destination port to which this patch is pointed. */
      Port1 getDestinationPort() {
        if (destinationPort_ == null) {
          Port1.Reference portReference = Port1.Reference.getReferenceFor(visionDevice_, destinationAddress_);
          if (portReference != null) {
            destinationPort_ = portReference.getPort();    //may be null, ok for now
          }
        }
        return destinationPort_;
      }

      /**
       * Set the source address of the given patch tool. Note that we don't set the actual patch here.
       */
      void setSourceAddress(VTPortAddress sourceAddress) {
        // Only the alias name chunk on the device is written; the patch link itself is left alone.
        // The cached port is cleared so the next getSourcePort resolves it again.
        visionDevice_.writeUserStringChunk(patchTool_, Patch.SOURCE_ALIAS_NAME_CHUNK, sourceAddress.getPortAddress());
        sourceAddress_ = sourceAddress;
        sourcePort_ = null;
      }

      /**
       *  Set the destination address of the given patch tool.  Note that we don't set the actual patch here.
       */
      void setDestinationAddress(VTPortAddress destinationAddress) {
        // As with the source, only the alias chunk is written, and the cached port is cleared for
        // re-resolution.
        visionDevice_.writeUserStringChunk(patchTool_, Patch.DESTINATION_ALIAS_NAME_CHUNK, destinationAddress.getPortAddress());
        destinationAddress_ = destinationAddress;
        destinationPort_ = null;
      }

      protected DataTool getPatchTool() {
        return patchTool_;
      }
      
      /** Refresh the patch in case it has changed since it was last read. */
      final void refresh() {
        ErrorTypeHolder eth = new ErrorTypeHolder();

        //  Get the patch source.
        String sourceBase = patchTool_.getSrcName(eth);

        //  If the patch tool no longer exists, clear the addresses and stop here.
        if (eth.value.equals(ErrorType.kObjectDoesNotExist)) {
          sourceAddress_ = new VTPortAddress();
          isSourceResolved_ = false;
          destinationAddress_ = new VTPortAddress();
          isDestinationResolved_ = false;
          return;
        }

        VDIException.checkAndThrow(visionDevice_, eth);

        //  Get the destinations for the patch tool if any.
        String[] destinations = patchTool_.getAllDestinations(ResolveType.kAll, eth);
        VDIException.checkAndThrow(visionDevice_, eth);

        //  If there is no destination then only the source is known.
        if (destinations.length == 0) {
          sourceAddress_ = new VTPortAddress(sourceBase);
          isSourceResolved_ = patchTool_.isSrcResolved(eth);
          VDIException.checkAndThrow(visionDevice_, eth);
          destinationAddress_ = new VTPortAddress();
          isDestinationResolved_ = false;
        } 
        //  Otherwise use the last destination.
        else {
          // the part before the first : is the port address, which may name a sub port;
          // if so, the sub port path is appended to the source address
          int destIndex = destinations.length - 1;
          String[] destinationComponents = destinations[destIndex].split("[:]");

          int subPortIndex = destinationComponents[0].indexOf(".");

          // with a blank source, the patch tool's own value port is the source
          if (sourceBase == null || sourceBase.length()==0) {
            String fullPortName = patchTool_.getFullName(eth) + ":value";
            VDIException.checkAndThrow(visionDevice_, eth);
            // Should not include port patches
            if (fullPortName.indexOf("~Patch") == -1) {
              sourceAddress_ = new VTPortAddress(fullPortName);
              isSourceResolved_ = true;
            } else {
              sourceAddress_ = new VTPortAddress();
              isSourceResolved_ = false;
            }
          } else {
            if (subPortIndex == -1) {
              sourceAddress_ = new VTPortAddress(sourceBase);
            } else {
              sourceAddress_ = new VTPortAddress(sourceBase + "." + destinationComponents[0].substring(subPortIndex+1));
            }
            isSourceResolved_ = patchTool_.isSrcResolved(eth);
            VDIException.checkAndThrow(visionDevice_, eth);
          }

          // Set the port at this location in case we need it
          sourceAddress_.setPort(sourcePort_);

          int destinationIndex = destinations[destIndex].indexOf(":");
          // The destination address is everything after the first ":" of the last destination.
          destinationAddress_ = new VTPortAddress(destinations[destIndex].substring(destinationIndex + 1));

          // The destination counts as resolved only when no destination is unresolved.
          String[] unRes = patchTool_.getAllDestinations(ResolveType.kUnresolvedOnly, eth);
          isDestinationResolved_ = unRes.length == 0;
          VDIException.checkAndThrow(visionDevice_, eth);

          String srcProgramName = sourceAddress_.getVisionProgramName();
          String destProgramName = destinationAddress_.getVisionProgramName();
          String patchProgramName = visionProgram_.getName();
          // An end counts as being in another program only when its address names a program
          // different from the patch's own. A missing program name counts as local.
          isSourceInterProgram_ = (srcProgramName != null) && !patchProgramName.equals(srcProgramName);
          isDestinationInterProgram_ = (destProgramName != null) && !patchProgramName.equals(destProgramName);
        }
      }
    }
  }

  public class PortChunk {
    private Vector<PortChunkHolder> portchs_;

    PortChunk (String chunkString) {
      portchs_ = new Vector<PortChunkHolder>();
      if (chunkString != null) {
        this.create(chunkString);
      }
    }

    public Vector<PortChunkHolder> getPorts() {
      return portchs_;
    }

    /**
     * A new entry is appended without checking for an existing one with the same name, and the
     * chunk is written immediately.
     */
    public void addPort(String portName) {
      portchs_.add(new PortChunkHolder(portName));
      writePortChunk();
    }

    /**
     * Returns the first entry with a matching name, or null. Entries without a name never match.
     */
    private PortChunkHolder getHolder( String portName ) {
      int size = portchs_.size();
      for (int i=0; i<size; ++i) {
        PortChunkHolder holder = portchs_.get(i);
        String holderName = holder.getPortName();
        if (holderName != null && holderName.equals(portName)) {
          return holder;
        }
      }
      return null;    // port not found
    }

    public boolean containsPort(String portName) {
      PortChunkHolder holder = getHolder( portName );
      return (holder != null);
    }

    public boolean isDisplayedOnSummary(String portName) {
      boolean displayed = false;
      PortChunkHolder holder = getHolder( portName );
      if (holder != null) {
        displayed = holder.isSummaryDisplayed();
      }
      return displayed;
    }

    /**
     * Every setter writes the whole chunk back, even when the port has no entry.
     */
    public void setDisplayedOnSummary(String portName, boolean displayed) {
      PortChunkHolder holder = getHolder( portName );
      if (holder != null) {
        holder.setSummaryDisplayed(displayed);
      }
      writePortChunk();
    }

    public boolean isShowOnRunDisplay(String portName) {
      boolean show = false;
      PortChunkHolder holder = getHolder( portName );
      if (holder != null) {
        show = holder.isShowOnRunDisplay();
      }
      return show;
    }

    public void setShowOnRunDisplay(String portName, boolean show) {
      PortChunkHolder holder = getHolder( portName );
      if (holder != null) {
        holder.setShowOnRunDisplay(show);
      }
      writePortChunk();
    }

    public void setShowOnRunDisplay( ArrayList<String> portNames , boolean show ) {
      for ( int i = 0 ; i < portNames.size() ; i ++ ) {
        PortChunkHolder holder = getHolder( portNames.get(i) );
        if (holder != null)
          holder.setShowOnRunDisplay(show);
      }
      writePortChunk();
    }

    public boolean isDisplayROIOnRunDisplayImage(String portName) {
      boolean display = false;
      PortChunkHolder holder = getHolder( portName );
      if (holder != null) {
        display = holder.isDisplayROIOnRunDisplayImage();
      }
      return display;
    }

    public void setDisplayROIOnRunDisplayImage(String portName, boolean show) {
      PortChunkHolder holder = getHolder( portName );
      if (holder != null) {
        holder.setDisplayROIOnRunDisplayImage(show);
      }
      writePortChunk();
    }

    public boolean isReadOnlyInputOnDisplay(String portName) {
      boolean display = false;
      PortChunkHolder holder = getHolder(portName);
      if (holder != null) {
        display = holder.isReadOnlyInputOnDisplay();
      }
      return display;
    }

    public void setReadOnlyInputOnDisplay(String portName, boolean show) {
      PortChunkHolder holder = getHolder(portName);
      if (holder != null) {
        holder.setReadOnlyInputOnDisplay(show);
      }
      writePortChunk();
    }

    /**
     * Examine the given port arrays and remove any chunk ports not in them.  Unnamed entries and the
     * run counts and process time items are kept.
     * @param inports
     * @param outports
     */
    public void cleanupPorts(PortDescription[] inports, PortDescription[] outports) {
      PortChunkHolder[] chunks = new PortChunkHolder[portchs_.size()];
      chunks = portchs_.toArray(chunks);

      for (int i=0;i<chunks.length;i++) {
        String portName = chunks[i].getPortName();
        boolean found = (portName == null || portName.equals(TASK_SETUP_RUN_COUNTS_ITEM) || portName.equals(TASK_SETUP_PROCESS_TIME_ITEM));
        if (!found && (inports != null)) {
          for ( int p = 0 ; p < inports.length ; p++) {
            if (portName.equals(inports[p].getName())) {
              found = true;
              break;
            }
          }
        }
        if (!found && (outports != null)) {
          for ( int p = 0 ; p < outports.length ; p++ ) {
            if (portName.equals( outports[p].getName() ) ) {
                found = true;
                break;
              }
          }
        }
        if (!found) {
          portchs_.remove(chunks[i]);
        }
      }
    }

    public void clearAllShowOnRunDisplay() {
      int size = portchs_.size();
      for (int i=0; i<size; ++i) {
        PortChunkHolder holder = portchs_.get(i);
        String chunkPortName = holder.getPortName();
        if (chunkPortName != null) {
          holder.setShowOnRunDisplay(false);
        }
      }
      writePortChunk();
    }

    /**
     * Returns an empty string when the port has no entry, and null when the entry has no label.
     */
    public String getRunDisplayLabel( String portName ) {
      String label = "";
      PortChunkHolder holder = this.getHolder( portName );
      if (holder != null) {
        label = holder.getRunDisplayLabel();
      }
      return label;
    }

    public void setRunDisplayLabel( String portName , String label ) {
      PortChunkHolder holder = this.getHolder( portName );
      if (holder != null) {
        holder.setRunDisplayLabel(label);
      }
      writePortChunk();
    }

    /**
     * Labels are cleared only on named entries, and the chunk is then written once.
     */
    public void resetRunDisplayLabel() {
      int size = this.portchs_.size();
      for (int i=0; i<size; ++i) {
        PortChunkHolder holder = this.portchs_.get(i);
        String chunkPortName = holder.getPortName();
        if (chunkPortName != null) {
          holder.setRunDisplayLabel(null);
        }
      }
      writePortChunk();
    }

    /**
     * Parses a chunk string of "::" separated entries.  Chunk versions 1 to 3 are supported.
     */
    public void create( String chunkString ) {
      // Entries are separated by "::", but a label may itself contain "::". Each piece whose first
      // ":"-token is not an integer is treated as the tail of the previous entry and joined back
      // with ": :". For example, "3:P:false:true:a::b:true:false" splits into "3:P:false:true:a"
      // and "b:true:false". Because "b" is not a number, these are joined as "3:P:false:true:a:
      // :b:true:false".
      String[] tempResult = chunkString.split("::");
      String[] result = new String[tempResult.length];

      // a piece that does not start with a version number belongs to the previous entry
      int c=-1;
      for (int i=0;i<tempResult.length;i++) {
        StringTokenizer st = new StringTokenizer(tempResult[i], ":");
        if (st.hasMoreTokens()) {
          // The parsed Integer is thrown away; it only tests whether the piece starts with a
          // version number.
          try {
            new Integer(st.nextToken().trim());
            c++;
            result[c] = tempResult[i];
          }  catch (NumberFormatException e) {
            result[c] = result[c] + ": :" + tempResult[i];
          }
        }
      }

      // Only slots filled above are non-null, so one holder is made per rebuilt entry, in chunk
      // order.
      for (int i=0;i<result.length;i++) {
        if (result[i] != null) {
          PortChunkHolder holder = new PortChunkHolder();
          holder.createHolder(result[i]);
          portchs_.add(holder);
        }
      }
    }

    /** Always uses the current version */
    public byte[] getChunkBytes() {

      String chunkString = "";
      int size = portchs_.size();
      for (int i=0; i<size; ++i) {
        if (i!=0)
          chunkString += "::";
        chunkString += portchs_.get(i).getChunkString();
      }
      byte[] chunkBytes = new byte[0];
      try {
        chunkBytes = chunkString.getBytes("UTF-8");  
      } catch (UnsupportedEncodingException ex) {
        ex.printStackTrace();
        chunkBytes = chunkString.getBytes();
      }
      return chunkBytes;
    }

    public class PortChunkHolder {
      private int version_ = 1;
      private int versionToSave_ = 3;
      private String  portName_;
      private boolean summaryDisplayed_;
      private boolean showOnRunDisplay_;                        //added version 2
      private String  runDisplayLabel_ = null;                  //added version 2
      private boolean displayROIOnRunDisplayImage_ = true;      //added version 3
      private boolean readOnlyInputOnDisplay_ = false;          //added version 3

      PortChunkHolder(String portName) {
        portName_ = portName;
      }

      PortChunkHolder() {
        //for holder creation from chunk
      }

      /**
       * Fields are read by position after the version: name and summary flag for every version;
       * then show flag, label, ROI flag and read-only flag for versions 2 and 3. Missing trailing
       * fields keep their defaults. StringTokenizer skips empty fields, so an empty field shifts
       * the later ones left. A version 3 label takes every token up to the last two.
       */
      public void createHolder(String chunkString) {
        StringTokenizer st = new StringTokenizer(chunkString, ":");
        if (st.hasMoreTokens()) {
          // A non-numeric first token throws NumberFormatException here. The create() loop only
          // passes entries that start with a number.
          Integer version = new Integer(st.nextToken().trim());
          this.version_ = version.intValue();
        }
        // An unknown version leaves every field at its default, including a null port name.
        if (version_ == 1 || version_ == 2 || version_ == 3) {
          if (st.hasMoreTokens()) {
            portName_ = st.nextToken().trim();
          }
          if (st.hasMoreTokens()) {
            Boolean displayed = new Boolean(st.nextToken().trim());
            summaryDisplayed_ = displayed.booleanValue();
          }
        }
        if (version_ == 2 || version_ == 3) {
          if (st.hasMoreTokens()) {
            Boolean showOn = new Boolean(st.nextToken().trim());
            showOnRunDisplay_ = showOn.booleanValue();
          }
          if (st.hasMoreTokens()) {
            // The label is written as typed, so one holding ":" spans several tokens; in version 3
            // only the last two tokens are the flags after it.
            String label = st.nextToken();
            while (version_ == 3 && st.countTokens() > 2) {
              label = label + ":" + st.nextToken();
            }
            this.runDisplayLabel_ = label.trim();
            // getChunkString writes a null label as "null", and the default prompt text is also
            // stored. Both read back as null so that "no label" has a single representation.
            if (runDisplayLabel_.equals(DEFAULT_DISPLAY_LABEL) || runDisplayLabel_.equals("null")) {
              this.runDisplayLabel_ = null;     //done so start with a clean null value like the constructor default value
            }
          }
          if (st.hasMoreTokens()) {
            Boolean displayed = new Boolean(st.nextToken().trim());
            this.displayROIOnRunDisplayImage_ = displayed.booleanValue();
          }
          if (st.hasMoreTokens()) {
            Boolean displayed = new Boolean(st.nextToken().trim());
            this.readOnlyInputOnDisplay_ = displayed.booleanValue();
          }
        }
      }

      public String getPortName() {
        return portName_;
      }

      public void setSummaryDisplayed( boolean displayed ) {
        summaryDisplayed_ = displayed;
      }

      public boolean isSummaryDisplayed() {
        return summaryDisplayed_;
      }

      public void setShowOnRunDisplay( boolean show ) {
        showOnRunDisplay_ = show;
      }

      public boolean isShowOnRunDisplay() {
        return showOnRunDisplay_;
      }

      public void setRunDisplayLabel( String label ) {
        runDisplayLabel_ = label;
      }

      public String getRunDisplayLabel() {
        return runDisplayLabel_;
      }

      public void setDisplayROIOnRunDisplayImage( boolean display ) {
          this.displayROIOnRunDisplayImage_ = display;
      }

      public boolean isDisplayROIOnRunDisplayImage() {
          return this.displayROIOnRunDisplayImage_;
      }

      public void setReadOnlyInputOnDisplay( boolean display ) {
        this.readOnlyInputOnDisplay_ = display;
      }

      public boolean isReadOnlyInputOnDisplay() {
        return this.readOnlyInputOnDisplay_;
      }

      /**
       * Always writes every field in the versionToSave_ layout, whatever version was read. For
       * example: "3:Width:false:true:null:true:false".
       */
      public String getChunkString() {
        //always use the current version
        Integer version = new Integer(versionToSave_);
        Boolean displayed = new Boolean(summaryDisplayed_);
        Boolean showOn = new Boolean(showOnRunDisplay_);
        Boolean displayROI = new Boolean(displayROIOnRunDisplayImage_);
        Boolean readOnly = new Boolean(readOnlyInputOnDisplay_);
        StringBuilder sb = new StringBuilder();
        sb.append(version.toString());
        sb.append(":");
        sb.append(portName_);
        sb.append(":");
        sb.append(displayed.toString());
        sb.append(":");
        sb.append(showOn.toString());
        sb.append(":");
        sb.append(runDisplayLabel_);
        sb.append(":");
        sb.append(displayROI.toString());
        sb.append(":");
        sb.append(readOnly.toString());
        return sb.toString();
      }
    }
  }

  public class ToolActionChunk {
    private Vector<ToolActionChunkHolder> actions_;

    ToolActionChunk(String chunkString) {
      actions_ = new Vector<ToolActionChunkHolder>();
      if (chunkString != null) {
        this.create(chunkString);
      }
    }

    public void addAction(String actionName) {
      actions_.add(new ToolActionChunkHolder(actionName));
      writeToolActionChunk();
    }

    /**
     * Returns the first action with a matching name, or null.
     */
    private ToolActionChunkHolder getHolder(String actionName) {
      int size = actions_.size();
      for (int i=0; i<size; ++i) {
        ToolActionChunkHolder holder = actions_.get(i);
        String holderName = holder.getActionName();
        if (holderName != null && holderName.equals(actionName)) {
          return holder;
        }
      }
      return null;    // action not found
    }

    public boolean containsAction(String actionName) {
      ToolActionChunkHolder holder = getHolder(actionName);
      return (holder != null);
    }

    public String[] getActions() {
      String[] actionNames = new String[this.actions_.size()];
      int size = this.actions_.size();
      for (int i=0; i<size; ++i) {
        actionNames[i] = this.actions_.get(i).getActionName();
      }
      return actionNames;
    }

    public boolean isShowOnRunDisplay(String actionName) {
      boolean show = false;
      ToolActionChunkHolder holder = getHolder(actionName);
      if (holder != null) {
        show = holder.isShowOnRunDisplay();
      }
      return show;
    }

    public void setShowOnRunDisplay(String actionName, boolean show) {
      ToolActionChunkHolder holder = getHolder(actionName);
      if (holder != null) {
        holder.setShowOnRunDisplay(show);
      }
      writeToolActionChunk();
    }

    public void setShowOnRunDisplay( ArrayList<String> actionNames , boolean show ) {
      for ( int i = 0 ; i < actionNames.size() ; i ++ ) {
        ToolActionChunkHolder holder = getHolder( actionNames.get(i) );
        if (holder != null)
          holder.setShowOnRunDisplay(show);
      }
      writeToolActionChunk();
    }

    public void clearAllShowOnRunDisplay() {
      int size = this.actions_.size();
      for (int i=0; i<size; ++i) {
        ToolActionChunkHolder holder = this.actions_.get(i);
        String chunkName = holder.getActionName();
        if (chunkName != null) {
          holder.setShowOnRunDisplay(false);
        }
      }
      writeToolActionChunk();
    }

    /**
     * Returns an empty string for an unknown action, and null for an action with no label.
     */
    public String getRunDisplayLabel( String actionName ) {
      String label = "";
      ToolActionChunkHolder holder = this.getHolder( actionName );
      if (holder != null) {
        label = holder.getRunDisplayLabel();
      }
      return label;
    }

    public void setRunDisplayLabel( String actionName , String label ) {
      ToolActionChunkHolder holder = this.getHolder( actionName );
      if (holder != null) {
        holder.setRunDisplayLabel(label);
      }
      writeToolActionChunk();
    }

    public void resetRunDisplayLabel() {
      int size = this.actions_.size();
      for (int i=0; i<size; ++i) {
        ToolActionChunkHolder holder = this.actions_.get(i);
        String chunkName = holder.getActionName();
        if (chunkName != null) {
          holder.setRunDisplayLabel(null);
        }
      }
      writeToolActionChunk();
    }

    /**
     * Unlike PortChunk.create, every "::" piece becomes a holder. Pieces are not rejoined.
     */
    public void create(String chunkString) {
      String[] result = chunkString.split("::");

      for (int i=0;i<result.length;i++) {
        ToolActionChunkHolder holder = new ToolActionChunkHolder();
        // If an entry ends with ":", its last field is empty and StringTokenizer would drop it.
        // The appended space keeps a token there, which trims to an empty label instead of leaving
        // the label unset.
        if (result[i].lastIndexOf(":") == result[i].length()-1) {
          result[i] = result[i] + " ";
        }
        holder.createHolder(result[i]);
        actions_.add(holder);
      }
    }

    /** Always uses the current version */
    public byte[] getChunkBytes() {
      String chunkString = "";
      int size = actions_.size();
      for (int i=0; i<size; ++i) {
        if (i!=0)
          chunkString += "::";
        chunkString += actions_.get(i).getChunkString();
      }
      byte[] chunkBytes = new byte[0];
      try {
       chunkBytes = chunkString.getBytes("UTF-8");  
      } catch (UnsupportedEncodingException ex) {
        ex.printStackTrace();
        chunkBytes = chunkString.getBytes();
      }
      return chunkBytes;
    }

    public class ToolActionChunkHolder {
      private int version_ = 1;
      private int versionToSave_ = 2;
      private String  actionName_;
      private boolean showOnRunDisplay_;                        //added version 2
      private String  runDisplayLabel_ = null;                  //added version 2

      ToolActionChunkHolder(String actionName) {
        this.actionName_ = actionName;
      }

      ToolActionChunkHolder() {
        //for holder creation from chunk
      }

      /**
       * Version 1 and 2 entries are read positionally as name, show flag and label. Other versions
       * leave the defaults in place.
       */
      public void createHolder(String chunkString) {
        StringTokenizer st = new StringTokenizer(chunkString, ":");
        if (st.hasMoreTokens()) {
          Integer version = new Integer(st.nextToken().trim());
          this.version_ = version.intValue();
        }
        if (this.version_ == 1 || this.version_ == 2) {
          if (st.hasMoreTokens()) {
            this.actionName_ = st.nextToken().trim();
          }
          if (st.hasMoreTokens()) {
            Boolean showOn = new Boolean(st.nextToken().trim());
            this.showOnRunDisplay_ = showOn.booleanValue();
          }
          if (st.hasMoreTokens()) {
            // The label is the last field, written as typed, so it takes every token left.
            String label = st.nextToken();
            while (st.hasMoreTokens()) {
              label = label + ":" + st.nextToken();
            }
            this.runDisplayLabel_ = label.trim();
            // "null" and the default prompt both map back to null, matching what getChunkString
            // writes for an unset label.
            if (this.runDisplayLabel_.equals(Runnable1.DEFAULT_DISPLAY_LABEL) || this.runDisplayLabel_.equals("null")) {
              this.runDisplayLabel_ = null;     //done so start with a clean null value like the constructor default value
            }
          }
        }
      }

      public String getActionName() {
        return this.actionName_;
      }

      public void setShowOnRunDisplay( boolean show ) {
        showOnRunDisplay_ = show;
      }

      public boolean isShowOnRunDisplay() {
        return showOnRunDisplay_;
      }

      public void setRunDisplayLabel( String label ) {
        runDisplayLabel_ = label;
      }

      public String getRunDisplayLabel() {
        return runDisplayLabel_;
      }

      /**
       * Always written in the versionToSave_ layout, for example "2:Reset:true:null".
       */
      public String getChunkString() {
        //always use the current version
        Integer version = new Integer(this.versionToSave_);
        Boolean showOn = new Boolean(this.showOnRunDisplay_);
        StringBuilder sb = new StringBuilder();
        sb.append(version.toString());
        sb.append(":");
        sb.append(this.actionName_);
        sb.append(":");
        sb.append(showOn.toString());
        sb.append(":");
        sb.append(this.runDisplayLabel_);
        return sb.toString();
      }
    }
  }

  /** Inner class for handling name properties. */
  class NameProperty_
    extends VDIAbstractProperty {
    public NameProperty_(ElementReference elementReference) {
      super("Name", null, elementReference, VTElementName.getType(), true, true);
    }
    
    /** Return the value of this property. */
    public Element getValue() throws NotGettableException {
      String name = Runnable1.this.getName();
      VTElementName vtElementName = new VTElementName(name);
      return vtElementName;
    }
    
    /** Set a new value of the correct type for this property. */
    public void setValue(Element value) throws ClassCastException,
    NotSettableException {
      VTElementName vtElementName = (VTElementName) value;
      String name = vtElementName.get();
      Runnable1.this.setName(name);
    }
  }
  
  /** Inner class for handling description properties. */
  class DescriptionProperty_
    extends VDIAbstractProperty {
    public DescriptionProperty_(ElementReference elementReference) {
      super("Description", null, elementReference, VTString.getType(), true, true);
    }
    
    /** Return the value of this property. */
    public Element getValue() throws NotGettableException {
      String description = Runnable1.this.getDescription();
      VTString vtString = new VTString(description);
      return vtString;
    }
    
    /** Set a new value of the correct type for this property. */
    public void setValue(Element value) throws ClassCastException,
    NotSettableException {
      VTString vtString = (VTString) value;
      String description = vtString.get();
      Runnable1.this.setDescription(description);
    }
  }
  
  /** Inner class for handling type properties. */
  class TypeProperty_
    extends VDIAbstractProperty {
    public TypeProperty_(ElementReference elementReference) {
      super("Type", null, elementReference, VTString.getType(), true, false);
    }
    
    /** Return the value of this property. */
    public Element getValue() throws NotGettableException {
      return new VTString(Runnable1.this.getType().getLocalizedName());
    }
    
    /** Cannot set this property. */
    public void setValue(Element value) throws ClassCastException,
    NotSettableException {
      throw new NotSettableException();
    }
  }

  /** Inner class for handling the run method. */
  public class RunMethod
    extends VDIAbstractMethod
    implements VDIAbortable {
    public RunMethod(ElementReference elementReference) {
      super(Localizer.getString("Run"), "Run", null, elementReference, true,
          new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_RUN, elementReference));
    }
    
    /** Execute this method. */
    public void execute() throws NotEnabledException {
      Runnable1.this.run();
    }
    
    /**
     * Aborts the tool's run on the device.
     */
    public void abort() {
      getIxsarixActualTool().abort();
    }
  }

  // Inner Classes ----------------------------------------------------

  /** Inner class for handling references shared among implementations. */
  public static class Reference implements ElementReference, VDICache.VDICacheElement {
    // Protected Instance Data -------------------------------------------
    protected ElementReference parent_;
    protected Task1.Reference owner_;
    protected String name_;
    protected Runnable1 runnable_;
    
    /** Constructor */
    protected Reference(VDIAddress address) {
      // Get the parent and owner references from the cache
      parent_ = (ElementReference) VDICache.getCacheElement(address.getParentAddress());
      owner_ = (Task1.Reference) VDICache.getCacheElement(address.getOwnerAddress());
      name_ = address.getName();
    }

    /** Return the parent. */
    public ElementReference getParent() {
      return parent_;
    }
    
    /** Returns the owner. */
    public ElementReference getOwner() {
      return owner_;
    }
    
    /** Return the element associated with this reference. */
    public Element getElement() {
      return this.getRunnable();
    }
    
    /** Return the name of this element reference. */
    public String getName() {
      return name_;
    }
    
    /** Set a new name for this element reference. */
    public void setName(String name) {
      // The old address must be taken before name_ changes, because getAddress builds the address
      // from name_.
      VDIAddress oldAddress = getAddress();
      name_ = name;
      VDIAddress newAddress = getAddress();
      // Move the cache entry to the new address
      VDICache.setName(oldAddress, newAddress);
    }

    /** Get the address */
    public VDIAddress getAddress() {
      // The address is rebuilt on each call from the parent's and owner's current addresses, so
      // renames higher in the tree are reflected.
      VDIAddress parentAddress = null;
      if (parent_ != null)
        parentAddress = ((VDICache.VDICacheElement)parent_).getAddress();
      
      VDIAddress ownerAddress = null;
      if (owner_ != null)
        ownerAddress = owner_.getAddress();
      VDIAddress address = new VDIAddress(parentAddress, ownerAddress, name_);
      return address;
    }

    /** Refresh the values of this reference. */
    public final void refresh(boolean deviceStateChanged) {
      if (runnable_ != null) {
        runnable_.refresh(deviceStateChanged);
      }
    }
    
     /** Return all children. */
    public VDICache.VDICacheElement[] getChildren() {
      Vector childList = new Vector();
      if (runnable_ != null) {
        childList.addAll(Arrays.asList(runnable_.getPropertyReferences()));
        childList.addAll(Arrays.asList(runnable_.getMethodReferences()));
        childList.addAll(Arrays.asList(runnable_.getChildReferences()));

        // keep only the cache elements
        for (int i = (childList.size() - 1); i >= 0; --i) {
          Object listItem = childList.get(i);
          if (!(listItem instanceof VDICache.VDICacheElement))
            childList.remove(i);
        }
      }
      VDICache.VDICacheElement[] children =
        new VDICache.VDICacheElement[childList.size()];
      children = (VDICache.VDICacheElement[]) childList.toArray(children);
      return children;
    }

    /** Create or get the Runnable. */
    public Runnable1 getRunnable() {
      // The runnable is built on first use and cached. Without an owner, the parent decides: a
      // device parent yields a system object, returned without caching, and a program parent
      // yields a task.
      if (runnable_ == null) {
          ErrorTypeHolder eth = new ErrorTypeHolder();
          Task ixsarixTask = null;
          Tool ixsarixTool = null;
          Tool ixsarixBaseTool = null;
          VisionDevice1 visionDevice = null;
        if (owner_ == null) {
          if (parent_ instanceof VisionDevice1.Reference) {
            VisionDevice1.Reference visionDeviceReference = (VisionDevice1.Reference) parent_;
            visionDevice = visionDeviceReference.getVisionDevice();
            VisionDeviceManager visionDeviceManager = visionDevice.getVisionDeviceManager();
            VdmObject vdmObject = visionDeviceManager.getSystemObject(name_, eth);
            SystemObject so = SystemObject.Factory.NewSystemObject(this, visionDevice, vdmObject);
            return so;
          } else if (parent_ instanceof VisionProgram1.Reference) {
            VisionProgram1.Reference visionProgramReference = (VisionProgram1.Reference)parent_;
            VisionProgram1 visionProgram = visionProgramReference.getVisionProgram();
            InspectionApp inspectionApp = visionProgram.getInspectionApp();
            visionDevice = visionProgramReference.getVisionDevice();
            ixsarixTask = inspectionApp.getTask(name_, eth);
            VDIException.checkAndThrow(visionDevice, eth);
            ixsarixTool = ixsarixTask;
          }
        } else {          
          Task1.Reference taskReference = owner_;
          Task1 task = taskReference.getTask();
          visionDevice = taskReference.getVisionDevice();
          ixsarixTask = task.getIxsarixTask();
          ixsarixBaseTool = ixsarixTask.getTool(name_, eth);
          VDIException.checkAndThrow(visionDevice, eth);  
          // The "toolFlavor" chunk defaults to 0. Flavor 0 treats the tool as an aggregate whose
          // actual tool is chosen by "actualToolIndex", which defaults to the last tool in the
          // list. For example, with 3 listed tools the default index is 2. Flavor 1 uses the base
          // tool itself.
          switch (visionDevice.readUserIntegerChunk(ixsarixBaseTool, "toolFlavor", 0)) {
            case ToolType.MACRO_TOOL_FLAVOR:
              String[] baseToolList = ((AggregateTool) ixsarixBaseTool).getToolList(eth);
              VDIException.checkAndThrow(visionDevice, eth);  
              int actualToolIndex = visionDevice.readUserIntegerChunk(ixsarixBaseTool, "actualToolIndex", baseToolList.length - 1); 
            	ixsarixTool = ixsarixTask.getTool(baseToolList[actualToolIndex], eth);
              VDIException.checkAndThrow(visionDevice, eth);  
              break;    
            case ToolType.RAW_TOOL_FLAVOR:
              ixsarixTool = ixsarixBaseTool;
              break;
            default:
          }
        }
        
        ToolType toolType = ToolSet.getTypeOf(visionDevice, ixsarixTool);
        runnable_ = toolType.createTool1(this, ixsarixTask, ixsarixBaseTool);
      }

      return runnable_;
    }
    
    /** Return the task that owns the given tool. */
    public Task1 getTask() {
      Task1 task = null;
      Runnable1 runnable = getRunnable();
      // A task is its own task. For any other runnable, the owner reference supplies the task.
      if (runnable instanceof Task1) {
        task = (Task1) runnable;
      } else {
        task = owner_.getTask();
      }
      return task;
    }
    
    /** Return the vision program that contains the given tool. */
    public VisionProgram1 getVisionProgram() {
      Task1 task = getTask();
      VisionProgram1.Reference visionProgramReference =
        (VisionProgram1.Reference) task.getReference().getParent();
      return visionProgramReference.getVisionProgram();
    }
    
    /** Return the vision device that contains the given tool. */
    public VisionDevice1 getVisionDevice() {
      Runnable1 runnable = getRunnable();
      // System objects hang directly under the device. Everything else reaches the device through
      // its program.
      if (runnable instanceof SystemObject) 
        return (VisionDevice1) getParent().getElement();
      else {
        VisionProgram1 visionProgram = getVisionProgram();
        return visionProgram.getVisionDevice();
      }
    }
    
    public static Reference createNewRunnable(VisionDevice1 visionDevice, VDIAddress parentAddress, 
        VDIAddress ownerAddress, ToolType toolType, String name) {
      VDIAddress address = new VDIAddress(parentAddress, ownerAddress, name);
      // The tool is created on the device first. The reference is then found in the cache, or made
      // there.
      toolType.createNewTool(visionDevice, address);
      return getReferenceFor(address);
    }
    
    /** Absolute path retrieval for an element. */
    public static Reference getReferenceFor(VDIAddress address) {
      Reference reference = null;
      // The lookup and insert run under the cache lock, so concurrent callers get the same single
      // reference for an address.
      synchronized(VDICache.getVDICache()) {
        // Lookup the element in the cache.
        reference = (Reference) VDICache.getCacheElement(address);
        if (reference == null) {
          reference = new Reference(address);
          VDICache.addCacheElement(reference);
        }
      }
      return reference;
    }
  }
}
