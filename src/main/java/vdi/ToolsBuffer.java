/*
 * Collects copied tools for the clipboard as a Transferable that offers one flavor, whose data is
 * an XMLBuffers object. The public addTool finds the task and tool behind a reference and records
 * the tool's name as a top-level name. The private addTool then walks the tool's children
 * depth-first, saving each tool to the device file CLIPBOARD_FILE_NAME and appending the bytes it
 * reads back. copyToolsIntoTask replays those buffers in list order through the same file into a
 * destination task, and updates the alias chunks of data tools. Copy and paste both create, use
 * and remove that one path on the device's file manager for each tool.
 */
package vdi;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.omg.CORBA.IntHolder;

import ixsarix.AggregateTool;
import ixsarix.BranchTool;
import ixsarix.ConditionLoopTool;
import ixsarix.CountedLoopTool;
import ixsarix.DataTool;
import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.ForEachTool;
import ixsarix.MultiBranchTool;
import ixsarix.PassFailTool;
import ixsarix.SwitchTool;
import ixsarix.Task;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;
import vdm.ResolveType;

/**
 * A ToolsBuffer represents a collection of tools that were copied to the
 * clip board. 
 */
public class ToolsBuffer implements Transferable
{
	// -------------------------------------------------------------------------
	// Constants
	// -------------------------------------------------------------------------
	
	static final String CLIPBOARD_FILE_NAME = "/cf/~vpm_clipboard.xml";
	
	// -------------------------------------------------------------------------
	// Nested Classes
	// -------------------------------------------------------------------------
	
	//**************************************************************************
	public static class DataBuffer
	{
		/**
		 * Raw bytes of one saved tool, as read back from the device file; starts empty and is
		 * replaced wholesale by setHexData.
		 */
		private byte[] data_ = null;
		
		public DataBuffer()
		{
			data_ = new byte[] {};
		}
		
		/**
		 * Copies the argument, so changing the caller's array afterwards does not alter this
		 * buffer.
		 */
		public DataBuffer(byte[] data)
		{
			data_ = new byte[data.length];
			System.arraycopy(data, 0, data_, 0, data_.length);
		}
		
		/**
		 * Gives two uppercase hex digits per byte, high nibble first, so the length is always
		 * twice the byte count and an empty buffer yields "". Masking with 0xF after the shift
		 * removes sign extension: byte -1 gives (-1 >> 4) & 0xF = 15, so 'F', and 0x3C gives "3C".
		 */
		public String getHexData()
		{
			StringBuilder hexDataBuffer = new StringBuilder(data_.length*2);

			for (int i = 0; i < data_.length; i++)
			{
				switch((data_[i] >> 4) & 0xF)
				{
				case 0x0:
					hexDataBuffer.append('0');
					break;
				case 0x1:
					hexDataBuffer.append('1');
					break;
				case 0x2:
					hexDataBuffer.append('2');
					break;
				case 0x3:
					hexDataBuffer.append('3');
					break;
				case 0x4:
					hexDataBuffer.append('4');
					break;
				case 0x5:
					hexDataBuffer.append('5');
					break;
				case 0x6:
					hexDataBuffer.append('6');
					break;
				case 0x7:
					hexDataBuffer.append('7');
					break;
				case 0x8:
					hexDataBuffer.append('8');
					break;
				case 0x9:
					hexDataBuffer.append('9');
					break;
				case 0xA:
					hexDataBuffer.append('A');
					break;
				case 0xB:
					hexDataBuffer.append('B');
					break;
				case 0xC:
					hexDataBuffer.append('C');
					break;
				case 0xD:
					hexDataBuffer.append('D');
					break;
				case 0xE:
					hexDataBuffer.append('E');
					break;
				case 0xF:
					hexDataBuffer.append('F');
					break;
				}
				
				switch((data_[i]) & 0xF)
				{
				case 0x0:
					hexDataBuffer.append('0');
					break;
				case 0x1:
					hexDataBuffer.append('1');
					break;
				case 0x2:
					hexDataBuffer.append('2');
					break;
				case 0x3:
					hexDataBuffer.append('3');
					break;
				case 0x4:
					hexDataBuffer.append('4');
					break;
				case 0x5:
					hexDataBuffer.append('5');
					break;
				case 0x6:
					hexDataBuffer.append('6');
					break;
				case 0x7:
					hexDataBuffer.append('7');
					break;
				case 0x8:
					hexDataBuffer.append('8');
					break;
				case 0x9:
					hexDataBuffer.append('9');
					break;
				case 0xA:
					hexDataBuffer.append('A');
					break;
				case 0xB:
					hexDataBuffer.append('B');
					break;
				case 0xC:
					hexDataBuffer.append('C');
					break;
				case 0xD:
					hexDataBuffer.append('D');
					break;
				case 0xE:
					hexDataBuffer.append('E');
					break;
				case 0xF:
					hexDataBuffer.append('F');
					break;
				}
			}

			return hexDataBuffer.toString();
		}
		
