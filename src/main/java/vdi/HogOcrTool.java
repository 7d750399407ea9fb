/*
 * Adapts the ixsarix HOG OCR tool into a trainable VisionDev tool and adds two commands:
 * auto-segmentation and reordering of the training character boxes. Each command object calls back
 * into the outer tool. The outer tool forwards the call to the ixsarix tool and then refreshes the
 * cached tree. The two extra method objects are built lazily in getMethodReferencesImpl1 and
 * appended after the inherited methods.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.PropertyReference;

import ixsarix.AggregateTool;
import ixsarix.PortDescription;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TimeStamp;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

/**
 * Implementation of VisionDev HogOcrTool
 */
public class HogOcrTool extends TrainableTool1 {

  private PropertyReference[] properties_ = new PropertyReference[0];

  // --------------------------------------------------------------------------
  // Constructors
  // --------------------------------------------------------------------------

  // CLASS CONSTRUCTOR
  public HogOcrTool(Runnable1.Reference runnableRef, HogOcrTool.ToolType toolType, Task ixsarixTask,
      AggregateTool ixsarixTool) {
    super(runnableRef, toolType, ixsarixTask, ixsarixTool);
    // Update children and properties.
    refresh(true);
  }
  
  /**
   * After the ixsarix call, the whole tree under this tool is refreshed so the UI shows the new
   * character boxes.
   */
  public void AutoSegment() {
    ErrorTypeHolder eth = new ErrorTypeHolder();
    // The ixsarix call leaves its error code in the holder, and checkAndThrow turns a failure into
    // an exception before the tree is refreshed.
    eth.value = ((ixsarix.HogOcrTool) getIxsarixTool()).AutoSegment();
    VDIException.checkAndThrow(runnableRef_, eth);
    VDICache.refreshTree(runnableRef_);    
  }
  
  public void ReorderTrainCharBox() {
    ErrorTypeHolder eth = new ErrorTypeHolder();
    eth.value = ((ixsarix.HogOcrTool) getIxsarixTool()).ReorderTrainCharBox();
    VDIException.checkAndThrow(runnableRef_, eth);
    VDICache.refreshTree(runnableRef_);
  }
  
  /**
   * Runs the tool returned by getIxsarixActualTool and reports errors against this tool's
   * reference.
   */
  public void run() {
    VisionDevice1 visionDevice = runnableRef_.getVisionDevice();

    ErrorTypeHolder eth = new ErrorTypeHolder();

    // Wrap the IXSARIX run in a TimeStamp so we know when the execute started
    // and stopped.
    SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
    TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
    VDIException.checkAndThrow(runnableRef_, eth);
    // Call IXSARIX.
    
    
    eth.value = getIxsarixActualTool().run(true);
    
    // The tree is refreshed before the error check, so cached values show the run's results even
    // when it failed; the time stamp taken before the run goes along with the error.
    VDICache.refreshTree(runnableRef_, true);

    VDIException.checkAndThrow(runnableRef_, timeStamp, eth);
  }
  
  /**
   * Unlike run, this runs the base tool, refreshes the tree with false instead of true, and
   * reports errors against the vision device.
   */
  @Override
  public synchronized void runAll() {
    VisionDevice1 visionDevice = getVisionDevice();
    
    ErrorTypeHolder eth = new ErrorTypeHolder();

    // Wrap the IXSARIX run in a TimeStamp so we know when the execute started
    // and stopped.
    SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
    TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
    VDIException.checkAndThrow(visionDevice, eth);

    // Call IXSARIX.
    eth.value = ixsarixBaseTool_.run(true);
    
    VDICache.refreshTree(runnableRef_, false);

    VDIException.checkAndThrow(visionDevice, timeStamp, eth);
    
  }

  @Override
  protected boolean isPortSettable(String portName) {
    // The writeable flag of the named port's description decides whether the port can be set.
    PortDescription portDescription = ports_.get(portName);
    return portDescription.isWriteable();
  }

  @Override
  public boolean isToolTrainable() {
    return true;
  }
  
