package vdi;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import ixsarix.AggregateTool;
import ixsarix.BranchTool;
import ixsarix.ConditionLoopTool;
import ixsarix.CountedLoopTool;
import ixsarix.DataTool;
import ixsarix.ForEachTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;
import vdm.ResolveType;

/**
 * Clipboard payload of copied ixsarix tools. Each tool is kept as its ToString text, so pasting
 * rebuilds tools from text and never reuses the copied objects. The only flavor offered is the one
 * from getDataFlavor().
 */
public class ToolsStringBuffer implements Transferable
{
   // Holds copied tools as strings so that a listener of the copy can
   // use them to create new ixsarix objects when pasting.
   
   // Static Members
   private static DataFlavor dataFlavor_;
   
   // Members
   private StringBuffers stringBuffers_;
   
   // Constructor
   public ToolsStringBuffer()
   {
      this(false);
   }
   public ToolsStringBuffer(boolean cutAction)
   {
      stringBuffers_ = new StringBuffers(cutAction);
      
      // The flavor is static and shared by every instance. getDataFlavor builds it only on first
      // use, so this assignment leaves an existing one in place.
      dataFlavor_ = getDataFlavor();
   }
   
   // Public Methods
   public void addTool(Runnable1.Reference toolReference)
   {
      Task ixsarixTask = null;
      
      // Declare this as an AggregateTool so that TrainableTool's are
      // included in this method.
      AggregateTool aggregateTool = null;
      
      Runnable1 runnable = toolReference.getRunnable();
      
      // Tool1 and RawTool1 are the only runnable kinds handled. For any other kind aggregateTool
      // stays null and getName below throws a NullPointerException.
      if (runnable instanceof Tool1)
      {
         Tool1 tool = (Tool1) runnable;
         
         ixsarixTask = tool.getIxsarixTask();
         aggregateTool = tool.getIxsarixBaseTool();
      }
      
      if (runnable instanceof RawTool1)
      {
         RawTool1 rawTool = (RawTool1) runnable;
         
         ixsarixTask = rawTool.getIxsarixTask();
         // The raw tool is cast to AggregateTool, so a RawTool1 whose ixsarix tool is not an
         // aggregate fails here with a ClassCastException.
         aggregateTool = (AggregateTool) rawTool.getIxsarixTool();
      }
      
      ErrorTypeHolder eth = new ErrorTypeHolder();
      String name = aggregateTool.getName(eth);
      VDIException.checkAndThrow(toolReference, eth);
      
      // Save the tool's ixsarix task so that a listener of the copy event can
      // use the ixsarix task to create new ixsarix tools.
      stringBuffers_.setIxsarixTask(ixsarixTask);
      // Only the selected tool's name is recorded as top level. Its children go into the buffers
      // but not into the name list.
      stringBuffers_.addTopLevelName(name);
      
      // Add this tool and all of its child tools to the string buffer
      addTool(ixsarixTask, aggregateTool, toolReference);
   }
   
   public void clear()
   {
      // Clears the buffers and names but not the saved task or the cut flag.
      stringBuffers_.clear();
   }
   
   // Interface Methods
   @Override
   public DataFlavor[] getTransferDataFlavors()
   {
      // A new array is returned on each call, so a caller that changes it does not touch the
      // shared flavor.
      DataFlavor[] flavors = {dataFlavor_};
      
      return flavors;
   }
   
   @Override
   public boolean isDataFlavorSupported(DataFlavor flavor)
   {
      return dataFlavor_.equals(flavor);
   }

   public Object getTransferData()
      throws UnsupportedFlavorException, IOException
   {
      return getTransferData(dataFlavor_);
   }

   @Override
   public Object getTransferData(DataFlavor flavor) 
      throws UnsupportedFlavorException, IOException
   {
      Object data = null;
      
      // An unsupported flavor returns null here instead of throwing UnsupportedFlavorException.
      if (isDataFlavorSupported(flavor))
      {
         data = stringBuffers_;
      }
      
      return data;
   }
   
   public StringBuffers getBuffers()
   {
      return stringBuffers_;
   }
   