		/**
		 * Inverse of getHexData for uppercase input only; the byte count is length/2, so a
		 * trailing odd character is ignored.
		 */
		public void setHexData(String hexData)
		{
			data_ = new byte[hexData.length()/2];

			for (int i = 0; i < data_.length; i++)
			{
				char c = hexData.charAt(2*i);
				// A high character outside 0-9 and A-F, lowercase included, makes the high nibble
				// 0.
				switch(c)
				{
				case '0':
					data_[i] = 0x0;
					break;
				case '1':
					data_[i] = 0x1;
					break;
				case '2':
					data_[i] = 0x2;
					break;
				case '3':
					data_[i] = 0x3;
					break;
				case '4':
					data_[i] = 0x4;
					break;
				case '5':
					data_[i] = 0x5;
					break;
				case '6':
					data_[i] = 0x6;
					break;
				case '7':
					data_[i] = 0x7;
					break;
				case '8':
					data_[i] = 0x8;
					break;
				case '9':
					data_[i] = 0x9;
					break;
				case 'A':
					data_[i] = 0xA;
					break;
				case 'B':
					data_[i] = 0xB;
					break;
				case 'C':
					data_[i] = 0xC;
					break;
				case 'D':
					data_[i] = 0xD;
					break;
				case 'E':
					data_[i] = 0xE;
					break;
				case 'F':
					data_[i] = 0xF;
					break;
				default:
					data_[i] = 0x0;
					break;
				}
				// The compound shift narrows back to byte: 'F' gives 15 << 4 = 240, stored as -16,
				// and a following 'F' adds 15 to give -1, which is 0xFF. For "3C", 3 << 4 = 48
				// plus 12 gives 60, which is 0x3C.
				data_[i] <<= 4;
				
				c = hexData.charAt(2*i+1);
				// A low character outside the listed digits adds nothing, so it counts as 0.
				switch(c)
				{
				case '0':
					break;
				case '1':
					data_[i] += 0x1;
					break;
				case '2':
					data_[i] += 0x2;
					break;
				case '3':
					data_[i] += 0x3;
					break;
				case '4':
					data_[i] += 0x4;
					break;
				case '5':
					data_[i] += 0x5;
					break;
				case '6':
					data_[i] += 0x6;
					break;
				case '7':
					data_[i] += 0x7;
					break;
				case '8':
					data_[i] += 0x8;
					break;
				case '9':
					data_[i] += 0x9;
					break;
				case 'A':
					data_[i] += 0xA;
					break;
				case 'B':
					data_[i] += 0xB;
					break;
				case 'C':
					data_[i] += 0xC;
					break;
				case 'D':
					data_[i] += 0xD;
					break;
				case 'E':
					data_[i] += 0xE;
					break;
				case 'F':
					data_[i] += 0xF;
					break;
				}
			}
		}
		
		/**
		 * Returns a copy, so callers cannot change the stored bytes through the result.
		 */
		public byte[] toArray()
		{
			byte[] data = new byte[data_.length];
			
			System.arraycopy(data_, 0, data, 0, data.length);
			
			return data;
		}
	}

	//**************************************************************************
	static public class XMLBuffers
	{
		/**
		 * Task the tools were copied from; addTool overwrites it on each call, so only the most
		 * recent source task is kept.
		 */
		private Task                ePortIxsarixTask_ = null;
		/**
		 * One buffer per saved tool, in save order: children come before the tool that holds them.
		 */
		private ArrayList<DataBuffer> bufferList_        = new ArrayList<DataBuffer>();
		/**
		 * Names of the tools passed to the public addTool, one per call, in call order;
		 * copyToolsIntoTask returns these.
		 */
		private ArrayList<String>     topLevelNames_     = new ArrayList<String>();
		
		/**
		 * Private, so new instances come only from ToolsBuffer itself (its field and
		 * getDataFlavor).
		 */
		private XMLBuffers()
		{
		}
		
