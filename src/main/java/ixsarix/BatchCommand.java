package ixsarix;

import java.util.Vector;

import org.omg.CORBA.Any;

import vdm.Command;
import vdm.CommandType;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Collects commands for one batch and reads back their results. Commands added through the
 * add*Command methods wait in parallel queues and are only moved into cmdList_ when the command
 * list is next read or appended to, so every queue must receive exactly one entry per command to
 * keep the indexes aligned.
 */
public class BatchCommand
{
   
   /**
    * Command list for this batch.
    *
    * @see getCommandList()
    */
   private Command[] cmdList_ = new Command[0];
   
   /**
    * Returned Command list, set by setReturnList.
    *
    * @see setReturnList()
    */
   private Command[] retList_ = null;
   
   /**
    * Current index into the command list. 
    *
    * @see appendCommandList()
    */
   private int curIndex_ = 0;
   
   /**
    * Time to process the commands.
    *
    * @see getProcessingTime()
    */
   private int processingTime_ = 0;
   
   /**
    * Full port, tool or task names of the commands that should be added on the next call to getCommandList.
    * 
    * @see addGetDataCommand()
    */
   private Vector<String> commandsToAdd_ = new Vector<String>();
   
   /**
    * Command types that should be added to cmdList_ on the next call to getCommandList.
    *
    * @see addGetDataCommand()
    * @see addGetToolStatusCommand()
    * @see addRunTaskCommand()
    * @see addRunToolCommand()
    * @see addSetDataCommand()
    */
   private Vector<CommandType> commandTypesToAdd_ = new Vector<CommandType>();
   
   /**
    * Data type of data referenced by the data to add to cmdList_ on the next call to getCommandList.
    * Used for getData and setData commands.
    * 
    * @see addGetDataCommand()
    * @see addSetDataCommand()
    */
   private Vector<DataType> dataTypesToAdd_ = new Vector<DataType>();
   
   /**
    * Data to add to cmdList_ on the next call to getCommandList.
    *
    * @see addGetDataCommand()
    * @see addGetToolStatusCommand()
    */
   private Vector<Any> dataToAdd_ = new Vector<Any>();
   
   /**
    * Error types of the commands to add to cmdList_ on the next call to getCommandList.
    *
    * @see addGetDataCommand()
    * @see addGetToolStatusCommand()
    * @see addRunTaskCommand()
    * @see addRunToolCommand()
    */
   private Vector<ErrorType> errorTypesToAdd_ = new Vector<ErrorType>();
   
   /**
    * Constructor.
    */
   public BatchCommand()
   {
   }
   
   /**
    * Make a shallow copy of the given command. The copy gets an empty image list; set data
    * commands keep their data, all other commands get empty data.
    *
    * @param command [IN] Command to copy.
    * @return New command containing a copy of command.
    */
   private Command copyCommand(Command command)
   {
      vdm.WTImageList imageList = new vdm.WTImageList(true, new vdm.WTImage[0]);
      Command copiedCommand;
      
      // Only set data commands carry their payload into the copy; every other type is given a new
      // empty Any, so copies never share returned data.
      if (command.cmdType.equals(CommandType.kSetData))
      {
         ErrorTypeHolder eh = new ErrorTypeHolder();
         ErrorTypeHolder eh1 = new ErrorTypeHolder();
         Any dataToSet = null;
         
         if (command.data == null)
         {
            // Without data, an empty value of the command's data type is created, and any error
            // from creating it becomes the copy's error type instead of kOk.
            dataToSet = IxsaRix.createData(command.dType, null, true, eh1).getAny(eh);
         }
         else
         {
            dataToSet = command.data;
            eh1.value = ErrorType.kOk;
         }
         
         // The previous write count is reset to -1 in every copy; setReturnList fills it in again
         // once results arrive.
         copiedCommand = new Command(command.cmdType, command.dType, dataToSet, imageList, command.name, -1, eh1.value);
      }
      else
      {
         copiedCommand = new Command(command.cmdType, command.dType, Orb.create_any(), imageList, command.name, -1, ErrorType.kOk);
      }
      
      return(copiedCommand);
   }
   
