/*
 * Wraps a device pass/fail tool whose pass and fail branches are two separate aggregate tools,
 * exposed as the only child nodes. It manages user-added numbered input ports, deciding which
 * ports are fixed by name and which may be renamed or removed, and it localizes port names for
 * display. Chart display settings live in a ChartChunk that is read lazily from a user chunk on
 * the device and written back whenever a setter changes them. The nested ToolType creates the
 * device tool together with its two branch tools under unique names.
 */
package vdi;

import framework.ElementReference;
import framework.NotEnabledException;
import framework.NotSettableException;
import framework.PropertyReference;

import java.io.UnsupportedEncodingException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import ixsarix.AggregateTool;
import ixsarix.Tool;

import vdm.ErrorTypeHolder;

public class PassFailTool extends ResetableTool1
{
	private static final String				PASS_TOOL_NAME	= "~Pass";
	private static final String				FAIL_TOOL_NAME	= "~Fail";
	
	private static final String				CHART_CHUNK	  		= "chartChunk";

	private Node1.Reference passReference_;

	private Node1.Reference failReference_;

	private ElementReference[] children_;

	private ChartChunk chartChunk_;


	private ixsarix.PassFailTool ixsarixPassFailTool_;

	public PassFailTool(Runnable1.Reference runnableReference, vdi.ToolType type, ixsarix.Task ixsarixTask,
			AggregateTool ixsarixTool)
	{
		super(runnableReference, type, ixsarixTask, ixsarixTool);

		ErrorTypeHolder eth = new ErrorTypeHolder();

		// Each branch address is built from this tool's address, its owner's address and the
		// branch name reported by the device.
		VDIAddress thisAddress = runnableReference.getAddress();
		VDIAddress ownerAddress = thisAddress.getOwnerAddress();

		ixsarixPassFailTool_ = (ixsarix.PassFailTool)ixsarixTool_;

		// create the pass tool reference
		String passToolName = ixsarixPassFailTool_.getPassTool(eth);
		VDIException.checkAndThrow(runnableRef_, eth);

		VDIAddress passAddress = new VDIAddress(thisAddress, ownerAddress, passToolName);
		passReference_ = Node1.Reference.getReferenceFor(passAddress, "Pass");

		// create the fail tool reference
		String failToolName = ixsarixPassFailTool_.getFailTool(eth);
		VDIException.checkAndThrow(runnableRef_, eth);

		VDIAddress failAddress = new VDIAddress(thisAddress, ownerAddress, failToolName);
		failReference_ = Node1.Reference.getReferenceFor(failAddress, "Fail");

		// create the children
		children_ = new ElementReference[] {passReference_, failReference_};

		refresh(true);
	}

	@Override
	public ElementReference[] getChildReferences()
	{
		return children_;
	}


	public ArrayList<Port1> getAvailableTaskSuccessPorts()
	{
		ArrayList<Port1> result = new ArrayList<Port1>();
		
		// Maps a tool type id, written as a decimal string, to the name of the port that reports
		// that type's success.
		Hashtable<String,String> validToolSuccessPorts = ToolSuccessPorts.getInstance().getToolSuccessPorts();

		Task1 task = getTask(); 
		Tool1[] tools = task.getAllTools();
		boolean done = false;
		int index = 0;
		// Scans tools in task order and stops at the end or at this tool, so only tools placed
		// before this one are offered. Example: tools [A, this, B] can yield A's port but never
		// B's.
		while (!done)
		{
			if (index < tools.length && tools[index] != this)
			{
				String toolTypeNumber = Integer.toString(tools[index].getType().getTypeId());				
				if (validToolSuccessPorts.containsKey(toolTypeNumber))
				{
					String portName = validToolSuccessPorts.get(toolTypeNumber);
					try
					{
						// A tool whose named property cannot be read or is not a port is skipped
						// silently.
						PropertyReference pr = tools[index].getProperty(portName);					
						result.add(((Port1.Reference)pr).getPort());
					}
					catch (Exception e)
					{
					}
				}
			} else
			{
				done = true;
			}
			index++;
		}

		return result;
	}
	
	
	public String addInputPort()
	{
		String portName = null;
		
		try
		{
			// Picks the lowest free number starting at 1: with Input 1 and Input 2 present, the
			// new port is Input 3. Any failure, including one from addPort, makes the method
			// return null instead of throwing.
			long i = 1;
			String nameRoot = "Input";
			portName = nameRoot + " " + i;
			while (indexOfProperty(portName) != -1)
			{
				i++;
				portName = nameRoot + " " + i;
			}
			addPort(portName);
		}
		catch (Exception e)
		{
			portName = null;
		}
		
		return portName;
	}