		public void setIxsarixTask(Task ePortIxsarixTask)
		{
			ePortIxsarixTask_ = ePortIxsarixTask;
		}
		
		public Task getIxsarixTask()
		{
			return ePortIxsarixTask_;
		}
		
		public void setBuffers(DataBuffer[] buffers)
		{
			// Copies into a new list, so later add or clear calls do not write through to the
			// caller's array.
			bufferList_ = new ArrayList<DataBuffer>(Arrays.asList(buffers));
		}
		
		public void setBuffers(String[] buffers)
		{
			bufferList_ = new ArrayList<DataBuffer>();
			for (int i = 0; i < buffers.length; i++)
			{
				// getBytes() encodes with the platform default charset, so non-ASCII text depends
				// on the JVM's locale.
				bufferList_.add(new DataBuffer(buffers[i].getBytes()));
			}
		}
		
		public DataBuffer[] getBuffers()
		{
			DataBuffer[] buffers = new DataBuffer[bufferList_.size()];

			buffers = bufferList_.toArray(buffers);
			
			return buffers;
		}
		
		public void setTopLevelNames(String[] topLevelNames)
		{
			topLevelNames_ = new ArrayList<String>(Arrays.asList(topLevelNames));
		}
		
		public String[] getTopLevelNames()
		{
			String[] topLevelNamesArray = new String[topLevelNames_.size()];

			topLevelNamesArray = topLevelNames_.toArray(topLevelNamesArray);
			
			return topLevelNamesArray;
		}
		
		public void addBuffer(DataBuffer buffer)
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
		
		/**
		 * Loads each buffered tool into the destination task by passing its bytes through the
		 * device file, then returns the stored top-level names rather than names read from the
		 * loaded tools.
		 */
		public String[] copyToolsIntoTask(Task1 vdiTask)
		{
			VisionDevice1 visionDevice = vdiTask.getVisionDevice();
			int i;
			ErrorTypeHolder eth = new ErrorTypeHolder();
			byte[] xmlData;
			FileManager fileManager = visionDevice.getFileManager();

			Task ixsarixTask = vdiTask.getIxsarixTask();
			int size = size();
			for (i = 0; i < size; i++)
			{
				DataBuffer buffer = getBuffer(i);
				
				Tool ixsarixTool;
				xmlData = buffer.toArray();
				String toolName;
				
				IntHolder temp1 = new IntHolder();
				IntHolder temp2 = new IntHolder();
				
				// The file is created again for every buffer, because the end of each iteration
				// removes it.
				eth.value = fileManager.create(ToolsBuffer.CLIPBOARD_FILE_NAME,
						11, 896);
				// Any failure in create, write, load or getName throws via checkAndThrow and ends
				// the loop, and the file is not removed on that path.
				VDIException.checkAndThrow(visionDevice, eth);

				eth.value = fileManager.write(ToolsBuffer.CLIPBOARD_FILE_NAME,
						0, xmlData, xmlData.length, temp1, temp2);
				VDIException.checkAndThrow(visionDevice, eth);

				// Buffers are loaded in list order, so child tools are present in the task before
				// the aggregate or branch tool that names them.
				ixsarixTool = ixsarixTask.loadTool(ToolsBuffer.CLIPBOARD_FILE_NAME, eth);
				VDIException.checkAndThrow(visionDevice, eth);

				toolName = ixsarixTool.getName(eth);
				VDIException.checkAndThrow(visionDevice, eth);

				// Looks the tool up again by name, so the object examined below is the one the
				// task holds.
				ixsarixTool = ixsarixTask.getTool(toolName, eth);

				// A data tool keeps its source and destination aliases as custom
				// user chunks. Update the vision program and task names of those
				// aliases to the location the tool was copied into.
				
				if(ixsarixTool instanceof DataTool)
				{
					DataTool ixsarixDataTool = (DataTool)ixsarixTool;
					int patchVersion = visionDevice.readUserIntegerChunk(ixsarixDataTool, 
							"patchVersion", 0);
						
					// Only patch version 1 or later carries the alias chunks
					if (patchVersion >= 1)
					{
					    String sourceAliasName= visionDevice.readUserStringChunk(ixsarixDataTool, 
					    		"patchSourceAliasName");
					    // Only the vision program and task names of the stored alias are replaced
					    // below; its other address parts stay as copied.
					    VTPortAddress sourceAliasPortAddress = new VTPortAddress(sourceAliasName);
					    String sourceName = ixsarixDataTool.getSrcName(eth); // get current location to create source alias
					    VDIException.checkAndThrow(visionDevice, eth);
				    
					    // With no current source name, the stored source alias is kept unchanged.
					    if (sourceName != null)
					    {
					    	VTPortAddress sourcePortAddress  = new VTPortAddress(sourceName);
					    	sourceAliasPortAddress.setVisionProgramName(sourcePortAddress.getVisionProgramName());
					    	sourceAliasPortAddress.setTaskName(sourcePortAddress.getTaskName());
					    	visionDevice.writeUserStringChunk(ixsarixDataTool, "patchSourceAliasName",
					    			sourceAliasPortAddress.getPortAddress());
					    }
				    
					    String destinationAliasName = visionDevice.readUserStringChunk(ixsarixDataTool, 
					    		"patchDestinationAliasName");
					    VTPortAddress destinationAliasPortAddress = new VTPortAddress(destinationAliasName);
					    // Get the current location to create the destination alias			    
					    String[] destinationNames = ixsarixDataTool.getAllDestinations(ResolveType.kAll, eth);
					    VDIException.checkAndThrow(visionDevice, eth);

					    // Only the last destination in the list is used; with none, the
					    // destination alias is kept unchanged.
					    if(destinationNames.length > 0)
					    {
					    	// Splits on ':' and keeps the second and third parts, so a name
					    	// "a:P:T:x" gives "P:T"; a name with fewer than three parts throws
					    	// ArrayIndexOutOfBoundsException.
					    	String[] destinationNameComponents = destinationNames[destinationNames.length - 1].split("[:]");
					    	String destinationName = destinationNameComponents[1] + ":" + destinationNameComponents[2];
					    	VTPortAddress destinationPortAddress  = new VTPortAddress(destinationName);
					    	destinationAliasPortAddress.setVisionProgramName(destinationPortAddress.getVisionProgramName());
					    	destinationAliasPortAddress.setTaskName(destinationPortAddress.getTaskName());
					    	visionDevice.writeUserStringChunk(ixsarixDataTool, "patchDestinationAliasName", 
					    			destinationAliasPortAddress.getPortAddress());
					    }
					}
				}
				// The remove result is stored but not checked, so a failed remove does not stop
				// the next iteration, which creates the file again.
				eth.value = fileManager.remove(ToolsBuffer.CLIPBOARD_FILE_NAME);
			}
			
			String[] names = new String[topLevelNames_.size()];
			
			names = topLevelNames_.toArray(names);
			
			return names;
		}

