/*
 * Wraps a trainable ixsarix tool as a VDI tool and exposes two actions, Train and
 * Update_Patches_Train, as method references whose execute calls back into train or updateAndTrain
 * on the enclosing instance. train reads a log timestamp before retraining so the error check can
 * report it, then refreshes the cached tree. updateAndTrain runs patches and then train; both are
 * synchronized on the instance, so the nested call reenters the same lock.
 */
package vdi;

import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;

import ixsarix.AggregateTool;
import ixsarix.SystemLogManager;
import ixsarix.Task;
import ixsarix.TimeStamp;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

/**
 * VDI tool that can be trained.
 */
public class TrainableTool1 extends Tool1
{
   // Members
   protected TrainMethod trainMethod_;
   protected UpdateAndTrainMethod updateAndTrainMethod_;
   protected MethodReference[] methods_;
   
   // Construction
   public TrainableTool1(Runnable1.Reference reference, ToolType type, Task ixsarixTask, AggregateTool ixsarixBaseTool)
   {
      super(reference, type, ixsarixTask, ixsarixBaseTool, false);
      
      trainMethod_ = new TrainMethod(reference);
      updateAndTrainMethod_ = new UpdateAndTrainMethod(reference);
      
      // methods_ holds both references and is what getMethodReferencesImpl1 returns, while
      // getExecutableMethodReferences offers only the train one.
      methods_ = new MethodReference[]{trainMethod_.getReference(), updateAndTrainMethod_.getReference()};
      
      // refresh(true) comes last, once both method fields and methods_ are assigned.
      refresh(true);
   }
   
   // Public Methods
   public synchronized void train()
   {
      VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
      ErrorTypeHolder eth = new ErrorTypeHolder();
      
      SystemLogManager systemLogManager = visionDevice.getSystemLogManager();
      // The timestamp is taken before retrain so the check on the retrain result can be reported
      // with it.
      TimeStamp timeStamp = systemLogManager.getTimeStamp(eth);
      VDIException.checkAndThrow(visionDevice, eth);
      
      eth.value = getIxsarixTool().retrain();
      VDIException.checkAndThrow(visionDevice, timeStamp, eth);
      
      // Reached only after the retrain result has gone through the error check.
      VDICache.refreshTree(runnableRef_);
   }
   
   public synchronized void updateAndTrain()
   {
      // Patches run first so that train works on the updated patches.
      runPatches();
      train();
   }
   
   //Overrides
   @Override
   public boolean isToolTrainable()
   {
      return true;
   }
   
   @Override
   protected MethodReference[] getMethodReferencesImpl1()
   {
       return methods_;
   }
   
   @Override
   public MethodReference[] getExecutableMethodReferences()
   {
      // A new one-element array is built on each call.
      return new MethodReference[]{trainMethod_.getReference()};
   }
   
   // Classes
   public static class ToolType extends vdi.ToolType
   {
      public ToolType()
      {
         super();
      }
      
      public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
      {
         super(nameKey, iconKey, toolType, tooltip);
      }
      
      // Overrides
      @Override
      Runnable1 createTool1(Runnable1.Reference reference, Task ixsarixTask, Tool ixsarixTool)
      {
         // The cast throws ClassCastException when the ixsarix tool is not an AggregateTool.
         return new TrainableTool1(reference, this, ixsarixTask, (AggregateTool) ixsarixTool);
      }
   }
   
   public class TrainMethod extends VDIAbstractMethod
   {
      public TrainMethod(ElementReference elementReference)
      {
         super(Localizer.getString("Train"), "Train", null, elementReference, true, new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_TRAIN, elementReference));
      }

      @Override
      public void execute() throws NotEnabledException
      {
         // TrainableTool1.this reaches the outer tool, which is why TrainMethod is an inner rather
         // than a static class.
         TrainableTool1.this.train();
      }
   }
   
   public class UpdateAndTrainMethod extends VDIAbstractMethod
   {
      public UpdateAndTrainMethod(ElementReference elementReference)
      {
         super(Localizer.getString("Update_Patches_Train"), "Update_Patches_Train", null, elementReference, true, new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_UPDATE_AND_TRAIN, elementReference));
      }

      @Override
      public void execute() throws NotEnabledException
      {
         TrainableTool1.this.updateAndTrain();
      }
   }
}