   /**
    * Make a shallow copy of commands, each copied as by copyCommand.
    *
    * @param commands [IN] Commands to copy.
    * @return New commands containing a copy of commands.
    */
   private Command[] copyCommands(Command[] commands)
   {
      Command[] copiedCommands = new Command[commands.length];

      for (int i = 0; i < commands.length; i++)
      {
         Command copiedCommand = copyCommand(commands[i]);
         copiedCommands[i] = copiedCommand;
      }

      return(copiedCommands);
   }
   
   /**
    * Copy constructor.
    *
    * @param toCopy [IN] Object to shallow copy.
    */
   public BatchCommand(BatchCommand toCopy)
   {
      // Reading the source's list first moves its queued commands into its command list, so they
      // are copied as well.
      Command[] commands = toCopy.getCommandList();
      Command[] copiedCommands = copyCommands(commands);
      
      internalAppendCommandList(copiedCommands);
   }
   
   public void addGetDataCommand(String fullPortName, DataType dataType)
   {
      commandsToAdd_.add(fullPortName);
      commandTypesToAdd_.add(CommandType.kGetData);
      dataTypesToAdd_.add(dataType);
      dataToAdd_.add(Orb.create_any());
      errorTypesToAdd_.add(ErrorType.kOk);
   }
   
   public void addGetToolStatusCommand(String fullToolName)
   {
      commandsToAdd_.add(fullToolName);
      commandTypesToAdd_.add(CommandType.kGetToolStatus);
      dataTypesToAdd_.add(DataType.kUnknownType);
      dataToAdd_.add(Orb.create_any());
      errorTypesToAdd_.add(ErrorType.kOk);
   }
   
   public void addRunTaskCommand(String fullTaskName)
   {
      commandsToAdd_.add(fullTaskName);
      commandTypesToAdd_.add(CommandType.kRunTask);
      dataTypesToAdd_.add(DataType.kInteger);
      dataToAdd_.add(Orb.create_any());
      errorTypesToAdd_.add(ErrorType.kOk);
   }
   
   public void addRunToolCommand(String fullToolName)
   {
      commandsToAdd_.add(fullToolName);
      commandTypesToAdd_.add(CommandType.kRunTool);
      dataTypesToAdd_.add(DataType.kInteger);
      dataToAdd_.add(Orb.create_any());
      errorTypesToAdd_.add(ErrorType.kOk);
   }
   
   public void addSetDataCommand(String fullPortName, DataType dataType, WTBase data)
   {
      commandsToAdd_.add(fullPortName);
      commandTypesToAdd_.add(CommandType.kSetData);
      dataTypesToAdd_.add(dataType);
      
      ErrorTypeHolder eh = new ErrorTypeHolder();
      ErrorTypeHolder eh1 = new ErrorTypeHolder();
      Any dataToSet = null;
      
      if (data == null)
      {
         // No data given: use freshly created empty data of the given type.
         dataToSet = IxsaRix.createData(dataType, null, true, eh1).getAny(eh);
         
         dataToAdd_.add(dataToSet);
         errorTypesToAdd_.add(eh1.value);
      }
      else
      {
         dataToSet = data.getAny(eh);
         dataToAdd_.add(dataToSet);
         // With supplied data, the queued error is always kOk, whatever getAny reported through
         // eh.
         errorTypesToAdd_.add(ErrorType.kOk);
      }
   }
   
   /**
    * Expand the length of the command list.
    *
    * @param expandBy [IN] Amount to expand the list by.
    */
   private void expandList_(int expandBy)
   {
      // Every growth allocates a new array, so a caller still holding an array from an earlier
      // getCommandList call does not see later additions.
      Command[] newCmdList = new Command[ cmdList_.length + expandBy ];
      
      for (int i = 0; i < cmdList_.length; i++)
      {
         newCmdList[i] = cmdList_[i];
      }
      
      cmdList_ = newCmdList;
   }
   