   public void setBuffers(StringBuffers buffers)
   {
      // Replaces the whole payload, cut flag and task included. getTransferData returns whatever
      // was last set here.
      stringBuffers_ = buffers;
   }
   
   public static DataFlavor getDataFlavor()
   {
      if (dataFlavor_ == null)
      {
         StringBuffers buffers = new StringBuffers();
         // A throwaway instance supplies the class for the flavor. The constructor is private, so
         // only this outer class can do this.
         dataFlavor_ = new DataFlavor(buffers.getClass(), "ToolsStringBuffer");
      }
   
      return dataFlavor_;
   }
   
   // Private Methods
   private void addTool(Task ixsarixTask, Tool ixsarixTool, Runnable1.Reference reference)
   {
      ErrorTypeHolder eth = new ErrorTypeHolder();
      
      VisionDevice1 visionDevice = reference.getVisionDevice();
      
      // Recursively call this method if the tool is an AggregateTool
      if (ixsarixTool instanceof AggregateTool)
      {
         AggregateTool aggregateTool = (AggregateTool) ixsarixTool;
         
         String[] toolList = aggregateTool.getToolList(eth);
         VDIException.checkAndThrow(visionDevice, eth);
         
         for (int i = 0; i < toolList.length; i++)
         {
            // If the same child is reached by two paths, it is added twice.
            Tool childTool = ixsarixTask.getTool(toolList[i], eth);
            VDIException.checkAndThrow(visionDevice, eth);
            addTool(ixsarixTask, childTool, reference);
         }
      }
      
      // Recursively call this method if the tool is a BranchTool  
      if (ixsarixTool instanceof BranchTool)
      {
         BranchTool branchTool = (BranchTool) ixsarixTool;
         
         // The name lookup's error is checked only after getTool, so a failed getTrueTool is
         // reported together with the lookup.
         String trueToolName = branchTool.getTrueTool(eth);
         Tool trueTool = ixsarixTask.getTool(trueToolName, eth);
         VDIException.checkAndThrow(visionDevice, eth);
         addTool(ixsarixTask, trueTool, reference);
         
         String falseToolName = branchTool.getFalseTool(eth);
         Tool falseTool = ixsarixTask.getTool(falseToolName, eth);
         VDIException.checkAndThrow(visionDevice, eth);
         addTool(ixsarixTask, falseTool, reference);
      }
      
      // Recursively call this method if the tool is a PassFailTool
      if (ixsarixTool instanceof ixsarix.PassFailTool)
      {
         ixsarix.PassFailTool passFailTool = (ixsarix.PassFailTool) ixsarixTool;
         
         String passToolName = passFailTool.getPassTool(eth);
         Tool passTool = ixsarixTask.getTool(passToolName, eth);
         VDIException.checkAndThrow(visionDevice, eth);
         addTool(ixsarixTask, passTool, reference);
         
         String failToolName = passFailTool.getFailTool(eth);
         Tool failTool = ixsarixTask.getTool(failToolName, eth);
         VDIException.checkAndThrow(visionDevice, eth);
         addTool(ixsarixTask, failTool, reference);
      }
      
      // Recursively call this method if the tool is a ConditionLoopTool
      if (ixsarixTool instanceof ConditionLoopTool)
      {
         ConditionLoopTool conditionLoopTool = (ConditionLoopTool) ixsarixTool;
         
         String loopToolName = conditionLoopTool.getTool(eth);
         Tool loopTool = ixsarixTask.getTool(loopToolName, eth);
         VDIException.checkAndThrow(visionDevice, eth);
         addTool(ixsarixTask, loopTool, reference);
      }

      // Recursively call this method if the tool is a CountedLoopTool
      if (ixsarixTool instanceof CountedLoopTool)
      {
         CountedLoopTool countedLoopTool = (CountedLoopTool) ixsarixTool;
         
         String loopToolName = countedLoopTool.getTool(eth);
         Tool loopTool = ixsarixTask.getTool(loopToolName, eth);
         VDIException.checkAndThrow(visionDevice, eth);
         addTool(ixsarixTask, loopTool, reference);
      }

      // Recursively call this method if the tool is a ForEachTool
      if (ixsarixTool instanceof ForEachTool)
      {
         ForEachTool forEachTool = (ForEachTool) ixsarixTool;
         
         String loopToolName = forEachTool.getTool(eth);
         Tool loopTool = ixsarixTask.getTool(loopToolName, eth);
         VDIException.checkAndThrow(visionDevice, eth);
         addTool(ixsarixTask, loopTool, reference);
      }
      
      // Recursively call this method if the tool is a MultiBranchTool
      if (ixsarixTool instanceof ixsarix.MultiBranchTool)
      {
         ixsarix.MultiBranchTool branchTool = (ixsarix.MultiBranchTool) ixsarixTool;
         
         String[] tools = branchTool.getBranchNames(eth);
         VDIException.checkAndThrow(visionDevice, eth);
         
         for (int i = 0; i < tools.length; i++)
         {
            Tool tool = ixsarixTask.getTool(tools[i], eth);
            VDIException.checkAndThrow(visionDevice, eth);
            addTool(ixsarixTask, tool, reference);
         }
      }
      
      // Recursively call this method if the tool is a SwitchTool
      if (ixsarixTool instanceof ixsarix.SwitchTool)
      {
         ixsarix.SwitchTool switchTool = (ixsarix.SwitchTool) ixsarixTool;
         
         String[] tools = switchTool.getCaseNodeNames(eth);
         VDIException.checkAndThrow(visionDevice, eth);
         
         for (int i = 0; i < tools.length; i++)
         {
            Tool tool = ixsarixTask.getTool(tools[i], eth);
            VDIException.checkAndThrow(visionDevice, eth);
            addTool(ixsarixTask, tool, reference);
         }
      }
      
      // The tool's own text is added only after all its children have been added.
      String toolAsString = ixsarixTool.ToString(eth);
      VDIException.checkAndThrow(visionDevice, eth);
      
      stringBuffers_.addBuffer(toolAsString);
   }
   