  /**
   * The two extra method fields are assigned only in getMethodReferencesImpl1, so this list
   * depends on that method having run while methods_ was present.
   */
  @Override
  public MethodReference[] getExecutableMethodReferences() {
    return new MethodReference[] {
      autoSegmentMethod_.getReference(),
      reorderTrainCharBoxMethod_.getReference(),
      trainMethod_.getReference(),
      runMethod_.getReference(),
    };
    
  }
  
  private AutoSegmentMethod autoSegmentMethod_;
  private ReorderTrainCharBoxMethod reorderTrainCharBoxMethod_;

  
  /**
   * Holds the combined method list once it is built; while it is non-null, the extras are not
   * appended again.
   */
  MethodReference methodALL[];
  
  protected MethodReference[] getMethodReferencesImpl1() {
    if (methodALL == null && methods_ != null) {
      // The owner of the first inherited method is reused as the element reference, so methods_
      // must hold at least one entry here.
      autoSegmentMethod_ = new AutoSegmentMethod(methods_[0].getOwner());
      reorderTrainCharBoxMethod_ = new ReorderTrainCharBoxMethod(methods_[0].getOwner());
      
      MethodReference extraMethods[] = {
          autoSegmentMethod_.getReference(),
          reorderTrainCharBoxMethod_.getReference()
      };
      
      // For example, with three inherited methods the combined array has five entries, with
      // auto-segment at index 3 and reorder at index 4. methods_ is then replaced, so later calls
      // return it directly.
      methodALL = new MethodReference[methods_.length + extraMethods.length];
      System.arraycopy(methods_, 0, methodALL, 0, methods_.length);
      System.arraycopy(extraMethods, 0, methodALL, methods_.length, extraMethods.length);
      methods_ = methodALL;
      return methods_;
      
    } else {
      return methods_;
    }
  }


  // --------------------------------------------------------------------------
  // Tool type class
  // --------------------------------------------------------------------------

  public static class ToolType extends TrainableTool1.ToolType {

    public ToolType() {
    }

    public ToolType(String nameKey, String iconName,
        vdm.ToolType toolType, String tooltipKey) {
      super(nameKey, iconName, toolType, tooltipKey);
    }

    @Override
    Runnable1 createTool1(Runnable1.Reference toolRef, Task ixsarixTask,
        Tool ixsarixTool) {
      // The cast expects the ixsarix tool passed in to be an aggregate tool.
      return new HogOcrTool(toolRef, this, ixsarixTask, (AggregateTool) ixsarixTool);
    }

    @Override
    protected Tool createNewToolImpl(VisionDevice1 vDev, Task ixsarixTask, String toolName) {

      ErrorTypeHolder eth = new ErrorTypeHolder();
      ixsarix.HogOcrTool hogOcrTool;

      // The new tool is created inside the given ixsarix task, and an error in the holder is
      // thrown before the tool is returned.
      hogOcrTool = ixsarixTask.createHogOcrTool(toolName, eth);
      VDIException.checkAndThrow(vDev, eth);

      return hogOcrTool;
    }
  } // End ToolType class
  
  
  public class AutoSegmentMethod extends VDIAbstractMethod {
    
    public AutoSegmentMethod(ElementReference elementReference) {
      // Shows a localized label, has the internal name AutoSegment, and sends an OCR3 tool-action
      // notification for the element.
      super(Localizer.getString("Auto_Segment"), "AutoSegment", null,
          elementReference, true, new VDINotificationEvent(
              VDINotificationEvent.VDI_TOOL_OCR3_ACTION, elementReference));
    }

    @Override
    public void execute() throws NotEnabledException {
      HogOcrTool.this.AutoSegment();
    }

  }
  
  public class ReorderTrainCharBoxMethod extends VDIAbstractMethod {

    public ReorderTrainCharBoxMethod(ElementReference elementReference) {
      // Built like AutoSegmentMethod, with its own localized label and name and the same kind of
      // notification.
      super(Localizer.getString("Reorder_Train_Char_Boxes"), "ReorderTrainCharBox", null,
          elementReference, true, new VDINotificationEvent(
              VDINotificationEvent.VDI_TOOL_OCR3_ACTION, elementReference));
    }

    @Override
    public void execute() throws NotEnabledException {
      HogOcrTool.this.ReorderTrainCharBox();
    }

  }
  
}