   /**
    * Add any pending queued commands to the command list and clear the queues.
    * 
    * @see addGetDataCommand()
    * @see addGetToolStatusCommand()
    * @see addRunTaskCommand()
    * @see addRunToolCommand()
    * @see addSetDataCommand()
    */
   private void addQueuedCommands()
   {
      // With nothing queued, the list is left untouched, so repeated calls to getCommandList
      // return the same array without regrowing it.
      if (commandsToAdd_.size() > 0)
      {
         String[] fullPortNames = new String[ commandsToAdd_.size() ];
         fullPortNames = commandsToAdd_.toArray(fullPortNames);
         
         CommandType[] commandTypes = new CommandType[ commandTypesToAdd_.size() ];
         commandTypes = commandTypesToAdd_.toArray(commandTypes);
         
         DataType[] dataTypes = new DataType[ dataTypesToAdd_.size() ];
         dataTypes = dataTypesToAdd_.toArray(dataTypes);
         
         Any[] datas = new Any[ dataToAdd_.size() ];
         datas = dataToAdd_.toArray(datas);
         
         ErrorType[] errorTypes = new ErrorType[ errorTypesToAdd_.size() ];
         errorTypes = errorTypesToAdd_.toArray(errorTypes);
         
         expandList_(fullPortNames.length);
      
         for (int i = 0; i < fullPortNames.length; i++)
         {
            vdm.WTImageList imageList = new vdm.WTImageList(true, new vdm.WTImage[0]);
            // curIndex_ always equals the number of filled slots, because expandList_ grew the
            // array by exactly the number of queued commands just before this loop.
            cmdList_[curIndex_++] = new Command(commandTypes[i],
                                                dataTypes[i],
                                                datas[i],    
                                                imageList,
                                                fullPortNames[i], 
                                                -1, 
                                                errorTypes[i]);
         }
         
         // All five queues are cleared together so they stay the same length; clearing only some
         // would pair later names with the wrong types or data.
         commandsToAdd_.clear();
         commandTypesToAdd_.clear();
         dataTypesToAdd_.clear();
         dataToAdd_.clear();
         errorTypesToAdd_.clear();
      }
   }
   
   /**
    * Get the command list for this batch. This ensures that any pending queued commands are added.
    *
    * @return The command list for this batch.
    */
   public Command[] getCommandList()
   {
      addQueuedCommands();
      
      return(cmdList_);
   }
   
   /**
    * Internal command to append a command list to this object's command list.
    *
    * @param commandsToAdd [IN] Commands to add to this object's command list.
    * @return The command list for this batch.
    */
   private Command[] internalAppendCommandList(Command[] commandsToAdd)
   {
      // Make sure any previously queued commands are added first.
      addQueuedCommands();
      // Queued commands are flushed before growing, so they come ahead of the appended commands
      // and curIndex_ points past them.
      expandList_(commandsToAdd.length);
      
      for (int i = 0; i < commandsToAdd.length; i++)
      {
         cmdList_[curIndex_++] = commandsToAdd[i];
      }
      
      return(cmdList_);
   }
   
   /**
    * Add commands to this object's command list.
    *
    * @param commandsToAdd [IN] Commands to add to this object's command list.
    * @return The command list for this batch.
    */
   public Command[] appendCommandList(Command[] commandsToAdd)
   {
      // Append copies so the given commands' image lists are not shared.
      Command[] copiedCommands = copyCommands(commandsToAdd);
      return(internalAppendCommandList(copiedCommands));
   }
   
   public boolean addGetDataCommandIfNecessary(String fullPortName, DataType dataType)
   {
      boolean commandAdded = false;
      
      if (!doesGetDataCommandExist(fullPortName, dataType))
      {
         addGetDataCommand(fullPortName, dataType);
         commandAdded = true;
      }
      
      return(commandAdded);
   }
   
   public boolean doesGetDataCommandExist(String fullPortName, DataType dataType)
   {
      // Queued commands are flushed first so a get data command added but not yet flushed still
      // counts, which stops addGetDataCommandIfNecessary from adding it twice.
      addQueuedCommands();
      
      for (int i = 0; i < cmdList_.length; i++)
      {
         if ((cmdList_[i].cmdType == CommandType.kGetData) &&
             (fullPortName.equals(cmdList_[i].name)) &&
             (dataType.equals(cmdList_[i].dType)))
         {
            return(true);
         }
      }
      
      return(false);
   }
   