		/**
		 * Package-private indexed access; throws IndexOutOfBoundsException for an index outside 0
		 * to size()-1.
		 */
		DataBuffer getBuffer(int i)
		{
			return bufferList_.get(i);
		}
	}
	
	// -------------------------------------------------------------------------
	// Private Data Members
	// -------------------------------------------------------------------------

	private static DataFlavor dataFlavor_             = null;
	/**
	 * The single payload handed out by getTransferData; it collects entries from every addTool
	 * call until clear or setXMLBuffers.
	 */
	private XMLBuffers        buffers_                = new XMLBuffers();

	// -------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------
	
	/**
	 * Constructs an empty ToolsBuffer object.
	 */
	public ToolsBuffer()
	{
		// Stores into the static field, so every instance shares one flavor, created on first use
		// by getDataFlavor.
		dataFlavor_ = ToolsBuffer.getDataFlavor();
	}

	/**
	 * Adds specified reference to a tool, and all of the tools that the tool
	 * depends on, to the buffer.
	 * 
	 * @param reference
	 *          -- reference to a tool.
	 */
	public void addTool(Runnable1.Reference reference)
	{
		// Adds the named tool as one top-level entry, then buffers it together with every tool
		// reachable from it.
		Task ixsarixTask = null;
		AggregateTool  ixsarixTool = null;
		ErrorTypeHolder eth = new ErrorTypeHolder();
		Runnable1  runnable = reference.getRunnable();

		// A runnable that is both a Tool1 and a RawTool1 ends up with the RawTool1 values, since
		// that check runs second.
		if (runnable instanceof Tool1)
		{
			Tool1 ixsarixTool1 = (Tool1)runnable;
			ixsarixTask = ixsarixTool1.getIxsarixTask();
			ixsarixTool = ixsarixTool1.getIxsarixBaseTool();
		}
		
		if (runnable instanceof RawTool1)
		{
			RawTool1 ixsarixRawTool1 = (RawTool1)runnable;
			ixsarixTask = ixsarixRawTool1.getIxsarixTask();
			// The cast throws ClassCastException when the raw tool is not an AggregateTool.
			ixsarixTool = (AggregateTool)ixsarixRawTool1.getIxsarixTool();
		}
		
		// Only Tool1 and RawTool1 set ixsarixTool. Any other runnable leaves it null, and this call
		// throws NullPointerException.
		String name = ixsarixTool.getName(eth);
		VDIException.checkAndThrow(reference, eth);

		// Replaces any task set by an earlier call, even when that call's tools came from a
		// different task.
		buffers_.setIxsarixTask(ixsarixTask);
		buffers_.addTopLevelName(name);

		// The name is recorded before traversal, so a traversal failure leaves the name in the
		// list without all of its buffers.
		addTool(ixsarixTask, ixsarixTool, reference);
	}

