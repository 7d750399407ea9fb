/*
 * Wraps a device data tool and exposes its data type and, for data sets, a destination port as
 * editable properties. The constructor first makes sure the tool's own value port is the first
 * destination. It then calls refresh, which uses refreshImpl1 to load the type, the instance flag
 * and the destination from the device into cached fields. Each setter writes to the device and
 * checks the error holder before it updates its cached field and refreshes the element tree. The
 * nested ToolType creates and wraps these tools, and its getSubType treats any tool with a
 * destination on its value port as a data set.
 */
package vdi;

import common.Notifier;

import framework.Element;
import framework.ElementReference;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import ixsarix.AggregateTool;
import ixsarix.DataTool;
import ixsarix.PortDescription;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorTypeHolder;
import vdm.ResolveType;

/**
 * Wraps a ixsarix DataTool. A plain data tool holds one value. A data set also sends that value to
 * destinations on its "value" port, and keeps its own value port as the first destination.
 */
public class DataTool1 extends Tool1
{

  // CONSTANTS ===================================================================

  private static final String VALUE_PORT_NAME = "value";

  // INSTANCE VARIABLES ==========================================================

  private VTDataType dataType_;
  /**
   * setDataType sets this to false for the three image types and true for all others; refreshImpl1
   * reloads it from the device.
   */
  private boolean isInstance_;
  /**
   * Holds the second destination of the value port, resolved through the alias chunk. It is an
   * empty address when the data set has no destination beyond its own port.
   */
  private VTPortAddress destinationPort_;

  private DataTypeProperty dataTypeProperty_;
  private DestinationProperty destinationProperty_;
  private PropertyReference[] dataInstanceProperties_;
  private PropertyReference[] dataSetProperties_;
  /**
   * Points at either dataSetProperties_ or dataInstanceProperties_, as chosen by refreshImpl1 from
   * type_.
   */
  private PropertyReference[] properties_;

  private ToolType type_;
  private DataTool ixsarixDataTool_;
  private PropertyReference[] listEditProperties_;
  private DestinationProperty input2DestinationProperty_;

  // CONSTRUCTION ================================================================

  public DataTool1(Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool)
  {
    super(reference, type, ixsarixTask, ixsarixBaseTool, false);

    dataTypeProperty_ = new DataTypeProperty(reference);
    destinationProperty_ = new DestinationProperty(reference);
    dataInstanceProperties_ = new PropertyReference[] { dataTypeProperty_.getReference() };
    dataSetProperties_ = new PropertyReference[] { dataTypeProperty_.getReference(), destinationProperty_.getReference() };

    type_ = type;
    ixsarixDataTool_ = (DataTool)ixsarixTool_;

    if (type.isDataSet()) // Ensure the tool's own value port is the first destination
    {
      ErrorTypeHolder errorHolder = new ErrorTypeHolder();
      String[] destNames = ixsarixDataTool_.getDestNames(VALUE_PORT_NAME, ResolveType.kAll, errorHolder);

      VDIException.checkAndThrow(reference, errorHolder);

      // Reordering is needed only when exactly one destination exists and it is not the tool's own
      // port. For example, {"P:in"} is removed and then re-added after the tool's own port, giving
      // {"<tool>:value", "P:in"}, so index 0 always holds the tool's own port.
      if (destNames.length == 1)
      {
        String fullToolName = ixsarixDataTool_.getFullName(errorHolder);

        VDIException.checkAndThrow(reference, errorHolder);

        String fullPortName = fullToolName + ":" + VALUE_PORT_NAME;

        if (fullPortName.equals(destNames[0]) == false)
        {
          errorHolder.value = ixsarixDataTool_.removeDest(VALUE_PORT_NAME, destNames[0]);

          VDIException.checkAndThrow(reference, errorHolder);

          errorHolder.value = ixsarixDataTool_.addDest(VALUE_PORT_NAME, fullPortName);

          VDIException.checkAndThrow(reference, errorHolder);

          errorHolder.value = ixsarixDataTool_.addDest(VALUE_PORT_NAME, destNames[0]);

          VDIException.checkAndThrow(reference, errorHolder);
        }
      }
    }

    // Runs after the reordering, so the cached destination read at index 1 matches the device's
    // final order.
    refresh(true);
  }

  // PUBLIC ======================================================================

  public VTDataType getDataType()
  {
    return dataType_;
  }