   // whichOccurrence selects which (1-based) matching get data entry of the return list is used.
   public ErrorType getData(String portName, int whichOccurrence, WTBase data)
   {
      // Error order: kInvalidParm for null data, kFailed before any return list is set, kNotFound
      // when no entry matches, otherwise the matching entry's own error or the result of copying
      // its value.
      ErrorType et = ErrorType.kInvalidParm;
      
      if (data != null)
      {
         et = ErrorType.kFailed;
         
         if (retList_ != null)
         {
            et = ErrorType.kNotFound;
            int occurrence = 0;
            
            for (int i = 0; i < retList_.length; i++)
            {
               if (portName.equals(retList_[i].name) &&
                   (retList_[i].cmdType == CommandType.kGetData) &&
                   (whichOccurrence == ++occurrence))
               {
                  et = retList_[i].errType;
                  
                  // No error, get value out.
                  if (ErrorChecker.notError(et))
                  {
                     if ((data.getDataType() == DataType.kImage) ||
                         (data.getDataType() == DataType.kGenericImage) ||
                         (data.getDataType() == DataType.kColorImage))
                     {
                         // Point the caller's image at the returned image.
                         WTImage image = (WTImage) data;
                         // An image result must hold exactly one image; any other count is
                         // reported as kFailed.
                         if (retList_[i].imageList.list.length != 1)
                         {
                            et = ErrorType.kFailed;
                         }
                         else
                         {
                            image.setWireType(retList_[i].imageList.list[0]);
                         }
                     }
                     else
                     {
                        // Set the data.
                        et = data.setAny(retList_[i].data);
                     }
                  }

                  break;

               }
            }
         }
      }
      
      return(et);
   }
   
   public WTBase getData(String portName, DataType dataType, int whichOccurrence, ErrorTypeHolder eh)
   {  
      WTBase wt = null;
      
      eh.value = ErrorType.kFailed;
      
      if (retList_ != null)
      {
         eh.value = ErrorType.kNotFound;
         int occurrence = 0;

         for (int i = 0; i < retList_.length; i++)
         {
            if (portName.equals(retList_[i].name) && 
                (retList_[i].cmdType == CommandType.kGetData) &&
                (whichOccurrence == ++occurrence))
            {
               eh.value = retList_[i].errType;
              
               if (ErrorChecker.notError(eh.value))
               {
                  if ((dataType == DataType.kImage) || (dataType == DataType.kGenericImage) || (dataType == DataType.kColorImage))
                  {
                     if (retList_[i].imageList.list.length != 1)
                     {
                        eh.value = ErrorType.kFailed;
                     }
                     else if (retList_[i].imageList.list[0].isNull == false)
                     {
                        wt = new WTImage(retList_[i].imageList.list[0]);
                     }
                  }
                  else
                  {
                     wt = IxsaRix.createData(dataType, retList_[i].data, false, eh);
                  }
               }
               
               break;
            }
         }
      }
      
      return(wt);
   }
   
   /**
    * Same lookup as the instance version, but on a return list passed in, so no BatchCommand is
    * needed.
    */
   public static WTBase getData(Command[] retList, String portName, DataType dataType, int whichOccurrence, ErrorTypeHolder eh)
   {  
      WTBase wt = null;
      
      eh.value = ErrorType.kFailed;
      
      if (retList != null)
      {
         eh.value = ErrorType.kNotFound;
         int occurrence = 0;

         for (int i = 0; i < retList.length; i++)
         {
            if (portName.equals(retList[i].name) && 
                (retList[i].cmdType == CommandType.kGetData) &&
                (whichOccurrence == ++occurrence))
            {
               eh.value = retList[i].errType;
              
               if (ErrorChecker.notError(eh.value))
               {
                  if ((dataType == DataType.kImage) || (dataType == DataType.kGenericImage) || (dataType == DataType.kColorImage))
                  {
                     if (retList[i].imageList.list.length != 1)
                     {
                        eh.value = ErrorType.kFailed;
                     }
                     else if (retList[i].imageList.list[0].isNull == false)
                     {
                        wt = new WTImage(retList[i].imageList.list[0]);
                     }
                  }
                  else
                  {
                     wt = IxsaRix.createData(dataType, retList[i].data, false, eh);
                  }
               }
               
               break;

            }
         }
      }
      
      return(wt);
   }
   