	public ChartChunk getChartChunk()
	{
		// Loaded from the device once on first use; later calls return the cached object.
		if (chartChunk_ == null)
		{
			VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
			String s = visionDevice.readUserStringChunk(ixsarixPassFailTool_, CHART_CHUNK);
			
			chartChunk_ = new ChartChunk(s);
		}

		return chartChunk_;
	}

	protected void writeChartChunk()
	{
		// Nothing is written until getChartChunk has created the chunk; the bytes written are the
		// UTF-8 form of getChunkString.
		if (chartChunk_ != null)
		{
			VisionDevice1 visionDevice = runnableRef_.getVisionDevice();
			byte[] data = chartChunk_.getChunkBytes();
			visionDevice.writeUserByteChunk(this, CHART_CHUNK, data);
		}
	}	
	
	@Override
	protected boolean isPortNameSettable(String portName)
	{
		// Only user-added ports can be renamed, because sub-ports and the fixed ports listed in
		// isPortStatic are excluded.
		return !isPortSubPort(portName) && !isPortStatic(portName);
	}


	@Override
	protected void setPortName(String portName, String newPortName) throws NotSettableException
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		// The device port is renamed first, and the superclass updates the local name and the tree
		// is refreshed only after the device's error code passes the check.
		eth.value = ixsarixPassFailTool_.setPortName(portName, newPortName);

		VDIException.checkAndThrow(runnableRef_, eth);
		super.setPortName(portName, newPortName);