	/**
	 * Removes all tools from buffer
	 */
	public void clear()
	{
		buffers_.clear();
	}

	// -------------------------------------------------------------------------
	// Implementation of Transferable Interface
	// -------------------------------------------------------------------------

	public DataFlavor[] getTransferDataFlavors()
	{
		// Exactly one flavor is offered: the shared static flavor.
		final DataFlavor[] flavors = { dataFlavor_ };
		return flavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		// Depends on dataFlavor_ being non-null, which the constructor ensures for any instance.
		return dataFlavor_.equals(flavor);
	}

	/**
	 * Overload outside the Transferable interface that asks for the buffer's own flavor.
	 */
	public Object getTransferData() throws UnsupportedFlavorException, IOException
	{
		return getTransferData(dataFlavor_);
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException,
			IOException
	{
		Object data = null;

		if (isDataFlavorSupported(flavor))
		{
			// Hands out the live XMLBuffers, not a copy, so a receiver's changes are seen by this
			// buffer.
			data = buffers_;
		}

		// An unsupported flavor returns null instead of throwing UnsupportedFlavorException.
		return data;
	}

	// -------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------

	public XMLBuffers getXMLBuffers()
	{
		return buffers_;
	}

	/**
	 * Replaces the payload object; later addTool calls append to the new object.
	 */
	public void setXMLBuffers(XMLBuffers buffers)
	{
		buffers_ = buffers;
	}

	// -------------------------------------------------------------------------
	// Public Static Methods
	// -------------------------------------------------------------------------
	
	public static DataFlavor getDataFlavor()
	{
		// Creates the flavor once and reuses it afterwards; the Class-based DataFlavor constructor
		// gives a serialized-object MIME type whose representation class is XMLBuffers.
		if (dataFlavor_ == null)
		{
			XMLBuffers buffers = new XMLBuffers();
			dataFlavor_ = new DataFlavor(buffers.getClass(), "ToolsBuffer");
		}
		return dataFlavor_;
	}
	
	// -------------------------------------------------------------------------
	// Private Methods
	// -------------------------------------------------------------------------

	private void addTool(Task ixsarixTask, Tool ixsarixTool, 
			                 Runnable1.Reference reference)
	{
		// Depth-first: the children of each tool are saved before the tool itself, so buffers hold
		// children before their parents. A tool reached by two paths is saved once for each path.
		int i;
		
		ErrorTypeHolder eth = new ErrorTypeHolder();

		VisionDevice1 visionDevice = reference.getVisionDevice();
		
		FileManager fileManager = visionDevice.getFileManager();

		// These checks are separate ifs rather than else-if, so a tool matching several of these
		// types has the children of each type walked.
		if (ixsarixTool instanceof AggregateTool)
		{
			AggregateTool aggregateTool = (AggregateTool)ixsarixTool;
			String[] toolNames;
	
			toolNames = aggregateTool.getToolList(eth);
			
			VDIException.checkAndThrow(visionDevice, eth);
	
			for (i = 0; i < toolNames.length; i++)
			{
				Tool aggToolList = ixsarixTask.getTool(toolNames[i], eth);
				
				VDIException.checkAndThrow(visionDevice, eth);
	
				addTool(ixsarixTask, aggToolList, reference);
			}
		}
		// The true target and then the false target are each added with their whole subtrees.
		if (ixsarixTool instanceof BranchTool)
		{
			BranchTool branchTool = (BranchTool)ixsarixTool;
			
			String trueToolName = branchTool.getTrueTool(eth);
			Tool trueTool = ixsarixTask.getTool(trueToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			addTool(ixsarixTask, trueTool, reference);

			String falseToolName = branchTool.getFalseTool(eth);
			Tool falseTool = ixsarixTask.getTool(falseToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			addTool(ixsarixTask, falseTool, reference);
		}
		// Same pattern for the pass target and then the fail target.
		if (ixsarixTool instanceof PassFailTool)
		{
			PassFailTool passFailTool = (PassFailTool)ixsarixTool;
			
			String passToolName = passFailTool.getPassTool(eth);
			Tool passTool = ixsarixTask.getTool(passToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			addTool(ixsarixTask, passTool, reference);

			String failToolName = passFailTool.getFailTool(eth);
			Tool failTool = ixsarixTask.getTool(failToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			addTool(ixsarixTask, failTool, reference);
		}
		// The three loop kinds each name one body tool, which is added recursively.
		if (ixsarixTool instanceof ConditionLoopTool)
		{
			ConditionLoopTool conditionLoopTool = (ConditionLoopTool)ixsarixTool;
			
			String loopToolName = conditionLoopTool.getTool(eth);
			Tool loopTool = ixsarixTask.getTool(loopToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			addTool(ixsarixTask, loopTool, reference);
		}
		if (ixsarixTool instanceof CountedLoopTool)
		{
			CountedLoopTool countedLoopTool = (CountedLoopTool)ixsarixTool;
			
			String loopToolName = countedLoopTool.getTool(eth);
			Tool loopTool = ixsarixTask.getTool(loopToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			addTool(ixsarixTask, loopTool, reference);
		}
		if (ixsarixTool instanceof ForEachTool)
		{
			ForEachTool forEachTool = (ForEachTool)ixsarixTool;
			
			String loopToolName = forEachTool.getTool(eth);
			Tool loopTool = ixsarixTask.getTool(loopToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);
			addTool(ixsarixTask, loopTool, reference);
		}
		// Every branch name is looked up in the same task and added recursively, in the order
		// returned.
		if (ixsarixTool instanceof MultiBranchTool)
		{
			MultiBranchTool branchTool = (MultiBranchTool)ixsarixTool;
			
			String[] subTasks;

			subTasks = branchTool.getBranchNames(eth);
			VDIException.checkAndThrow(visionDevice, eth);
			
			for (i = 0; i < subTasks.length; i++)
			{
				Tool aggToolList = ixsarixTask.getTool(subTasks[i], eth);

				VDIException.checkAndThrow(visionDevice, eth);

				addTool(ixsarixTask, aggToolList, reference);
			}
		}
		// Case node names are handled the same way as multi-branch names.
		if (ixsarixTool instanceof SwitchTool)
		{
			SwitchTool switchTool = (SwitchTool)ixsarixTool;
			
			String[] subTasks;

			subTasks = switchTool.getCaseNodeNames(eth);
			VDIException.checkAndThrow(visionDevice, eth);
			
			for (i = 0; i < subTasks.length; i++)
			{
				Tool aggToolList = ixsarixTask.getTool(subTasks[i], eth);

				VDIException.checkAndThrow(visionDevice, eth);

				addTool(ixsarixTask, aggToolList, reference);
			}
		}
		
		// Saves this tool, after all its children, to the shared file; a failure throws before any
		// bytes are read.
		eth.value = ixsarixTool.save(ToolsBuffer.CLIPBOARD_FILE_NAME, true, false);
		VDIException.checkAndThrow(visionDevice, eth);

		FileStats fileStats = fileManager.getStats(ToolsBuffer.CLIPBOARD_FILE_NAME, eth);
		VDIException.checkAndThrow(visionDevice, eth);

		IntHolder temp1 = new IntHolder();
		IntHolder temp2 = new IntHolder();
		
		// Reads from offset 0 for the size reported by getStats, so the buffer holds the whole
		// saved file.
		byte[] xmlData = fileManager.read(ToolsBuffer.CLIPBOARD_FILE_NAME, 0, fileStats.getSize(),
				temp1, temp2, eth);
		
		VDIException.checkAndThrow(visionDevice, eth);

		// The remove result is not checked; the next save writes to the same path again.
		eth.value = fileManager.remove(ToolsBuffer.CLIPBOARD_FILE_NAME);
		
		DataBuffer buffer;

		buffer = new DataBuffer(xmlData);

		// Appended after the recursive calls above, which is what makes parents follow their
		// children in the list.
		buffers_.addBuffer(buffer);
	}
}