    // Public Classes
    public static class StringBuffers
     {
        // Members
        private Task ixsarixTask_;
        private ArrayList<String> bufferList_ = new ArrayList<String>();
        private ArrayList<String> topLevelNames_ = new ArrayList<String>();
        private boolean cutAction_;
        
        // Constructor
        private StringBuffers()
        {
           this(false);
        }
        private StringBuffers(boolean cutAction)
        {
           cutAction_ = cutAction;
        }
        
        // Public Methods
        public void setIxsarixTask(Task ixsarixTask)
        {
           ixsarixTask_ = ixsarixTask;
        }
        
        public Task getIxsarixTask()
        {
           return ixsarixTask_;
        }
        
        /**
         * The list is copied, so later changes to the caller's array do not affect it. A null
         * array throws a NullPointerException.
         */
        public void setTopLevelNames(String[] topLevelNames)
        {
           topLevelNames_ = new ArrayList<String>(Arrays.asList(topLevelNames));
        }
        
        public String[] getTopLevelNames()
        {
           // Returns the names of the top-level copied tools.
           String[] topLevelNamesArray = new String[topLevelNames_.size()];
           
           // Populate the names array
           topLevelNamesArray = topLevelNames_.toArray(topLevelNamesArray);
           return topLevelNamesArray;
        }
        
        public void addBuffer(String buffer)
        {
           bufferList_.add(buffer);
        }
        
        public void addTopLevelName(String name)
        {
           topLevelNames_.add(name);
        }
        
        public void clear()
        {
           bufferList_.clear();
           topLevelNames_.clear();
        }
        
        public int size()
        {
           return bufferList_.size();
        }
        
        public boolean isCutAction()
        {
           return cutAction_;
        }
        