		VDICache.refreshTree(runnableRef_);
	}

	@Override
	protected boolean isPortNameLocalizable(String portName)
	{
		return true;
	}

	@Override
	protected String localizePortName(String portName)
	{
		String localPortName = null;
		// The Invert Input prefix must be tested before the plain Invert prefix, which it also
		// matches. Example: Input 3 becomes the localized word for Input plus 3 formatted for the
		// locale, while Input Image fails the integer parse and falls through to the superclass.
		if (portName.startsWith("Input "))
		{
			try
			{
				NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
				StringBuilder sb = new StringBuilder(portName);
				int i1 = sb.indexOf(" ");
				String s1 = sb.substring(0, i1);
				String s2 = sb.substring(i1 + 1, sb.length());
				int i2 = Integer.parseInt(s2);

				sb = new StringBuilder(Localizer.getString(s1));
				sb.append(" ");
				sb.append(nf.format(i2));
				localPortName = sb.toString();
			} catch (NumberFormatException nfe)
			{
				localPortName = null;
			}
		}
		else if (portName.startsWith("Invert Input "))
		{
			try
			{
				NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
				StringBuilder sb = new StringBuilder(portName);
				int i1 = sb.indexOf(" ");
				// The second space splits Invert Input 2 into Invert, Input and 2; the two words
				// are localized and the number is formatted for the locale.
				int i2 = sb.indexOf(" ", i1 + 1);
				String s1 = sb.substring(0, i1);
				String s2 = sb.substring(i1 + 1, i2);
				String s3 = sb.substring(i2 + 1, sb.length());
				int i3 = Integer.parseInt(s3);

				sb = new StringBuilder(Localizer.getString(s1));
				sb.append(" ");
				sb.append(Localizer.getString(s2));
				sb.append(" ");
				sb.append(nf.format(i3));
				localPortName = sb.toString();
			} catch (NumberFormatException nfe)
			{
				localPortName = null;
			}
		}
		else if (portName.startsWith("Invert "))
		{
			// Only the word Invert is localized; the rest of the name is kept unchanged.
			StringBuilder sb = new StringBuilder(portName);
			int i1 = sb.indexOf(" ");
			String s1 = sb.substring(0, i1);
			String s2 = sb.substring(i1 + 1, sb.length());

			sb = new StringBuilder(Localizer.getString(s1));
			sb.append(" ");
			sb.append(s2);
			localPortName = sb.toString();
		}

		if (localPortName == null)
		{
			localPortName = super.localizePortName(portName);
		}

		// A localized result that starts with ! is dropped, and the raw port name is used instead.
		if (localPortName.startsWith("!"))
		{
			localPortName = portName;
		}

		return localPortName;
	}

	@Override
	protected ElementReference[] getChildReferencesImpl1()
	{
		if (children_ == null)
		{
			children_ = new ElementReference[0];
		}

		return children_;
	}

	protected void addPort(String portName)
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = ixsarixPassFailTool_.addPort(portName);
		VDIException.checkAndThrow(runnableRef_, eth);

		VDICache.refreshTree(runnableRef_);
	}

	protected boolean isPortStatic(String portName)
	{
		// && binds tighter than ||, so the last term is one test: the name starts with Invert and
		// the name after those 7 characters is an existing property. Example: Invert Input 1
		// counts as static only while Input 1 exists.
		boolean result = portName.equals("Pass Criteria")
			|| portName.equals("Pass") || portName.equals("Input Image")
			|| portName.equals("Pass Count") || portName.equals("Fail Count")
			|| portName.equals("Run Count")
			|| portName.equals("Max Length of Results Buffer")
			|| portName.equals("Consecutive failures for Alarm")
			|| portName.equals("Results Buffer") 
			|| portName.equals("Alarm Output")
			|| portName.equals("Alarm Auto Reset on Pass")
			|| portName.equals("Consecutive failures Count")
			|| portName.equals("Pass Percent")
			|| portName.equals("Fail Percent")
			|| portName.startsWith("Invert ") 
			&& indexOfProperty(portName.substring(7, portName.length())) != -1;

		return result;
	}

	@Override
	protected synchronized boolean isPortPromoted(String portName)
	{
		// Same rule as isPortNameSettable: only user-added ports count as promoted, so only they
		// can be demoted.
		return !isPortSubPort(portName) && !isPortStatic(portName);
	}

	@Override
	protected void demotePort(String portName) throws NotEnabledException
	{
		ErrorTypeHolder eth = new ErrorTypeHolder();
		eth.value = ixsarixPassFailTool_.removePort(portName);
		VDIException.checkAndThrow(runnableRef_, eth);
		VDICache.refreshTree(runnableRef_);
	}

	public static class ToolType extends vdi.ToolType
	{

		///////////////////////////////////////////////////////////////
		// Construction and initialization
		///////////////////////////////////////////////////////////////
		public ToolType()
		{
		}

		public ToolType(String nameKey, String iconKey, vdm.ToolType toolType, String tooltip)
		{
			super(nameKey, iconKey, toolType, tooltip);
		}

		@Override
		Runnable1 createTool1(Runnable1.Reference parentRef, ixsarix.Task ixsarixTaskRef,
			Tool ixsarixTool)
		{
			return new PassFailTool(parentRef, this, ixsarixTaskRef, (AggregateTool)ixsarixTool);
		}

		@Override
		protected Tool createNewToolImpl(VisionDevice1 visionDevice, ixsarix.Task ixsarixTask,
											String toolName)
		{
			ErrorTypeHolder eth = new ErrorTypeHolder();
			ixsarix.PassFailTool ixsarixTool = ixsarixTask.createPassFailTool(toolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);

			// get all of the tools
			String[] toolNames = ixsarixTask.getTools(eth);
			VDIException.checkAndThrow(visionDevice, eth);

			// create the pass tool
			String passToolName = generateUniqueToolName(toolNames, PASS_TOOL_NAME);

			// Each branch is created as an aggregate tool and then linked to the pass/fail tool by
			// name; the constructor later reads these names back through getPassTool and
			// getFailTool.
			ixsarixTask.createAggregateTool(passToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);

			eth.value = ixsarixTool.setPassTool(passToolName);
			VDIException.checkAndThrow(visionDevice, eth);

			// create the fail tool
			String failToolName = generateUniqueToolName(toolNames, FAIL_TOOL_NAME);

			ixsarixTask.createAggregateTool(failToolName, eth);
			VDIException.checkAndThrow(visionDevice, eth);

			eth.value = ixsarixTool.setFailTool(failToolName);
			VDIException.checkAndThrow(visionDevice, eth);

			return ixsarixTool;
		}
	}

	public class AddPortMethod extends VDIAbstractMethod
	{
		public AddPortMethod(ElementReference parent)
		{
			super(Localizer.getString("Add_Input_Button_Label"), "Add Input", null, parent, true,
					new VDINotificationEvent(VDINotificationEvent.VDI_TOOL_ADD_INPORT, parent));
		}

		@Override
		public void execute() throws NotEnabledException
		{
			// Same lowest-free-number search as addInputPort, but failures propagate instead of
			// producing null.
			long i = 1;
			String nameRoot = "Input";
			String name = nameRoot + " " + i;
			while (indexOfProperty(name) != -1)
			{
				i++;
				name = nameRoot + " " + i;
			}
			addPort(name);
		}
	}

	
	/**
	 * Serialized as version::display.label, e.g. 1::true.Enter Label for the defaults; each setter
	 * saves at once through writeChartChunk.
	 */
	public class ChartChunk
	{		
		protected int															version_								 = 1;
		protected boolean													displayChart_  		       = true;
		protected String													chartLabel_		      = "Enter Label";
		
		ChartChunk(String chunkString)
		{
			create(chunkString);
		}
		
		public void setDisplayChart(boolean display)
		{
			displayChart_ = display;
			writeChartChunk();
		}

		public boolean getDisplayChart()
		{
			return displayChart_;
		}

		public void setChartLabel(String chartLabel)
		{
			chartLabel_ = chartLabel;
			writeChartChunk();
		}

		public String getChartLabel()
		{
			return chartLabel_;
		}

		protected void create(String chunkString)
		{
			if (chunkString != null)
			{
				// Example: 1::false.Line A gives version 1, display false and label Line A.
				// Display and label are read only for version 1, a non-numeric version makes
				// Integer.valueOf throw NumberFormatException, and a null string keeps the
				// defaults.
				String[] result = chunkString.split("::");
				
				if (result.length > 0)
				{
					Integer version = Integer.valueOf(result[0]);
					version_ = version;
					
					if (result.length > 1 && version_ == 1) 
					{
						String part = result[1];
						// The label is the second dot-separated token, so text after a further dot
						// is not kept: 1::true.A.B gives label A.
						StringTokenizer st = new StringTokenizer(part, ".");
						
						if (st.hasMoreTokens())
						{
							part = st.nextToken().trim();
							// Boolean.valueOf yields true only for true in any letter case; any
							// other text turns the chart off.
							Boolean displayed = Boolean.valueOf(part);
							displayChart_ = displayed;
						}

						if (st.hasMoreTokens())
						{
							part = st.nextToken().trim();
							chartLabel_ = part;
						}
					}				
				}			
			}
		}
		
		public String getChunkString()
		{
			Integer version = Integer.valueOf(version_);
			Boolean displayed = Boolean.valueOf(displayChart_);
			String chunkString = version.toString() + "::" 
					+ displayed.toString() + "." + chartLabel_;
			return chunkString;
		}

		byte[] getChunkBytes()
		{
			byte[] chunkBytes = new byte[0];			
			String chunkString = getChunkString();			
			if (chunkString != null)
			{
				try
				{
					// UTF-8 is tried first; if it is not available, the platform default charset
					// is used.
					chunkBytes = chunkString.getBytes("UTF-8");
				} catch (UnsupportedEncodingException ex)
				{
					ex.printStackTrace();
					// Could not retrieve UTF-8 encoding
					chunkBytes = chunkString.getBytes();
				}
			}
			
			return chunkBytes;
		}
}
	
}