   /**
    * Without a return list this gives kNotFound, where the other lookups give kFailed.
    */
   public ErrorType getError(String fullName, CommandType commandType, int whichOccurrence)
   {
      ErrorType et = ErrorType.kNotFound;

      if (retList_ != null)
      {
         int occurrence = 0;

         for (int i = 0; i < retList_.length; i++)
         {
             if (fullName.equals(retList_[i].name) &&
                 (commandType == retList_[i].cmdType) &&
                 (whichOccurrence == ++occurrence))
             {
                et = retList_[i].errType;
                break;
             }
         }
      }
      
      return(et);
   }
   
   public int getProcessingTime()
   {
      return(processingTime_);
   }
   
   public WTToolStatus getToolStatus(String toolName, int whichOccurrence, ErrorTypeHolder eh)
   {
      WTToolStatus toolStatus = null;
      
      eh.value = ErrorType.kFailed;
      
      if (retList_ != null)
      {
         eh.value = ErrorType.kNotFound;
         int occurrence = 0;
         
         for (int i = 0; i < retList_.length; i++)
         {
            if ((toolName.equals(retList_[i].name)) &&
                (retList_[i].cmdType == CommandType.kGetToolStatus) &&
                (whichOccurrence == ++occurrence))
            {
               eh.value = retList_[i].errType;
              
               if (ErrorChecker.notError(eh.value))
               {
                  // eh is passed to the constructor, so it can overwrite the entry's error type
                  // with any failure from reading the status.
                  toolStatus = new WTToolStatus(retList_[i].data, eh);
               }
               
               break;
            }
         }
      }
      
      return(toolStatus);
   }
   
   public static WTToolStatus getToolStatus(Command[] retList, String toolName, int whichOccurrence, ErrorTypeHolder eh)
   {
      WTToolStatus toolStatus = null;
      
      eh.value = ErrorType.kFailed;
      
      if (retList != null)
      {
         eh.value = ErrorType.kNotFound;
         int occurrence = 0;
         
         for (int i = 0; i < retList.length; i++)
         {
            if ((toolName.equals(retList[i].name)) &&
                (retList[i].cmdType == CommandType.kGetToolStatus) &&
                (whichOccurrence == ++occurrence))
            {
               eh.value = retList[i].errType;
              
               if (ErrorChecker.notError(eh.value))
               {
                  toolStatus = new WTToolStatus(retList[i].data, eh);
               }
               
               break;
            }
         }
      }
      
      return(toolStatus);
   }
   
   public void setProcessingTime(int processingTime)
   {
      processingTime_ = processingTime;
   }
   
   public void setReturnList(Command[] retList)
   {
      // The previous list is kept so that kNoChange entries can take its data and image list
      // below. Entries are matched by position, so both lists must list the same commands in the
      // same order.
      Command[] priorData = retList_;

      retList_ = retList;
      
      // Entries returned as ErrorType.kNoChange take the data & image parameters
      // of the previous return list. The lists may differ in length, so only
      // the shorter length is compared.
      if (priorData != null)
      {
         int len = Integer.min(priorData.length, retList_.length);

         for (int i = 0; i < len; i++)
         {
            if (retList_[i].errType == ErrorType.kNoChange)
            {
               retList_[i].data = priorData[i].data;
               retList_[i].imageList = priorData[i].imageList;
            }
         }
      }

      // Copy each command's previous write count from the return list,
      // or mark it with -1 if the command returned an error.
      if (cmdList_.length == retList_.length)
      {
         for (int i = 0; i < cmdList_.length; i++)
         {
            if (ErrorChecker.isError(retList_[i].errType))
            {
               cmdList_[i].prevWriteCount = -1;
            }
            else
            {
               cmdList_[i].prevWriteCount = retList_[i].prevWriteCount;
            }
         }
      }
   }
   
   public Command[] getReturnList()
   {
      return(retList_);
   }
}