        // Copies tool from the string buffers into the input task.
        public String[] copyToolsIntoTask(Task1 task)
        {
           VisionDevice1 visionDevice = task.getVisionDevice();
           ErrorTypeHolder eth = new ErrorTypeHolder();
           Task ixsarixTask = task.getIxsarixTask();
           Tool ixsarixTool = null;

           // Each buffer holds one copied tool. For data tools the patch
           // source and destination aliases are updated after creation.
           int size = this.size();
           
           // Buffers are replayed in the order they were added, children before parents, so names
           // a parent refers to exist when the parent is created.
           for (int i=0; i < size; i++)
           {
              String toolAsString = this.getBuffer(i);
              
              // Create a ixsarix object from the buffer
              ixsarixTool = ixsarixTask.createToolFromString(toolAsString, eth);
              VDIException.checkAndThrow(visionDevice, eth);
              
              // Double check to see if this tool has a source/destination defined in its user chunks
              String toolName = ixsarixTool.getName(eth);
              VDIException.checkAndThrow(visionDevice, eth);
              // Looks the tool up again by name and uses the instance held by the task, not the
              // one returned by createToolFromString.
              ixsarixTool = ixsarixTask.getTool(toolName,eth);
              if (ixsarixTool instanceof DataTool)
              {
                 // Re-validate the source and the destination before re-writing the alias chunks.
                 // User cases to handle the destinations:
                 // 1. The destination vision program or task (or both) did not exist at the time that
                 // the object was created. 
                 // 2. The destination vision program or task exists BUT it has been renamed. In these
                 // cases, the destination alias chunk contains the name of the original vision program
                 // and/or task but this name is no longer correct. Get the new, destination name(s)
                 // and construct a new alias chunk.
                 DataTool ixsarixDataTool = (DataTool) ixsarixTool;
                 
                 // Tools whose patchVersion chunk is missing default to 0, so their alias chunks
                 // are left alone.
                 int patchVersion = visionDevice.readUserIntegerChunk(ixsarixDataTool, "patchVersion", 0);
                 
                 if (patchVersion >= 1)
                 {
                    String sourceAliasName = visionDevice.readUserStringChunk(ixsarixDataTool, "patchSourceAliasName");
                    VTPortAddress sourceAliasPortAddress = new VTPortAddress(sourceAliasName);
                    String sourceName = ixsarixDataTool.getSrcName(eth);
                    VDIException.checkAndThrow(visionDevice, eth);
                    
                    // With no source, the stored source alias is kept unchanged.
                    if (sourceName != null)
                    {
                       VTPortAddress sourcePortAddress = new VTPortAddress(sourceName);
                       
                       // Keep the original alias name but change the vision program and task names
                       sourceAliasPortAddress.setVisionProgramName(sourcePortAddress.getVisionProgramName());
                       sourceAliasPortAddress.setTaskName(sourcePortAddress.getTaskName());
                       
                       visionDevice.writeUserStringChunk(ixsarixDataTool, "patchSourceAliasName", sourceAliasPortAddress.getPortAddress());
                    }
                    
                    String destinationAliasName = visionDevice.readUserStringChunk(ixsarixDataTool, "patchDestinationAliasName");
                    VTPortAddress destinationAliasPortAddress = new VTPortAddress(destinationAliasName);
                    String[] destinationNames = ixsarixDataTool.getAllDestinations(ResolveType.kAll, eth);
                    VDIException.checkAndThrow(visionDevice, eth);
                    // With no destinations, the destination alias chunk is not rewritten.
                    if (destinationNames.length > 0)
                    {
                       // Use the last destination in the destinationNames array as the alias name.
                       String[] destinationNameComponents = destinationNames[destinationNames.length-1].split("[:]");
                       
                       // Build the address from the second and third name components.
                       String destinationName = destinationNameComponents[1] + ":" + destinationNameComponents[2]; 
                       VTPortAddress destinationPortAddress = new VTPortAddress(destinationName);
                       
                       // Keep the original alias name but change the vision program and task names
                       destinationAliasPortAddress.setVisionProgramName(destinationPortAddress.getVisionProgramName());
                       destinationAliasPortAddress.setTaskName(destinationPortAddress.getTaskName());
                       
                       visionDevice.writeUserStringChunk(ixsarixDataTool, "patchDestinationAliasName", destinationAliasPortAddress.getPortAddress());
                    }
                 }
              }
           }
           
           // Returns only the top-level names, not the names of every tool that was created.
           String[] names = new String[topLevelNames_.size()];
          names = topLevelNames_.toArray(names);
           
           return names;
        }
        
        // Package Methods
        String getBuffer(int index)
        {
           return bufferList_.get(index);
        }
     }
}
