/*
 * Wraps a device multi-data tool whose user-added ports are created, renamed, retyped and removed
 * on the device. Each change is written to the device and error-checked before the base class or
 * the element tree is updated. Renaming, retyping and promotion are allowed only for ports that
 * are neither sub-ports nor the static "Passed" port. AddPortMethod is the only exposed method; it
 * picks a free "Input N" name and adds a port of the default integer type.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotSettableException;

import ixsarix.AggregateTool;
import ixsarix.MultiDataTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.DataType;
import vdm.ErrorTypeHolder;

/**
 * Wraps a ixsarix MultiDataTool. Its user-added ports are created, renamed, retyped and removed on
 * the device, while sub-ports and the static "Passed" port stay fixed.
 */
public class DataTransferTool extends Tool1
{

  // INSTANCE VARIABLES ==========================================================

  private AddPortMethod addPortMethod_;
  private MethodReference[] methods_;

  /**
   * Acts as a template: getPortType clones it for each settable port, and addPort uses its data
   * type for new ports.
   */
  private VDIMutableValueType defaultPortType_;

  private MultiDataTool multiDataTool_;

  // CONSTRUCTION ================================================================

  public DataTransferTool(Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool)
  {
    super(reference, type, ixsarixTask, ixsarixBaseTool, false);

    addPortMethod_ = new AddPortMethod(reference);
    methods_ = new MethodReference[] { addPortMethod_.getReference() };

    defaultPortType_ = new VDIMutableValueType(DataType.kInteger);

    multiDataTool_ = (MultiDataTool)ixsarixTool_;

    refresh(true);
  }

  // PROTECTED ===================================================================

  protected boolean isPortNameSettable(String portName)
  {
    return isPortSubPort(portName) == false && isPortStatic(portName) == false;
  }

  protected void setPortName(String oldPortName, String newPortName)
    throws NotSettableException
  {
    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    // The device rename comes first. The base class records the new name only after checkAndThrow
    // has examined the device result.
    errorHolder.value = multiDataTool_.setPortName(oldPortName, newPortName);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    super.setPortName(oldPortName, newPortName);
  }

  protected boolean isPortTypeSettable(String portName)
  {
    return isPortSubPort(portName) == false && isPortStatic(portName) == false;
  }

  protected VDIValueType getPortType(String portName)
  {
    DataType superDataType = super.getPortDataType(portName);

    // Settable ports get a mutable clone carrying the port's current data type, so edits to the
    // returned value do not change defaultPortType_.
    if (isPortTypeSettable(portName) == true)
    {
      VDIMutableValueType portType = defaultPortType_.clone();
      portType.setDataType(superDataType);

      return portType;
    }

    return super.getPortType(portName);
  }

  protected void setPortType(String portName, VDIValueType type)
    throws NotSettableException
  {
    // Sub-ports and "Passed" are rejected before anything reaches the device.
    if (isPortTypeSettable(portName) == false)
    {
      throw new NotSettableException();
    }

    ErrorTypeHolder errorHolder = new ErrorTypeHolder();
    DataType dataType = type.getDataType();

    errorHolder.value = multiDataTool_.setPortType(portName, dataType);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    // The base type is recorded only after the device accepts the change, and the tree is then
    // refreshed to show the new port type.
    super.setPortType(portName, type);

    VDICache.refreshTree(runnableRef_);
  }

  protected void addPort(String portName)
  {
    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    // New ports always use the default data type, which is integer as set in the constructor.
    errorHolder.value = multiDataTool_.addPort(portName, defaultPortType_.getDataType());

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    VDICache.refreshTree(runnableRef_);
  }

  protected boolean isPortPromoted(String portName)
  {
    return isPortSubPort(portName) == false && isPortStatic(portName) == false;
  }

  protected boolean isPortStatic(String portName)
  {
    // Only the exact, case-sensitive name "Passed" counts as static.
    boolean isStatic = portName.equals("Passed");

    return isStatic;
  }

  protected void demotePort(String portName)
    throws NotEnabledException
  {
    ErrorTypeHolder errorHolder = new ErrorTypeHolder();

    // Demoting a port removes it from the device entirely, and then the tree is refreshed.
    errorHolder.value = multiDataTool_.removePort(portName);

    VDIException.checkAndThrow(runnableRef_, errorHolder);

    VDICache.refreshTree(runnableRef_);
  }

  // PRIVILEGED ==================================================================

  protected void refreshImpl1(boolean deviceStateChanged)
  {
  }

  protected MethodReference[] getMethodReferencesImpl1()
  {
    return methods_;
  }

  // INNER CLASSES ===============================================================

  public static class ToolType extends vdi.ToolType
  {
    ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
    {
      super(nameKey, iconKey, toolType, tooltip);
    }

    Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool)
    {
      return new DataTransferTool(reference, this, ixsarixTask, (AggregateTool)ixsarixTool);
    }

    protected Tool createNewToolImpl(VisionDevice1 visionDevice, Task ixsarixTask, String toolName)
    {
      ErrorTypeHolder errorHolder = new ErrorTypeHolder();
      MultiDataTool tool = ixsarixTask.createMultiDataTool(toolName, errorHolder);

      VDIException.checkAndThrow(visionDevice, errorHolder);

      // Each new tool is tagged with a "version" chunk of "3" and an "isTransfer" chunk of true.
      visionDevice.writeUserStringChunk(tool, "version", "3");
      visionDevice.writeUserBooleanChunk(tool, "isTransfer", true);

      return tool;
    }
  }

  public class AddPortMethod extends VDIAbstractMethod
  {
    public AddPortMethod(ElementReference elementReference)
    {
      super(Localizer.getString("Add_Input_Button_Label"),
            "Add Input",
            null,
            elementReference,
            true,
            new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT, elementReference));
    }

    public void execute()
      throws NotEnabledException
    {
      // Tries "Input 1", "Input 2" and so on until indexOfProperty reports the name is unused. If
      // "Input 1" and "Input 2" exist, the port is named "Input 3"; if only "Input 2" exists, it
      // is named "Input 1".
      long i = 1;
      String defaultPortName = "Input";
      String portName = defaultPortName + " " + i;

      while (indexOfProperty(portName) != -1)
      {
        i++;
        portName = defaultPortName + " " + i;
      }

      addPort(portName);
    }
  }
}