  public synchronized void setDataType(VTDataType dataType)
  {
    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    DataType vdmDataType = dataType.getAsDataType();

    // Image, colour image and generic image types are written as non-instance; every other type is
    // written as an instance.
    switch (vdmDataType.value())
    {
      case DataType._kImage:
      case DataType._kColorImage:
      case DataType._kGenericImage:
        isInstance_ = false;
        break;

      default:
        isInstance_ = true;
        break;
    }

    errorHolder.value = ixsarixDataTool_.setDataType(vdmDataType, isInstance_);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    // Compares against the old cached type before dataType_ is overwritten, so dataType_ must
    // already be set by refreshImpl1. When the type value differs, every patch of this tool in the
    // program and task is removed.
    final boolean hasPortTypeChanged = dataType_.getAsDataType().value() != dataType.getAsDataType().value();

    if (hasPortTypeChanged)
    {
      getVisionDevice().removeAllToolPatches(getVisionProgram().getName(), getTask().getName(), name_);
    }

    // Adds the tool's own value port as a destination again once the new type has been written.
    if (type_.isDataSet())
    {
      String fullToolName = ixsarixDataTool_.getFullName(errorHolder);

      VDIException.checkAndThrow(runnableRef_, errorHolder);

      String fullPortName = fullToolName + ":" + VALUE_PORT_NAME;

      errorHolder.value = ixsarixDataTool_.addDest(VALUE_PORT_NAME, fullPortName);

      VDIException.checkAndThrow(runnableRef_, errorHolder);
    }

    dataType_ = dataType;

    // A data tool that sits under a port is refreshed through the port's owner instead of through
    // itself. The change notification is fired with true straight away and fired again with false
    // on the Swing event thread.
    if (runnableRef_.getParent() instanceof Port1.Reference)
    {
      Port1.Reference parent = (Port1.Reference)runnableRef_.getParent();
      Runnable1.Reference owner = (Runnable1.Reference)parent.getOwner();
      VDICache.refreshTree(owner);

      Notifier.get().fireNotification(VDINotificationEvent.VDI_CASE_NODE_DATA_TOOL_TYPE_CHANGED,
                                      this,
                                      (Object)true);

      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          Notifier.get().fireNotification(VDINotificationEvent.VDI_CASE_NODE_DATA_TOOL_TYPE_CHANGED,
                                          this,
                                          (Object)false,
                                          runnableRef_);
        }
      });
    }
    else
    {
      VDICache.refreshTree(runnableRef_);
    }
  }

  public boolean isInstance()
  {
    return isInstance_;
  }

  /**
   * Keeps the current cached data type and changes only the instance flag on the device. The
   * cached flag is updated only after every device call has been checked.
   */
  public synchronized void setInstance(boolean isInstance)
  {
    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    DataType vdmDataType = dataType_.getAsDataType();
    errorHolder.value = ixsarixDataTool_.setDataType(vdmDataType, isInstance);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    if (type_.isDataSet())
    {
      String fullToolName = ixsarixDataTool_.getFullName(errorHolder);

      VDIException.checkAndThrow(runnableRef_, errorHolder);

      String fullPortName = fullToolName + ":" + VALUE_PORT_NAME;

      errorHolder.value = ixsarixDataTool_.addDest(VALUE_PORT_NAME, fullPortName);

      VDIException.checkAndThrow(runnableRef_, errorHolder);
    }

    isInstance_ = isInstance;
  }

  public VTPortAddress getDestinationPort()
    throws NotGettableException
  {
    return destinationPort_;
  }

  /**
   * An unresolvable port or an empty address leaves the tool with only its own destination. The
   * patch chunks and patch nodes are still rewritten in that case.
   */
  public synchronized void setDestinationPort(VTPortAddress destinationPort)
    throws NotSettableException
  {
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    String portAddress = null;
    Port1.Reference portReference = Port1.Reference.getReferenceFor(visionDevice, destinationPort);

    if (portReference != null)
    {
      Port1 port = portReference.getPort();
      portAddress = port.getIxsarixAddress();
    }

    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    /* Remove existing destinations after the first */
    String[] destNames = ixsarixDataTool_.getDestNames(VALUE_PORT_NAME, ResolveType.kAll, errorHolder);

    // Starts at index 1 so that index 0, the tool's own value port, stays in place.
    for (int i = 1; i < destNames.length; i++)
    {
      errorHolder.value = ixsarixDataTool_.removeDest(VALUE_PORT_NAME, destNames[i]);

      VDIException.checkAndThrow(runnableRef_, errorHolder);
    }

    // A port with no reference or an empty device address adds no destination.
    if (portAddress != null && portAddress.length() > 0)
    {
      errorHolder.value = ixsarixDataTool_.addDest(VALUE_PORT_NAME, portAddress);

      VDIException.checkAndThrow(runnableRef_, errorHolder);
    }

    destinationPort_ = destinationPort;

    /* Place data for patches */
    visionDevice.writeUserIntegerChunk(ixsarixDataTool_, "patchVersion", 1);

    String fullToolName = ixsarixDataTool_.getFullName(errorHolder);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    // The source alias is the tool's own value port, and the destination alias is the address
    // taken from the given VTPortAddress. refreshImpl1 reads the destination alias back.
    String fullPortName = fullToolName + ":value";

    visionDevice.writeUserStringChunk(ixsarixDataTool_, "patchSourceAliasName", fullPortName);
    visionDevice.writeUserStringChunk(ixsarixDataTool_, "patchDestinationAliasName", destinationPort_.getPortAddress());

    // Clears the patch nodes kept under this tool's full name, then addPatchTool registers the
    // tool again with the chunks just written.
    visionDevice.removePatchToolNodes(fullToolName);

    Task1 task1 = getTask();
    VisionProgram1 visionProgram = task1.getVisionProgram();

    visionDevice.addPatchTool(visionProgram, getIxsarixTask(), ixsarixDataTool_);

    VDICache.refreshTree(runnableRef_);
  }

  /**
   * Drops any patch whose source and destination are equal, which hides the data set's destination
   * from its value port to itself. Patches with a missing address are kept.
   */
  public synchronized Runnable1.Patch[] getAllPatches()
  {
    ArrayList<Runnable1.Patch> patchList = new ArrayList<Runnable1.Patch>();
    Runnable1.Patch[] patches = super.getAllPatches();

    for (int i = 0; i < patches.length; i++)
    {
      VTPortAddress srcAddr = patches[i].getSourceAddress();
      VTPortAddress destAddr = patches[i].getDestinationAddress();

      if (srcAddr == null || destAddr == null)
      {
        patchList.add(patches[i]);
      }
      else
      if (srcAddr.equals(destAddr) == false)
      {
        patchList.add(patches[i]);
      }
    }

    // The presized array lets toArray fill it in place and return it with the correct element
    // type.
    patches = new Runnable1.Patch[patchList.size()];
    patches = patchList.toArray(patches);

    return patches;
  }

  // PROTECTED ===================================================================

  protected synchronized PortDescription[] getPortDescriptions()
  {
    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    PortDescription[] portDescriptions = ixsarixDataTool_.getInputsAndOutputs(errorHolder);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    return portDescriptions;
  }

  protected synchronized void refreshImpl1(boolean deviceStateChanged)
  {
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    // The type and instance flag come straight from the device, so the cache follows changes made
    // outside this class.
    DataType vdmDataType = ixsarixDataTool_.getDataType(errorHolder);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    dataType_ = new VTDataType();
    dataType_.set(vdmDataType);

    isInstance_ = ixsarixDataTool_.isInstance(errorHolder);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    if (type_.isDataSet())
    {
      String[] destNames = ixsarixDataTool_.getDestNames(VALUE_PORT_NAME, ResolveType.kAll, errorHolder);

      VDIException.checkAndThrow(runnableRef_, errorHolder);

      // With zero or one destinations this stays an empty VTPortAddress rather than null.
      // DestinationProperty.refresh calls getPortAddress on it without a null check.
      destinationPort_ = new VTPortAddress();

      if (destNames.length > 1)
      {
        // Looks up the patchDestinationAliasName chunk written by setDestinationPort and passes
        // the raw device name destNames[1] along.
        destinationPort_ = new VTPortAddress(visionDevice.readUserStringChunk(ixsarixDataTool_, "patchDestinationAliasName", destNames[1]));
      }

      // A data set exposes both Data Type and Destination Port, while a plain data tool exposes
      // only Data Type.
      properties_ = dataSetProperties_;
    }
    else
    {
      properties_ = dataInstanceProperties_;
    }
  }

  protected int getPatchType(String fullIxsarixPath, boolean isSource)
  {
    int type = 0;
    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    String fullToolName = ixsarixDataTool_.getFullName(errorHolder);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    // Keeps only the text before the first colon, so "T:value" is compared as "T".
    fullIxsarixPath = fullIxsarixPath.split("[:]")[0];

    // A path on this tool gives 1 for either role. Other sources give 2, and other destinations
    // are left to the base class.
    if (fullToolName.equals(fullIxsarixPath) == true)
    {
      type = 1;
    }
    else if (isSource == false)
    {
      type = super.getPatchType(fullIxsarixPath, isSource);
    }
    else
    {
      type = 2;
    }

    return type;
  }

  // PRIVILEGED ==================================================================

  protected PropertyReference[] getPropertyReferencesImpl1()
  {
    return properties_;
  }

  // INNER CLASSES ===============================================================

  private class DataTypeProperty extends VDIAbstractProperty
  {
    /**
     * Reads and writes go through getDataType and setDataType. The cast in setValue throws
     * ClassCastException for any element that is not a VTDataType.
     */
    public DataTypeProperty(ElementReference elementReference)
    {
      super("Data Type", null, elementReference, VTDataType.getType(), true, true);
    }

    public Element getValue()
      throws NotGettableException
    {
      return getDataType();
    }

    public void setValue(Element value)
      throws ClassCastException, NotSettableException
    {
      setDataType((VTDataType)value);
    }
  }

  public class DestinationProperty extends VDIAbstractProperty
  {
    /**
     * Holds at most one child, the root port of the resolved destination, and is rebuilt by
     * refresh.
     */
    private PropertyReference[] properties_ = new PropertyReference[0];

    public DestinationProperty(ElementReference elementReference)
    {
      super("Destination Port", null, elementReference, VTPortAddress.getType(), true, true);
    }

    public Element getValue()
      throws NotGettableException
    {
      return getDestinationPort();
    }

    public void setValue(Element value)
      throws ClassCastException, NotSettableException
    {
      setDestinationPort((VTPortAddress)value);
    }

    public PropertyReference[] getPropertyReferences()
    {
      return properties_;
    }

    /**
     * When the destination resolves, its root port becomes the only child property, and both the
     * port's owner and the port are refreshed. An empty address clears the children.
     */
    public void refresh(boolean deviceStateChanged)
    {
      VTPortAddress destinationPort = null;

      try
      {
        destinationPort = getDestinationPort();
      }
      /* Swallow this */
      catch (NotGettableException exception)
      {
      }

      String portAddress = destinationPort.getPortAddress();

      if (portAddress != null && portAddress.length() > 0)
      {
        VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
        Port1.Reference portReference = Port1.Reference.getReferenceFor(visionDevice, destinationPort);

        if (portReference != null)
        {
          Port1 port = portReference.getPort();
          port = port.getRootPort();

          properties_ = new PropertyReference[] { (PropertyReference)port.getReference() };

          Element portOwner = portReference.getOwner().getElement();

          portOwner.refresh(deviceStateChanged);
          port.refresh(deviceStateChanged);
        }
      }
      else
      {
        properties_ = new PropertyReference[0];
      }
    }
  }

  /**
   * Each non-data-set ToolType builds its own companion data-set ToolType, which getSubType
   * returns.
   */
  public static class ToolType extends vdi.ToolType
  {
    private boolean isDataSet_;
    private ToolType dataSetToolType_;

    public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
    {
      this(nameKey, iconKey, toolType, false, tooltip);
    }

    ToolType(String nameKey, String iconKey, vdm.ToolType toolType, boolean isDataSet, String tooltip)
    {
      super(nameKey, iconKey, toolType, tooltip);

      isDataSet_ = isDataSet;

      if (isDataSet == false)
      {
        // The companion is built with isDataSet set to true, so it creates no companion of its own
        // and the construction stops after one level.
        dataSetToolType_ = new ToolType("Data Set", PackageConstants.TOOL_ICON_DATA_SET, vdm.ToolType.kDataTool, true, Localizer.getString("Data_Set_Toolbox_Tip"));
      }
    }

    public boolean isDataSet()
    {
      return isDataSet_;
    }

    Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool)
    {
      return new DataTool1(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
    }

    /**
     * New tools start as an integer instance. The data-set variant also adds its own value port as
     * a destination, which getSubType later detects.
     */
    protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName)
    {
      DataTool newTool = null;
      ErrorTypeHolder errorHolder = new ErrorTypeHolder();

      newTool = ixsarixTask.createDataTool(DataType.kInteger, true, toolName, errorHolder);

      VDIException.checkAndThrow(visionDevice, errorHolder);

      if (isDataSet_)
      {
        String fullToolName = newTool.getFullName(errorHolder);

        VDIException.checkAndThrow(visionDevice, errorHolder);

        String fullPortName = fullToolName + ":" + VALUE_PORT_NAME;

        errorHolder.value = newTool.addDest(VALUE_PORT_NAME, fullPortName);

        VDIException.checkAndThrow(visionDevice, errorHolder);
      }

      return newTool;
    }

    // PRIVILEGED ==============================================================

    vdi.ToolType getSubType(VisionDevice1 visionDevice, Tool ixsarixTool)
    {
      // Any destination on the value port, including only the tool's own one, selects the data-set
      // companion type. A tool with none keeps this type.
      vdi.ToolType subType = this;
      ErrorTypeHolder errorHolder = new ErrorTypeHolder();
      DataTool ixsarixDataTool = (DataTool)ixsarixTool;

      String[] destNames = ixsarixDataTool.getDestNames(VALUE_PORT_NAME, ResolveType.kAll, errorHolder);

      VDIException.checkAndThrow(visionDevice, errorHolder);

      if (destNames.length > 0)
      {
        subType = dataSetToolType_;
      }

      return subType;
    }
  }
}
